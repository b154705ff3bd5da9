/*
 * Initializes the Audience Network ads SDK once when the application process starts, before any
 * activity is created.
 */
package com.mimelor.wifipasswordhackerprank;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class Applicationsd extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }
}
