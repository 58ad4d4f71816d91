/*
 * Exposes one CompareRepository built from the repository, app and network modules. Within one
 * component instance, every call returns the same repository.
 */
package br.com.cynorel.comparerealties.source;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.NetworkModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {CompareRepositoryModule.class, AppModule.class, NetworkModule.class})
public interface CompareRepositoryComponent {
    CompareRepository getCompareRepository();
}
