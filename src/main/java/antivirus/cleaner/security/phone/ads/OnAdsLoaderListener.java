package antivirus.cleaner.security.phone.ads;

/**
 * Ad stand-in: told when a native ad could not be loaded.
 */
public interface OnAdsLoaderListener {
    void onLoadAdFailed(int reason);
}
