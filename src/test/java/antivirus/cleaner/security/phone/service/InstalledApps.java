/*
 * Static set-up for scan tests. It builds fake PackageInfo records and installs them in
 * Robolectric's package manager. setUp also switches the USB-debugging setting on and makes Rx
 * new-thread work run on the calling thread. It then starts a MonitorShieldService and registers
 * its binder, so bindService calls receive this instance. tearDown must follow each test that
 * called setUp, because the Rx hook and the service's static field outlive the test.
 */
package antivirus.cleaner.security.phone.service;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test set-up for the scans: an app on the virus list, one asking for SEND_SMS, a white-listed
 * one, USB debugging on, new-thread Rx work run at once, and binding to MonitorShieldService
 * answered by a live instance.
 */
public class InstalledApps {
    public static final String VIRUS = "com.flashlight.free.trojan";
    public static final String SMS = "com.example.smsgame";
    public static final String WHITE = "com.whatsapp";

    public static MonitorShieldService setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // VIRUS requests only CAMERA, so no SMS permission is what singles it out.
        install(app(VIRUS, "android.permission.CAMERA"));
        install(app(SMS, "android.permission.SEND_SMS"));
        install(app(WHITE, "android.permission.SEND_SMS", "android.permission.READ_SMS"));
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        // Trampoline runs each task on the thread that schedules it, so subscribeOn(newThread())
        // work finishes before the subscribing call returns.
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        // setupService runs the service's creation. Its onBind binder is then what Robolectric
        // hands to any bindService call for this component.
        MonitorShieldService service = Robolectric.setupService(MonitorShieldService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MonitorShieldService.class), service.onBind(null));
        return service;
    }

    /**
     * Builds a package with no activities. With no permissions passed, requestedPermissions is an
     * empty array, not null.
     */
    public static PackageInfo app(String packageName, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.requestedPermissions = permissions;
        return info;
    }

    /**
     * Replaces any earlier activities with this single one, sharing the package's ApplicationInfo.
     */
    public static PackageInfo withActivity(PackageInfo info, String activity) {
        ActivityInfo activityInfo = new ActivityInfo();
        activityInfo.name = activity;
        activityInfo.packageName = info.packageName;
        activityInfo.applicationInfo = info.applicationInfo;
        info.activities = new ActivityInfo[]{activityInfo};
        return info;
    }

    public static void install(PackageInfo info) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    public static void tearDown() {
        // reset clears every Rx hook, including the new-thread handler set in setUp.
        RxJavaPlugins.reset();
        // Clearing the static field stops the next test from seeing this test's service.
        MonitorShieldService.sMonitorShieldService = null;
    }
}
