/*
 * Supplies the application object as a singleton Context marked with the ApplicationScope
 * qualifier. Consumers of that Context get the application itself, whose lifetime matches the
 * component's.
 */
package antivirus.cleaner.security.phone.di.module;

import android.content.Context;

import antivirus.cleaner.security.phone.AntivirusApplication;
import antivirus.cleaner.security.phone.di.scope.ApplicationScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private final AntivirusApplication application;

    public AppModule(AntivirusApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    @ApplicationScope
    Context provideContext() {
        return application;
    }
}
