/*
 * Stand-in for Google Mobile Ads' ad loader, under the name the code uses: a load answers, after
 * it returns, with one placeholder ad through the loaded listener that was registered.
 */
package d.d.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.d.b.c.i.a.pl2;
import d.d.b.c.i.a.z4;

public class d_2 {
    private final pl2 loader;

    public d_2(Context context, pl2 loader) {
        this.loader = loader;
    }

    /**
     * Succeeds even offline, unlike real loads.
     */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loader.a.a.a(new z4());
            }
        });
    }
}
