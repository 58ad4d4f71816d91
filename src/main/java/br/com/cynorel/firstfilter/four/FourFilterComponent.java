/*
 * Declares the injector for the fourth filter screen. It takes the repository from
 * FirstFilterRepositoryComponent and the view from FourFilterPresenterModule, and fills
 * FourFilterActivity's injected fields.
 */
package br.com.cynorel.firstfilter.four;

import br.com.cynorel.firstfilter.data.source.FirstFilterRepositoryComponent;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = FirstFilterRepositoryComponent.class, modules = FourFilterPresenterModule.class)
public interface FourFilterComponent {

    void inject(FourFilterActivity fourFilterActivity);
}
