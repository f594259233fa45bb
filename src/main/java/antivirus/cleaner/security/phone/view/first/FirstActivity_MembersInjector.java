/*
 * Dagger member injector for FirstActivity: it holds a SharedVariables provider and writes a value
 * obtained from it into the activity's field, either through an instance made by create or through
 * the static helper.
 */
package antivirus.cleaner.security.phone.view.first;

import antivirus.cleaner.security.phone.data.SharedVariables;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstActivity_MembersInjector implements MembersInjector<FirstActivity> {
  private final Provider<SharedVariables> mSharedVariablesProvider;

  public FirstActivity_MembersInjector(Provider<SharedVariables> mSharedVariablesProvider) {
    this.mSharedVariablesProvider = mSharedVariablesProvider;
  }

  public static MembersInjector<FirstActivity> create(
      Provider<SharedVariables> mSharedVariablesProvider) {
    return new FirstActivity_MembersInjector(mSharedVariablesProvider);
  }

  @Override
  public void injectMembers(FirstActivity instance) {
    // A null activity is rejected with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSharedVariables = mSharedVariablesProvider.get();
  }

  /**
   * Performs the same field write as injectMembers, without the null check.
   */
  public static void injectMSharedVariables(FirstActivity instance,
      Provider<SharedVariables> mSharedVariablesProvider) {
    instance.mSharedVariables = mSharedVariablesProvider.get();
  }
}
