/*
 * Hosts the first filter fragment and injects the presenter that drives it.
 */
package br.com.cynorel.firstfilter.first;

import android.os.Bundle;
import android.support.annotation.Nullable;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.lib.R;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.ActivityUtils;

import javax.inject.Inject;

public class FirstFilterActivity extends AbstractActivity {

    @Inject
    FirstFilterPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment must exist before the component is built, because
        // FirstFilterPresenterModule receives it as the presenter's view.
        FirstFilterFragment fragment =
                ActivityUtils.addFragmentToActivity(this, FirstFilterFragment.class);

        // The repository component is taken from the application object, and
        // CompanyPreferencesModule is given the application context rather than this activity;
        // inject then fills mPresenter.
        DaggerFirstFilterComponent.builder()
                .firstFilterRepositoryComponent(
                        ((MovingApplication)getApplication()).getFirstFilterRepositoryComponent()
                )
                .companyPreferencesModule(
                        new CompanyPreferencesModule(getApplicationContext())
                )
                .firstFilterPresenterModule(new FirstFilterPresenterModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.default_within_toolbar;
    }

    @Override
    public String getStringResTitle() {
        return null;
    }

    @Override
    public Integer getMenuRes() {
        return null;
    }
}
