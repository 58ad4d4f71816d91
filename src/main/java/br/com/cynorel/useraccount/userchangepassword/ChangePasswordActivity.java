/*
 * Hosts the change-password screen by adding the fragment and then building the dependency graph
 * with that fragment as the view, so the presenter is created and linked to it before onCreate
 * returns.
 */
package br.com.cynorel.useraccount.userchangepassword;

import android.os.Bundle;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.lib.R;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.ActivityUtils;

import javax.inject.Inject;

public class ChangePasswordActivity extends AbstractActivity {

    @Inject
    ChangePasswordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must exist before the component is built, because
        // ChangePasswordPresenterModule hands this instance to the presenter as its view.
        ChangePasswordFragment changePasswordFragment = ActivityUtils
                .addFragmentToActivity(this, ChangePasswordFragment.class);

        // Building and injecting here creates the presenter, and its injected setup methods
        // register it on the fragment, so the field mainly holds a reference to it.
        DaggerChangePasswordComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .changePasswordPresenterModule(new ChangePasswordPresenterModule(changePasswordFragment))
                .userRepositoryComponent(((MovingApplication) getApplication()).getUserRepositoryComponent())
                .companyPreferencesModule(new CompanyPreferencesModule(getApplicationContext()))
                .build().inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.default_act;
    }

    @Override
    public String getStringResTitle() {
        return getString(R.string.change_password);
    }

    @Override
    public Integer getMenuRes() {
        return null;
    }
}
