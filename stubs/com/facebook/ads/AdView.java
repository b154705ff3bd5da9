/* Stand-in for the Audience Network banner: a load shows a plain placeholder, 50 dp high. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public class LoadAdConfig {
        public LoadAdConfig build() {
            return this;
        }
    }

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        setGravity(Gravity.CENTER);
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    /**
     * Ignores the config and the network, unlike the SDK, which requests an ad. It only shows a
     * grey "Ad" label on the next main-loop pass.
     */
    public void loadAd(LoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setBackgroundColor(Color.LTGRAY);
                setTextColor(Color.BLACK);
                setText("Ad");
            }
        });
    }
}
