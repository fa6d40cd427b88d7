/*
 * Orders Album values by getTotalSize from largest to smallest, and equal totals compare as 0.
 */
package app.ui.common;

import app.album.model.Album;

import com.ralravio.recuva.recovery.software.ui.activity.MainActivity;

import java.util.Comparator;

public class VideoSizeDescComparator implements Comparator<Album>
{
    @Override
    public int compare(Album file, Album t1)
    {
        // Totals 100 and 250 give a positive result, so 250 sorts first.
        return Long.compare(t1.getTotalSize(), file.getTotalSize());
    }

    public VideoSizeDescComparator(MainActivity.ScanTask scanTask)
    {
    }
}
