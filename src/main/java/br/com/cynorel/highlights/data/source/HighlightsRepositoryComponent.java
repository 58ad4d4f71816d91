/*
 * Exposes the singleton HighlightsRepository, built from the repository binding together with the
 * application and network modules.
 */
package br.com.cynorel.highlights.data.source;

import br.com.cynorel.module.AppModule;
import br.com.cynorel.module.NetworkModule;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {HighlightsRepositoryModule.class, AppModule.class, NetworkModule.class})
@Singleton
public interface HighlightsRepositoryComponent {

    HighlightsRepository getHighlightsRepository();

}
