// Stand-in for Google Mobile Ads: no ad ever loads; each load ends in "no fill" so the app goes on.
package c.e.b.b.a.w;

import c.e.b.b.a.t;

/** Native ad options, made by its builder a_2. */
public class e_2 {
    public final t videoOptions;

    public e_2(a_2 builder) {
        this.videoOptions = builder.videoOptions;
    }

    public static class a_2 {
        public t videoOptions;

        public a_2 a(t videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public e_2 a() {
            return new e_2(this);
        }
    }
}
