/*
 * Declares the singleton-scoped graph that joins the repository binding with the network, company
 * preference and application modules, and exposes only the repository.
 */
package br.com.cynorel.detailsrealties.data.source;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.NetworkModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {DetailsRealtiesRepositoryModule.class, NetworkModule.class, CompanyPreferencesModule.class, AppModule.class})
public interface DetailsRealtiesRepositoryComponent {

    DetailsRealtiesRepository getDetailsRealtiesRepository();
}
