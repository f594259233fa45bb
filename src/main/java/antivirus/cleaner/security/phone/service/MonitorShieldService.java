/*
 * A started and bindable service that, on creation, loads the saved scan result and the user's
 * white list from JSON and lists the running apps. Clients reach it through the binder or through
 * a static reference set in onCreate and cleared in onDestroy. scanFileSystem reads the data sets
 * from assets, checks each installed app and both system settings, then saves and swaps in the new
 * result, refreshes the running apps and stores the count of virus apps.
 */
package antivirus.cleaner.security.phone.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;

import antivirus.cleaner.security.phone.data.DataConfig;
import antivirus.cleaner.security.phone.data.SharedVariables;
import antivirus.cleaner.security.phone.model.AppProblem;
import antivirus.cleaner.security.phone.model.Application;
import antivirus.cleaner.security.phone.model.MenacesCacheSet;
import antivirus.cleaner.security.phone.model.SystemProblem;
import antivirus.cleaner.security.phone.model.UserWhiteList;
import antivirus.cleaner.security.phone.utils.DebugUSBEnabledProblem;
import antivirus.cleaner.security.phone.utils.ProblemsDataSetTools;
import antivirus.cleaner.security.phone.utils.UnknownAppEnabledProblem;
import antivirus.cleaner.security.phone.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the last scan's problems, the user's white list and the running apps while it lives, and
 * scans the installed apps and system settings against the data sets in assets.
 */
public class MonitorShieldService extends Service {
    /**
     * Null before onCreate and after onDestroy, so callers must check it.
     */
    public static MonitorShieldService sMonitorShieldService;

    private final IBinder binder = new MonitorShieldLocalBinder();
    /**
     * volatile so readers on other threads see the set a scan swapped in.
     */
    private volatile MenacesCacheSet menacesCacheSet;
    private UserWhiteList userWhiteList;
    private volatile List<Application> runningApplications;

    public interface OnScanListener {
        /**
         * index runs from 1 to total, the count of all installed packages, skipped ones included.
         */
        void onScan(String appName, int index, int total);
    }

    public class MonitorShieldLocalBinder extends Binder {
        public MonitorShieldService getServiceInstance() {
            return MonitorShieldService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        menacesCacheSet = new MenacesCacheSet(this);
        menacesCacheSet.readFromJSON();
        userWhiteList = new UserWhiteList(this);
        userWhiteList.readFromJSON();
        runningApplications = Utils.getRunningApplications(this);
        // Published last, after both sets and the app list are loaded.
        sMonitorShieldService = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        sMonitorShieldService = null;
        super.onDestroy();
    }

    public List<Application> getRunningApplications() {
        return runningApplications;
    }

    public MenacesCacheSet getMenacesCacheSet() {
        return menacesCacheSet;
    }

    public UserWhiteList getUserWhiteList() {
        return userWhiteList;
    }

    public void scanFileSystem() {
        scanFileSystem(null);
    }

    /**
     * Scores each installed non-system app that no white list holds, adds the system settings that
     * are on, saves the result as the new cache and stores the number of viruses found.
     */
    public synchronized void scanFileSystem(OnScanListener listener) {
        // Each asset is a JSON array of strings; a missing or malformed one throws
        // IllegalStateException and ends the scan.
        Set<String> whiteList = readAssetList(DataConfig.WHITE_LIST_JSON);
        Set<String> virus = readAssetList(DataConfig.VIRUS_JSON);
        Set<String> blackListPackages = readAssetList(DataConfig.BLACK_LIST_PACKAGES_JSON);
        Set<String> blackListActivities = readAssetList(DataConfig.BLACK_LIST_ACTIVITY_JSON);
        JSONObject permissions;
        try {
            // Maps permission names to weights; names absent from it score 0 through optInt.
            permissions = new JSONObject(readAsset(DataConfig.PERMISSIONS_JSON));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }

        PackageManager pm = getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_PERMISSIONS | PackageManager.GET_ACTIVITIES);
        // Filled as a fresh set and only swapped in at the end, so readers never see a half-built
        // result.
        MenacesCacheSet cache = new MenacesCacheSet(this);
        int malware = 0;
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo info = packages.get(i);
            if (listener != null) {
                // Reported before the filters, so skipped apps advance the progress too.
                listener.onScan(pm.getApplicationLabel(info.applicationInfo).toString(), i + 1, packages.size());
            }
            // Built before the skip test because the user white list is matched by problem
            // equality.
            AppProblem problem = new AppProblem(info.packageName);
            // System apps, packages on the bundled white list and apps the user chose to ignore
            // are not scored.
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    || whiteList.contains(info.packageName) || userWhiteList.getSet().contains(problem)) {
                continue;
            }
            problem.setVirus(virus.contains(info.packageName));
            problem.setBlackListed(blackListPackages.contains(info.packageName));
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (blackListActivities.contains(activity.name)) {
                        problem.addActivity(activity.name);
                    }
                }
            }
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    // Only permissions with a positive weight are recorded, each with that weight.
                    if (permissions.optInt(permission) > 0) {
                        problem.addPermission(permission, permissions.optInt(permission));
                    }
                }
            }
            // Only apps whose isDangerous is above 0 are kept, and malware counts the kept ones
            // marked as virus.
            if (problem.isDangerous() > 0) {
                cache.addItem(problem);
                if (problem.isVirus()) {
                    malware++;
                }
            }
        }
        // Fresh instances are enough, since SystemProblem equality is by class and so matches
        // white-listed entries read from file.
        for (SystemProblem problem : new SystemProblem[]{new DebugUSBEnabledProblem(), new UnknownAppEnabledProblem()}) {
            if (problem.isProblem(this) && !userWhiteList.getSet().contains(problem)) {
                cache.addItem(problem);
            }
        }
        // A failed write is only logged by ProblemsDataSetTools; the in-memory result still
        // replaces the old one.
        cache.writeToJSON();
        menacesCacheSet = cache;
        runningApplications = Utils.getRunningApplications(this);
        // Stores this scan's count of kept virus apps.
        new SharedVariables(this).putMalware(malware);
    }

    private String readAsset(String name) throws IOException {
        // try-with-resources closes the asset stream even when reading fails.
        try (InputStream in = getAssets().open(name)) {
            return ProblemsDataSetTools.readText(in);
        }
    }

    private Set<String> readAssetList(String name) {
        Set<String> set = new HashSet<>();
        try {
            JSONArray array = new JSONArray(readAsset(name));
            for (int i = 0; i < array.length(); i++) {
                set.add(array.getString(i));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
        return set;
    }
}
