// Stand-in for Play Core in-app update: no update, unless a test reports an install status.
package c.e.b.d.a.d;

/** InstallState: a() is the install status (11 = downloaded). */
public class b_2 {
    private final int status;

    public b_2(int status) {
        this.status = status;
    }

    public int a() {
        return status;
    }
}
