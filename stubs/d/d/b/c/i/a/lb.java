/* Stand-in for Google Mobile Ads' mediation adapter creator, under the name the code uses. */
package d.d.b.c.i.a;

public class lb {
}
