/*
 * Dagger module that returns the view given to its constructor wherever UserDetail.View is
 * requested.
 */
package br.com.cynorel.useraccount.userdetails;

import dagger.Module;
import dagger.Provides;

@Module
public class UserDetailPresenterModule {

    private final UserDetail.View mView;

    public UserDetailPresenterModule(UserDetail.View mView) {
        this.mView = mView;
    }

    @Provides
    UserDetail.View providesUserDetailView() {
        return mView;
    }
}
