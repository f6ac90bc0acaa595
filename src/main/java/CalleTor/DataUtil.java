package CalleTor;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

/**
 * Helpers between bytes and text.
 */
public final class DataUtil {

    private DataUtil() {
    }

    public static String toText(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Decodes base64, skipping line breaks and other characters outside the alphabet.
     */
    public static byte[] decodeBase64(byte[] data) {
        return Base64.getMimeDecoder().decode(data);
    }

    public static byte[] decodeBase64(String text) {
        return decodeBase64(toBytes(text));
    }

    public static byte[] slice(byte[] data, int start, int length) {
        return Arrays.copyOfRange(data, start, start + length);
    }

    /**
     * True when every byte is printable ASCII, a tab or a line break.
     */
    public static boolean isText(byte[] data) {
        for (byte b : data)
            if ((b < 32 || b > 126) && b != 9 && b != 10 && b != 13)
                return false;
        return true;
    }

    /**
     * True when both names are equal, ignoring case.
     */
    public static boolean namesEqual(String a, String b) {
        return a != null && a.equalsIgnoreCase(b);
    }

    public static boolean bytesEqual(byte[] a, byte[] b) {
        return a != null && Arrays.equals(a, b);
    }
}
