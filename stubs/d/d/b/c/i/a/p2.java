/* Stand-in for Google Mobile Ads' wrapper of native ad options, under the name the code uses. */
package d.d.b.c.i.a;

import d.d.b.c.a.u.c_2;

public class p2 {
    public p2(c_2 options) {
    }
}
