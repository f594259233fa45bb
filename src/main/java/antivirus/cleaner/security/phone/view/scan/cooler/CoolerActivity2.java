/*
 * Runs the device-cooler screen. When the stored cooler time difference is above 100, it fetches
 * the running-app list on an io thread and calls killBackgroundProcesses on a separate thread for
 * each listed package, while a scan animation plays. When the animation ends, the result panel
 * appears one second later and the current time is stored. Otherwise the result panel is shown at
 * once. Back navigation is blocked until flagExit is set, and onDestroy drops the fetch and every
 * queued handler post.
 */
package antivirus.cleaner.security.phone.view.scan.cooler;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import antivirus.cleaner.security.phone.AntivirusApplication;
import antivirus.cleaner.security.phone.BaseActivity2;
import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.ads.Banner;
import antivirus.cleaner.security.phone.ads.BaseApplication;
import antivirus.cleaner.security.phone.ads.NativeFanHelper;
import antivirus.cleaner.security.phone.ads.OnAdsLoaderListener;
import antivirus.cleaner.security.phone.data.SharedVariables;
import antivirus.cleaner.security.phone.di.module.ActivityModule;
import antivirus.cleaner.security.phone.utils.UtilTouch;
import antivirus.cleaner.security.phone.utils.Utils;
import antivirus.cleaner.security.phone.view.scan.boost.RunningItem;
import antivirus.cleaner.security.phone.view.scan.boost.SpeedBoosterActivity;
import antivirus.cleaner.security.phone.view.scan.junk.JunkFileActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CoolerActivity2 extends BaseActivity2 {

    /**
     * Set to true only when the result panel becomes visible, in either branch of initData; until
     * then onBackPressed ignores back presses.
     */
    Boolean flagExit = false;
    private ActivityManager mActivityManager = null;
    private Integer value = 0;
    /**
     * Filled on the main thread in onNext. It is read by boostingInnerProcess on a worker thread
     * and by the toast count.
     */
    private List<RunningItem> apps_running = new ArrayList<>();
    /**
     * Indexes into apps_running, one per fetched item, appended in onComplete;
     * boostingInnerProcess kills the package at each stored index.
     */
    private List<Integer> mSelectedPositions = new ArrayList<>();
    /**
     * The running-apps fetch and the posts of this screen, both dropped when it is destroyed.
     */
    private Disposable runningAppsFetch;
    /**
     * Created with the activity, so delayed posts run on the main thread; onDestroy clears all of
     * its pending posts.
     */
    private final Handler handler = new Handler();
    protected RelativeLayout rlScanning;
    protected RelativeLayout rlDone;
    protected TextView tvAppName;
    TextView tvOptimize;
    TextView tvDesOptimize;
    LinearLayout lrResult;
    ImageView imgDone;
    View bg_result;
    TextView tvResult;

    /**
     * Filled by the inject(this) call in onCreate and read by initData to choose a branch, and by
     * the delayed result post to store the time.
     */
    @Inject
    SharedVariables mSharedVariables;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its font handling applies to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    TextView mToolBarTitle;

    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_cooler2);
        // Injection has to come before initData(), which reads mSharedVariables.
        AntivirusApplication.getInstance()
                .getAppComponent()
                .plus(new ActivityModule(this))
                .inject(this);
        mToolBarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolBarTitle.setText(getString(R.string.device_cooler_title_activity));
        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Stays hidden during the scan; both result paths in initData make it visible again with
        // the uptodown animation.
        mToolbar.setVisibility(View.INVISIBLE);

        // initView() must run first because initData() uses the views it looks up.
        initView();
        initData();
        BaseApplication.getInstance().getPopup().showPopup(null, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes through onBackPressed, so it is gated by flagExit just like the back
        // key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void initView() {
        this.rlScanning = (RelativeLayout) this.findViewById(R.id.rlScanning);
        this.rlDone = (RelativeLayout) this.findViewById(R.id.rlDone);
        this.tvOptimize = (TextView) this.findViewById(R.id.tvOptimize);
        this.tvDesOptimize = (TextView) this.findViewById(R.id.tvDesOptimize);
        this.lrResult = (LinearLayout) this.findViewById(R.id.lrResult);
        this.imgDone = (ImageView) this.findViewById(R.id.img_done);
        this.imgDone.setImageResource(R.drawable.ic_snow);
        this.bg_result = this.findViewById(R.id.bg_result);
        this.tvResult = this.findViewById(R.id.tv_optimized_info);
        this.tvResult.setText(getString(R.string.result_cooler));
        // The result panel's buttons and ad are wired here while the panel is still hidden.
        initResultActions();
    }

    public void initData() {
        // For example, a value of 150 runs the fetch, the kills and the scan animation, while 50
        // shows the result immediately, kills nothing and leaves the stored time unchanged.
        if (mSharedVariables.getDiffTimeCooler() > 100) {
        // process returns at once and works asynchronously, so the animation below runs alongside
        // the fetch; the result timing follows the animation, not the kills.
        process();



        ImageView imgScanCpu = (ImageView) this.findViewById(R.id.img_scan_cpu);
        final Animation scanAnim = AnimationUtils.loadAnimation(this, R.anim.scan_anim);
        final Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink);
        imgScanCpu.setAnimation(scanAnim);
        imgScanCpu.startAnimation(scanAnim);
        scanAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The optimize label blinks for as long as the scan animation runs.
                CoolerActivity2.this.findViewById(R.id.tvOptimize).startAnimation(blink);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Scan end swaps the scanning panel for the done panel, then the post below swaps
                // the done panel for the result panel after 1000 ms.
                rlScanning.setVisibility(View.GONE);
                rlDone.setVisibility(View.VISIBLE);
                rlDone.startAnimation(AnimationUtils.loadAnimation(CoolerActivity2.this, R.anim.zoom_out));
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mToolbar.setVisibility(View.VISIBLE);
                        mToolbar.startAnimation(AnimationUtils.loadAnimation(CoolerActivity2.this, R.anim.uptodown));
                        rlDone.startAnimation(AnimationUtils.loadAnimation(CoolerActivity2.this, R.anim.zoom_in));
                        rlDone.setVisibility(View.GONE);
                        lrResult.setVisibility(View.VISIBLE);
                        lrResult.startAnimation(AnimationUtils.loadAnimation(CoolerActivity2.this, R.anim.downtoup));
                        flagExit = true;
                        // The time is stored only on this path, so the immediate path in the else
                        // branch never updates it.
                        mSharedVariables.putCooler(System.currentTimeMillis());
                        // The count is the size of apps_running when this post runs; if the fetch
                        // has not delivered by then, it reads 0.
                        Toast.makeText(me, apps_running.size() + " processes are closed to cool the device", Toast.LENGTH_LONG).show();
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    } else {
            // Gives the same end state as the delayed post, but without the done panel, the delay
            // or storing the time.
            mToolbar.setVisibility(View.VISIBLE);
            mToolbar.startAnimation(AnimationUtils.loadAnimation(CoolerActivity2.this, R.anim.uptodown));
            rlScanning.setVisibility(View.GONE);
            rlDone.startAnimation(AnimationUtils.loadAnimation(CoolerActivity2.this, R.anim.zoom_in));
            rlDone.setVisibility(View.GONE);
            lrResult.setVisibility(View.VISIBLE);
            lrResult.startAnimation(AnimationUtils.loadAnimation(CoolerActivity2.this, R.anim.downtoup));
            flagExit = true;
        }
}

    @Override
    protected void onDestroy() {
        // Disposing stops delivery to the observer. Clearing the handler drops the pending result
        // post and the 100 ms post that would start the kill thread; a kill thread that has
        // already started keeps running.
        if (runningAppsFetch != null) runningAppsFetch.dispose();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        if (flagExit) {
            super.onBackPressed();
        }
    }

    public void initResultActions() {
        // view_ads is taken as a FrameLayout through the generic findViewById.
        loadNativeAds(CoolerActivity2.this, this.findViewById(R.id.view_ads));
        this.findViewById(R.id.cv_cooler).setVisibility(View.GONE);
        // The junk and booster buttons each open their screen with a slide-up transition and
        // finish this one. The rate row opens the store page for this app's package and keeps the
        // screen open.
        UtilTouch.setOnCustomTouchViewScaleNotOther(findViewById(R.id.tv_cleaner), (view, event) -> {
            this.jump(JunkFileActivity.class);
            Animatoo.animateSlideUp(me);
            finish();
        });

        UtilTouch.setOnCustomTouchViewScaleNotOther(findViewById(R.id.tv_phone_bosst), (view, event) -> {
            this.jump(SpeedBoosterActivity.class);
            Animatoo.animateSlideUp(me);
            finish();
        });
        UtilTouch.setOnCustomTouchViewScaleNotOther(findViewById(R.id.rl_rate_app), (view, event) -> {
            Utils.openMarket(this, this.getPackageName());
        });
    }

    /**
     * The running-app list is built on the io scheduler and delivered on the main thread;
     * onComplete then schedules the kill thread.
     */
    private void process() {
        Observable.create(new ObservableOnSubscribe<List<RunningItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<RunningItem>> e) throws Exception {
                // Emits a single list and completes, unless the subscription was already disposed.
                if (!e.isDisposed()) {
                    e.onNext(AntivirusApplication.getInstance().getRunningAppNewApi(getApplicationContext()));
                    e.onComplete();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<RunningItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can dispose the subscription.
                        runningAppsFetch = d;
                    }

                    @Override
                    public void onNext(List<RunningItem> apps) {
                        // The contents are replaced in place rather than the reference, because
                        // the worker thread and the toast read this same list object.
                        apps_running.clear();
                        apps_running.addAll(apps);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // For example, three fetched apps append positions 0, 1 and 2.
                        if (apps_running.size() > 0) {
                            for (int i = 0; i < apps_running.size(); i++) {
                                mSelectedPositions.add(i);
                            }
                        }
                        // The post runs on the main thread after 100 ms and then starts a new
                        // thread, so the kill loop never blocks the UI.
                        handler.postDelayed(
                                new Runnable() {
                                    public void run() {
                                        new Thread(boostingRunnable).start();
                                    }
                                }, 100);
                    }
                });

    }


    /**
     * Any exception from the kill loop is only logged, so a failure ends that worker thread
     * without reaching the activity.
     */
    Runnable boostingRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                boostingInnerProcess();
            } catch (Exception e) {
                Log.e("Log", "boostingRunnable Exception: " + e.getMessage());
            }
        }
    };

    /**
     * Looks up ActivityManager once, then kills the package at each selected index, sleeping 10 ms
     * between calls; three entries add about 30 ms. An interrupt is printed and the loop carries
     * on.
     */
    public void boostingInnerProcess() {

        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (int i = 0; i < mSelectedPositions.size(); i++) {
            mActivityManager.killBackgroundProcesses(apps_running.get(mSelectedPositions.get(i)).getPak());
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Loads a native ad into the frame; only if loading fails is a Banner added to the same frame
     * and asked to show an ad with the two banner unit strings.
     */
    private void loadNativeAds(Activity activity, FrameLayout frameLayout) {
        NativeFanHelper.loadNative(activity, frameLayout, new OnAdsLoaderListener() {
            @Override
            public void onLoadAdFailed(int error) {
                Banner banner = new Banner(activity);
                banner.setAdSize(3);
                frameLayout.addView(banner);

                banner.showAd(3, 1, getString(R.string.AD_G_BANNER), getString(R.string.AD_F_BANNER));

            }
        });
    }
}
