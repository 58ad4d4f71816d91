/*
 * Shows a realty search filter form whose sections and option lists depend on the selected entity
 * (release, sale, rent, commercial or favorite) and on whether the realty type is a heat map. On
 * creation it reads the entity and realty type from its arguments, lets configureView pick the
 * visible sections and option arrays, then asks the presenter to load stored filters, which are
 * applied to fields and views through showFilters. Choices made in dialogs, the bedroom and
 * vacancy toggles and the price and area inputs are kept in fields, and the filter button passes
 * them all to the presenter's saveFilters; showFilterSaved then returns the entity, realty type
 * and chosen address to the calling activity and finishes it. An address search dialog is driven
 * through the presenter, and its suggestions, errors and progress are routed back into that
 * dialog.
 */
package br.com.cynorel.filterrealty;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.Constants;
import br.com.cynorel.listrealties.data.source.RealtyType;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.GeoAddress;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.Suggestions;
import br.com.cynorel.text.NumberTextWatcher;
import br.com.cynorel.utils.AlertDialogHelper;
import br.com.cynorel.utils.KeyboardUtils;
import br.com.cynorel.utils.LocationUtils;
import br.com.cynorel.utils.ToastHelper;
import br.com.alvavo.moving.R;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.base.Joiner;
import com.google.common.collect.Ordering;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FilterFragment extends AbstractFragment<Filter.Presenter> implements Filter.View, AlertDialogHelper.SelectAllOptionsListener, SearchAddressListener {

    /**
     * These keys name both the fragment's arguments, read in onCustomCreateView, and the extras of
     * the result intent built in showFilterSaved.
     */
    public static String KEY_ENTITY = "entity";
    public static String KEY_REALTY_TYPE = "realty";
    public static String KEY_GEO_ADDRESS = "geoaddress";
    @BindArray(R.array.categories_filter_values)
    String[] categoriesFilterTitles;
    @BindArray(R.array.release_categories_filter_values)
    String[] releaseCategoriesFilterTitles;
    @BindArray(R.array.construction_status_values)
    String[] statusFilterTitles;
    @BindArray(R.array.construction_status)
    String[] condominiumFilterTitles;
    @BindArray(R.array.order_filter_values)
    String[] orderFilterTitles;
    @BindArray(R.array.order_filter_heatmap_values)
    String[] heatMapOrderFilterTitles;
    @BindArray(R.array.order_filter_favorite_values)
    String [] favoriteOrderFilterTitles;
    @BindArray(R.array.order_filter_releases_values)
    String[] releaseOrderFilterTitles;
    @BindArray(R.array.foursquare_categories)
    String[] filterSections;
    @BindView(R.id.cancelbutton)
    Button cancelButton;
    @BindView(R.id.filterbutton)
    Button filterButton;
    @BindView(R.id.minAreaEdit)
    EditText minAreaEdit;
    @BindView(R.id.maxAreaEdit)
    EditText maxAreaEdit;
    @BindView(R.id.minPriceEdit)
    EditText minPriceEdit;
    @BindView(R.id.maxPriceEdit)
    EditText maxPriceEdit;
    @BindView(R.id.minAreaLayout)
    TextInputLayout minAreaLayout;
    @BindView(R.id.maxAreaLayout)
    TextInputLayout maxAreaLayout;
    @BindView(R.id.minPriceLayout)
    TextInputLayout minPriceLayout;
    @BindView(R.id.maxPriceLayout)
    TextInputLayout maxPriceLayout;
    @BindView(R.id.sortSubtitle)
    TextView sortSubtitle;
    @BindView(R.id.typeRealtySubtitle)
    TextView typeRealtySubtitle;
    @BindView(R.id.condominiumSubtitle)
    TextView condominiumSubtitle;
    @BindView(R.id.statusSubtitle)
    TextView statusSubtitle;
    @BindView(R.id.searchText)
    TextView searchText;
    @BindView(R.id.bedrooms_1)
    CheckedTextView bedrooms1;
    @BindView(R.id.bedrooms_2)
    CheckedTextView bedrooms2;
    @BindView(R.id.bedrooms_3)
    CheckedTextView bedrooms3;
    @BindView(R.id.bedrooms_4)
    CheckedTextView bedrooms4;
    @BindView(R.id.bedrooms_5)
    CheckedTextView bedrooms5;
    @BindView(R.id.vacancy_1)
    CheckedTextView vacancy1;
    @BindView(R.id.vacancy_2)
    CheckedTextView vacancy2;
    @BindView(R.id.vacancy_3)
    CheckedTextView vacancy3;
    @BindView(R.id.vacancy_4)
    CheckedTextView vacancy4;
    @BindView(R.id.vacancy_5)
    CheckedTextView vacancy5;
    @BindView(R.id.entity_1)
    CheckedTextView entity1;
    @BindView(R.id.entity_2)
    CheckedTextView entity2;
    @BindView(R.id.entity_3)
    CheckedTextView entity3;
    @BindView(R.id.entity_4)
    CheckedTextView entity4;
    @BindView(R.id.visitGroup)
    RadioGroup visitGroup;
    @BindView(R.id.visitlayout)
    LinearLayout visitLayout;
    @BindView(R.id.unclickBarRating)
    RatingBar noteMin;
    @BindView(R.id.unclickBarRating_2)
    RatingBar noteMax;
    @BindView(R.id.avaliationlayout)
    LinearLayout avaliationLayout;
    @BindView(R.id.typeRealtyLayout)
    CardView typeLayout;
    @BindView(R.id.condominiumLayout)
    CardView condominiumLayout;
    @BindView(R.id.statusLayout)
    CardView statusLayout;
    @BindView(R.id.bedroomsLayout)
    CardView bedroomsLayout;
    @BindView(R.id.vacanciesLayout)
    CardView vacanciesLayout;
    @BindView(R.id.pricesLayout)
    CardView pricesLayout;
    @BindView(R.id.areaLayout)
    CardView areaLayout;
    @BindView(R.id.address_progress)
    ProgressBar addressProgress;
    @BindView(R.id.pricestitulo)
    TextView pricesTitle;
    @BindView(R.id.areatitulo)
    TextView areaTitle;

    /**
     * When the fragment is constructed the bound views are still null, so these arrays hold nulls
     * until onCustomCreateView rebuilds them after binding; anything iterating them must run after
     * that point.
     */
    CheckedTextView[] bedrooms = {bedrooms1, bedrooms2, bedrooms3, bedrooms4, bedrooms5};
    CheckedTextView[] vacancies = {vacancy1, vacancy2, vacancy3, vacancy4, vacancy5};
    CheckedTextView[] entities = {entity1, entity2, entity3, entity4};
    /**
     * Parallel to categoriesShow: index i says whether categoriesShow[i] is selected. The array
     * arrives through showFilters and is then changed in place by the dialog listener and by
     * onClick.
     */
    private boolean[] categoriesChecked;
    /**
     * Index into condominiumFilterTitles.
     */
    private int condominiumChosen;
    private boolean[] statusChecked;
    /**
     * Index into ordersShow, whichever order list configureView picked for the current entity.
     */
    private int orderChosen;
    private String[] ordersShow;
    /**
     * Bedroom and vacancy bounds are button counts from 1 to 5; a minimum of 0 means no lower
     * bound and Integer.MAX_VALUE as a maximum means no upper bound, as set by calculateMaxMin and
     * filterClickListener.
     */
    private int bedroomMax;
    private int bedroomMin;
    private int vacanciesMax;
    private int vacanciesMin;
    /**
     * Raw text of the price and area inputs as formatted by their NumberTextWatcher; getPricesArea
     * copies them just before saving.
     */
    private String priceMax;
    private String priceMin;
    private String areaMax;
    private String areaMin;
    private SearchAddressDialog searchAddressDialog;
    /**
     * Titles of the selected categories and statuses, kept in step with categoriesChecked and
     * statusChecked only to build the subtitles.
     */
    final private List<String> categories = new ArrayList<>();
    final private List<String> status = new ArrayList<>();
    private GeoAddress geoAddress;
    private String[] categoriesShow;
    private RealtyType mRealtyType;
    /**
     * Guards configureView, which runs again on every entity switch, from stacking a second set of
     * number watchers on the same inputs.
     */
    private boolean formatWatchersAdded;

    private Entity mEntity;

    public static FilterFragment newInstance() {
        return new FilterFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onOptionsItemSelected to be called with the reset menu item.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_reset) {
            // The reset passes categoriesShow, as loadFilters does, so releases reset their own
            // categories.
            mPresenter.cleanFilters(categoriesShow, statusFilterTitles, isHeatMap(), mEntity);
            return true;
        } else return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.filter_frag;
    }

    @Override
    public int getMainView() {
        return R.id.imageLayout;
    }

    @Override
    public void onCustomCreateView(View view, final ViewGroup container) {

        // Rebuilt here because the field initializers ran before the views were bound.
        bedrooms = new CheckedTextView[]{bedrooms1, bedrooms2, bedrooms3, bedrooms4, bedrooms5};
        vacancies = new CheckedTextView[]{vacancy1, vacancy2, vacancy3, vacancy4, vacancy5};
        entities = new CheckedTextView[]{entity1, entity2, entity3, entity4};
        formatWatchersAdded = false;

        // The arguments must carry both keys; mEntity is switched on in configureButtons and
        // compared throughout configureView.
        mEntity = (Entity) getArguments().getSerializable(KEY_ENTITY);

        mRealtyType = (RealtyType) getArguments().getSerializable(KEY_REALTY_TYPE);

        // configureView must run before loadFilters so categoriesShow and the heat-map check
        // already match the entity being loaded.
        configureView();

        mPresenter.loadFilters(categoriesShow, statusFilterTitles, isHeatMap(), mEntity);

        filterButton.setTextColor(mManager.getPrimaryColor());

        // Labels of the four entity buttons come from mManager; where a label is empty the layout
        // text stays and configureButtons hides that button.
        if (!TextUtils.isEmpty(mManager.getReleases())) {
            entities[0].setText(mManager.getReleases());
        }

        if (!TextUtils.isEmpty(mManager.getForSale())) {
            entities[1].setText(mManager.getForSale());
        }

        if (!TextUtils.isEmpty(mManager.getForRent())) {
            entities[2].setText(mManager.getForRent());
        }

        if (!TextUtils.isEmpty(mManager.getForCommercial())) {
            entities[3].setText(mManager.getForCommercial());
        }

        configureButtons();

        showButtons(pricesTitle, minPriceEdit, minPriceLayout, maxPriceLayout);
        showButtons(areaTitle, minAreaEdit, minAreaLayout, maxAreaLayout);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void configureButtons() {
        // Maps both the unchecked and the checked state to the secondary color, so every toggle
        // gets the same background tint in either state.
        ColorStateList colorStateList = new ColorStateList(new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        }, new int[]{
                mManager.getSecondaryColor(),
                mManager.getSecondaryColor()
        });
        for (CheckedTextView c : bedrooms)
            c.setBackgroundTintList(colorStateList);
        for (CheckedTextView c : vacancies)
            c.setBackgroundTintList(colorStateList);
        for (CheckedTextView e : entities) {
            e.setBackgroundTintList(colorStateList);
            e.setTextColor(mManager.getPrimaryColor());
        }

        if (TextUtils.isEmpty(mManager.getForSale()))
            entities[1].setVisibility(View.GONE);

        if (TextUtils.isEmpty(mManager.getForRent()))
            entities[2].setVisibility(View.GONE);

        if (TextUtils.isEmpty(mManager.getForCommercial()))
            entities[3].setVisibility(View.GONE);

        if (TextUtils.isEmpty(mManager.getReleases()))
            entities[0].setVisibility(View.GONE);

        // Only the button matching the starting entity is checked and given white text; for any
        // other entity, such as FAVORITE, none is.
        CheckedTextView checkedTextView = null;

        switch (mEntity) {
            case SALE:
                checkedTextView = entities[1];
                break;
            case RENT:
                checkedTextView = entities[2];
                break;
            case COMMERCIAL:
                checkedTextView = entities[3];
                break;
            case RELEASE:
                checkedTextView = entities[0];
                break;
        }

        if (checkedTextView != null) {
            checkedTextView.setChecked(true);
            checkedTextView.setTextColor(getResources().getColor(android.R.color.white));
        }
    }

    /**
     * One handler for all four cards: each opens a dialog seeded with the current selection, and
     * the matching listener writes the choice back into the fields and the subtitle. The
     * multi-choice dialogs also get this fragment as select-all listener, which lands in
     * onClick(boolean, String[]).
     */
    @OnClick({R.id.orderLayout, R.id.typeRealtyLayout, R.id.condominiumLayout, R.id.statusLayout})
    public void orderClickListener(CardView cardView) {
        if (cardView.getId() == R.id.orderLayout) {
            AlertDialogHelper.singleChoiseDialog(getContext(), R.string.Sort, ordersShow, orderChosen, orderClickListener);
        }
        if (cardView.getId() == R.id.typeRealtyLayout) {
            AlertDialogHelper.multiChoiseDialog(getContext(), R.string.Realty_type, categoriesShow, categoriesChecked, categoriesClickListener, this);
        }
        if (cardView.getId() == R.id.condominiumLayout) {
            AlertDialogHelper.singleChoiseDialog(getContext(), R.string.Closed_condominium, condominiumFilterTitles, condominiumChosen, condominiumClickListener);
        }
        if (cardView.getId() == R.id.statusLayout) {
            AlertDialogHelper.multiChoiseDialog(getContext(), R.string.Construction_Status, statusFilterTitles, statusChecked, statusClickListener, this);
        }
    }

    @OnClick({R.id.bedrooms_1, R.id.bedrooms_2, R.id.bedrooms_3, R.id.bedrooms_4, R.id.bedrooms_5, R.id.vacancy_1, R.id.vacancy_2, R.id.vacancy_3, R.id.vacancy_4, R.id.vacancy_5})
    public void bedroomsVacanciesClickListener(CheckedTextView checkedTextView) {
        // The checked state is flipped halfway through the animation and the bounds are
        // recalculated at its end, so bedroomMax and vacanciesMax are only current once the
        // animation finishes.
        buttonAnimation(checkedTextView);
    }

    @OnClick({R.id.entity_1, R.id.entity_2, R.id.entity_3, R.id.entity_4})
    public void entityClickListener(CheckedTextView checkedTextView) {
        // Unchecks every entity button so that, after buttonAnimation flips the clicked one, it is
        // the only one checked.
        for (CheckedTextView e : entities) {
            if (e.isChecked()) {
                e.setChecked(false);
            }
            e.setTextColor(mManager.getPrimaryColor());
        }
        // Each button sets both the entity and the matching realty type, so a heat-map realty type
        // from the arguments is dropped once the user switches entity.
        if (checkedTextView.getId() == R.id.entity_1) {
            mEntity = Entity.RELEASE;
            mRealtyType = RealtyType.RELEASE;
        } else if (checkedTextView.getId() == R.id.entity_2) {
            mEntity = Entity.SALE;
            mRealtyType = RealtyType.SALE;
        } else if (checkedTextView.getId() == R.id.entity_3) {
            mEntity = Entity.RENT;
            mRealtyType = RealtyType.RENT;
        } else if (checkedTextView.getId() == R.id.entity_4) {
            mEntity = Entity.COMMERCIAL;
            mRealtyType = RealtyType.COMMERCIAL;
        }

        // Sections and option lists are reconfigured for the new entity before the presenter
        // reloads that entity's stored filters.
        configureView();

        checkedTextView.setTextColor(getResources().getColor(android.R.color.white));

        mPresenter.loadFilters(categoriesShow, statusFilterTitles, isHeatMap(), mEntity);

        buttonAnimation(checkedTextView);
    }

    @OnClick({R.id.pricesLayout, R.id.areaLayout})
    public void expandableLayoutListenr(CardView c) {
    }

    @OnClick(R.id.searchText)
    public void searchTextListener() {
        // The tag toggles between the Search and Cancel strings: Search opens the address dialog,
        // anything else clears the shown address and restores the Search tag so the next tap
        // searches again. saveAddress is what sets Cancel.
        if (searchText.getTag().equals(getString(R.string.Search))) {
            searchAddressDialog = new SearchAddressDialog();
            searchAddressDialog.setListener(this);
            searchAddressDialog.setManager(mManager);
            searchAddressDialog.setReference(false);
            searchAddressDialog.show(getActivity().getFragmentManager(), "searchaddress");
            return;
        }
        searchText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_search_black, 0);
        searchText.setTag(getString(R.string.Search));
        searchText.setText(getString(R.string.neighborhood_city));
    }


    //funçao que cria animaçoes para os botoes: ao fim da primeira metade inverte o estado do botao
    //e inicia a segunda metade; ao fim da segunda recalcula o maximo e o minimo.
    private void buttonAnimation(final CheckedTextView checkedTextView) {
        final Animation first = AnimationUtils.loadAnimation(getContext(), R.anim.to_middle);
        final Animation second = AnimationUtils.loadAnimation(getContext(), R.anim.from_middle);

        Animation.AnimationListener listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both halves share one listener, so comparing the ended animation with first
                // tells which half finished.
                if (animation == first) {
                    checkedTextView.setChecked(!checkedTextView.isChecked());
                    checkedTextView.setAnimation(second);
                    checkedTextView.startAnimation(second);
                } else {
                    // The view's tag selects which range to recompute; views tagged otherwise,
                    // such as the entity buttons, only flip.
                    if (checkedTextView.getTag().equals("bedrooms"))
                        calculateMaxMin(bedrooms, true);
                    else if (checkedTextView.getTag().equals("vacancies"))
                        calculateMaxMin(vacancies, false);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        };

        // Each call loads its own pair of animations, so every button flips independently.
        first.setAnimationListener(listener);
        second.setAnimationListener(listener);

        checkedTextView.clearAnimation();
        checkedTextView.setAnimation(first);
        checkedTextView.startAnimation(first);

    }

    @OnClick(R.id.filterbutton)
    public void filterClickListener() {

        // 0 means nothing selected and 5 is the top button; these and 6 are saved as
        // Integer.MAX_VALUE, meaning no upper bound. showFilters maps Integer.MAX_VALUE back to 5
        // when restoring.
        if (bedroomMax == 0 || bedroomMax == 5 || bedroomMax == 6)
            bedroomMax = Integer.MAX_VALUE;
        if (vacanciesMax == 0 || vacanciesMax == 5 || vacanciesMax == 6)
            vacanciesMax = Integer.MAX_VALUE;

        // Input text is read once at save time rather than tracked on each keystroke.
        getPricesArea();

        //limpa os erros de valores invalidos dos layouts de maximo
        maxAreaLayout.setErrorEnabled(false);
        maxPriceLayout.setErrorEnabled(false);

        // Both title arrays travel with their checked arrays so indices can be matched to titles;
        // getCheckedRadioButtonId yields -1 when no visit option is checked.
        mPresenter.saveFilters(orderChosen, isHeatMap(), categoriesShow, categoriesChecked, condominiumChosen, statusFilterTitles, statusChecked,
                bedroomMax, bedroomMin, vacanciesMax, vacanciesMin, priceMax, priceMin, areaMax, areaMin, visitGroup.getCheckedRadioButtonId(), noteMin.getRating(), noteMax.getRating(), mEntity);

    }

    @OnClick(R.id.cancelbutton)
    public void cancelClickListener() {
        // Finishes without setting a result intent, unlike showFilterSaved.
        getActivity().finish();
    }

    //Dialogs

    private DialogInterface.OnClickListener orderClickListener = new DialogInterface.OnClickListener() {
        // which is an index into ordersShow, the same array the dialog was opened with.
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (sortSubtitle != null)
                sortSubtitle.setText(ordersShow[which]);
            orderChosen = which;
        }
    };

    private DialogInterface.OnMultiChoiceClickListener categoriesClickListener = new DialogInterface.OnMultiChoiceClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which, boolean isChecked) {
            // which indexes categoriesShow, the array the dialog was opened with, so the flag and
            // the title stay aligned.
            categoriesChecked[which] = isChecked;
            if (isChecked) {
                categories.add(categoriesShow[which]);
            } else {
                // remove drops the first equal title, undoing the single add made when the item
                // was checked.
                categories.remove(categoriesShow[which]);
            }
            setTypeSubtitle(categories);
        }
    };

    private DialogInterface.OnClickListener condominiumClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            condominiumSubtitle.setText(condominiumFilterTitles[which]);
            condominiumChosen = which;
        }
    };

    private DialogInterface.OnMultiChoiceClickListener statusClickListener = new DialogInterface.OnMultiChoiceClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which, boolean isChecked) {
            statusChecked[which] = isChecked;
            if (isChecked) {
                status.add(statusFilterTitles[which]);
            } else {
                status.remove(statusFilterTitles[which]);
            }
            setStatusSubtitle(status);
        }
    };

    /**
     * Makes both the min and max inputs of a section visible; called for prices and area at
     * creation and again in showFilters when a stored value exists.
     */
    private void showButtons(TextView titulo, EditText edit, TextInputLayout layout1, TextInputLayout layout2) {
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.VISIBLE);
    }

    /**
     * Collapses a section only when both inputs are empty, switching the title icon and closing
     * the keyboard.
     */
    private void hideButtons(TextView titulo, EditText edit1, EditText edit2, TextInputLayout layout1, TextInputLayout layout2) {
        if (TextUtils.isEmpty(edit1.getText().toString()) && TextUtils.isEmpty(edit2.getText().toString())) {
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
            titulo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort, 0);
            edit1.clearFocus();
            KeyboardUtils.hide(this, edit1);
        }
    }

    /**
     * Recomputes a bedroom or vacancy range from the five toggles: the lowest checked button gives
     * the minimum and the highest the maximum, and gaps between them are filled in. Example:
     * buttons 1 and 3 checked give min 1, button 2 is checked on the way, and max 3.
     */
    private void calculateMaxMin(CheckedTextView[] list, boolean bedroomOrVacancy) {
        int min = 6;
        int max = 0;
        boolean finded = false;
        for (int i = 0; i < 5; i++) {
            if (list[i].isChecked()) {
                int number = i + 1;
                finded = true;
                if (number < min) {
                    min = number;
                }
                if (number > max) {
                    max = number;
                }
            } else if (finded) {
                // An unchecked button after a checked one is checked when any later button is
                // checked, so the selection always forms a contiguous range. The filled button is
                // not counted here, but the later checked button sets max past it anyway.
                for (int j = i + 1; j < 5; j++) {
                    if (list[j].isChecked()) {
                        list[i].setChecked(true);
                        list[i].requestLayout();
                        break;
                    }
                }
            }
        }
        // With nothing checked min stays 6 and max 0, stored as 0 and Integer.MAX_VALUE, i.e. no
        // bounds at all.
        if (bedroomOrVacancy) {
            bedroomMax = (max == 0 ? Integer.MAX_VALUE : max);
            bedroomMin = (min == 6 ? 0 : min);
        } else {
            vacanciesMax = (max == 0 ? Integer.MAX_VALUE : max);
            vacanciesMin = (min == 6 ? 0 : min);
        }
    }

    /**
     * Called only from filterClickListener, right before the values go to the presenter.
     */
    private void getPricesArea() {
        priceMin = minPriceEdit.getText().toString();
        priceMax = maxPriceEdit.getText().toString();
        areaMin = minAreaEdit.getText().toString();
        areaMax = maxAreaEdit.getText().toString();
    }

    /**
     * Sorts the list in place ignoring case and joins it, e.g. "house" and "Flat" become "Flat,
     * house"; when every category or none is selected, a fixed string is shown instead.
     */
    private void setTypeSubtitle(List<String> list) {
        if (list.size() != categoriesShow.length && list.size() > 0) {
            Collections.sort(list, Ordering.from(String.CASE_INSENSITIVE_ORDER).nullsFirst());
            typeRealtySubtitle.setText(Joiner.on(", ").join(list));
        } else if (list.size() == categoriesShow.length) {
            typeRealtySubtitle.setText(R.string.all_types_filters_selected);
        } else if (list.size() == 0) {
            typeRealtySubtitle.setText(R.string.none_types_filters_selected);
        }
    }

    /**
     * Same rules as setTypeSubtitle, measured against statusFilterTitles.
     */
    private void setStatusSubtitle(List<String> list) {
        if (list.size() != statusFilterTitles.length && list.size() > 0) {
            Collections.sort(list, Ordering.from(String.CASE_INSENSITIVE_ORDER).nullsFirst());
            statusSubtitle.setText(Joiner.on(", ").join(list));
        } else if (list.size() == statusFilterTitles.length) {
            statusSubtitle.setText(R.string.all_status_filters_selected);
        } else if (list.size() == 0) {
            statusSubtitle.setText(R.string.none_status_filters_selected);
        }
    }

    /**
     * Checks buttons min to max, e.g. max 3 and min 2 check buttons 2 and 3. A minimum of 0, the
     * no-selection result of calculateMaxMin, or a maximum of 6 or more leaves every button
     * unchecked.
     */
    private void setCheckedViews(int max, int min, CheckedTextView[] list) {
        if (min > max || min <= 0 || max >= 6) {
            for (CheckedTextView c : list) {
                c.setChecked(false);
            }
        } else {
            for (CheckedTextView c : list) {
                c.setChecked(false);
            }
            while (min <= max) {
                list[min - 1].setChecked(true);
                min++;
            }
        }
    }

    @Override
    public void showFilters(int orderChosen, boolean[] categoriesChecked, int condominiumChosen,
                            boolean[] statusChecked, int bedroomMax, int bedroomMin,
                            int vacanciesMax, int vacanciesMin, String areaMax, String areaMin,
                            String priceMax, String priceMin, int visitchoosed, float minNote, float maxNote) {

        // orderChosen must be a valid index into ordersShow, which configureView chose for the
        // current entity.
        sortSubtitle.setText(ordersShow[orderChosen]);
        this.orderChosen = orderChosen;

        categories.clear();
        // categoriesChecked must be at least as long as categoriesShow or this loop throws; the
        // same holds for statusChecked below.
        for (int i = 0; i < categoriesShow.length; i++) {
            if (categoriesChecked[i])
                categories.add(categoriesShow[i]);
        }
        this.categoriesChecked = categoriesChecked;
        setTypeSubtitle(categories);

        condominiumSubtitle.setText(condominiumFilterTitles[condominiumChosen]);
        this.condominiumChosen = condominiumChosen;

        status.clear();
        for (int i = 0; i < statusFilterTitles.length; i++) {
            if (statusChecked[i])
                status.add(statusFilterTitles[i]);
        }
        this.statusChecked = statusChecked;
        setStatusSubtitle(status);

        // Integer.MAX_VALUE is shown as the fifth button so setCheckedViews accepts it; e.g. min 3
        // with no upper bound checks buttons 3 to 5.
        this.bedroomMax = bedroomMax == Integer.MAX_VALUE ? 5 : bedroomMax;
        this.bedroomMin = bedroomMin;
        setCheckedViews(this.bedroomMax, this.bedroomMin, bedrooms);

        this.vacanciesMax = vacanciesMax == Integer.MAX_VALUE ? 5 : vacanciesMax;
        this.vacanciesMin = vacanciesMin;
        setCheckedViews(this.vacanciesMax, this.vacanciesMin, vacancies);

        minAreaEdit.setText(areaMin);
        maxAreaEdit.setText(areaMax);
        this.areaMin = areaMin;
        this.areaMax = areaMax;

        minPriceEdit.setText(priceMin);
        maxPriceEdit.setText(priceMax);
        this.priceMin = priceMin;
        this.priceMax = priceMax;

        // A section is forced visible only when one of its stored values is non-empty.
        if (!TextUtils.isEmpty(priceMin) || !TextUtils.isEmpty(priceMax)) {
            showButtons(pricesTitle, minPriceEdit, minPriceLayout, maxPriceLayout);
        }

        if (!TextUtils.isEmpty(areaMin) || !TextUtils.isEmpty(areaMax)) {
            showButtons(areaTitle, minAreaEdit, minAreaLayout, maxAreaLayout);
        }

        // Clears validation errors left over from an earlier save attempt.
        maxAreaLayout.setErrorEnabled(false);
        maxPriceLayout.setErrorEnabled(false);

        // visitchoosed is a radio button id, the same kind of value saveFilters received.
        visitGroup.check(visitchoosed);

        noteMin.setRating(minNote);
        noteMax.setRating(maxNote);
    }

    @Override
    public void showFilterClean() {
        ToastHelper.show(getActivity(), R.string.filter_clean, Toast.LENGTH_SHORT);
    }

    @Override
    public void showFilterSaved() {
        // The argument keys are reused for the result, so the caller reads back the entity, realty
        // type and address picked here; geoAddress is null when no address was chosen.
        Intent intent = new Intent();
        intent.putExtra(KEY_ENTITY, mEntity);
        intent.putExtra(KEY_REALTY_TYPE, mRealtyType);
        intent.putExtra(KEY_GEO_ADDRESS, geoAddress);
        getActivity().setResult(Constants.ACTIVITY_RESULT_FILTER, intent);
        getActivity().finish();
    }

    @Override
    public void showInvalidValue(@StringRes int msg, @IdRes int input) {
        // input must be the id of a TextInputLayout in the activity, such as maxAreaLayout or
        // maxPriceLayout, or the cast fails.
        TextInputLayout view = (TextInputLayout) getActivity().findViewById(input);
        view.setErrorEnabled(true);
        view.setError(getString(msg));
    }


    @Override //Funcao que e chamada quando todos os filtros sao marcados ou desmarcados
    public void onClick(boolean alloptions, String[] type) {
        // Compares array identity, not content: this works because the multi-choice dialogs are
        // opened with the categoriesShow and statusFilterTitles references themselves.
        if (type == categoriesShow) {
            categories.clear();
            for (int i = 0; i < categoriesChecked.length; i++) {
                categoriesChecked[i] = alloptions;

                if (alloptions) {
                    categories.add(categoriesShow[i]);
                }
            }
            setTypeSubtitle(categories);
        } else if (type == statusFilterTitles) {
            status.clear();
            for (int i = 0; i < statusChecked.length; i++) {
                statusChecked[i] = alloptions;

                if (alloptions) {
                    status.add(statusFilterTitles[i]);
                }
            }
            setStatusSubtitle(status);
        }
    }

    private void configureView() {

        // Defaults are restored on every call, so switching away from release or favorite brings
        // back the general lists before any entity-specific override.
        categoriesShow = categoriesFilterTitles;
        ordersShow = orderFilterTitles;

        if (mEntity != Entity.FAVORITE) {

            if (!formatWatchersAdded) {
                formatWatchersAdded = true;
                // Area inputs are formatted as whole square metres and price inputs as reais with
                // two decimals.
                minAreaEdit.addTextChangedListener(new NumberTextWatcher(minAreaEdit, "#,### m\u00B2", "[m\u00B2 ,.]", true, false));
                maxAreaEdit.addTextChangedListener(new NumberTextWatcher(maxAreaEdit, "#,### m\u00B2", "[m\u00B2 ,.]", true, false));

                minPriceEdit.addTextChangedListener(new NumberTextWatcher(minPriceEdit, "R$ #,##0.00", "[R$ ,.]", true, true));
                maxPriceEdit.addTextChangedListener(new NumberTextWatcher(maxPriceEdit, "R$ #,##0.00", "[R$ ,.]", true, true));
            }

        }

        // Every section starts from its default visibility and the entity branch below adjusts it;
        // without this reset, sections hidden for an earlier entity would stay hidden.
        typeLayout.setVisibility(View.VISIBLE);
        condominiumLayout.setVisibility(View.VISIBLE);
        statusLayout.setVisibility(View.GONE);
        bedroomsLayout.setVisibility(View.VISIBLE);
        vacanciesLayout.setVisibility(View.VISIBLE);
        pricesLayout.setVisibility(View.VISIBLE);
        areaLayout.setVisibility(View.VISIBLE);
        visitLayout.setVisibility(View.GONE);
        avaliationLayout.setVisibility(View.GONE);

        if (mEntity == Entity.FAVORITE) {
            typeLayout.setVisibility(View.GONE);
            condominiumLayout.setVisibility(View.GONE);
            statusLayout.setVisibility(View.GONE);
            bedroomsLayout.setVisibility(View.GONE);
            vacanciesLayout.setVisibility(View.GONE);
            pricesLayout.setVisibility(View.GONE);
            areaLayout.setVisibility(View.GONE);
            visitLayout.setVisibility(View.VISIBLE);
            ordersShow = favoriteOrderFilterTitles;
            avaliationLayout.setVisibility(View.VISIBLE);
        } else if (mEntity == Entity.RELEASE) {
            condominiumLayout.setVisibility(View.GONE);
            statusLayout.setVisibility(View.VISIBLE);
            categoriesShow = releaseCategoriesFilterTitles;
            ordersShow = releaseOrderFilterTitles;
        } else if (mEntity == Entity.COMMERCIAL) {
            typeLayout.setVisibility(View.GONE);
            bedroomsLayout.setVisibility(View.GONE);
        }

        // Checked last so the heat-map order list wins over any entity-specific one.
        if (isHeatMap())
            ordersShow = heatMapOrderFilterTitles;

    }
    private boolean isHeatMap() {
        // Heat-map types only arrive through the arguments, since entityClickListener always sets
        // a non-heat-map type.
        return (mRealtyType == RealtyType.SALE_HEAT_MAP || mRealtyType == RealtyType.RENT_HEAT_MAP);
    }

    @Override
    public void searchAddress(String input) {
        // These dialog callbacks rely on searchAddressDialog created in searchTextListener; the
        // query goes out with the user's physical location.
        searchAddressDialog.showProgressBar();
        mPresenter.requestSuggestion(mEntity, input, LocationUtils.newInstance(getActivity(), null).getUserPhysicalLocation(getContext()));
    }

    @Override
    public void searchLast() {
        mPresenter.requestLastSuggestion();
    }

    @Override
    public void onCancel() {
        // While the text still shows the hint, the search icon and Search tag are restored so the
        // next tap reopens the dialog.
        if (searchText.getText().toString().equals(getString(R.string.hint_search))) {
            searchText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_search_black, 0);
            searchText.setTag(getString(R.string.Search));
        }
        searchAddressDialog.hideProgress();

    }

    @Override
    public void showSuggestions(final Suggestions suggestions) {
        // The error state is cleared once suggestions arrive, after they replace the dialog's
        // data.
        searchAddressDialog.hideProgress();
        searchAddressDialog.setDataSource(getContext(), suggestions);
        searchAddressDialog.hideError();
    }

    @Override
    public void errorSuggestion() {
        searchAddressDialog.hideProgress();
        searchAddressDialog.showError();
    }

    @Override
    public void saveAddress(GeoAddress geoAddress) {
        // The Cancel tag and icon make the next tap on searchText clear the address instead of
        // searching.
        searchText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cancel_black, 0);
        searchText.setTag(getString(R.string.Cancel));
        searchText.setText(geoAddress.getFormattedAddress());
        this.geoAddress = geoAddress;
    }

    @Override
    public void errorAddress() {
        ToastHelper.show(getActivity(), R.string.error_load_Address, Toast.LENGTH_LONG);
    }

    @Override
    public void hideAddressProgress() {
        // INVISIBLE keeps the bar's space in the layout, so surrounding views do not shift.
        addressProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showAddressProgress() {
        addressProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuggestionClicked(Suggestion suggestion, int position) {
        searchAddressDialog.hideProgress();
        // The dialog is closed before the presenter looks up the chosen suggestion for the current
        // entity.
        searchAddressDialog.dismiss();
        mPresenter.searchSuggestion(suggestion, mEntity, false);

    }

}
