// Stand-in for Firebase core and Realtime Database: a local, in-memory database with no server.
package c.b.a.a;

/** String-building helper. */
public final class a_2 {
    public static String a(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
