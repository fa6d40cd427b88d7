/*
 * Static helpers that write a byte count as text, take the last path segment, build a folder path
 * under the external storage root, and share the app's store link as plain text.
 */
package app.util.file;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * File helpers: formats a size, takes the file name of a path, resolves a folder under external
 * storage and shares the app.
 */
public final class FileUtils {
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        // unit is floor(log2 size) / 10, the number of times 1024 fits. For example, 1536 has its
        // highest bit at 10, so unit is 1 and the text is "1.5 KB". The size < 1024 branch above
        // keeps unit at least 1 for the charAt(unit - 1) lookup, and negative sizes also take that
        // branch.
        int unit = (63 - Long.numberOfLeadingZeros(size)) / 10;
        return String.format(Locale.US, "%.1f %sB", size / (double) (1L << (unit * 10)), "KMGTPE".charAt(unit - 1));
    }

    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf("/") + 1);
    }

    public static String resolvePath(String folder) {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + folder;
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, "Share"));
    }
}
