/*
 * Creates HighlightsRepository instances around the data source taken from its provider. get and
 * provideInstance make a new repository on each call, and create wraps a provider in a factory.
 */
package br.com.cynorel.highlights.data.source;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighlightsRepository_Factory implements Factory<HighlightsRepository> {
    private final Provider<HighlightsDataSource> highlightsDataSourceProvider;

    public HighlightsRepository_Factory(Provider<HighlightsDataSource> highlightsDataSourceProvider) {
        this.highlightsDataSourceProvider = highlightsDataSourceProvider;
    }

    @Override
    public HighlightsRepository get() {
        return provideInstance(highlightsDataSourceProvider);
    }

    public static HighlightsRepository provideInstance(
            Provider<HighlightsDataSource> highlightsDataSourceProvider) {
        return new HighlightsRepository(highlightsDataSourceProvider.get());
    }

    public static HighlightsRepository_Factory create(
            Provider<HighlightsDataSource> highlightsDataSourceProvider) {
        return new HighlightsRepository_Factory(highlightsDataSourceProvider);
    }

    /**
     * Takes the data source directly instead of from a provider, so no singleton caching applies
     * to repositories made here.
     */
    public static HighlightsRepository newHighlightsRepository(
            HighlightsDataSource HighlightsDataSource) {
        return new HighlightsRepository(HighlightsDataSource);
    }
}
