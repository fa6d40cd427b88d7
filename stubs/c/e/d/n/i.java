// Stand-in for Firebase core and Realtime Database: a local, in-memory database with no server.
package c.e.d.n;

import c.e.d.n.o.l;
import c.e.d.n.o.n;
import c.e.d.n.o.x0.k;

/** Query: a repo, a path and its parameters. */
public class i {
    public final n a;
    public final l b;
    public final k.Params c_4 = new k.Params();

    public i(n repo, l path) {
        this.a = repo;
        this.b = path;
    }
}
