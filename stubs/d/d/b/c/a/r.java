/* Stand-in for Google Mobile Ads' video controller, under the name the code uses: no video. */
package d.d.b.c.a;

public class r {

    /** Video events; each does nothing unless overridden. */
    public static abstract class a_2 {
        /** The video ended. */
        public void a() {
        }
    }

    /** Whether the ad has video content. */
    public boolean a() {
        return false;
    }

    /** Takes the video callbacks; with no video there are no events to give them. */
    public void a(a_2 callbacks) {
    }
}
