/*
 * Declares the component that exposes RateAppRepository, assembled from the listed modules. The
 * @Singleton scope lets the singleton bindings, such as the repository and both data sources, be
 * shared within one component instance.
 */
package br.com.cynorel.rateapp.data.source;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.MovingPreferencesModule;
import br.com.cynorel.module.NetworkModule;
import br.com.cynorel.module.RealmModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {RateAppRepositoryModule.class, NetworkModule.class, AppModule.class, RealmModule.class, ApplicationModule.class, MovingPreferencesModule.class})
public interface RateAppRepositoryComponent {

    RateAppRepository getRepository();
}
