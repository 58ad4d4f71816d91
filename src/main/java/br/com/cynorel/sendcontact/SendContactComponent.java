/*
 * Declares the fragment-scoped Dagger component for the send-contact screen. It combines three
 * modules with the repository component it depends on and offers injection into ContactActivity.
 */
package br.com.cynorel.sendcontact;

import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.MovingPreferencesModule;
import br.com.cynorel.sendcontact.data.source.SendContactRepositoryComponent;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {SendContactPresenterModule.class, ApplicationModule.class, MovingPreferencesModule.class},
        dependencies = SendContactRepositoryComponent.class)
public interface SendContactComponent {
    void inject(ContactActivity contactActivity);
}
