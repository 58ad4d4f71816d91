/*
 * Supplies the view given at construction to the presenter's graph, so one module instance binds
 * one view.
 */
package br.com.cynorel.savedsearch;

import dagger.Module;
import dagger.Provides;

@Module
public class SavedSearchPresenterModule {
  private final SavedSearch.View mView;

  public SavedSearchPresenterModule(SavedSearch.View view) {
    mView = view;
  }

  @Provides
  SavedSearch.View providesSavedSearchView() {
    return mView;
  }
}
