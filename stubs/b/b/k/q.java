// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package b.b.k;

/** Precondition helper used by the ad code: j.b(value, message) rejects null. */
public final class q {
    public static final q j = new q();

    public Object b(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
