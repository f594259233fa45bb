/*
 * Draws a round progress indicator. setProgress stores a percent and invalidates the view, and
 * onDraw paints a full grey-track ring and then the coloured arc over it. The size of both rings
 * is derived from the view's current width and height on every draw.
 */
package antivirus.cleaner.security.phone.utils.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import antivirus.cleaner.security.phone.R;

/**
 * A ring with an arc from the top, clockwise, over the progress percent.
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Progress in percent, 0 to 100.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the shorter side, so a 240 x 240 view gets a 20 px ring.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStrokeWidth(stroke);
        // The oval is inset by the whole stroke width on each side; since a stroke is centred on
        // its path, this keeps the ring inside the view with half a stroke of margin.
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.scan_progress_track));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.scan_progress));
        // -90 degrees is the top, because 0 is three o'clock and angles grow clockwise. Progress
        // 25 sweeps 360 * 25 / 100f = 90 degrees. The float divisor keeps fractions, and values
        // outside 0 to 100 are not clamped.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, paint);
    }
}
