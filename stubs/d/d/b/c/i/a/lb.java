package d.d.b.c.i.a;

/** Stand-in for Google Mobile Ads' mediation adapter creator, under the name the code uses. */
public class lb {
}
