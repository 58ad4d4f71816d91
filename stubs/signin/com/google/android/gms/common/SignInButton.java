/*
 * Stand-in for com.google.android.gms.common.SignInButton: a plain button with one look.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

public class SignInButton extends Button {

    public static final int SIZE_STANDARD = 0;

    public SignInButton(Context context) {
        this(context, null);
    }

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (TextUtils.isEmpty(getText())) {
            setText("Sign in with Google");
        }
    }

    /**
     * The stand-in has a single size.
     */
    public void setSize(int buttonSize) {
    }
}
