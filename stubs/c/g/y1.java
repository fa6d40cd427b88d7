// Stand-in for the OneSignal SDK: set-up is accepted and nothing is sent.
package c.g;

import android.content.Context;

/** OneSignal entry point: f(context) starts the set-up builder. */
public final class y1 {
    public static h f(Context context) {
        return new h();
    }

    /** Display option for notifications while the app is in focus. */
    public enum p {
        None, InAppAlert, Notification
    }

    /** Notification-opened handler. */
    public interface n {
        void a(g1 result);
    }

    /** Set-up builder: a(p) display option, a(boolean) unsubscribe when disabled, a(n) handler, a() init. */
    public static class h {
        public p display;
        public boolean unsubscribeWhenDisabled;
        public n openedHandler;

        public void a(p display) {
            this.display = display;
        }

        public void a(boolean unsubscribe) {
            this.unsubscribeWhenDisabled = unsubscribe;
        }

        public void a(n handler) {
            this.openedHandler = handler;
        }

        public void a() {
        }
    }
}
