package br.com.cynorel.melhortaxa.simulator;

import br.com.cynorel.melhortaxa.data.source.MelhorTaxaRepositoryComponent;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

/**
 * This is a Dagger component that injects {@link MelhorTaxaSimulatorActivity}.
 * <p><strong>Dependencies:</strong> {@link MelhorTaxaRepositoryComponent}, {@link ApplicationModule}
 * and {@link CompanyPreferencesModule}.</p>
 */
@FragmentScoped
@Component(dependencies = MelhorTaxaRepositoryComponent.class,
           modules = {MelhorTaxaPresenterModule.class, CompanyPreferencesModule.class, ApplicationModule.class})
public interface MelhorTaxaComponent {

    // Fills the activity's @Inject presenter field. The presenter is built from the three modules
    // and the repository component listed above.
    void inject(MelhorTaxaSimulatorActivity activity);
}
