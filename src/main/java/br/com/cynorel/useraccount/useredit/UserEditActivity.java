/*
 * Hosts the user-edit screen. onCreate adds a UserEditFragment, then builds a UserEditComponent
 * that uses that fragment as the view and injects a presenter into this activity.
 */
package br.com.cynorel.useraccount.useredit;

import android.os.Bundle;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.lib.R;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.ActivityUtils;

import javax.inject.Inject;

public class UserEditActivity extends AbstractActivity {

    @Inject
    UserEditPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment must exist before the component is built, because UserEditPresenterModule
        // hands it out as UserEdit.View.
        UserEditFragment presentationFragment = ActivityUtils.addFragmentToActivity
                (this, UserEditFragment.class);

        DaggerUserEditComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .userEditPresenterModule(new UserEditPresenterModule(presentationFragment))
                .userRepositoryComponent(((MovingApplication) getApplication())
                .getUserRepositoryComponent())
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
        return getString(R.string.account);
    }

    /**
     * Declared as Integer rather than int so that null can be returned here instead of a menu
     * resource id.
     */
    @Override
    public Integer getMenuRes() {
        return null;
    }
}
