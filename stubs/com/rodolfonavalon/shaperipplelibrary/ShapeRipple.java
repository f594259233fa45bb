/*
 * Stand-in for the ShapeRipple library's view (the library is not served as a package here): a
 * given number of rings of the given shape grow from the centre (or a random point) to the maximum
 * radius over the duration, fading out, again and again, in one colour or random ones.
 */
package com.rodolfonavalon.shaperipplelibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.rodolfonavalon.shaperipplelibrary.model.Circle;

import java.util.Random;

public class ShapeRipple extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private Circle shape = new Circle();
    private boolean colorTransition = true;
    private boolean randomPosition;
    private boolean randomColor;
    private int count = 3;
    private float maxRadius;
    private int[] colors = new int[count];
    private float[][] positions = new float[count][2];
    private float lastPhase;

    public ShapeRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> invalidate());
        renew();
    }

    public void setRippleShape(Circle shape) {
        this.shape = shape;
    }

    public void setEnableColorTransition(boolean enable) {
        colorTransition = enable;
    }

    public void setEnableRandomPosition(boolean enable) {
        randomPosition = enable;
        renew();
    }

    public void setEnableRandomColor(boolean enable) {
        randomColor = enable;
        renew();
    }

    public void setRippleDuration(int millis) {
        animator.setDuration(millis * count);
    }

    public void setRippleCount(int count) {
        long ringDuration = animator.getDuration() / this.count;
        this.count = count;
        colors = new int[count];
        positions = new float[count][2];
        animator.setDuration(ringDuration * count);
        renew();
    }

    public void setRippleMaximumRadius(float radius) {
        maxRadius = radius;
    }

    private void renew() {
        for (int i = 0; i < count; i++) {
            renew(i);
        }
    }

    private void renew(int i) {
        // Without random colours, every ring is white in this stub, which has no way to change it;
        // the library draws its ripple colour, which setRippleColor sets.
        colors[i] = randomColor ? Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)) : Color.WHITE;
        positions[i][0] = randomPosition ? random.nextFloat() : 0.5f;
        positions[i][1] = randomPosition ? random.nextFloat() : 0.5f;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float phase = animator.getAnimatedFraction();
        float radius = maxRadius > 0 ? Math.min(maxRadius, Math.max(getWidth(), getHeight()) / 2f) : Math.max(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < count; i++) {
            float ring = (phase + (float) i / count) % 1f;
            float lastRing = (lastPhase + (float) i / count) % 1f;
            if (ring < lastRing) {
                renew(i);
            }
            paint.setColor(colors[i]);
            paint.setAlpha(colorTransition ? (int) (255 * (1f - ring)) : 255);
            shape.draw(canvas, positions[i][0] * getWidth(), positions[i][1] * getHeight(), ring * radius, paint);
        }
        lastPhase = phase;
    }
}
