package br.com.cynorel.useraccount.userrecoverpassword;

import dagger.Provides;

/**
 * Dagger module that provides the {@link RecoverPassword.View} to the presenter.
 */
@dagger.Module
public class RecoverPasswordPresenterModule {

    /**
     * Holds the fragment passed in by the activity. A null view fails when it is provided, not
     * here.
     */
    private final RecoverPassword.View mView;

    public RecoverPasswordPresenterModule(RecoverPassword.View view) {
        mView = view;
    }

    @Provides
    RecoverPassword.View providesRecoverView() {
        return mView;
    }

}
