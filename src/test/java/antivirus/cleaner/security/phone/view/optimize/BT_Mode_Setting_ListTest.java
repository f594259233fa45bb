/*
 * Robolectric tests of the battery mode list, whose three entries each apply a fixed set of system
 * values. Entry 0 sets brightness 200, a 60000 ms timeout, Wi-Fi, Bluetooth and sync on, a normal
 * ringer, and opens no screen. Entry 1 sets 40, 15000 ms, everything off and vibrate, and opens
 * data roaming settings. Entry 2 sets 10, 15000 ms, everything off and silent, and opens airplane
 * mode settings.
 */
package antivirus.cleaner.security.phone.view.optimize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.widget.ListView;

import antivirus.cleaner.security.phone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BT_Mode_Setting_ListTest {
    private BT_Mode_Setting_List activity;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(BT_Mode_Setting_List.class).setup().get();
    }

    /**
     * Builds the row from the adapter and fires the list's item click with the position as both
     * position and id, which is the path the list's OnItemClickListener receives.
     */
    private void apply(int position) {
        ListView list = activity.findViewById(R.id.lv_modes);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Settings.System.getInt throws SettingNotFoundException for an unset key, so a mode that
     * skips a setting fails the test with an error.
     */
    private int system(String name) throws Exception {
        return Settings.System.getInt(context.getContentResolver(), name);
    }

    /**
     * Every mode must also switch brightness to manual, since the brightness-mode check is not a
     * parameter.
     */
    private void assertState(int brightness, int timeout, boolean on, int ringer) throws Exception {
        assertEquals(brightness, system(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, system(Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(timeout, system(Settings.System.SCREEN_OFF_TIMEOUT));
        assertEquals(on, ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());
        assertEquals(on, BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(ringer, ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getRingerMode());
        assertEquals(on, ContentResolver.getMasterSyncAutomatically());
    }

    @Test
    public void savingModeTurnsThingsDownAndNormalModeSetsThemBack() throws Exception {
        assertEquals(3, ((ListView) activity.findViewById(R.id.lv_modes)).getAdapter().getCount());
        apply(1);
        assertState(40, 15000, false, AudioManager.RINGER_MODE_VIBRATE);
        // Saving mode opens the data roaming settings screen after applying its values.
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        apply(0);
        assertState(200, 60000, true, AudioManager.RINGER_MODE_NORMAL);
        // Normal mode opens no screen, so the queue of started activities is empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sleepModeMutesAndOpensFlightModeSettings() throws Exception {
        apply(2);
        assertState(10, 15000, false, AudioManager.RINGER_MODE_SILENT);
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // Sleep mode opens exactly one screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
