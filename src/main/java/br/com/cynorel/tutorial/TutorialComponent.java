/*
 * Declares TutorialActivity as the single injection target, wired from the company preferences and
 * application modules under the FragmentScoped scope.
 */
package br.com.cynorel.tutorial;

import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {CompanyPreferencesModule.class, ApplicationModule.class})
interface TutorialComponent {
    void inject(TutorialActivity activity);
}
