/*
 * Assigns the two step presenters to RegisterRealtyActivity's package-private fields. The static
 * inject methods take ready-made instances, and this is how the component uses them. injectMembers
 * instead pulls one instance from each provider.
 */
package br.com.cynorel.registerrealty;

import br.com.cynorel.registerrealty.step1.RegisterRealtyStep1Presenter;
import br.com.cynorel.registerrealty.step2.RegisterRealtyStep2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterRealtyActivity_MembersInjector
        implements MembersInjector<RegisterRealtyActivity> {
    /**
     * The providers are read only by injectMembers; the static methods never touch them.
     */
    private final Provider<RegisterRealtyStep1Presenter> mRegisterRealtyStep1PresenterProvider;

    private final Provider<RegisterRealtyStep2Presenter> mRegisterRealtyStep2PresenterProvider;

    public RegisterRealtyActivity_MembersInjector(
            Provider<RegisterRealtyStep1Presenter> mRegisterRealtyStep1PresenterProvider,
            Provider<RegisterRealtyStep2Presenter> mRegisterRealtyStep2PresenterProvider) {
        this.mRegisterRealtyStep1PresenterProvider = mRegisterRealtyStep1PresenterProvider;
        this.mRegisterRealtyStep2PresenterProvider = mRegisterRealtyStep2PresenterProvider;
    }

    public static MembersInjector<RegisterRealtyActivity> create(
            Provider<RegisterRealtyStep1Presenter> mRegisterRealtyStep1PresenterProvider,
            Provider<RegisterRealtyStep2Presenter> mRegisterRealtyStep2PresenterProvider) {
        return new RegisterRealtyActivity_MembersInjector(
                mRegisterRealtyStep1PresenterProvider, mRegisterRealtyStep2PresenterProvider);
    }

    @Override
    public void injectMembers(RegisterRealtyActivity instance) {
        // Step 1 is assigned before step 2. Each get() call can return whatever its provider
        // yields, possibly a new instance each time.
        injectMRegisterRealtyStep1Presenter(instance, mRegisterRealtyStep1PresenterProvider.get());
        injectMRegisterRealtyStep2Presenter(instance, mRegisterRealtyStep2PresenterProvider.get());
    }

    public static void injectMRegisterRealtyStep1Presenter(
            RegisterRealtyActivity instance, RegisterRealtyStep1Presenter mRegisterRealtyStep1Presenter) {
        instance.mRegisterRealtyStep1Presenter = mRegisterRealtyStep1Presenter;
    }

    public static void injectMRegisterRealtyStep2Presenter(
            RegisterRealtyActivity instance, RegisterRealtyStep2Presenter mRegisterRealtyStep2Presenter) {
        instance.mRegisterRealtyStep2Presenter = mRegisterRealtyStep2Presenter;
    }
}
