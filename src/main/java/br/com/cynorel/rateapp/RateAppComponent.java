/*
 * Declares a fragment-scoped graph that gets the repository from another component and the view
 * from the presenter module, and uses them to inject the rate-app fragment.
 */
package br.com.cynorel.rateapp;

import br.com.cynorel.rateapp.data.source.RateAppRepositoryComponent;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = RateAppRepositoryComponent.class, modules = {
        RateAppPresenterModule.class})
public interface RateAppComponent {

    void inject(RateAppFragment rateAppFragment);
}
