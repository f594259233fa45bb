package antivirus.cleaner.security.phone.custom.arclayout.manager;

import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Supplies a mask path, its paint and an optional shadow path for clipping a view. Both setup and
 * mask creation take the view's current width and height.
 */
public interface ClipManager {

    /**
     * Prepares the manager for the given view size.
     *
     * @param viewWidth  The current view width.
     * @param viewHeight The current view height.
     */
    void setupClipLayout(int viewWidth, int viewHeight);

    /**
     * @return The shadow path, or null if there is none.
     */
    @Nullable
    Path getShadowConvexPath();

    /**
     * Builds the mask path for the given view size.
     *
     * @param viewWidth    The view width.
     * @param viewHeight   The view height.
     * @return The mask path.
     */
    @NonNull
    Path createMask(int viewWidth, int viewHeight);

    /**
     * @return Paint to be used for drawing the mask
     */
    Paint getPaint();

    /**
     * @return True if a bitmap is needed to draw the mask.
     */
    boolean requiresBitmap();
}
