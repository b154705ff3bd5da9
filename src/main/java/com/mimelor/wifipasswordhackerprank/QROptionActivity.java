/*
 * Turns the Wi-Fi name, type and password from the starting intent into a standard Wi-Fi QR
 * payload, starts a background thread with this activity, and lets the user save or share the
 * drawn QR layout as a JPEG. While that runs, a countdown timer adds green text lines to a
 * scrolling list once per second. It then reveals a completion view and ticks the check mark, and
 * two seconds later it opens Password_Activity and finishes. A native banner ad is requested every
 * time, and an interstitial only when a network is present. Sharing reuses the file and URI that
 * saving produces, and onDestroy stops the timer and drops the pending switch.
 */
package com.mimelor.wifipasswordhackerprank;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cdflynn.android.library.checkview.CheckView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import qr.code.generator.QrCodeGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class QROptionActivity extends AppCompatActivity implements View.OnClickListener {

   /**
    * Lines for the countdown, shown in order, one per tick; the entry at index 0 is never shown,
    * because the first tick prints a processing line with the network name instead. The array
    * length, 14, is also the index at which onTick switches to the final state, so adding or
    * removing entries changes how many ticks the sequence needs.
    */
   public static String[] progressMessages={
           "Starting bash shell silently logging console activity to MySQL...",
            "Sending Packets damping frequencies to eliminate defunct activities...",
            "Waiting to receive packets mining these logs to find frequent tasks; and...",
            "Send the verification code employing frequency-adaptive commands...",
    "Analysis of the data packet ...\n" +
                    "my %counts = () ;\n" +
                    " \n" +
                    "while (my $cmd = <STDIN>) {\n" +
                    "    chomp $cmd ;\n" +
                    "    if (!$counts{$cmd}) {\n" +
                    "        $counts{$cmd} = 1 ;\n" +
                    "    } else {\n" +
                    "        $counts{$cmd}++ ;\n" +
                    "    }\n" +
                    "}\n" +
                    " \n" +
                    "foreach $k (keys %counts) {\n" +
                    "    my $count = $counts{$k} ;\n" +
                    "    print \"$count $k\\n\" ;\n" +
                    "}"
            ,"Get wifi channel ...\n" +
                    "$ cat ~/.bash_history | frequency | sort -rn | head\n" +
                    "78 ls\n" +
                    "25 recent\n" +
                    "17 ls -l\n" +
                    "16 mutt\n" +
                    "12 cd site.example\n" +
                    "12 cd\n" +
                    "10 echo hi\n" +
                    "9 emacs .bash_profile\n" +
                    "7 cd articles/\n" +
                    "5 sudo perl -MCPAN -e 'install DBD::mysql'"
            ,"Send Auhtorization Code ...\n" +
                    "$ cat ~/.bash_history | cut -d\" \" -f1 | frequency | sort -rn | head\n" +
                    "84 ls\n" +
                    "67 cd\n" +
                    "48 recent\n" +
                    "47 history\n" +
                    "37 sudo\n" +
                    "26 emacs\n" +
                    "22 echo\n" +
                    "15 mutt\n" +
                    "15 ecmd\n" +
                    "13 r"
            ,"Analytical authorization code ..."+
            "use strict;\n" +
                    "use warnings;\n" +
                    " \n" +
                    "use DBI;\n" +
                    " \n" +
                    "# DB settings\n" +
                    "my $host = \"localhost\" ;\n" +
                    "my $database = \"...\" ;\n" +
                    "my $user = \"...\" ;\n" +
                    "my $password = \"...\" ;\n" +
                    " \n" +
                    "my $dbh = DBI->connect(\"DBI:mysql:$database\",\n" +
                    "                       \"$user\",\n" +
                    "                       \"$password\")\n" +
                    "    || die \"Connection failed: $DBI::errstr\";\n" +
                    " \n" +
                    "my $qpwd = $dbh->quote($ENV{'PWD'}) ;\n" +
                    " \n" +
                    "$dbh->do(\"INSERT INTO dircounts(path,count) \".\n" +
                    "              \"VALUES ($qpwd,1) \".\n" +
                    "           \"ON DUPLICATE KEY UPDATE count=count+1\") ;\n" +
                    " \n" +
                    "$dbh->disconnect()"
            ,"Sends a connection request..."
            ,"The connection is successful...",
    "We are analyzing data...",
            "Analyzing...",
            "Data Processing, Please wait...",
            "Congraulations Password successfully resolved"
    };
    /**
     * Static, so each onCreate overwrites them and their values outlive this activity; onCreate
     * fills the three Wi-Fi values from the intent extras.
     */
    public static String wifiSsid = null;
    public static String wifiType = null;
    public static int unsetIndex = -1;
    public static String wifiPassword = null;
    /**
     * Assigned before the generator thread is started, so that thread sees the finished text.
     */
    public String wifiPayload;

    public NativeAdLayout nativeAdContainerLayout;
    public LinearLayout adNativeView;
    public NativeBannerAd nativeBannerAd;
    public ScrollView scrollView;
    public CheckView checkView;
    public ImageView hackedImage;
    public InterstitialAd interstitialAd;
    public CountDownTimer countDownTimer;
    /**
     * Built when the activity is constructed and bound to that thread's looper; it carries the
     * two-second delayed switch that onDestroy clears.
     */
    public Handler handler = new Handler();

    /**
     * Encodes content as a QR code and paints each matrix cell into an ARGB_8888 bitmap, fg_color
     * for set cells and bg_color for the rest. It throws IllegalStateException on the main
     * looper's thread, so callers must use a worker thread. A margin of -1 passes no hints, which
     * leaves the writer's default quiet zone, and any other value is sent as the MARGIN hint. A
     * WriterException from the encoder reaches the caller.
     */
    public static Bitmap encodeQrBitmap(String content, int width, int height, int margin, int fg_color, int bg_color) throws WriterException {
        if (Looper.myLooper() == Looper.getMainLooper())
            throw new IllegalStateException("Should not be invoked from the UI thread");

        Map<EncodeHintType, Object> hints = null;
        if (margin != -1)
        {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.MARGIN, margin);
        }

        MultiFormatWriter barcodeWriter = new MultiFormatWriter();
        BitMatrix result = barcodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        //retrieve the matrix data
        //The matrix contains information for each pixel
        //However, each pixel is a boolean
        int _width = result.getWidth();
        // The pixel buffer and bitmap use the matrix's own size, not the requested width and
        // height.
        int _height = result.getHeight();
        int[] pixels = new int[_width * _height];
        for (int y = 0; y < _height; y++) {
            // Rows are laid out one after another: in a 200-wide matrix, cell x=3, y=2 lands at
            // 2*200+3 = 403, which matches the stride of _width passed to setPixels.
            int offset = y * _width;
            for (int x = 0; x < _width; x++) {
                //Replace the boolean with our fg and bg color
                pixels[offset + x] = result.get(x, y) ? fg_color : bg_color;
            }
        }
        //Create a bitmap and set the pixels to it
        Bitmap bitmap = Bitmap.createBitmap(_width, _height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, _width, 0, 0, _width, _height);
        return bitmap;
    }

    /**
     * Set by saveQrImage and true only after a write that did not throw; share checks it so that
     * it does not write again.
     */
    public boolean imageSaved = false;
    public ImageView qrImage;
    public RelativeLayout passwordCreatedLayout;
    public TextView wifiNameView;
    public LinearLayout saveButton;
    public LinearLayout shareButton;
    public String savedImageUri;
    public LinearLayout qrLayout;
    /**
     * Next line for the countdown, running from 0 up to progressMessages.length.
     */
    public int messageIndex=0;
    public int screenWidth;

    /**
     * Captures the QR layout as currently drawn through its drawing cache, which is enabled only
     * for the capture, and writes it as a quality-100 JPEG into a "QR code" folder on external
     * storage. The file name joins the SSID, an underscore, a yyyyMMdd_HHmmss timestamp and
     * ".jpeg", so two saves within the same second overwrite one file. imageSaved is raised before
     * the write, and the URI field is set whether or not the write works.
     */
    public final void saveQrImage() {
        imageSaved = true;
        Log.v("TAG", "saveImage is called");
        qrLayout.setDrawingCacheEnabled(true);
        Bitmap bmap = Bitmap.createBitmap(qrLayout.getDrawingCache());
        qrLayout.setDrawingCacheEnabled(false);
        FileOutputStream fOut;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            bmap.setConfig(Bitmap.Config.ARGB_8888);

        File f = Environment.getExternalStorageDirectory();
        File folder = new File(f.getAbsolutePath() + "/QR code");
        // The result is not checked; if the folder is missing, opening the stream below fails and
        // is caught.
        folder.mkdirs();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        Date date = new Date();
        String saveFileName = wifiSsid + "_" + format.format(date) + ".jpeg";
        File file = new File(folder, saveFileName);
        savedImageUri = "file://" + f.getAbsolutePath() + "/QR code/" + saveFileName;
        Log.d("uri=", "" + savedImageUri);
        // A failed write is printed and leaves imageSaved false, so the caller reports it.
        try {
            fOut = new FileOutputStream(file);
            bmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();

        } catch (Exception e) {
            e.printStackTrace();
            imageSaved = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_qr_option);
        Intent intent = getIntent();
        // The intent must carry extras with strSSID and strPassword, because both are dereferenced
        // when the payload is built; strType is only concatenated, so a missing one shows up as
        // the text null.
        Bundle extras = intent.getExtras();
        wifiSsid = extras.getString("strSSID");
        wifiType = extras.getString("strType");
        wifiPassword = extras.getString("strPassword");
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getRealSize includes system bars; where the method does not exist, the NoSuchMethodError
        // is caught and getSize is used.
        try {
            display.getRealSize(size);
        } catch (NoSuchMethodError err) {
            display.getSize(size);
        }
        screenWidth = size.x;
        qrLayout = findViewById(R.id.ll_mainQR);
        qrImage = findViewById(R.id.iv_main_image);
        wifiNameView = findViewById(R.id.tv_wifiname);
        wifiNameView.setText(wifiSsid);
        saveButton = findViewById(R.id.ll_save);
        saveButton.setOnClickListener(this);
        shareButton = findViewById(R.id.ll_share);
        shareButton.setOnClickListener(this);
        // Standard Wi-Fi QR payload, for example "WIFI:S:Home;T:WPA;P:secret;". A backslash,
        // semicolon, comma, colon or double quote in the name or password is escaped with a backslash.
        wifiPayload = "WIFI:S:" + wifiSsid.replaceAll("[\\\\;,:\"]", "\\\\$0") + ";T:" + wifiType + ";P:" + wifiPassword.replaceAll("[\\\\;,:\"]", "\\\\$0") + ";";
        // Started only after wifiPayload is assigned, so the new thread reads the finished
        // payload.
        new Thread(new QrCodeGenerator(this)).start();
        // The timer's callbacks capture this container and append one TextView to it per tick.
        LinearLayout linearText=findViewById(R.id.linear_text);
        linearText.setOrientation(LinearLayout.VERTICAL);
        scrollView=findViewById(R.id.scrolling);

         passwordCreatedLayout=findViewById(R.id.Password_Created);
         checkView=findViewById(R.id.check);
         hackedImage=findViewById(R.id.hacked);
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_banner_native));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Unregister last ad
                nativeBannerAd.unregisterView();

                // The banner layout is inflated against the container for its layout parameters
                // but not attached, then added once with addView.
                nativeAdContainerLayout = findViewById(R.id.native_banner_ad_container);
                LayoutInflater inflater = LayoutInflater.from(QROptionActivity.this);
                adNativeView = (LinearLayout) inflater.inflate(R.layout.ad_banner_native, nativeAdContainerLayout, false);
                nativeAdContainerLayout.addView(adNativeView);
                RelativeLayout adChoicesContainer = adNativeView.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(QROptionActivity.this, nativeBannerAd, nativeAdContainerLayout);
                // Cleared first so the choices container holds only this AdOptionsView.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                // Set the Text.
                TextView nativeAdTitle = adNativeView.findViewById(R.id.native_ad_title);
                TextView nativeAdSocialContext = adNativeView.findViewById(R.id.native_ad_social_context);
                TextView sponsoredLabel = adNativeView.findViewById(R.id.native_ad_sponsored_label);
                MediaView nativeAdIconView = adNativeView.findViewById(R.id.native_icon_view);
                Button nativeAdCallToAction = adNativeView.findViewById(R.id.native_ad_call_to_action);
                nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
                // INVISIBLE keeps the button's space in the row when the ad has no call to action.
                nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

                nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
                nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
                sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
                // Register the title and the call to action as clickable items.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // Register the native ad view and its clickable views.
                nativeBannerAd.registerViewForInteraction(adNativeView, nativeAdIconView, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression

            }
        };

        // initiate a request to load an Ad.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

        // Without an active network the interstitial stays null, and the delayed switch checks for
        // that before using it.
        if (isNetworkAvailable()) {
            interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstial));
            InterstitialAdListener adListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(adListener)
                            .build());
        }
       // Runs for 15 s with a 1 s tick. Each tick before the last adds one line of text, and the
       // final state is reached after 14 lines, on the last tick or else on finishing.
       countDownTimer = new CountDownTimer(15000, 1000) {
           @Override
           public void onTick(long millisUntilFinished) {
               // Indices 0 to 13 of progressMessages are shown one per tick, so the index never
               // passes its end.
               if (messageIndex == progressMessages.length) {
                   passwordCreatedLayout.setVisibility(View.VISIBLE);
                   hackedImage.setVisibility(View.VISIBLE);
                   // This branch leaves messageIndex at the end, so any later call repeats the
                   // reveal and schedules another switch; onFinish calls onTick only while the
                   // view is still hidden.
                   checkView.check();

                   // Two seconds after the reveal, every branch starts Password_Activity and
                   // finishes; only a loaded, not invalidated interstitial is also shown, after
                   // startActivity.
                   handler.postDelayed(new Runnable() {
                       @Override
                       public void run() {
                           if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                               if (interstitialAd.isAdInvalidated()) {
                                   Intent intent = new Intent(getApplicationContext(), Password_Activity.class);
                                   startActivity(intent);
                                   finish();
                               } else {
                                   Intent intent = new Intent(getApplicationContext(), Password_Activity.class);
                                   startActivity(intent);
                                   finish();
                                   interstitialAd.show();
                               }

                           } else {
                               Intent intent = new Intent(getApplicationContext(), Password_Activity.class);
                               startActivity(intent);
                               finish();
                           }

                       }
                   }, 2000);
               } else {
                   // The scroll target falls by one per line, 3000 for the first line and 2995 for
                   // the sixth; ScrollView clamps it to its scrollable range.
                   scrollView.scrollTo(0,(3000-messageIndex));
                   TextView textView = new TextView(QROptionActivity.this);
                   // The first line names the network instead of using progressMessages[0].
                   if (messageIndex == 0)
                       textView.setText("Processing " + wifiSsid + " ...");
                   else
                       textView.setText("" + progressMessages[messageIndex]);
                   textView.setTextColor(Color.GREEN);
                   textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                   linearText.addView(textView);

                   // messageIndex is only advanced in this branch, so once it reaches the end it no
                   // longer changes.
                   messageIndex++;
                   Log.d("TAG", "onTick: " + messageIndex);
               }
           }

           @Override
           public void onFinish() {
               // A tick can be dropped, such as a last interval that comes up short, so the lines
               // still missing and the final state are shown here.
               while (passwordCreatedLayout.getVisibility() != View.VISIBLE)
                   onTick(0);
           }
       }.start();
    }

    @Override
    public void onDestroy() {
        // Leaving before the end stops the progress, so the next screen is not opened afterwards.
        countDownTimer.cancel();
        // A null token removes every pending message and runnable, including the delayed switch to
        // Password_Activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Returns true when the system reports any active network, without checking whether it is
     * connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ll_save:
                // Disabled so this button saves at most once; after a successful save, share
                // reuses the file.
                saveButton.setEnabled(false);
                saveQrImage();
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(savedImageUri.replace("file://", "")))));
                Toast.makeText(getApplicationContext(), imageSaved ? "QR code save successfully.." : "QR code could not be saved", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_share:
                // Share saves only when no earlier save worked, and it stops with a message if
                // this save fails too.
                if (!imageSaved)
                    saveQrImage();
                if (!imageSaved) {
                    Toast.makeText(getApplicationContext(), "QR code could not be saved", Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(savedImageUri));
                sendIntent.setType("image/jpeg");
                startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
                break;
        }
    }

}
