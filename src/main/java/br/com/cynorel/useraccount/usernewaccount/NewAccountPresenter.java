/*
 * Validates the sign-up form and drives account creation. createAccount builds a User from the
 * inputs, checks the fields in a fixed order and reports only the first failure to the view. When
 * every field is valid, it shows progress and asks the repository to create the account, with
 * itself as the callback. Each callback hides the progress bar and shows a result. Injection calls
 * setupListeners and then setupManager after construction, so mManager is null until then.
 */
package br.com.cynorel.useraccount.usernewaccount;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.useraccount.data.LoginMethod;
import br.com.cynorel.useraccount.data.User;
import br.com.cynorel.useraccount.data.source.UserDataSource;
import br.com.cynorel.useraccount.data.source.UserRepository;
import br.com.cynorel.utils.user.SyncUserUtils;

import javax.inject.Inject;

public class NewAccountPresenter implements
        NewAccount.Presenter, UserDataSource.NewAccountCallback {

    private final UserDataSource mNewAccountRepository;
    private final NewAccount.View mNewAccountView;
    private final Context mContext;

    /**
     * Not final because it arrives by method injection after the constructor.
     */
    private CompanyPreferencesManager mManager;

    @Inject
    NewAccountPresenter(
            UserRepository mNewAccountRepository,
            NewAccount.View mNewAccountView,
            Context context) {

        this.mNewAccountRepository = mNewAccountRepository;
        this.mNewAccountView = mNewAccountView;
        this.mContext = context;
    }

    @Inject
    @Override
    public void setupListeners() {
        // Registers this presenter with the view so that view actions reach createAccount.
        mNewAccountView.setPresenter(this);
    }

    @Inject
    public void setupManager(CompanyPreferencesManager manager) {
        mManager = manager;
        // The view receives the same manager instance the presenter keeps.
        mNewAccountView.setManager(manager);
    }

    @Override
    public void createAccount(String name, String email, String newPassword, String rePassword) {

        // rePassword is passed before newPassword in this constructor call.
        User user = new User(null, name, email, null, rePassword, newPassword);

        boolean isValidEmail = user.isValidEmail();
        boolean isValidName = user.isValidName();
        boolean isValidNewPassword = user.isValidNewPassword();
        boolean isValidRePassword = user.isValidRePassword();

        // For example, a bad email and a bad name show only the email error; the name error
        // appears on a later attempt.
        if (!isValidEmail) {
            mNewAccountView.showInvalidField(R.id.floatEmailEdit, R.string.invalid_email);
        } else if (!isValidName) {
            mNewAccountView.showInvalidField(R.id.floatNameEdit, R.string.invalid_name);
        } else if (!isValidNewPassword) {
            mNewAccountView.showInvalidField(R.id.floatPasswordEdit, R.string.invalid_password);
        } else if (!isValidRePassword) {
            mNewAccountView.showInvalidField(R.id.floatConfirmPasswordEdit, R.string.invalid_rePassword);
        } else {
            mNewAccountView.showProgressBar();
            // The raw strings, not the User object, go to the repository, and one of the callbacks
            // below ends the progress bar shown just before.
            mNewAccountRepository.createAccount(name, email, newPassword, this);
        }
    }

    @Override
    public void onSuccessCreate(User user) {
        // The new user is handed on with the login method MOVING and the injected manager before
        // the view is updated.
        SyncUserUtils.handlerUser(user, LoginMethod.MOVING, mContext, mManager);
        mNewAccountView.hideProgressBar();
        mNewAccountView.showSuccessCreate();
    }

    @Override
    public void onErrorCreate() {
        mNewAccountView.hideProgressBar();
        mNewAccountView.showErrorCreate(R.string.user_error_create);
    }

    @Override
    public void onInvalidUser() {
        mNewAccountView.hideProgressBar();
        mNewAccountView.showInvalidUser(R.string.user_inavlid);
    }

    @Override
    public void onCommunicationFailure() {
        // A communication failure reuses the create-error display, only with a different message.
        mNewAccountView.hideProgressBar();
        mNewAccountView.showErrorCreate(R.string.communication_failure);
    }
}
