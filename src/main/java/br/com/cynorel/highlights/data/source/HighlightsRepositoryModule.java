/*
 * Binds HighlightsDataSource to HighlightsRemoteDataSource as a singleton, so the repository's
 * injected delegate is the remote source.
 */
package br.com.cynorel.highlights.data.source;

import br.com.cynorel.highlights.data.source.remote.HighlightsRemoteDataSource;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

@SuppressWarnings("unused")
@Module
abstract class HighlightsRepositoryModule {

    @Singleton
    @Binds
    abstract HighlightsDataSource provideHighlightsDataSource(HighlightsRemoteDataSource dataSource);

}
