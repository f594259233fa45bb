/*
 * Draws the bars added to it as concentric rings, each a faint full circle under a white arc that
 * starts at the top and sweeps clockwise by its share of the maximum. The first bar's percentage
 * and title go in the centre. Adding a bar or setting the typeface redraws the view, while
 * changing a bar's rate does not do so by itself.
 */
package antivirus.cleaner.security.phone.rx;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each added RxRotateBarBasic as a ring filled to its rate, with the percentage of the
 * first one and its title in the middle.
 */
public class RxRotateBar extends View {
    /**
     * Index 0 is the outermost ring and the one whose figures are shown.
     */
    private final List<RxRotateBarBasic> bars = new ArrayList<>();
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RxRotateBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
    }

    public void addRatingBar(RxRotateBarBasic bar) {
        bars.add(bar);
        invalidate();
    }

    /** Calligraphy sets the app's font through this. */
    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // Ring thickness is a twelfth of the smaller side; a 240 px square gives 20 px strokes.
        float stroke = size / 12;
        ringPaint.setStrokeWidth(stroke);
        for (int i = 0; i < bars.size(); i++) {
            RxRotateBarBasic bar = bars.get(i);
            // Insets grow by 1.5 strokes per ring plus half a stroke, keeping each stroke inside
            // the view with half a stroke between rings; with 20 px strokes they are 10, 40 and 70
            // px.
            float inset = stroke * (i * 1.5f + 0.5f);
            oval.set(getWidth() / 2f - size / 2 + inset, getHeight() / 2f - size / 2 + inset,
                    getWidth() / 2f + size / 2 - inset, getHeight() / 2f + size / 2 - inset);
            ringPaint.setColor(0x55FFFFFF);
            canvas.drawArc(oval, 0, 360, false, ringPaint);
            ringPaint.setColor(Color.WHITE);
            // A maxRate of 0 or less counts as 1 so the sweep never divides by zero.
            canvas.drawArc(oval, -90, 360f * bar.getRate() / Math.max(1, bar.getMaxRate()), false, ringPaint);
        }
        if (!bars.isEmpty()) {
            RxRotateBarBasic first = bars.get(0);
            textPaint.setTextSize(size / 5);
            // Integer arithmetic drops the fraction: rate 1 of 3 shows 33%.
            canvas.drawText(first.getRate() * 100 / Math.max(1, first.getMaxRate()) + "%", getWidth() / 2f, getHeight() / 2f, textPaint);
            textPaint.setTextSize(size / 10);
            canvas.drawText(first.getTitle(), getWidth() / 2f, getHeight() / 2f + size / 7, textPaint);
        }
    }
}
