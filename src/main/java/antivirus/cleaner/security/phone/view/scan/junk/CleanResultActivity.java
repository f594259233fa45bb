/*
 * Shows the finish screen after a junk clean, using the byte count passed in the launching
 * intent's "totalJunkSize" extra. 50 ms after creation it starts a fan rotation, a frame animation
 * on the trash image and a 5-second count-down of the size to zero. When the fan rotation ends,
 * the scanning views give way to a zooming done panel, and 500 ms later the result list slides up
 * and back navigation is unlocked. The delayed steps share one CompositeDisposable, and
 * cancelUIUpdate stops them and the count-down in onDestroy. Buttons on the result list lead to
 * the booster, the cooler or the app's store page.
 */
package antivirus.cleaner.security.phone.view.scan.junk;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import antivirus.cleaner.security.phone.BaseActivity2;
import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.ads.Banner;
import antivirus.cleaner.security.phone.ads.BaseApplication;
import antivirus.cleaner.security.phone.utils.StorageUtil;
import antivirus.cleaner.security.phone.utils.UtilTouch;
import antivirus.cleaner.security.phone.utils.Utils;
import antivirus.cleaner.security.phone.view.scan.boost.SpeedBoosterActivity;
import antivirus.cleaner.security.phone.view.scan.cooler.CoolerActivity2;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CleanResultActivity extends BaseActivity2 {

    ImageView ivTrash1;
    protected RelativeLayout rlDone;
    protected RelativeLayout rlScanning;
    ImageView imgDone;
    LinearLayout lrResult;
    TextView tvResult;
    CountDownTimer mCountDownTimer;
    private long totalJunkSize;
    Toolbar mTopToolbar;
    ImageView imgFan;
    /**
     * Stays false until the result list is shown, and onBackPressed ignores back presses until
     * then.
     */
    Boolean flagExit = false;
    View bg_result;
    /**
     * The timers and the size count-down, stopped by cancelUIUpdate.
     */
    private final CompositeDisposable timers = new CompositeDisposable();
    /**
     * Holds the running size count-down so cancelUIUpdate can cancel it; it stays null if the 50
     * ms timer never fired.
     */
    private ValueAnimator countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_clean_result);
        mTopToolbar = (Toolbar) findViewById(R.id.toolbar);
        BaseApplication.getInstance().getPopup().showPopup(null,false);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getString(R.string.title_activity_clean_up));
        setSupportActionBar(mTopToolbar);
        // The home arrow is routed through onOptionsItemSelected to onBackPressed, so it is
        // blocked by the same flagExit gate.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // initView() shows the cleaned size, so it has to be read first
        totalJunkSize = getIntent().getLongExtra("totalJunkSize",0);
        initView();
        // The end of this rotation, not a timer, drives the switch from the scanning state to the
        // done state.
        Animation mRotate = AnimationUtils.loadAnimation(this, R.anim.rotate_fan_anim);

        mRotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ivTrash1.clearAnimation();
                ivTrash1.setVisibility(View.GONE);
                imgFan.setVisibility(View.GONE);
                rlScanning.setVisibility(View.GONE);
                rlDone.setVisibility(View.VISIBLE);
                rlDone.startAnimation(AnimationUtils.loadAnimation(CleanResultActivity.this, R.anim.zoom_out));
                // Observed on the main thread because the callback changes views; adding it to
                // timers lets onDestroy stop it before it touches a destroyed screen.
                timers.add(Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            rlDone.startAnimation(AnimationUtils.loadAnimation(CleanResultActivity.this, R.anim.zoom_in));
                            rlDone.setVisibility(View.GONE);
                            lrResult.setVisibility(View.VISIBLE);
                            lrResult.startAnimation(AnimationUtils.loadAnimation(CleanResultActivity.this, R.anim.downtoup));
                            flagExit = true;
                        }));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Starts every animation on the main thread after 50 ms, and adds the delay to timers so
        // it is cancelled if the screen is destroyed first.
        timers.add(Observable.timer(50, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {

                    animationTextview(totalJunkSize, (TextView) findViewById(R.id.tv_total_final));
                    imgFan.startAnimation(mRotate);
                    // The background must be set before the next line reads it back; the cast
                    // there relies on animation_trash being an animation-list drawable.
                    ivTrash1.setBackgroundResource(R.drawable.animation_trash);
                    ((AnimationDrawable) ivTrash1.getBackground()).start();
                }));
        loadNativeAds(this, (FrameLayout) findViewById(R.id.view_ads));

        // Opens the booster with a slide-up transition and finishes this screen, so back from the
        // booster does not come back here.
        UtilTouch.setOnCustomTouchViewScaleNotOther(findViewById(R.id.tv_phone_bosst), (v, event) -> {
            jump(SpeedBoosterActivity.class);
            Animatoo.animateSlideUp(me);
            finish();
        });
        UtilTouch.setOnCustomTouchViewScaleNotOther(findViewById(R.id.tv_cooling), (v, event) -> {
            jump(CoolerActivity2.class);
            Animatoo.animateSlideUp(me);
            finish();
        });
        // Opens the store page for this app's own package and leaves this screen open.
        UtilTouch.setOnCustomTouchViewScaleNotOther(findViewById(R.id.rl_rate_app), (v, event) -> {
            Utils.openMarket(this, getPackageName());
        });

    }

    /**
     * Animates a float from the total down to 0 over 5000 ms and writes each frame's value,
     * formatted as a storage size, into tvTotalFinal.
     */
    private void animationTextview(final long totalJunkSize, final TextView tvTotalFinal) {
        ValueAnimator anim = ValueAnimator.ofFloat(totalJunkSize, 0);
        countDown = anim;
        anim.setDuration(5000);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // getAnimatedValue returns a boxed Float, so it is unboxed to float first and then
                // truncated to whole bytes for convertStorage.
                tvTotalFinal.setText(StorageUtil.convertStorage((long) (float) animation.getAnimatedValue()));
            }
        });
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Empties the text once the count reaches zero; ValueAnimator also calls
                // onAnimationEnd after cancel(), so cancelUIUpdate clears it as well.
                tvTotalFinal.setText("");
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        anim.start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void animation(ImageView img, Integer animation) {
        Animation mRotate = AnimationUtils.loadAnimation(this, animation);
        mRotate.setFillAfter(true);
        img.startAnimation(mRotate);
    }

    /**
     * Binds the views used by the animations and fills the result line; it reads totalJunkSize, so
     * it depends on onCreate having set that first.
     */
    public void initView() {

        rlDone = (RelativeLayout) findViewById(R.id.rlDone);
        lrResult = (LinearLayout) findViewById(R.id.lrResult);
        rlScanning = (RelativeLayout) findViewById(R.id.rlScanning);
        imgDone = (ImageView) findViewById(R.id.img_done);
        imgDone.setImageResource(R.drawable.ic_cleaning_result);
        bg_result = findViewById(R.id.bg_result);
        bg_result.setBackgroundResource(R.drawable.ic_bg_finished);
        tvResult = (TextView) findViewById(R.id.tv_optimized_info);
        // The cleaned string resource receives the converted size as its single format argument.
        tvResult.setText(String.format(getString(R.string.cleaned), StorageUtil.convertStorage(this.totalJunkSize)));
        ivTrash1 = (ImageView) findViewById(R.id.iv_trash1);
        imgFan = findViewById(R.id.img_fan);

    }

    /**
     * The banner is added to the container before showAd is called, with two ad unit ids read from
     * string resources.
     */
    private void loadNativeAds(Activity activity, FrameLayout adContainer) {
        Banner banner = new Banner(activity);
        banner.setAdSize(3);
        adContainer.addView(banner);
        banner.showAd(3, 1, getString(R.string.AD_G_BANNER),getString(R.string.AD_F_BANNER));
    }

    @Override
    public void onBackPressed() {
        if(flagExit){
            super.onBackPressed();
        }
    }

    /**
     * Disposing timers cancels any pending delay, so its callback never runs; a disposed
     * CompositeDisposable also disposes anything added to it later.
     */
    public void cancelUIUpdate() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        timers.dispose();
        if (countDown != null) countDown.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so that no queued timer or count-down frame updates views
        // afterwards.
        cancelUIUpdate();
    }

}
