/*
 * Implements AppComponent with hand-wired providers. The Builder requires an AppModule, and
 * initialize chains two memoizing providers so that the module's Context feeds the SharedVariables
 * factory. Each plus call returns a new inner ActivityComponentImpl. Its inject methods build
 * members injectors around the outer sharedVariablesProvider, so every screen draws from that one
 * provider.
 */
package antivirus.cleaner.security.phone.di.component;

import android.content.Context;

import antivirus.cleaner.security.phone.data.SharedVariables;
import antivirus.cleaner.security.phone.data.SharedVariables_Factory;
import antivirus.cleaner.security.phone.di.module.ActivityModule;
import antivirus.cleaner.security.phone.di.module.AppModule;
import antivirus.cleaner.security.phone.di.module.AppModule_ProvideContextFactory;
import antivirus.cleaner.security.phone.view.scan.ScanActivity;
import antivirus.cleaner.security.phone.view.scan.ScanActivity_MembersInjector;
import antivirus.cleaner.security.phone.view.scan.boost.SpeedBoosterActivity;
import antivirus.cleaner.security.phone.view.scan.boost.SpeedBoosterActivity_MembersInjector;
import antivirus.cleaner.security.phone.view.scan.cooler.CoolerActivity;
import antivirus.cleaner.security.phone.view.scan.cooler.CoolerActivity2;
import antivirus.cleaner.security.phone.view.scan.cooler.CoolerActivity2_MembersInjector;
import antivirus.cleaner.security.phone.view.scan.cooler.CoolerActivity_MembersInjector;
import antivirus.cleaner.security.phone.view.scan.junk.JunkFileActivity;
import antivirus.cleaner.security.phone.view.scan.junk.JunkFileActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * SharedVariables is @Singleton, so one instance, built on first use, serves every screen.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck, so provideContext runs at most once per component and later calls
   * return the cached value.
   */
  private Provider<Context> provideContextProvider;

  private Provider<SharedVariables> sharedVariablesProvider;

  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the SharedVariables factory is handed provideContextProvider, which must
   * already be assigned or the factory would hold null.
   */
  private void initialize(final AppModule appModuleParam) {
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    this.sharedVariablesProvider = DoubleCheck.provider(SharedVariables_Factory.create(provideContextProvider));
  }

  @Override
  public ActivityComponent plus(ActivityModule module) {
    // A null module fails here with NullPointerException.
    Preconditions.checkNotNull(module);
    return new ActivityComponentImpl(module);
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }

  /**
   * As a non-static inner class, each instance reaches the outer component's providers directly.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private ActivityComponentImpl(ActivityModule activityModule) {
    }

    @Override
    public void inject(ScanActivity activity) {
      // A fresh injector is made on each call and pulls a SharedVariables from the shared provider
      // while injecting.
      ScanActivity_MembersInjector.create(sharedVariablesProvider).injectMembers(activity);
    }

    @Override
    public void inject(JunkFileActivity activity) {
      JunkFileActivity_MembersInjector.create(sharedVariablesProvider).injectMembers(activity);
    }

    @Override
    public void inject(SpeedBoosterActivity activity) {
      SpeedBoosterActivity_MembersInjector.create(sharedVariablesProvider).injectMembers(activity);
    }

    @Override
    public void inject(CoolerActivity2 activity) {
      CoolerActivity2_MembersInjector.create(sharedVariablesProvider).injectMembers(activity);
    }

    @Override
    public void inject(CoolerActivity activity) {
      CoolerActivity_MembersInjector.create(sharedVariablesProvider).injectMembers(activity);
    }
  }
}
