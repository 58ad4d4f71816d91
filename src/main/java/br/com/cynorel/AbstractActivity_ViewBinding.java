/*
 * Looks up the optional fabDefault button in the activity's window decor view, assigns it to
 * AbstractActivity.fabButton, and clears that field again on unbind.
 */
package br.com.cynorel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;

public class AbstractActivity_ViewBinding implements Unbinder {
  private AbstractActivity target;

  @UiThread
  public AbstractActivity_ViewBinding(AbstractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbstractActivity_ViewBinding(AbstractActivity target, View source) {
    this.target = target;

    // This is an optional lookup, so a layout without the view leaves fabButton null instead of
    // failing.
    target.fabButton = Utils.findOptionalViewAsType(source, R.id.fabDefault, "field 'fabButton'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabButton = null;
  }
}
