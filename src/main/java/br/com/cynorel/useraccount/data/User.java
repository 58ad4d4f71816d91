/*
 * Holds one account's profile, credentials and flags as a serializable value object, and turns raw
 * fields into Portuguese display text and validity checks. Formatters replace missing values with
 * fixed fallback strings. Birthday text is parsed with java.sql.Date.valueOf each time it is
 * needed rather than stored as a date. The validators read the password fields set by the password
 * constructors, and hashCode and equals compare only some of the fields.
 */
package br.com.cynorel.useraccount.data;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;

import br.com.cynorel.utils.ValidateUtils;

import com.google.common.base.Objects;

import java.io.Serializable;
import java.sql.Date;
import java.text.MessageFormat;

public class User implements Serializable
{
    private String authToken;
    private String name;
    private String email;
    private String oldPassword;
    private String rePassword;
    private String newPassword;
    private Integer id;
    private String phone;
    /**
     * Coded gender: 1 and 2 map to labels in getGenderFormated and anything else is undefined; it
     * is read through intValue, so any Number subtype works.
     */
    private Number gender;
    /**
     * Kept as text; getBirthdayDate and isValidBirthday parse it with Date.valueOf, which accepts
     * the yyyy-mm-dd form.
     */
    private String birthday;
    private boolean agent;
    private boolean agentValidated;
    private boolean registered;
    private boolean socialLogin;
    private Integer companyId;

    public User() { }

    /**
     * Carries only the three password fields, as needed for a password change; every other field
     * stays null or false.
     */
    public User(String oldPassword, String newPassword, String rePassword)
    {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.rePassword = rePassword;
    }

    public User(@Nullable String authToken, @Nullable String name, @Nullable String email,
                @Nullable String oldPassword, @Nullable String rePassword, @Nullable String newPassword)
    {
        this.authToken = authToken;
        this.name = name;
        this.email = email;
        this.oldPassword = oldPassword;
        this.rePassword = rePassword;
        this.newPassword = newPassword;
    }

    public User(String name)
    {
        this.name = name;
    }

    public String getAuthToken() { return this.authToken; }

    public String getEmail()
    {
        return this.email;
    }

    public String getEmailFormated()
    {
        return this.email != null ? this.email : "Sem email";
    }

    public String getOldPassword()
    {
        return this.oldPassword;
    }

    public String getName()
    {
        return this.name;
    }

    public String getNameFormated()
    {
        return this.name != null ? this.name : "Sem nome";
    }

    public String getRePassword()
    {
        return this.rePassword;
    }

    // user props

    public Integer getId()
    {
        return this.id;
    }

    public String getPhone()
    {
        return this.phone;
    }

    public Number getGender()
    {
        return this.gender;
    }

    /**
     * Needs more than 7 raw characters. Parentheses and spaces are stripped and the first two
     * characters become the area code, so "(11) 98765-4321" becomes "1198765-4321" and then "(11)
     * 98765-4321"; hyphens are left in place.
     */
    public String getPhoneFormated()
    {
        if( this.phone != null && this.phone.length() > 7 )
        {
            String phone = this.phone.replace("(","").replace(")","").replace(" ","");
            return MessageFormat.format("({0}) {1}", phone.substring(0,2), phone.substring(2));
        }
        return "Sem telefone";
    }

    /**
     * Returns null, not fallback text, when gender is unset; 1 gives the male label, 2 the female
     * label, any other value the undefined label.
     */
    public String getGenderFormated()
    {
        if( this.gender != null )
        {
            if( this.gender.intValue() == 1 )
            {
                return "Masculino";
            }
            else if( this.gender.intValue() == 2 )
            {
                return "Feminino";
            }
            else
            {
                return "Indefinido";
            }
        }
        else
        {
            return null;
        }
    }

    /**
     * Unset gender reads as 0, which getGenderFormated would label undefined if it were stored.
     */
    public int getGenderNumber()
    {
        return this.gender != null ? this.gender.intValue() : 0;
    }

    public String getAgentFormated()
    {
        if ( isAgent() )
        {
            return "Sou corretor";
        }
        else
        {
            return "Não sou corretor";
        }
    }

    public String getBirthday()
    {
        return birthday;
    }

    public String getBirthdayFormated(Activity activity)
    {
        // Only null is checked here. A non-null birthday that fails to parse goes through the
        // getBirthdayDate fallback, so today's date is formatted instead of the fallback text.
        if( this.birthday != null )
        {
            // Shows day, month and year in the device's formatting, with no time of day.
            int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR;
            return DateUtils.formatDateTime(activity, getBirthdayDate().getTime(), flags);
        }
        return "Sem aniversário";
    }

    /**
     * Any parse failure, including a null birthday, yields the current moment instead of an
     * exception, so callers cannot tell a bad value from a birthday of today.
     */
    @Nullable
    public Date getBirthdayDate()
    {
        try
        {
            return Date.valueOf(this.birthday);
        }
        catch(Exception ex)
        {
            return new Date(System.currentTimeMillis());
        }
    }

    // change password

    public String getNewPassword()
    {
        return this.newPassword;
    }

    public boolean isRegistered() {
        return registered;
    }

    public boolean isSocialLogin() {
        return socialLogin;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public boolean isAgent()
    {
        return agent;
    }

    public boolean isAgentValidated()
    {
        return agentValidated;
    }

    // validação de dados

    public boolean isValidName()
    {
        // Requires at least 3 characters; a null name throws NullPointerException, so it must be
        // set before calling.
        return this.name.length() > 2;
    }

    public boolean isValidEmail()
    {
        return ValidateUtils.checkIsEmail(this.email);
    }

    public boolean isValidPassword()
    {
        // Checks the current password held in oldPassword against a minimum of 3 characters; a
        // null value throws NullPointerException.
        return this.oldPassword.length() >= 3;
    }

    public boolean isValidNewPassword()
    {
        return this.newPassword.length() >= 3;
    }

    public boolean isValidRePassword()
    {
        // A null newPassword fails early; a null rePassword fails because String.equals returns
        // false for null.
        if( newPassword == null)
        {
            return false;
        }
        return this.newPassword.equals(this.rePassword);
    }

    public boolean isValidBirthday()
    {
        try
        {
            // Valid only if the text parses and the date lies strictly before now; null or
            // malformed text lands in the catch and yields false.
            return Date.valueOf(this.birthday).getTime() < System.currentTimeMillis();
        }
        catch(Exception ex)
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Hashes a subset of the fields compared in equals (all but rePassword), so equal users
        // still hash alike.
        return Objects.hashCode(authToken, name, email, oldPassword, phone, gender, birthday, agent, agentValidated);
    }

    @Override
    public boolean equals(Object obj)
    {
        if( this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;
        User user = (User) obj;
        // Any differing field makes the whole condition true and the result false. newPassword,
        // id, registered, socialLogin and companyId take no part, and the boolean fields are boxed
        // for Objects.equal.
        return    !Objects.equal(this.authToken, user.getAuthToken())
               || !Objects.equal(this.name, user.getName())
               || !Objects.equal(this.email, user.getEmail())
               || !Objects.equal(this.oldPassword, user.getOldPassword())
               || !Objects.equal(this.rePassword, user.getRePassword())
               || !Objects.equal(this.phone, user.getPhone())
               || !Objects.equal(this.gender, user.getGender())
               || !Objects.equal(this.birthday, user.getBirthday())
               || !Objects.equal(this.agent, user.isAgent())
               || !Objects.equal(this.agentValidated, user.isAgentValidated())
                ? false : true;
    }

}
