/*
 * Binds GalleryActivity's galleryText to the R.id.galleryText view inside the source view, after
 * the parent binding has run, and clears it on unbind. The one-argument constructor uses the
 * window's decor view as the source.
 */
package br.com.cynorel.detailsrealties.details;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import br.com.cynorel.AbstractActivity_ViewBinding;
import br.com.cynorel.lib.R;

import butterknife.internal.Utils;

public class GalleryActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private GalleryActivity target;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails if the view is missing or is not a TextView.
    target.galleryText = Utils.findRequiredViewAsType(source, R.id.galleryText, "field 'galleryText'", TextView.class);
  }

  @Override
  public void unbind() {
    GalleryActivity target = this.target;
    // unbind works once; a second call throws because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryText = null;

    super.unbind();
  }
}
