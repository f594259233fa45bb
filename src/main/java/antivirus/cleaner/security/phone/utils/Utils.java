package antivirus.cleaner.security.phone.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Debug;

import antivirus.cleaner.security.phone.model.Application;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Utils {
    /**
     * The installed, non-system apps with a running process (other than this app), one entry per
     * package, each with its name, icon and memory size (total PSS in KB).
     */
    public static List<Application> getRunningApplications(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager pm = context.getPackageManager();
        List<Application> applications = new ArrayList<>();
        List<Integer> pids = new ArrayList<>();
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return applications;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            String packageName = process.processName.split(":")[0];
            Application application = new Application();
            application.setPackageName(packageName);
            if (packageName.equals(context.getPackageName()) || applications.contains(application)) {
                continue;
            }
            try {
                ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
                if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                }
                application.setName(pm.getApplicationLabel(info).toString());
                application.setIcon(pm.getApplicationIcon(info));
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            applications.add(application);
            pids.add(process.pid);
        }
        // Sizes are read in one call for all pids; the answer keeps their order. When the system
        // gives no figures, the sizes stay 0.
        try {
            int[] pidArray = new int[pids.size()];
            for (int i = 0; i < pidArray.length; i++) {
                pidArray[i] = pids.get(i);
            }
            Debug.MemoryInfo[] memoryInfos = am.getProcessMemoryInfo(pidArray);
            for (int i = 0; i < memoryInfos.length; i++) {
                applications.get(i).setSize(memoryInfos[i].getTotalPss());
            }
        } catch (Throwable t) {
        }
        return applications;
    }

    public static void killBackgroundProcesses(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        am.killBackgroundProcesses(packageName);
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : am.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bytes held in this app's internal and external cache folders.
     */
    public static long getCacheSize(Context context) {
        File external = context.getExternalCacheDir();
        return SdcardScanner.getSizeOf(context.getCacheDir()) + (external == null ? 0 : SdcardScanner.getSizeOf(external));
    }

    /**
     * Package names of the apps the launcher can open, this app left out.
     */
    public static List<String> getInstalledApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<String> packages = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if (!info.packageName.equals(context.getPackageName()) && pm.getLaunchIntentForPackage(info.packageName) != null) {
                packages.add(info.packageName);
            }
        }
        return packages;
    }

    /**
     * The app's label, or the package name when it is not installed.
     */
    public static String getAppNameFromPackage(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /**
     * The app's icon, or the system's default icon when it is not installed.
     */
    public static Drawable getIconFromPackage(String packageName, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return pm.getDefaultActivityIcon();
        }
    }

    /**
     * Asks the system to uninstall the package; the user confirms there, and the activity gets
     * the request code back when that screen closes.
     */
    public static void uninstallApp(Activity activity, String packageName, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)), requestCode);
    }

    /**
     * Opens the package's page in the store app, or in the browser when no store app is there.
     */
    public static void openMarket(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
