/*
 * Declares the login injection graph: it depends on UserRepositoryComponent, draws on three
 * modules, carries the fragment scope and exposes one method that injects a UserLoginActivity.
 */
package br.com.cynorel.useraccount.userlogin;

import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.useraccount.data.source.UserRepositoryComponent;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = {UserRepositoryComponent.class}, modules = {UserLoginPresenterModule.class, ApplicationModule.class, CompanyPreferencesModule.class})
public interface UserLoginComponent {

    void inject(UserLoginActivity activity);

}
