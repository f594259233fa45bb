package antivirus.cleaner.security.phone.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Ad stand-in for the banner: no ad network is linked in, so the banner stays an empty box.
 */
public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }

    public void setAdSize(int adSize) {
    }

    public void showAd(int adSize, int network, String googleUnitId, String facebookUnitId) {
    }
}
