/*
 * Supplies the fragment passed to the constructor as the ChangePassword.View the presenter depends
 * on, returning that same instance on every request.
 */
package br.com.cynorel.useraccount.userchangepassword;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangePasswordPresenterModule {
    private final ChangePassword.View mView;

    public ChangePasswordPresenterModule(ChangePassword.View view){
        mView = view;
    }

    @Provides
    ChangePassword.View providesChangePasswordView(){
        return mView;
    }
}
