package br.com.cynorel.registerrealty.step2;

import dagger.Provides;

/**
 * Dagger module that provides the {@link RegisterRealtyStep2.View} to the presenter.
 */
@dagger.Module
public class RegisterRealtyStep2PresenterModule {

    private final RegisterRealtyStep2.View mView;

    /**
     * The view is returned as-is by every providesRegisterRealtyStep2View call. It must not be
     * null, or the factory rejects it.
     */
    public RegisterRealtyStep2PresenterModule(RegisterRealtyStep2.View view) {
        mView = view;
    }

    @Provides
    RegisterRealtyStep2.View providesRegisterRealtyStep2View() {
        return mView;
    }

}
