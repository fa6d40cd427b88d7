// Stand-in for Firebase core and Realtime Database: a local, in-memory database with no server.
package c.e.d.n.o;

import c.e.d.n.k;

/** Value event registration. */
public class p0 {
    public final n repo;
    public final k listener;
    public final c.e.d.n.o.x0.k spec;

    public p0(n repo, k listener, c.e.d.n.o.x0.k spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }
}
