/*
 * Runs as a background job: encodes the activity's wifiPayload into a square bitmap as wide as
 * screenWidth, black on white. It then posts the bitmap to the UI thread for qrImage, since
 * Android views may only be changed there. An encoding failure is only logged and leaves the image
 * empty.
 */
package qr.code.generator;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.google.zxing.WriterException;
import com.mimelor.wifipasswordhackerprank.QROptionActivity;

/** Encodes the activity's Wi-Fi payload off the UI thread and shows the QR code on it. */
public class QrCodeGenerator implements Runnable {

    public QROptionActivity activity;

    public QrCodeGenerator(QROptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            final Bitmap bitmap = QROptionActivity.encodeQrBitmap(activity.wifiPayload, activity.screenWidth,
                    activity.screenWidth, -1, Color.BLACK, Color.WHITE);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.qrImage.setImageBitmap(bitmap);
                }
            });
        } catch (WriterException e) {
            Log.e("QrCodeGenerator", "QR code encoding failed", e);
        }
    }
}
