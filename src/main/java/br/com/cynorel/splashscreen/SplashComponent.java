/*
 * Declares the splash injector: the repository comes from a parent SplashRepositoryComponent, the
 * view and preferences from two modules, and inject fills a SplashActivity's fields under the
 * FragmentScoped scope.
 */
package br.com.cynorel.splashscreen;

import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.splashscreen.data.source.SplashRepositoryComponent;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(
  dependencies = {SplashRepositoryComponent.class},
  modules = {SplashPresenterModule.class, CompanyPreferencesModule.class}
)
interface SplashComponent {
    void inject(SplashActivity splashActivity);
}
