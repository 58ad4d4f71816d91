/*
 * Hosts the new-account fragment and wires its presenter through DaggerNewAccountComponent during
 * onCreate.
 */
package br.com.cynorel.useraccount.usernewaccount;

import android.os.Bundle;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.lib.R;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.ActivityUtils;

import javax.inject.Inject;

public class NewAccountActivity extends AbstractActivity {

    /**
     * Filled by inject at the end of onCreate and null before then.
     */
    @Inject
    NewAccountPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragment is added before the component is built because NewAccountPresenterModule
        // takes it as the view. The repository component comes from the application object, so
        // getApplication must return a MovingApplication or the cast fails.
        super.onCreate(savedInstanceState);
        // Init Fragment
        NewAccountFragment fragment = ActivityUtils.addFragmentToActivity(this, NewAccountFragment.class);
        // Inject Component
        DaggerNewAccountComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .newAccountPresenterModule(new NewAccountPresenterModule(fragment))
                .userRepositoryComponent(((MovingApplication) getApplication()).getUserRepositoryComponent())
                .companyPreferencesModule(new CompanyPreferencesModule(getApplicationContext()))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.default_act;
    }

    @Override
    public String getStringResTitle() {
        return getString(R.string.new_account);
    }

    @Override
    public Integer getMenuRes() {
        return null;
    }
}
