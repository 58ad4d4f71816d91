/*
 * Declares the object graph for the new-account screen from three modules plus the user repository
 * component, exposing only injection into NewAccountActivity.
 */
package br.com.cynorel.useraccount.usernewaccount;

import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.useraccount.data.source.UserRepositoryComponent;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(
        dependencies = UserRepositoryComponent.class,
        modules = {
                NewAccountPresenterModule.class,
                ApplicationModule.class,
                CompanyPreferencesModule.class
        }
)
public interface NewAccountComponent {

    void inject(NewAccountActivity activity);
}
