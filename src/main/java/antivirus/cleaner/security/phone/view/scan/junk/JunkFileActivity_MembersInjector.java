/*
 * Sets the mSharedVariables field of a JunkFileActivity from a Provider, calling get() again on
 * every injection. The instance method rejects a null activity with a NullPointerException. The
 * static helper does the same assignment without that check.
 */
package antivirus.cleaner.security.phone.view.scan.junk;

import antivirus.cleaner.security.phone.data.SharedVariables;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JunkFileActivity_MembersInjector implements MembersInjector<JunkFileActivity> {
  private final Provider<SharedVariables> mSharedVariablesProvider;

  public JunkFileActivity_MembersInjector(Provider<SharedVariables> mSharedVariablesProvider) {
    this.mSharedVariablesProvider = mSharedVariablesProvider;
  }

  public static MembersInjector<JunkFileActivity> create(
      Provider<SharedVariables> mSharedVariablesProvider) {
    return new JunkFileActivity_MembersInjector(mSharedVariablesProvider);
  }

  @Override
  public void injectMembers(JunkFileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSharedVariables = mSharedVariablesProvider.get();
  }

  public static void injectMSharedVariables(
      JunkFileActivity instance, Provider<SharedVariables> mSharedVariablesProvider) {
    instance.mSharedVariables = mSharedVariablesProvider.get();
  }
}
