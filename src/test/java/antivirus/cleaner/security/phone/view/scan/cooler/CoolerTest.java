/*
 * Robolectric tests for the two cooler screens, run with RunningApps as the ActivityManager shadow
 * so the installed packages, kill calls and Rx timers are under the test's control. Each test
 * calls RunningApps.start before building an activity, so the shadowed package, usage and process
 * lists exist when the screen reads them. It then advances time with RunningApps.run and checks
 * the recorded kills, visible views, toast and launched intent. tearDown resets the global Rx
 * scheduler handlers that start installs.
 */
package antivirus.cleaner.security.phone.view.scan.cooler;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.data.SharedVariables;
import antivirus.cleaner.security.phone.view.scan.boost.RunningApps;
import antivirus.cleaner.security.phone.view.scan.result.LastActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunningApps.class)
public class CoolerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Undoes the io, new-thread and computation handlers RunningApps.start set, since
        // RxJavaPlugins is static and would otherwise keep routing timers to the shared test clock
        // after this class.
        RxJavaPlugins.reset();
    }

    @Test
    public void coolerKillsTheRunningAppsThenShowsTheResultAtOnceWithin100s() throws Exception {
        RunningApps.start("com.example.game", "com.example.chat");
        CoolerActivity2 activity = Robolectric.buildActivity(CoolerActivity2.class).setup().get();
        // 5000 ms in 50 ms steps moves both the main looper and the computation clock past the
        // screen's delays; the 2 makes run poll up to 300 times 10 ms until two kills are
        // recorded.
        RunningApps.run(5000, 2);
        // sortedKills is used because the usage stats hand the packages back in no fixed order.
        assertEquals(Arrays.asList("com.example.chat", "com.example.game"), RunningApps.sortedKills());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lrResult).getVisibility());
        assertEquals("2 processes are closed to cool the device", ShadowToast.getTextOfLatestToast());

        // A second screen built right after the first shows its result panel at once, and another
        // 1000 ms kills nothing, which the test name ties to a repeat within 100 s.
        RunningApps.killed.clear();
        activity = Robolectric.buildActivity(CoolerActivity2.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lrResult).getVisibility());
        RunningApps.run(1000, 0);
        assertTrue(RunningApps.killed.isEmpty());
    }

    @Test
    public void coolerListClosesOnlyTheTickedAppsOnCoolDownThenShowsTheResult() throws Exception {
        RunningApps.start("com.example.game", "com.example.chat", "com.example.music");
        CoolerActivity activity = Robolectric.buildActivity(CoolerActivity.class).setup().get();
        // 4500 ms covers this screen's scanning phase with no kill: here nothing closes until cool
        // down is tapped.
        RunningApps.run(4500, 0);
        assertTrue(RunningApps.killed.isEmpty());
        assertEquals("3 applications are increasing the temperature", ((TextView) activity.findViewById(R.id.tv_ung_dung)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_cpu_cooler1).getVisibility());

        // Rows are matched by label, as start labels package i "App i+1", so "App 2" is
        // com.example.chat; the tap 10 px from its left edge unticks it, leaving it out of the
        // kills below.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("App 2".contentEquals(((TextView) row.findViewById(R.id.app_title)).getText())) {
                tap(list, row.getLeft() + 10, row.getTop() + row.getHeight() / 2);
            }
        }
        tap(activity.findViewById(R.id.tv_boost_action), 1, 1);
        // Two kills are awaited, one for each row still ticked: game and music.
        RunningApps.run(5000, 2);
        assertEquals(Arrays.asList("com.example.game", "com.example.music"), RunningApps.sortedKills());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LastActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LastActivity.CODE_REQUEST_COOLER, next.getIntExtra("requestcode", 0));
        assertTrue(next.getStringExtra("text2").endsWith("°C is reduced"));
        assertTrue(activity.isFinishing());
        // Right after cooling the stored time difference for the cooler reads 0.
        assertEquals(0, new SharedVariables(app).getDiffTimeCooler());
    }

    /**
     * Sends a down then an up at the same instant and point, in the view's own coordinates, so
     * views that act on touch handling rather than performClick get a full tap.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
