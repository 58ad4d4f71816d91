/*
 * A Dagger module that holds the fragment's view, supplied from outside, so it can be injected
 * into the presenter.
 */
package br.com.cynorel.useraccount.usernewaccount;

import dagger.Module;
import dagger.Provides;

@Module
public class NewAccountPresenterModule {

    private final NewAccount.View mView;

    public NewAccountPresenterModule(NewAccount.View view) {
        mView = view;
    }

    @Provides
    NewAccount.View providesNewAccountView() {
        return mView;
    }
}
