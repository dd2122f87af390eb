package com.brirolor.coreui.desktop;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.brirolor.coreui.standardstrings.CommonStrings_en;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;

/** Loading classes from class files in the working directory. */
public class FileClassLoaderTest {

    @Test
    public void loadingTheSameClassTwiceGivesTheSameClass() throws Exception {
        // a strings class kept as a class file in the working directory
        File file = new File("CommonStrings_en.class");
        InputStream in = CommonStrings_en.class.getResourceAsStream("CommonStrings_en.class");
        try {
            Files.copy(in, file.toPath());
            FileClassLoader loader = new FileClassLoader();
            Class first = loader.loadClass(CommonStrings_en.class.getName(), true, true);
            assertNotSame(CommonStrings_en.class, first);
            assertSame(first, loader.loadClass(CommonStrings_en.class.getName(), true, true));
        } finally {
            in.close();
            file.delete();
        }
    }
}
