// Stand-in for Firebase core and Realtime Database: a local, in-memory database with no server.
package c.e.d.n.o;

import java.util.HashMap;
import java.util.Map;

import c.e.d.n.b_2;

/** Repo: holds the node values in memory and runs its work at once. Nothing fills them here. */
public class n {
    public final Map<String, Object> values = new HashMap<>();

    public void b(Runnable work) {
        work.run();
    }

    /** Registers a listener and hands it the node's current value. */
    public void a(p0 registration) {
        String path = registration.spec.path.path;
        String key = path.substring(path.lastIndexOf('/') + 1);
        registration.listener.a(new b_2(key, values.get(path)));
    }
}
