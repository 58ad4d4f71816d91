/*
 * Sits between the contact view and the repository. It checks form input, packed into a Contact,
 * before sending, starts agent loading, and turns the repository's callback results into view
 * calls. It passes itself as the callback, and each callback method hides the progress bar that
 * was shown when the request started. The injector calls setupListeners and setupManager after
 * construction, which register the presenter with the view and hand it the preferences.
 */
package br.com.cynorel.sendcontact;

import android.content.Context;

import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.lib.R;
import br.com.cynorel.sendcontact.data.Contact;
import br.com.cynorel.sendcontact.data.ListAgent;
import br.com.cynorel.sendcontact.data.source.SendContactDataSource;
import br.com.cynorel.sendcontact.data.source.SendContactRepository;

import javax.inject.Inject;

final class SendContactPresenter implements SendContact.Presenter, SendContactDataSource.SendContactCallback {

    private final SendContactDataSource mSendContactRepository;

    private final SendContact.View mSendContactView;

    /**
     * Used only to look up the success string when sending succeeds.
     */
    private final Context mContext;

    @Inject
    SendContactPresenter(SendContactRepository sendContactRepository,
                         SendContact.View sendContactView,
                         Context context) {

        this.mSendContactRepository = sendContactRepository;
        this.mSendContactView = sendContactView;
        this.mContext = context;
    }

    @Inject
    @Override
    public void setupListeners() {
        mSendContactView.setPresenter(this);
    }

    @Inject
    public void setupManager(MovingPreferences movingPreferences) {
        mSendContactView.setMovingManager(movingPreferences);
    }

    @Override
    public void sendContact(String name, String phoneNumber, String cellPhoneNumber, String mail, String msg, int entity, long realtyId, String emails) {

        // Contact takes realtyId before entity, the opposite of this method's parameter order.
        Contact contact = new Contact(name, phoneNumber, cellPhoneNumber, mail, msg, realtyId, entity, emails);

        // A first element above zero marks an empty field, and both elements go to showEmptyError.
        // Emptiness is checked before the email, so with an empty name and a bad email only the
        // empty-field error is shown.
        int[] validateEmpty = contact.isEmpty();

        int validateMail = contact.isValidEmail();

        if (validateEmpty[0] > 0) {
            mSendContactView.showEmptyError(validateEmpty[0], validateEmpty[1]);
        } else if (validateMail > 0) {
            mSendContactView.showInvalidField(validateMail);
        } else {
            // The progress bar is shown only when a request is actually sent; a validation failure
            // returns without showing it.
            mSendContactView.showProgressBar();
            mSendContactRepository.sendContact(contact, this);
        }

    }

    @Override
    public void loadAgents(String reference, int companyId) {
        mSendContactView.showProgressBar();
        mSendContactRepository.loadAgents(reference, this);
    }

    @Override
    public void onSuccessSendContact(int code) {
        // Only code 200 shows the success message; any other code just hides the progress bar.
        if (code == 200) {
            mSendContactView.showSendSuccess(mContext.getString(R.string.contact_sent));
        }
        mSendContactView.hideProgressBar();
    }

    @Override
    public void onFailureSendContact(int code) {
        // Only 403 and 500 produce a message, with 403 going through showMessage rather than
        // showSendError. Any other code shows nothing but still hides the progress bar.
        switch (code) {
            case 403:
                mSendContactView.showMessage(R.string.email_on_blacklist);
                break;
            case 500:
                mSendContactView.showSendError(R.string.communication_failure);
                break;
        }
        mSendContactView.hideProgressBar();
    }

    @Override
    public void onSuccessLoadAgent(int code, ListAgent agent) {
        // Agents are shown only for code 200; otherwise the list is left as it is.
        if (code == 200) {
            mSendContactView.showAgents(agent);
        }
        mSendContactView.hideProgressBar();
    }

    @Override
    public void onFailureLoadAgent() {
        // Every load failure shows the empty-agents state before the progress bar is hidden.
        mSendContactView.showAgentsEmpty();
        mSendContactView.hideProgressBar();
    }
}
