/*
 * Butter Knife binding that, on construction, finds the R.id.progressBar view in source and
 * assigns it to the target's imageView, failing if the view is absent or not an ImageView. unbind
 * clears the field and throws if called twice.
 */
package br.com.cynorel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MovingProgressBar_ViewBinding implements Unbinder {
  private MovingProgressBar target;

  @UiThread
  public MovingProgressBar_ViewBinding(MovingProgressBar target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovingProgressBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
