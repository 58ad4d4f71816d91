/*
 * Supplies the view passed to its constructor wherever a Highlights.View is injected, including
 * the presenter's constructor.
 */
package br.com.cynorel.highlights;

import dagger.Module;
import dagger.Provides;

@Module
public class HighlightsPresenterModule {

    private final Highlights.View mView;

    public HighlightsPresenterModule(Highlights.View view){
        mView = view;
    }

    @Provides
    Highlights.View providesAboutView(){
        return mView;
    }
}
