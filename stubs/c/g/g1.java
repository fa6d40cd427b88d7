// Stand-in for the OneSignal SDK: set-up is accepted and nothing is sent.
package c.g;

/** Notification-opened result. */
public class g1 {
}
