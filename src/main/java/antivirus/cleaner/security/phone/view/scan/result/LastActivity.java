/*
 * Fills the result screen from its launching intent. It shows the caller's two texts and hides the
 * card matching the "requestcode" extra. Each remaining card gets a touch handler: the rate card
 * passes the app's own package name to Utils.openMarket, and the other cards go to a cleaner
 * screen through open, which also closes this screen. A banner ad is then built in code and placed
 * in its placeholder.
 */
package antivirus.cleaner.security.phone.view.scan.result;

import android.os.Bundle;
import android.view.View;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.ads.Banner;
import antivirus.cleaner.security.phone.databinding.ActivityLastBinding;
import antivirus.cleaner.security.phone.service.MonitorShieldService;
import antivirus.cleaner.security.phone.utils.UtilTouch;
import antivirus.cleaner.security.phone.utils.Utils;
import antivirus.cleaner.security.phone.view.base.BaseActivity;
import antivirus.cleaner.security.phone.view.scan.boost.PhoneBoostActivity;
import antivirus.cleaner.security.phone.view.scan.cooler.CoolerActivity;
import antivirus.cleaner.security.phone.view.scan.junk.JunkFileActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

/**
 * Result screen after a phone boost or a cooling: the texts of the extras text1 and text2, and
 * shortcut cards to rate the app and to the other cleaners, without the card of the job just done
 * (extra requestcode).
 */
public class LastActivity extends BaseActivity<ActivityLastBinding, ScanResultViewModel> {
    /**
     * Values the caller may send as the "requestcode" extra. Passing 3001 hides the phone boost
     * card and 3002 hides the cooler card.
     */
    public static final int CODE_REQUEST_PHONE_BOOST = 3001;
    public static final int CODE_REQUEST_COOLER = 3002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Without the extras the layout's own texts stay.
        if (getIntent().getStringExtra("text1") != null) {
            // text2 is read only inside this branch, so a caller that sends text2 without text1
            // keeps both layout texts.
            viewDataBinding.text1.setText(getIntent().getStringExtra("text1"));
            viewDataBinding.text2.setText(getIntent().getStringExtra("text2"));
        }
        // A missing extra reads as 0, which matches neither code, so every card stays visible.
        int requestCode = getIntent().getIntExtra("requestcode", 0);
        if (requestCode == CODE_REQUEST_PHONE_BOOST) {
            viewDataBinding.cvPhoneBoost.setVisibility(View.GONE);
        } else if (requestCode == CODE_REQUEST_COOLER) {
            viewDataBinding.cvCooler.setVisibility(View.GONE);
        }

        UtilTouch.setOnCustomTouchViewScaleNotOther(viewDataBinding.rlRateApp, (v, event) ->
                Utils.openMarket(this, getPackageName()));
        UtilTouch.setOnCustomTouchViewScaleNotOther(viewDataBinding.tvPhoneBosst, (v, event) -> open(PhoneBoostActivity.class));
        UtilTouch.setOnCustomTouchViewScaleNotOther(viewDataBinding.tvCleaner, (v, event) -> open(JunkFileActivity.class));
        UtilTouch.setOnCustomTouchViewScaleNotOther(viewDataBinding.tvCooling, (v, event) -> open(CoolerActivity.class));

        // The banner is created and added to the placeholder before showAd is called; the two ad
        // unit ids come from string resources.
        Banner banner = new Banner(this);
        banner.setAdSize(3);
        viewDataBinding.flAdplaceholder.addView(banner);
        banner.showAd(3, 1, getString(R.string.AD_G_BANNER), getString(R.string.AD_F_BANNER));
    }

    private void open(Class<?> cls) {
        // The slide-up transition is requested right after jump, and finish then removes this
        // result screen from the back stack, so Back from the opened cleaner does not return here.
        jump(cls);
        Animatoo.animateSlideUp(me);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_last;
    }

    @Override
    public MonitorShieldService getMonitorShieldService() {
        return null;
    }
}
