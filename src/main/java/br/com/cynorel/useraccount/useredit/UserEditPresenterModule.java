package br.com.cynorel.useraccount.useredit;

import dagger.Provides;

/**
 * This is a Dagger module. We use this to pass in the View dependency to
 * the {@link UserEditPresenter}.
 */
@dagger.Module
public class UserEditPresenterModule {

    private final UserEdit.View mView;

    /**
     * The view given here is what providesUserEditView returns; it must not be null.
     */
    public UserEditPresenterModule(UserEdit.View view) {
        mView = view;
    }

    @Provides
    UserEdit.View providesUserEditView() {
        return mView;
    }
}
