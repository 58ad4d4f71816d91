/*
 * Contract between the user-edit presenter and its view. The presenter accepts the edited form
 * values, and the view shows the outcome as a name error, an invalid-token state, success or a
 * communication failure.
 */
package br.com.cynorel.useraccount.useredit;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;

public interface UserEdit {

    interface Presenter extends BasePresenter {
        /**
         * As UserEditFragment calls it, gender is the spinner position and birthdayDate is
         * milliseconds since the epoch, with 0 when no birthday is set.
         */
        void editUser(String name, String phone, int gender, long birthdayDate, boolean isAgent);

    }

    interface View extends BaseView<Presenter> {
        void showInvalidName();

        void showInvalidToken();

        void showSuccessEdit();

        void showCommunicationFailure();
    }
}
