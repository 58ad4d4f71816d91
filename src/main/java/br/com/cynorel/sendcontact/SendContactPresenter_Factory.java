/*
 * Builds SendContactPresenter instances from four providers. The constructor receives the
 * repository, view and context. Then the two injected methods run in a fixed order: first the
 * presenter registers itself with the view, then the preferences are passed on. Each get queries
 * every provider again, so whether instances are shared depends on those providers.
 */
package br.com.cynorel.sendcontact;

import android.content.Context;

import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.sendcontact.data.source.SendContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendContactPresenter_Factory implements Factory<SendContactPresenter> {
  private final Provider<SendContactRepository> sendContactRepositoryProvider;

  private final Provider<SendContact.View> sendContactViewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MovingPreferences> managerProvider;

  public SendContactPresenter_Factory(Provider<SendContactRepository> sendContactRepositoryProvider, Provider<SendContact.View> sendContactViewProvider, Provider<Context> contextProvider, Provider<MovingPreferences> managerProvider) {  
    this.sendContactRepositoryProvider = sendContactRepositoryProvider;
    this.sendContactViewProvider = sendContactViewProvider;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public SendContactPresenter get() {  
    return provideInstance(sendContactRepositoryProvider, sendContactViewProvider, contextProvider, managerProvider);
  }

  public static SendContactPresenter provideInstance(Provider<SendContactRepository> sendContactRepositoryProvider, Provider<SendContact.View> sendContactViewProvider, Provider<Context> contextProvider, Provider<MovingPreferences> managerProvider) {  
    // Construction has to come first, because both injected methods use the view field that the
    // constructor sets. setupListeners then runs before setupManager.
    SendContactPresenter instance = new SendContactPresenter(sendContactRepositoryProvider.get(), sendContactViewProvider.get(), contextProvider.get());
    SendContactPresenter_MembersInjector.injectSetupListeners(instance);
    SendContactPresenter_MembersInjector.injectSetupManager(instance, managerProvider.get());
    return instance;
  }

  public static SendContactPresenter_Factory create(Provider<SendContactRepository> sendContactRepositoryProvider, Provider<SendContact.View> sendContactViewProvider, Provider<Context> contextProvider, Provider<MovingPreferences> managerProvider) {  
    return new SendContactPresenter_Factory(sendContactRepositoryProvider, sendContactViewProvider, contextProvider, managerProvider);
  }

  /**
   * This only constructs the presenter and skips both injected methods, so the view gets neither
   * the presenter nor the preferences unless the caller runs them.
   */
  public static SendContactPresenter newSendContactPresenter(SendContactRepository sendContactRepository, SendContact.View sendContactView, Context context) {  
    return new SendContactPresenter(sendContactRepository, sendContactView, context);
  }
}
