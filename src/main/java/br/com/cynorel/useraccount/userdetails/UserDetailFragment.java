/*
 * Displays the loaded user with the company's colors and logo, and routes floating-menu clicks to
 * the edit, change-password, simulation and logout screens. The presenter drives it: loadInterface
 * is requested at view creation, on every resume and on retry. The presenter answers through
 * showUserInformation, showErrorLoadUser, showInvalidUser, hideGenderField or doLogout. The last
 * user shown is kept in a field and read by the edit and simulation handlers, and logout goes
 * through a confirmation dialog before the presenter is asked.
 */
package br.com.cynorel.useraccount.userdetails;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.lib.R;
import br.com.cynorel.melhortaxa.simulator.MelhorTaxaSimulatorActivity;
import br.com.cynorel.useraccount.data.LoginMethod;
import br.com.cynorel.useraccount.data.User;
import br.com.cynorel.useraccount.userchangepassword.ChangePasswordActivity;
import br.com.cynorel.useraccount.useredit.UserEditActivity;
import br.com.cynorel.useraccount.userlogin.UserLoginActivity;
import br.com.cynorel.utils.ActivityUtils;
import br.com.cynorel.utils.LazyImageLoader;
import br.com.cynorel.utils.MenuHelper;
import br.com.cynorel.utils.SnackbarHelper;
import br.com.cynorel.utils.user.SyncUserUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.common.base.Strings;

/**
 * Shows the signed-in user and a floating menu for edit, change password, financing simulation and
 * logout. All user data arrives through the UserDetail.View callbacks.
 */
public class UserDetailFragment extends AbstractFragment<UserDetail.Presenter> implements UserDetail.View {

    /**
     * Intent extra key under which editInformations passes the current user to UserEditActivity.
     */
    public static final String KEY_USER = "user";

