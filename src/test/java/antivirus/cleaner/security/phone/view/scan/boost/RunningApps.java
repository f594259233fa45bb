package antivirus.cleaner.security.phone.view.scan.boost;

import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Debug;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test set-up: installed apps with usage stats and running processes (process i of n uses i * 100 MB),
 * an activity manager that records every package whose background processes are killed, and Rx
 * timers on a test clock (io and new-thread work runs at once).
 */
@Implements(ActivityManager.class)
public class RunningApps extends ShadowActivityManager {
    public static final List<String> killed = Collections.synchronizedList(new ArrayList<>());
    public static final TestScheduler clock = new TestScheduler();

    @Implementation
    protected void killBackgroundProcesses(String packageName) {
        killed.add(packageName);
    }

    @Implementation
    protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
        Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
        for (int i = 0; i < pids.length; i++) {
            infos[i] = new Debug.MemoryInfo();
            infos[i].dalvikPss = pids[i] * 100 * 1024;
        }
        return infos;
    }

    /** The killed packages in name order (usage stats come in no fixed order). */
    public static List<String> sortedKills() {
        List<String> sorted = new ArrayList<>(killed);
        Collections.sort(sorted);
        return sorted;
    }

    public static void start(String... packages) {
        killed.clear();
        RxJavaPlugins.reset();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Application app = RuntimeEnvironment.getApplication();
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        for (int i = 0; i < packages.length; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = packages[i];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = packages[i];
            info.applicationInfo.sourceDir = "/data/app/" + packages[i] + "/base.apk";
            info.applicationInfo.nonLocalizedLabel = "App " + (i + 1);
            shadowOf(app.getPackageManager()).installPackage(info);
            processes.add(new ActivityManager.RunningAppProcessInfo(packages[i], i + 1, null));
            shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                    UsageStatsBuilder.newBuilder().setPackageName(packages[i])
                            .setFirstTimeStamp(System.currentTimeMillis() - 1000).setLastTimeStamp(System.currentTimeMillis()).build());
        }
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(processes);
    }

    /** Lets the main looper and the Rx clock run for the given time, then waits for the kill thread. */
    public static void run(long millis, int kills) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            clock.advanceTimeBy(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        for (int i = 0; i < 300 && killed.size() < kills; i++) {
            Thread.sleep(10);
        }
    }
}
