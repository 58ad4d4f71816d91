/*
 * Contract between the new-account screen and its presenter: the presenter receives the four raw
 * form values, and the view reports field errors, success, failures and invalid users by resource
 * id.
 */
package br.com.cynorel.useraccount.usernewaccount;

import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;

public interface NewAccount {
    interface View extends BaseView<Presenter> {
        /**
         * Takes the layout id first and the message second.
         */
        void showInvalidField(@IdRes int id, @StringRes int message);
        void showSuccessCreate();
        void showErrorCreate(@StringRes int message);
        void showInvalidUser(@StringRes int messageError);
    }

    interface Presenter extends BasePresenter {
        void createAccount(String name, String email, String password, String rePassword);
    }
}
