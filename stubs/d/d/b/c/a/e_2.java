/* Stand-in for Google Mobile Ads' ad request, under the name the code uses. */
package d.d.b.c.a;

public class e_2 {

    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
