/*
 * Shows an editable form for a user taken from the hosting activity's intent extras, prefills it
 * in showInformations, and sends the form values to the presenter when the activity's floating
 * button is pressed. The birthday is kept as milliseconds in a field; it is set from the user,
 * updated by the date picker and passed as is to editUser. Presenter results come back through the
 * UserEdit.View methods. These show a field error, or snackbars whose actions retry the edit, open
 * the login screen or close the activity.
 */
package br.com.cynorel.useraccount.useredit;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.lib.R;
import br.com.cynorel.useraccount.data.User;
import br.com.cynorel.useraccount.userlogin.UserLoginActivity;
import br.com.cynorel.utils.LazyImageLoader;
import br.com.cynorel.utils.Mask;
import br.com.cynorel.utils.SnackbarHelper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.github.clans.fab.FloatingActionButton;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class UserEditFragment extends AbstractFragment<UserEdit.Presenter>  implements UserEdit.View{
    /**
     * Milliseconds since the epoch, where 0 means no birthday. showInformations stores 0 when the
     * user has none, and birthdayCalendar then opens the picker on today.
     */
    private long birthday;

    @BindView(R.id.edit_name_layout)
    TextInputLayout nameLayout;
    @BindView(R.id.edit_name)
    EditText nameEdit;
    @BindView(R.id.edit_birthday_button)
    Button birthdayButton;
    @BindView(R.id.edit_gender)
    Spinner genderSpinner;
    @BindView(R.id.edit_birthday_txt)
    TextView birthdayText;
    @BindView(R.id.edit_phone)
    EditText phoneEdit;
    @BindView(R.id.edit_agent)
    CheckBox agentCheckbox;
    @BindView(R.id.user_edit_icon)
    ImageView iconView;

    /**
     * Not bound from this fragment's layout; onCustomCreateView takes it from the hosting
     * UserEditActivity.
     */
    FloatingActionButton editButton;

    private User user;

    public UserEditFragment() {
    }

    public static UserEditFragment newInstance() {
        return new UserEditFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.user_edit_frag;
    }

    @Override
    public int getMainView() {
        return R.id.user_edit_layout;
    }

    private DatePickerDialog.OnDateSetListener dateListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int day) {
                    // The calendar is set to midnight in the default time zone, and DatePicker
                    // passes a zero-based month that GregorianCalendar also expects, so January
                    // arrives as month 0.
                    Calendar myCalendar = new GregorianCalendar(year, month, day);
                    UserEditFragment.this.birthday = myCalendar.getTimeInMillis();

                    // The date is shown with its year, in a format chosen by DateUtils for the
                    // device locale.
                    String formatted = DateUtils.formatDateTime(getContext(), UserEditFragment.this.birthday,
                            DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
                    birthdayText.setText(formatted);
                }
            };

    @Override
    public void onCustomCreateView(View view, ViewGroup container) {
        ArrayAdapter<CharSequence> adapterTwo = ArrayAdapter.createFromResource(
                getActivity(), R.array.gender_options, android.R.layout.simple_spinner_item);
        adapterTwo.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(adapterTwo);

        // Setup FAB
        editButton = ((UserEditActivity) getActivity()).fabButton;
        editButton.setColorNormal(mManager.getPrimaryColor());
        editButton.setImageResource(R.drawable.ic_action_send);
        editButton.setVisibility(View.VISIBLE);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are read at click time: the spinner position as gender, the birthday
                // field in milliseconds, and the agent checkbox state.
                mPresenter.editUser(nameEdit.getText().toString(), phoneEdit.getText().toString(),
                        genderSpinner.getSelectedItemPosition(), UserEditFragment.this.birthday,
                        agentCheckbox.isChecked());
            }
        });


        // The activity must be started with a User extra under "user", because showInformations
        // reads that user's fields directly.
        Bundle bundle = getActivity().getIntent().getExtras();
        user = (User) bundle.get("user");

        // Applies the given pattern to the phone field whenever its text changes.
        phoneEdit.addTextChangedListener(new Mask("(##) #########", false, phoneEdit));
        iconView.setBackgroundColor(mManager.getBackgroundMenuColor());
        LazyImageLoader.getInstance(getContext()).displayImage(mManager.getLogoUrl(), iconView);

        birthdayButton.getBackground().setColorFilter(mManager.getSecondaryColor(), PorterDuff.Mode.MULTIPLY);

        // Runs last, after the adapter and mask are attached, so setSelection has items to choose
        // from and the phone text passes through the mask's listener.
        showInformations();
    }

    private void showInformations() {
        nameEdit.setText(user.getName());

        String phone = user.getPhoneFormated();

        // A phone equal to the fixed placeholder text, ignoring case, is shown as an empty field,
        // so the placeholder is not sent back by editUser.
        phoneEdit.setText(phone.equalsIgnoreCase("Sem Telefone")? "" : user.getPhoneFormated());
        // The gender number is used directly as the spinner position, so it has to index into the
        // gender_options array.
        genderSpinner.setSelection(user.getGenderNumber());
        agentCheckbox.setChecked(user.isAgent());

        // A missing birthday becomes 0, which birthdayCalendar treats as unset.
        birthday = user.getBirthdayDate() != null? user.getBirthdayDate().getTime() : 0;
        birthdayText.setText(user.getBirthdayFormated(getActivity()));
    }

    @OnTextChanged(R.id.edit_name)
    public void nameListener() {
        // Clears the error set by showInvalidName as soon as the name text changes.
        nameLayout.setErrorEnabled(false);
    }

    @OnClick({R.id.edit_birthday_button, R.id.edit_birthday_txt})
    public void birthdayCalendar() {
        Calendar myCalendar = Calendar.getInstance();

        // With no birthday the picker opens on the current date; otherwise it opens on the stored
        // one.
        if(birthday != 0)
            myCalendar.setTimeInMillis(birthday);

        new DatePickerDialog(getActivity(), R.style.AlertDialogTheme, dateListener,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void showInvalidName() {
        nameLayout.setErrorEnabled(true);
        nameLayout.setError(getString(R.string.invalid_name));
    }

    @Override
    public void showInvalidToken() {
        // Fields are disabled and the snackbar stays until its OK action is used, and that action
        // opens the login screen.
        SnackbarHelper.disableFields(getView());
        SnackbarHelper.show(getActivity(), R.id.detailLayout, R.string.user_unautenticated, Snackbar.LENGTH_INDEFINITE, getString(android.R.string.ok), showInvalidUserCallback);
    }

    @Override
    public void showSuccessEdit() {
        // The button is made unfocusable, disabled and unclickable, so it cannot send again while
        // the success snackbar waits for its action.
        editButton.setFocusable(false);
        editButton.setEnabled(false);
        editButton.setClickable(false);

        SnackbarHelper.disableFields(getView());
        SnackbarHelper.show(getActivity(), R.id.user_edit_layout, R.string.informations_changed, Snackbar.LENGTH_INDEFINITE, getString(R.string.next), showSuccessCallback);
    }

    @Override
    public void showCommunicationFailure() {
        // The fields are left as they are here; the retry action enables them and sends the
        // current form again.
        SnackbarHelper.show(getActivity(), R.id.user_edit_layout, R.string.communication_failure, Snackbar.LENGTH_INDEFINITE, getString(R.string.retry), showErrorLoadCallback);
    }

    private View.OnClickListener showInvalidUserCallback = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent it = new Intent(getActivity(), UserLoginActivity.class);
            startActivity(it);
            // Finishing removes the edit screen, so going back from the login screen does not
            // return to it.
            getActivity().finish();
        }
    };

    private View.OnClickListener showErrorLoadCallback = new View.OnClickListener(){
        public void onClick(View view){
            // Fields are enabled first because earlier snackbars may have disabled them; then the
            // same editUser call as the floating button is repeated with the current values.
            SnackbarHelper.enableFields(getView());
            mPresenter.editUser(nameEdit.getText().toString(), phoneEdit.getText().toString(),
                                genderSpinner.getSelectedItemPosition(), birthday,
                                agentCheckbox.isChecked());
        }
    };

    private View.OnClickListener showSuccessCallback = new View.OnClickListener(){
        public void onClick(View view){
            getActivity().finish();
        }
    };
}
