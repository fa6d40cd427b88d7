// Stand-in for Firebase core and Realtime Database: a local, in-memory database with no server.
package c.e.d.n.o;

import java.util.ArrayList;
import java.util.List;

/** Keeps the registrations that are alive. */
public class t0 {
    public static final t0 b = new t0();
    public final List<p0> registrations = new ArrayList<>();

    public synchronized void a(p0 registration) {
        registrations.add(registration);
    }

    public synchronized void b(p0 registration) {
        registrations.remove(registration);
    }
}
