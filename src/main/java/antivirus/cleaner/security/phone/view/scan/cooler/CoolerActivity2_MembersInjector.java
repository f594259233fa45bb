/*
 * Sets mSharedVariables on a CoolerActivity2 from a Provider. injectMembers rejects a null
 * instance, while the static injectMSharedVariables makes the same assignment without that check.
 * Each call asks the provider again, so whether activities share one SharedVariables depends on
 * the provider.
 */
package antivirus.cleaner.security.phone.view.scan.cooler;

import antivirus.cleaner.security.phone.data.SharedVariables;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoolerActivity2_MembersInjector implements MembersInjector<CoolerActivity2> {
  private final Provider<SharedVariables> mSharedVariablesProvider;

  public CoolerActivity2_MembersInjector(Provider<SharedVariables> mSharedVariablesProvider) {
    this.mSharedVariablesProvider = mSharedVariablesProvider;
  }

  public static MembersInjector<CoolerActivity2> create(
      Provider<SharedVariables> mSharedVariablesProvider) {
    return new CoolerActivity2_MembersInjector(mSharedVariablesProvider);
  }

  @Override
  public void injectMembers(CoolerActivity2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSharedVariables = mSharedVariablesProvider.get();
  }

  public static void injectMSharedVariables(CoolerActivity2 instance,
      Provider<SharedVariables> mSharedVariablesProvider) {
    instance.mSharedVariables = mSharedVariablesProvider.get();
  }
}
