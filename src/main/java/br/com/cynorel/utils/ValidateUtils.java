package br.com.cynorel.utils;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Input checks shared by the forms.
 */
public class ValidateUtils {

    /**
     * @return <code>true</code> when the text is an e-mail address; null or empty is not.
     */
    public static boolean checkIsEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
