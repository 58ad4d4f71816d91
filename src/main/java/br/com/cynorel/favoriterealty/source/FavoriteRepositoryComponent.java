/*
 * Dagger component that assembles FavoriteRepository, with its remote and local sources, from the
 * five listed modules; its @Singleton scope lets the scoped bindings be shared within one
 * component instance.
 */
package br.com.cynorel.favoriterealty.source;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.NetworkModule;
import br.com.cynorel.module.RealmModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {NetworkModule.class, AppModule.class, ApplicationModule.class,
        CompanyPreferencesModule.class, RealmModule.class})
public interface FavoriteRepositoryComponent {

    // Within one component instance, repeated calls return the same repository because of the
    // @Singleton scope.
    FavoriteRepository getFavoriteRepository();
}
