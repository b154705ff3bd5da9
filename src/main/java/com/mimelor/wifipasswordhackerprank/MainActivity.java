/*
 * Runs the app's start screen: a splash layout is shown and, 4000 ms later, fades out while the
 * menu layout fades in. When a network is active, onCreate also puts an Audience Network banner in
 * banner_container. It then sets up the install referrer connection by working directly on
 * referrerClient's state fields, and onDestroy later releases that binding. The two menu buttons
 * are handled by this activity's onClick, which opens the QR screen or the privacy policy page,
 * and every creation of the activity also switches Wi-Fi on.
 */
package com.mimelor.wifipasswordhackerprank;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.commons.InstallReferrerCommons;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import d.d.b.c.a.x.c_2;
import d.d.b.c.i.a.rn2;

import java.util.List;

/**
 * Acts as the click listener for both menu buttons; onCreate registers it on each of them.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Only set when the QR button is clicked, so it holds the last intent built for that screen.
     */
    public Intent qrIntent;

    public Button qrButton;
    public Button privacyButton;
    /**
     * Created in onCreate and read again in onDestroy, so onDestroy relies on onCreate having run
     * to completion.
     */
    public d.a.a.a.b_2 referrerClient;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // The fullscreen flag is requested before the layout is set, and only on API levels
            // below 40.
            if (Build.VERSION.SDK_INT < 40) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            setContentView(R.layout.activity_main);
            // The completion callback is empty, so nothing in this activity waits on or reacts to
            // this call finishing.
            rn2.c().a(this, null, new c_2() {
                @Override
                public void a(d.d.b.c.a.x.b_2 status) {

                }
            });

            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active; then no AdView is
            // created and banner_container stays empty.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo != null) {
                AdView adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
                LinearLayout adContainer = findViewById(R.id.banner_container);

// Add the ad view to your activity layout
                adContainer.addView(adView);

// Request an ad
                adView.loadAd(adView.buildLoadAdConfig().build());
            }

        // Install referrer connection setup, state 2 = connected, 1 = connecting, 3 = closed
        referrerClient = new d.a.a.a.b_2(this);
        // Both callbacks are empty, so the setup result is not acted on; the listener only gets
        // wrapped in the connection object built below.
        InstallReferrerStateListener referrerListener = new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        };
        // The client was constructed just above, so the branch depends on the state its
        // constructor leaves in a_5; any state other than 1, 2 or 3 falls through to a fresh
        // setup, and 2 counts as connected only when c and d_4 are also set.
        if (referrerClient.a_5 == 2 && referrerClient.c != null && referrerClient.d_4 != null) {
            InstallReferrerCommons.logVerbose("InstallReferrerClient", "Service connection is valid. No need to re-initialize.");
        } else if (referrerClient.a_5 == 1) {
            InstallReferrerCommons.logWarn("InstallReferrerClient", "Client is already in the process of connecting to the service.");
        } else if (referrerClient.a_5 == 3) {
            InstallReferrerCommons.logWarn("InstallReferrerClient", "Client was already closed and can't be reused. Please create another instance.");
        } else {
            InstallReferrerCommons.logVerbose("InstallReferrerClient", "Starting install referrer service setup.");
            Intent serviceIntent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
            serviceIntent.setComponent(new ComponentName("com.android.vending",
                    "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
            // The explicit component limits the lookup to the Play Store package, so a null or
            // empty result, or a first entry without serviceInfo, resets the state to 0.
            List<ResolveInfo> services = referrerClient.b.getPackageManager().queryIntentServices(serviceIntent, 0);
            ServiceInfo serviceInfo;
            if (services == null || services.isEmpty() || (serviceInfo = services.get(0).serviceInfo) == null) {
                referrerClient.a_5 = 0;
                InstallReferrerCommons.logVerbose("InstallReferrerClient", "Install Referrer service unavailable on device.");
            } else {
                boolean playStoreCompatible = false;
                // The service must belong to com.android.vending and have a class name; otherwise
                // playStoreCompatible stays false and the incompatible branch runs.
                if ("com.android.vending".equals(serviceInfo.packageName) && serviceInfo.name != null) {
                    PackageManager packageManager = referrerClient.b.getPackageManager();
                    try {
                        // The installed version code must be at least 80837300; a missing package
                        // throws NameNotFoundException, which is treated the same as a version
                        // that is too old.
                        playStoreCompatible = packageManager.getPackageInfo("com.android.vending", PackageManager.GET_META_DATA).versionCode >= 80837300;
                    } catch (PackageManager.NameNotFoundException e) {
                        playStoreCompatible = false;
                    }
                }
                if (playStoreCompatible) {
                    Intent bindIntent = new Intent(serviceIntent);
                    // The connection wraps referrerListener and is stored in d_4 before binding;
                    // d_4 is the field onDestroy checks to decide whether to unbind.
                    referrerClient.d_4 = referrerClient.new b_3(referrerListener, null);
                    // BIND_AUTO_CREATE creates the service if it is not running; a false return
                    // means the bind was refused, and the state drops back to 0.
                    if (referrerClient.b.bindService(bindIntent, referrerClient.d_4, Context.BIND_AUTO_CREATE)) {
                        InstallReferrerCommons.logVerbose("InstallReferrerClient", "Service was bonded successfully.");
                    } else {
                        InstallReferrerCommons.logWarn("InstallReferrerClient", "Connection to service is blocked.");
                        referrerClient.a_5 = 0;
                    }
                } else {
                    InstallReferrerCommons.logWarn("InstallReferrerClient", "Play Store missing or incompatible. Version 8.3.73 or later required.");
                    referrerClient.a_5 = 0;
                }
            }
        }

            final Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
            final Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
            final RelativeLayout relativeLayout = findViewById(R.id.splash_layout);
            final LinearLayout linearLayout = findViewById(R.id.menu_Layout);
            // The no-argument Handler posts to the looper of the thread running onCreate, so run
            // executes on the UI thread, where views may be animated.
            Handler handler = new Handler();
            // Both animations start in the same frame after 4000 ms, so the splash stays visible
            // for about four seconds before the menu crossfades in.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    linearLayout.startAnimation(fadeIn);
                    relativeLayout.startAnimation(fadeOut);
                }
            }, 4000);
            qrButton = findViewById(R.id.iv_gen_qr);
            qrButton.setOnClickListener(this);
            privacyButton = findViewById(R.id.Privacy);
            privacyButton.setOnClickListener(this);
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Called on each creation, whatever the Wi-Fi state was before; the boolean result is
            // ignored.
            wifiManager.setWifiEnabled(true);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with request code 512 are swallowed here and never reach the superclass; every
        // other code is passed on unchanged.
        if (requestCode != 512) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // The referrer service is bound on the application context, so the binding is released here.
        if (referrerClient.d_4 != null)
            referrerClient.b.unbindService(referrerClient.d_4);
        super.onDestroy();
    }


    @Override
    public void onClick(View inputView) {
        Intent intent;
        // Only the QR button and the privacy button lead to startActivity; any other view id
        // returns without starting anything.
        switch (inputView.getId()) {
            case R.id.iv_gen_qr:
                qrIntent = new Intent(this, QRGenerateActivity.class);
                intent = qrIntent;
                break;
            case R.id.Privacy:
                // ACTION_VIEW with an https URI goes to whatever app handles web links; if none is
                // installed, startActivity throws ActivityNotFoundException.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/privacy-policy.html"));
                break;
            default:
                return;
        }
        startActivity(intent);
    }

}
