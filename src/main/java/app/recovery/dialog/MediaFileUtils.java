/*
 * Classifies a path as image, video or audio by its lower-cased extension, reads a media file's
 * playing time and shares a file through a chooser. The three type checks all call extension, so
 * they follow its rules: only the text after the last slash, and then after the last dot, is
 * compared. Sharing turns the path into a content URI from the FileProvider whose authority is the
 * package name plus ".provider". It also lets the receiving app read that URI.
 */
package app.recovery.dialog;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Tells media files apart by their extension, reads durations and shares files.
 */
public class MediaFileUtils {
    public static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    public static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "flv", "avi", "mov", "wmv", "webm", "m4v");
    public static final List<String> AUDIOS = Arrays.asList("mp3", "wav", "m4a", "aac", "ogg", "amr", "flac", "wma", "opus");

    public static String extension(String path) {
        // Cutting at the last slash first means dots in folder names are ignored, e.g. "/a.b/c"
        // gives name "c".
        String name = path.substring(path.lastIndexOf("/") + 1);
        // A name with no dot gives the whole name ("/a/README" gives "readme"), and a name ending
        // in a dot gives "". Locale.ROOT lower-casing lets "b.PNG" match "png" on any device
        // locale.
        return name.substring(name.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isImageFile(String path) {
        return IMAGES.contains(extension(path));
    }

    public static boolean isVideoFile(String path) {
        return VIDEOS.contains(extension(path));
    }

    public static boolean isAudioFile(String path) {
        return AUDIOS.contains(extension(path));
    }

    /**
     * Duration as m:ss; throws when the file has no readable duration.
     */
    public static String getDuration(File file) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            // The duration key is in milliseconds and integer division drops the remainder, e.g.
            // 125500 ms gives 125 s, formatted as 2:05. A file with no duration makes parseLong
            // throw.
            long seconds = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
            return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
        } finally {
            // Done in finally so the retriever is released even when setDataSource or parsing
            // throws.
            retriever.release();
        }
    }

    public static void shareImage(String path, Context context) {
        share(context, path, "image/*", "Share");
    }

    public static void shareVideo(Context context, String path, String title) {
        share(context, path, "video/*", title);
    }

    public static void share(Context context, String path, String type, String title) {
        // The authority must match a provider declared for this package, and getUriForFile throws
        // for a file outside the paths that provider exposes.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the chosen app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
