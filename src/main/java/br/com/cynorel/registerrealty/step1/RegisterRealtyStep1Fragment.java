/*
 * Screen for the first registration step: the user picks an address from looked-up suggestions,
 * chooses a category and a transaction type, and types bedrooms, area and price. Every change is
 * written into the hosting RegisterRealtyActivity's realtyRegister. Typed address text goes to the
 * presenter for lookup, results come back through showAdrress, and a click in the list fixes the
 * address. previousAddress and mSuggestion hold that pick: the next button advances only when
 * previousAddress is set, and the suggest-price button sends the fields and mSuggestion to the
 * presenter. getActivity() is cast to RegisterRealtyActivity throughout, so the fragment must run
 * inside that activity.
 */
package br.com.cynorel.registerrealty.step1;

import android.graphics.PorterDuff;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.lib.R;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.registerrealty.RegisterRealtyActivity;
import br.com.cynorel.registerrealty.source.RealtyRegister;
import br.com.cynorel.shared.ListTypeItem;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.SuggestionsAdapter;
import br.com.cynorel.text.NumberTextWatcher;
import br.com.cynorel.utils.SnackbarHelper;

import butterknife.BindArray;
import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class RegisterRealtyStep1Fragment extends AbstractFragment<RegisterRealtyStep1.Presenter> implements RegisterRealtyStep1.View, SuggestionsAdapter.SuggestionAdapterListener, AdapterView.OnItemSelectedListener {

    private SuggestionsAdapter adapter;

    @BindView(R.id.addressEdit)
    EditText addressEdit;

    /**
     * Suggestion picked from the list. It is null until a pick and is reset when the picked
     * address is edited, and it is sent as is to the presenter, which reports invalid_address when
     * it is null.
     */
    private Suggestion mSuggestion;

    @BindView(R.id.addressLayout)
    TextInputLayout addressLayout;

    @BindView(R.id.bedroomEdit)
    EditText bedroomEdit;

    @BindView(R.id.bedroomLayout)
    TextInputLayout bedroomLayout;

    @BindView(R.id.valueEdit)
    EditText valueEdit;

    @BindView(R.id.valueLayout)
    TextInputLayout valueLayout;


    @BindView(R.id.areaEdit)
    EditText areaEdit;

    @BindView(R.id.areaLayout)
    TextInputLayout areaLayout;

    @BindView(R.id.suggestRecycler)
    RecyclerView mSuggestRecycler;

    @BindView(R.id.categorySpinner)
    Spinner categorySpinner;

    @BindView(R.id.transactionSpinner)
    Spinner transactionSpinner;

    @BindView(R.id.suggestValueButton)
    Button suggestValueButton;

    /**
     * The spinners use one position for each titles array and its values array, so
     * categoriesTitles must line up with categoriesValues and entityTitles with entityValues.
     */
    @BindArray(R.array.categories_filter_titles)
    String[] categoriesTitles;

    @BindArray(R.array.entity_values)
    int[] entityValues;

    @BindArray(R.array.entity_titles)
    String[] entityTitles;

    @BindArray(R.array.categories_filter_values)
    int[] categoriesValues;

    @BindView(R.id.suggestionProgress)
    ProgressBar suggestionProgress;

    @BindView(R.id.categoryText)
    TextView categoryText;

    @BindView(R.id.transactionText)
    TextView transactionText;

    @BindView(R.id.registerLayout)
    LinearLayout registerLayout;


    /**
     * Values of the current spinner picks, set in onItemSelected and null until a selection is
     * reported.
     */
    private Integer entityValue;
    private Integer categoriesValue;

    /**
     * Label of the last picked suggestion. Non-null means the address is confirmed: nextListener
     * checks it, and addressListener compares new text against it to tell a set from
     * onSuggestionClick apart from a user edit.
     */
    private String previousAddress;

    public static RegisterRealtyStep1Fragment newInstance() {
        return new RegisterRealtyStep1Fragment();
    }


    @Override
    public int getLayoutRes() {
        return R.layout.register_realty_frag;
    }


    @Override
    public int getMainView() {
        return R.id.imageLayout;
    }


    @Override
    public void onCustomCreateView(View root, ViewGroup container) {
        // This watcher is attached before the stored address is restored below, so restoring runs
        // it. With previousAddress still null and three or more characters, that starts a new
        // lookup, and the user must pick a suggestion again before next is accepted.
        addressEdit.addTextChangedListener(addressListener);
        mSuggestRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        configureSpinner(categorySpinner, categoriesTitles);
        configureSpinner(transactionSpinner, entityTitles);
        suggestValueButton.setOnClickListener(suggestionListener);
        suggestValueButton.getBackground().setColorFilter(mManager.getSecondaryColor(), PorterDuff.Mode.MULTIPLY);

        // The formatting watchers go on before the restore so restored numbers are formatted; the
        // watchers that write back into realtyRegister are added only at the end.
        valueEdit.addTextChangedListener(new NumberTextWatcher(valueEdit, "R$ #,##0.00", "[R$ ,.]", true, true));
        areaEdit.addTextChangedListener(new NumberTextWatcher(areaEdit, "#,### m²", "[m² ,.]", true, false));
        bedroomEdit.addTextChangedListener(new NumberTextWatcher(bedroomEdit, "## dormitórios", "[ dormitórios]", false, false));
        // The floating button belongs to the activity, so it is re-pointed here to advance from
        // this step.
        FloatingActionButton fabButton = ((RegisterRealtyActivity) getActivity()).fabButton;
        fabButton.setVisibility(View.VISIBLE);
        fabButton.setImageResource(R.drawable.ic_navigate_next);
        fabButton.setOnClickListener(nextListener);
        // Restores the fields from the activity's shared register so values entered earlier in the
        // same activity reappear.
        RealtyRegister realtyRegister = ((RegisterRealtyActivity) getActivity()).realtyRegister;
        if (!TextUtils.isEmpty(realtyRegister.getAddress())) {
            addressEdit.setText(realtyRegister.getAddress());
            suggestValueButton.setVisibility(View.VISIBLE);
        }
        if (realtyRegister.getCategory() != null) {
            // The category is stored as its title, so the match is by title; the loop bound comes
            // from categoriesValues, so both arrays must have the same length.
            for (int i = 0; i < categoriesValues.length; i++) {
                if (categoriesTitles[i].equals(realtyRegister.getCategory())) {
                    categorySpinner.setSelection(i, true);
                    break;
                }
            }
        }
        if (realtyRegister.getEntity() != null) {
            // The entity is matched by numeric value against entityValues.
            for (int i = 0; i < entityValues.length; i++) {
                if (entityValues[i] == realtyRegister.getEntity().getValue()) {
                    transactionSpinner.setSelection(i, true);
                    break;
                }
            }
        }
        if (realtyRegister.getBedrooms() > 0) {
            bedroomEdit.setText(String.valueOf(realtyRegister.getBedrooms()));
        }
        if (realtyRegister.getPrice() > 0) {
            // The price is written as whole cents, e.g. 1234.5 becomes 123450, which matches
            // priceListener dividing the digits by 100.
            valueEdit.setText(String.valueOf(Math.round(realtyRegister.getPrice() * 100)));
        }
        if (realtyRegister.getArea() > 0) {
            areaEdit.setText(String.valueOf(realtyRegister.getArea()));
        }

        // Added after the restore so the restored text is not parsed back into realtyRegister.
        bedroomEdit.addTextChangedListener(bedroomListener);
        areaEdit.addTextChangedListener(areaListener);
        valueEdit.addTextChangedListener(priceListener);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private TextWatcher bedroomListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // The character class removes the space and each letter of dormitórios, leaving
            // digits: 3 dormitórios becomes 3.
            if (!TextUtils.isEmpty(bedroomEdit.getText().toString())) {
                ((RegisterRealtyActivity) getActivity()).realtyRegister.setBedrooms(Integer.parseInt(bedroomEdit.getText().toString().replaceAll("[ dormitórios]", "")));
            }
        }
    };

    private TextWatcher areaListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Clears an invalid_area error set by showMessageError as soon as the area is edited.
            areaLayout.setErrorEnabled(false);
            // Removing m, ², space, comma and dot turns 1.250 m² into 1250.
            if (!TextUtils.isEmpty(areaEdit.getText().toString())) {
                ((RegisterRealtyActivity) getActivity()).realtyRegister.setArea(Integer.parseInt(areaEdit.getText().toString().replaceAll("[m² ,.]", "")));
            }
        }
    };

    private TextWatcher priceListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!TextUtils.isEmpty(valueEdit.getText().toString())) {
                // The digits are read as cents: R$ 1.234,50 strips to 123450, and dividing by 100
                // gives 1234.5.
                double value = Double.parseDouble(valueEdit.getText().toString().replaceAll("[R$ ,.]", "")) / 100;
                ((RegisterRealtyActivity) getActivity()).realtyRegister.setPrice(value);
            }

        }
    };

    private TextWatcher addressListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Drops any invalid_address error before each change.
            addressLayout.setErrorEnabled(false);

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // A suggestion was picked and the length changed, so the user is editing it: the pick
            // is dropped and the field cleared. The setText re-enters this watcher with
            // previousAddress null and empty text, which falls into the last branch and hides the
            // list and the button.
            if (previousAddress != null && editable.length() != previousAddress.length()) {
                previousAddress = null;
                mSuggestion = null;
                addressEdit.setText("");
                suggestValueButton.setVisibility(View.GONE);
            } else if (editable.toString().length() >= 3 && !editable.toString().equals(previousAddress)) {
                mPresenter.loadAddress(editable.toString());
            } else if (!editable.toString().equals(previousAddress)) {
                hideSuggestRecycler();
                suggestValueButton.setVisibility(View.GONE);
            }

        }
    };

    private View.OnClickListener suggestionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Passes the formatted field text and the current spinner values; the presenter
            // validates area and mSuggestion and strips the units.
            mPresenter.suggestValue(entityValue, categoriesValue, bedroomEdit.getText().toString(), areaEdit.getText().toString(), mSuggestion);
        }
    };

    private View.OnClickListener nextListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only onSuggestionClick sets previousAddress, so typed text without a pick is
            // rejected here.
            if (previousAddress == null) {
                addressLayout.setErrorEnabled(true);
                addressLayout.setError(getContext().getString(R.string.invalid_address));
            } else {
                ((RegisterRealtyActivity) getActivity()).changeFragment();
            }
        }
    };

    private void configureSpinner(Spinner spinner, Object[] titles) {
        ArrayAdapter dataAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, titles);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setBackgroundResource(R.drawable.abc_spinner_mtrl_am_alpha);
        // Both spinners share this fragment as listener, and onItemSelected tells them apart by
        // view id.
        spinner.setOnItemSelectedListener(this);
        spinner.setAdapter(dataAdapter);
    }


    @Override
    public void showSuggetionProgressBar() {
        suggestionProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSuggetionProgressBar() {
        suggestionProgress.setVisibility(View.GONE);
    }

    @Override
    public void showAdrress(List<Suggestion> suggestions) {
        // Builds a new adapter on each call and copies the suggestions into a ListTypeItem list
        // for it. The fragment is passed as listener, so clicks return to onSuggestionClick.
        adapter = new SuggestionsAdapter(getContext(), this);
        List<ListTypeItem> items = new ArrayList<>();
        items.addAll(suggestions);
        adapter.setDataSource(items);
        adapter.setNeighSize(items.size());
        mSuggestRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mSuggestRecycler.setVisibility(View.VISIBLE);
    }

    private void hideSuggestRecycler() {
        // adapter stays null until the first result set, so there may be nothing to clear.
        if (adapter != null) {
            adapter.setDataSource(null);
            adapter.notifyDataSetChanged();
        }
        mSuggestRecycler.setVisibility(View.GONE);
    }

    @Override
    public void showMessageError(@StringRes int message) {
        // The main progress bar is hidden for every message; ids not matched below only do this.
        hideProgressBar();
        // Lookup and price failures close the list and show a snackbar on getMainView(), while
        // area and address errors go onto their input layouts.
        if (message == R.string.suggestion_not_found || message == R.string.suggest_price_not_found) {
            hideSuggestRecycler();
            SnackbarHelper.show(getActivity(), getMainView(), message, 0, null, null);
        }
        if (message == R.string.invalid_area) {
            areaLayout.setErrorEnabled(true);
            areaLayout.setError(getContext().getString(message));
        }
        if (message == R.string.invalid_address) {
            addressLayout.setErrorEnabled(true);
            addressLayout.setError(getContext().getString(message));
        }

    }

    @Override
    public void showSuggestPrice(int price) {
        // Setting the text runs the value field's watchers, so the formatting watcher and
        // priceListener handle the suggested price.
        valueEdit.setText(String.valueOf(price));
    }

    @Override
    public void onSuggestionClick(Suggestion suggestion, boolean isReference, int position) {
        // previousAddress is set before setText so addressListener finds the text equal to it and
        // starts no further lookup.
        previousAddress = suggestion.getLabel();
        mSuggestion = suggestion;
        addressEdit.setText(previousAddress);
        // Puts the cursor after the label.
        addressEdit.setSelection(suggestion.getLabel().length());
        suggestValueButton.setVisibility(View.VISIBLE);
        ((RegisterRealtyActivity) getActivity()).realtyRegister.setAddress(previousAddress);
        ((RegisterRealtyActivity) getActivity()).realtyRegister.setLatitude(suggestion.getLat());
        ((RegisterRealtyActivity) getActivity()).realtyRegister.setLongitude(suggestion.getLng());
        hideSuggestRecycler();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The view id chooses which register field is updated, and position i indexes the matching
        // values array.
        if (adapterView.getId() == R.id.transactionSpinner) {
            entityValue = entityValues[i];
            ((RegisterRealtyActivity) getActivity()).realtyRegister.setEntity(Entity.getEntity(entityValue));
        }
        if (adapterView.getId() == R.id.categorySpinner) {
            categoriesValue = categoriesValues[i];
            // The title is stored as well, because onCustomCreateView restores the category
            // spinner by title.
            String category = categoriesTitles[i];
            ((RegisterRealtyActivity) getActivity()).realtyRegister.setCategoryValue(categoriesValue);
            ((RegisterRealtyActivity) getActivity()).realtyRegister.setCategory(category);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
