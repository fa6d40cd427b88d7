// Stand-in for Firebase core and Realtime Database: a local, in-memory database with no server.
package c.e.d.n;

/** DataSnapshot: a node's key and value (null for an empty node). */
public class b_2 {
    public final String key;
    public final Object value;

    public b_2(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
