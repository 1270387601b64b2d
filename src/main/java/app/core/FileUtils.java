package app.core;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * The file helpers the code calls under this name; each hands on to kotlin.io's File extensions
 * (text in UTF-8, as Kotlin's defaults are).
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    public static void writeBytes(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
