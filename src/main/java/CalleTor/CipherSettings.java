package CalleTor;

/**
 * Cipher settings: the allowed and chosen sizes in bits, the algorithm and mode, the key and IV,
 * and the transforms that encrypt and decrypt with them.
 */
public abstract class CipherSettings {

    protected SizeRange[] keySizes;
    protected SizeRange[] blockSizes;
    protected int ivSize;
    protected int blockSize;
    protected int keySize;
    protected int algorithm;
    protected int mode;
    protected byte[] key;
    protected byte[] iv;

    public void setKey(byte[] key) {
        this.key = key;
    }

    public void setIv(byte[] iv) {
        this.iv = iv;
    }

    public abstract void initEncryptionKey() throws CryptoException;

    public abstract void initIvKey() throws CryptoException;

    public abstract CryptoTransform newDecryptor(byte[] encryptionKey, byte[] ivKey) throws CryptoException;

    public abstract CryptoTransform newEncryptor(byte[] encryptionKey, byte[] ivKey) throws CryptoException;
}
