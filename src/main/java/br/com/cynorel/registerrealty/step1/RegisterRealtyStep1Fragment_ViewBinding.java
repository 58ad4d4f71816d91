/*
 * Connects the fragment's annotated fields to the inflated layout and its resources. The
 * constructor finds each required view by id under source, checks its type and assigns it to the
 * fragment, then loads the four string and int arrays from resources. unbind() clears the view
 * fields and the stored target, so it can succeed only once per binding; a second call throws
 * IllegalStateException. The fragment's code relies on these fields being set before it runs.
 */
package br.com.cynorel.registerrealty.step1;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterRealtyStep1Fragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which lets the check in unbind reject a second call.
     */
    private RegisterRealtyStep1Fragment target;

    @UiThread
    public RegisterRealtyStep1Fragment_ViewBinding(RegisterRealtyStep1Fragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing under source or
        // the view has another type, so binding fails for a layout lacking any of these views.
        target.registerLayout = Utils.findRequiredViewAsType(source, R.id.registerLayout, "field 'registerLayout'", LinearLayout.class);
        target.suggestionProgress = Utils.findRequiredViewAsType(source, R.id.suggestionProgress, "field 'suggestionProgress'", ProgressBar.class);
        target.mSuggestRecycler = Utils.findRequiredViewAsType(source, R.id.suggestRecycler, "field 'mSuggestRecycler'", RecyclerView.class);
        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", TextInputLayout.class);
        target.addressEdit = Utils.findRequiredViewAsType(source, R.id.addressEdit, "field 'addressEdit'", EditText.class);
        target.categoryText = Utils.findRequiredViewAsType(source, R.id.categoryText, "field 'categoryText'", TextView.class);
        target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.categorySpinner, "field 'categorySpinner'", Spinner.class);
        target.transactionText = Utils.findRequiredViewAsType(source, R.id.transactionText, "field 'transactionText'", TextView.class);
        target.transactionSpinner = Utils.findRequiredViewAsType(source, R.id.transactionSpinner, "field 'transactionSpinner'", Spinner.class);
        target.bedroomLayout = Utils.findRequiredViewAsType(source, R.id.bedroomLayout, "field 'bedroomLayout'", TextInputLayout.class);
        target.bedroomEdit = Utils.findRequiredViewAsType(source, R.id.bedroomEdit, "field 'bedroomEdit'", EditText.class);
        target.areaLayout = Utils.findRequiredViewAsType(source, R.id.areaLayout, "field 'areaLayout'", TextInputLayout.class);
        target.areaEdit = Utils.findRequiredViewAsType(source, R.id.areaEdit, "field 'areaEdit'", EditText.class);
        target.valueLayout = Utils.findRequiredViewAsType(source, R.id.valueLayout, "field 'valueLayout'", TextInputLayout.class);
        target.valueEdit = Utils.findRequiredViewAsType(source, R.id.valueEdit, "field 'valueEdit'", EditText.class);
        target.suggestValueButton = Utils.findRequiredViewAsType(source, R.id.suggestValueButton, "field 'suggestValueButton'", Button.class);
        // The arrays come from the source view's context. The fragment indexes each titles array
        // and its values array with one spinner position, so their lengths must match.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.categoriesTitles = res.getStringArray(R.array.categories_filter_titles);
        target.categoriesValues = res.getIntArray(R.array.categories_filter_values);
        target.entityTitles = res.getStringArray(R.array.entity_titles);
        target.entityValues = res.getIntArray(R.array.entity_values);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is nulled so the views can still be
        // cleared through it.
        RegisterRealtyStep1Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; the resource arrays stay on the fragment after unbind.
        target.registerLayout = null;
        target.suggestionProgress = null;
        target.mSuggestRecycler = null;
        target.addressLayout = null;
        target.addressEdit = null;
        target.categoryText = null;
        target.categorySpinner = null;
        target.transactionText = null;
        target.transactionSpinner = null;
        target.bedroomLayout = null;
        target.bedroomEdit = null;
        target.areaLayout = null;
        target.areaEdit = null;
        target.valueLayout = null;
        target.valueEdit = null;
        target.suggestValueButton = null;
    }
}
