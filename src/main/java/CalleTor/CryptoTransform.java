package CalleTor;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A cipher set up with a key (and IV) for one direction; transform runs data through it.
 */
public abstract class CryptoTransform {

    // Block cipher modes by number, from 1: CBC, ECB, OFB, CFB.
    private static final String[] MODES = {"CBC", "ECB", "OFB", "CFB"};

    private final Cipher cipher;

    /**
     * Sets up the JDK cipher named by transformation ("AES/CBC/PKCS5Padding", "ARCFOUR"); the key
     * is for its first part, and a null IV is not passed.
     */
    protected CryptoTransform(String transformation, boolean encrypt, byte[] key, byte[] iv)
            throws CryptoException {
        try {
            cipher = Cipher.getInstance(transformation);
            SecretKeySpec spec = new SecretKeySpec(key, transformation.split("/")[0]);
            int op = encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
            if (iv == null)
                cipher.init(op, spec);
            else
                cipher.init(op, spec, new IvParameterSpec(iv));
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e);
        }
    }

    /**
     * The AES transformation for a mode number; OFB and CFB feed back blockSize bits.
     */
    static String aes(int mode, int blockSize) {
        String name = MODES[mode - 1];
        return "AES/" + (mode > 2 ? name + blockSize : name) + "/PKCS5Padding";
    }

    /**
     * Encrypts or decrypts all of data.
     */
    public byte[] transform(byte[] data) throws CryptoException {
        try {
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e);
        }
    }
}
