package CalleTor;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * Certificate helpers: reading files, digests, names and thumbprints.
 */
public final class CertUtil {

    private CertUtil() {
    }

    public static byte[] readFile(String path) throws IOException {
        return Files.readAllBytes(Paths.get(path));
    }

    /**
     * The digest of data with a JDK algorithm name ("MD5", "SHA1", "SHA256").
     */
    public static byte[] hash(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * A distinguished name without spaces around its ',', '+' and '=' separators.
     */
    public static String normalizeName(String name) {
        return name.replaceAll("\\s*([,+=])\\s*", "$1").trim();
    }

    /**
     * A thumbprint given as hex text, as bytes; other bytes (or null) are returned as they are.
     */
    public static byte[] decode(byte[] hash) {
        if (hash == null)
            return null;
        String text = DataUtil.toText(hash);
        return text.matches("([0-9A-Fa-f]{2})+") ? HexFormat.of().parseHex(text) : hash;
    }
}
