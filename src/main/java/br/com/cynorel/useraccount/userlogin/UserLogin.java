/*
 * Defines the login screen's contract. The View shows field errors, login results and the password
 * entry fields. The Presenter handles email-and-password login, email checks, password creation,
 * and Google and Facebook sign-in.
 */
package br.com.cynorel.useraccount.userlogin;

import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;

/**
 * This specifies the contract between the view and the presenter.
 **/
public interface UserLogin {

    interface View extends BaseView<Presenter> {

        /**
         * field is a view id resource that names the input the message in valid belongs to.
         */
        void showInvalidField(String valid, @IdRes int field);

        void showLoginError(@StringRes int error);

        void showLoginSuccess(String message);

        void showPasswordField();

        void showConfirmPasswordField();

    }

    interface Presenter extends BasePresenter {

        void ourLogin(String companyId, String email, String password);

        void validateEmail(String email);

        void createPassword(String email, String password, String confirmPassword);

        void loginGoogle(String companyId, String displayName, String email, String googleId);

        /**
         * The Facebook variant takes the SDK's CallbackManager and login button instead of account
         * details.
         */
        void loginFacebook(String companyId, CallbackManager callbackManager, LoginButton facebook);
    }
}
