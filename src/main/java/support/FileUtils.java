/*
 * Reads a whole file into memory; any read failure is thrown to the caller as an IOException.
 */
package support;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class FileUtils {
    public static byte[] readBytes(String path) throws IOException {
        return Files.readAllBytes(Paths.get(path));
    }
}
