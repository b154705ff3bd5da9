/* Stand-in for Google Mobile Ads' logger, under the name the code uses. */
package d.d.b.c.e.q;

import android.util.Log;

public class d_2 {
    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void c(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
