/*
 * Groups audio files under one date; items is null until assigned, since no constructor sets it.
 */
package app.audio.model;

import java.util.ArrayList;

public class AudioGroup {
    public ArrayList<AudioFile> items;
    public long date;

    public long getDate() {
        return this.date;
    }
}
