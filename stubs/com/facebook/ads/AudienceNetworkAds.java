package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK's entry point: there is no SDK to set up. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
