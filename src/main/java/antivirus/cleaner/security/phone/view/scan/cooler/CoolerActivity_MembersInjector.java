/*
 * Sets mSharedVariables on a CoolerActivity from a Provider. injectMembers throws
 * NullPointerException for a null instance, and the static injectMSharedVariables assigns without
 * checking. Every call gets a value from the provider afresh, so whether instances are shared
 * depends on how that provider is bound.
 */
package antivirus.cleaner.security.phone.view.scan.cooler;

import antivirus.cleaner.security.phone.data.SharedVariables;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoolerActivity_MembersInjector implements MembersInjector<CoolerActivity> {
  private final Provider<SharedVariables> mSharedVariablesProvider;

  public CoolerActivity_MembersInjector(Provider<SharedVariables> mSharedVariablesProvider) {
    this.mSharedVariablesProvider = mSharedVariablesProvider;
  }

  public static MembersInjector<CoolerActivity> create(
      Provider<SharedVariables> mSharedVariablesProvider) {
    return new CoolerActivity_MembersInjector(mSharedVariablesProvider);
  }

  @Override
  public void injectMembers(CoolerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSharedVariables = mSharedVariablesProvider.get();
  }

  public static void injectMSharedVariables(CoolerActivity instance,
      Provider<SharedVariables> mSharedVariablesProvider) {
    instance.mSharedVariables = mSharedVariablesProvider.get();
  }
}
