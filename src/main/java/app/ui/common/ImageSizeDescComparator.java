/*
 * Orders AudioGroup values by getDate from largest to smallest. Equal dates compare as 0 and keep
 * their order in a stable sort.
 */
package app.ui.common;

import app.audio.model.AudioGroup;

import com.ralravio.recuva.recovery.software.ui.activity.MainActivity;

import java.util.Comparator;

public class ImageSizeDescComparator implements Comparator<AudioGroup>
{
    public int compare(AudioGroup file, AudioGroup t1)
    {
        // With dates 3 and 7, the result is positive, so the group with 7 comes first.
        return Long.compare(t1.getDate(), file.getDate());
    }
    public ImageSizeDescComparator(MainActivity.ScanTask scanTask)
    {
    }
}
