/*
 * Presenter for the user edit screen: it validates the entered name, asks the user repository to
 * save the profile and turns each result into view calls. editUser shows a progress bar, and the
 * invalid-name path and each of the three repository callbacks hide it before showing their
 * message. The preferences manager arrives through setupManager after construction and is needed
 * to read the auth token, so the injected setup methods must run before the first edit.
 */
package br.com.cynorel.useraccount.useredit;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.useraccount.data.User;
import br.com.cynorel.useraccount.data.source.UserDataSource;
import br.com.cynorel.useraccount.data.source.UserRepository;
import br.com.cynorel.utils.user.SyncUserUtils;

import java.sql.Date;

import javax.inject.Inject;

/**
 * Listens to user actions from UI {@link UserEditFragment},
 * retrieves the data and updates the UI as required.
 */
public class UserEditPresenter implements UserEdit.Presenter, UserDataSource.UserEditCallback {

    private final UserDataSource mEditRepository;
    private final UserEdit.View mEditView;
    private final Context mContext;
    /**
     * Not final because setupManager sets it after the constructor; it stays null until then.
     */
    private CompanyPreferencesManager mManager;

    /**
     * Dagger strictly enforces that arguments not marked with {@code @Nullable} are not injected
     * with {@code @Nullable} values.
     */
    @Inject
    UserEditPresenter(UserRepository userRepository,
                           UserEdit.View editView,
                           Context context) {
        mEditRepository = userRepository;
        mEditView = editView;
        mContext = context;
    }

    @Override
    @Inject
    public void setupListeners() {
        this.mEditView.setPresenter(this);
    }

    @Inject
    public void setupManager(CompanyPreferencesManager manager){
        this.mManager = manager;
        this.mEditView.setManager(manager);
    }

    @Override
    public void editUser(String name, String cellphone, int gender, long birthday, boolean mortgageAgent) {

        mEditView.showProgressBar();

        // Only the name is checked; the phone, gender, birthday and agent flag go to the
        // repository as given.
        User user = new User(name);

        if(!user.isValidName()){
            mEditView.hideProgressBar();
            mEditView.showInvalidName();
            return;
        }

        // The placeholder text "Sem telefone" is sent as an empty phone. birthday is taken as
        // milliseconds since the epoch by java.sql.Date, so 0 becomes the epoch date.
        mEditRepository.editUser(SyncUserUtils.getAuthToken(mContext, mManager), name,
                cellphone.equals("Sem telefone") ? "" : cellphone, gender,
                new Date(birthday), mortgageAgent, this);
    }

    @Override
    public void onSuccessEdit() {
        mEditView.hideProgressBar();
        mEditView.showSuccessEdit();
    }

    @Override
    public void onInvalidToken() {
        mEditView.hideProgressBar();
        mEditView.showInvalidToken();
    }

    @Override
    public void onCommunicationFailure() {
        mEditView.hideProgressBar();
        mEditView.showCommunicationFailure();
    }
}
