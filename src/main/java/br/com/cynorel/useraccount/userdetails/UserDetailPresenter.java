/*
 * Drives a user-detail screen. It reads a stored auth token, asks the repository to load or log
 * out the user, and turns each repository callback into progress-bar and message calls on the
 * view. Two @Inject methods run after construction: one registers this presenter with the view and
 * the other hands the view the preferences manager, so mManager is set before loadInterface or
 * logoutUser read it. loadInterface stores authToken and logoutUser reuses it.
 */
package br.com.cynorel.useraccount.userdetails;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.useraccount.data.User;
import br.com.cynorel.useraccount.data.source.UserDataSource;
import br.com.cynorel.useraccount.data.source.UserRepository;
import br.com.cynorel.utils.user.SyncUserUtils;

import javax.inject.Inject;

public class UserDetailPresenter  implements UserDetail.Presenter, UserDataSource.UserDetailCallback{

    private final UserDataSource mDetailRepository;
    private final UserDetail.View mDetailView;
    private final Context mContext;
    /**
     * Not final because it arrives through setupManager after the constructor, not as a
     * constructor argument.
     */
    private CompanyPreferencesManager mManager;

    /**
     * Set only by loadInterface; logoutUser passes whatever value it last held to the repository.
     */
    private String authToken;

    @Inject
    UserDetailPresenter(UserRepository userRepository,
                        UserDetail.View view, Context context) {
        mDetailRepository = userRepository;
        mDetailView = view;
        mContext = context;
    }

    @Inject
    @Override
    public void setupListeners() {
        mDetailView.setPresenter(this);
    }

    @Inject
    public void setupManager(CompanyPreferencesManager mManager) {
        this.mManager = mManager;
        mDetailView.setManager(mManager);
    }

    @Override
    public void loadInterface() {
        mDetailView.showProgressBar();
        authToken = SyncUserUtils.getAuthToken(mContext, mManager);

        // A null token skips the repository entirely, and the view goes straight to the
        // unauthenticated message with the progress bar hidden.
        if(authToken == null) {
            mDetailView.hideProgressBar();
            mDetailView.showInvalidUser(R.string.user_unautenticated);
        } else {
            mDetailRepository.loadUser(authToken, this);
        }
    }

    @Override
    public void logoutUser() {
        mDetailView.showProgressBar();

        // The stored user is removed before the repository call, so that removal happens whatever
        // the remote logout later reports.
        SyncUserUtils.removeUser(mContext, mManager);
        mDetailRepository.logoutUser(authToken, this);
    }

    @Override
    public void onSuccessLoadUser(User user) {
        mDetailView.hideProgressBar();
        mDetailView.showUserInformation(user);
        // A null formatted gender hides the field instead of leaving it empty on screen.
        if (user.getGenderFormated() == null) {
            mDetailView.hideGenderField();
        }
    }

    @Override
    public void onInvalidUser() {
        mDetailView.hideProgressBar();
        // Unlike onErrorLoadUser, an invalid user also clears the locally stored user before the
        // message is shown.
        SyncUserUtils.removeUser(mContext, mManager);
        mDetailView.showInvalidUser(R.string.user_unautenticated);
    }

    @Override
    public void onErrorLoadUser() {
        mDetailView.hideProgressBar();
        mDetailView.showInvalidUser(R.string.error_load_user_information);
    }

    @Override
    public void onLogout() {
        mDetailView.hideProgressBar();
        mDetailView.doLogout();
    }

    @Override
    public void onCommunicationFailure() {
        mDetailView.hideProgressBar();
        mDetailView.showErrorLoadUser(R.string.communication_failure);
    }
}
