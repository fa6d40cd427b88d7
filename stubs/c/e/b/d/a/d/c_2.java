// Stand-in for Play Core in-app update: no update, unless a test reports an install status.
package c.e.b.d.a.d;

/** InstallStateUpdatedListener. */
public interface c_2 {
    void a(Object state);
}
