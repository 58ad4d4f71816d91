/*
 * Forwards each saved-search request to the data source bound in the graph, and checks the token
 * for null on single loads and deletes. It is one shared instance per component scope.
 */
package br.com.cynorel.savedsearch.source;

import com.google.common.base.Preconditions;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SavedSearchRepository implements SavedSearchDataSource {
  private final SavedSearchDataSource mSavedSearchDataSource;

  @Inject
  SavedSearchRepository(SavedSearchDataSource savedSearchDataSource) {
    mSavedSearchDataSource = savedSearchDataSource;
  }

  @Override
  public void loadResearches(String authToken, SavedSearchCallback savedSearchCallback) {
    // No token check here; the presenter makes this call only after getting a non-null token.
    mSavedSearchDataSource.loadResearches(authToken, savedSearchCallback);
  }

  @Override
  public void loadSearch(String authToken, int idSearch, SavedSearchCallback savedSearchCallback) {
    // Guava's checkNotNull throws NullPointerException at once, before the data source sees the
    // request.
    Preconditions.checkNotNull(authToken);
    Preconditions.checkNotNull(idSearch);
    mSavedSearchDataSource.loadSearch(authToken, idSearch, savedSearchCallback);
  }

  @Override
  public void deleteResearches(List<Integer> idsSearch, String authToken, SavedSearchCallback savedSearchCallback) {
    Preconditions.checkNotNull(authToken);
    mSavedSearchDataSource.deleteResearches(idsSearch, authToken, savedSearchCallback);
  }
}
