/* Stand-in for Google Mobile Ads' ad loader builder, under the name the code uses. */
package d.d.b.c.i.a;

public class pl2 {
    public j5 a;

    public void a(j5 loadedListener) {
        a = loadedListener;
    }

    /** Options matter to no placeholder ad. */
    public void a(p2 nativeAdOptions) {
    }

    /** The placeholder loads without fail, so the ad listener gets no event. */
    public void a(ek2 adListener) {
    }

    /** The built loader: this builder, which holds all the loader needs. */
    public pl2 P0() {
        return this;
    }
}
