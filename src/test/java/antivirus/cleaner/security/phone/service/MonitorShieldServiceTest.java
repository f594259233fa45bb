/*
 * Robolectric tests of the monitor service's threat scan and its cache of problems.
 * InstalledApps.setUp returns a service over a prepared set of packages that includes
 * InstalledApps.VIRUS, InstalledApps.SMS and InstalledApps.WHITE, and install adds more packages.
 * Each test either triggers a scan through MainActivity or calls scanFileSystem directly, then
 * reads the result through scores. The third test writes the cache to menacescache.json in the
 * app's files directory and reads it back into a fresh MenacesCacheSet.
 */
package antivirus.cleaner.security.phone.service;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.data.SharedVariables;
import antivirus.cleaner.security.phone.model.AppProblem;
import antivirus.cleaner.security.phone.model.MenacesCacheSet;
import antivirus.cleaner.security.phone.utils.DebugUSBEnabledProblem;
import antivirus.cleaner.security.phone.utils.UnknownAppEnabledProblem;
import antivirus.cleaner.security.phone.utils.callback.IProblem;
import antivirus.cleaner.security.phone.view.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static antivirus.cleaner.security.phone.service.InstalledApps.app;
import static antivirus.cleaner.security.phone.service.InstalledApps.install;
import static antivirus.cleaner.security.phone.service.InstalledApps.withActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MonitorShieldServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * JUnit runs this after every test, pass or fail, so whatever setUp and install arranged goes
     * to InstalledApps.tearDown each time.
     */
    @After
    public void tearDown() {
        InstalledApps.tearDown();
    }

    /**
     * Flattens the cache into a map for one-line comparison. An AppProblem is keyed by its
     * package, and any other problem by its simple class name, so the debug-USB problem becomes
     * "DebugUSBEnabledProblem". Each value is the isDangerous score. Two non-app problems of the
     * same class would share a key, and the later one would overwrite the earlier.
     */
    private static Map<String, Integer> scores(MenacesCacheSet cache) {
        Map<String, Integer> scores = new HashMap<>();
        for (IProblem problem : cache.getSet()) {
            scores.put(problem instanceof AppProblem ? problem.getPackageName() : problem.getClass().getSimpleName(), problem.isDangerous());
        }
        return scores;
    }

    @Test
    public void homeScreenScanFindsTheVirusAndShowsTheMalwareCount() {
        MonitorShieldService service = InstalledApps.setUp();
        // Clearing the first-open flag keeps MainActivity from redirecting to the intro screen
        // before it scans.
        new SharedVariables(app).putIsFirstOpenApp(false);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the work MainActivity posted to the main looper, so the scan has finished before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The expected map must match exactly: one virus, the SMS package scoring 3, and debug USB
        // scoring 3. WHITE is absent, and so is any unknown-sources problem.
        Map<String, Integer> expected = new HashMap<>();
        expected.put(InstalledApps.VIRUS, AppProblem.VIRUS_SCORE);
        expected.put(InstalledApps.SMS, 3);
        expected.put("DebugUSBEnabledProblem", 3);
        assertEquals(expected, scores(service.getMenacesCacheSet()));
        // Of the three problems only the virus counts as malware, so the stored count is 1.
        assertEquals(1, new SharedVariables(app).getMalware());
        assertTrue(new File(app.getFilesDir(), "menacescache.json").exists());

        // A second home screen reads the count stored by the first one's scan and shows it.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("1", ((TextView) next.findViewById(R.id.tv_malware)).getText().toString());
    }

    @Test
    public void scoresAddUpPermissionWeightsAndBlackListsAndSkipSystemAndHarmlessApps() {
        MonitorShieldService service = InstalledApps.setUp();
        // A blacklisted package name alone scores exactly BLACK_LIST_PACKAGE_SCORE.
        install(app("com.push.ads.notifier"));
        // A blacklisted activity plus READ_CONTACTS scores BLACK_LIST_ACTIVITY_SCORE + 1, so
        // READ_CONTACTS weighs 1 here.
        install(withActivity(app("com.example.wallpaper", "android.permission.READ_CONTACTS"), "com.adsdk.push.PopupAdActivity"));
        // RECORD_AUDIO together with INTERNET totals 1.
        install(app("com.example.recorder", "android.permission.RECORD_AUDIO", "android.permission.INTERNET"));
        // CAMERA alone leaves the app out of the set, which is the harmless case.
        install(app("com.example.camera", "android.permission.CAMERA"));
        PackageInfo system = app("com.example.system", "android.permission.SEND_SMS");
        // Carries SEND_SMS, which weighs 3 in the round-trip test, yet FLAG_SYSTEM keeps the app
        // out of the results.
        system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        install(system);

        service.scanFileSystem();

        Map<String, Integer> scores = scores(service.getMenacesCacheSet());
        assertEquals(AppProblem.BLACK_LIST_PACKAGE_SCORE, (int) scores.get("com.push.ads.notifier"));
        assertEquals(AppProblem.BLACK_LIST_ACTIVITY_SCORE + 1, (int) scores.get("com.example.wallpaper"));
        assertEquals(1, (int) scores.get("com.example.recorder"));
        assertFalse(scores.containsKey("com.example.camera"));
        assertFalse(scores.containsKey("com.example.system"));
        assertFalse(scores.containsKey(InstalledApps.WHITE));
        // The app's own package is never reported.
        assertFalse(scores.containsKey(app.getPackageName()));
    }

    @Test
    public void problemsSurviveTheJsonRoundTrip() {
        AppProblem problem = new AppProblem("com.example.app");
        problem.setVirus(true);
        problem.setBlackListed(true);
        problem.addActivity("com.adsdk.push.PopupAdActivity");
        problem.addPermission("android.permission.SEND_SMS", 3);
        MenacesCacheSet cache = new MenacesCacheSet(app);
        cache.addItem(problem);
        cache.addItem(new DebugUSBEnabledProblem());
        cache.addItem(new UnknownAppEnabledProblem());
        // writeToJSON must come before a fresh set reads the file.
        cache.writeToJSON();

        MenacesCacheSet read = new MenacesCacheSet(app);
        read.readFromJSON();

        List<IProblem> problems = new ArrayList<>(read.getSet());
        // Comparing lists checks both equality and order, so the set must iterate in insertion
        // order: the app problem first, then debug USB, then unknown sources.
        assertEquals(new ArrayList<>(cache.getSet()), problems);
        // Each problem comes back as its own concrete class, not only as an IProblem.
        assertEquals(DebugUSBEnabledProblem.class, problems.get(1).getClass());
        assertEquals(UnknownAppEnabledProblem.class, problems.get(2).getClass());
        // The score sums every flag: VIRUS_SCORE + BLACK_LIST_PACKAGE_SCORE +
        // BLACK_LIST_ACTIVITY_SCORE + 3, where 3 is the weight given to addPermission.
        assertEquals(AppProblem.VIRUS_SCORE + AppProblem.BLACK_LIST_PACKAGE_SCORE + AppProblem.BLACK_LIST_ACTIVITY_SCORE + 3,
                problems.get(0).isDangerous());
        // Warnings follow a fixed order, and the permission line drops the "android.permission."
        // prefix.
        assertEquals(Arrays.asList("Known malware", "Package on the black list",
                "Suspicious component: com.adsdk.push.PopupAdActivity", "Permission: SEND_SMS"), problems.get(0).getWarnings(app));

        // The file is deleted after the set is built but before it reads. This shows the
        // constructor does not read, and that a missing file yields an empty set rather than an
        // error.
        MenacesCacheSet none = new MenacesCacheSet(app);
        new File(app.getFilesDir(), "menacescache.json").delete();
        none.readFromJSON();
        assertEquals(0, none.getItemCount());
    }
}
