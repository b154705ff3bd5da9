/* Stand-in for Google Mobile Ads' ad loader builder call, under the name the code uses. */
package d.d.b.c.i.a;

import android.content.Context;

public class dl2 {
    public dl2(uk2 clientFactory, Context context, String adUnitId, lb adapterCreator) {
    }

    public pl2 a(Context context, boolean remote) {
        return new pl2();
    }
}
