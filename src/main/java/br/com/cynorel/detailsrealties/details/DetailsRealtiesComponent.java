/*
 * Dagger component that combines the presenter, preferences and application modules with the
 * repository component's exposed bindings, and uses them to inject DetailsRealtiesActivity. Scoped
 * bindings live as long as this component, which the activity builds anew in onCreate.
 */
package br.com.cynorel.detailsrealties.details;

import br.com.cynorel.detailsrealties.data.source.DetailsRealtiesRepositoryComponent;
import br.com.cynorel.detailsrealties.neighborhood.DetailNeighborhoodPresenterModule;
import br.com.cynorel.detailsrealties.route.DetailRoutePresenterModule;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = DetailsRealtiesRepositoryComponent.class,
        modules = {DetailsRealtiesPresenterModule.class, DetailNeighborhoodPresenterModule.class,
                DetailRoutePresenterModule.class, CompanyPreferencesModule.class, ApplicationModule.class})
public interface DetailsRealtiesComponent {

    // Fills every @Inject field of the activity.
    void inject(DetailsRealtiesActivity detailsRealtiesActivity);

}
