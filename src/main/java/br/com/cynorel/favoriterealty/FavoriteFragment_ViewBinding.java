/*
 * Binds FavoriteFragment's view fields to widgets in an inflated layout and clears them again. The
 * constructor looks up each id under the source view and assigns it with a type check. unbind sets
 * every field to null, so the fragment keeps no references to destroyed views.
 */
package br.com.cynorel.favoriterealty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import br.com.cynorel.lib.R;
import br.com.cynorel.view.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FavoriteFragment_ViewBinding implements Unbinder {
  private FavoriteFragment target;

  @UiThread
  public FavoriteFragment_ViewBinding(FavoriteFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.evaluationRating, "field 'ratingBar'", RatingBar.class);
    target.visitedBox = Utils.findRequiredViewAsType(source, R.id.visitedBox, "field 'visitedBox'", CheckBox.class);
    target.scheduleText = Utils.findRequiredViewAsType(source, R.id.scheduleText, "field 'scheduleText'", TextView.class);
    target.scheduleButton = Utils.findRequiredViewAsType(source, R.id.scheduleButton, "field 'scheduleButton'", Button.class);
    target.cardSchedule = Utils.findRequiredViewAsType(source, R.id.cardSchedule, "field 'cardSchedule'", CardView.class);
    target.notesEdit = Utils.findRequiredViewAsType(source, R.id.notesEdit, "field 'notesEdit'", EditText.class);
    target.bottomSaveButton = Utils.findRequiredViewAsType(source, R.id.toolbarFooterFavorite, "field 'bottomSaveButton'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.favoriteScroll, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.visitedBox = null;
    target.scheduleText = null;
    target.scheduleButton = null;
    target.cardSchedule = null;
    target.notesEdit = null;
    target.bottomSaveButton = null;
    target.scrollView = null;
  }
}
