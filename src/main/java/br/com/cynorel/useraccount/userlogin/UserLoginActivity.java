/*
 * Entry screen for login. onCreate adds the login fragment, builds the login component with that
 * fragment as the view, and injects the presenter and preferences manager. It then sends a user
 * who is already signed in on to the user details screen; otherwise it signs out any Facebook
 * session.
 */
package br.com.cynorel.useraccount.userlogin;

import android.content.Intent;
import android.os.Bundle;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.useraccount.userdetails.UserDetailActivity;
import br.com.cynorel.utils.ActivityUtils;
import br.com.cynorel.utils.user.SyncUserUtils;

import com.facebook.login.LoginManager;

import javax.inject.Inject;

public class UserLoginActivity extends AbstractActivity {

    @Inject
    @SuppressWarnings("unused")
    UserLoginPresenter presenter;

    @SuppressWarnings("WeakerAccess")
    @Inject
    CompanyPreferencesManager mManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserLoginFragment userLoginFragment =
                ActivityUtils.addFragmentToActivity(this, UserLoginFragment.class);

        // The fragment must exist before this point because the presenter module receives it as
        // the view. Injection must also finish before the token check below, which reads mManager.
        DaggerUserLoginComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .userLoginPresenterModule(new UserLoginPresenterModule(userLoginFragment))
                .userRepositoryComponent(((MovingApplication) (this.getApplication())).getUserRepositoryComponent())
                .companyPreferencesModule(new CompanyPreferencesModule(getApplicationContext()))
                .build().inject(this);

        // Already logged in: go straight to the user details, otherwise clear any Facebook session
        String authToken = SyncUserUtils.getAuthToken(this, mManager);
        if (authToken != null) {
            startActivity(new Intent(this, UserDetailActivity.class));
            ActivityUtils.setAnimationOnClosed(this);
            // finish removes this activity from the back stack, so going back from the details
            // screen does not return to login.
            finish();
        }else{
            LoginManager.getInstance().logOut();
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.default_act;
    }

    @Override
    public String getStringResTitle() {
        return getString(R.string.account);
    }

    @Override
    public Integer getMenuRes() {
        return null;
    }
}
