/*
 * Declares the graph that builds ChangePasswordPresenter for the activity, combining the presenter
 * module's view, the application and company-preferences modules, and the repository exposed by
 * UserRepositoryComponent.
 */
package br.com.cynorel.useraccount.userchangepassword;

import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.useraccount.data.source.UserRepositoryComponent;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = UserRepositoryComponent.class, modules = {ChangePasswordPresenterModule.class,
        ApplicationModule.class, CompanyPreferencesModule.class})
public interface ChangePasswordComponent {
    void inject(ChangePasswordActivity changePasswordActivity);
}
