package d.d.b.c.i.a;

/** Stand-in for Google Mobile Ads' client factory, under the name the code uses. */
public class uk2 {
}
