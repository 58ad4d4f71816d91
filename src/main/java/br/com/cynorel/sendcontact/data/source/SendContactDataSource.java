/*
 * Defines the contract for sending a contact and loading agents. Both calls are asynchronous in
 * shape: results come back through a SendContactCallback rather than as return values.
 */
package br.com.cynorel.sendcontact.data.source;

import android.support.annotation.NonNull;

import br.com.cynorel.sendcontact.data.Contact;
import br.com.cynorel.sendcontact.data.ListAgent;

public interface SendContactDataSource {

    /**
     * A single callback type serves both operations. Send results use the first two methods and
     * agent loads use the last two, and only the agent-load failure carries no status code.
     */
    interface SendContactCallback {

        void onSuccessSendContact(int statusCode);

        void onFailureSendContact(int statusCode);

        void onSuccessLoadAgent(int statusCode, ListAgent agents);

        void onFailureLoadAgent();
    }

    void sendContact(@NonNull Contact contact, SendContactCallback callback);

    void loadAgents(@NonNull String reference, SendContactCallback callback);
}
