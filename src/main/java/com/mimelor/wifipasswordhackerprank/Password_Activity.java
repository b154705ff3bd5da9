/*
 * Shows a screen that claims to reveal the password of the network named in
 * QROptionActivity.wifiSsid, but the text is 8 random characters, and a card copies it to the
 * clipboard. When a network is active, onCreate first builds a native ad loader from three
 * separately added pieces (a loaded-ad listener, video-enabled native options and an event
 * listener), then sends one ad request. populateNativeAd is a static helper that takes the
 * activity and a loaded ad, copies each asset into a UnifiedNativeAdView and attaches video
 * callbacks when the ad has video.
 */
package com.mimelor.wifipasswordhackerprank;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.nativead.listeners.NativeAdEventListener;
import app.nativead.listeners.NativeVideoCallbacks;
import app.nativead.listeners.UnifiedAdLoadedListener;
import d.d.b.c.a.e_2;
import d.d.b.c.a.r;
import d.d.b.c.a.s;
import d.d.b.c.a.u.j;
import d.d.b.c.a.y.b.o0;
import d.d.b.c.e.q.d_2;
import d.d.b.c.i.a.dl2;
import d.d.b.c.i.a.ek2;
import d.d.b.c.i.a.hl2;
import d.d.b.c.i.a.j5;
import d.d.b.c.i.a.lb;
import d.d.b.c.i.a.p2;
import d.d.b.c.i.a.pl2;
import d.d.b.c.i.a.uk2;
import d.d.b.c.i.a.z4;

import java.util.Random;

public class Password_Activity extends Activity {
    public TextView networkText;
    public CardView copyCard;
    public String password;
    /**
     * One Random per activity instance, and onCreate draws from it each time the activity is
     * created, so a recreation such as a rotation shows a new password.
     */
    public Random random = new Random();

    /**
     * Every asset view is registered on adView first so that the getters below return it; each
     * asset is then shown when present and hidden when null, and setNativeAd comes only after all
     * views are filled.
     */
    public static void populateNativeAd(Password_Activity activity, j nativeAd, UnifiedNativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        z4 nativeAdImpl = (z4) nativeAd;
        String headline = null;
        try {
            // The headline is read through the z4 cast rather than through a method on j, and that
            // call can throw RemoteException.
            headline = nativeAdImpl.a.b();
        } catch (RemoteException e) {
            // On failure headline stays null, and a TextView given null text shows it as empty.
            d_2.b("", e);
        }
        ((TextView) adView.getHeadlineView()).setText(headline);
        if (nativeAd.b() == null) {
            // INVISIBLE keeps the body's space in the layout, unlike the icon below, which uses
            // GONE and collapses its space.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }

        // When nativeAdImpl.c is null the icon view is removed from the layout with GONE;
        // otherwise the drawable in c.b is shown.
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.d() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.d());
        }

        if (nativeAd.f() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.f());
        }

        if (nativeAd.e() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.e().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Binding the ad only after all asset views are filled lets the ad view see the final
        // content of every view.
        adView.setNativeAd(nativeAd);

        r vc = nativeAd.g();

        // Video callbacks are attached only when vc.a() returns true; ads without video skip this
        // step.
        if (vc.a()) {
            vc.a(new NativeVideoCallbacks(activity));
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.password);

        networkText = findViewById(R.id.network);
        copyCard = findViewById(R.id.Copy_PAss);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // Without an active network no ad loader is built or requested, but the password below is
        // still generated and shown.
        if (networkInfo != null) {
            final String ADMOB_AD_UNIT_ID = getResources().getString(R.string.add_Native);
            o0.a(this, "context cannot be null");
            uk2 clientFactory = hl2.j.b;
            lb adapterCreator = new lb();
            d.d.b.c.a.d_2 adLoader = null;
            // The builder is then configured in three steps, each in its own try block, so a
            // RemoteException in one step is logged and the other steps still run.
            pl2 loaderBuilder = new dl2(clientFactory, this, ADMOB_AD_UNIT_ID, adapterCreator).a(this, false);

            UnifiedAdLoadedListener loadedListener = new UnifiedAdLoadedListener(this);
            try {
                loaderBuilder.a(new j5(loadedListener));
            } catch (RemoteException e) {
                d_2.c("Failed to add google native ad listener", e);
            }

            s.a_2 videoOptionsBuilder = new s.a_2();
            // The flag is set on the video options builder, and the resulting options reach the
            // native options through field e before those are built.
            videoOptionsBuilder.a = true;
            s videoOptions = new s(videoOptionsBuilder, null);
            d.d.b.c.a.u.c_2.a_2 nativeOptionsBuilder = new d.d.b.c.a.u.c_2.a_2();
            nativeOptionsBuilder.e = videoOptions;
            d.d.b.c.a.u.c_2 nativeAdOptions = nativeOptionsBuilder.a();
            try {
                loaderBuilder.a(new p2(nativeAdOptions));
            } catch (RemoteException e) {
                d_2.c("Failed to specify native ad options", e);
            }

            NativeAdEventListener adListener = new NativeAdEventListener(this);
            try {
                loaderBuilder.a(new ek2(adListener));
            } catch (RemoteException e) {
                d_2.c("Failed to set AdListener.", e);
            }

            try {
                adLoader = new d.d.b.c.a.d_2(this, loaderBuilder.P0());
            } catch (RemoteException e) {
                d_2.b("Failed to build AdLoader.", e);
            }

            // The request is sent right away from onCreate; a loaded ad is delivered to
            // loadedListener and ad events to adListener, both registered above.
            adLoader.a(new e_2.a_2().a());
        }
        StringBuilder passwordStringBuilder = new StringBuilder(8);
        // Each of the 8 characters is picked uniformly from the 36 digits and uppercase letters,
        // because nextInt(36) returns 0 to 35 and indexes the string; for example 0 gives '0' and
        // 35 gives 'Z'.
        for (int i = 0; i < 8; i++) {
            passwordStringBuilder.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(36)));
        }
        // Stored in a field so the copy listener copies exactly the value shown on screen.
        password = passwordStringBuilder.toString();

        // The static SSID is read once at creation; if it is null, string concatenation shows the
        // word null in its place.
        networkText.setText("Password for the Network \n\n" + QROptionActivity.wifiSsid + " : is\n\n" + password);

        copyCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // PassWord is only the clip's label; the clip's text, which is what gets pasted,
                // is the generated password.
                ClipData clipData = ClipData.newPlainText("PassWord", password);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(Password_Activity.this, "Password Copied to Clipboard", Toast.LENGTH_SHORT).show();

            }
        });


    }


}
