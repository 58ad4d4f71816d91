/*
 * Singleton data source that forwards each highlights load, with its callback, to the
 * HighlightsDataSource it was built with; the module binds that to the remote source.
 */
package br.com.cynorel.highlights.data.source;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HighlightsRepository implements HighlightsDataSource {

    private final HighlightsDataSource mHighlightsDataSource;

    @Inject
    HighlightsRepository(HighlightsDataSource mHighlightsDataSource){
       this.mHighlightsDataSource = mHighlightsDataSource;
    }

    @Override
    public void loadHighlights(HighlightsCallback callback) {
        mHighlightsDataSource.loadHighlights(callback);
    }
}
