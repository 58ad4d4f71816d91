/*
 * Shows the loan simulation form and passes its input to the presenter. onCustomCreateView fills
 * the two spinners and hooks up the host's floating button, click listeners and money text
 * watchers. It also loads the logo URL from mManager into the image view. Tapping the button runs
 * validateForm and, only if it passes, calls request with the field text, the stored birthday
 * month and year, the state item and the order position. The presenter answers through openUrl or
 * showSuccess; showSuccess forwards the results, the host intent's contact extras and the form
 * text to the details screen.
 */
package br.com.cynorel.melhortaxa.simulator;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.lib.R;
import br.com.cynorel.melhortaxa.data.MelhorTaxaDisplay;
import br.com.cynorel.melhortaxa.details.MelhorTaxaSimulatorDetailsActivity;
import br.com.cynorel.text.NumberTextWatcher;
import br.com.cynorel.utils.ActivityUtils;
import br.com.cynorel.utils.LazyImageLoader;
import br.com.cynorel.utils.SnackbarHelper;

import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MelhorTaxaSimulatorFragment extends AbstractFragment<MelhorTaxaSimulator.Presenter> implements MelhorTaxaSimulator.View {

    @BindView(R.id.mEditRealtyPrice)
    EditText mEditRealtyPrice;
    @BindView(R.id.mEditFinancialPrice)
    EditText mEditFinancialPrice;
    @BindView(R.id.mEditInstallments)
    EditText mEditInstallments;
    @BindView(R.id.mEditRevenue)
    EditText mEditRevenue;

    @BindView(R.id.mTxtBirthday)
    TextView mTxtBirthday;

    @BindView(R.id.mSpinnerState)
    Spinner mSpinnerState;

    @BindView(R.id.mSpinnerOrder)
    Spinner mSpinnerOrder;

    @BindView(R.id.mTxtPrivacy)
    TextView mTxtPrivacy;
    @BindView(R.id.mTxtTerms)
    TextView mTxtTerms;

    @BindView(R.id.mChkTerms)
    CheckBox mChkTerms;

    @BindView(R.id.companyImageView)
    ImageView companyImageView;

    /**
     * Birthday fields, changed only by onDateSet; if no date is picked, 1/1/1969 is sent. mMonth
     * holds 1-12, not Calendar's zero-based month.
     */
    private int mDay = 1;
    private int mMonth = 1;
    private int mYear = 1969;

    public MelhorTaxaSimulatorFragment() {
    }

    public static MelhorTaxaSimulatorFragment newInstance() {
        return new MelhorTaxaSimulatorFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.melhor_taxa_simulator_frag;
    }

    @Override
    public void onCustomCreateView(View view, ViewGroup container) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.state_options, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerState.setAdapter(adapter);

        adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.order_options, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerOrder.setAdapter(adapter);

        // Casts the host to MelhorTaxaSimulatorActivity to reach its button, so this fragment
        // works only inside that activity.
        final FloatingActionButton fabButton = ((MelhorTaxaSimulatorActivity) getActivity()).fabButton;

        fabButton.setImageResource(R.drawable.ic_action_send);
        fabButton.setVisibility(View.VISIBLE);
        fabButton.setOnClickListener(sendListener);


        mTxtBirthday.setOnClickListener(birthdayListener);
        mTxtPrivacy.setOnClickListener(privacyListener);
        mTxtTerms.setOnClickListener(termsListener);

        // The three money fields get the same pattern and character set; mEditInstallments gets no
        // watcher and is parsed as a plain integer in validateForm.
        mEditRealtyPrice.addTextChangedListener(new NumberTextWatcher(mEditRealtyPrice, "R$ #,##0.00", "[R$ ,.]", true, true));
        mEditFinancialPrice.addTextChangedListener(new NumberTextWatcher(mEditFinancialPrice, "R$ #,##0.00", "[R$ ,.]", true, true));
        mEditRevenue.addTextChangedListener(new NumberTextWatcher(mEditRevenue, "R$ #,##0.00", "[R$ ,.]", true, true));

        companyImageView.setBackgroundColor(mManager.getBackgroundMenuColor());
        LazyImageLoader.getInstance(getContext()).displayImage(mManager.getLogoUrl(), companyImageView);
    }

    private View.OnClickListener sendListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (validateForm()) {
                // Sends the raw text of each field. The state is the selected item cast to String,
                // while the order is sent only as its position index (0 for the first option).
                mPresenter.request(mEditRealtyPrice.getText().toString(),
                        mEditFinancialPrice.getText().toString(),
                        mEditInstallments.getText().toString(),
                        mEditRevenue.getText().toString(),
                        mMonth,
                        mYear,
                        (String) mSpinnerState.getSelectedItem(),
                        mSpinnerOrder.getSelectedItemPosition());

            }
        }
    };

    private View.OnClickListener privacyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mPresenter.requestUrlPrivacy();
        }
    };

    private View.OnClickListener termsListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mPresenter.requestUrlTerms();
        }
    };

    private View.OnClickListener birthdayListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showPickerDialog();
        }
    };

    private void showPickerDialog() {
        // The dialog opens on today's date each time, not on a previously chosen birthday. These
        // locals hide the fields of the same names and hold a zero-based month, as
        // DatePickerDialog expects.
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                R.style.AlertDialogTheme, MelhorTaxaSimulatorFragment.this, mYear, mMonth, mDay);
        // Capping at the current time stops a birthday from being picked in the future.
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        datePickerDialog.show();
    }

    private boolean validateForm() {
        // Rules are checked in order: empty fields, then installment range, then the terms box.
        // Only the first failure is shown.
        if (mEditRealtyPrice.getText().toString().isEmpty()
                || mEditFinancialPrice.getText().toString().isEmpty()
                || mEditInstallments.getText().toString().isEmpty()
                || mEditRevenue.getText().toString().isEmpty()
                ) {
            SnackbarHelper.show(getActivity(), R.id.melhorTaxaLayout, R.string.error_all_fields_must_be_filled, 0, "Ok", null);
            return false;
        } else {
            int installments;
            try {
                // Text that is not a whole number maps to -1, which the range check below then
                // rejects.
                installments = Integer.parseInt(mEditInstallments.getText().toString());
            } catch (NumberFormatException e) {
                installments = -1;
            }
            // Accepts 60 to 420 inclusive: "60" and "420" pass, while "59", "421" and "abc" (as
            // -1) fail.
            if (installments < 60 || installments > 420) {
                SnackbarHelper.show(getActivity(), R.id.melhorTaxaLayout, R.string.error_melhor_taxa_range, 0, "Ok", null);
                return false;
            } else {
                if (!mChkTerms.isChecked()) {
                    SnackbarHelper.show(getActivity(), R.id.melhorTaxaLayout, R.string.error_checked_privacy, 0, "Ok", null);
                    return false;
                }

                return true;
            }
        }


    }

    @Override
    public void openUrl(String url) {
        // Uri.parse does not validate the URL; if no app handles ACTION_VIEW for it, startActivity
        // throws ActivityNotFoundException.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    @Override
    public void showSuccess(List<MelhorTaxaDisplay> data) {
        Intent intent = new Intent(getActivity().getApplicationContext(), MelhorTaxaSimulatorDetailsActivity.class);
        // Copied into an ArrayList so the Serializable putExtra overload is chosen, since List
        // itself is not Serializable.
        intent.putExtra("br.com.cynorel.data", new ArrayList<>(data));
        // These four values are passed through from the intent that opened the host activity.
        // getExtras() is dereferenced directly, so that intent must carry extras.
        intent.putExtra("br.com.cynorel.ids", getActivity().getIntent().getExtras().getInt("br.com.cynorel.ids"));
        intent.putExtra("br.com.cynorel.email", getActivity().getIntent().getExtras().getString("br.com.cynorel.email"));
        intent.putExtra("br.com.cynorel.name", getActivity().getIntent().getExtras().getString("br.com.cynorel.name"));
        intent.putExtra("br.com.cynorel.phone", getActivity().getIntent().getExtras().getString("br.com.cynorel.phone"));
        // Day/month/year with no padding and a 1-12 month: a birthday of 5 March 1990 becomes
        // "5/3/1990".
        intent.putExtra("br.com.cynorel.birthday", String.format("%d/%d/%d", mDay, mMonth, mYear));
        intent.putExtra("valorImovel", mEditRealtyPrice.getText().toString());
        intent.putExtra("valorFinanciamento", mEditFinancialPrice.getText().toString());
        intent.putExtra("parcelas", mEditInstallments.getText().toString());
        intent.putExtra("renda", mEditRevenue.getText().toString());

        startActivity(intent);
        ActivityUtils.setAnimationOnClosed(this);
    }

    /**
     * The month arrives zero-based, as in Calendar.MONTH, and is stored as the month itself (1-12),
     * which the service expects.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The Calendar is used only to format the date for display; the fields below keep the raw
        // values.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        mYear = year;
        // Example: picking March delivers month 2, which is stored as 3.
        mMonth = month + 1;
        mDay = day;

        // Shows the date with its year in the device locale's format; the label is the only thing
        // that changes on screen.
        final String selectedDate = DateUtils.formatDateTime(getActivity(), calendar.getTimeInMillis(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);

        mTxtBirthday.setText(selectedDate);
    }

    @Override
    public int getMainView() {
        // Returns the layout id that the snackbars in validateForm also target.
        return R.id.melhorTaxaLayout;
    }
}
