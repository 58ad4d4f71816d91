/*
 * Declares the Singleton-scoped Dagger component. It combines the repository binding with app,
 * network and company-preference modules, and its single accessor returns the shared
 * SendContactRepository.
 */
package br.com.cynorel.sendcontact.data.source;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.NetworkModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {SendContactRepositoryModule.class, AppModule.class, NetworkModule.class, CompanyPreferencesModule.class})
public interface SendContactRepositoryComponent {

  SendContactRepository getSendContactRepository();
}
