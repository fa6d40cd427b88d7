/*
 * Keeps one app-wide wrapper around the private preferences file "data_app" and writes the
 * language index to it at once.
 */
package app.media.scan;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    public static AppPreferences instance;
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences("data_app", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }

    /**
     * The first call fixes the context; later calls return that same instance and ignore their
     * argument.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    public void saveLanguageIndex(int index) {
        this.editor.putInt("languageindex", index);
        // commit writes synchronously before returning, so the index is stored once this method
        // ends.
        this.editor.commit();
    }
}
