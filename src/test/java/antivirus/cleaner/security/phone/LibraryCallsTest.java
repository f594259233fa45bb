/*
 * Robolectric tests of three helpers. The first passes parameters through jump and gets exactly
 * one response back on the caller's next resume. The second checks that FastBlur mixes
 * neighbouring pixels, leaves the source alone unless asked to recycle, and returns null for
 * radius 0. The third checks that SharedVariables turns stored scan times into elapsed seconds.
 */
package antivirus.cleaner.security.phone;

import android.graphics.Bitmap;
import android.graphics.Color;

import antivirus.cleaner.security.phone.data.SharedVariables;
import antivirus.cleaner.security.phone.lockapp.utils.FastBlur;
import antivirus.cleaner.security.phone.model.JumpParameter;
import antivirus.cleaner.security.phone.view.PolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {

    @Test
    public void jumpHandsParametersOverAndTheResponseBack() {
        ActivityController<BaseActivity2> caller = Robolectric.buildActivity(BaseActivity2.class).setup();
        // A one-slot array, so the lambda can store the result in a local it cannot reassign.
        JumpParameter[] response = new JumpParameter[1];
        caller.get().jump(PolicyActivity.class, new JumpParameter().put("from", "home"), result -> response[0] = result);

        // The target is built by hand; the asserts expect it to read what jump stored, with
        // needResponse true because a callback was passed.
        PolicyActivity target = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        assertEquals("home", target.getParameter().get("from"));
        assertEquals(true, target.getParameter().get("needResponse"));
        target.setResponse(new JumpParameter().put("done", 1));

        // The response reaches the callback when the caller resumes; a second pause and resume
        // must deliver nothing.
        caller.pause().resume();
        assertEquals(1, response[0].get("done"));
        response[0] = null;
        caller.pause().resume();
        assertNull("each jump answers once", response[0]);
    }

    @Test
    public void fastBlurMixesNeighboursAndKeepsTheSourceUnlessRecycled() {
        Bitmap src = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.BLACK);
        // Columns 0 to 9 stay black and columns 10 to 19 turn white.
        for (int y = 0; y < 20; y++) {
            for (int x = 10; x < 20; x++) {
                src.setPixel(x, y, Color.WHITE);
            }
        }
        // With radius 3, pixel (10, 10) at the border must blend into a grey strictly between 0
        // and 255. Pixel (0, 10) is ten columns from any white, so it stays black.
        Bitmap blurred = FastBlur.doBlur(src, 3, false);
        int edge = Color.red(blurred.getPixel(10, 10));
        assertTrue(edge > 0 && edge < 255);
        assertEquals(Color.WHITE, src.getPixel(10, 10));
        assertEquals(Color.BLACK, blurred.getPixel(0, 10));

        // The true flag must return the source bitmap itself and blur it in place.
        assertTrue(FastBlur.doBlur(src, 3, true) == src);
        assertTrue(Color.red(src.getPixel(10, 10)) < 255);
        assertNull(FastBlur.doBlur(src, 0, false));
    }

    @Test
    public void lastScanTimesGiveElapsedSeconds() {
        SharedVariables shared = new SharedVariables(RuntimeEnvironment.getApplication());
        // The value expected when no cooler scan time has been stored.
        assertEquals(200, shared.getDiffTimeCooler());
        // A time 30 000 ms in the past must read as 30 whole seconds.
        shared.putScanPhoneBoost(System.currentTimeMillis() - 30_000);
        assertEquals(30, shared.getDiffTimePhoneBoost());
        shared.putScanJunkFiles(System.currentTimeMillis());
        assertEquals(0, shared.getDiffTimeJunkFiles());
    }
}
