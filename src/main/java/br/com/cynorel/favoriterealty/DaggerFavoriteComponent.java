/*
 * Builds the objects for the favorite screen. The Builder collects the presenter module, the
 * company preferences module and the repository component, and build() will not create the
 * component until all three are set. Each inject(FavoriteActivity) call creates a new
 * FavoritePresenter from the view that FavoritePresenterModule supplies and the repository that
 * FavoriteRepositoryComponent exposes. It then runs the presenter's two injectable methods, so the
 * presenter registers itself with the view and gives the view a preferences manager, and stores it
 * in the activity's field.
 */
package br.com.cynorel.favoriterealty;

import br.com.cynorel.favoriterealty.source.FavoriteRepositoryComponent;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;

import dagger.internal.Preconditions;

public final class DaggerFavoriteComponent implements FavoriteComponent {
  private FavoritePresenterModule favoritePresenterModule;
  private CompanyPreferencesModule companyPreferencesModule;
  private FavoriteRepositoryComponent favoriteRepositoryComponent;
 

  private DaggerFavoriteComponent(Builder builder) {  

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  } 

  /**
   * Builds the presenter from the module's view and the repository, throwing NullPointerException
   * if the repository component returns null, then runs method injection; nothing is cached, so
   * each call yields a new presenter.
   */
  private FavoritePresenter getFavoritePresenter() {
    return injectFavoritePresenter(FavoritePresenter_Factory.newFavoritePresenter(
        FavoritePresenterModule_ProvidesFavouriteViewFactory.proxyProvidesFavouriteView(favoritePresenterModule),
        Preconditions.checkNotNull(
            favoriteRepositoryComponent.getFavoriteRepository(),
            "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Copies the builder's references as they are; build() has already made sure none of them is
   * null.
   */
  private void initialize(final Builder builder) {
    this.favoritePresenterModule = builder.favoritePresenterModule;
    this.favoriteRepositoryComponent = builder.favoriteRepositoryComponent;
    this.companyPreferencesModule = builder.companyPreferencesModule;
  }

  @Override
  public void inject(FavoriteActivity favoriteActivity) {
    injectFavoriteActivity(favoriteActivity);
  }

  /**
   * Calls setupListeners and then setupManager on the new presenter; the manager comes from
   * CompanyPreferencesModule.
   */
  private FavoritePresenter injectFavoritePresenter(FavoritePresenter instance) {
    FavoritePresenter_MembersInjector.injectSetupListeners(instance);
    FavoritePresenter_MembersInjector.injectSetupManager(
        instance, CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(
        companyPreferencesModule));
    return instance;
  }

  private FavoriteActivity injectFavoriteActivity(FavoriteActivity instance) {
    FavoriteActivity_MembersInjector.injectMFavoritePresenter(instance, getFavoritePresenter());
    return instance;
  }

  public static final class Builder {
    private FavoritePresenterModule favoritePresenterModule;
    private CompanyPreferencesModule companyPreferencesModule;
    private FavoriteRepositoryComponent favoriteRepositoryComponent;

    private Builder() {      
    }

    /**
     * Each setter rejects null, so a null field here means that setter was never called; the
     * exception names the missing type.
     */
    public FavoriteComponent build() {
      if (favoritePresenterModule == null) {
        throw new IllegalStateException(FavoritePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (companyPreferencesModule == null) {
        throw new IllegalStateException(CompanyPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (favoriteRepositoryComponent == null) {
        throw new IllegalStateException(FavoriteRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFavoriteComponent(this);
    }

    public Builder favoritePresenterModule(FavoritePresenterModule favoritePresenterModule) {
      this.favoritePresenterModule = Preconditions.checkNotNull(favoritePresenterModule);
      return this;
    }

    public Builder companyPreferencesModule(CompanyPreferencesModule companyPreferencesModule) {
      this.companyPreferencesModule = Preconditions.checkNotNull(companyPreferencesModule);
      return this;
    }

    public Builder favoriteRepositoryComponent(FavoriteRepositoryComponent favoriteRepositoryComponent) {
      this.favoriteRepositoryComponent = Preconditions.checkNotNull(favoriteRepositoryComponent);
      return this;
    }
  }
}
