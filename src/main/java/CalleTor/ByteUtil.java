package CalleTor;

import java.util.Arrays;

/**
 * Byte array helpers.
 */
public final class ByteUtil {

    private ByteUtil() {
    }

    /**
     * True when length bytes of a from aOffset equal those of b from bOffset; false when either is
     * too short.
     */
    public static boolean regionMatches(byte[] a, int aOffset, byte[] b, int bOffset, int length) {
        return aOffset + length <= a.length && bOffset + length <= b.length
                && Arrays.equals(a, aOffset, aOffset + length, b, bOffset, bOffset + length);
    }

    /**
     * The first offset of pattern in data, or -1.
     */
    public static int indexOf(byte[] data, byte[] pattern) {
        for (int i = 0; i + pattern.length <= data.length; i++)
            if (regionMatches(data, i, pattern, 0, pattern.length))
                return i;
        return -1;
    }
}
