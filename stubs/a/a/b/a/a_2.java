/* Stand-in for the install referrer's logger, under the name the code uses. */
package a.a.b.a;

import android.util.Log;

public class a_2 {
    public static void a(String tag, String message) {
        Log.v(tag, message);
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }
}
