/*
 * Contract between the user detail screen and its presenter. The presenter loads the user and asks
 * for logout. The view shows the user and the load and invalid-user messages, given as string
 * resource ids. It also hides the gender field and performs the logout navigation.
 */
package br.com.cynorel.useraccount.userdetails;

import android.support.annotation.StringRes;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;
import br.com.cynorel.useraccount.data.User;

public interface UserDetail {

    interface View extends BaseView<Presenter> {

        void showErrorLoadUser(@StringRes int message);

        void showUserInformation(User user);

        void showInvalidUser(@StringRes int textResource);

        void doLogout();

        void hideGenderField();
    }

    interface Presenter extends BasePresenter {

        void loadInterface();

        void logoutUser();

    }
}
