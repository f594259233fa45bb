/*
 * Singleton-scoped root graph built from AppModule; plus derives the per-screen ActivityComponent,
 * which reuses these bindings.
 */
package antivirus.cleaner.security.phone.di.component;

import antivirus.cleaner.security.phone.di.module.ActivityModule;
import antivirus.cleaner.security.phone.di.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    ActivityComponent plus(ActivityModule module);
}
