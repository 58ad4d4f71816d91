/*
 * Hosts the realty filter screen. On creation it keeps the soft keyboard hidden and adds a
 * FilterFragment that carries the launching intent's extras. It then builds the filter component
 * around that fragment and injects the presenter. The remaining overrides supply the layout, title
 * and menu for the base activity.
 */
package br.com.cynorel.filterrealty;

import android.os.Bundle;
import android.view.WindowManager;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.lib.R;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.ActivityUtils;

import javax.inject.Inject;

public class FilterActivity extends AbstractActivity {
    @Inject
    FilterPresenter mFilterPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        FilterFragment filterFragment = ActivityUtils.addFragmentToActivity(
                this, FilterFragment.class);
        // The fragment receives the intent's extras as its arguments, which are null when the
        // intent has none.
        filterFragment.setArguments(getIntent().getExtras());

        // Injection comes after the fragment is created because FilterPresenterModule takes the
        // fragment as its view. All three builder setters must be called or build throws
        // IllegalStateException.
        DaggerFilterComponent.builder()
                .filterPresenterModule(new FilterPresenterModule(filterFragment))
                .filterRepositoryComponent(((MovingApplication) getApplication()).getFilterRepositoryComponent())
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
        return getString(R.string.Filter_realty);
    }

    @Override
    public Integer getMenuRes() {
        return R.menu.moving_filter;
    }


}
