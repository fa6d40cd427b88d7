// Stand-in for Firebase core and Realtime Database: a local, in-memory database with no server.
package c.e.d.n;

import java.util.HashMap;
import java.util.Map;

import c.e.d.n.o.n;

/** FirebaseDatabase: one per URL; a() makes its repo. */
public class f_2 {
    private static final Map<String, f_2> instances = new HashMap<>();
    public final String url;
    public n c_4;

    private f_2(String url) {
        this.url = url;
    }

    public static synchronized f_2 a(c.e.d.c_2 app, String url) {
        f_2 database = instances.get(url);
        if (database == null) {
            database = new f_2(url);
            instances.put(url, database);
        }
        return database;
    }

    public synchronized void a() {
        if (c_4 == null) {
            c_4 = new n();
        }
    }
}
