/*
 * Describes one video file by path, title, type, size and date added. Its selected flag is set
 * from the list checkboxes, and it is Serializable so it can be sent as an Intent extra.
 */
package app.album.model;

import java.io.Serializable;

public class VideoItem implements Serializable {
    /**
     * VideoAdapter formats this with DateFormat, which reads a number as milliseconds since the
     * epoch.
     */
    public long dateAdded;
    public boolean selected = false;
    public String path;
    public String title;
    public String type;
    public long size;

    public VideoItem(String path, long dateAdded, long size, String type, String title) {
        this.path = path;
        this.dateAdded = dateAdded;
        this.size = size;
        this.type = type;
        this.title = title;
    }

    public long getSize() {
        return this.size;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }
}
