package app.nativead.listeners;

import android.util.Log;

import com.mimelor.wifipasswordhackerprank.Password_Activity;

import d.d.b.c.a.r;

/** Takes the video events of the password screen's native ad. */
public class NativeVideoCallbacks extends r.a_2 {

    public NativeVideoCallbacks(Password_Activity activity) {
    }

    @Override
    public void a() {
        Log.d("NativeAd", "Video playback has ended.");
        // Runs the base class's end-of-video handling after the log line.
        super.a();
    }
}
