/*
 * Hosts UserDetailFragment and wires its presenter: the fragment is added first, then a
 * UserDetailComponent built from it injects the presenter field.
 */
package br.com.cynorel.useraccount.userdetails;

import android.os.Bundle;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.lib.R;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.ActivityUtils;

import javax.inject.Inject;

public class UserDetailActivity extends AbstractActivity {

    @Inject
    UserDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must exist before the component is built, because UserDetailPresenterModule
        // receives it and supplies it as the presenter's view.
        UserDetailFragment frag = ActivityUtils.addFragmentToActivity(this, UserDetailFragment.class);

        // The component is rebuilt on every onCreate, so each creation of the activity gets a new
        // presenter. inject must follow build, or the presenter field stays null.
        DaggerUserDetailComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .userDetailPresenterModule(new UserDetailPresenterModule(frag))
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
        return getString(R.string.account);
    }

    @Override
    public Integer getMenuRes() {
        return null;
    }
}
