/*
 * The unknown-sources problem, saved as "unknownApp", with danger level 2; its action opens the
 * security settings.
 */
package antivirus.cleaner.security.phone.utils;

import android.content.Context;
import android.provider.Settings;

import antivirus.cleaner.security.phone.R;
import antivirus.cleaner.security.phone.model.SystemProblem;

/**
 * Installing apps from unknown sources is allowed.
 */
public class UnknownAppEnabledProblem extends SystemProblem {
    public UnknownAppEnabledProblem() {
        super("unknownApp", R.string.problem_unknown_title, R.string.problem_unknown_description,
                R.drawable.ic_problem_unknown, Settings.ACTION_SECURITY_SETTINGS);
    }

    @Override
    public boolean isProblem(Context context) {
        // Present when the secure setting allowing installs from outside the store reads 1; a
        // missing setting reads as 0.
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS, 0) == 1;
    }

    @Override
    public int isDangerous() {
        return 2;
    }
}
