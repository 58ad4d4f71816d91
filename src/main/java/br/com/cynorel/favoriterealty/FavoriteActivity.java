/*
 * Hosts the favorite screen. It adds a FavoriteFragment, passes it the launching intent's extras,
 * and then builds the favorite component, so that the presenter is created with that fragment as
 * its view and injected into this activity.
 */
package br.com.cynorel.favoriterealty;

import android.os.Bundle;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.lib.R;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.ActivityUtils;

import javax.inject.Inject;

public class FavoriteActivity extends AbstractActivity {

    /**
     * Extra keys that the fragment reads from its arguments in its onCreate.
     */
    public static final String KEY_REALTY_ID = "realtyId";
    public static final String KEY_ENTITY = "entity";

    @Inject
    FavoritePresenter mFavoritePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FavoriteFragment favoriteFragment =
                ActivityUtils.addFragmentToActivity(this, FavoriteFragment.class);

        // The fragment reads KEY_REALTY_ID and KEY_ENTITY from these arguments, so the launching
        // intent must carry them.
        favoriteFragment.setArguments(getIntent().getExtras());

        MovingApplication application = (MovingApplication) getApplication();

        // Injection creates the presenter, and its setupListeners call registers the presenter
        // with the fragment.
        DaggerFavoriteComponent.builder()
                .favoritePresenterModule(new FavoritePresenterModule(favoriteFragment))
                .favoriteRepositoryComponent(application.getFavoriteRepositoryComponent())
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
        return getString(R.string.Favorite);
    }

    @Override
    public Integer getMenuRes() {
        return R.menu.favorites;
    }


}
