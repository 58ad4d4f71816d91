/*
 * Supplies the details view to the dependency graph. The caller builds the module with its view,
 * and the provider method returns that same instance.
 */
package br.com.cynorel.detailsrealties.details;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailsRealtiesPresenterModule {

    private final DetailsRealties.View mView;

    public DetailsRealtiesPresenterModule(DetailsRealties.View view) {
        mView = view;
    }

    @Provides
    DetailsRealties.View providesDetailsRealtiesView() {
        return mView;
    }

}
