/*
 * Exposes FavoritePresenterModule's view both as a Factory and through static helpers; every path
 * ends in proxyProvidesFavouriteView.
 */
package br.com.cynorel.favoriterealty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritePresenterModule_ProvidesFavouriteViewFactory implements Factory<Favorite.View> {
  private final FavoritePresenterModule module;

  public FavoritePresenterModule_ProvidesFavouriteViewFactory(FavoritePresenterModule module) {  
    this.module = module;
  }

  @Override 
  public Favorite.View get() {  
    return provideInstance(module);
  }

  public static Favorite.View provideInstance(FavoritePresenterModule module) {
    return proxyProvidesFavouriteView(module);
  }

  public static FavoritePresenterModule_ProvidesFavouriteViewFactory create(FavoritePresenterModule module) {  
    return new FavoritePresenterModule_ProvidesFavouriteViewFactory(module);
  }

  /**
   * Calls the module's provider method and throws NullPointerException with this message when it
   * returns null, so a module built with a null view fails at injection rather than later.
   */
  public static Favorite.View proxyProvidesFavouriteView(FavoritePresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providesFavouriteView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
