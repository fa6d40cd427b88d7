// Stand-in for Firebase core and Realtime Database: a local, in-memory database with no server.
package c.e.d.n;

import c.e.d.n.o.p0;

/** Adds a query's event registration to its repo. */
public class h implements Runnable {
    public final i query;
    public final p0 registration;

    public h(i query, p0 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a.a(registration);
    }
}
