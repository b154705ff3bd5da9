package d.d.b.c.i.a;

import d.d.b.c.a.u.c_2;

/** Stand-in for Google Mobile Ads' wrapper of native ad options, under the name the code uses. */
public class p2 {
    public final c_2 a;

    public p2(c_2 options) {
        a = options;
    }
}
