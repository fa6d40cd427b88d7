// Stand-in for Firebase core and Realtime Database: a local, in-memory database with no server.
package c.e.d.n.o;

/** Database path. */
public class l {
    public final String path;

    public l(String path) {
        this.path = path;
    }

    public l child(String name) {
        return new l(path + "/" + name);
    }
}
