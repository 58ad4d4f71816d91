/*
 * Binds a NewAccountFragment to the views in its layout. The constructor looks up each required
 * view by id and stores it in the fragment's fields. It attaches a debounced click listener to the
 * create button, and a text watcher to each of the four inputs that forwards every change to the
 * fragment's matching listener method. The constructor runs on the UI thread before the fragment
 * uses these fields. unbind reverses the binding: it nulls the fragment's fields and detaches the
 * same listener objects, and it may run only once.
 */
package br.com.cynorel.useraccount.usernewaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewAccountFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private NewAccountFragment target;

  /**
   * The raw views and watcher instances are kept because removal in unbind needs the exact objects
   * that were attached.
   */
  private View createButtonView;

  private View emailEditView;

  private TextWatcher emailEditTextWatcher;

  private View nameEditView;

  private TextWatcher nameEditTextWatcher;

  private View passwordEditView;

  private TextWatcher passwordEditTextWatcher;

  private View rePasswordEditView;

  private TextWatcher rePasswordEditTextWatcher;

  @UiThread
  public NewAccountFragment_ViewBinding(final NewAccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the description text names the
    // field and method in that failure.
    view = Utils.findRequiredView(source, R.id.createButton, "field 'createButton' and method 'create'");
    // castView fails if the found view is not a Button, rather than leaving a wrongly typed field.
    target.createButton = Utils.castView(view, R.id.createButton, "field 'createButton'", Button.class);
    createButtonView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // leads to a single create call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
    view = Utils.findRequiredView(source, R.id.emailEdit, "field 'emailEdit' and method 'emailListener'");
    target.emailEdit = Utils.castView(view, R.id.emailEdit, "field 'emailEdit'", EditText.class);
    emailEditView = view;
    // Only onTextChanged forwards, with no arguments, so the fragment must read the field's
    // current text itself; programmatic text changes trigger it too.
    emailEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.emailListener();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(emailEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.nameEdit, "field 'nameEdit' and method 'nameListener'");
    target.nameEdit = Utils.castView(view, R.id.nameEdit, "field 'nameEdit'", EditText.class);
    nameEditView = view;
    nameEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.nameListener();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.passwordEdit, "field 'passwordEdit' and method 'passwordListener'");
    target.passwordEdit = Utils.castView(view, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    passwordEditView = view;
    passwordEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.passwordListener();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordEditTextWatcher);
    // The layout id confirmPasswordEdit feeds the field rePasswordEdit, so the layout and the code
    // use different names for the confirmation input.
    view = Utils.findRequiredView(source, R.id.confirmPasswordEdit, "field 'rePasswordEdit' and method 'rePasswordListener'");
    target.rePasswordEdit = Utils.castView(view, R.id.confirmPasswordEdit, "field 'rePasswordEdit'", EditText.class);
    rePasswordEditView = view;
    rePasswordEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.rePasswordListener();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(rePasswordEditTextWatcher);
    // The layouts and the image get no listeners, so unbind only nulls them.
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.floatEmailEdit, "field 'emailLayout'", TextInputLayout.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.floatNameEdit, "field 'nameLayout'", TextInputLayout.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.floatPasswordEdit, "field 'passwordLayout'", TextInputLayout.class);
    target.rePasswordLayout = Utils.findRequiredViewAsType(source, R.id.floatConfirmPasswordEdit, "field 'rePasswordLayout'", TextInputLayout.class);
    target.companyImage = Utils.findRequiredViewAsType(source, R.id.companyImage, "field 'companyImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAccountFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields marks the binding as released even if a later step
    // fails.
    this.target = null;

    target.createButton = null;
    target.emailEdit = null;
    target.nameEdit = null;
    target.passwordEdit = null;
    target.rePasswordEdit = null;
    target.emailLayout = null;
    target.nameLayout = null;
    target.passwordLayout = null;
    target.rePasswordLayout = null;
    target.companyImage = null;

    // The anonymous listeners capture the fragment, so removing them stops views that outlive the
    // binding from keeping it reachable.
    createButtonView.setOnClickListener(null);
    createButtonView = null;
    ((TextView) emailEditView).removeTextChangedListener(emailEditTextWatcher);
    emailEditTextWatcher = null;
    emailEditView = null;
    ((TextView) nameEditView).removeTextChangedListener(nameEditTextWatcher);
    nameEditTextWatcher = null;
    nameEditView = null;
    ((TextView) passwordEditView).removeTextChangedListener(passwordEditTextWatcher);
    passwordEditTextWatcher = null;
    passwordEditView = null;
    ((TextView) rePasswordEditView).removeTextChangedListener(rePasswordEditTextWatcher);
    rePasswordEditTextWatcher = null;
    rePasswordEditView = null;
  }
}
