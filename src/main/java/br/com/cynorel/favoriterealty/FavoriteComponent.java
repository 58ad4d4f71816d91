/*
 * Declares the favorite screen's injector: it gets the repository from
 * FavoriteRepositoryComponent, uses the presenter and company preferences modules, and injects
 * only FavoriteActivity.
 */
package br.com.cynorel.favoriterealty;

import br.com.cynorel.favoriterealty.source.FavoriteRepositoryComponent;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(
        dependencies = FavoriteRepositoryComponent.class,
        modules = {FavoritePresenterModule.class, CompanyPreferencesModule.class}
)
public interface FavoriteComponent {

    void inject(FavoriteActivity favoriteActivity);
}
