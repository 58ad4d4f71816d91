/*
 * Hosts the simulator screen. It adds MelhorTaxaSimulatorFragment, then builds the component with
 * that fragment as the view and injects the presenter field.
 */
package br.com.cynorel.melhortaxa.simulator;

import android.os.Bundle;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.lib.R;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.ActivityUtils;

import javax.inject.Inject;

public class MelhorTaxaSimulatorActivity extends AbstractActivity {

    @Inject
    MelhorTaxaSimulatorPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment must exist before the component is built, because it is passed as the
        // presenter's view.
        MelhorTaxaSimulatorFragment melhorTaxaFragment =
                ActivityUtils.addFragmentToActivity(this,
                        MelhorTaxaSimulatorFragment.class);

        DaggerMelhorTaxaComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .melhorTaxaPresenterModule(new MelhorTaxaPresenterModule(melhorTaxaFragment))
                .melhorTaxaRepositoryComponent(((MovingApplication) getApplication()).getMelhorTaxaRepositoryComponent())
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
        return getString(R.string.financial_simulation);
    }

    @Override
    public Integer getMenuRes() {
        // Returns null instead of a menu resource id.
        return null;
    }
}
