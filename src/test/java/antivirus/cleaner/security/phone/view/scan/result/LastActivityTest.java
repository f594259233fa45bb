/*
 * Robolectric tests for the result screen shown after a scan: start builds it from an intent
 * carrying a request code and two texts, and each test checks which suggestion card that code
 * hides and which activity a tap on a card or on the rate row starts. Started intents are taken
 * off the application's shadow one at a time in the order they were started.
 */
package antivirus.cleaner.security.phone.view.scan.result;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.view.scan.boost.PhoneBoostActivity;
import antivirus.cleaner.security.phone.view.scan.cooler.CoolerActivity;
import antivirus.cleaner.security.phone.view.scan.junk.JunkFileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LastActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void afterPhoneBoostShowsTextsHidesItsCardAndRatesInTheStore() {
        LastActivity activity = start(LastActivity.CODE_REQUEST_PHONE_BOOST);
        assertEquals("Cooled", ((TextView) activity.findViewById(R.id.text1)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.cv_phone_boost).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv_cooler).getVisibility());

        // The rate row opens the store page for this app's own package through a market VIEW
        // intent.
        tap(activity.findViewById(R.id.rl_rate_app));
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());

        // Starting the cooler from its card also finishes this screen.
        tap(activity.findViewById(R.id.tv_cooling));
        assertEquals(CoolerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterCoolingHidesTheCoolerCardAndOpensTheOthers() {
        LastActivity activity = start(LastActivity.CODE_REQUEST_COOLER);
        assertEquals(View.GONE, activity.findViewById(R.id.cv_cooler).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv_phone_boost).getVisibility());
        // With the cooler card hidden, the boost and cleaner cards each start their screen; every
        // getNextStartedActivity call takes one intent off the queue.
        tap(activity.findViewById(R.id.tv_phone_bosst));
        assertEquals(PhoneBoostActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        tap(activity.findViewById(R.id.tv_cleaner));
        assertEquals(JunkFileActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static LastActivity start(int requestCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LastActivity.class)
                .putExtra("requestcode", requestCode).putExtra("text1", "Cooled").putExtra("text2", "Thanks");
        return Robolectric.buildActivity(LastActivity.class, intent).setup().get();
    }

    /**
     * Touches at (1, 1) inside the view, down then up, so the click listener fires through touch
     * handling.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
