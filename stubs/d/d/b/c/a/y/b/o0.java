/* Stand-in for Google Mobile Ads' argument checks, under the name the code uses. */
package d.d.b.c.a.y.b;

public class o0 {
    public static <T> T a(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
