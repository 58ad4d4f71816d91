/*
 * Connects UserLoginFragment to its views and resources and disconnects it again. The constructor
 * finds each required view under source, stores it in the fragment's field and attaches listeners.
 * Debounced click listeners call login, forgot and newAccount, and text watchers call the three
 * error-clearing listeners on every change. It keeps its own references to every view that got a
 * listener so that unbind can remove exactly those listeners and then clear the fragment's view
 * fields. unbind works only once.
 */
package br.com.cynorel.useraccount.userlogin;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

public class UserLoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private UserLoginFragment target;

  /**
   * These view and watcher references exist only so that unbind can detach the same listeners it
   * added.
   */
  private View loginButtonView;
  private View forgotTextView;
  private View emailEditView;
  private TextWatcher emailEditTextWatcher;
  private View passwordEditView;
  private TextWatcher passwordEditTextWatcher;
  private View confirmPasswordEditView;
  private TextWatcher confirmPasswordEditTextWatcher;
  private View createButtonView;

  @UiThread
  public UserLoginFragment_ViewBinding(final UserLoginFragment target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, causes a failure whose message includes the
    // description string.
    target.facebookButton = Utils.findRequiredViewAsType(source, R.id.facebookButton, "field 'facebookButton'", LoginButton.class);
    target.googleButton = Utils.findRequiredViewAsType(source, R.id.googlePlusButton, "field 'googleButton'", SignInButton.class);
    View view;
    // The description names both the field and the method, so a missing view is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'login'");
    target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so one
    // burst of taps calls login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotPasswordText, "field 'forgotText' and method 'forgot'");
    target.forgotText = Utils.castView(view, R.id.forgotPasswordText, "field 'forgotText'", TextView.class);
    forgotTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgot();
      }
    });
    view = Utils.findRequiredView(source, R.id.emailEdit, "field 'emailEdit' and method 'emailListener'");
    target.emailEdit = Utils.castView(view, R.id.emailEdit, "field 'emailEdit'", EditText.class);
    emailEditView = view;
    // Only onTextChanged forwards, so every edit to the email text calls emailListener; the other
    // two callbacks do nothing.
    emailEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.emailListener();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(emailEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.passwordEdit, "field 'passwordEdit' and method 'passwordListener'");
    target.passwordEdit = Utils.castView(view, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    passwordEditView = view;
    passwordEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.passwordListener();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.confirmPasswordEdit, "field 'confirmPasswordEdit' and method 'confirmPasswordListener'");
    target.confirmPasswordEdit = Utils.castView(view, R.id.confirmPasswordEdit, "field 'confirmPasswordEdit'", EditText.class);
    confirmPasswordEditView = view;
    confirmPasswordEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.confirmPasswordListener();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(confirmPasswordEditTextWatcher);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.floatEmailEdit, "field 'emailLayout'", TextInputLayout.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.floatPasswordEdit, "field 'passwordLayout'", TextInputLayout.class);
    target.confirmPasswordLayout = Utils.findRequiredViewAsType(source, R.id.floatConfirmPasswordEdit, "field 'confirmPasswordLayout'", TextInputLayout.class);
    target.loginSocialLayout = Utils.findRequiredViewAsType(source, R.id.loginSocialLayout, "field 'loginSocialLayout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iconView, "field 'imageView'", ImageView.class);
    // Only the click is bound here; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.createButton, "method 'newAccount'");
    createButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newAccount();
      }
    });

    // Resource values come from the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    // This boolean decides whether onActivityCreated shows the Google button.
    target.loginGoogle = res.getBoolean(R.bool.login_google_plus);
    target.facebookAppId = res.getString(R.string.facebook_app_id);
    target.facebookAppSecret = res.getString(R.string.facebook_app_secret);
    // companyId is passed to the presenter on every login path.
    target.companyId = res.getString(R.string.app_company_id);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment's view fields are nulled so it no longer holds the destroyed views.
    this.target = null;

    target.facebookButton = null;
    target.googleButton = null;
    target.loginButton = null;
    target.forgotText = null;
    target.emailEdit = null;
    target.passwordEdit = null;
    target.confirmPasswordEdit = null;
    target.emailLayout = null;
    target.passwordLayout = null;
    target.confirmPasswordLayout = null;
    target.loginSocialLayout = null;
    target.imageView = null;

    // Listeners are removed before the references are dropped, so the views can no longer call
    // into the fragment.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    forgotTextView.setOnClickListener(null);
    forgotTextView = null;
    ((TextView) emailEditView).removeTextChangedListener(emailEditTextWatcher);
    emailEditTextWatcher = null;
    emailEditView = null;
    ((TextView) passwordEditView).removeTextChangedListener(passwordEditTextWatcher);
    passwordEditTextWatcher = null;
    passwordEditView = null;
    ((TextView) confirmPasswordEditView).removeTextChangedListener(confirmPasswordEditTextWatcher);
    confirmPasswordEditTextWatcher = null;
    confirmPasswordEditView = null;
    createButtonView.setOnClickListener(null);
    createButtonView = null;
  }
}
