/*
 * Builds UserEditPresenter instances from four providers. The repository, view and context go to
 * the constructor, and the preferences manager is passed in afterwards through the presenter's
 * injected setup methods. Each get pulls a value from every provider and produces a new presenter,
 * so any sharing depends on the providers themselves.
 */
package br.com.cynorel.useraccount.useredit;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.useraccount.data.source.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEditPresenter_Factory implements Factory<UserEditPresenter> {
  private final Provider<UserRepository> editRepositoryProvider;

  private final Provider<UserEdit.View> editViewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  public UserEditPresenter_Factory(
      Provider<UserRepository> editRepositoryProvider,
      Provider<UserEdit.View> editViewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    this.editRepositoryProvider = editRepositoryProvider;
    this.editViewProvider = editViewProvider;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public UserEditPresenter get() {
    return provideInstance(
        editRepositoryProvider, editViewProvider, contextProvider, managerProvider);
  }

  public static UserEditPresenter provideInstance(
      Provider<UserRepository> editRepositoryProvider,
      Provider<UserEdit.View> editViewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    // Construction runs first, then setupListeners, which hands the presenter to the view, and
    // then setupManager. editUser cannot read the auth token until the manager step has run.
    UserEditPresenter instance =
        new UserEditPresenter(
            editRepositoryProvider.get(), editViewProvider.get(), contextProvider.get());
    UserEditPresenter_MembersInjector.injectSetupListeners(instance);
    UserEditPresenter_MembersInjector.injectSetupManager(instance, managerProvider.get());
    return instance;
  }

  public static UserEditPresenter_Factory create(
      Provider<UserRepository> editRepositoryProvider,
      Provider<UserEdit.View> editViewProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    return new UserEditPresenter_Factory(
        editRepositoryProvider, editViewProvider, contextProvider, managerProvider);
  }

  /**
   * Builds through the constructor only: neither setup method runs. The view gets no presenter and
   * the manager field stays null unless the caller invokes both setup methods.
   */
  public static UserEditPresenter newUserEditPresenter(
      UserRepository userRepository, UserEdit.View editView, Context context) {
    return new UserEditPresenter(userRepository, editView, context);
  }
}
