// Stand-in for Firebase core and Realtime Database: a local, in-memory database with no server.
package c.e.d.n.o.x0;

import c.e.d.n.o.l;

/** Query spec: a path and its parameters. */
public class k {
    public final l path;
    public final Params params;

    public k(l path, Params params) {
        this.path = path;
        this.params = params;
    }

    /** Query parameters; the stand-in knows only the whole node. */
    public static class Params {
    }
}
