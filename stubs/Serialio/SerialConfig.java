// Stand-in for the commercial serial-port library's SerialConfig (not obtainable): holds the
// port name and line settings that SerialPortLocal hands on to jSerialComm. Only the members the
// program calls.
package Serialio;

public class SerialConfig
{
    /** Bit rates by code (index): 0=110, 1=150, 2=300 ... 7=9600 ... 10=57600, 11=115200. */
    private static final int[] BIT_RATES = { 110, 150, 300, 600, 1200, 2400, 4800, 9600, 19200, 38400, 57600, 115200 };

    private final String portName;
    private int bitRate = 7;
    private int dataBits = 3;
    private int stopBits = 0;
    private int parity = 0;
    private int handshake = 0;

    public SerialConfig(String portName)
    {
        this.portName = portName;
    }

    public String getPortName() { return portName; }

    public void setBitRate(int code) { bitRate = code; }

    /** Data bits code: 0=5, 1=6, 2=7, 3=8. */
    public void setDataBits(int code) { dataBits = code; }

    /** Stop bits code: 0=1, 1=2. */
    public void setStopBits(int code) { stopBits = code; }

    /** Parity code: 0=none, 1=odd, 2=even. */
    public void setParity(int code) { parity = code; }

    /** Handshake code: 0=none, otherwise RTS/CTS. */
    public void setHandshake(int code) { handshake = code; }

    int baudRate()
    {
        return (bitRate >= 0 && bitRate < BIT_RATES.length) ? BIT_RATES[bitRate] : 9600;
    }

    int dataBitCount() { return 5 + Math.max(0, Math.min(3, dataBits)); }

    int stopBitCount() { return stopBits == 1 ? 2 : 1; }

    int parityCode() { return parity; }

    int handshakeCode() { return handshake; }
}
