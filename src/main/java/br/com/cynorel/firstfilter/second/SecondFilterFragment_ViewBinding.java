/*
 * Binds SecondFilterFragment's fields to views found in the inflated layout, routes clicks to its
 * handler methods, and undoes all of it in unbind. Each of the ten bedroom and vacancy boxes is
 * both assigned to a field and given a listener that calls bedroomsVacanciesClickListener. The
 * next and jump buttons only get click listeners. Each clickable view is also kept in a field
 * here, so unbind can detach its listener after the fragment's fields are cleared.
 */
package br.com.cynorel.firstfilter.second;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SecondFilterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind. unbind uses it as the marker that the bindings
   * are still live.
   */
  private SecondFilterFragment target;

  /**
   * Each ClickView field keeps the view that received a listener, so unbind can remove the
   * listener even after the fragment's own field has been nulled.
   */
  private View bedrooms1ClickView;

  private View bedrooms2ClickView;

  private View bedrooms3ClickView;

  private View bedrooms4ClickView;

  private View bedrooms5ClickView;

  private View vacancy1ClickView;

  private View vacancy2ClickView;

  private View vacancy3ClickView;

  private View vacancy4ClickView;

  private View vacancy5ClickView;

  private View nextButtonClickView;

  private View jumpButtonClickView;

  /**
   * Must run on the UI thread after source has been inflated. A missing id or a view of the wrong
   * type throws an IllegalStateException whose message names the field or method from the
   * description string.
   */
  @UiThread
  public SecondFilterFragment_ViewBinding(final SecondFilterFragment target, View source) {
    this.target = target;

    // Holds each looked-up view in turn before it is cast and stored.
    View view;
    // The title and the row are looked up only for visibility changes, so they get no click
    // listener.
    target.bedroomsTitle = Utils.findRequiredViewAsType(source, R.id.bedroomsTitle, "field 'bedroomsTitle'", TextView.class);
    target.bedroomsLayout = Utils.findRequiredViewAsType(source, R.id.bedroomsLayout, "field 'bedroomsLayout'", LinearLayout.class);
    // Looked up once as a plain View, then cast separately, so the same instance serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.bedrooms_1, "field 'bedrooms1' and method 'bedroomsVacanciesClickListener'");
    target.bedrooms1 = Utils.castView(view, R.id.bedrooms_1, "field 'bedrooms1'", CheckedTextView.class);
    bedrooms1ClickView = view;
    // DebouncingOnClickListener drops a tap that follows another debounced tap before the main
    // thread re-enables clicks, so a fast double tap starts one flip, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam casts the clicked View to CheckedTextView, the handler's parameter type. It
        // throws with the method name and parameter index if the view is something else.
        target.bedroomsVacanciesClickListener(Utils.castParam(clicked, "doClick", 0, "bedroomsVacanciesClickListener", 0, CheckedTextView.class));
      }
    });
    // Boxes 2 to 5 repeat the same three steps with their own ids, and all of them call the single
    // shared handler.
    view = Utils.findRequiredView(source, R.id.bedrooms_2, "field 'bedrooms2' and method 'bedroomsVacanciesClickListener'");
    target.bedrooms2 = Utils.castView(view, R.id.bedrooms_2, "field 'bedrooms2'", CheckedTextView.class);
    bedrooms2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bedroomsVacanciesClickListener(Utils.castParam(clicked, "doClick", 0, "bedroomsVacanciesClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.bedrooms_3, "field 'bedrooms3' and method 'bedroomsVacanciesClickListener'");
    target.bedrooms3 = Utils.castView(view, R.id.bedrooms_3, "field 'bedrooms3'", CheckedTextView.class);
    bedrooms3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bedroomsVacanciesClickListener(Utils.castParam(clicked, "doClick", 0, "bedroomsVacanciesClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.bedrooms_4, "field 'bedrooms4' and method 'bedroomsVacanciesClickListener'");
    target.bedrooms4 = Utils.castView(view, R.id.bedrooms_4, "field 'bedrooms4'", CheckedTextView.class);
    bedrooms4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bedroomsVacanciesClickListener(Utils.castParam(clicked, "doClick", 0, "bedroomsVacanciesClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.bedrooms_5, "field 'bedrooms5' and method 'bedroomsVacanciesClickListener'");
    target.bedrooms5 = Utils.castView(view, R.id.bedrooms_5, "field 'bedrooms5'", CheckedTextView.class);
    bedrooms5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bedroomsVacanciesClickListener(Utils.castParam(clicked, "doClick", 0, "bedroomsVacanciesClickListener", 0, CheckedTextView.class));
      }
    });
    // The vacancy boxes use the same handler as the bedroom boxes. The fragment tells the rows
    // apart only through each view's tag.
    view = Utils.findRequiredView(source, R.id.vacancies_1, "field 'vacancy1' and method 'bedroomsVacanciesClickListener'");
    target.vacancy1 = Utils.castView(view, R.id.vacancies_1, "field 'vacancy1'", CheckedTextView.class);
    vacancy1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bedroomsVacanciesClickListener(Utils.castParam(clicked, "doClick", 0, "bedroomsVacanciesClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.vacancies_2, "field 'vacancy2' and method 'bedroomsVacanciesClickListener'");
    target.vacancy2 = Utils.castView(view, R.id.vacancies_2, "field 'vacancy2'", CheckedTextView.class);
    vacancy2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bedroomsVacanciesClickListener(Utils.castParam(clicked, "doClick", 0, "bedroomsVacanciesClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.vacancies_3, "field 'vacancy3' and method 'bedroomsVacanciesClickListener'");
    target.vacancy3 = Utils.castView(view, R.id.vacancies_3, "field 'vacancy3'", CheckedTextView.class);
    vacancy3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bedroomsVacanciesClickListener(Utils.castParam(clicked, "doClick", 0, "bedroomsVacanciesClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.vacancies_4, "field 'vacancy4' and method 'bedroomsVacanciesClickListener'");
    target.vacancy4 = Utils.castView(view, R.id.vacancies_4, "field 'vacancy4'", CheckedTextView.class);
    vacancy4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bedroomsVacanciesClickListener(Utils.castParam(clicked, "doClick", 0, "bedroomsVacanciesClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.vacancies_5, "field 'vacancy5' and method 'bedroomsVacanciesClickListener'");
    target.vacancy5 = Utils.castView(view, R.id.vacancies_5, "field 'vacancy5'", CheckedTextView.class);
    vacancy5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bedroomsVacanciesClickListener(Utils.castParam(clicked, "doClick", 0, "bedroomsVacanciesClickListener", 0, CheckedTextView.class));
      }
    });
    // No field is bound for this button, so only the click view is kept. The handler receives it
    // cast to Button.
    view = Utils.findRequiredView(source, R.id.nextButton, "method 'nextButtonListenner'");
    nextButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.nextButtonListenner(Utils.castParam(clicked, "doClick", 0, "nextButtonListenner", 0, Button.class));
      }
    });
    // Same pattern as the next button, routed to jumpButtonListener.
    view = Utils.findRequiredView(source, R.id.jumpButton, "method 'jumpButtonListener'");
    jumpButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.jumpButtonListener(Utils.castParam(clicked, "doClick", 0, "jumpButtonListener", 0, Button.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondFilterFragment target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a failure below still leaves the binding marked as
    // released.
    this.target = null;

    // Nulling the view fields stops the fragment from holding these views through them once its
    // view hierarchy is gone.
    target.bedroomsTitle = null;
    target.bedroomsLayout = null;
    target.bedrooms1 = null;
    target.bedrooms2 = null;
    target.bedrooms3 = null;
    target.bedrooms4 = null;
    target.bedrooms5 = null;
    target.vacancy1 = null;
    target.vacancy2 = null;
    target.vacancy3 = null;
    target.vacancy4 = null;
    target.vacancy5 = null;

    // Detaching each listener removes the anonymous listener that still captures the fragment
    // through target.
    bedrooms1ClickView.setOnClickListener(null);
    bedrooms1ClickView = null;
    bedrooms2ClickView.setOnClickListener(null);
    bedrooms2ClickView = null;
    bedrooms3ClickView.setOnClickListener(null);
    bedrooms3ClickView = null;
    bedrooms4ClickView.setOnClickListener(null);
    bedrooms4ClickView = null;
    bedrooms5ClickView.setOnClickListener(null);
    bedrooms5ClickView = null;
    vacancy1ClickView.setOnClickListener(null);
    vacancy1ClickView = null;
    vacancy2ClickView.setOnClickListener(null);
    vacancy2ClickView = null;
    vacancy3ClickView.setOnClickListener(null);
    vacancy3ClickView = null;
    vacancy4ClickView.setOnClickListener(null);
    vacancy4ClickView = null;
    vacancy5ClickView.setOnClickListener(null);
    vacancy5ClickView = null;
    nextButtonClickView.setOnClickListener(null);
    nextButtonClickView = null;
    jumpButtonClickView.setOnClickListener(null);
    jumpButtonClickView = null;
  }
}
