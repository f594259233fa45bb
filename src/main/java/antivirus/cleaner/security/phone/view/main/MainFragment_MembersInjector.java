/*
 * Injects MainFragment's package-private mSharedVariables field from a stored Provider, calling
 * get() on each injection. injectMembers throws NullPointerException for a null instance.
 * injectMSharedVariables does the same assignment statically, with no null check. The create
 * factory and the constructor both just keep the given Provider.
 */
package antivirus.cleaner.security.phone.view.main;

import antivirus.cleaner.security.phone.data.SharedVariables;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<SharedVariables> mSharedVariablesProvider;

  public MainFragment_MembersInjector(Provider<SharedVariables> mSharedVariablesProvider) {
    this.mSharedVariablesProvider = mSharedVariablesProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<SharedVariables> mSharedVariablesProvider) {
    return new MainFragment_MembersInjector(mSharedVariablesProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSharedVariables = mSharedVariablesProvider.get();
  }

  public static void injectMSharedVariables(
      MainFragment instance, Provider<SharedVariables> mSharedVariablesProvider) {
    instance.mSharedVariables = mSharedVariablesProvider.get();
  }
}
