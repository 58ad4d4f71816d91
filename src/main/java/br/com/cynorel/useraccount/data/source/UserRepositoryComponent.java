/*
 * Declares the singleton-scoped graph that combines the repository binding with app, network and
 * preference modules to supply UserRepository.
 */
package br.com.cynorel.useraccount.data.source;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.MovingPreferencesModule;
import br.com.cynorel.module.NetworkModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton scope lets the repository and bound data source be shared per component.
 */
@Singleton
@Component(modules = {
        UserRepositoryModule.class,
        AppModule.class,
        NetworkModule.class,
        CompanyPreferencesModule.class,
        MovingPreferencesModule.class
})
public interface UserRepositoryComponent
{
    // exposes the user repository
    UserRepository getChangePasswordRepository();
}
