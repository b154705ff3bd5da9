/*
 * Stand-in for the install referrer client, under the name the code uses, as the library keeps
 * its client private: its state (0 disconnected, 1 connecting, 2 connected, 3 closed), context,
 * service and connection.
 */
package d.a.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.installreferrer.api.InstallReferrerStateListener;

public class b_2 {
    public int a_5 = 0;
    public final Context b;
    public IBinder c;
    public ServiceConnection d_4;

    public b_2(Context context) {
        b = context.getApplicationContext();
    }

    /** The connection to the Play Store's referrer service. */
    public final class b_3 implements ServiceConnection {
        /**
         * Listener ignored; the library's connection reports setup finished to it.
         */
        public b_3(InstallReferrerStateListener listener, Object unused) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            c = service;
            a_5 = 2;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            c = null;
            a_5 = 0;
        }
    }
}
