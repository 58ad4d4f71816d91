/*
 * Dialog fragment for searching an address. Typing at least three characters asks the
 * SearchAddressListener for matches, and the owner pushes results back with setDataSource and
 * toggles the progress and error states with the show and hide methods. On resume it asks the
 * listener for the last suggestions, and a tapped suggestion is forwarded with its position.
 * setManager must be called before the dialog is created, because the header colour is read from
 * the manager. setTitle only takes effect if called beforehand, and setReference only affects
 * later setDataSource calls.
 */
package br.com.cynorel.filterrealty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.Suggestions;
import br.com.cynorel.shared.SuggestionsAdapter;

public class SearchAddressDialog<T> extends DialogFragment
        implements SuggestionsAdapter.SuggestionAdapterListener {

    private SearchAddressListener mListener;
    private SuggestionsAdapter mAdapter;
    private ProgressBar progressBar;
    private TextView errorSuggestion;
    private RecyclerView recyclerView;
    private CompanyPreferencesManager mManager;
    /**
     * All three stay null until setTitle; unless all are set, the layout's own title, icon and
     * hint are kept.
     */
    private Integer titleHeader = null;
    private Integer titleHeaderDrawable = null;
    private Integer placeholder = null;
    /**
     * When false, setDataSource counts the reference group as empty.
     */
    private boolean isReference;

    public void setListener(SearchAddressListener listener) {
        this.mListener = listener;
    }

    public void setReference(boolean reference) {
        isReference = reference;
    }

    public void setManager(CompanyPreferencesManager manager) {
        this.mManager = manager;
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        // Inflated with no parent because the AlertDialog attaches the layout through setView.
        View layout = getActivity().getLayoutInflater().inflate(R.layout.search_address_dialog, null);

        final TextView title = layout.findViewById(R.id.titleHeader);
        final EditText searchField = layout.findViewById(R.id.searchTitle);
        final TextInputLayout inputMask = layout.findViewById(R.id.floatSearchEdit);


        if (titleHeader != null && titleHeaderDrawable != null && placeholder != null) {
            title.setText(titleHeader);
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, titleHeaderDrawable, 0);
            inputMask.setHint(getString(placeholder));
        }

        // Kept in fields so setDataSource and the show and hide methods can update them later;
        // those methods need onCreateDialog to have run first.
        progressBar = layout.findViewById(R.id.suggestionProgress);
        recyclerView = layout.findViewById(R.id.searchRecycler);
        errorSuggestion = layout.findViewById(R.id.notFoundSuggestion);

        // Needs mManager, so setManager must precede showing the dialog.
        layout.findViewById(R.id.header).setBackgroundColor(mManager.getPrimaryColor());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(activity.getApplicationContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);

        // The input error is cleared at every stage of an edit. Searching fires on each change
        // once the text reaches three characters: typing "Rua" triggers the first search on the
        // third letter, and every later keystroke triggers another.
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                inputMask.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inputMask.setErrorEnabled(false);
                if (searchField.getText().toString().length() >= 3)
                    mListener.searchAddress(searchField.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                inputMask.setErrorEnabled(false);
            }
        });

        // Only a Cancel button is offered; a choice is made by tapping a suggestion, not by a
        // positive button.
        return new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setView(layout)
                .setNeutralButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null)
            mListener.searchLast();
    }

    /**
     * The adapter gets the size of each suggestion group before the flat list from
     * getItens(false). A new adapter replaces the previous one on every call.
     */
    public void setDataSource(Context context, Suggestions dataSource) {
        mAdapter = new SuggestionsAdapter(context, this);
        mAdapter.setCitySize(dataSource.getCity().size());
        mAdapter.setNeighSize(dataSource.getNeighborhood().size());
        mAdapter.setReferenceSize(isReference ? dataSource.getReference().size() : 0);
        mAdapter.setLastSize(dataSource.getLast().size());
        mAdapter.setDataSource(dataSource.getItens(false));
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The arguments are stored as title, placeholder, then drawable, and are read only in
     * onCreateDialog.
     */
    public void setTitle(@StringRes int titleHeader, @StringRes int placeholder, @DrawableRes int titleHeaderDrawable) {
        this.titleHeader = titleHeader;
        this.titleHeaderDrawable = titleHeaderDrawable;
        this.placeholder = placeholder;
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Swaps the list for the not-found message; hideError reverses both visibilities.
     */
    public void showError() {
        recyclerView.setVisibility(View.GONE);
        errorSuggestion.setVisibility(View.VISIBLE);
    }

    public void hideError() {
        recyclerView.setVisibility(View.VISIBLE);
        errorSuggestion.setVisibility(View.GONE);
    }

    /**
     * Forwards the tapped suggestion and its position to the listener.
     */
    @Override
    public void onSuggestionClick(Suggestion suggestion, boolean isButton, int position) {
        mListener.onSuggestionClicked(suggestion, position);
    }
}
