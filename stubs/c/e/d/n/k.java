// Stand-in for Firebase core and Realtime Database: a local, in-memory database with no server.
package c.e.d.n;

/** ValueEventListener: a(snapshot) on each value of the node. */
public interface k {
    void a(b_2 snapshot);
}
