package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the Audience Network's ad-choices icon: an empty view. */
public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
    }
}
