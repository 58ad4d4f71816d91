/*
 * Hosts the compare screen. It adds a CompareFragment, copies the realty list and the entity
 * number from the launching intent into the fragment's arguments, and then builds the Dagger
 * component. That component creates the presenter with the fragment as its view and injects it
 * into the presenter field.
 */
package br.com.cynorel.comparerealties;

import android.os.Bundle;
import android.view.MenuItem;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.lib.R;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.ActivityUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Main class to show the Compare screen.
 */
public class CompareActivity extends AbstractActivity {
    /**
     * These keys are shared by the launching intent and the fragment's arguments, so callers and
     * the fragment have to use the same names.
     */
    public static String KEY_LIST_REALTIES = "listRealties";
    public static String KEY_ENTITY = "entity";
    @Inject
    ComparePresenter mComparePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CompareFragment compareFragment = ActivityUtils.addFragmentToActivity(this, CompareFragment.class);
        Bundle bundle = new Bundle();
        // The launching intent must carry extras, or getExtras returns null and this line throws.
        // The stored list must be an ArrayList or null, or the cast fails.
        bundle.putSerializable(KEY_LIST_REALTIES, (ArrayList) getIntent().getExtras().get(KEY_LIST_REALTIES));
        // If no entity was sent, Bundle.getInt gives 0.
        bundle.putInt(KEY_ENTITY, getIntent().getExtras().getInt(KEY_ENTITY));
        compareFragment.setArguments(bundle);
        // The arguments are set before the component is built, so the fragment already holds its
        // data when the presenter is created around it.
        DaggerCompareComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .comparePresenterModule(new ComparePresenterModule(compareFragment))
                .compareRepositoryComponent(((MovingApplication) getApplication()).getCompareRepositoryComponent())
                .companyPreferencesModule(new CompanyPreferencesModule(getApplicationContext()))
                .build().inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.default_act;
    }

    @Override
    public String getStringResTitle() {
        return getString(R.string.compare_realties);
    }

    @Override
    public Integer getMenuRes() {
        return R.menu.share;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false reports that no menu item was handled here, including those from the
        // share menu.
        return false;
    }
}
