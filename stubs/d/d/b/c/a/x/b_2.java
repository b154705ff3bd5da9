package d.d.b.c.a.x;

/** Stand-in for Google Mobile Ads' initialization status, under the name the code uses. */
public class b_2 {
}
