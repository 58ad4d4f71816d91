/*
 * Contract for the second registration step. The view reports the send outcome and shows field
 * errors, and the presenter takes the filled RealtyRegister and sends it.
 */
package br.com.cynorel.registerrealty.step2;

import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;
import br.com.cynorel.registerrealty.source.RealtyRegister;

/**
 * This specifies the contract between the view and the presenter.
 */

public interface RegisterRealtyStep2 {

    interface View extends BaseView<Presenter> {

        void showSendSuccess();

        void showSendError();

        /**
         * The message is a string resource and inputLayout is the id of the TextInputLayout that
         * should show it as an error.
         */
        void showMessage(@StringRes int message, @IdRes int inputLayout);
    }

    interface Presenter extends BasePresenter {

        /**
         * The caller passes the whole register object. Validation is left to the presenter.
         */
        void sendRegister(RealtyRegister realtyRegister);
    }
}
