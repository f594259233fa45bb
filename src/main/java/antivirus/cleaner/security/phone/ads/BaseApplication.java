package antivirus.cleaner.security.phone.ads;

import android.app.Application;

/**
 * Ad stand-in: the application base that the ad networks' setup hangs on. No ad network is
 * linked in here; it only keeps the instance and hands out the interstitial popup stand-in.
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;
    private final Popup popup = new Popup();

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    public Popup getPopup() {
        return popup;
    }
}
