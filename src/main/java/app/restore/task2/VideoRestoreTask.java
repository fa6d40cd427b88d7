/*
 * Restores one video in AsyncTask order. onPreExecute shows the loading dialog, doInBackground
 * copies the file into the video restore folder and announces it to the media scanner, and
 * onPostExecute dismisses the dialog before calling the listener. The destination name is chosen
 * as in the list task: a name ending in .3gp, .mp4, .mkv or .flv is kept, and any other name gets
 * .mp4 added. There is a one-second pause before the copy and a two-second pause after it.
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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import org.apache.commons.io.IOUtils;

/**
 * Copies one video into the restore folder in the background behind a dialog that cannot be
 * cancelled; the listener runs only after that dialog is closed, and restored tells whether the
 * copy was made.
 */
public class VideoRestoreTask extends AsyncTask<String, Integer, String>
{
    public Context context;
    public LoadingDialog loadingDialog;
    public TextView progressText;
    public VideoItem video;
    public OnFinishedListener listener;
    /**
     * Stays false unless the copy succeeded. Read it once onFinished has run.
     */
    public boolean restored;

    @Override
    public String doInBackground(String... resultArr) 
    {
        try
        {
            Thread.sleep(1000);
        }
        catch (InterruptedException e) {e.printStackTrace();}

        File video_file = new File(video.path);
        File dir = new File(FileUtils.resolvePath(context.getString(R.string.restore_folder_path_video)));
        String destPath = FileUtils.resolvePath(context.getString(R.string.restore_folder_path_video)) + File.separator;
        // "/sdcard/Movies/a.flv" gives "a.flv". "/sdcard/Movies/a" gives "a", which is then saved
        // as "a.mp4".
        String filename = video.path.substring(video.path.lastIndexOf("/") + 1);
        File destFile = new File(destPath + (filename.endsWith(".3gp") || filename.endsWith(".mp4") || filename.endsWith(".mkv") || filename.endsWith(".flv") ? filename : filename+".mp4"));
        FileChannel src = null;
        FileChannel dst = null;
        try
        {
            // An existing target is overwritten rather than skipped.
            if(!destFile.exists())
            {
                dir.mkdirs();
            }
            src = new FileInputStream(video_file).getChannel();
            dst = new FileOutputStream(destFile).getChannel();
            // transferTo may move fewer bytes than asked (at most 2 GB a call): go on until all are
            // copied or no more come.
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
            // This is set only after both channels have closed, so an error during close leaves it
            // false.
            restored = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(destFile));
                context.sendBroadcast(intent);
            }
            new MediaScanner(context, destFile);
        }
        catch (IOException e)
        {
            // Nothing stays open, and a target that was begun keeps no partial copy.
            IOUtils.closeQuietly(src, dst);
            // If the failure came while opening the input, dst is still null and no target is
            // deleted.
            if (dst != null)
            {
                destFile.delete();
            }
            e.printStackTrace();
        }
        try
        {
            Thread.sleep(2000);
        }
        catch (InterruptedException e) {e.printStackTrace();}

        return null;
    }

    @Override
    public void onPostExecute(String result)
    {
        super.onPostExecute(result);
        try
        {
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
            listener.onFinished();
        }
    }

    @Override
    public void onProgressUpdate(Integer... values)
    {
        super.onProgressUpdate(values);
        progressText = loadingDialog.findViewById(R.id.tvNumber);
        // This shows a fixed label rather than a count.
        progressText.setText(context.getString(R.string.restoring_video));
    }

    public VideoRestoreTask(Context context, VideoItem video, OnFinishedListener listener)
    {
        this.context = context;
        this.video = video;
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

    public interface OnFinishedListener
    {
        void onFinished();
    }
}
