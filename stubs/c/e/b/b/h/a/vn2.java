// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.h.a;

import java.util.ArrayList;
import java.util.List;

/** Ad request builder; d holds the test device ids. */
public class vn2 {
    public final List<String> d = new ArrayList<>();

    public void a(String testDeviceId) {
        d.add(testDeviceId);
    }
}
