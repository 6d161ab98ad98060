// Stand-in for outside library code used by the app/bridge internals.
package ads;

public interface ParsableBytes {
    int readUnsignedByte();
    void skipBytes(int n);
    int bytesLeft();
    void readBits(bits.BitReader into, int bytes);
}
