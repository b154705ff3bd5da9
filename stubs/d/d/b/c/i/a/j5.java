/* Stand-in for Google Mobile Ads' wrapper of a native-ad-loaded listener. */
package d.d.b.c.i.a;

import d.d.b.c.a.u.j;

public class j5 {
    public final j.a_2 a;

    public j5(j.a_2 listener) {
        a = listener;
    }
}
