/* Stand-in for Google Mobile Ads' ad loader builder, under the name the code uses. */
package d.d.b.c.i.a;

import android.os.RemoteException;

public class pl2 {
    public j5 a;

    public void a(j5 loadedListener) throws RemoteException {
        a = loadedListener;
    }

    /** Options matter to no placeholder ad. */
    public void a(p2 nativeAdOptions) throws RemoteException {
    }

    /** The placeholder loads without fail, so the ad listener gets no event. */
    public void a(ek2 adListener) throws RemoteException {
    }

    /** The built loader: this builder, which holds all the loader needs. */
    public pl2 P0() throws RemoteException {
        return this;
    }
}
