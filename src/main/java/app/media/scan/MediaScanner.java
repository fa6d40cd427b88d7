/*
 * Has the system media scanner index one file. The constructor opens the connection, the connected
 * callback starts the scan, and the completion callback disconnects, so each instance handles
 * exactly one file.
 */
package app.media.scan;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public MediaScannerConnection conn;
    public File file;

    public MediaScanner(Context context, File file) {
        this.file = file;
        this.conn = new MediaScannerConnection(context, this);
        this.conn.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        this.conn.scanFile(this.file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        this.conn.disconnect();
    }
}
