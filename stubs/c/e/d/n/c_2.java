// Stand-in for Firebase core and Realtime Database: a local, in-memory database with no server.
package c.e.d.n;

/** DatabaseException. */
public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
