/*
 * Declares the injection component: it lists the modules that supply the graph and exposes one
 * method that returns the repository. The @Singleton scope lets bindings marked @Singleton share
 * one instance per component.
 */
package br.com.cynorel.listrealties.data.source;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.FilterPreferencesModule;
import br.com.cynorel.module.MovingPreferencesModule;
import br.com.cynorel.module.NetworkModule;
import br.com.cynorel.module.RealmModule;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = { ListRealtiesRepositoryModule.class, AppModule.class, ApplicationModule.class, NetworkModule.class, RealmModule.class, FilterPreferencesModule.class, MovingPreferencesModule.class, CompanyPreferencesModule.class})
@Singleton
public interface ListRealtiesRepositoryComponent {

    // The only way to obtain an object from this graph.
    ListRealtiesRepository getListRealtiesRepository();
}
