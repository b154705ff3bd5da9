package app.nativead.listeners;

import android.util.Log;

import com.mimelor.wifipasswordhackerprank.Password_Activity;

import d.d.b.c.i.a.ek2;

/** Takes the Google native ad loader's ad events for the password screen. */
public class NativeAdEventListener implements ek2.a_2 {

    /**
     * The activity argument is not kept; a failed load is only logged, with no retry.
     */
    public NativeAdEventListener(Password_Activity activity) {
    }

    @Override
    public void a(int errorCode) {
        Log.w("NativeAd", "Failed to load native ad: " + errorCode);
    }
}
