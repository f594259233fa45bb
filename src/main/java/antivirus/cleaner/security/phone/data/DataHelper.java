/*
 * Builds a RunningItem that describes an installed package from PackageManager data.
 * getAppByPackageName gathers the launcher activity icon, the label from getAppNameFromPkgName,
 * the APK source path and the size computed from it, then marks the item checked and selected.
 * Failed lookups are logged and leave those fields at a fallback value or unset.
 */
package antivirus.cleaner.security.phone.data;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import antivirus.cleaner.security.phone.AntivirusApplication;
import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.view.scan.boost.RunningItem;

public class DataHelper {
    public static RunningItem getAppByPackageName(Context context, String pkg) {
        // A null or empty package name returns null instead of an item, so callers must check the
        // result.
        if (TextUtils.isEmpty(pkg)) return null;
        PackageManager pm = context.getPackageManager();
        RunningItem item = new RunningItem();
        Drawable appIcon = null;
        try {
            // A package with no launcher activity gives a null intent, so no icon is fetched and
            // the placeholder drawable below is used.
            Intent intent = pm.getLaunchIntentForPackage(pkg);
            if (intent != null)
                appIcon = pm.getActivityIcon(intent);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ERROR", "Unable to find icon for package '" + pkg + "': " + e.getMessage());
        }

        if (appIcon != null)
            item.setIcon(appIcon);
        else
            item.setIcon(context.getResources().getDrawable(R.drawable.no_image));
        String appName = getAppNameFromPkgName(context, pkg);
        item.setLabel(appName);
        // Install dir and size are set only when the package is found; on NameNotFoundException
        // they are not set and the item is still returned.
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkg, 0);
            item.setInstallDir(applicationInfo.sourceDir);
            item.setInstallSize(AntivirusApplication.calculateSize(item.getInstallDir()));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        item.setPak(pkg);
        item.setChk(true);
        item.setSelected(true);
        return item;
    }

    public static String getAppNameFromPkgName(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            return (String) packageManager.getApplicationLabel(applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // An unknown package gives an empty label, not null.
        return "";
    }
}
