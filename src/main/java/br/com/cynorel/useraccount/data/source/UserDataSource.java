package br.com.cynorel.useraccount.data.source;

import android.support.annotation.NonNull;

import br.com.cynorel.useraccount.data.User;

import java.sql.Date;

/**
 * Contract for account operations. Every method returns void, and outcomes are reported only
 * through the callback argument. Each callback interface lists the outcomes its operation can
 * report.
 */
public interface UserDataSource
{
    // callback da troca de senha
    interface ChangePasswordCallback
    {
        void onSuccessChangePassword();
        void onCommunicationFailure();
        void onInvalidToken();
        void onInvalidPassword();
    }

    // callback dos dados do usuário
    interface UserDetailCallback
    {
        void onSuccessLoadUser(User user);
        void onErrorLoadUser();
        void onInvalidUser();
        void onCommunicationFailure();
        void onLogout();
    }

    // callback do edit user
    interface UserEditCallback
    {
        void onSuccessEdit();
        void onInvalidToken();
        void onCommunicationFailure();
    }

    // callback do login
    interface UserLoginCallback
    {
        void onSuccessLogin(User user);
        void onErrorLogin();
        void onInvalidUser();
        void onCommunicationFailure();
        void onValidEmailLoaded(User user);
        void onErrorValidEmailLoaded(int statusCode);
    }

    // callback do create account
    interface NewAccountCallback
    {
        void onSuccessCreate(User user);
        void onErrorCreate();
        void onInvalidUser();
        void onCommunicationFailure();
    }

    // callback do recover password
    interface RecoverPasswordCallback
    {
        void onSuccessRecover();
        void onErrorRecover();
        void onInvalidUser();
        void onCommunicationFailure();
    }

    //--- change password
    void changePassword(String authToken, String oldPassword, String newPassword, ChangePasswordCallback callback);

    //--- dados do usuário
    // carrega os dados do usuário
    void loadUser(String authToken, UserDetailCallback callback);

    // logout do usuário
    void logoutUser(String authToken, UserDetailCallback callback);

    // edição de usuário
    void editUser(String authToken, String name, String phone, int gender, Date birthday, boolean agent, UserEditCallback callback);

    //--- login

    // login com o facebook
    void loginFacebook(@NonNull String accessToken, UserLoginCallback callback);

    // login com o google
    void loginGoogle(String name, String email, String token, UserLoginCallback userLoginCallback);

    // login com a conta moving
    void ourLogin(String email, String password, UserLoginCallback callback);

    //--- conta moving

    // criação de uma conta moving
    void createAccount(String name, String email, String password, NewAccountCallback callback);

    // recuperação da senha
    void recoverPassword(String email, RecoverPasswordCallback callback);

    // validar email
    void validateEmail(String email, UserLoginCallback callback);

    // criação de senha
    void createPassword(String email, String newPassword, UserLoginCallback callback);
}
