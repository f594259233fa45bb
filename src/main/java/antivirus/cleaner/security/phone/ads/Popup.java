package antivirus.cleaner.security.phone.ads;

import android.app.Activity;

/**
 * Ad stand-in for the interstitial popup: no ad network is linked in, so no ad is ever shown.
 */
public class Popup {
    public void showPopup(Activity activity, boolean force) {
    }
}
