/*
 * Adds a HighlightsFragment and builds the highlights component around it. The component uses that
 * fragment as the presenter's view, the application's shared repository component and a
 * preferences module on the application context. It injects the presenter into
 * mHighlightsPresenter. The title comes from a string resource and there is no menu.
 */
package br.com.cynorel.highlights;

import android.os.Bundle;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.lib.R;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.ActivityUtils;

import javax.inject.Inject;

public class HighlightsActivity extends AbstractActivity {

    @Inject
    HighlightsPresenter mHighlightsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment must exist before the component is built, because it becomes the
        // presenter's view.
        final HighlightsFragment realtiesFragment = ActivityUtils.addFragmentToActivity(this, HighlightsFragment.class);

        DaggerHighlightsComponent.builder()
                .highlightsPresenterModule(new HighlightsPresenterModule(realtiesFragment))
                .highlightsRepositoryComponent(((MovingApplication) getApplication()).getHighlightsRepositoryComponent())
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
        return getString(R.string.highlights);
    }

    @Override
    public Integer getMenuRes() {
        return null;
    }
}
