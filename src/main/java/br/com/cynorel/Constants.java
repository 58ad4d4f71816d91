/*
 * Shared constants: a log tag, numeric codes for screen results, and intent extra keys.
 */
package br.com.cynorel;

public class Constants {

    public static final String TAG = "Moving";

    /**
     * Each code is distinct, so a result handler can tell which screen or action has returned.
     */
    public static final int ACTIVITY_RESULT_FILTER = 1;
    public static final int ACTIVITY_RESULT_SEARCH = 2;
    public static final int ACTIVITY_RESULT_FAVORITE_UPDATE = 3;
    public static final int ACTIVITY_RESULT_FAVORITE_DELETE = 4;
    public static final int ACTIVITY_RESULT_REAL_ESTATE_CHOOSED = 5;

    /**
     * The package prefix keeps these keys from clashing with other extras in the same intent.
     */
    public static final String EXTRA_DATA = "br.com.cynorel.data";
    public static final String EXTRA_IDS = "br.com.cynorel.ids";
    public static final String EXTRA_URIS = "br.com.cynorel.uris";
    public static final String EXTRA_BIRTHDAY = "br.com.cynorel.birthday";
    public static final String EXTRA_TRACKER = "br.com.cynorel.tracker";
    public static final String EXTRA_NAME = "br.com.cynorel.name";
    public static final String EXTRA_PHONE = "br.com.cynorel.phone";
    public static final String EXTRA_EMAIL = "br.com.cynorel.email";
}
