/*
 * When the ad loader hands over a loaded ad, inflates the ad_unified layout without attaching it
 * to the screen's fl_adplaceholder frame. Password_Activity.populateNativeAd then fills it, and it
 * is put in as the frame's only child.
 */
package app.nativead.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mimelor.wifipasswordhackerprank.Password_Activity;
import com.mimelor.wifipasswordhackerprank.R;

import d.d.b.c.a.u.j;

/** Shows a loaded Google native ad in the password screen's ad container. */
public class UnifiedAdLoadedListener implements j.a_2 {

    public Password_Activity activity;

    public UnifiedAdLoadedListener(Password_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j nativeAd) {
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, frameLayout, false);
        Password_Activity.populateNativeAd(activity, nativeAd, adView);
        // Clearing the frame first stops a later load from stacking a second ad view next to the
        // first.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
