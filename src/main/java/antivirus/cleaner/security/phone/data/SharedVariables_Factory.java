/*
 * Dagger provider factory: each get() builds a new SharedVariables from the Context that the
 * injected provider returns, and create wraps such a provider in a new factory.
 */
package antivirus.cleaner.security.phone.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedVariables_Factory implements Factory<SharedVariables> {
  private final Provider<Context> contextProvider;

  public SharedVariables_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedVariables get() {
    return new SharedVariables(contextProvider.get());
  }

  public static Factory<SharedVariables> create(Provider<Context> contextProvider) {
    return new SharedVariables_Factory(contextProvider);
  }
}
