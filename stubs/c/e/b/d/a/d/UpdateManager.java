// Stand-in for Play Core in-app update: no update, unless a test reports an install status.
package c.e.b.d.a.d;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** App update manager: listeners hear each install status reported. */
public class UpdateManager {
    private static final UpdateManager instance = new UpdateManager();
    private final List<c_2> listeners = new ArrayList<>();
    public boolean completed;

    public static UpdateManager get(Context context) {
        return instance;
    }

    public synchronized void registerListener(c_2 listener) {
        listeners.add(listener);
    }

    public synchronized void unregisterListener(c_2 listener) {
        listeners.remove(listener);
    }

    /** What the store reports; only a test calls it here. */
    public void reportStatus(int status) {
        for (c_2 listener : new ArrayList<>(listeners)) {
            listener.a(new b_2(status));
        }
    }

    /** Installs the downloaded update; the stand-in only notes it. */
    public void completeUpdate() {
        completed = true;
    }
}
