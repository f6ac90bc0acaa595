package CalleTor;

/**
 * Decrypts with the AES block cipher (the one block cipher here, whatever the algorithm number) in
 * the given mode; the IV is not used in ECB (mode 2).
 */
public class BlockDecryptor extends CryptoTransform {

    public BlockDecryptor(byte[] key, byte[] iv, int algorithm, int mode, int blockSize) throws CryptoException {
        super(aes(mode, blockSize), false, key, mode == 2 ? null : iv);
    }
}
