// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.a.z;

/** Initialisation-complete listener. */
public interface c_2 {
    void a(b_2 initializationStatus);
}
