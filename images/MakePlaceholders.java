import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

/**
 * Build step: writes the image archive the program loads (cwptImages.jar) with one blank
 * placeholder image per entry of the list file. Usage: java MakePlaceholders.java LIST OUT
 */
public class MakePlaceholders {
    public static void main(String[] args) throws IOException {
        try (BufferedReader in = new BufferedReader(new FileReader(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\\s+");
                String[] size = f[1].split("x");
                Color color = new Color(Integer.parseInt(f.length > 2 ? f[2] : "D8D8D8", 16));
                out.putNextEntry(new ZipEntry(f[0]));
                out.write(blank(Integer.parseInt(size[0]), Integer.parseInt(size[1]), color, f[0]));
                out.closeEntry();
            }
        }
    }

    private static byte[] blank(int w, int h, Color color, String name) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.dispose();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (!ImageIO.write(img, ext.equals("jpeg") ? "jpg" : ext, bytes))
            throw new IOException("no writer for " + name);
        return bytes.toByteArray();
    }
}
