/*
 * Orders PhotoAlbum values by getDate from largest to smallest. Equal dates compare as 0, so a
 * stable sort keeps their order.
 */
package app.ui.common;

import app.restore.model.PhotoAlbum;

import com.ralravio.recuva.recovery.software.ui.activity.MainActivity;

import java.util.Comparator;

public class FileSizeDescComparator implements Comparator<PhotoAlbum>
{
    @Override
    public int compare(PhotoAlbum photoAlbum, PhotoAlbum t1)
    {
        // Swapping the arguments reverses natural order. Dates 5 and 9 give a positive result, so
        // 9 sorts first.
        return Long.compare(t1.getDate(), photoAlbum.getDate());
    }

    public FileSizeDescComparator(MainActivity.ScanTask scanTask)
    {
    }
}
