/*
 * Connects the view fields of an AboutFragment to the views with the matching ids inside a given
 * root view, and clears them again on unbind. The constructor looks up all nine views at once and
 * keeps the fragment, so one unbind call can drop every reference. After that the binding is
 * spent, and a second unbind fails.
 */
package br.com.cynorel.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind and is null afterwards; the unbind method uses it to
   * tell whether it has already run.
   */
  private AboutFragment target;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the source view or points to a view of
    // another type. The quoted field name appears in that error message.
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneView'", TextView.class);
    target.versionView = Utils.findRequiredViewAsType(source, R.id.versionText, "field 'versionView'", TextView.class);
    target.websiteView = Utils.findRequiredViewAsType(source, R.id.websiteText, "field 'websiteView'", TextView.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.emailText, "field 'emailView'", TextView.class);
    target.aboutView = Utils.findRequiredViewAsType(source, R.id.aboutText, "field 'aboutView'", TextView.class);
    target.aboutTwoView = Utils.findRequiredViewAsType(source, R.id.about2Text, "field 'aboutTwoView'", TextView.class);
    target.aboutTreeView = Utils.findRequiredViewAsType(source, R.id.about3Text, "field 'aboutTreeView'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'image'", ImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment let go of the views of a destroyed layout.
    target.phoneView = null;
    target.versionView = null;
    target.websiteView = null;
    target.emailView = null;
    target.aboutView = null;
    target.aboutTwoView = null;
    target.aboutTreeView = null;
    target.image = null;
    target.imageLayout = null;
  }
}
