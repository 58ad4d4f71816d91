/*
 * Hosts the recovery screen. It adds the fragment, then builds the component from that fragment as
 * the view, the application's repository component and a preferences module, and injects itself,
 * which creates the presenter and connects it to the fragment.
 */
package br.com.cynorel.useraccount.userrecoverpassword;

import android.os.Bundle;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.lib.R;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.ActivityUtils;

import javax.inject.Inject;

public class RecoverPasswordActivity extends AbstractActivity {

    @Inject
    RecoverPasswordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment must exist before the component is built, because it is the view passed
        // into the presenter module.
        RecoverPasswordFragment recoverPasswordFragment = ActivityUtils.addFragmentToActivity(
                this, RecoverPasswordFragment.class);

        DaggerRecoverPasswordComponent.builder()
                .recoverPasswordPresenterModule(new RecoverPasswordPresenterModule(recoverPasswordFragment))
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
        return getString(R.string.Recover_password);
    }

    @Override
    public Integer getMenuRes() {
        // Returns null instead of a menu resource id, so this screen supplies none.
        return null;
    }

}
