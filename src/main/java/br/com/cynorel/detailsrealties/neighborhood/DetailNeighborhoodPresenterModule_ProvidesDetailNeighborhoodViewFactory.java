/*
 * Supplies the neighborhood view held by a DetailNeighborhoodPresenterModule through Dagger's
 * Factory interface, with get, provideInstance and the proxy each passing the call down to the
 * module's provides method. Nothing is cached here, so each call asks the module again.
 */
package br.com.cynorel.detailsrealties.neighborhood;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailNeighborhoodPresenterModule_ProvidesDetailNeighborhoodViewFactory implements Factory<DetailNeighborhood.View> {
  private final DetailNeighborhoodPresenterModule module;

  public DetailNeighborhoodPresenterModule_ProvidesDetailNeighborhoodViewFactory(DetailNeighborhoodPresenterModule module) {  
    this.module = module;
  }

  @Override
  public DetailNeighborhood.View get() {  
    return provideInstance(module);
  }

  public static DetailNeighborhood.View provideInstance(DetailNeighborhoodPresenterModule module) {
    return proxyProvidesDetailNeighborhoodView(module);
  }

  public static DetailNeighborhoodPresenterModule_ProvidesDetailNeighborhoodViewFactory create(DetailNeighborhoodPresenterModule module) {  
    return new DetailNeighborhoodPresenterModule_ProvidesDetailNeighborhoodViewFactory(module);
  }

  /**
   * Proxies {@link DetailNeighborhoodPresenterModule#providesDetailNeighborhoodView()}.
   */
  public static DetailNeighborhood.View proxyProvidesDetailNeighborhoodView(DetailNeighborhoodPresenterModule instance) {
    // The module returns the view given to its constructor, so a null view there ends in a
    // NullPointerException with this message the first time the view is requested.
    return Preconditions.checkNotNull(
        instance.providesDetailNeighborhoodView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
