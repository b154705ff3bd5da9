/* Stand-in for Google Mobile Ads' ad loader builder, under the name the code uses. */
package d.d.b.c.i.a;

public class pl2 {
    public j5 a;
    public p2 b;
    public ek2 c;

    public void a(j5 loadedListener) {
        a = loadedListener;
    }

    public void a(p2 nativeAdOptions) {
        b = nativeAdOptions;
    }

    public void a(ek2 adListener) {
        c = adListener;
    }

    /** The built loader: this builder, which holds all the loader needs. */
    public pl2 P0() {
        return this;
    }
}
