/*
 * Stand-in for com.liuguangqiang.ripplelayout.RippleLayout of the RippleLayout library (not served
 * here): a layout whose children show through a circle that grows from a point to open it and
 * shrinks back to close it, telling its listener when each is done.
 */
package com.liuguangqiang.ripplelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RippleLayout extends FrameLayout {

    public interface OnStateChangedListener {
        void onOpened();

        void onClosed();
    }

    private static final long DURATION = 400;
    private OnStateChangedListener listener;
    private ValueAnimator animator;
    private final Path clip = new Path();
    private Point center = new Point(0, 0);
    private float radius;
    private boolean opened;

    public RippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public void start(Point point) {
        center = point;
        opened = true;
        run(true);
    }

    public void back() {
        run(false);
    }

    /** True from start until the ripple has closed again. */
    public boolean canBack() {
        return opened;
    }

    public boolean isAnimationEnd() {
        return animator == null || !animator.isRunning();
    }

    private void run(final boolean open) {
        float max = (float) Math.hypot(Math.max(center.x, getWidth() - center.x),
                Math.max(center.y, getHeight() - center.y));
        animator = ValueAnimator.ofFloat(open ? 0 : max, open ? max : 0);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            radius = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                opened = open;
                invalidate();
                if (listener != null) {
                    if (open) {
                        listener.onOpened();
                    } else {
                        listener.onClosed();
                    }
                }
            }
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn whole when never started or fully open; clipped to the circle while it moves or
        // once closed.
        if (animator == null || (opened && !animator.isRunning())) {
            super.dispatchDraw(canvas);
            return;
        }
        clip.reset();
        clip.addCircle(center.x, center.y, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
