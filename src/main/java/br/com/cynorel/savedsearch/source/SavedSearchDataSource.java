/*
 * Defines the contract for saved-search storage. Callers pass an auth token and a callback, and
 * results arrive through callback methods rather than return values: list, empty list, deletion,
 * single search, load error and communication failure.
 */
package br.com.cynorel.savedsearch.source;

import java.util.List;

public interface SavedSearchDataSource {
  interface SavedSearchCallback {
    void onLoadResearches(List<Search> searches);

    void onLoadEmptyResearches();

    void onSearchDeleted();

    void onLoadSearch(Search search);

    void onErrorLoadSearch();

    void onCommunicationError();
  }

  void loadResearches(String authToken, SavedSearchCallback savedSearchCallback);

  void loadSearch(String authToken, int idSearch, SavedSearchCallback savedSearchCallback);

  void deleteResearches(List<Integer> idsSearch, String authToken, SavedSearchCallback savedSearchCallback);
}
