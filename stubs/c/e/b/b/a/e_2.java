// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.a;

import java.util.ArrayList;
import java.util.List;

/** Ad request, made by its builder a_2. */
public class e_2 {
    public final List<String> testDevices;

    public e_2(a_2 builder) {
        this.testDevices = new ArrayList<>(builder.testDevices);
    }

    public static class a_2 {
        public final List<String> testDevices = new ArrayList<>();

        public a_2 a(String testDeviceId) {
            testDevices.add(testDeviceId);
            return this;
        }
    }
}
