/*
 * Dagger members injector for SpeedBoosterActivity. It holds a SharedVariables provider, and
 * injectMembers writes a value from it into the activity's mSharedVariables field. The static
 * injectMSharedVariables does the same for a caller that passes the provider directly.
 */
package antivirus.cleaner.security.phone.view.scan.boost;

import antivirus.cleaner.security.phone.data.SharedVariables;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeedBoosterActivity_MembersInjector implements MembersInjector<SpeedBoosterActivity> {
  private final Provider<SharedVariables> mSharedVariablesProvider;

  public SpeedBoosterActivity_MembersInjector(Provider<SharedVariables> mSharedVariablesProvider) {
    this.mSharedVariablesProvider = mSharedVariablesProvider;
  }

  public static MembersInjector<SpeedBoosterActivity> create(
      Provider<SharedVariables> mSharedVariablesProvider) {
    return new SpeedBoosterActivity_MembersInjector(mSharedVariablesProvider);
  }

  @Override
  public void injectMembers(SpeedBoosterActivity instance) {
    // A null activity fails fast with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSharedVariables = mSharedVariablesProvider.get();
  }

  public static void injectMSharedVariables(SpeedBoosterActivity instance,
      Provider<SharedVariables> mSharedVariablesProvider) {
    instance.mSharedVariables = mSharedVariablesProvider.get();
  }
}
