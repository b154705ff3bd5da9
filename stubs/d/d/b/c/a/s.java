/* Stand-in for Google Mobile Ads' video options, under the name the code uses. */
package d.d.b.c.a;

public class s {

    public static class a_2 {
        /** Start muted. */
        public boolean a;
    }

    public s(a_2 builder, Object unused) {
    }
}
