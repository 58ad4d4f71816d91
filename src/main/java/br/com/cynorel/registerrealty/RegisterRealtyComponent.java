/*
 * Declares the injection entry point for the registration activity. It combines the repository
 * component as a dependency with the two step presenter modules and the company preferences
 * module, under the FragmentScoped annotation.
 */
package br.com.cynorel.registerrealty;

import android.support.annotation.Nullable;

import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.registerrealty.source.RegisterRealtyRepositoryComponent;
import br.com.cynorel.registerrealty.step1.RegisterRealtyStep1PresenterModule;
import br.com.cynorel.registerrealty.step2.RegisterRealtyStep2PresenterModule;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(
        dependencies = RegisterRealtyRepositoryComponent.class,
        modules = {
                RegisterRealtyStep1PresenterModule.class,
                RegisterRealtyStep2PresenterModule.class,
                CompanyPreferencesModule.class
        }
)
public interface RegisterRealtyComponent {
    // Fills the activity's two presenter fields with newly built presenters.
    void inject(@Nullable RegisterRealtyActivity activity);
}
