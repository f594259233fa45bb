/*
 * The USB debugging problem, saved as "usb", with danger level 3, above the 2 of the
 * unknown-sources problem; its action opens developer settings.
 */
package antivirus.cleaner.security.phone.utils;

import android.content.Context;
import android.provider.Settings;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.model.SystemProblem;

/**
 * USB debugging is on: a connected computer can install apps and read data.
 */
public class DebugUSBEnabledProblem extends SystemProblem {
    public DebugUSBEnabledProblem() {
        super("usb", R.string.problem_usb_title, R.string.problem_usb_description, R.drawable.ic_problem_usb,
                Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
    }

    @Override
    public boolean isProblem(Context context) {
        // A missing setting reads as 0, so no problem is reported.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    @Override
    public int isDangerous() {
        return 3;
    }
}
