/*
 * Runs the restore in AsyncTask order. onPreExecute shows the loading dialog on the UI thread,
 * doInBackground copies the files and publishes a running count, onProgressUpdate puts that count
 * into the dialog, and onPostExecute dismisses the dialog and calls the listener. Each copy is
 * announced to the media scanner, by broadcast on KitKat and later and also through a new
 * MediaScanner. There is a one-second pause before the loop and a two-second pause after each
 * file.
 */
package app.restore.task2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.TextView;

import app.album.model.VideoItem;
import app.media.scan.MediaScanner;
import app.ui.common.LoadingDialog;

import app.util.file.FileUtils;

import com.ralravio.recuva.recovery.software.R;
import com.ralravio.recuva.recovery.software.model.modul.recoveryvideo.VideoActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import org.apache.commons.io.IOUtils;

/**
 * Copies each video in list order into the restore folder and shows how many were copied, which
 * progress holds at the end.
 */
public class VideoListRestoreTask extends AsyncTask<String, Integer, String>
{
    public Context context;
    public LoadingDialog loadingDialog;
    /**
     * Rises only after a file has been copied and closed, so failed files are never counted.
     */
    public int progress = 0;
    public TextView progressText;
    public ArrayList<VideoItem> videos;
    public ListRestoreCallback listener;

    /**
     * It declares no methods, but onPostExecute casts the listener to the video screen's restore
     * callback, so any other implementation throws ClassCastException there.
     */
    public interface ListRestoreCallback {}

    @Override
    public String doInBackground(String... resultArr) 
    {
        try
        {
            Thread.sleep(1000);
        }
        catch (InterruptedException e) {e.printStackTrace();}

        for(int i=0; i<videos.size(); i++)
        {
            File video_file = new File(videos.get(i).path);
            File dir = new File(FileUtils.resolvePath(context.getString(R.string.restore_folder_path_video)));
            String destPath = FileUtils.resolvePath(context.getString(R.string.restore_folder_path_video)) + File.separator;
            // Keeps the text after the last slash. "/sdcard/DCIM/clip" gives "clip", and a path
            // with no slash gives the whole path.
            String filename = videos.get(i).path.substring(videos.get(i).path.lastIndexOf("/") + 1);
            // Known extensions are matched case-sensitively. "a.mkv" keeps its name, "clip"
            // becomes "clip.mp4" and "A.MP4" becomes "A.MP4.mp4".
            File destFile = new File(destPath + (filename.endsWith(".3gp") || filename.endsWith(".mp4") || filename.endsWith(".mkv") || filename.endsWith(".flv") ? filename : filename+".mp4"));
            FileChannel src = null;
            FileChannel dst = null;
            try
            {
                // The folder is created only when the target is absent. An existing target is
                // truncated and overwritten by the output stream.
                if(!destFile.exists())
                {
                    dir.mkdirs();
                }
                src = new FileInputStream(video_file).getChannel();
                dst = new FileOutputStream(destFile).getChannel();
                // transferTo may move fewer bytes than asked (at most 2 GB a call): go on until all
                // are copied or no more come.
                long size = src.size(), copied = 0, count;
                while (copied < size && (count = src.transferTo(copied, size - copied, dst)) > 0)
                {
                    copied += count;
                }
                src.close();
                if (dst != null)
                {
                    dst.close();
                }
                // The scan broadcast is sent only on API 19 and later. The MediaScanner below runs
                // on every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(destFile));
                    context.sendBroadcast(intent);
                }
                // The instance is not kept because its own callbacks start the scan and later
                // disconnect.
                new MediaScanner(context, destFile);

                // A count of successes: if the second of three fails, the label shows 1 and then 2.
                progress++;
                // The count reaches the dialog on the UI thread through onProgressUpdate.
                publishProgress(progress);
            }
            catch (IOException e)
            {
                // Nothing stays open, and a target that was begun keeps no partial copy.
                IOUtils.closeQuietly(src, dst);
                // dst is non-null only once the output was opened. A failure while opening the
                // input therefore leaves an existing target untouched.
                if (dst != null)
                {
                    destFile.delete();
                }
                e.printStackTrace();
            }
            try
            {
                // The pause runs after every file, whether or not its copy failed.
                Thread.sleep(2000);
            }
            catch (InterruptedException e) {e.printStackTrace();}
        }
        return null;
    }

    @Override
    public void onPostExecute(String result)
    {
        super.onPostExecute(result);
        try
        {
            // Errors from dismissing are swallowed so the listener below is still notified.
            if ((this.loadingDialog != null) && this.loadingDialog.isShowing())
            {
                this.loadingDialog.dismiss();
                this.loadingDialog = null;
            }
        }
        catch (Exception e)
        {
        }
        if (listener != null)
        {
            ((VideoActivity.RestoreClickListener.ConfirmListener.RestoreCallback) listener).onRestoreFinished();
        }
    }

    @Override
    public void onProgressUpdate(Integer... values)
    {
        super.onProgressUpdate(values);
        // onPreExecute sets the dialog and only onPostExecute clears it, so every progress update
        // finds it non-null.
        progressText = loadingDialog.findViewById(R.id.tvNumber);
        progressText.setText(String.format(context.getResources().getString(R.string.restoring_number_format), values[0]));
    }

    /**
     * The list is kept by reference and read later on the background thread.
     */
    public VideoListRestoreTask(Context context, ArrayList<VideoItem> videos, ListRestoreCallback listener)
    {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public void onPreExecute()
    {
        super.onPreExecute();
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }
}
