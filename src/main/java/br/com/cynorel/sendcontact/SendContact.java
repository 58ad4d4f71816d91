/*
 * Defines the presenter–view contract for sending a contact. The presenter sends the form and
 * loads the realty's agents. The view shows the send result, the agent list and field errors.
 * isActive reports whether the view can still take updates.
 */
package br.com.cynorel.sendcontact;

import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;
import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.sendcontact.data.ListAgent;

public interface SendContact {

    interface Presenter extends BasePresenter {
        /**
         * The fragment passes emails as the chosen agents' addresses, each followed by ';'. entity
         * and id come from the realty.
         */
        void sendContact(String name, String phone, String cellPhone, String email, String message, int entity, long id,
                         String emails);

        void loadAgents(String reference, int companyId);
    }

    interface View extends BaseView<Presenter> {
        void setMovingManager(MovingPreferences movingManager);

        void showSendSuccess(String messageSuccess);

        void showSendError(@StringRes int id);

        void showAgents(ListAgent listAgent);

        void showAgentsEmpty();

        void showInvalidField(int nameField);

        void showEmptyError(int nameField, @IdRes int errorId);

        boolean isActive();
    }
}
