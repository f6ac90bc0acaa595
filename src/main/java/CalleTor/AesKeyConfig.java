/*
 * Supplies a fixed cipher configuration: key sizes from 128 to 256 bits in 64-bit steps, one
 * 128-bit block and IV size, and a 256-bit default key. The key and IV generators draw random
 * bytes sized from those bit fields. Both factories return a key-stream transform when algorithm
 * is 7 and a block transform otherwise.
 */
package CalleTor;

/**
 * Contains default cipher settings.
 */
public class AesKeyConfig extends CipherSettings {

    public AesKeyConfig() {
        keySizes = new SizeRange[] {
                new SizeRange(128, 256, 64) };
        blockSizes = new SizeRange[] {
                new SizeRange(128, 128, 0) };

        ivSize = 128;
        blockSize = 128;

        keySize = 256;
        algorithm = 1;
        mode = 1;
    }

    /**
     * Sets a newly generated encryption key.
     */
    @Override
    public void initEncryptionKey() throws CryptoException {
        // keySize is in bits, so the default 256 yields 32 random bytes. Changing keySize before
        // this call changes the key length.
        setKey(RandomBytes.generate(keySize / 8));
    }

    /**
     * Sets a newly generated IV.
     */
    @Override
    public void initIvKey() throws CryptoException {
        setIv(RandomBytes.generate(ivSize / 8));
    }

    /**
     * Return the decryptor.
     */
    @Override
    public CryptoTransform newDecryptor(byte[] encryptionKey, byte[] ivKey) throws CryptoException {
        if (algorithm == 7)
            return new KeyStreamCipher(encryptionKey, false);
        else
            return new BlockDecryptor(encryptionKey, ivKey, algorithm, mode, blockSize);
    }

    /**
     * Return the encryptor.
     */
    @Override
    public CryptoTransform newEncryptor(byte[] encryptionKey, byte[] ivKey) throws CryptoException {
        if (algorithm == 7)
            return new KeyStreamCipher(encryptionKey, true);
        else
            return new BlockEncryptor(encryptionKey, ivKey, algorithm, mode, blockSize);
    }
}
