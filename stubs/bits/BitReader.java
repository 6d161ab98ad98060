// Stand-in for outside library code used by the app/bridge internals.
package bits;

public class BitReader {
    public final byte[] data;
    private int bitPosition;

    public BitReader(byte[] data, int a, int b) { this.data = data; }

    public int readBits(int n) {
        int value = 0;
        for (int i = 0; i < n; i++, bitPosition++) {
            value = (value << 1) | ((data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1);
        }
        return value;
    }

    public void skipBits(int n) { bitPosition += n; }
}
