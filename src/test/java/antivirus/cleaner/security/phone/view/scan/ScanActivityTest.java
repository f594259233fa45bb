/*
 * End-to-end Robolectric test of the full scan. It writes a 2048-byte file to external storage,
 * runs ScanActivity over the InstalledApps set-up, and checks its counters. It then waits for the
 * hand-off to ScanResultActivity and follows each result card to its screen.
 */
package antivirus.cleaner.security.phone.view.scan;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.service.InstalledApps;
import antivirus.cleaner.security.phone.view.scan.boost.PhoneBoostActivity;
import antivirus.cleaner.security.phone.view.scan.junk.JunkFileActivity;
import antivirus.cleaner.security.phone.view.scan.result.ScanResultActivity;
import antivirus.cleaner.security.phone.view.scan.risk.RiskActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        InstalledApps.tearDown();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Each call takes one intent off the queue of started activities, so the calls must match the
     * order of the clicks.
     */
    private String next() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void fullScanCountsThreatsAndJunkThenResultCardsLeadToTheirScreens() throws Exception {
        InstalledApps.setUp();
        File storage = Environment.getExternalStorageDirectory();
        storage.mkdirs();
        // One 2048-byte file counts as one junk file. It later shows as "2.05 kB": 2048 / 1000 =
        // 2.048, rounded to two places.
        try (FileOutputStream out = new FileOutputStream(new File(storage, "old.log"))) {
            out.write(new byte[2048]);
        }

        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100%", text(scan, R.id.tv_numbers_scanning));
        assertEquals("1", text(scan, R.id.tv_numbers_virus));
        // The two risks are the SMS package and debug USB, the same pair MonitorShieldServiceTest
        // finds.
        assertEquals("2", text(scan, R.id.tv_numbers_risk));
        assertEquals("1", text(scan, R.id.tv_numbers_junk_file));

        // The result screen is started only after clock time passes, so one more second is idled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(scan.isFinishing());

        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
        // The 3 issues are 1 malware plus 2 risks. The junk file is not counted as an issue.
        assertEquals("Found 3 issues", text(result, R.id.tv_num_of_issues));
        assertEquals("1 malware found", text(result, R.id.tv_content_malware));
        assertEquals("2 risky apps and settings", text(result, R.id.tv_content_risk));
        assertEquals("2.05 kB of junk in 1 files", text(result, R.id.tv_content_junk_files));

        result.findViewById(R.id.cv_malware).performClick();
        Intent risks = shadowOf(app).getNextStartedActivity();
        assertEquals(RiskActivity.class.getName(), risks.getComponent().getClassName());
        // The malware card adds a START_LOCATION extra. The risk card opens the same RiskActivity.
        assertTrue(risks.hasExtra("START_LOCATION"));
        result.findViewById(R.id.cv_risk).performClick();
        assertEquals(RiskActivity.class.getName(), next());
        result.findViewById(R.id.cv_junk_file).performClick();
        assertEquals(JunkFileActivity.class.getName(), next());
        result.findViewById(R.id.cv_phone_boost).performClick();
        assertEquals(PhoneBoostActivity.class.getName(), next());
    }
}
