/*
 * Sets a ScanActivity's mSharedVariables field from a Provider<SharedVariables> through Dagger's
 * MembersInjector interface; create wraps a provider in a new injector, and each injection call
 * asks the provider for a value again.
 */
package antivirus.cleaner.security.phone.view.scan;

import antivirus.cleaner.security.phone.data.SharedVariables;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanActivity_MembersInjector implements MembersInjector<ScanActivity> {
    private final Provider<SharedVariables> mSharedVariablesProvider;

    public ScanActivity_MembersInjector(Provider<SharedVariables> mSharedVariablesProvider) {
        this.mSharedVariablesProvider = mSharedVariablesProvider;
    }

    public static MembersInjector<ScanActivity> create(Provider<SharedVariables> mSharedVariables) {
        return new ScanActivity_MembersInjector(mSharedVariables);
    }

    @Override
    public void injectMembers(ScanActivity instance) {
        // A null instance fails here with a NullPointerException before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mSharedVariables = mSharedVariablesProvider.get();
    }

    /**
     * Static variant that takes the provider as an argument and does no null check on the
     * instance.
     */
    public static void injectMSharedVariables(ScanActivity instance, Provider<SharedVariables> mSharedVariables) {
        instance.mSharedVariables = mSharedVariables.get();
    }
}
