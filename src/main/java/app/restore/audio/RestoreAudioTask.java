package app.restore.audio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.TextView;

import app.audio.model.AudioFile;
import app.media.scan.MediaScanner;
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
 * Copies each selected audio file into the audio restore folder behind a loading dialog, then
 * notifies the callback on the UI thread; copiedCount then holds how many were restored.
 */
public class RestoreAudioTask extends AsyncTask {

    public LoadingDialog progressDialog;

    public Context context;
    public ArrayList<AudioFile> items;
    public int copiedCount = 0;
    public TextView numberView;
    public AudioRestoreCallback listener;

    public RestoreAudioTask(Context context, ArrayList<AudioFile> checkedItems, AudioRestoreCallback listener) {
        this.context = context;
        this.items = checkedItems;
        this.listener = listener;
    }


    @Override
    public void onPreExecute() {
        super.onPreExecute();

        // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
        progressDialog = new LoadingDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public Object doInBackground(Object[] params) {
        // With an empty list nothing is copied, but the delay and the completion callback still
        // run.
        for (int i = 0; i < items.size(); i++) {

            FileChannel src = null;
            FileChannel dst = null;

            File file = new File(items.get(i).path);

            File dir = new File(FileUtils.resolvePath(context.getString(R.string.restore_folder_path_audio)));

            // Keeps only the name after the last "/", so two sources with the same name write to
            // one target and the later copy overwrites the earlier.
            File saveFile = new File(FileUtils.resolvePath(context.getString(R.string.restore_folder_path_audio)) + File.separator + items.get(i).path.substring(items.get(i).path.lastIndexOf("/") + 1));

            try
            {
                // Create the restore folder unless the target file already exists
                if(!saveFile.exists()) dir.mkdirs();

                src = new FileInputStream(file).getChannel();
                dst = new FileOutputStream(saveFile).getChannel();

                // transferTo may move fewer bytes than asked (at most 2 GB a call): go on until all
                // are copied or no more come.
                long size = src.size(), copied = 0, count;
                while (copied < size && (count = src.transferTo(copied, size - copied, dst)) > 0) {
                    copied += count;
                }

                src.close();
                if(dst != null) dst.close();


                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(saveFile);
                    mediaScanIntent.setData(contentUri);
                    this.context.sendBroadcast(mediaScanIntent);
                }

                new MediaScanner(context, saveFile);

                // Counts successes: if item 1 of 3 fails, item 2 reports 1.
                this.copiedCount++;
                publishProgress(new Integer[]{copiedCount});
            }
            catch(IOException e) {
                // A failed copy closes what it opened, keeps no partial target and is not counted;
                // the loop moves on to the next file.
                IOUtils.closeQuietly(src, dst);
                if (dst != null) saveFile.delete();
                e.printStackTrace();
            }
        }

        try {
            // Keeps the dialog open two more seconds after the last copy.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute(result);

        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            // nothing
        }

        if (listener != null) {
            listener.onRestoreComplete();
        }
    }

    @Override
    public void onProgressUpdate(Object[] values) {
        Integer prog[] = (Integer[]) values;

        super.onProgressUpdate(prog);

        numberView = progressDialog.findViewById(R.id.tvNumber);

        // prog[0] is the copiedCount published from doInBackground.
        numberView.setText(String.format(context.getString(R.string.restoring_number_format_audio), prog[0]));
    }

    public interface AudioRestoreCallback {
        void onRestoreComplete();
    }
}
