/*
 * Stand-in for the ExplosionField library (not served as a package here): a transparent layer over
 * the window; explode(view) hides the view and scatters dots of its colours from its place, which
 * fly out and fade in about a second.
 */
package tyrantgit.explosionfield;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ExplosionField extends View {
    private static final int GRID = 8;
    private final List<float[]> particles = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private float progress;

    public ExplosionField(Context context) {
        super(context);
    }

    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        ExplosionField field = new ExplosionField(activity);
        rootView.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }

    public void explode(View view) {
        int[] from = new int[2];
        int[] to = new int[2];
        view.getLocationInWindow(from);
        getLocationInWindow(to);
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        float size = Math.max(4, Math.min(width, height) / (float) GRID / 2);
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                int x = width * i / GRID;
                int y = height * j / GRID;
                int color = bitmap.getPixel(x, y) | 0xFF000000;
                // start x, start y, speed x, speed y, colour, radius
                particles.add(new float[]{from[0] - to[0] + x, from[1] - to[1] + y,
                        (random.nextFloat() - 0.5f) * width, (random.nextFloat() - 0.5f) * height, color, size});
            }
        }
        bitmap.recycle();
        // Here the view shrinks and fades at once; the library's explode first shakes the view
        // briefly and starts this shrink after a short delay.
        view.animate().setDuration(150).scaleX(0f).scaleY(0f).alpha(0f).start();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1024);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            if (progress >= 1f) {
                particles.clear();
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (float[] p : particles) {
            paint.setColor((int) p[4]);
            paint.setAlpha((int) (255 * (1f - progress)));
            canvas.drawCircle(p[0] + p[2] * progress, p[1] + p[3] * progress, p[5], paint);
        }
    }
}
