// Stand-in for Firebase core and Realtime Database: a local, in-memory database with no server.
package c.e.d;

/** FirebaseApp. f() is the default app, made at first use as the SDK makes it at start-up. */
public class c_2 {
    private static c_2 defaultApp;
    public final Options c_4;

    public c_2(Options options) {
        this.c_4 = options;
    }

    public static synchronized c_2 f() {
        if (defaultApp == null) {
            defaultApp = new c_2(new Options(null, "local-placeholder"));
        }
        return defaultApp;
    }

    /** Checks that the app is not deleted; the stand-in never deletes it. */
    public void a() {
    }

    /** c_4 is the database URL, g the project id. */
    public static class Options {
        public final String c_4;
        public final String g;

        public Options(String databaseUrl, String projectId) {
            this.c_4 = databaseUrl;
            this.g = projectId;
        }
    }
}
