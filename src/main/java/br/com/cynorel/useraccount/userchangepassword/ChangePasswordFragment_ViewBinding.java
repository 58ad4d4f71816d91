/*
 * Connects the fragment's annotated fields and handlers to the views of its layout. The
 * constructor looks up each required view by id, casts it, stores it in the fragment, and attaches
 * a text watcher or click listener that calls the matching fragment method. It keeps its own
 * references to those views and listeners so unbind can detach exactly what it attached. unbind
 * clears every field and listener and may run only once.
 */
package br.com.cynorel.useraccount.userchangepassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ChangePasswordFragment target;

  /**
   * Each edit view is kept together with its watcher because removeTextChangedListener needs the
   * same watcher instance that was added.
   */
  private View currentPasswordEditView;
  private TextWatcher currentPasswordTextWatcher;
  private View newPasswordEditView;
  private TextWatcher newPasswordTextWatcher;
  private View confirmPasswordEditView;
  private TextWatcher confirmPasswordTextWatcher;
  private View forgotPasswordTextView;

  /**
   * Must run on the UI thread; a missing id or a view of the wrong type makes the lookup helpers
   * throw, and the quoted description names the field and method involved.
   */
  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.currentPasswordEdit, "field 'currentPasswordEdit' and method 'currentPasswordListener'");
    target.currentPasswordEdit = Utils.castView(view, R.id.currentPasswordEdit, "field 'currentPasswordEdit'", EditText.class);
    currentPasswordEditView = view;
    // Only onTextChanged forwards to the fragment, and its arguments are ignored; it fires on
    // every change, including text set by code.
    currentPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.currentPasswordListener();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(currentPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.newPasswordEdit, "field 'newPasswordEdit' and method 'newPasswordListener'");
    target.newPasswordEdit = Utils.castView(view, R.id.newPasswordEdit, "field 'newPasswordEdit'", EditText.class);
    newPasswordEditView = view;
    newPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.newPasswordListener();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(newPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.confirmPasswordEdit, "field 'confirmPasswordEdit' and method 'confirmPasswordListener'");
    target.confirmPasswordEdit = Utils.castView(view, R.id.confirmPasswordEdit, "field 'confirmPasswordEdit'", EditText.class);
    confirmPasswordEditView = view;
    confirmPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.confirmPasswordListener();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(confirmPasswordTextWatcher);
    // The layouts and the image are bound as fields only, with no listeners, so unbind just nulls
    // them.
    target.currentPasswordLayout = Utils.findRequiredViewAsType(source, R.id.floatCurrentPasswordEdit, "field 'currentPasswordLayout'", TextInputLayout.class);
    target.newPasswordLayout = Utils.findRequiredViewAsType(source, R.id.floatNewPasswordEdit, "field 'newPasswordLayout'", TextInputLayout.class);
    target.confirmPasswordLayout = Utils.findRequiredViewAsType(source, R.id.floatConfirmPasswordEdit, "field 'confirmPasswordLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.forgotPasswordText, "field 'forgotPasswordText' and method 'forgotPassword'");
    target.forgotPasswordText = Utils.castView(view, R.id.forgotPasswordText, "field 'forgotPasswordText'", TextView.class);
    forgotPasswordTextView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so
    // rapid taps open the recovery screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // Clearing target first makes any repeated call fail at this check instead of running against
    // null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentPasswordEdit = null;
    target.newPasswordEdit = null;
    target.confirmPasswordEdit = null;
    target.currentPasswordLayout = null;
    target.newPasswordLayout = null;
    target.confirmPasswordLayout = null;
    target.forgotPasswordText = null;
    target.imageView = null;

    ((TextView) currentPasswordEditView).removeTextChangedListener(currentPasswordTextWatcher);
    // Watchers are removed from the same views they were added to; otherwise those views would
    // keep calling into the released fragment.
    currentPasswordTextWatcher = null;
    currentPasswordEditView = null;
    ((TextView) newPasswordEditView).removeTextChangedListener(newPasswordTextWatcher);
    newPasswordTextWatcher = null;
    newPasswordEditView = null;
    ((TextView) confirmPasswordEditView).removeTextChangedListener(confirmPasswordTextWatcher);
    confirmPasswordTextWatcher = null;
    confirmPasswordEditView = null;
    // Removing the click listener drops that listener's reference to the fragment.
    forgotPasswordTextView.setOnClickListener(null);
    forgotPasswordTextView = null;
  }
}
