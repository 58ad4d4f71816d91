/*
 * Fills VideoActivity's developer key from string resources after the parent binding has run. The
 * one-argument constructor uses the window's decor view to reach the resources. No views are bound
 * here, so there is nothing to clear on unbind.
 */
package br.com.cynorel.detailsrealties.details;

import android.support.annotation.UiThread;
import android.view.View;

import br.com.cynorel.AbstractActivity_ViewBinding;
import br.com.cynorel.lib.R;

public class VideoActivity_ViewBinding extends AbstractActivity_ViewBinding {
  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    super(target, source);

    // The key is read through the source view's context.
    target.googleDeveloperKey = source.getContext().getResources().getString(R.string.google_developer_key);
  }
}
