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
    private final UserDataSource mUserDataSource;

    @Inject
    public UserRepository(UserDataSource mUserDataSource)
    {
        this.mUserDataSource = mUserDataSource;
    }

    @Override
    public void changePassword(String oldPassword, String newPassword, String rePassword, ChangePasswordCallback callback)
    {
        Preconditions.checkNotNull(oldPassword);
        Preconditions.checkNotNull(newPassword);
        Preconditions.checkNotNull(rePassword);
        mUserDataSource.changePassword(oldPassword, newPassword, rePassword, callback);
    }

    @Override
    public void loadUser(String authToken, UserDetailCallback callback)
    {
        Preconditions.checkNotNull(authToken);
        mUserDataSource.loadUser(authToken, callback);
    }

    /**
     * No argument checks here, so a null token is passed straight through. The same holds for
     * validateEmail and createPassword.
     */
    @Override
    public void logoutUser(String authToken, UserDetailCallback callback)
    {
        mUserDataSource.logoutUser(authToken, callback);
    }

    /**
     * Only name is checked. A null authToken, email or birthday still reaches the data source.
     */
    @Override
    public void editUser(String authToken, String name, String email, int gender, Date birthday, boolean agent, UserEditCallback callback)
    {
        Preconditions.checkNotNull(name);
        mUserDataSource.editUser(authToken, name, email, gender, birthday, agent, callback);
    }

    @Override
    public void loginFacebook(String facebookToken, UserLoginCallback callback)
    {
        Preconditions.checkNotNull(facebookToken);
        mUserDataSource.loginFacebook(facebookToken, callback);
    }

    @Override
    public void loginGoogle(String idToken, String givenName, String familyName, UserLoginCallback callback)
    {
        Preconditions.checkNotNull(idToken);
        Preconditions.checkNotNull(givenName);
        Preconditions.checkNotNull(familyName);
        mUserDataSource.loginGoogle(idToken, givenName, familyName, callback);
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

    @Override
    public void validateEmail(String email, UserLoginCallback callback)
    {
        mUserDataSource.validateEmail(email, callback);
    }

    @Override
    public void createPassword(String authToken, String password, UserLoginCallback callback)
    {
        mUserDataSource.createPassword(authToken, password, callback);
    }

}
