/*
 * Formats EditText input against a pattern in which '#' marks a typed character and every other
 * character is a literal. On each change, the literals are stripped and, if the input grew,
 * re-inserted with mask before the result is written back. The change event caused by that write
 * only records the new state. The constructor registers only the focus listener, so onTextChanged
 * runs only once the instance is also added to the field as a TextWatcher.
 */
package br.com.cynorel.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.HashSet;
import java.util.Set;

public final class Mask implements TextWatcher, View.OnFocusChangeListener {

    private String mMask;

    private final boolean mAllowZero;

    private Set<String> symbolMask = new HashSet<>();

    private boolean isUpdating;

    /**
     * Unmasked text after the last write; comparing against it tells typing apart from deleting.
     */
    private String old = "";

    private EditText mEditText;

    public Mask(String mask, boolean allowZero, EditText view) {
        mMask = mask;
        mEditText = view;
        view.setOnFocusChangeListener(this);
        mAllowZero = allowZero;
        initSymbolMask();
    }

    private void initSymbolMask() {
        for (int i = 0; i < mMask.length(); i++) {
            char c = mMask.charAt(i);
            if (c != '#') {
                symbolMask.add(String.valueOf(c));
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence str, int start, int before, int count) {
        String changedText = unmask(str.toString(), symbolMask);

        // setText below fires this method again, and that pass only stores the new unmasked text.
        if (isUpdating) {
            old = changedText;
            isUpdating = false;
            return;
        }

        String masked;

        if (changedText.length() > old.length()) {
            masked = mask(mMask, changedText);

        } else {
            // On deletion the text is kept as typed, but a trailing literal is dropped so that
            // backspacing onto a literal removes it too.
            masked = str.toString();

            if (str.length() > 0) {
                char current = str.charAt(str.length() - 1);
                if (symbolMask.contains(String.valueOf(current))) {
                    masked = masked.substring(0, masked.length() - 1);
                }
            }
        }

        isUpdating = true;

        // Without allowZero, a leading 0, alone or after "(", is cleared.
        if (!mAllowZero && ((str.toString().equals("0") && start == 0) || (str.toString().equals("(0") && start == 1)))
            masked = "";

        // For a 15-character mask, when the edit starts at index 3 to 5 and the raw text does not
        // end in '9', the last character is dropped.
        if (masked.length() > 0 && mMask.length() == 15 && str.toString().charAt(str.toString().length() - 1) != '9') {
            if (start >= 3 && start <= 5) {
                masked = masked.substring(0, masked.length() - 1);
            }
        }

        mEditText.setText(masked);
        mEditText.setSelection(masked.length());
    }

    public static String unmask(String text, Set<String> mask) {
        String returnString;

        for (String string : mask) {
            returnString = "[" + string + "]";
            text = text.replaceAll(returnString, "");
        }

        return text;
    }

    public static String mask(String mask, String text) {
        String masked = "";

        int index = 0;

        // Each '#' takes the next text character, and running out of text stops the loop. With
        // mask "(##) ####", the text "12" gives "(12) " and "1234" gives "(12) 34".
        for (char maskChar : mask.toCharArray()) {
            if (maskChar != '#') {
                masked += maskChar;

            } else {
                try {
                    masked += text.charAt(index);
                    index++;
                } catch (Exception e) {
                    break;
                }
            }
        }

        return masked;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            EditText editText = (EditText) v;
            // The length is compared with the whole mask, literals included, so only completely
            // filled input survives leaving the field.
            if (editText.getText().length() < mMask.length()) {
                editText.setText("");
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void afterTextChanged(Editable s) { }
}
