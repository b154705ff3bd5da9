/* Stand-in for Google Mobile Ads' client factory, under the name the code uses. */
package d.d.b.c.i.a;

public class uk2 {
}
