/*
 * Dagger module that provides the view given at construction, so the presenter's injected
 * constructor can receive it.
 */
package br.com.cynorel.registerrealty.step1;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterRealtyStep1PresenterModule {

    private final RegisterRealtyStep1.View mView;

    public RegisterRealtyStep1PresenterModule(RegisterRealtyStep1.View view) {
        mView = view;
    }

    @Provides
    RegisterRealtyStep1.View providesRegisterRealtyStep1View() {
        return mView;
    }
}
