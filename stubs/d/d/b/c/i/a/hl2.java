/* Stand-in for Google Mobile Ads' client registry, under the name the code uses. */
package d.d.b.c.i.a;

public class hl2 {
    public static final hl2 j = new hl2();

    public final uk2 b = new uk2();
}
