/*
 * Offers three battery modes as list rows and writes the picked one into the system settings. Each
 * row pairs a label from names with the preset at the same index in modes, followed by a summary
 * built from that preset. A tap calls applyMode, which sets brightness, screen timeout, Wi-Fi,
 * Bluetooth, ringer and sync, and may open a settings screen, then toasts the mode name.
 */
package antivirus.cleaner.security.phone.view.optimize;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import antivirus.cleaner.security.phone.BaseActivity2;
import antivirus.cleaner.security.phone.R;

/**
 * Battery modes the user applies to the system settings. Mobile data and flight mode cannot be
 * switched by an app, so a mode asking for them opens their settings screen.
 */
public class BT_Mode_Setting_List extends BaseActivity2 {
    /**
     * Indexed in step with modes; both arrays must keep the same length and order.
     */
    private final int[] names = {R.string.bt_mode_normal, R.string.bt_mode_saving, R.string.bt_mode_sleep};
    /**
     * Argument order: brightness (0 to 255), standby seconds, Wi-Fi, Bluetooth, mute, vibrate,
     * sync, mobile data screen, flight mode screen. For example the first preset is brightness
     * 200, 60 seconds, Wi-Fi and Bluetooth on, normal ringer and sync on.
     */
    private final Advance_Mode_data[] modes = {
            mode(200, 60, true, true, false, false, true, false, false),
            mode(40, 15, false, false, false, true, false, true, false),
            mode(10, 15, false, false, true, false, false, false, true)
    };

    /**
     * Fills a fresh Advance_Mode_data through its fields, in the same order as the parameters.
     */
    private static Advance_Mode_data mode(int brightness, int standbytime, boolean wifi, boolean bluetooth,
                                          boolean mute, boolean vibrate, boolean synch, boolean mobiledata, boolean flightMode) {
        Advance_Mode_data data = new Advance_Mode_data();
        data.brightness = brightness;
        data.standbytime = standbytime;
        data.wifi = wifi;
        data.bluetooth = bluetooth;
        data.mute = mute;
        data.vibrate = vibrate;
        data.synch = synch;
        data.mobiledata = mobiledata;
        data.flight_mode = flightMode;
        return data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bt_mode_setting_list);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.battery_saver);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String[] rows = new String[modes.length];
        for (int i = 0; i < modes.length; i++) {
            // Each row is the mode name, a line break, then the summary text.
            rows[i] = getString(names[i]) + "\n" + summary(modes[i]);
        }
        ListView listView = findViewById(R.id.lv_modes);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            applyMode(modes[position]);
            Toast.makeText(this, getString(R.string.bt_mode_applied, getString(names[position])), Toast.LENGTH_SHORT).show();
        });
    }

    private String summary(Advance_Mode_data mode) {
        // Brightness is shown in percent with integer division: 200 * 100 / 255 = 78, 40 gives 15
        // and 10 gives 3. Mute wins over vibrate, and with neither the ringer shows as on.
        String summary = getString(R.string.bt_mode_summary, mode.getBrightness() * 100 / 255, mode.getStandbytime(),
                onOff(mode.isWifi()), onOff(mode.isBluetooth()),
                getString(mode.isMute() ? R.string.bt_mode_mute : mode.isVibrate() ? R.string.bt_mode_vibrate : R.string.bt_mode_on),
                onOff(mode.isSynch()));
        // Only these two flags open a screen instead of switching anything, so the summary says
        // so.
        if (mode.isMobiledata()) summary += " " + getString(R.string.bt_mode_opens_mobile_data);
        if (mode.isFlight_mode()) summary += " " + getString(R.string.bt_mode_opens_flight_mode);
        return summary;
    }

    private String onOff(boolean on) {
        return getString(on ? R.string.bt_mode_on : R.string.bt_mode_off);
    }

    private void applyMode(Advance_Mode_data mode) {
        ContentResolver resolver = getContentResolver();
        // Automatic brightness is switched off first; otherwise the system would keep adjusting
        // the level and the fixed value below would not hold.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, mode.getBrightness());
        // The setting is in milliseconds, so 15 seconds becomes 15000.
        Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, mode.getStandbytime() * 1000);
        ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(mode.isWifi());
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on a device without Bluetooth, and then Bluetooth is left
        // alone.
        if (bluetoothAdapter != null) {
            if (mode.isBluetooth()) {
                bluetoothAdapter.enable();
            } else {
                bluetoothAdapter.disable();
            }
        }
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setRingerMode(mode.isMute() ? AudioManager.RINGER_MODE_SILENT
                : mode.isVibrate() ? AudioManager.RINGER_MODE_VIBRATE : AudioManager.RINGER_MODE_NORMAL);
        // Turns the account auto-sync switch for the whole device on or off.
        ContentResolver.setMasterSyncAutomatically(mode.isSynch());
        if (mode.isMobiledata()) {
            // Mobile data is handled by opening the data roaming settings screen for the user.
            startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
        }
        if (mode.isFlight_mode()) {
            startActivity(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
        }
    }
}
