/* Stand-in for Google Mobile Ads' unified native ad, under the name the code uses. */
package d.d.b.c.a.u;

import d.d.b.c.a.r;

public abstract class j {

    /** Receives a loaded unified native ad. */
    public interface a_2 {
        void a(j nativeAd);
    }

    /** The advertiser. */
    public abstract String a();

    /** The body text. */
    public abstract String b();

    /** The call to action. */
    public abstract String c();

    /** The price. */
    public abstract String d();

    /** The star rating. */
    public abstract Double e();

    /** The store. */
    public abstract String f();

    public abstract r g();
}
