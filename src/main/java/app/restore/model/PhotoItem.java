/*
 * One photo's path, date taken, size and a selection flag that starts false.
 */
package app.restore.model;

public class PhotoItem {
    public boolean selected = false;
    public String path;
    public long dateTaken;
    public long size;

    public PhotoItem(String path, long dateTaken, long size){
        this.path = path;
        this.dateTaken = dateTaken;
        this.size = size;
    }
}
