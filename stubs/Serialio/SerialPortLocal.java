// Stand-in for the commercial serial-port library's SerialPortLocal (not obtainable): a local
// serial port, handed on to com.fazecast.jSerialComm. Only the members the program calls.
package Serialio;

import com.fazecast.jSerialComm.SerialPort;

import java.io.IOException;

public class SerialPortLocal
{
    private final SerialConfig config;
    private SerialPort port;
    /** Receive timeout in ms; 0 = getData returns at once with what has arrived. */
    private int timeoutRx = 0;

    public SerialPortLocal(SerialConfig config) throws IOException
    {
        this.config = config;
        try
        {
            port = SerialPort.getCommPort(config.getPortName());
        }
        catch (RuntimeException e)
        {
            throw new IOException("No such port: " + config.getPortName(), e);
        }
        configure();
        if (!port.openPort())
        {
            port = null;
            throw new IOException("Unable to open " + config.getPortName());
        }
    }

    /** Applies the SerialConfig settings to the port. */
    public void configure() throws IOException
    {
        checkPort();
        int parity = config.parityCode() == 1 ? SerialPort.ODD_PARITY
                   : config.parityCode() == 2 ? SerialPort.EVEN_PARITY : SerialPort.NO_PARITY;
        int stop = config.stopBitCount() == 2 ? SerialPort.TWO_STOP_BITS : SerialPort.ONE_STOP_BIT;
        port.setComPortParameters(config.baudRate(), config.dataBitCount(), stop, parity);
        port.setFlowControl(config.handshakeCode() == 0 ? SerialPort.FLOW_CONTROL_DISABLED
                : SerialPort.FLOW_CONTROL_RTS_ENABLED | SerialPort.FLOW_CONTROL_CTS_ENABLED);
        applyTimeouts();
    }

    public void setTimeoutRx(int ms) throws IOException
    {
        timeoutRx = Math.max(0, ms);
        if (port != null)
        {
            applyTimeouts();
        }
    }

    private void applyTimeouts()
    {
        if (timeoutRx > 0)
        {
            port.setComPortTimeouts(SerialPort.TIMEOUT_READ_SEMI_BLOCKING, timeoutRx, 0);
        }
        else
        {
            port.setComPortTimeouts(SerialPort.TIMEOUT_NONBLOCKING, 0, 0);
        }
    }

    /** Discards input that has arrived and not been read. */
    public void rxFlush() throws IOException
    {
        checkPort();
        byte[] buf = new byte[256];
        while (port.bytesAvailable() > 0)
        {
            if (port.readBytes(buf, Math.min(buf.length, port.bytesAvailable())) <= 0)
            {
                break;
            }
        }
    }

    public void putString(String s) throws IOException
    {
        checkPort();
        byte[] b = s.getBytes("ISO-8859-1");
        if (port.writeBytes(b, b.length) < 0)
        {
            throw new IOException("Write failed on " + config.getPortName());
        }
    }

    /**
     * Reads what has arrived into buf, waiting up to the receive timeout for the first byte.
     * @return the number of bytes read, 0 when nothing arrived.
     */
    public int getData(byte[] buf) throws IOException
    {
        checkPort();
        int n = port.readBytes(buf, buf.length);
        if (n < 0)
        {
            throw new IOException("Read failed on " + config.getPortName());
        }
        return n;
    }

    public void close() throws IOException
    {
        if (port != null)
        {
            port.closePort();
            port = null;
        }
    }

    private void checkPort() throws IOException
    {
        if (port == null)
        {
            throw new IOException("Port not open");
        }
    }

    /** Names of the machine's serial ports. */
    public static String[] getPortList()
    {
        SerialPort[] ports = SerialPort.getCommPorts();
        String[] names = new String[ports.length];
        for (int i = 0; i < ports.length; i++)
        {
            names[i] = ports[i].getSystemPortPath();
        }
        return names;
    }
}
