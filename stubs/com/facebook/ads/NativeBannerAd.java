/*
 * Stand-in for the Audience Network native banner: a load answers, after it returns, with one
 * plain placeholder ad, or with an error when the device has no active network.
 */
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeBannerAd implements Ad {

    public class LoadAdConfig {
        NativeAdListener listener;

        public LoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }

    private final Context context;

    public NativeBannerAd(Context context, String placementId) {
        this.context = context;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(final LoadAdConfig config) {
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The network is checked when the post runs, not when loadAd is called, so a
                // network dropped in between still gives onError.
                if (connectivityManager.getActiveNetworkInfo() == null) {
                    config.listener.onError(NativeBannerAd.this, new AdError());
                } else {
                    config.listener.onAdLoaded(NativeBannerAd.this);
                }
            }
        });
    }

    public void unregisterView() {
    }

    /**
     * Registers nothing, unlike the SDK, where the given views then open the ad when tapped.
     */
    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
    }

    /**
     * These texts are fixed here, while the SDK returns those of the loaded ad.
     */
    public String getAdvertiserName() {
        return "Placeholder ad";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public boolean hasCallToAction() {
        return true;
    }
}
