// Stand-in for Firebase core and Realtime Database: a local, in-memory database with no server.
package c.e.d.n;

import c.e.d.n.o.l;
import c.e.d.n.o.n;

/** DatabaseReference; a(child) is the reference one level down. */
public class d_2 extends i {
    public d_2(n repo, l path) {
        super(repo, path);
    }

    public d_2 a(String child) {
        return new d_2(a, b.child(child));
    }
}
