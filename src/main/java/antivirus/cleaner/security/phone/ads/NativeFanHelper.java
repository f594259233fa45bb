package antivirus.cleaner.security.phone.ads;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Ad stand-in for the native ad loader: no ad network is linked in, so every load fails at once
 * and the caller's own fallback runs.
 */
public class NativeFanHelper {
    public static final int NO_FILL = 1001;

    public static void loadNative(Activity activity, FrameLayout frameLayout, OnAdsLoaderListener listener) {
        listener.onLoadAdFailed(NO_FILL);
    }
}
