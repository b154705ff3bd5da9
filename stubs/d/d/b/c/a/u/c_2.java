/* Stand-in for Google Mobile Ads' native ad options, under the name the code uses. */
package d.d.b.c.a.u;

import d.d.b.c.a.s;

public class c_2 {

    public static class a_2 {
        public s e;

        public c_2 a() {
            return new c_2();
        }
    }
}
