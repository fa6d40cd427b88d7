/*
 * Groups VideoItem entries into one album with a stored total size.
 */
package app.album.model;

import java.util.ArrayList;

public class Album {
    public ArrayList<VideoItem> videos;
    public long totalSize;

    public Album() {
    }

    public long getTotalSize() {
        return this.totalSize;
    }
}
