package br.com.cynorel.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Re-formats a number field as the user types, with a DecimalFormat pattern in Brazilian notation
 * (for example "R$ #,##0.00", "#,### m²", "## dormitórios"). The characters matched by the strip
 * regex (the pattern's prefix, suffix and separators) are removed to get back the typed digits, as
 * the screens do when they read the field. With cents on, the digits are read as cents, so typing
 * 1, 5, 0, 0 gives "R$ 15,00". A value of zero empties the field.
 */
public class NumberTextWatcher implements TextWatcher {

    private static final Locale BRAZIL = new Locale("pt", "BR");

    private final EditText mEditText;
    private final DecimalFormat mFormat;
    private final String mStripRegex;
    private final boolean mCents;

    private boolean mUpdating;

    /**
     * @param grouping whether thousands are grouped ("1.500")
     * @param cents whether the typed digits end with two decimal places
     */
    public NumberTextWatcher(EditText editText, String pattern, String stripRegex,
                             boolean grouping, boolean cents) {
        mEditText = editText;
        mFormat = new DecimalFormat(pattern, new DecimalFormatSymbols(BRAZIL));
        mFormat.setGroupingUsed(grouping);
        mStripRegex = stripRegex;
        mCents = cents;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (mUpdating) {
            return;
        }

        String digits = editable.toString().replaceAll(mStripRegex, "").replaceAll("[^0-9]", "");
        String formatted = "";
        if (!digits.isEmpty()) {
            BigDecimal value = new BigDecimal(digits);
            if (mCents) {
                value = value.movePointLeft(2);
            }
            if (value.signum() != 0) {
                formatted = mFormat.format(value);
            }
        }

        if (!formatted.equals(editable.toString())) {
            mUpdating = true;
            mEditText.setText(formatted);
            mUpdating = false;
        }

        // The cursor stays right after the last digit, so backspace removes a digit and not the
        // suffix.
        int end = 0;
        for (int i = 0; i < formatted.length(); i++) {
            if (Character.isDigit(formatted.charAt(i))) {
                end = i + 1;
            }
        }
        if (mEditText.getSelectionEnd() != end && end <= mEditText.length()) {
            mEditText.setSelection(end);
        }
    }
}
