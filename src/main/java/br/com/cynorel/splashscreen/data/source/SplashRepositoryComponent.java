/*
 * Exposes the splash repository; with singleton scope, the repository and the other singleton
 * bindings exist once per component instance.
 */
package br.com.cynorel.splashscreen.data.source;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.NetworkModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {SplashRepositoryModule.class, AppModule.class, NetworkModule.class, CompanyPreferencesModule.class})
public interface SplashRepositoryComponent {

  SplashRepository getSplashRepository();
}
