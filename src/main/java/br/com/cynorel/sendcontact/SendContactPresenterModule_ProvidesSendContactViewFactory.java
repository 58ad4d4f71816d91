/*
 * Turns the module's view-providing method into a Factory. get goes through provideInstance to
 * proxyProvidesSendContactView, which asks the module again on each call and rejects a null
 * result.
 */
package br.com.cynorel.sendcontact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendContactPresenterModule_ProvidesSendContactViewFactory implements Factory<SendContact.View> {
  private final SendContactPresenterModule module;

  public SendContactPresenterModule_ProvidesSendContactViewFactory(SendContactPresenterModule module) {  
    this.module = module;
  }

  @Override
  public SendContact.View get() {  
    return provideInstance(module);
  }

  public static SendContact.View provideInstance(SendContactPresenterModule module) {  
    return proxyProvidesSendContactView(module);
  }

  public static SendContactPresenterModule_ProvidesSendContactViewFactory create(SendContactPresenterModule module) {  
    return new SendContactPresenterModule_ProvidesSendContactViewFactory(module);
  }

  public static SendContact.View proxyProvidesSendContactView(SendContactPresenterModule instance) {  
    // A null view from the module fails here with this message, before it can reach the presenter.
    return Preconditions.checkNotNull(instance.providesSendContactView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
