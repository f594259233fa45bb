/*
 * Per-screen Dagger subcomponent with one inject overload for each of five screen types. Java
 * picks the overload from the argument's static type at compile time. A screen not listed
 * therefore has no inject method, and a subclass passing itself gets only its listed parent's
 * members.
 */
package antivirus.cleaner.security.phone.di.component;

import antivirus.cleaner.security.phone.di.module.ActivityModule;
import antivirus.cleaner.security.phone.view.scan.ScanActivity;
import antivirus.cleaner.security.phone.view.scan.boost.SpeedBoosterActivity;
import antivirus.cleaner.security.phone.view.scan.cooler.CoolerActivity;
import antivirus.cleaner.security.phone.view.scan.cooler.CoolerActivity2;
import antivirus.cleaner.security.phone.view.scan.junk.JunkFileActivity;

import dagger.Subcomponent;

/**
 * Injects the screens that call plus(new ActivityModule(this)).inject(this).
 */
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {
    void inject(ScanActivity activity);

    void inject(JunkFileActivity activity);

    void inject(SpeedBoosterActivity activity);

    void inject(CoolerActivity2 activity);

    void inject(CoolerActivity activity);
}
