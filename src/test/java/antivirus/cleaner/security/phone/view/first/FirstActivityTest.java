/*
 * Robolectric tests of the intro screen. On a first launch it shows the app name, and its start
 * button clears the first-open flag and opens MainActivity after some clock time. On a later
 * launch it forwards to MainActivity straight away. Its colour animator stops when it is
 * destroyed, and its policy link opens PolicyActivity on a bundled HTML asset. The @Before hook
 * pauses the choreographer for every test, so each test advances the main looper clock itself.
 */
package antivirus.cleaner.security.phone.view.first;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.data.SharedVariables;
import antivirus.cleaner.security.phone.view.PolicyActivity;
import antivirus.cleaner.security.phone.view.main.MainActivity;

import com.nineoldandroids.animation.ValueAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void framesFollowTheClock() {
        // the app name's colour animation never ends: frames come only as the test clock moves
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void firstLaunchStartButtonClearsFlagAndOpensHome() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        // The text is upper-cased before the check, so it passes whatever case the string resource
        // uses.
        assertTrue(activity.binding.tvAppName.getText().toString().toUpperCase().contains("SECURITY"));

        activity.binding.flStart.performClick();
        // The flag is cleared by the click itself, before any clock time passes.
        assertFalse(new SharedVariables(app).isFirstOpenApp());
        // 300 steps of 10 ms give 3 s of clock. Small steps let the paused choreographer deliver
        // frames along the way, so the delayed start of MainActivity has time to fire.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The intro finishes once home is started, so Back does not return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightHome() {
        new SharedVariables(app).putIsFirstOpenApp(false);
        // create() alone is enough here: with the flag cleared, the activity finishes and starts
        // home inside onCreate.
        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class).create();
        assertTrue(controller.get().isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nameColoursStopWhenTheScreenCloses() {
        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class).setup();
        // 50 ms lets the colour animator start and register with the nineoldandroids
        // ValueAnimator.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The global count may include other animators, so the test checks only that destroy
        // lowers it by exactly one.
        int running = ValueAnimator.getCurrentAnimationsCount();
        controller.pause().stop().destroy();
        assertEquals(running - 1, ValueAnimator.getCurrentAnimationsCount());
    }

    @Test
    public void policyLinkShowsPolicyFromTheApp() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        activity.binding.tvPolicy.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), intent.getComponent().getClassName());

        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
        WebView webView = policy.findViewById(R.id.web_view);
        // The policy comes from the APK's assets folder, not from the network.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
    }
}
