/*
 * Checks whether a path names an existing file or directory.
 */
package CalleTor;

import java.io.File;

/**
 * File helpers.
 */
public final class FileUtil {

    private FileUtil() {
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }
}
