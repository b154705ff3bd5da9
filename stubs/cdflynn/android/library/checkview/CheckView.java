/* Stand-in for the CheckView library: check() draws a plain green check mark. */
package cdflynn.android.library.checkview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class CheckView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Sets the mark at once, while the library's check() animates it in.
     */
    public void check() {
        checked = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (checked) {
            float w = getWidth(), h = getHeight();
            Path path = new Path();
            path.moveTo(w * 0.2f, h * 0.5f);
            path.lineTo(w * 0.42f, h * 0.72f);
            path.lineTo(w * 0.8f, h * 0.3f);
            canvas.drawPath(path, paint);
        }
    }
}
