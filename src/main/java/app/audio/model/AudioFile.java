/*
 * One audio file entry: path, date added and size as given, plus a selected flag starting false.
 */
package app.audio.model;

public class AudioFile {
    public long dateAdded;
    public String path;
    public long size;
    public boolean selected = false;

    public AudioFile(String path, long dateAdded, long size) {
        this.path = path;
        this.dateAdded = dateAdded;
        this.size = size;
    }
}
