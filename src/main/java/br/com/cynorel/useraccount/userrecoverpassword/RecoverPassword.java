/*
 * Defines the view and presenter calls for password recovery: the presenter takes the email as
 * typed, and the view's two int-taking methods receive string resource ids that the presenter
 * picks for the error text.
 */
package br.com.cynorel.useraccount.userrecoverpassword;

import android.support.annotation.StringRes;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface RecoverPassword {

    interface View extends BaseView<Presenter> {

        void showInvalidField();

        void showSuccessRecover();

        void showErrorRecover(@StringRes int message);

        void showInvalidUser(@StringRes int message);

    }

    interface Presenter extends BasePresenter {

        void recoverPassword(String email);

    }

}