    @BindView(R.id.editButton)
    FloatingActionButton mFabEdit;
    @BindView(R.id.passwordButton)
    FloatingActionButton mFabPassword;
    @BindView(R.id.exitButton)
    FloatingActionButton mFabExitButton;
    @BindView(R.id.simulatorButton)
    FloatingActionButton mFabSimulator;
    @BindView(R.id.floatingMenu)
    FloatingActionMenu mFabMenu;
    @BindView(R.id.emailText)
    TextView emailText;
    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.phoneText)
    TextView phoneText;
    @BindView(R.id.birthdayText)
    TextView birthdayText;
    @BindView(R.id.genderText)
    TextView genderText;
    @BindView(R.id.agentText)
    TextView agentText;
    @BindView(R.id.imageLayout)
    LinearLayout headerLayout;
    @BindView(R.id.iconView)
    ImageView iconView;

    /**
     * Null until showUserInformation runs, and after that the most recent user the presenter
     * delivered.
     */
    private User user;

    public static UserDetailFragment newInstance() {
        return new UserDetailFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.user_detail_frag;
    }

    @Override
    public int getMainView() {
        return R.id.imageLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the floating menu, animated, so it is not still open when returning from a screen
        // started from it. It then reloads, so data changed in the meantime is shown.
        mFabMenu.close(true);
        mPresenter.loadInterface();
    }

    @Override
    public void onCustomCreateView(View parentView, ViewGroup container) {
        // The colors and visibility below depend only on mManager, not on the loaded user, so they
        // are set once here.
        mPresenter.loadInterface();

        headerLayout.setBackgroundColor(mManager.getBackgroundMenuColor());
        nameText.setTextColor(mManager.getSecondaryColor());
        emailText.setTextColor(mManager.getSecondaryColor());
        // The logo comes from the company's logo URL through the shared LazyImageLoader instance.
        LazyImageLoader.getInstance(getContext()).displayImage(mManager.getLogoUrl(), iconView);

        // The menu button takes the secondary color, while each action icon is tinted with the
        // primary color through a MULTIPLY filter.
        mFabMenu.setMenuButtonColorNormal(mManager.getSecondaryColor());
        MenuHelper.setIconFilter(mFabEdit, mManager.getPrimaryColor(), PorterDuff.Mode.MULTIPLY);
        MenuHelper.setIconFilter(mFabExitButton, mManager.getPrimaryColor(), PorterDuff.Mode.MULTIPLY);
        MenuHelper.setIconFilter(mFabPassword, mManager.getPrimaryColor(), PorterDuff.Mode.MULTIPLY);
        MenuHelper.setIconFilter(mFabSimulator, mManager.getPrimaryColor(), PorterDuff.Mode.MULTIPLY);

        // The financing simulation is offered only when the company has it.
        if (!mManager.getMelhorTaxa()) {
            mFabSimulator.setVisibility(View.GONE);
        }

        // The change-password button stays only when the stored login method string equals
        // LoginMethod.MOVING.name(); any other method hides it.
        if (!SyncUserUtils.getMethod(getContext(), mManager).equals(LoginMethod.MOVING.name())) {
            mFabPassword.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.exitButton)
    public void logout() {
        // Only the positive button triggers logoutUser; the negative case does nothing beyond the
        // dialog closing.
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        mPresenter.logoutUser();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.ask_user_logout)).setPositiveButton(R.string.yes, dialogClickListener)
                .setNegativeButton(R.string.no, dialogClickListener).setIcon(R.drawable.ic_link_navigation_cancel).show();

    }

    @OnClick(R.id.passwordButton)
    public void changePassword() {
        startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
        ActivityUtils.setAnimationOnClosed(this);
    }

    @OnClick(R.id.editButton)
    public void editInformations() {
        final Intent intent = new Intent(getActivity(), UserEditActivity.class);
        // user is put as it stands, so before the first load the extra carries null.
        intent.putExtra(KEY_USER, user);
        startActivity(intent);
        ActivityUtils.setAnimationOnClosed(this);
    }

    /**
     * Opens the financing simulation with the signed-in user's account id, e-mail, name and phone,
     * which its proposal takes as the agent's (the proposal needs them non-null). Nothing happens
     * before the user has loaded.
     */
    @OnClick(R.id.simulatorButton)
    public void financialSimulation() {
        if (user != null) {
            final Intent intent = new Intent(getActivity(), MelhorTaxaSimulatorActivity.class);
            intent.putExtra("br.com.cynorel.ids", user.getId().intValue());
            intent.putExtra("br.com.cynorel.email", Strings.nullToEmpty(user.getEmail()));
            intent.putExtra("br.com.cynorel.name", Strings.nullToEmpty(user.getName()));
            intent.putExtra("br.com.cynorel.phone", Strings.nullToEmpty(user.getPhone()));
            startActivity(intent);
            ActivityUtils.setAnimationOnClosed(this);
        }
    }

    @Override
    public void hideGenderField() {
        // This only hides the field, and showUserInformation sets it visible again. The presenter
        // must therefore call this after showing the user for the field to stay hidden.
        genderText.setVisibility(View.GONE);
    }

    @Override
    public void showUserInformation(final User user) {
        // Stored first so that the edit and simulation handlers use this user.
        this.user = user;
        nameText.setText(user.getNameFormated());
        emailText.setText(user.getEmailFormated());
        phoneText.setText(user.getPhoneFormated());
        birthdayText.setText(user.getBirthdayFormated(getActivity()));
        genderText.setText(user.getGenderFormated());
        agentText.setText(user.getAgentFormated());
        genderText.setVisibility(View.VISIBLE);
    }

    /**
     * Used by showInvalidUser: opens the login screen and finishes this activity, so it is no
     * longer on the back stack.
     */
    private View.OnClickListener showInvalidUserCallback = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
            getActivity().finish();
        }
    };

    @Override
    public void showInvalidUser(@StringRes int textResource) {
        // The snackbar is indefinite, so the message stays until the user taps OK.
        SnackbarHelper.show(getActivity(), R.id.detailLayout, textResource, Snackbar.LENGTH_INDEFINITE, getString(android.R.string.ok), showInvalidUserCallback);
    }

    private View.OnClickListener showErrorLoadCallback = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The fields are re-enabled before retrying, undoing the disableFields done in
            // showErrorLoadUser; a new failure disables them again.
            SnackbarHelper.enableFields(getView());
            mPresenter.loadInterface();
        }
    };

    @Override
    public void showErrorLoadUser(@StringRes int message) {
        // Inputs are disabled while the indefinite retry snackbar is shown, and its retry action
        // re-enables them.
        SnackbarHelper.disableFields(getView());
        SnackbarHelper.show(getActivity(), R.id.detailLayout, message, Snackbar.LENGTH_INDEFINITE, getString(R.string.retry), showErrorLoadCallback);
    }

    @Override
    public void doLogout() {
        // Same navigation as the invalid-user action: opens login and finishes this activity.
        startActivity(new Intent(getActivity(), UserLoginActivity.class));
        getActivity().finish();
    }
}
