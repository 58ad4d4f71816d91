/*
 * Contract between the saved-search screen's view and its presenter. It also defines the callback
 * the list adapter uses to report row clicks and checkbox changes and to obtain a Context for
 * entity names.
 */
package br.com.cynorel.savedsearch;

import android.content.Context;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;
import br.com.cynorel.listrealties.data.RealtyFilter;
import br.com.cynorel.savedsearch.source.Search;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public interface SavedSearch {

  interface View extends BaseView<Presenter> {

    /** Show research list.
     * */
    void showResearches(List<Search> searches);

    void showEmptyResearches();

    void showErrorResearches();

    /** Show realties list of the given search.
     * */
    void showSearch(RealtyFilter filter, LatLngBounds bounds);

    void showSearchDeleted();

  }

  interface Presenter extends BasePresenter {

    void loadResearches();

    void loadSearch(int searchId);

    void deleteResearch(List<Integer> searchIds);

  }

  interface SelectedSearchListener {

    /**
     * Called after every checkbox toggle with the current count and the adapter's live id list.
     */
    void searchSelected(int selectedCount, List<Integer> searchesSelected);

    void searchChoosed(int searchIdChoosed);

    Context getContext();

  }

}
