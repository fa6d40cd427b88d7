/*
 * Groups photos with a date kept as a long.
 */
package app.restore.model;

import java.util.ArrayList;

public class PhotoAlbum {
    public ArrayList<PhotoItem> photos;
    public long date;

    public long getDate() {
        return this.date;
    }
}
