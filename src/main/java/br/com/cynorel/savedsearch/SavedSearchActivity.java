/*
 * Hosts the saved-search fragment and wires it to its presenter. onCreate adds the fragment first,
 * because the presenter module needs it as the view. It then builds the component with the
 * application's shared repository component and injects the presenter field.
 */
package br.com.cynorel.savedsearch;

import android.os.Bundle;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.lib.R;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.ActivityUtils;

import javax.inject.Inject;

public class SavedSearchActivity
    extends AbstractActivity {

  @Inject SavedSearchPresenter mSavedSearchPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    SavedSearchFragment savedSearchFragment =
        ActivityUtils.addFragmentToActivity(this, SavedSearchFragment.class);

    // A new component is built on every onCreate, recreation included, so each pass yields a new
    // presenter.
    DaggerSavedSearchComponent
        .builder()
        .savedSearchPresenterModule(new SavedSearchPresenterModule(savedSearchFragment))
        .savedSearchRepositoryComponent(((MovingApplication) getApplication()).getSavedSearchRepositoryComponent())
        .applicationModule(new ApplicationModule(this))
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
    return getString(R.string.Searchs);
  }

  /**
   * The fragment looks up its select_researches item in the options menu and relies on finding it
   * there.
   */
  @Override
  public Integer getMenuRes() {
    return R.menu.saved_search_action_mode;
  }

}
