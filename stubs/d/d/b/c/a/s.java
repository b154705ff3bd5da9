package d.d.b.c.a;

/** Stand-in for Google Mobile Ads' video options, under the name the code uses. */
public class s {

    public static class a_2 {
        /** Start muted. */
        public boolean a;
    }

    public final boolean a;

    public s(a_2 builder, Object unused) {
        a = builder.a;
    }
}
