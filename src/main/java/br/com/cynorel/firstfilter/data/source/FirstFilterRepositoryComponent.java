/*
 * Dagger component that lists the modules supplying the repository graph. Its Singleton scope lets
 * Singleton-bound objects, such as the repository and the remote data source, be shared within one
 * component instance.
 */
package br.com.cynorel.firstfilter.data.source;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.FilterPreferencesModule;
import br.com.cynorel.module.NetworkModule;
import br.com.cynorel.module.RealmModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
    FirstFilterRepositoryModule.class,
    CompanyPreferencesModule.class, FilterPreferencesModule.class,
    AppModule.class, NetworkModule.class, RealmModule.class,
    ApplicationModule.class
})
public interface FirstFilterRepositoryComponent {

    FirstFilterRepository getFilterRepository();

}
