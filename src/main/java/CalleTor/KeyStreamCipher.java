package CalleTor;

/**
 * The RC4 stream cipher (ARCFOUR): it takes a key and no IV.
 */
public class KeyStreamCipher extends CryptoTransform {

    public KeyStreamCipher(byte[] key, boolean encrypt) throws CryptoException {
        super("ARCFOUR", encrypt, key, null);
    }
}
