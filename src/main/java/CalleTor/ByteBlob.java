/*
 * Holds a byte array by reference; get and set copy nothing.
 */
package CalleTor;

/**
 * A block of bytes.
 */
public class ByteBlob {

    private byte[] bytes;

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
