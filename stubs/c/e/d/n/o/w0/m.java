// Stand-in for Firebase core and Realtime Database: a local, in-memory database with no server.
package c.e.d.n.o.w0;

/** Path validation. */
public final class m {
    public static void b(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new c.e.d.n.c_2("Invalid path: " + path);
        }
    }
}
