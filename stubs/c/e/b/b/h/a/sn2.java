// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.h.a;

import java.util.ArrayList;
import java.util.List;

/** Built ad request. */
public class sn2 {
    public final List<String> testDevices;

    public sn2(vn2 builder) {
        this.testDevices = new ArrayList<>(builder.d);
    }
}
