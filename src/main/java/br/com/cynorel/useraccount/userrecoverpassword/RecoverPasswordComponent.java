/*
 * Declares the injector for RecoverPasswordActivity: the repository comes from the
 * UserRepositoryComponent dependency, while the two listed modules supply the fragment view and
 * the preferences manager to the presenter.
 */
package br.com.cynorel.useraccount.userrecoverpassword;

import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.useraccount.data.source.UserRepositoryComponent;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

/**
 * Dagger component that injects the presenter into {@link RecoverPasswordActivity}.
 */
@FragmentScoped
@Component(dependencies = UserRepositoryComponent.class,
        modules = {RecoverPasswordPresenterModule.class,
                CompanyPreferencesModule.class})
public interface RecoverPasswordComponent {

    void inject(RecoverPasswordActivity recoverPasswordActivity);
}
