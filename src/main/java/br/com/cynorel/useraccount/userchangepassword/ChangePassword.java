/*
 * Defines the contract between the change-password screen and its presenter: the presenter checks
 * the three entered passwords and reports each outcome back through one of the view's show
 * methods.
 */
package br.com.cynorel.useraccount.userchangepassword;

import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;

public interface ChangePassword {
    interface View extends BaseView<Presenter> {

        /**
         * viewId names the TextInputLayout that should display the error, and messageId is the
         * string shown on it.
         */
        void showInvalidPassword(@IdRes int viewId, @StringRes int messageId);

        void showInvalidRePassword();

        void showSuccessChangePasssword();

        void showInvalidToken();

        void showCommunicationFailure();
    }

    interface Presenter extends BasePresenter {
        void changePassword(String currentPassword, String newPassword, String confirmPassword);
    }
}
