/*
 * Supplies the SendContact.View given to its constructor to the injection graph, so the presenter
 * receives that exact instance.
 */
package br.com.cynorel.sendcontact;

import dagger.Module;
import dagger.Provides;

@Module
public class SendContactPresenterModule {
    private final SendContact.View mView;

    public SendContactPresenterModule(SendContact.View view) {
        this.mView = view;
    }

    @Provides
    SendContact.View providesSendContactView() {
        return mView;
    }
}
