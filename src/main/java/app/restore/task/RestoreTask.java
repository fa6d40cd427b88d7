package app.restore.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.TextView;

import app.media.scan.MediaScanner;
import app.restore.model.PhotoItem;
import app.ui.common.LoadingDialog;
import app.util.file.FileUtils;

import org.apache.commons.io.IOUtils;

import com.ralravio.recuva.recovery.software.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

/**
 * Copies each PhotoItem's file into the photo restore folder on a background thread. A
 * non-cancelable dialog shows the running number, and the listener is told once all items are
 * done; progress then holds how many were restored.
 */
public class RestoreTask extends AsyncTask<String, Integer, String> {
    public Context context;
    public ArrayList<PhotoItem> items;
    public LoadingDialog progressDialog;
    public RestoreListener listener;
    public TextView progressText;
    public int progress = 0;

    public RestoreTask(Context context, ArrayList<PhotoItem> items, RestoreListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog = new LoadingDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public String doInBackground(String... voids) {
        for (int i = 0; i < items.size(); i++) {
            File source = new File(items.get(i).path);
            File dest = new File(FileUtils.resolvePath(context.getString(R.string.restore_folder_path_photo)));
            // The name is the text after the last "/". A path with no "/" keeps its whole text,
            // because lastIndexOf returns -1.
            String sourceName = items.get(i).path.substring(items.get(i).path.lastIndexOf("/") + 1);
            // Files without a known image extension are restored as .jpg
            if (!sourceName.endsWith(".jpg") && !sourceName.endsWith(".jpeg") && !sourceName.endsWith(".gif")) {
                // The check is case-sensitive, so "a.JPG" is saved as "a.JPG.jpg" and "a.png" as
                // "a.png.jpg".
                sourceName += ".jpg";
            }
            // A file of the same name already in the folder is overwritten, because
            // FileOutputStream truncates it.
            File file1 = new File(FileUtils.resolvePath(context.getString(R.string.restore_folder_path_photo)) + File.separator + sourceName);
            FileChannel inChannel = null;
            FileChannel outChannel = null;
            try {
                if (!file1.exists()) {
                    // mkdirs also creates missing parent folders. If the folder already exists it
                    // just returns false.
                    dest.mkdirs();
                }

                inChannel = new FileInputStream(source).getChannel();
                outChannel = new FileOutputStream(file1).getChannel();
                // transferTo may move fewer bytes than asked (at most 2 GB a call): go on until all
                // are copied or no more come.
                long size = inChannel.size(), copied = 0, count;
                while (copied < size && (count = inChannel.transferTo(copied, size - copied, outChannel)) > 0) {
                    copied += count;
                }
                inChannel.close();
                if (outChannel != null) {
                    outChannel.close();
                }

                // Let the gallery pick up the restored file
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(file1);
                    mediaScanIntent.setData(contentUri);
                    context.sendBroadcast(mediaScanIntent);
                }

                new MediaScanner(context, file1);
                // progress counts the items copied so far: one that fails is not counted.
                progress++;
                publishProgress(progress);
            } catch (IOException e) {
                // Nothing stays open, and a target that was begun keeps no partial copy.
                IOUtils.closeQuietly(inChannel, outChannel);
                if (outChannel != null) {
                    file1.delete();
                }
                e.printStackTrace();
            }

        }

        try {
            // Keeps the dialog up for two more seconds after the last copy before onPostExecute
            // runs.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The result is always null, and onPostExecute does not read it.
        return null;
    }

    @Override
    public void onPostExecute(String s) {
        super.onPostExecute(s);

        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception exception) {
        }
        if (listener != null) {
            listener.onRestoreFinished();
        }
    }

    public interface RestoreListener {
        void onRestoreFinished();
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        progressText = progressDialog.findViewById(R.id.tvNumber);
        @SuppressLint("StringFormatMatches") String text = String.format(context.getString(R.string.restoring_number_format), values[0]);
        progressText.setText(text);
    }
}
