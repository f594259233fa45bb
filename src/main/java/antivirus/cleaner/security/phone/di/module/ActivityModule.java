package antivirus.cleaner.security.phone.di.module;

import android.app.Activity;

import dagger.Module;

/**
 * Module of the per-screen subcomponent, built from the screen that injects itself.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
