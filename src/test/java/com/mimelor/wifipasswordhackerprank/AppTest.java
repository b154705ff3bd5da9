/*
 * Runs the app's screens under Robolectric and drives the paused main looper by hand to step
 * through timers, posts and fades. Helpers fill in and submit the form, then open the QR screen
 * once its background encoder has posted the image. The tests cover the splash-to-menu fade and
 * the Wi-Fi switch-on, the menu links and the form's extras. They also check the decoded QR
 * payload, saving and sharing, the timed progress lines, the generated password and its copy, and
 * that ads fill their containers only while a network is active.
 */
package com.mimelor.wifipasswordhackerprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Native graphics draw real pixels, which the QR decode and the JPEG header checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Moves the main looper's clock on by the given seconds and runs every task that falls due, so
     * timers and delayed posts fire without real waiting.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * With no active network info, code that checks getActiveNetworkInfo sees no network; the
     * NativeBannerAd stub then answers with an error.
     */
    private void noNetwork() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Takes the oldest started intent not yet read, or null if there is none; each call uses one
     * up, so tests read it right after the click.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** The alpha at which a view's animation ends. */
    private static float endAlpha(View view) {
        Transformation transformation = new Transformation();
        // The first sample starts the animation at time 0, so the second, 60 s on, falls after any
        // fade has ended and gives its final alpha.
        view.getAnimation().getTransformation(0, transformation);
        view.getAnimation().getTransformation(60_000, transformation);
        return transformation.getAlpha();
    }

    /** The form filled in and sent; returns the intent that it started. */
    private Intent generate(String ssid, int type, String password) {
        // setup() runs the activity through create, start and resume, so its views and listeners
        // are ready.
        QRGenerateActivity form = Robolectric.buildActivity(QRGenerateActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_ssid)).setText(ssid);
        ((Spinner) form.findViewById(R.id.sp_type)).setSelection(type);
        ((EditText) form.findViewById(R.id.et_password)).setText(password);
        // performClick runs the click handler at once, so the started intent is already queued on
        // return.
        form.findViewById(R.id.btn_generate).performClick();
        return nextStarted();
    }

    /** The QR screen for network "Home", WEP, "secret", once its QR code is shown. */
    private QROptionActivity qrScreen() throws InterruptedException {
        // Spinner position 1 is the WEP entry, as the form test checks.
        QROptionActivity screen = Robolectric.buildActivity(QROptionActivity.class, generate("Home", 1, "secret")).setup().get();
        // The bitmap is made on another thread and posted back, so this idles the looper every 10
        // ms until it lands, for at most 500 rounds (about 5 s). It returns even if no image has
        // come.
        for (int i = 0; i < 500 && screen.qrImage.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    @Test
    public void launchShowsSplashThenMenuWithBannerAndTurnsWifiOn() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi starts off, so the check after launch shows that the app turned it on.
        wifi.setWifiEnabled(false);
        long start = SystemClock.uptimeMillis();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(app instanceof Applicationsd);
        assertTrue(wifi.isWifiEnabled());
        View splash = main.findViewById(R.id.splash_layout);
        View menu = main.findViewById(R.id.menu_Layout);
        // At 3 s the splash has no fade yet.
        idle(3);
        assertNull(splash.getAnimation());
        // Runs tasks one at a time and stops as soon as the fade is set, so the clock shows when
        // it began: about 4000 ms after launch, give or take 100 ms.
        while (splash.getAnimation() == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(4000, SystemClock.uptimeMillis() - start, 100);
        // The menu must fade to full alpha and the splash to zero.
        assertEquals(1f, endAlpha(menu), 0f);
        assertEquals(0f, endAlpha(splash), 0f);
        ViewGroup banner = main.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // A fresh MainActivity built with no network must leave the banner container empty.
        noNetwork();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void menuButtonsOpenTheFormAndThePrivacyPolicy() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_gen_qr).performClick();
        assertEquals(QRGenerateActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.Privacy).performClick();
        Intent privacy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy-policy.example/privacy-policy.html", privacy.getDataString());
    }

    @Test
    public void formStartsTheQrScreenWithItsValuesAndNothingWithoutAName() {
        Intent qr = generate("Home", 1, "secret");
        assertEquals(QROptionActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals("Home", qr.getStringExtra("strSSID"));
        assertEquals("WEP", qr.getStringExtra("strType"));
        assertEquals("secret", qr.getStringExtra("strPassword"));

        // An empty name starts nothing, so nextStarted gives null, and the toast says why.
        assertNull(generate("", 0, "secret"));
        assertEquals("Enter the network name", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qrCodeDecodesToTheWifiPayload() throws Exception {
        QROptionActivity screen = qrScreen();
        Bitmap bitmap = ((BitmapDrawable) screen.qrImage.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The drawn pixels go back through ZXing's reader, so the test checks what a scanner would
        // read.
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // The expected text uses the Wi-Fi QR format WIFI:S:<name>;T:<type>;P:<password>;, here
        // with Home, WEP and secret.
        assertEquals("WIFI:S:Home;T:WEP;P:secret;", new QRCodeReader().decode(binary).getText());
        assertEquals("Home", screen.wifiNameView.getText().toString());
        // Called directly at 10 by 10 pixels, the encoder must throw IllegalStateException instead
        // of returning a bitmap.
        assertThrows(IllegalStateException.class,
                () -> QROptionActivity.encodeQrBitmap("x", 10, 10, -1, Color.BLACK, Color.WHITE));
    }

    @Test
    public void saveWritesAJpegAndShareSendsIt() throws Exception {
        QROptionActivity screen = qrScreen();
        screen.saveButton.performClick();
        // After one save the save button is disabled.
        assertFalse(screen.saveButton.isEnabled());
        // savedImageUri is a URI string; its file must sit in a folder named "QR code".
        File saved = new File(Uri.parse(screen.savedImageUri).getPath());
        assertEquals("QR code", saved.getParentFile().getName());
        byte[] head = Files.readAllBytes(saved.toPath());
        // The bytes 0xFF 0xD8 start every JPEG file, so this checks the content and not just the
        // name.
        assertEquals((byte) 0xFF, head[0]);
        assertEquals((byte) 0xD8, head[1]);
        // The first broadcast sent must be a media-scanner request for the file.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(app).getBroadcastIntents().get(0).getAction());

        screen.shareButton.performClick();
        // The share starts a chooser, and the SEND intent travels inside it as EXTRA_INTENT.
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.parse(screen.savedImageUri), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Sharing a screen that was never saved must still write the image first, so its
        // savedImageUri points to an existing file.
        QROptionActivity unsaved = qrScreen();
        unsaved.shareButton.performClick();
        assertTrue(new File(Uri.parse(unsaved.savedImageUri).getPath()).isFile());
    }

    @Test
    public void progressShowsFourteenLinesThenOpensThePassword() throws Exception {
        QROptionActivity screen = qrScreen();
        ViewGroup lines = screen.findViewById(R.id.linear_text);
        // After 14 s all 14 lines are shown, and the first one names the network.
        idle(14);
        assertEquals(14, lines.getChildCount());
        assertEquals("Processing Home ...", ((TextView) lines.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, screen.passwordCreatedLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.hackedImage.getVisibility());
        // At the end of the lines nothing opens yet; the password screen starts 2 s later and the
        // QR screen finishes.
        assertNull(nextStarted());
        idle(2);
        assertEquals(Password_Activity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // The last tick dropped: the finish still shows the end and opens the password.
        QROptionActivity dropped = qrScreen();
        // Cancelling stops the real timer, so only the ticks called here advance messageIndex to
        // 14 before onFinish.
        dropped.countDownTimer.cancel();
        while (dropped.messageIndex < 14) {
            dropped.countDownTimer.onTick(0);
        }
        dropped.countDownTimer.onFinish();
        assertEquals(View.VISIBLE, dropped.passwordCreatedLayout.getVisibility());
        idle(2);
        assertEquals(Password_Activity.class.getName(), nextStarted().getComponent().getClassName());

        // Back before the end: nothing opens afterwards.
        ActivityController<QROptionActivity> left = Robolectric.buildActivity(QROptionActivity.class, generate("Home", 1, "secret")).setup();
        // The user goes back 3 s in and the screen is destroyed. The 20 s idle then runs past the
        // 16 s (14 + 2) at which a full run opens the password screen, and nothing may start.
        idle(3);
        left.get().onBackPressed();
        left.pause().stop().destroy();
        idle(20);
        assertNull(nextStarted());
    }

    @Test
    public void passwordNamesTheNetworkAndIsCopied() throws Exception {
        // The QR screen for Home is opened first; the password screen built after it must name
        // that network.
        qrScreen();
        Password_Activity password = Robolectric.buildActivity(Password_Activity.class).setup().get();
        // The password must be 8 digits or capital letters; group 1 captures it for the clipboard
        // check.
        Matcher text = Pattern.compile("Password for the Network \n\nHome : is\n\n([0-9A-Z]{8})")
                .matcher(password.networkText.getText());
        assertTrue(text.matches());
        password.copyCard.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text.group(1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Password Copied to Clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adsFillTheirContainersOnlyWithANetwork() throws Exception {
        ViewGroup banner = qrScreen().findViewById(R.id.native_banner_ad_container);
        // The banner container shows the NativeBannerAd stub's advertiser name.
        assertEquals("Placeholder ad", ((TextView) banner.findViewById(R.id.native_ad_title)).getText().toString());
        ViewGroup unified = Robolectric.buildActivity(Password_Activity.class).setup().get().findViewById(R.id.fl_adplaceholder);
        // The Google native ad arrives as a UnifiedNativeAdView, the frame's first child, with the
        // stub's headline text.
        assertTrue(unified.getChildAt(0) instanceof UnifiedNativeAdView);
        assertEquals("Placeholder ad", ((TextView) unified.findViewById(R.id.ad_headline)).getText().toString());

        noNetwork();
        // With no network, both ad containers must stay empty.
        assertEquals(0, ((ViewGroup) qrScreen().findViewById(R.id.native_banner_ad_container)).getChildCount());
        unified = Robolectric.buildActivity(Password_Activity.class).setup().get().findViewById(R.id.fl_adplaceholder);
        assertEquals(0, unified.getChildCount());
    }
}
