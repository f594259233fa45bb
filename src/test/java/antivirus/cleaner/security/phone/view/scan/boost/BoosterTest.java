/*
 * Robolectric tests of the speed booster, the phone boost list and helpers in AntivirusApplication
 * and Utils, run with RunningApps installed as a shadow. Each test seeds running packages with
 * RunningApps.start, drives the screen with RunningApps.run, and reads the packages closed so far
 * from RunningApps.killed. The last three tests need no activity: they check sorting, the
 * duplicate lookup and file-size text, the latter using files in the TemporaryFolder.
 */
package antivirus.cleaner.security.phone.view.scan.boost;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import antivirus.cleaner.security.phone.AntivirusApplication;
import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.data.SharedVariables;
import antivirus.cleaner.security.phone.service.MonitorShieldService;
import antivirus.cleaner.security.phone.view.scan.cooler.CoolerActivity2;
import antivirus.cleaner.security.phone.view.scan.junk.JunkFileActivity;
import antivirus.cleaner.security.phone.view.scan.result.LastActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunningApps.class)
public class BoosterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a fresh directory for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // RxJavaPlugins.reset clears any scheduler or error hooks set during a test, so they
        // cannot reach the next one.
        RxJavaPlugins.reset();
    }

    @Test
    public void boosterKillsTheRunningAppsThenShowsTheResultAtOnceWithin100s() throws Exception {
        RunningApps.start("com.example.game", "com.example.chat", "com.android.settings");
        SpeedBoosterActivity activity = Robolectric.buildActivity(SpeedBoosterActivity.class).setup().get();
        RunningApps.run(7000, 2);
        // com.android.settings is left running. Only the two other packages are killed, and
        // sorting removes any dependence on kill order.
        assertEquals(Arrays.asList("com.example.chat", "com.example.game"), RunningApps.sortedKills());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lrResult).getVisibility());
        // The toast text has no space between the count and "processes"; the count matches the two
        // kills.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("2processes are closed"));
        // Right after a boost the stored gap since the last boost is 0.
        assertEquals(0, new SharedVariables(app).getDiffTimePhoneBoost());
        View clean = activity.findViewById(R.id.tv_cleaner);
        View cool = activity.findViewById(R.id.tv_cooling);
        assertTrue(clean.isShown() && cool.isShown());
        tap(clean);
        assertEquals(JunkFileActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        tap(cool);
        assertEquals(CoolerActivity2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Clearing the kill list lets the next check see only what a second booster does.
        RunningApps.killed.clear();
        activity = Robolectric.buildActivity(SpeedBoosterActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lrResult).getVisibility());
        RunningApps.run(1000, 0);
        // Opened again straight after a boost, the booster shows its result at once and kills
        // nothing.
        assertTrue(RunningApps.killed.isEmpty());
    }

    @Test
    public void leavingTheBoosterStopsItsPropeller() throws Exception {
        RunningApps.start("com.example.game");
        ActivityController<SpeedBoosterActivity> controller = Robolectric.buildActivity(SpeedBoosterActivity.class).setup();
        ImageView propeller = controller.get().findViewById(R.id.imgAirPlane);
        RunningApps.run(1000, 1);
        controller.pause().stop().destroy();
        // The frame is taken after destroy; if it is still the same object after more running, the
        // propeller animation has stopped.
        Drawable frame = propeller.getDrawable();
        RunningApps.run(2000, 1);
        assertSame(frame, propeller.getDrawable());
    }

    @Test
    public void runningAppsShowTheirOwnLauncherIcon() {
        RunningApps.start("com.example.game");
        ComponentName main = new ComponentName("com.example.game", "com.example.game.Main");
        // The package gets a MAIN/LAUNCHER activity with its own icon. assertSame then requires
        // the running item to carry that exact drawable, not a default icon.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        Drawable icon = new ColorDrawable(Color.RED);
        shadowOf(app.getPackageManager()).addActivityIcon(main, icon);
        assertSame(icon, AntivirusApplication.getInstance().getRunningAppNewApi(app).get(0).getIcon());
    }

    @Test
    public void phoneBoostListsSizesAndKillsOnlyTickedApps() throws Exception {
        RunningApps.start("com.example.game", "com.example.chat", "com.example.music");
        // The service is created before the screen opens, and both phone-boost tests do the same.
        Robolectric.buildService(MonitorShieldService.class).create();
        PhoneBoostActivity activity = Robolectric.buildActivity(PhoneBoostActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // All three apps start ticked, and the total is 600. Each app is 200MB, as the chat row
        // shows.
        assertEquals("600", text(activity, R.id.tv_memory_boost));
        assertEquals("3 apps running", text(activity, R.id.tv_count_running_app));
        RecyclerView list = activity.findViewById(R.id.rv_application);
        View chat = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("App 2", ((TextView) chat.findViewById(R.id.tv_application_name)).getText().toString());
        assertEquals("200MB", ((TextView) chat.findViewById(R.id.tv_size_application)).getText().toString());

        // Unticking chat drops the total to 400MB, which is 600 - 200.
        chat.findViewById(R.id.checkbox_application).performClick();
        assertEquals("Boost 400MB", text(activity, R.id.tv_memory_boost));
        activity.findViewById(R.id.fab_boost).performClick();
        RunningApps.run(4000, 2);
        // Only the ticked apps are killed, in list order: game, then music.
        assertEquals(Arrays.asList("com.example.game", "com.example.music"), RunningApps.killed);
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LastActivity.class.getName(), next.getComponent().getClassName());
        // The result screen is opened for a result and receives the phone-boost request code in
        // "requestcode".
        assertEquals(LastActivity.CODE_REQUEST_PHONE_BOOST, next.getIntExtra("requestcode", 0));
    }

    @Test
    public void phoneBoostWithNothingTickedOnlySaysSo() throws Exception {
        // With no running apps nothing is ticked, so the boost button only shows a toast and opens
        // no result screen.
        RunningApps.start();
        Robolectric.buildService(MonitorShieldService.class).create();
        PhoneBoostActivity activity = Robolectric.buildActivity(PhoneBoostActivity.class).setup().get();
        activity.findViewById(R.id.fab_boost).performClick();
        RunningApps.run(4000, 0);
        assertEquals("Don't have any to boost!", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(activity).getNextStartedActivityForResult() == null);
    }

    @Test
    public void sortsBySizeAndFindsDuplicates() {
        ArrayList<RunningItem> items = new ArrayList<>();
        for (long size : new long[]{5, 30, 12}) {
            RunningItem item = new RunningItem();
            item.setPak("pkg" + size);
            item.setSize(size);
            items.add(item);
        }
        // sortbysize returns a new list ordered largest first. The input list keeps its order, so
        // items[0] is still 5.
        ArrayList<RunningItem> sorted = AntivirusApplication.sortbysize(items);
        assertEquals(Arrays.asList(30L, 12L, 5L), Arrays.asList(sorted.get(0).getSize(), sorted.get(1).getSize(), sorted.get(2).getSize()));
        assertEquals(5L, items.get(0).getSize());
        // duplicateCheck returns 0 when the package is already in the list and 1 when it is not.
        assertEquals(0, Utils.duplicateCheck(items, "pkg12"));
        assertEquals(1, Utils.duplicateCheck(items, "pkg7"));
    }

    @Test
    public void formatsFileSizes() throws Exception {
        // A missing path gives "0 Bytes". 1024 bytes still shows in bytes. 1536 is 1.5 KB but
        // shows rounded to "2 KB". 1572864 is 1.5 × 1048576 and keeps its decimal as "1.5 MB".
        assertEquals("0 Bytes", AntivirusApplication.calculateSize(new File(folder.getRoot(), "none").getPath()));
        assertEquals("1024 Bytes", AntivirusApplication.calculateSize(file(1024)));
        assertEquals("2 KB", AntivirusApplication.calculateSize(file(1536)));
        assertEquals("1.5 MB", AntivirusApplication.calculateSize(file(1572864)));
    }

    /**
     * setLength gives the file its size without writing any data, and the file lives in the
     * per-test temporary folder.
     */
    private String file(long length) throws Exception {
        File file = folder.newFile();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(length);
        }
        return file.getPath();
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
