/*
 * Declares a singleton graph over five modules that exposes only the repository. The builder asks
 * for four module instances because RegisterRealtyRepositoryModule is abstract and contributes
 * only a binding.
 */
package br.com.cynorel.registerrealty.source;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.NetworkModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {RegisterRealtyRepositoryModule.class, AppModule.class, ApplicationModule.class, NetworkModule.class, CompanyPreferencesModule.class})
public interface RegisterRealtyRepositoryComponent {

    RegisterRealtyRepository getRegisterRealtyRepository();
}
