/*
 * Connects FourFilterFragment to its layout. The constructor looks up the two text fields and two
 * buttons under the given root, stores them in the fragment's fields, and routes button clicks to
 * finishFilterListener and addThenListener. unbind reverses this by clearing the fragment's fields
 * and the click listeners, and it can succeed only once.
 */
package br.com.cynorel.firstfilter.four;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FourFilterFragment_ViewBinding implements Unbinder {
  private FourFilterFragment target;

  private View nextButtonView;

  private View thenButtonView;

  @UiThread
  public FourFilterFragment_ViewBinding(final FourFilterFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view id is missing or has another type; the quoted field
    // name appears in the error message.
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.emailEdit, "field 'emailEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'finishFilterListener'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, which keeps a quick double tap
    // from sending the save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishFilterListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.thenButton, "field 'thenButton' and method 'addThenListener'");
    target.thenButton = Utils.castView(view, R.id.thenButton, "field 'thenButton'", Button.class);
    thenButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addThenListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FourFilterFragment target = this.target;
    // target is cleared before anything else, so a second unbind call fails here instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdit = null;
    target.emailEdit = null;
    target.nextButton = null;
    target.thenButton = null;

    // The stored button views are used to drop the listeners because the fragment's fields were
    // nulled just above.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    thenButtonView.setOnClickListener(null);
    thenButtonView = null;
  }
}
