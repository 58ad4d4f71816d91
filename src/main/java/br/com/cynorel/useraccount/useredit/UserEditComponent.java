/*
 * Dagger component for the user-edit screen. It combines the presenter, application and
 * preferences modules with the UserRepositoryComponent dependency, and its one method fills the
 * injected fields of a UserEditActivity.
 */
package br.com.cynorel.useraccount.useredit;

import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.useraccount.data.source.UserRepositoryComponent;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@Component(dependencies = UserRepositoryComponent.class,
        modules = {UserEditPresenterModule.class, ApplicationModule.class,
                CompanyPreferencesModule.class})
@FragmentScoped
public interface UserEditComponent {
    void inject(UserEditActivity userEditActivity);

}
