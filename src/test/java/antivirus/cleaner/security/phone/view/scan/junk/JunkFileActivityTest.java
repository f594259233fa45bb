/*
 * Robolectric tests for the junk file screen: each test writes sized files under the emulated
 * external storage, opens the screen and waits for its scan, then reads the expandable list's
 * group and row views through its adapter, ticks boxes, cleans and checks which files remain and
 * what the result screen shows. Groups are addressed by index constants in the adapter's order.
 * Waiting is done by polling with waitFor, stepping the main looper by hand until the screen
 * reaches the awaited state.
 */
package antivirus.cleaner.security.phone.view.scan.junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.data.SharedVariables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class JunkFileActivityTest {
    /**
     * Group indexes in the adapter's order; the last test shows a file of 100 MB plus one byte
     * listed under BIG and one of exactly 100 MB not.
     */
    private static final int CACHE = 0, APK = 1, TEMP = 2, LOG = 3, BIG = 4;
    private JunkFileActivity activity;

    /**
     * setLength gives the file its exact size without writing data, mkdirs adds missing parent
     * folders, and the file is returned so a test can later check whether cleaning removed it.
     */
    private static File make(String path, long size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(size);
        }
        return file;
    }

    /**
     * Polls up to 1000 times, each sleeping 5 ms and running the main looper 50 ms ahead, so about
     * 5 s of real time at most; the final assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the screen and waits for its ripple to open and its scan to finish. */
    private void open() throws InterruptedException {
        activity = Robolectric.buildActivity(JunkFileActivity.class).setup().get();
        // The boost button turns visible only when the scan is done, so its visibility is the
        // signal that open can return.
        waitFor(() -> activity.findViewById(R.id.fab_boost).getVisibility() == View.VISIBLE);
    }

    private ExpandableListView list() {
        return activity.findViewById(R.id.resultView);
    }

    /**
     * Views are built fresh from the adapter with no view to reuse, so they show the adapter's
     * state at call time.
     */
    private View group(int g) {
        return list().getExpandableListAdapter().getGroupView(g, false, null, list());
    }

    private View row(int g, int c) {
        return list().getExpandableListAdapter().getChildView(g, c, false, null, list());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Checks a group's name and size and its rows as name, size pairs in any order. */
    private void assertRows(int g, String name, String size, String... rows) {
        assertEquals(name, text(group(g), R.id.junk_name));
        assertEquals(size, text(group(g), R.id.junk_size));
        Map<String, String> expected = new HashMap<>();
        // rows alternates name and size, so "a", "1 KB", "b", "2 KB" gives {a=1 KB, b=2 KB}; an
        // odd count would run past the array's end.
        for (int i = 0; i < rows.length; i += 2) {
            expected.put(rows[i], rows[i + 1]);
        }
        Map<String, String> shown = new HashMap<>();
        for (int c = 0; c < list().getExpandableListAdapter().getChildrenCount(g); c++) {
            shown.put(text(row(g, c), R.id.app_name), text(row(g, c), R.id.app_size));
        }
        assertEquals(expected, shown);
    }

    private CheckBox tick(int g, String name) {
        // The name must be present in group g, as the loop has no bound of its own.
        for (int c = 0; ; c++) {
            if (text(row(g, c), R.id.app_name).equals(name)) {
                return row(g, c).findViewById(R.id.clear);
            }
        }
    }

    /**
     * Joins a number view and a unit view read from the whole window, e.g. "11.0" and "KB" give
     * "11.0 KB".
     */
    private String header(int number, int unit) {
        return text(activity.getWindow().getDecorView(), number) + " " + text(activity.getWindow().getDecorView(), unit);
    }

    /**
     * peekNextStartedActivity leaves the started intent queued, so getNextStartedActivity can
     * still return it after the wait.
     */
    private Intent clean() throws InterruptedException {
        activity.findViewById(R.id.fab_boost).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsJunkByGroupAndCleansTheTickedFilesThenShowsTheResult() throws Exception {
        // Cache 3072, apk 5120, temp 2048 and log 1024 bytes, plus a 700 byte text file that
        // matches no rule and must survive cleaning; group sizes show whole KB, so 3072 bytes
        // reads "3 KB".
        File cacheDir = make("app_cache/img.bin", 3072).getParentFile();
        File apk = make("Download/game.apk", 5120);
        File tmp = make("upload.tmp", 2048);
        File log = make("crash.log", 1024);
        File other = make("Documents/notes.txt", 700);
        open();

        assertRows(CACHE, "Cache files", "3 KB", "app_cache", "3 KB");
        assertRows(APK, "Unused APK files", "5 KB", "game.apk", "5 KB");
        assertRows(TEMP, "Temp files", "2 KB", "upload.tmp", "2 KB");
        assertRows(LOG, "Log files", "1 KB", "crash.log", "1 KB");
        assertRows(BIG, "Big files", "0 KB");
        // Both totals are 3 + 5 + 2 + 1 = 11 KB while everything is ticked; notes.txt is not
        // counted.
        assertEquals("11.0 KB", header(R.id.tv_total_found, R.id.tv_total_mb));
        assertEquals("11.0 KB", header(R.id.tv_junk_files_total, R.id.tv_mb));

        tick(TEMP, "upload.tmp").performClick();
        // Unticking the 2 KB temp file drops the selected total to 9 KB, while the found total
        // stays at 11.
        assertEquals("9.0 KB", header(R.id.tv_junk_files_total, R.id.tv_mb));
        Intent next = clean();

        assertFalse(cacheDir.exists());
        assertFalse(apk.exists());
        assertFalse(log.exists());
        assertTrue(tmp.exists());
        assertTrue(other.exists());
        assertTrue(activity.isFinishing());
        assertEquals(CleanResultActivity.class.getName(), next.getComponent().getClassName());
        // 9216 bytes is 3072 + 5120 + 1024, the three groups left ticked.
        assertEquals(9216L, next.getLongExtra("totalJunkSize", 0));
        assertTrue(new SharedVariables(RuntimeEnvironment.getApplication()).getDiffTimeJunkFiles() < 100);

        CleanResultActivity result = Robolectric.buildActivity(CleanResultActivity.class, next).setup().get();
        assertEquals("9.0 KB cleaned", text(result.findViewById(R.id.lrResult), R.id.tv_optimized_info));
    }

    @Test
    public void groupTickSetsItsRowsAndUntickingARowUnticksItsGroup() throws Exception {
        // Logs of 1 and 2 KB and a 4 KB apk, all ticked at first: one group click unticks both
        // logs, leaving 4 KB selected of 7 KB found.
        File a = make("a.log", 1024);
        File b = make("b.log", 2048);
        File apk = make("old.apk", 4096);
        open();

        group(LOG).findViewById(R.id.clear).performClick();
        assertFalse(tick(LOG, "a.log").isChecked());
        assertFalse(tick(LOG, "b.log").isChecked());
        assertEquals("4.0 KB", header(R.id.tv_junk_files_total, R.id.tv_mb));
        assertEquals("7.0 KB", header(R.id.tv_total_found, R.id.tv_total_mb));

        // A second group click ticks both rows again; unticking b.log then unticks the LOG group
        // while APK stays ticked, so cleaning removes a.log and old.apk, 1024 + 4096 = 5120 bytes.
        group(LOG).findViewById(R.id.clear).performClick();
        assertTrue(tick(LOG, "b.log").isChecked());
        tick(LOG, "b.log").performClick();
        assertFalse(((CheckBox) group(LOG).findViewById(R.id.clear)).isChecked());
        assertTrue(((CheckBox) group(APK).findViewById(R.id.clear)).isChecked());

        assertEquals(5120L, clean().getLongExtra("totalJunkSize", 0));
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertFalse(apk.exists());
    }

    @Test
    public void firstMatchingRuleDecidesTheGroup() throws Exception {
        // Each file goes to the first group whose rule it matches: x.log inside a cache folder is
        // listed as that "cache" folder under CACHE, not under LOG; the thumbs folder and the file
        // testdata also land in CACHE, and the dot file in TEMP.
        make("Android/data/app/cache/x.log", 2048);
        make("Pictures/thumbs/p.bin", 1024);
        make("testdata", 3072);
        make(".hidden", 1024);
        // One byte over 100 MB is listed as Big and still shown as "100 MB"; the file of exactly
        // 100 MB appears in none of the asserted groups.
        make("Movies/movie.mp4", 100L * 1024 * 1024 + 1);
        make("Movies/clip.mp4", 100L * 1024 * 1024);
        open();

        assertRows(CACHE, "Cache files", "6 KB", "cache", "2 KB", "thumbs", "1 KB", "testdata", "3 KB");
        assertRows(LOG, "Log files", "0 KB");
        assertRows(TEMP, "Temp files", "1 KB", ".hidden", "1 KB");
        assertRows(BIG, "Big files", "100 MB", "movie.mp4", "100 MB");
    }

    @Test
    public void resultShowsSizesAboveTwoGigabytes() {
        // 3L << 30 is 3 × 2^30 bytes, shown as "3.0 GB"; the long shift keeps the value past int
        // range.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CleanResultActivity.class)
                .putExtra("totalJunkSize", 3L << 30);
        CleanResultActivity result = Robolectric.buildActivity(CleanResultActivity.class, intent).setup().get();
        assertEquals("3.0 GB cleaned", text(result.findViewById(R.id.lrResult), R.id.tv_optimized_info));
    }

    @Test
    public void backClosesTheRippleBeforeFinishing() throws Exception {
        open();
        // Back first closes the ripple, so the screen is not finishing yet; waitFor then steps the
        // looper until it is.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        waitFor(activity::isFinishing);
    }
}
