/*
 * Implements SendContactDataSource by checking its arguments for null and then handing each call
 * to an injected data source. The callback is forwarded unchanged, so results come straight from
 * that source. The Singleton scope, together with the component's DoubleCheck, means one
 * repository is shared per component.
 */
package br.com.cynorel.sendcontact.data.source;

import android.support.annotation.NonNull;

import br.com.cynorel.sendcontact.data.Contact;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SendContactRepository implements SendContactDataSource {

    private final SendContactDataSource mSendContactDataSource;

    @Inject
    SendContactRepository(SendContactDataSource sendContactRemoteDataSource) {
        mSendContactDataSource = sendContactRemoteDataSource;
    }

    @Override
    public void sendContact(@NonNull Contact contact, SendContactCallback callback) {
        // A null contact or reference fails here with NullPointerException, before the underlying
        // source is called. The callback is not checked.
        Preconditions.checkNotNull(contact);
        mSendContactDataSource.sendContact(contact, callback);
    }

    @Override
    public void loadAgents(@NonNull String reference, SendContactCallback callback) {
        Preconditions.checkNotNull(reference);
        mSendContactDataSource.loadAgents(reference, callback);
    }
}
