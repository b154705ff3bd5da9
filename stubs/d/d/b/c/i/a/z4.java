/* Stand-in for Google Mobile Ads' unified native ad: one plain placeholder ad, with no video. */
package d.d.b.c.i.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import d.d.b.c.a.r;
import d.d.b.c.a.u.j;

public class z4 extends j {

    /** The ad's source, which gives the headline. */
    public static class a_2 {
        public String b() throws RemoteException {
            return "Placeholder ad";
        }
    }

    /** An ad image. */
    public static class b_2 {
        public Drawable b;
    }

    public final a_2 a = new a_2();
    /** No icon. */
    public b_2 c;
    private final r videoController = new r();

    @Override
    public String a() {
        return null;
    }

    @Override
    public String b() {
        // A fixed body, unlike a real ad, which gives the served body text.
        return "An ad placeholder";
    }

    @Override
    public String c() {
        return "Open";
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public Double e() {
        return null;
    }

    @Override
    public String f() {
        return null;
    }

    @Override
    public r g() {
        return videoController;
    }
}
