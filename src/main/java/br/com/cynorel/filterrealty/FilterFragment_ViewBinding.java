/*
 * Connects a FilterFragment to the views of its inflated filter layout, and later disconnects it.
 * The constructor finds each id under the given root and casts it to the type of the matching
 * fragment field. It stores the view on the fragment, attaches a debounced click listener where a
 * handler is wired, and finally copies several string arrays from resources into the fragment.
 * Each view that gets a listener is also kept in a private field here so that unbind can detach
 * it. The constructor must complete before unbind is called, and unbind works once per instance; a
 * second call throws.
 */
package br.com.cynorel.filterrealty;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder contract, so the fragment can hold this object and call unbind
 * when its views are torn down; after that, neither side refers to the layout.
 */
public class FilterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set in the constructor and set to null at the
   * start of unbind, which is how a repeated unbind is detected.
   */
  private FilterFragment target;

  /**
   * Each of the 23 private View fields from here down holds a view that received a click listener.
   * They are kept only so unbind can remove that listener, and nothing else in this class reads
   * them.
   */
  private View cancelButtonView;

  private View filterButtonView;

  private View typeRealtyLayoutView;

  private View condominiumLayoutView;

  private View statusLayoutView;

  private View pricesLayoutView;

  private View areaLayoutView;

  private View searchTextView;

  private View bedrooms1View;

  private View bedrooms2View;

  private View bedrooms3View;

  private View bedrooms4View;

  private View bedrooms5View;

  private View vacancy1View;

  private View vacancy2View;

  private View vacancy3View;

  private View vacancy4View;

  private View vacancy5View;

  private View entity1View;

  private View entity2View;

  private View entity3View;

  private View entity4View;

  private View orderLayoutView;

  /**
   * Must run on the main thread. source is the root that is searched. Every lookup is required, so
   * a missing id or a view of the wrong class makes ButterKnife's Utils throw, and the quoted
   * description names the field and method in the message. Assignments happen in order, so such a
   * failure leaves the earlier fields set on target, with no binding object left to clear them.
   */
  @UiThread
  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are done in two steps here, not one findRequiredViewAsType call, because the
    // untyped View is also needed for the listener and for the private field.
    view = Utils.findRequiredView(source, R.id.cancelButton, "field 'cancelButton' and method 'cancelClickListener'");
    target.cancelButton = Utils.castView(view, R.id.cancelButton, "field 'cancelButton'", Button.class);
    cancelButtonView = view;
    // The debouncing listener runs doClick only when no earlier debounced click is still pending.
    // Its enable flag is shared by all such listeners, so a second tap on any bound view is
    // dropped until the main thread re-enables clicks. A double tap on cancel or filter therefore
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures target, so while it is attached the view keeps the
        // fragment reachable; this is why unbind detaches every listener.
        target.cancelClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.filterButton, "field 'filterButton' and method 'filterClickListener'");
    target.filterButton = Utils.castView(view, R.id.filterButton, "field 'filterButton'", Button.class);
    filterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.filterClickListener();
      }
    });
    // The view with id typeRealtyLayout goes into the field typeLayout. Field names and ids do not
    // always match, so search by id when changing the layout.
    view = Utils.findRequiredView(source, R.id.typeRealtyLayout, "field 'typeLayout' and method 'orderClickListener'");
    target.typeLayout = Utils.castView(view, R.id.typeRealtyLayout, "field 'typeLayout'", CardView.class);
    typeRealtyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // orderClickListener is shared by four cards: type, condominium, status, and the order
        // card bound near the end. The clicked view is cast to CardView and passed in, so the card
        // argument is what tells the handler which one was tapped. castParam throws if the clicked
        // view is not a CardView.
        target.orderClickListener(Utils.<CardView>castParam(clicked, "doClick", 0, "orderClickListener", 0, CardView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.condominiumLayout, "field 'condominiumLayout' and method 'orderClickListener'");
    target.condominiumLayout = Utils.castView(view, R.id.condominiumLayout, "field 'condominiumLayout'", CardView.class);
    condominiumLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.orderClickListener(Utils.<CardView>castParam(clicked, "doClick", 0, "orderClickListener", 0, CardView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.statusLayout, "field 'statusLayout' and method 'orderClickListener'");
    target.statusLayout = Utils.castView(view, R.id.statusLayout, "field 'statusLayout'", CardView.class);
    statusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.orderClickListener(Utils.<CardView>castParam(clicked, "doClick", 0, "orderClickListener", 0, CardView.class));
      }
    });
    // These two cards are bound as plain fields with no click handler, so taps on the cards
    // themselves are not routed to the fragment by this class.
    target.bedroomsLayout = Utils.findRequiredViewAsType(source, R.id.bedroomsLayout, "field 'bedroomsLayout'", CardView.class);
    target.vacanciesLayout = Utils.findRequiredViewAsType(source, R.id.vacanciesLayout, "field 'vacanciesLayout'", CardView.class);
    // The prices and area cards share expandableLayoutListenr, spelled as the fragment declares
    // it. Renaming the method on only one side breaks this call at compile time.
    view = Utils.findRequiredView(source, R.id.pricesLayout, "field 'pricesLayout' and method 'expandableLayoutListenr'");
    target.pricesLayout = Utils.castView(view, R.id.pricesLayout, "field 'pricesLayout'", CardView.class);
    pricesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.expandableLayoutListenr(Utils.<CardView>castParam(clicked, "doClick", 0, "expandableLayoutListenr", 0, CardView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.areaLayout, "field 'areaLayout' and method 'expandableLayoutListenr'");
    target.areaLayout = Utils.castView(view, R.id.areaLayout, "field 'areaLayout'", CardView.class);
    areaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.expandableLayoutListenr(Utils.<CardView>castParam(clicked, "doClick", 0, "expandableLayoutListenr", 0, CardView.class));
      }
    });
    // From here to searchText, views are only assigned, through findRequiredViewAsType, which
    // combines lookup and cast. None is kept for unbind because none gets a listener.
    target.visitLayout = Utils.findRequiredViewAsType(source, R.id.visitLayout, "field 'visitLayout'", LinearLayout.class);
    target.avaliationLayout = Utils.findRequiredViewAsType(source, R.id.avaliationLayout, "field 'avaliationLayout'", LinearLayout.class);
    target.sortSubtitle = Utils.findRequiredViewAsType(source, R.id.sortSubtitle, "field 'sortSubtitle'", TextView.class);
    target.typeRealtySubtitle = Utils.findRequiredViewAsType(source, R.id.typeRealtySubtitle, "field 'typeRealtySubtitle'", TextView.class);
    target.condominiumSubtitle = Utils.findRequiredViewAsType(source, R.id.condominiumSubtitle, "field 'condominiumSubtitle'", TextView.class);
    target.statusSubtitle = Utils.findRequiredViewAsType(source, R.id.statusSubtitle, "field 'statusSubtitle'", TextView.class);
    target.pricesTitle = Utils.findRequiredViewAsType(source, R.id.pricesTitle, "field 'pricesTitle'", TextView.class);
    target.areaTitle = Utils.findRequiredViewAsType(source, R.id.areaTitle, "field 'areaTitle'", TextView.class);
    // searchText is a TextView used as a click target. Its click calls searchTextListener with no
    // argument, unlike the card and check handlers, which receive the clicked view.
    view = Utils.findRequiredView(source, R.id.searchText, "field 'searchText' and method 'searchTextListener'");
    target.searchText = Utils.castView(view, R.id.searchText, "field 'searchText'", TextView.class);
    searchTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.searchTextListener();
      }
    });
    target.addressProgress = Utils.findRequiredViewAsType(source, R.id.addressProgress, "field 'addressProgress'", ProgressBar.class);
    // Ten CheckedTextViews, five for bedrooms and five for vacancies, all call the same
    // bedroomsVacanciesClickListener with the clicked view. The passed view is what identifies
    // which of the ten was tapped.
    view = Utils.findRequiredView(source, R.id.bedrooms_1, "field 'bedrooms1' and method 'bedroomsVacanciesClickListener'");
    target.bedrooms1 = Utils.castView(view, R.id.bedrooms_1, "field 'bedrooms1'", CheckedTextView.class);
    bedrooms1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bedroomsVacanciesClickListener(Utils.<CheckedTextView>castParam(clicked, "doClick", 0, "bedroomsVacanciesClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.bedrooms_2, "field 'bedrooms2' and method 'bedroomsVacanciesClickListener'");
    target.bedrooms2 = Utils.castView(view, R.id.bedrooms_2, "field 'bedrooms2'", CheckedTextView.class);
    bedrooms2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bedroomsVacanciesClickListener(Utils.<CheckedTextView>castParam(clicked, "doClick", 0, "bedroomsVacanciesClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.bedrooms_3, "field 'bedrooms3' and method 'bedroomsVacanciesClickListener'");
    target.bedrooms3 = Utils.castView(view, R.id.bedrooms_3, "field 'bedrooms3'", CheckedTextView.class);
    bedrooms3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bedroomsVacanciesClickListener(Utils.<CheckedTextView>castParam(clicked, "doClick", 0, "bedroomsVacanciesClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.bedrooms_4, "field 'bedrooms4' and method 'bedroomsVacanciesClickListener'");
    target.bedrooms4 = Utils.castView(view, R.id.bedrooms_4, "field 'bedrooms4'", CheckedTextView.class);
    bedrooms4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bedroomsVacanciesClickListener(Utils.<CheckedTextView>castParam(clicked, "doClick", 0, "bedroomsVacanciesClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.bedrooms_5, "field 'bedrooms5' and method 'bedroomsVacanciesClickListener'");
    target.bedrooms5 = Utils.castView(view, R.id.bedrooms_5, "field 'bedrooms5'", CheckedTextView.class);
    bedrooms5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bedroomsVacanciesClickListener(Utils.<CheckedTextView>castParam(clicked, "doClick", 0, "bedroomsVacanciesClickListener", 0, CheckedTextView.class));
      }
    });
    // The vacancy ids are vacancies_1 to vacancies_5, while the fields are vacancy1 to vacancy5.
    view = Utils.findRequiredView(source, R.id.vacancies_1, "field 'vacancy1' and method 'bedroomsVacanciesClickListener'");
    target.vacancy1 = Utils.castView(view, R.id.vacancies_1, "field 'vacancy1'", CheckedTextView.class);
    vacancy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bedroomsVacanciesClickListener(Utils.<CheckedTextView>castParam(clicked, "doClick", 0, "bedroomsVacanciesClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.vacancies_2, "field 'vacancy2' and method 'bedroomsVacanciesClickListener'");
    target.vacancy2 = Utils.castView(view, R.id.vacancies_2, "field 'vacancy2'", CheckedTextView.class);
    vacancy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bedroomsVacanciesClickListener(Utils.<CheckedTextView>castParam(clicked, "doClick", 0, "bedroomsVacanciesClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.vacancies_3, "field 'vacancy3' and method 'bedroomsVacanciesClickListener'");
    target.vacancy3 = Utils.castView(view, R.id.vacancies_3, "field 'vacancy3'", CheckedTextView.class);
    vacancy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bedroomsVacanciesClickListener(Utils.<CheckedTextView>castParam(clicked, "doClick", 0, "bedroomsVacanciesClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.vacancies_4, "field 'vacancy4' and method 'bedroomsVacanciesClickListener'");
    target.vacancy4 = Utils.castView(view, R.id.vacancies_4, "field 'vacancy4'", CheckedTextView.class);
    vacancy4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bedroomsVacanciesClickListener(Utils.<CheckedTextView>castParam(clicked, "doClick", 0, "bedroomsVacanciesClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.vacancies_5, "field 'vacancy5' and method 'bedroomsVacanciesClickListener'");
    target.vacancy5 = Utils.castView(view, R.id.vacancies_5, "field 'vacancy5'", CheckedTextView.class);
    vacancy5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bedroomsVacanciesClickListener(Utils.<CheckedTextView>castParam(clicked, "doClick", 0, "bedroomsVacanciesClickListener", 0, CheckedTextView.class));
      }
    });
    // Four entity checks share entityClickListener, a handler separate from the bedrooms and
    // vacancies one. Each again passes the clicked CheckedTextView.
    view = Utils.findRequiredView(source, R.id.entity_1, "field 'entity1' and method 'entityClickListener'");
    target.entity1 = Utils.castView(view, R.id.entity_1, "field 'entity1'", CheckedTextView.class);
    entity1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.entityClickListener(Utils.<CheckedTextView>castParam(clicked, "doClick", 0, "entityClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.entity_2, "field 'entity2' and method 'entityClickListener'");
    target.entity2 = Utils.castView(view, R.id.entity_2, "field 'entity2'", CheckedTextView.class);
    entity2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.entityClickListener(Utils.<CheckedTextView>castParam(clicked, "doClick", 0, "entityClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.entity_3, "field 'entity3' and method 'entityClickListener'");
    target.entity3 = Utils.castView(view, R.id.entity_3, "field 'entity3'", CheckedTextView.class);
    entity3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.entityClickListener(Utils.<CheckedTextView>castParam(clicked, "doClick", 0, "entityClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.entity_4, "field 'entity4' and method 'entityClickListener'");
    target.entity4 = Utils.castView(view, R.id.entity_4, "field 'entity4'", CheckedTextView.class);
    entity4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.entityClickListener(Utils.<CheckedTextView>castParam(clicked, "doClick", 0, "entityClickListener", 0, CheckedTextView.class));
      }
    });
    // Price and area inputs come in min and max pairs: the EditText fields hold the typed values,
    // and the TextInputLayout fields wrap them. The layouts are bound in a different order from
    // the edits, which does not matter because each lookup is independent.
    target.minPriceEdit = Utils.findRequiredViewAsType(source, R.id.minPriceEdit, "field 'minPriceEdit'", EditText.class);
    target.maxPriceEdit = Utils.findRequiredViewAsType(source, R.id.maxPriceEdit, "field 'maxPriceEdit'", EditText.class);
    target.minAreaEdit = Utils.findRequiredViewAsType(source, R.id.minAreaEdit, "field 'minAreaEdit'", EditText.class);
    target.maxAreaEdit = Utils.findRequiredViewAsType(source, R.id.maxAreaEdit, "field 'maxAreaEdit'", EditText.class);
    target.maxAreaLayout = Utils.findRequiredViewAsType(source, R.id.maxAreaLayout, "field 'maxAreaLayout'", TextInputLayout.class);
    target.maxPriceLayout = Utils.findRequiredViewAsType(source, R.id.maxPriceLayout, "field 'maxPriceLayout'", TextInputLayout.class);
    target.minPriceLayout = Utils.findRequiredViewAsType(source, R.id.minPriceLayout, "field 'minPriceLayout'", TextInputLayout.class);
    target.minAreaLayout = Utils.findRequiredViewAsType(source, R.id.minAreaLayout, "field 'minAreaLayout'", TextInputLayout.class);
    // visitGroup comes from id visitedGroup, and noteMin and noteMax from the evaluation rating
    // bars, so these three field names differ from their ids.
    target.visitGroup = Utils.findRequiredViewAsType(source, R.id.visitedGroup, "field 'visitGroup'", RadioGroup.class);
    target.noteMin = Utils.findRequiredViewAsType(source, R.id.evaluationMinRating, "field 'noteMin'", RatingBar.class);
    target.noteMax = Utils.findRequiredViewAsType(source, R.id.evaluationMaxRating, "field 'noteMax'", RatingBar.class);
    // orderLayout has no field on the fragment; it is bound only for its click, which reuses
    // orderClickListener. It is reachable only through orderLayoutView, so unbind must still clear
    // it.
    view = Utils.findRequiredView(source, R.id.orderLayout, "method 'orderClickListener'");
    orderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.orderClickListener(Utils.<CardView>castParam(clicked, "doClick", 0, "orderClickListener", 0, CardView.class));
      }
    });
    // The arrays are read through the context of source, so they follow that context's resource
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Nine arrays are copied into fragment fields: section titles, four sets of order titles, two
    // sets of category titles, condominium filters and construction statuses. These are plain
    // strings, not views.
    target.filterSections = res.getStringArray(R.array.filter_sections_titles);
    target.orderFilterTitles = res.getStringArray(R.array.order_filter_titles);
    target.releaseOrderFilterTitles = res.getStringArray(R.array.order_filter_releases_titles);
    target.favoriteOrderFilterTitles = res.getStringArray(R.array.order_filter_favorite_titles);
    target.heatMapOrderFilterTitles = res.getStringArray(R.array.order_filter_heatmap_titles);
    target.categoriesFilterTitles = res.getStringArray(R.array.categories_filter_titles);
    target.releaseCategoriesFilterTitles = res.getStringArray(R.array.release_categories_filter_titles);
    target.condominiumFilterTitles = res.getStringArray(R.array.condominium_filters);
    target.statusFilterTitles = res.getStringArray(R.array.construction_status);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterFragment target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above still fires on a retry even if a
    // later step here throws.
    this.target = null;

    // Every view field set on the fragment in the constructor is nulled, so the fragment can
    // outlive its layout without holding the old views. The string arrays are left in place.
    target.cancelButton = null;
    target.filterButton = null;
    target.typeLayout = null;
    target.condominiumLayout = null;
    target.statusLayout = null;
    target.bedroomsLayout = null;
    target.vacanciesLayout = null;
    target.pricesLayout = null;
    target.areaLayout = null;
    target.visitLayout = null;
    target.avaliationLayout = null;
    target.sortSubtitle = null;
    target.typeRealtySubtitle = null;
    target.condominiumSubtitle = null;
    target.statusSubtitle = null;
    target.pricesTitle = null;
    target.areaTitle = null;
    target.searchText = null;
    target.addressProgress = null;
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
    target.entity1 = null;
    target.entity2 = null;
    target.entity3 = null;
    target.entity4 = null;
    target.minPriceEdit = null;
    target.maxPriceEdit = null;
    target.minAreaEdit = null;
    target.maxAreaEdit = null;
    target.maxAreaLayout = null;
    target.maxPriceLayout = null;
    target.minPriceLayout = null;
    target.minAreaLayout = null;
    target.visitGroup = null;
    target.noteMin = null;
    target.noteMax = null;

    // Each stored view loses its listener before its reference is dropped, which breaks the link
    // from view to fragment that the captured target creates. These calls dereference each field
    // without a null check, so they rely on the constructor having finished.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
    typeRealtyLayoutView.setOnClickListener(null);
    typeRealtyLayoutView = null;
    condominiumLayoutView.setOnClickListener(null);
    condominiumLayoutView = null;
    statusLayoutView.setOnClickListener(null);
    statusLayoutView = null;
    pricesLayoutView.setOnClickListener(null);
    pricesLayoutView = null;
    areaLayoutView.setOnClickListener(null);
    areaLayoutView = null;
    searchTextView.setOnClickListener(null);
    searchTextView = null;
    bedrooms1View.setOnClickListener(null);
    bedrooms1View = null;
    bedrooms2View.setOnClickListener(null);
    bedrooms2View = null;
    bedrooms3View.setOnClickListener(null);
    bedrooms3View = null;
    bedrooms4View.setOnClickListener(null);
    bedrooms4View = null;
    bedrooms5View.setOnClickListener(null);
    bedrooms5View = null;
    vacancy1View.setOnClickListener(null);
    vacancy1View = null;
    vacancy2View.setOnClickListener(null);
    vacancy2View = null;
    vacancy3View.setOnClickListener(null);
    vacancy3View = null;
    vacancy4View.setOnClickListener(null);
    vacancy4View = null;
    vacancy5View.setOnClickListener(null);
    vacancy5View = null;
    entity1View.setOnClickListener(null);
    entity1View = null;
    entity2View.setOnClickListener(null);
    entity2View = null;
    entity3View.setOnClickListener(null);
    entity3View = null;
    entity4View.setOnClickListener(null);
    entity4View = null;
    // orderLayoutView is cleared last; it is the only listener view with no matching fragment
    // field nulled above.
    orderLayoutView.setOnClickListener(null);
    orderLayoutView = null;
  }
}
