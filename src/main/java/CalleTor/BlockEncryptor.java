package CalleTor;

/**
 * Encrypts with the AES block cipher (the one block cipher here, whatever the algorithm number) in
 * the given mode; the IV is not used in ECB (mode 2).
 */
public class BlockEncryptor extends CryptoTransform {

    public BlockEncryptor(byte[] key, byte[] iv, int algorithm, int mode, int blockSize) throws CryptoException {
        super(aes(mode, blockSize), true, key, mode == 2 ? null : iv);
    }
}
