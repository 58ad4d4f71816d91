/*
 * Supplies the ListCompanies.View for injection by asking the module's providesListCompaniesView.
 * get, provideInstance and proxyProvidesListCompaniesView pass the call down in a chain, and only
 * the last step touches the module, rejecting a null result with the given message.
 */
package br.com.cynorel.listrealties.companies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListCompaniesPresenterModule_ProvidesListCompaniesViewFactory implements Factory<ListCompanies.View> {
  private final ListCompaniesPresenterModule module;

  public ListCompaniesPresenterModule_ProvidesListCompaniesViewFactory(ListCompaniesPresenterModule module) {
    this.module = module;
  }

  @Override
  public ListCompanies.View get() {
    return provideInstance(module);
  }

  public static ListCompanies.View provideInstance(ListCompaniesPresenterModule module) {
    return proxyProvidesListCompaniesView(module);
  }

  public static ListCompaniesPresenterModule_ProvidesListCompaniesViewFactory create(ListCompaniesPresenterModule module) {
    return new ListCompaniesPresenterModule_ProvidesListCompaniesViewFactory(module);
  }

  public static ListCompanies.View proxyProvidesListCompaniesView(ListCompaniesPresenterModule instance) {
    // The module is asked again on every call, so this factory holds no view of its own between
    // calls.
    return Preconditions.checkNotNull(instance.providesListCompaniesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
