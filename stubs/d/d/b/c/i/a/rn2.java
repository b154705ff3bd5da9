/* Stand-in for Google Mobile Ads' initializer, under the name the code uses: done at once. */
package d.d.b.c.i.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.d.b.c.a.x.b_2;
import d.d.b.c.a.x.c_2;

public class rn2 {
    private static final rn2 instance = new rn2();

    public static rn2 c() {
        return instance;
    }

    public void a(Context context, String appId, final c_2 listener) {
        // Unlike the real initializer, this reports done at once and ignores appId.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new b_2());
            }
        });
    }
}
