/*
 * Injects MainActivity's package-private mSharedVariables field from a stored Provider, calling
 * get() on each injection. injectMembers throws NullPointerException for a null instance.
 * injectMSharedVariables does the same assignment statically, with no null check. The create
 * factory and the constructor both just keep the given Provider.
 */
package antivirus.cleaner.security.phone.view.main;

import antivirus.cleaner.security.phone.data.SharedVariables;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedVariables> mSharedVariablesProvider;

  public MainActivity_MembersInjector(Provider<SharedVariables> mSharedVariablesProvider) {
    this.mSharedVariablesProvider = mSharedVariablesProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SharedVariables> mSharedVariablesProvider) {
    return new MainActivity_MembersInjector(mSharedVariablesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSharedVariables = mSharedVariablesProvider.get();
  }

  public static void injectMSharedVariables(
      MainActivity instance, Provider<SharedVariables> mSharedVariablesProvider) {
    instance.mSharedVariables = mSharedVariablesProvider.get();
  }
}
