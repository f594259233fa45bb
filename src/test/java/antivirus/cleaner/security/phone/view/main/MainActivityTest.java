/*
 * Robolectric tests of the home screen: the first-launch redirect, the figures it shows, starting
 * and binding the monitor service, the navigation drawer, and the booster and battery tiles.
 * Before each test, the first-open flag is cleared, and the monitor service's binder is registered
 * so that bindService can connect. The booster tile needs usage access and the battery tile needs
 * write-settings access; without it, each shows a dialog whose positive button opens the matching
 * system settings screen for a result. tap and writeSettings are shared helpers for these tiles.
 */
package antivirus.cleaner.security.phone.view.main;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.data.SharedVariables;
import antivirus.cleaner.security.phone.lockapp.LockMainActivity;
import antivirus.cleaner.security.phone.service.InstalledApps;
import antivirus.cleaner.security.phone.service.MonitorShieldService;
import antivirus.cleaner.security.phone.view.first.FirstActivity;
import antivirus.cleaner.security.phone.view.optimize.BT_Mode_Setting_List;
import antivirus.cleaner.security.phone.view.scan.ScanActivity;
import antivirus.cleaner.security.phone.view.scan.boost.SpeedBoosterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void notFirstLaunchAndServiceBindable() {
        new SharedVariables(app).putIsFirstOpenApp(false);
        // Robolectric connects bindService only to a binder registered for the component. Here the
        // binder comes from onBind of a set-up MonitorShieldService.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MonitorShieldService.class),
                Robolectric.setupService(MonitorShieldService.class).onBind(null));
    }

    @Test
    public void firstLaunchOpensIntroFirst() {
        // Overrides the @Before value for this one test.
        new SharedVariables(app).putIsFirstOpenApp(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(FirstActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // No connection is bound, so the redirect happens before MainActivity binds the service.
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @After
    public void tearDown() {
        InstalledApps.tearDown();
    }

    @Test
    public void homeShowsFiguresAndStartsAndBindsTheServiceWhoseScanSetsTheMalwareCount() {
        InstalledApps.setUp();
        // A stale count of 3 is stored first. The later "1" shows that the scan run while the
        // looper idles replaces it.
        new SharedVariables(app).putMalware(3);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = home.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_malware)).getText().toString());
        // Only the " Free / " separator is checked, since the free and total memory figures depend
        // on the environment.
        assertTrue(((TextView) activity.findViewById(R.id.tv_memorysize)).getText().toString().contains(" Free / "));
        assertEquals(MonitorShieldService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertFalse(shadowOf(app).getBoundServiceConnections().isEmpty());

        InstalledApps.install(InstalledApps.app("com.sms.premium.sender"));
        // Cycling the activity through stop and resume makes it scan again. The extra package
        // raises the displayed count from 1 to 2.
        home.pause().stop().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_malware)).getText().toString());
    }

    @Test
    public void drawerOpensFullScanAndAppLockAndBackClosesIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // The drawer opens without animation, so it is fully open before Back is pressed.
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, Back closes the drawer instead of finishing the activity, as the
        // asserts below check.
        activity.onBackPressed();
        // 60 frames of 16 ms, about 0.96 s, give the closing slide time to finish.
        for (int frame = 0; frame < 60; frame++) {
            // the drawer slides shut as it is drawn
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        // Menu actions go through performIdentifierAction, as a tap on the item would, and each
        // one starts its screen.
        nav.getMenu().performIdentifierAction(R.id.nav_scan, 0);
        assertEquals(ScanActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_lock, 0);
        assertEquals(LockMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void boosterTileAsksForUsageAccessUntilThereIsSome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no usage stats recorded, the tile shows a dialog instead of opening the booster.
        tap(activity.findViewById(R.id.ln_scan_risk));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // One daily usage record for any package is enough for the same tap to open
        // SpeedBoosterActivity directly.
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                UsageStatsBuilder.newBuilder().setPackageName("com.example.game")
                        .setFirstTimeStamp(System.currentTimeMillis() - 1000).setLastTimeStamp(System.currentTimeMillis()).build());
        tap(activity.findViewById(R.id.ln_scan_risk));
        assertEquals(SpeedBoosterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void batteryTileNeedsWriteSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MODE_DEFAULT counts as not granted, so the tile shows the permission dialog.
        writeSettings(AppOpsManager.MODE_DEFAULT);
        tap(activity.findViewById(R.id.ll_battery));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // With MODE_ALLOWED the tile opens the battery mode list without a dialog.
        writeSettings(AppOpsManager.MODE_ALLOWED);
        tap(activity.findViewById(R.id.ll_battery));
        assertEquals(BT_Mode_Setting_List.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sets the write-settings app op for this process's uid and the app's package, which is the
     * pair the tiles query.
     */
    private void writeSettings(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), mode);
    }

    /**
     * Sends a touch down and up through dispatchTouchEvent, so both touch listeners and click
     * handling see it. Both events use the same time and the point (1,1) inside the view, which
     * makes a short tap rather than a long press.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
