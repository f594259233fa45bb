/*
 * Runs a RAM boost screen. onCreate injects mSharedVariables and looks up the views, then
 * initData() either starts a scan or shows the result panel at once, depending on
 * getDiffTimePhoneBoost(). On the scan path, process() reads the running apps on an io thread, and
 * a worker thread then stops each app's background processes. Meanwhile two rotations and a
 * propeller frame loop play, and a 5000 ms timer followed by a 1500 ms step reveals the results.
 * The back key is ignored until flagExit turns true, and onDestroy cancels the timer and every
 * pending handler callback.
 */
package antivirus.cleaner.security.phone.view.scan.boost;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import antivirus.cleaner.security.phone.data.SharedVariables;
import antivirus.cleaner.security.phone.di.module.ActivityModule;
import antivirus.cleaner.security.phone.utils.UtilTouch;
import antivirus.cleaner.security.phone.utils.Utils;
import antivirus.cleaner.security.phone.view.scan.cooler.CoolerActivity2;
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
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SpeedBoosterActivity extends BaseActivity2 {


    private static final String TAG = SpeedBoosterActivity.class.getName();
    private int height;
    /**
     * Frame counter for the propeller image loop, which the first animation() call starts.
     */
    private int animationCounter = 1;
    /**
     * Main-looper handler that runs the frame loop and the delayed result step. The first
     * animation() call creates it, so it stays null on the no-scan path.
     */
    private Handler imageSwitcherHandler;
    /**
     * The timer that brings up the result panel, disposed when the screen is destroyed.
     */
    private Disposable resultTimer;
    protected RelativeLayout rlDone;
    protected ImageView imgPropeller;
    ImageView imgDone;
    LinearLayout lrResult;
    /**
     * Gates onBackPressed. It turns true only when the result panel appears: about 6500 ms into a
     * scan, or at once when no scan runs.
     */
    Boolean flagExit = false;
    Toolbar mTopToolbar;
    /**
     * Running apps from the last emission. It is filled on the main thread in onNext and read by
     * the worker thread, which starts only after onComplete has run.
     */
    List<RunningItem> apps_running = new ArrayList<>();

    /**
     * Indexes into apps_running of the apps to stop. onComplete adds 0 to size-1, so every listed
     * app is selected.
     */
    private List<Integer> mSelectedPositions = new ArrayList<>();

    TextView tvOptimize;
    TextView tvDesOptimize;
    protected ImageView imgCircle;
    protected ImageView imgOutCircle;
    protected RelativeLayout rlScanning;
    protected TextView tvAppName;
    TextView tvResult;
    @Inject
    SharedVariables mSharedVariables;

    View bg_result;

    /**
     * Runs on a fresh thread so the process-stopping loop stays off the main thread. Any exception
     * is logged, and the thread then simply ends.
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

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its font settings to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_booster);
        // Injection must come before initData(), which reads mSharedVariables.
        AntivirusApplication.getInstance().getAppComponent().plus(new ActivityModule(this)).inject(this);
        mTopToolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText(getString(R.string.ram_boost_title));

        setSupportActionBar(mTopToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Hidden while scanning. initData() reveals it with the result panel.
        mTopToolbar.setVisibility(View.INVISIBLE);
        // setContentView must run first. initView() looks up the views that initData() then shows,
        // hides and animates.
        initView();
        initData();
        initEvent();

        // The banner goes into view_ads, and the phone-boost shortcut card is hidden on this
        // screen.
        loadNativeAds(this, findViewById(R.id.view_ads));
        findViewById(R.id.cv_phone_boost).setVisibility(View.GONE);

        // Each shortcut opens another tool with a slide-up transition, then finishes this screen
        // so it does not stay behind the new one.
        UtilTouch.setOnCustomTouchViewScaleNotOther(findViewById(R.id.tv_cleaner), (v, event) -> {
            jump(JunkFileActivity.class);
            Animatoo.animateSlideUp(me);
            finish();
        });

        UtilTouch.setOnCustomTouchViewScaleNotOther(findViewById(R.id.tv_cooling), (v, event) -> {
            jump(CoolerActivity2.class);
            Animatoo.animateSlideUp(me);
            finish();
        });
        // Opens the store page for this app's own package name.
        UtilTouch.setOnCustomTouchViewScaleNotOther(findViewById(R.id.rl_rate_app), (v, event) -> {
            Utils.openMarket(SpeedBoosterActivity.this, SpeedBoosterActivity.this.getPackageName());
        });
    }

    private void process() {
        // Fetches the running app list once on an io thread and delivers it on the main thread.
        // The emitter skips the fetch if the subscription is already disposed.
        Observable.create(new ObservableOnSubscribe<List<RunningItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<RunningItem>> emitter) throws Exception {
                if (!emitter.isDisposed()) {
                    emitter.onNext(AntivirusApplication.getInstance().getRunningAppNewApi(getApplicationContext()));
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<RunningItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<RunningItem> mListRunningItem) {
                        // Clear then addAll replaces the contents in place, so the field keeps the
                        // same list object that the worker thread later reads.
                        apps_running.clear();
                        apps_running.addAll(mListRunningItem);
                    }

                    // On error onComplete never runs, so no positions are selected and no boost
                    // thread starts.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Selects every index. For example, 3 running apps give positions 0, 1 and
                        // 2.
                        if (apps_running.size() > 0) {
                            for (int loop = 0; loop < apps_running.size(); loop++) {
                                mSelectedPositions.add(loop);
                            }
                        }
                        // This Handler binds to the main looper because onComplete is observed on
                        // the main thread. After 100 ms it starts the worker thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new Thread(boostingRunnable).start();
                            }
                        }, 100);
                    }
                });
    }

    /**
     * Stops the background processes of each selected package, sleeping 10 ms between calls, so 3
     * apps take about 30 ms of sleeps. It runs on the worker thread that process() starts, after
     * both lists were filled.
     */
    public void boostingInnerProcess() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (int loop = 0; loop < mSelectedPositions.size(); loop++) {
            // Each position maps back to an app in apps_running, whose getPak() value is passed to
            // killBackgroundProcesses.
            am.killBackgroundProcesses(apps_running.get(mSelectedPositions.get(loop)).getPak());
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds a Banner view to the given container and asks it to show an ad using the two ad unit
     * ids from the string resources.
     */
    private void loadNativeAds(Activity activity, FrameLayout layoutAds) {
        Banner banner = new Banner(activity);
        banner.setAdSize(3);
        layoutAds.addView(banner);
        banner.showAd(3, 1, getString(R.string.AD_G_BANNER), getString(R.string.AD_F_BANNER));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow goes through the same back gate, so it does nothing until flagExit
                // is true. The super call still runs either way.
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while the scan animation runs.
        if (flagExit) super.onBackPressed();
    }

    public void initView() {

        imgCircle = (ImageView) findViewById(R.id.imgCircle);
        imgPropeller = (ImageView) findViewById(R.id.imgAirPlane);
        imgOutCircle = (ImageView) findViewById(R.id.imgOutCircle);
        rlDone = (RelativeLayout) findViewById(R.id.rlDone);
        lrResult = (LinearLayout) findViewById(R.id.lrResult);
        rlScanning = (RelativeLayout) findViewById(R.id.rlScanning);
        tvOptimize = (TextView) findViewById(R.id.tvOptimize);
        tvDesOptimize = (TextView) findViewById(R.id.tvDesOptimize);
        lrResult = (LinearLayout) findViewById(R.id.lrResult);
        imgDone = (ImageView) findViewById(R.id.img_done);
        // The done icon and result text are fixed here, so both paths of initData show the same
        // result content.
        imgDone.setImageResource(R.drawable.ic_good);
        bg_result = findViewById(R.id.bg_result);
        tvResult = (TextView) findViewById(R.id.tv_optimized_info);
        tvResult.setText(getString(R.string.ram_result));


    }


    public void initData() {
        // A scan runs only when getDiffTimePhoneBoost() is at least 100; otherwise the result
        // panel shows at once. Only the scan path stores a new scan time.
        if (mSharedVariables.getDiffTimePhoneBoost() >= 100) {
            process();
            imgPropeller.setVisibility(View.VISIBLE);
            rlScanning.setVisibility(View.VISIBLE);
            lrResult.setVisibility(View.GONE);
            rlDone.setVisibility(View.GONE);
            // After 5000 ms the scanning layout gives way to the done badge, and 1500 ms later the
            // result panel and toolbar appear, so results show about 6500 ms in.
            // imageSwitcherHandler is set by then, because animation() below runs synchronously
            // right after this subscription.
            resultTimer = Observable.timer(5000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(l -> {
                rlScanning.setVisibility(View.GONE);
                rlDone.setVisibility(View.VISIBLE);
                rlDone.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_out));
                // Posted on the frame loop's handler, so cancelUIUpdate removes it too.
                imageSwitcherHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTopToolbar.setVisibility(View.VISIBLE);
                        mTopToolbar.startAnimation(AnimationUtils.loadAnimation(SpeedBoosterActivity.this, R.anim.uptodown));
                        rlDone.startAnimation(AnimationUtils.loadAnimation(SpeedBoosterActivity.this, R.anim.zoom_in));
                        rlDone.setVisibility(View.GONE);
                        lrResult.setVisibility(View.VISIBLE);
                        lrResult.startAnimation(AnimationUtils.loadAnimation(SpeedBoosterActivity.this, R.anim.downtoup));
                        // The scan time is stored only here, so a screen destroyed before this
                        // step records no scan.
                        mSharedVariables.putScanPhoneBoost(System.currentTimeMillis());
                        // From here on, back and the up arrow close the screen.
                        flagExit = true;
                        Toast.makeText(me,apps_running.size() + "processes are closed to boost the device", Toast.LENGTH_LONG).show();
                    }

                }, 1500);
            });

            // Each animation() call rotates its image; only the first starts the frame loop.
            animation(imgCircle, R.anim.rotate_slow_image);
            animation(imgOutCircle, R.anim.rotate_clean);

        } else {
            // No scan: the toolbar and result panel show directly, and back is allowed at once.
            mTopToolbar.setVisibility(View.VISIBLE);
            mTopToolbar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.uptodown));
            rlScanning.setVisibility(View.GONE);
            // The zoom-in on rlDone plays as it is hidden, which matches the end of the scan path.
            rlDone.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in));
            rlDone.setVisibility(View.GONE);
            lrResult.setVisibility(View.VISIBLE);
            lrResult.startAnimation(AnimationUtils.loadAnimation(this, R.anim.downtoup));
            flagExit = true;
        }


    }


    public void initEvent() {

    }


    /**
     * Stops the result timer and the frame loop, and drops the pending result step.
     */
    public void cancelUIUpdate() {
        // Both null checks cover the no-scan path, where neither the timer nor the handler is
        // created.
        if (resultTimer != null) resultTimer.dispose();
        if (imageSwitcherHandler != null) imageSwitcherHandler.removeCallbacksAndMessages(null);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, so neither the frame loop nor the result step can touch views
        // after the screen is gone.
        cancelUIUpdate();
    }

    /**
     * Starts a rotation that keeps its final state (fillAfter). The first call also begins the
     * main-thread loop that steps the propeller frames until cancelUIUpdate removes it.
     */
    private void animation(final ImageView imageView, Integer resource) {
        final Animation rotateSlow = AnimationUtils.loadAnimation(this, resource);
        rotateSlow.setFillAfter(true);
        imageView.startAnimation(rotateSlow);
        // Later calls only rotate their own image. A second loop would also increment
        // animationCounter and step frames twice as often.
        if (imageSwitcherHandler != null) return;
        imageSwitcherHandler = new Handler(Looper.getMainLooper());
        imageSwitcherHandler.post(new Runnable() {
            @Override
            public void run() {

                // Pre-increment: the counter starts at 1, so the first run shows frame 2. After 17
                // it is reset to 1, so each cycle shows frames 2 through 17.
                switch (++animationCounter) {
                    case 1:
                        imgPropeller.setImageResource(R.drawable.ic_rocket_1);
                        break;
                    case 2:
                        imgPropeller.setImageResource(R.drawable.ic_rocket_2);
                        break;
                    case 3:
                        imgPropeller.setImageResource(R.drawable.ic_rocket_3);
                        break;
                    case 4:
                        imgPropeller.setImageResource(R.drawable.ic_rocket_4);
                        break;
                    case 5:
                        imgPropeller.setImageResource(R.drawable.ic_rocket_5);
                        break;
                    case 6:
                        imgPropeller.setImageResource(R.drawable.ic_rocket_5_1);
                        break;
                    case 7:
                        imgPropeller.setImageResource(R.drawable.ic_rocket_5_2);
                        break;
                    case 8:
                        imgPropeller.setImageResource(R.drawable.ic_rocket_5_3);
                        break;
                    case 9:
                        imgPropeller.setImageResource(R.drawable.ic_rocket_5_4);
                        break;
                    case 10:
                        imgPropeller.setImageResource(R.drawable.ic_rocket_5_5);
                        break;
                    case 11:
                        imgPropeller.setImageResource(R.drawable.ic_rocket_6);
                        break;
                    case 12:
                        imgPropeller.setImageResource(R.drawable.ic_rocket_7);
                        break;
                    case 13:
                        imgPropeller.setImageResource(R.drawable.ic_rocket_8);
                        break;
                    case 14:
                        imgPropeller.setImageResource(R.drawable.ic_rocket_9);
                        break;
                    case 15:
                        imgPropeller.setImageResource(R.drawable.ic_rocket_10);
                        break;
                    case 16:
                        imgPropeller.setImageResource(R.drawable.ic_rocket_11);
                        break;
                    case 17:
                        imgPropeller.setImageResource(R.drawable.ic_rocket_12);
                        break;
                    default:
                        break;
                }

                // Frames 5–10 and 17 wait 500 ms and the rest wait 200 ms. One cycle is
                // 600 + 3000 + 1200 + 500 = 5300 ms.
                if (5 <= animationCounter && animationCounter <= 10) {
                    imageSwitcherHandler.postDelayed(this, 500);
                } else if (animationCounter == 17) {
                    // Reset to 1 so that the next run's pre-increment restarts the cycle at frame
                    // 2.
                    animationCounter = 1;
                    imageSwitcherHandler.postDelayed(this, 500);
                } else {
                    // Frames 2–4 and 11–16 take this 200 ms branch.
                    imageSwitcherHandler.postDelayed(this, 200);
                }
            }
        });
    }
}
