/*
 * Checks required arguments and forwards each account operation unchanged to one injected
 * UserDataSource; results come back only through the callbacks passed along. Guava's checkNotNull
 * throws NullPointerException before the data source is called, so a missing required argument
 * surfaces as an exception rather than a callback.
 */
package br.com.cynorel.useraccount.data.source;

import com.google.common.base.Preconditions;

import java.sql.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Repository that delegates the user account operations to the bound data source.
 */
@Singleton
public class UserRepository implements UserDataSource
{
    /**
     * Single delegate chosen by injection; the repository keeps no cache or state of its own.
     */
    private final UserDataSource mUserDataSource;

    @Inject
    public UserRepository(UserDataSource mUserDataSource)
    {
        this.mUserDataSource = mUserDataSource;
    }

    /**
     * All three strings must be non-null; no method here checks the callback itself.
     */
    @Override
    public void changePassword(String authToken, String oldPassword, String newPassword, ChangePasswordCallback callback)
    {
        Preconditions.checkNotNull(authToken);
        Preconditions.checkNotNull(oldPassword);
        Preconditions.checkNotNull(newPassword);
        mUserDataSource.changePassword(authToken, oldPassword, newPassword, callback);
    }

    @Override
    public void loadUser(String authToken, UserDetailCallback callback)
    {
        Preconditions.checkNotNull(authToken);
        mUserDataSource.loadUser(authToken, callback);
    }

    /**
     * Passes authToken on unchecked, unlike loadUser, so a null token reaches the data source.
     */
    @Override
    public void logoutUser(String authToken, UserDetailCallback callback)
    {
        mUserDataSource.logoutUser(authToken, callback);
    }

    /**
     * Only name is checked. A null authToken, phone or birthday still reaches the data source.
     */
    @Override
    public void editUser(String authToken, String name, String phone, int gender, Date birthday, boolean agent, UserEditCallback callback)
    {
        Preconditions.checkNotNull(name);
        mUserDataSource.editUser(authToken, name, phone, gender, birthday, agent, callback);
    }

    @Override
    public void loginFacebook(String facebookToken, UserLoginCallback callback)
    {
        // Only the token is required; it is forwarded without further processing.
        Preconditions.checkNotNull(facebookToken);
        mUserDataSource.loginFacebook(facebookToken, callback);
    }

    @Override
    public void loginGoogle(String name, String email, String token, UserLoginCallback callback)
    {
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(email);
        Preconditions.checkNotNull(token);
        mUserDataSource.loginGoogle(name, email, token, callback);
    }

    @Override
    public void ourLogin(String email, String password, UserLoginCallback callback)
    {
        Preconditions.checkNotNull(email);
        Preconditions.checkNotNull(password);
        mUserDataSource.ourLogin(email, password, callback);
    }

    @Override
    public void createAccount(String name, String email, String password, NewAccountCallback callback)
    {
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(email);
        Preconditions.checkNotNull(password);
        mUserDataSource.createAccount(name, email, password, callback);
    }

    @Override
    public void recoverPassword(String email, RecoverPasswordCallback callback)
    {
        Preconditions.checkNotNull(email);
        mUserDataSource.recoverPassword(email, callback);
    }

    /**
     * No argument checks, so a null email is forwarded to the data source as is.
     */
    @Override
    public void validateEmail(String email, UserLoginCallback callback)
    {
        mUserDataSource.validateEmail(email, callback);
    }

    /**
     * Neither email nor password is checked before delegation.
     */
    @Override
    public void createPassword(String email, String password, UserLoginCallback callback)
    {
        mUserDataSource.createPassword(email, password, callback);
    }

}
