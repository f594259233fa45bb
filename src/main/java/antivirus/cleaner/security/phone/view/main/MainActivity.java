/*
 * Runs the home screen. On create, it draws a used-RAM gauge, shows the stored malware count,
 * loads a native ad (or a banner if that fails) and wires four tiles that open JunkFileActivity,
 * SpeedBoosterActivity, CoolerActivity2 and BT_Mode_Setting_List. The SpeedBoosterActivity and
 * CoolerActivity2 tiles first need usage-stats data, and the BT_Mode_Setting_List tile first needs
 * write-settings access. Each resume refreshes the storage readout and, unless the app is opening
 * for the first time, starts and binds MonitorShieldService. Once that binding connects, a
 * file-system scan runs on a new thread and the malware count is redrawn. onStop unbinds, and a
 * first-open FirstActivity that does not return RESULT_OK closes this activity.
 */
package antivirus.cleaner.security.phone.view.main;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.ads.Banner;
import antivirus.cleaner.security.phone.ads.NativeFanHelper;
import antivirus.cleaner.security.phone.ads.OnAdsLoaderListener;
import antivirus.cleaner.security.phone.data.SharedVariables;
import antivirus.cleaner.security.phone.databinding.ActivityMainBinding;
import antivirus.cleaner.security.phone.menu.NavHelper;
import antivirus.cleaner.security.phone.model.Application;
import antivirus.cleaner.security.phone.model.JumpParameter;
import antivirus.cleaner.security.phone.rx.RxRotateBarBasic;
import antivirus.cleaner.security.phone.service.MonitorShieldService;
import antivirus.cleaner.security.phone.utils.CacheUtil;
import antivirus.cleaner.security.phone.utils.SystemUtil;
import antivirus.cleaner.security.phone.utils.UStats;
import antivirus.cleaner.security.phone.utils.UtilTouch;
import antivirus.cleaner.security.phone.utils.Utils;
import antivirus.cleaner.security.phone.utils.callback.OnJumpResponseListener;
import antivirus.cleaner.security.phone.utils.callback.PermissionCallback;
import antivirus.cleaner.security.phone.view.base.BaseActivity;
import antivirus.cleaner.security.phone.view.first.FirstActivity;
import antivirus.cleaner.security.phone.view.optimize.BT_Mode_Setting_List;
import antivirus.cleaner.security.phone.view.scan.boost.SpeedBoosterActivity;
import antivirus.cleaner.security.phone.view.scan.cooler.CoolerActivity2;
import antivirus.cleaner.security.phone.view.scan.junk.JunkFileActivity;
import antivirus.cleaner.security.phone.view.scan.result.DialogGiftBox;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.zooming_entrances.ZoomInAnimator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    private final static String TAG = MainActivity.class.getName();
    /**
     * Request codes for the three result-returning calls. onActivityResult acts only on
     * REQUEST_CODE_FIRST_ACTIVITY, so results for the other two go to super and nothing more
     * happens here.
     */
    private final int REQUEST_CODE_FIRST_ACTIVITY = 1995;
    private final int CODE_WRITE_SETTINGS_PERMISSION = 1996;
    private final int REQUEST_CODE_USAGE_ACCESS = 1997;
    private NavHelper navHelper;
    private DialogGiftBox dialogGiftBox;
    /**
     * Used RAM in percent, set once in onCreate as 100 minus the truncated available percentage;
     * for example, 37.8 available gives 100 - 37 = 63.
     */
    private int mUsedRamPercent = 0;
    RxRotateBarBasic ramBar;
    @Inject
    SharedVariables mSharedVariables;
    MonitorShieldService monitorShieldService;
    /**
     * Set as soon as bindService is called and cleared by onStop after unbinding. It keeps onStop
     * from unbinding after a resume that took the first-open branch and never bound.
     */
    boolean bound = false;
    /**
     * Receives the local binder from MonitorShieldService. The service instance stored here is
     * what startRealScan and getMonitorShieldService read.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            // Android calls this on the main thread, so the file scan is moved to a new thread
            // rather than run here. The malware count it stores is shown back on the main thread.
            bound = true;
            MonitorShieldService.MonitorShieldLocalBinder binder = (MonitorShieldService.MonitorShieldLocalBinder) iBinder;
            monitorShieldService = binder.getServiceInstance();
            // The subscriber ignores the value returned here; it exists only because RxJava 2
            // needs a non-null result from fromCallable.
            Observable.fromCallable(() -> {
                startRealScan();
                return "";
            })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> viewDataBinding.setCount(mSharedVariables.getMalware()));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The binding itself stays until onStop unbinds it, so bound is left set.
            monitorShieldService = null;
        }
    };

    /**
     * request scan realtime file
     */
    final void startRealScan() {
        // The field is null before the connection arrives and after a disconnect; in either case
        // no scan is requested.
        if (this.monitorShieldService != null) {
            this.monitorShieldService.scanFileSystem();
        }
    }

    /**
     * Shared by every jump call in this class; OnResponse does nothing with the JumpParameter it
     * receives.
     */
    OnJumpResponseListener onJumpResponseListener = new OnJumpResponseListener() {
        @Override
        public void OnResponse(JumpParameter result) {
        }
    };

    @Override
    protected Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new SharedVariables is built on this activity and assigned here, so the malware count
        // and first-open check below read this instance.
        mSharedVariables = new SharedVariables(this);
        // For example, an available value of 42.9 truncates to 42, giving 58 percent used.
        mUsedRamPercent = 100 - (int) SystemUtil.getPercentAvailRam(getApplicationContext());
        ramBar = new RxRotateBarBasic(0, "");
        // With the maximum at 100, the rate reads directly as a percentage, e.g. 58 of 100.
        ramBar.setRate(mUsedRamPercent);
        ramBar.setMaxRate(100);
        viewDataBinding.rotateBar.addRatingBar(ramBar);
        viewDataBinding.toolBottom1.setVisibility(View.VISIBLE);
        viewDataBinding.setCount(mSharedVariables.getMalware());
        setEventListener();
        hideGiftBox();
        navHelper = new NavHelper();
        // navHelper must be set here before onBackPressed can use it. It receives
        // savedInstanceState so it can restore its own state.
        navHelper.init(this, savedInstanceState);
        loadNativeAds(MainActivity.this, viewDataBinding.flAdplaceholder);
    }

    /**
     * Asks NativeFanHelper to fill the given frame. Only the failure callback is handled: it adds
     * a Banner to the same frame and asks it to show using the two banner ids from resources. The
     * failure reason is not used.
     */
    private void loadNativeAds(final Activity activity, final FrameLayout frameLayout) {

        NativeFanHelper.loadNative(activity, frameLayout, new OnAdsLoaderListener() {
            @Override
            public void onLoadAdFailed(int reason) {
                // native ad failed, fall back to a banner
                Banner banner = new Banner(activity);
                banner.setAdSize(3);
                frameLayout.addView(banner);
                banner.showAd(3,
                        1, getString(R.string.AD_G_BANNER), getString(R.string.AD_F_BANNER));
            }
        });
    }

    private void setEventListener() {
        // Each tile gets a touch listener with a scale effect. After a jump, Animatoo applies a
        // slide-up transition.
        UtilTouch.setOnCustomTouchViewScaleNotOther(viewDataBinding.tvCleanerNow, (view, event) -> {
            jump(JunkFileActivity.class, onJumpResponseListener);
            Animatoo.animateSlideUp(me);
        });

        // The SpeedBoosterActivity and CoolerActivity2 tiles go through checkUstatsPermission. If
        // access is granted in the settings screen, the target still does not open on return,
        // because that request code is not handled; the user must tap the tile again.
        UtilTouch.setOnCustomTouchViewScaleNotOther(viewDataBinding.lnScanRisk, (view, event) -> checkUstatsPermission(() -> {
            jump(SpeedBoosterActivity.class, onJumpResponseListener);
            Animatoo.animateSlideUp(me);
        }));

        UtilTouch.setOnCustomTouchViewScaleNotOther(viewDataBinding.llBattery, (view, event) -> {
            // The battery tile opens BT_Mode_Setting_List, or asks for access, through
            // checkWriteSettingPermission.
            checkWriteSettingPermission();

        });

        UtilTouch.setOnCustomTouchViewScaleNotOther(viewDataBinding.lnCooller, (view, event) -> checkUstatsPermission(() -> {
            jump(CoolerActivity2.class, onJumpResponseListener);
            Animatoo.animateSlideUp(me);
        }));
    }

    /**
     * On API 21 and above, an empty usage-stats list is treated as missing access. A
     * non-cancelable dialog then offers the usage-access settings screen, and the callback is not
     * run. Below API 21, or when the list has entries, the callback runs at once.
     */
    private void checkUstatsPermission(PermissionCallback permissionCallback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (UStats.getUsageStatsList(this).isEmpty()) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.permission_stats_message)
                        .setPositiveButton(R.string.action_grant, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                                // The result comes back under REQUEST_CODE_USAGE_ACCESS, which
                                // onActivityResult passes over.
                                startActivityForResult(intent, REQUEST_CODE_USAGE_ACCESS);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            // Cancel does nothing beyond the dialog closing, so the guarded action
                            // is dropped.
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                        .setCancelable(false).show();
            } else {
                permissionCallback.onGrant();
            }
        } else {
            permissionCallback.onGrant();
        }

    }

    /**
     * Reads write access from Settings.System.canWrite on API 23 and above, and from a
     * WRITE_SETTINGS permission check below that. When access is allowed, it opens
     * BT_Mode_Setting_List; otherwise it asks the user through showMessageDialog.
     */
    private void checkWriteSettingPermission() {
        boolean canWrite;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            canWrite = Settings.System.canWrite(this);
        } else {
            canWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED;
        }
        if (canWrite) {
            jump(BT_Mode_Setting_List.class, onJumpResponseListener);
            Animatoo.animateSlideUp(me);
        } else {
            showMessageDialog(this, "Android Permission",
                    "A write setting permission is required to use the battery save feature. Do you want to go to setting",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                // The package URI makes the settings screen open on this app's own
                                // entry.
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, CODE_WRITE_SETTINGS_PERMISSION);
                            } else {
                                // This branch is reached only below API 23, where the runtime
                                // permission request is made directly.
                                ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                                        Manifest.permission.WRITE_SETTINGS}, CODE_WRITE_SETTINGS_PERMISSION);
                            }
                        }
                    });
        }
    }

    /**
     * Uses a TextView as the dialog body so that links in the message can be tapped via
     * LinkMovementMethod; the padding of 20 is in pixels. Any exception while building or showing
     * the dialog is logged and swallowed, so the user then sees nothing.
     */
    private void showMessageDialog(Context context, String title, String message, final DialogInterface.OnClickListener listener) {
        try {

            TextView showMessage = new TextView(context);
            showMessage.setText(message);
            showMessage.setMovementMethod(LinkMovementMethod.getInstance());
            showMessage.setPadding(20, 20, 20, 20);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setView(showMessage);
            builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel only closes the dialog; the positive listener is not called.
                    dialog.cancel();
                }
            });
            // Only the positive button runs the caller's listener.
            builder.setPositiveButton(getResources().getString(R.string.ok), listener);
            AlertDialog dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            Log.d("showMessageDialog", "showAlertDialog(): Failed.", e);
        }
    }

    private void fastBoost() {
        List<Application> list = Utils.getRunningApplications(getApplicationContext());
        for (Application application :
                list) {
            try {
                Utils.killBackgroundProcesses(MainActivity.this, application.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void hideGiftBox() {
        viewDataBinding.giftBox.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Makes each view visible when its 1.5-second zoom-in starts, so hidden views appear together
     * with the animation. All views in the call animate at the same time.
     */
    public void zoomInVisible(final View... views) {
        for (final View view : views) {


            YoYo.with(new ZoomInAnimator())
                    .onStart(new YoYo.AnimatorCallback() {
                        @Override
                        public void call(Animator animator) {
                            view.setVisibility(View.VISIBLE);
                        }
                    })
                    .duration(1500)
                    .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                    .interpolate(new AccelerateDecelerateInterpolator())
                    .playOn(view);
        }
    }

    /**
     * Writes the free and total external storage as text, then counts the percentage label from 0
     * up to the used share over 2 seconds.
     */
    private void refreshMemorySize() {
        String strAvailableExternalMemorySize = CacheUtil.getAvailableExternalMemorySize();
        String strTotalExternalMemorySize = CacheUtil.getTotalExternalMemorySize();
        viewDataBinding.tvMemorysize.setText(strAvailableExternalMemorySize + " Free / " + strTotalExternalMemorySize + " Total");

        // For example, if getPercentExternalMemory returns 40.5, it truncates to 40, so the label
        // counts from 0% to 60%.
        ValueAnimator anim = ValueAnimator.ofInt(0, 100 - (int) CacheUtil.getPercentExternalMemory());
        anim.setDuration(2000);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                viewDataBinding.tvStoragePercent.setText(animation.getAnimatedValue().toString() + "%");
            }
        });
        anim.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshMemorySize();
        // On first open, FirstActivity is launched for a result and the service is neither started
        // nor bound, so bound stays false for onStop.
        if ((mSharedVariables.isFirstOpenApp())) {
            startActivityForResult(new Intent(this, FirstActivity.class), REQUEST_CODE_FIRST_ACTIVITY);
        } else {
            // Moves getCacheSize off the main thread after a 1 ms delay; its result is not used
            // here.
            Observable.timer(1, TimeUnit.MILLISECONDS)
                    .observeOn(Schedulers.newThread())
                    .subscribe(l -> Utils.getCacheSize(this));

            Intent service = new Intent(this, MonitorShieldService.class);
            // A started service keeps running after unbindService. Starting it only when it is not
            // already running avoids a duplicate start request.
            if (!Utils.isServiceRunning(this, MonitorShieldService.class)) {
                startService(service);
            }
            // Binds again on every resume, and onStop unbinds, whether or not the connection has
            // been reported by then.
            bindService(service, serviceConnection, BIND_AUTO_CREATE);
            // Set immediately rather than in onServiceConnected, so onStop unbinds even if the
            // connection has not been reported yet.
            bound = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK from FirstActivity, including a cancel from the back
        // key, closes the home screen.
        if (requestCode == REQUEST_CODE_FIRST_ACTIVITY) {
            if (resultCode != Activity.RESULT_OK) {
                finish();
                return;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unbinding only when a bind was made in onResume; unbindService on a connection that was
        // never bound throws.
        if (bound) {
            unbindService(serviceConnection);
            bound = false;
        }
    }

    @Override
    public void onBackPressed() {
        // The back key first closes an open navigation menu and leaves the activity only when the
        // menu is already closed.
        if (navHelper.isOpenMenuNav()) {
            this.navHelper.closeMenuNav();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Exposes the bound service to BaseActivity callers. It returns null until onServiceConnected
     * has run and after a disconnect.
     */
    @Override
    public MonitorShieldService getMonitorShieldService() {
        return monitorShieldService;
    }

}
