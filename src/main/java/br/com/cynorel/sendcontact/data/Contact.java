/*
 * Holds the values of a contact form and checks them before sending. isEmpty reports the first
 * required field that is blank, and isValidEmail checks the email format. Each check returns
 * Android resource ids that the caller can use to show the error, with 0 meaning no error. The
 * contact is then passed to SendContactDataSource.sendContact. Equality looks only at name, phone
 * and email, so contacts that differ only in message or entity count as equal.
 */
package br.com.cynorel.sendcontact.data;

import android.support.annotation.NonNull;

import br.com.cynorel.lib.R;
import br.com.cynorel.utils.ValidateUtils;

import com.google.common.base.Objects;
import com.google.common.base.Strings;

/**
 * Immutable object that represents the Contact information.
 */
public final class Contact {

    @NonNull
    private final String mName;

    @NonNull
    private final String mPhone;

    @NonNull
    private final String mCellPhone;

    @NonNull
    private final String mEmail;

    @NonNull
    private final String mMessage;

    @NonNull
    private final long mEntityId;

    @NonNull
    private final int mEntity;

    @NonNull
    private final String mEmails;

    public Contact(@NonNull String name,
                   @NonNull String phone,
                   @NonNull String cellPhone,
                   @NonNull String mail,
                   @NonNull String message,
                   @NonNull long entityId,
                   @NonNull int entity,
                   @NonNull String emails) {
        mName = name;
        mPhone = phone;
        mCellPhone = cellPhone;
        mEmail = mail;
        mMessage = message;
        mEntityId = entityId;
        mEntity = entity;
        mEmails = emails;
    }

    @NonNull
    public long getEntityId() {
        return mEntityId;
    }

    @NonNull
    public int getEntity() {
        return mEntity;
    }

    @NonNull
    public String getEmails() {
        return mEmails;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    @NonNull
    public String getEmail() {
        return mEmail;
    }

    @NonNull
    public String getPhone() {
        // Prefers the cell phone when it is set. With cellPhone "" and phone "5550", the result is
        // "5550". With both set, the result is the cell phone.
        return !Strings.isNullOrEmpty(mCellPhone) ? mCellPhone : mPhone;
    }

    @NonNull
    public String getMessage() {
        return mMessage;
    }

    /**
     * Returns a pair: a string resource for the message, then the id of the layout to flag. Fields
     * are checked in the order name, phone, email, message, and only the first blank one is
     * reported. Null and "" both count as blank.
     */
    public int[] isEmpty() {
        // Stays {0, 0} when every required field is filled, so callers test for 0 to tell that
        // nothing is missing.
        int[] error = new int[]{0, 0};
        if (Strings.isNullOrEmpty(mName)) {
            error[0] = R.string.hint_name;
            error[1] = R.id.sendContactNameLayout;
            return error;
        } else if (Strings.isNullOrEmpty(mPhone) && Strings.isNullOrEmpty(mCellPhone)) {
            error[0] = R.string.Phone_and_Cellphone;
            error[1] = R.id.sendContactPhoneLayout;
            return error;
        } else if (Strings.isNullOrEmpty(mEmail)) {
            error[0] = R.string.hint_email;
            error[1] = R.id.sendContactEmailLayout;
            return error;
        } else if (Strings.isNullOrEmpty(mMessage)) {
            error[0] = R.string.hint_message;
            error[1] = R.id.sendContactMessageLayout;
            return error;
        }
        return error;
    }

    /**
     * Returns R.string.hint_email when ValidateUtils.checkIsEmail rejects the address, otherwise
     * 0. Run isEmpty first, since this check does not single out a blank email.
     */
    public int isValidEmail() {
        if (!ValidateUtils.checkIsEmail(mEmail)) return R.string.hint_email;
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Compares only name, phone and email, the same three fields hashCode uses, so the equals
        // and hashCode contract holds.
        final Contact contact = (Contact) o;
        return Objects.equal(this.mName, contact.mName) &&
                Objects.equal(this.mPhone, contact.mPhone) &&
                Objects.equal(this.mEmail, contact.mEmail);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mName, mEmail, mPhone);
    }
}
