/*
 * Runs app-wide start-up and gathers the apps currently running on the device. onCreate stores
 * this object as the static instance, builds the Dagger component and installs the default
 * Calligraphy font. getRunningAppNewApi clears the shared runningList and then fills it. From API
 * 26 on it reads usage stats. On older versions it reads running services or processes, and
 * process_memory then writes each listed pid's memory into the items. Callers get the runningList
 * object itself, so each call first clears the list returned by the previous call. calculateSize
 * and sortbysize are static helpers that use no instance state.
 */
package antivirus.cleaner.security.phone;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Debug;

import antivirus.cleaner.security.phone.ads.BaseApplication;
import antivirus.cleaner.security.phone.data.DataHelper;
import antivirus.cleaner.security.phone.di.component.AppComponent;
import antivirus.cleaner.security.phone.di.component.DaggerAppComponent;
import antivirus.cleaner.security.phone.di.module.AppModule;
import antivirus.cleaner.security.phone.rx.RxRotateBar;
import antivirus.cleaner.security.phone.utils.UStats;
import antivirus.cleaner.security.phone.view.scan.boost.ItemSizeCompare;
import antivirus.cleaner.security.phone.view.scan.boost.RunningItem;
import antivirus.cleaner.security.phone.view.scan.boost.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class AntivirusApplication extends BaseApplication {


    /**
     * Public, mutable and true from the start; BaseActivity2 prints the stack trace of a failed
     * jump only while this is true.
     */
    public static boolean DEBUGMODE = true;
    private static final String TAG = "AntivirusApplication";


    private AppComponent appComponent;

    /**
     * Null until onCreate runs; after that getInstance returns this application for the rest of
     * the process.
     */
    private static AntivirusApplication instance;
    public static synchronized AntivirusApplication getInstance() {
        return instance;
    }
    private PackageInfo pkgInfo;
    /**
     * Sum of the total PSS, in kilobytes as getTotalPss reports it, of every item in runningList;
     * process_memory resets it to 0 on each run.
     */
    private float ramUsedByApps;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the component and fonts are set up, so getInstance already returns this
        // object while they are built.
        instance = this;
        appComponent = initDagger(this);

        // Views get utm_avo.ttf unless they set the fontPath attribute; RxRotateBar is registered
        // so its font is applied through setTypeface.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("utm_avo.ttf")
                .addCustomViewWithSetTypeface(RxRotateBar.class)
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Protected, so a subclass can return a different component; this one wraps the application in
     * an AppModule.
     */
    protected AppComponent initDagger(AntivirusApplication application) {
        return DaggerAppComponent.builder()
                .appModule(new AppModule(application))
                .build();
    }


    /**
     * A utility method used to format the length of the file at the given path.
     */
    public static String calculateSize(String filePath) {

        // Both stay 0 when the file does not exist, so a missing path formats as "0 Bytes".
        double size = 0;
        double displaySize = 0;
        File file = new File(filePath);
        String sizeIn = "Bytes";
        if (file.exists()) {
            size = file.length();
            // The thresholds are strict. A 1024-byte file stays in Bytes and prints "1024 Bytes".
            // A 1536-byte file scales to 1.5 KB but is printed with no decimal as "2 KB", because
            // %.0f rounds half up.
            if (size > 1073741824) {
                displaySize = size / 1073741824;
                sizeIn = "GB";

            } else if (size > 1048576) {
                displaySize = size / 1048576;
                sizeIn = "MB";

            } else if (size > 1024) {
                displaySize = size / 1024;
                sizeIn = "KB";
            } else {
                displaySize = size;
            }
        }
        // the decimal place depends on the raw length, not the scaled value
        if (size > (1024 * 1024)) {
            // Example: 3670016 bytes is over 1048576, so it scales to 3.5 and prints "3.5 MB".
            return String.format(Locale.US, "%.1f %s", displaySize, sizeIn);
        } else
            return String.format(Locale.US, "%.0f %s", displaySize, sizeIn);
    }

    /**
     * Sorts a shallow copy in the order ItemSizeCompare defines, so the caller's list keeps its
     * own order, and then returns a further copy of the sorted list.
     */
    public static ArrayList<RunningItem> sortbysize(ArrayList<RunningItem> arrayList) {

        ArrayList<RunningItem> sortArrayList = (ArrayList<RunningItem>) arrayList.clone();
        Collections.sort(sortArrayList, new ItemSizeCompare());
        return (ArrayList<RunningItem>) sortArrayList.clone();
    }

    private List<RunningItem> runningList = new ArrayList<RunningItem>();

    /**
     * API 26 and later (above N_MR1) use usage stats, and an empty stats list gives an empty list.
     * Older versions fill runningList in place through getRunningAppLongOperation, whose return
     * value is not needed for that reason.
     */
    public List<RunningItem> getRunningAppNewApi(Context context) {
        runningList.clear();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            List<UsageStats> statsList = UStats.getUsageStatsList(context);
            // Usage stats are read here only to test for emptiness; getAppList reads them again
            // itself.
            if (statsList.isEmpty()) {
                runningList = new ArrayList<>();
            } else {
                runningList = getAppList(context);
            }
        } else {
            getRunningAppLongOperation(context);
        }
        return runningList;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private List<RunningItem> getAppList(Context context) {
        List<UsageStats> statsList = UStats.getUsageStatsList(context);
        List<RunningItem> recentAppsList = new ArrayList<>();
        for (UsageStats usageStats : statsList) {
            String packageName = usageStats.getPackageName();
            // Drops any package whose name contains "android" or "google" anywhere, for example
            // "com.google.x", and keeps an entry only when DataHelper.getAppByPackageName returns
            // non-null.
            if (!packageName.contains("android") && !packageName.contains("google")) {
                RunningItem item = DataHelper.getAppByPackageName(context, packageName);
                if (item == null) {
                    continue;
                }
                recentAppsList.add(item);
            }
        }
        return recentAppsList;
    }

    /**
     * Between Lollipop and N_MR1 this reads running services; below Lollipop it reads running app
     * processes. Both branches append to runningList and then call process_memory once after the
     * loop.
     */
    private List<RunningItem> getRunningAppLongOperation(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        PackageManager pm = context.getPackageManager();


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.RunningServiceInfo> serviceInfos = activityManager.getRunningServices(Integer.MAX_VALUE);
            if (serviceInfos != null) {
                for (int i = 0; i < serviceInfos.size(); i++) {
                    ActivityManager.RunningServiceInfo serviceInfo = serviceInfos.get(i);
                    RunningItem item = new RunningItem();
                    PackageInfo pak = null;
                    try {
                        // The service's process name is used as a package name. A process such as
                        // "pkg:remote" is not an installed package, so the lookup throws and the
                        // service is skipped.
                        pak = pm.getPackageInfo(serviceInfo.process, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (pak == null) {
                        continue;
                    }
                    // A process whose name equals the ignore_url string resource, compared without
                    // case, is left out.
                    if (!serviceInfo.process.equalsIgnoreCase(context.getResources().getString(R.string.ignore_url))) {
                        item.setPak(serviceInfo.process);
                        // A zero pid means the service has no process now: the pid slot keeps 0,
                        // so process_memory finds no memory for it.
                        item.setPid(serviceInfo.pid);
                        CharSequence label = null;
                        try {
                            label = pm.getApplicationLabel(pm.getApplicationInfo(serviceInfos.get(i).process, PackageManager.GET_META_DATA));
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        item.setLabel(label + "");

                        try {
                            Drawable ic = pm.getApplicationIcon(pm.getApplicationInfo(serviceInfos.get(i).process, PackageManager.GET_META_DATA));
                            item.setIcon(ic);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        // The item is added, already selected, only when this check of runningList
                        // against the process name returns 1.
                        int check = Utils.duplicateCheck(runningList, serviceInfo.process);
                        if (check == 1) {
                            item.setSelected(true);
                            runningList.add(item);
                        }

                    }
                }
                // Runs after the whole list is built, so the pid array it builds matches the final
                // list order.
                process_memory();
            }
        } else {
            // Below Lollipop every process is marked selected first. It is kept only when its
            // label resolved and its name is not ignore_url.
            List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
            if (procInfos != null) {
                for (int i = 0; i < procInfos.size(); i++) {
                    RunningItem item = new RunningItem();
                    ActivityManager.RunningAppProcessInfo processInfo = procInfos.get(i);
                    item.setPak(processInfo.processName);
                    item.setPid(processInfo.pid);
                    item.setSelected(true);
                    CharSequence label = null;
                    try {
                        label = pm.getApplicationLabel(pm.getApplicationInfo(procInfos.get(i).processName, PackageManager.GET_META_DATA));
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    item.setLabel(label + "");//label
                    //getIcon
                    try {
                        Drawable ic = pm.getApplicationIcon(pm.getApplicationInfo(procInfos.get(i).processName, PackageManager.GET_META_DATA));
                        item.setIcon(ic);
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    if (!processInfo.processName.equalsIgnoreCase(context.getResources().getString(R.string.ignore_url))) {
                        if (label != null) {
                            runningList.add(item);
                        }

                    }
                }
                process_memory();
            }
        }
        return runningList;
    }


    /**
     * Builds a pid array in runningList order and asks the application's own ActivityManager for
     * memory info. It adds each total PSS to ramUsedByApps and stores it as the size of the item
     * at the same index, which relies on the results coming back in pid order. Any Throwable is
     * swallowed, which can leave a partial total. The return value is always 0; results are read
     * from the items and ramUsedByApps.
     */
    public int process_memory() {
        ramUsedByApps = 0;
        try {
            ActivityManager activityManager = (ActivityManager)
                    getSystemService(Context.ACTIVITY_SERVICE);
            int[] pids = new int[runningList.size()];
            for (int i = 0; i < runningList.size(); i++) {
                RunningItem item = runningList.get(i);
                pids[i] = item.getPid();
            }
            Debug.MemoryInfo[] memoryInfos = activityManager.getProcessMemoryInfo(pids);
            for (int i = 0; i < memoryInfos.length; i++) {
                ramUsedByApps += memoryInfos[i].getTotalPss();
                runningList.get(i).setSize(memoryInfos[i].getTotalPss());

            }

        } catch (Throwable t) {
        }

        return 0;

    }
}
