/*
 * Declares the singleton-scoped graph built from four modules and exposes only the repository,
 * with DaggerMelhorTaxaRepositoryComponent supplying the wiring.
 */
package br.com.cynorel.melhortaxa.data.source;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.NetworkModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {MelhorTaxaRepositoryModule.class, AppModule.class, NetworkModule.class, CompanyPreferencesModule.class})
public interface MelhorTaxaRepositoryComponent {
    MelhorTaxaRepository getMelhorTaxaRepository();
}
