/*
 * Declares the injector for UserDetailActivity. Its presenter's graph comes from three modules
 * plus what UserRepositoryComponent exposes, and the whole component carries the FragmentScoped
 * scope.
 */
package br.com.cynorel.useraccount.userdetails;

import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.useraccount.data.source.UserRepositoryComponent;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = UserRepositoryComponent.class,
        modules = {UserDetailPresenterModule.class,
                ApplicationModule.class,
                CompanyPreferencesModule.class})
public interface UserDetailComponent {

    void inject(UserDetailActivity userLoginActivity);

}
