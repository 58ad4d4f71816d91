/*
 * Hands out the view held by a SavedSearchPresenterModule. get, provideInstance and the proxy all
 * end in the module's provider method.
 */
package br.com.cynorel.savedsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavedSearchPresenterModule_ProvidesSavedSearchViewFactory implements Factory<SavedSearch.View> {
  private final SavedSearchPresenterModule module;

  public SavedSearchPresenterModule_ProvidesSavedSearchViewFactory(SavedSearchPresenterModule module) {
    this.module = module;
  }

  @Override
  public SavedSearch.View get() {
    return provideInstance(module);
  }

  public static SavedSearch.View provideInstance(SavedSearchPresenterModule module) {
    return proxyProvidesSavedSearchView(module);
  }

  public static SavedSearchPresenterModule_ProvidesSavedSearchViewFactory create(SavedSearchPresenterModule module) {
    return new SavedSearchPresenterModule_ProvidesSavedSearchViewFactory(module);
  }

  /**
   * A null view from the module fails here with NullPointerException and the message shown, rather
   * than later inside the presenter.
   */
  public static SavedSearch.View proxyProvidesSavedSearchView(SavedSearchPresenterModule module) {
    return Preconditions.checkNotNull(module.providesSavedSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
