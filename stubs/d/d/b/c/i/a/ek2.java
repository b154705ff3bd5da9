/* Stand-in for Google Mobile Ads' wrapper of an ad listener, under the name the code uses. */
package d.d.b.c.i.a;

public class ek2 {

    /** The ad events: a failed load, with its error code. */
    public interface a_2 {
        void a(int errorCode);
    }

    public final a_2 a;

    public ek2(a_2 listener) {
        a = listener;
    }
}
