// Stand-in for Firebase Cloud Messaging: a start intent's extras are the pushed message.
package c.e.d.y;

import android.os.Bundle;

import java.util.Map;

/** RemoteMessage: c_4 is the raw bundle, d the data map once built, j() the notification part. */
public class t {
    public final Bundle c_4;
    public Map<String, String> d;

    public t(Bundle bundle) {
        this.c_4 = bundle;
    }

    public Notification j() {
        return new Notification(c_4.getString("gcm.n.title"), c_4.getString("gcm.n.body"));
    }

    /** a is the title, b the body. */
    public static class Notification {
        public final String a;
        public final String b;

        public Notification(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }
}
