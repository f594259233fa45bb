/*
 * Robolectric test of the risk list screen, using InstalledApps to install apps and return a
 * MonitorShieldService whose scan fills the threat cache the screen reads. The test reads the
 * bound rows through rows(), opens one threat's dialog and ignores it, then checks that the count,
 * list, white list and a later scan agree. It then drives the uninstall path by handing results
 * back to the activity, before and after deleting the package.
 */
package antivirus.cleaner.security.phone.view.scan.risk;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.data.SharedVariables;
import antivirus.cleaner.security.phone.model.AppProblem;
import antivirus.cleaner.security.phone.model.MenacesCacheSet;
import antivirus.cleaner.security.phone.service.InstalledApps;
import antivirus.cleaner.security.phone.service.MonitorShieldService;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class RiskActivityTest {

    @After
    public void tearDown() {
        // Paired with InstalledApps.setUp in the test; as an @After method it runs even when an
        // assert fails.
        InstalledApps.tearDown();
    }

    /** The texts of the list's rows, in order: headers, then each item's title and risk. */
    private static List<String> rows(RecyclerView list) {
        // A row holding tv_header is read as a header, any other as an item "title: detail", e.g.
        // "USB debugging is on: Medium risk"; only rows laid out as children are read.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView header = row.findViewById(R.id.tv_header);
            rows.add(header != null ? header.getText().toString()
                    : ((TextView) row.findViewById(R.id.tv_item_result_title)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.tv_item_result_detail)).getText());
        }
        return rows;
    }

    @Test
    public void listsThreatsBySectionAndIgnoringWhiteListsTheApp() {
        MonitorShieldService service = InstalledApps.setUp();
        // The scan runs before the screen is built, and the main looper is idled afterwards, so
        // the list is filled when it is read.
        service.scanFileSystem();
        RiskActivity activity = Robolectric.buildActivity(RiskActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_scan_result);

        // Three issues: two apps under Applications and the USB debugging setting under System.
        assertEquals("Found 3 issues", ((TextView) activity.findViewById(R.id.tv_num_of_issues)).getText().toString());
        assertEquals(Arrays.asList("Applications", InstalledApps.VIRUS + ": High risk", InstalledApps.SMS + ": Medium risk",
                "System", "USB debugging is on: Medium risk"), rows(list));

        // Child 1 is the first item after the Applications header, the VIRUS app.
        list.getChildAt(1).findViewById(R.id.rl_item_view).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView warnings = (RecyclerView) dialog.findViewById(R.id.rv_warning_problem);
        assertEquals("Known malware", ((TextView) warnings.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        // The negative button ignores the app: after 300 ms of looper time it is gone from the
        // count and the list and sits in the user white list.
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals("Found 2 issues", ((TextView) activity.findViewById(R.id.tv_num_of_issues)).getText().toString());
        assertEquals(Arrays.asList("Applications", InstalledApps.SMS + ": Medium risk", "System", "USB debugging is on: Medium risk"), rows(list));
        assertTrue(service.getUserWhiteList().getSet().contains(new AppProblem(InstalledApps.VIRUS)));

        // A new scan leaves the white-listed app out of the cache, so two items remain and the
        // stored malware count reads 0.
        service.scanFileSystem();
        assertFalse(service.getMenacesCacheSet().getSet().contains(new AppProblem(InstalledApps.VIRUS)));
        assertEquals(2, service.getMenacesCacheSet().getItemCount());
        assertEquals(0, new SharedVariables(RuntimeEnvironment.getApplication()).getMalware());

        // FIX on the app row that was bound below the ignored one starts its uninstall for a result
        list.getChildAt(1).findViewById(R.id.fl_remove_app).performClick();
        ShadowActivity.IntentForResult uninstall = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RiskActivity.CODE_REQUEST_UNINSTALL, uninstall.requestCode);
        assertEquals("package:" + InstalledApps.SMS, uninstall.intent.getDataString());
        // A cancelled result while the package is still installed leaves the count at 2; the same
        // result after deletion below drops it to 1, so the outcome follows whether the package is
        // installed, not the result code.
        shadowOf(activity).receiveResult(uninstall.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("Found 2 issues", ((TextView) activity.findViewById(R.id.tv_num_of_issues)).getText().toString());

        // After deleting the package from the shadow package manager, the same result removes it:
        // the Applications header is left with no items, the cache saved as JSON no longer holds
        // it, and it was not white-listed.
        shadowOf(activity.getPackageManager()).deletePackage(InstalledApps.SMS);
        shadowOf(activity).receiveResult(uninstall.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("Found 1 issues", ((TextView) activity.findViewById(R.id.tv_num_of_issues)).getText().toString());
        assertEquals(Arrays.asList("Applications", "System", "USB debugging is on: Medium risk"), rows(list));
        MenacesCacheSet saved = new MenacesCacheSet(activity);
        saved.readFromJSON();
        assertFalse(saved.getSet().contains(new AppProblem(InstalledApps.SMS)));
        assertFalse(service.getUserWhiteList().getSet().contains(new AppProblem(InstalledApps.SMS)));
    }
}
