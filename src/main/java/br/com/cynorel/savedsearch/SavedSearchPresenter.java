/*
 * Presents a user's saved searches by turning view requests into repository calls that carry the
 * auth token, and by acting as the repository's callback so results go back to the view. The
 * constructor takes the view, the repository and the context. setupListeners then registers the
 * presenter with the view, and setupManager stores the preferences manager that each token lookup
 * uses, so both must run before any load or delete. Loading the list shows a progress bar, which
 * the list, empty-list and deleted callbacks hide. A loaded single search is turned into a filter
 * and a map area before the view gets it.
 */
package br.com.cynorel.savedsearch;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.listrealties.data.RealtyFilter;
import br.com.cynorel.savedsearch.source.SavedSearchDataSource;
import br.com.cynorel.savedsearch.source.SavedSearchRepository;
import br.com.cynorel.savedsearch.source.Search;
import br.com.cynorel.savedsearch.source.ToRealtyFilter;
import br.com.cynorel.utils.user.SyncUserUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SavedSearchPresenter implements SavedSearch.Presenter, SavedSearchDataSource.SavedSearchCallback {
  private final SavedSearchDataSource mSavedSearchRepository;
  private final SavedSearch.View mSavedSearchView;
  private final Context mContext;
  /**
   * Not final because it arrives after construction through setupManager; until then, token
   * lookups are given a null manager.
   */
  private CompanyPreferencesManager mManager;

  @Inject
  SavedSearchPresenter(SavedSearch.View savedSearchView,
                       SavedSearchRepository savedSearchRepository, Context context){
    mSavedSearchView = savedSearchView;
    mSavedSearchRepository = savedSearchRepository;
    mContext = context;
  }

  @Override
  @Inject
  public void setupListeners() { mSavedSearchView.setPresenter(this); }

  @Inject
  public void setupManager(CompanyPreferencesManager manager) {
    mManager = manager;
    mSavedSearchView.setManager(manager);
  }

  @Override
  public void loadResearches(){
    // Without a token, no request is made and no progress bar appears, so the view stays as it
    // was.
    if(SyncUserUtils.getAuthToken(mContext, mManager) != null) {
      mSavedSearchView.showProgressBar();
      mSavedSearchRepository.loadResearches(SyncUserUtils.getAuthToken(mContext, mManager), this);
    }
  }

  @Override
  public void loadSearch(int idSearch) {
    mSavedSearchRepository.loadSearch(SyncUserUtils.getAuthToken(mContext, mManager), idSearch, this);
  }

  @Override
  public void deleteResearch(List<Integer> searchsId) { mSavedSearchRepository.deleteResearches(searchsId,
          SyncUserUtils.getAuthToken(mContext, mManager),this);
  }

  @Override
  public void onLoadResearches(List<Search> searches) {
    mSavedSearchView.hideProgressBar();
    mSavedSearchView.showResearches(searches);
  }

  @Override
  public void onLoadEmptyResearches() {
    mSavedSearchView.hideProgressBar();
    mSavedSearchView.showEmptyResearches();
  }

  @Override
  public void onSearchDeleted(){
    mSavedSearchView.hideProgressBar();
    mSavedSearchView.showSearchDeleted();
  }

  @Override
  public void onLoadSearch(Search search) {
    List<Search> searchList = new ArrayList<Search>();
    searchList.add(search);

    // Lists.transform returns a lazy view, so ToRealtyFilter.apply runs at the get(0) below; the
    // one-element list exists only to feed that conversion.
    List<RealtyFilter> realtyFilterList = Lists.transform(searchList, new ToRealtyFilter());
    // The saved south-west and north-east corners become the map bounds that the view receives
    // along with the filter.
    LatLngBounds latLng = new LatLngBounds(new LatLng(search.getLatitudeSw(), search.getLongitudeSw()),
            new LatLng(search.getLatitudeNe(), search.getLongitudeNe()));
    mSavedSearchView.showSearch(realtyFilterList.get(0), latLng);
  }

  @Override
  public void onErrorLoadSearch() {
    mSavedSearchView.showErrorResearches();
  }

  @Override
  public void onCommunicationError() {
    mSavedSearchView.showCommunicationError();
  }

}
