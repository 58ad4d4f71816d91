/*
 * Runs the first step of a property search form: the user picks one of four deal types, a property
 * category and a location, then either goes on to the second filter screen or skips straight to
 * the listing. Taps arrive through the view bindings and update mEntity, mCategory and mAddress.
 * The next button hands these to the presenter's validate, which answers with showSecondStep or
 * showMessage. Location search goes through a reused SearchAddressDialog: the dialog calls
 * searchAddress or searchLast, the presenter answers with showSuggestions or onMissedSuggestion,
 * and a picked suggestion ends in saveAddress. Colors and deal-type labels come from mManager.
 */
package br.com.cynorel.firstfilter.first;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.filterrealty.SearchAddressDialog;
import br.com.cynorel.filterrealty.SearchAddressListener;
import br.com.cynorel.firstfilter.second.SecondFilterActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.GeoAddress;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.Suggestions;
import br.com.cynorel.utils.ActivityUtils;
import br.com.cynorel.utils.AlertDialogHelper;
import br.com.cynorel.utils.LocationUtils;

import butterknife.BindView;
import butterknife.OnClick;

public class FirstFilterFragment extends AbstractFragment<FirstFilter.Presenter> implements FirstFilter.View, SearchAddressListener {

    /**
     * Created on the first location tap and reused on later taps, so its listener, manager and
     * reference flag are set only once.
     */
    private SearchAddressDialog searchAddressDialog;



    /**
     * Intent extra keys; showSecondStep writes the entity, category and location under ARG_ENTITY,
     * ARG_CATEGORY and ARG_LOCATION.
     */
    public static final String ARG_ENTITY = "entity";
    public static final String ARG_CATEGORY = "category";
    public static final String ARG_LOCATION = "location";
    public static final String ARG_MIN_VALUE = "min-value";
    public static final String ARG_MAX_VALUE = "max-value";
    public static final String ARG_MIN_AREA = "min-area";
    public static final String ARG_MAX_AREA = "max-area";
    public static final String ARG_MIN_VACANCY = "min-vacancy";
    public static final String ARG_MAX_VACANCY = "max-vacancy";
    public static final String ARG_MIN_BEDROOM = "min-bedroom";
    public static final String ARG_MAX_BEDROOM = "max-bedroom";

    @BindView(R.id.entity_1)
    CheckedTextView entity1;
    @BindView(R.id.entity_2)
    CheckedTextView entity2;
    @BindView(R.id.entity_3)
    CheckedTextView entity3;
    @BindView(R.id.entity_4)
    CheckedTextView entity4;

    @BindView(R.id.typeRealty)
    Button typeRealtyButton;

    @BindView(R.id.txtRealtyFilter)
    TextView txtRealtyFilter;

    @BindView(R.id.locationButton)
    Button locationButton;

    @BindView(R.id.companyImageView)
    ImageView companyView;

    /**
     * Filled at construction, while the four bound fields are still null; onCustomCreateView
     * rebuilds it from the bound views before anything iterates it.
     */
    CheckedTextView[] entities = {entity1,entity2,entity3,entity4 };

    /**
     * Both animations are shared by all four deal-type views; buttonAnimation plays them back to
     * back and flips the checked state between them.
     */
    private Animation animation1;
    private Animation animation2;

    private GeoAddress mAddress;
    /**
     * Null until a category is chosen in the dialog, and reset to null when switching into or out
     * of the release deal type; validate rejects null unless the deal type is COMMERCIAL.
     */
    private Integer mCategory;
    /**
     * Starts as SALE to match configureButtons, which checks entities[1] by default.
     */
    private Entity mEntity = Entity.SALE;
    /**
     * Parallel arrays: a dialog index picks the title from mCategories and the stored value from
     * mCategoriesValues, so both must come from matching resources of equal length.
     */
    private String[] mCategories;
    private int[] mCategoriesValues;

    @Override
    public int getLayoutRes() {
        return R.layout.first_filter_frag;
    }

    @Override
    public int getMainView() {
        return R.id.rootLayout;
    }

    @Override
    public void onCustomCreateView(View v, ViewGroup container) {
        // configureButtons, called next, reads every element of this array.
        entities = new CheckedTextView[]{entity1, entity2, entity3, entity4};
        mCategories = getActivity().getResources().getStringArray(R.array.categories_filter_titles);
        mCategoriesValues = getActivity().getResources().getIntArray(R.array.categories_filter_values);

        configureButtons();

        animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.to_middle);
        animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.from_middle);
    }

    private void configureButtons() {
        // Both states map to the secondary color, so the background tint is the same whether
        // checked or not; only the text color marks the selection.
        ColorStateList tint = new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}},
                new int[] {mManager.getSecondaryColor(), mManager.getSecondaryColor()}
        );
        for(CheckedTextView entity : entities) {
            // setBackgroundTintList exists only from API 21, so older devices keep the layout's
            // background.
            if (Build.VERSION.SDK_INT >= 21) entity.setBackgroundTintList(tint);
            entity.setTextColor(mManager.getPrimaryColor());
        }

        // Manager labels replace the layout text only when non-empty; the fourth view always keeps
        // its layout text.
        if(!TextUtils.isEmpty(mManager.getReleases())) {
            entities[0].setText(mManager.getReleases());
        }

        if(!TextUtils.isEmpty(mManager.getForSale())) {
            entities[1].setText(mManager.getForSale());
        }

        if(!TextUtils.isEmpty(mManager.getForRent())) {
            entities[2].setText(mManager.getForRent());
        }

        CheckedTextView textView = entities[1];
        if(textView != null){
            //avendas eh padraoo
            textView.setChecked(true);
            textView.setTextColor(getResources().getColor(android.R.color.white));
        }
    }

    @OnClick({R.id.entity_1, R.id.entity_2, R.id.entity_3, R.id.entity_4})
    public void entityClickListener(CheckedTextView v) {
        // Clears every check and resets every text color, including the tapped view's; the tapped
        // view is checked again by buttonAnimation halfway through its flip.
        for (CheckedTextView entity : entities) {
            if (entity.isChecked()) entity.setChecked(false);
            entity.setTextColor(mManager.getPrimaryColor());
        }

        // Reloads the default category lists on each tap; only the release branch replaces them
        // with the release lists.
        mCategories = getActivity().getResources().getStringArray(R.array.categories_filter_titles);
        mCategoriesValues = getActivity().getResources().getIntArray(R.array.categories_filter_values);

        // Re-enables the type button, which the commercial branch disables.
        typeRealtyButton.setEnabled(true);
        typeRealtyButton.setFocusable(true);

        if (v.getId() == R.id.entity_1) {
            typeRealtyButton.setVisibility(View.VISIBLE);
            txtRealtyFilter.setVisibility(View.VISIBLE);
            // The category is cleared only when the list it came from changes, that is on entering
            // or leaving release. E.g. SALE with a chosen category, then tap rent: mEntity was not
            // RELEASE, so mCategory and the button text survive; tap release next: both reset.
            if(mEntity != Entity.RELEASE) {
                typeRealtyButton.setText(getString(R.string.Realty_type));
                mCategory = null;
            }
            mEntity = Entity.RELEASE;
            mCategories = getActivity().getResources().getStringArray(R.array.release_categories_filter_titles);
            mCategoriesValues = getActivity().getResources().getIntArray(R.array.release_categories_filter_values);
        }else if (v.getId() == R.id.entity_2) {
            typeRealtyButton.setVisibility(View.VISIBLE);
            txtRealtyFilter.setVisibility(View.VISIBLE);
            if(mEntity == Entity.RELEASE) {
                typeRealtyButton.setText(getString(R.string.Realty_type));
                mCategory = null;
            }
            mEntity = Entity.SALE;
        } else if (v.getId() == R.id.entity_3) {
            typeRealtyButton.setVisibility(View.VISIBLE);
            txtRealtyFilter.setVisibility(View.VISIBLE);
            if(mEntity == Entity.RELEASE) {
                typeRealtyButton.setText(getString(R.string.Realty_type));
                mCategory = null;
            }
            mEntity = Entity.RENT;
        }else if(v.getId() == R.id.entity_4){
            if(mEntity == Entity.RELEASE) {
                typeRealtyButton.setText(getString(R.string.Realty_type));
                mCategory = null;
            }
            mEntity = Entity.COMMERCIAL;
            // Commercial needs no category, so the button and its label are hidden and disabled,
            // and validate skips the category check for this type.
            typeRealtyButton.setVisibility(View.GONE);
            txtRealtyFilter.setVisibility(View.GONE);
            typeRealtyButton.setEnabled(false);
            typeRealtyButton.setFocusable(false);
        }

        // White text marks the selection, overriding the primary color set in the loop above.
        v.setTextColor(getResources().getColor(android.R.color.white));
        buttonAnimation(v);
    }

    @OnClick(R.id.typeRealty)
    public void typeRealtyClickListener(Button button) {
        // which indexes both parallel arrays, so the stored value always matches the title shown
        // on the button.
        AlertDialogHelper.singleChoiseDialog(getActivity(), R.string.Realty_type, mCategories, -1,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        typeRealtyButton.setText(mCategories[which]);
                        mCategory = mCategoriesValues[which];
                    }
                });
    }

    @OnClick(R.id.locationButton)
    public void searchTextListener(){
        // Built once with this fragment as listener; isAdded stops a second show while the dialog
        // is already attached.
        if(searchAddressDialog == null) {
            searchAddressDialog = new SearchAddressDialog();
            searchAddressDialog.setListener(this);
            searchAddressDialog.setManager(mManager);
            searchAddressDialog.setReference(false);
        }
        if(!searchAddressDialog.isAdded()) searchAddressDialog.show(getActivity().getFragmentManager(), "searchaddress");
    }


    @OnClick(R.id.nextButton)
    public void nextButtonListenner(Button button) {
        // Validation lives in the presenter, which answers with showSecondStep or an error
        // message.
        mPresenter.validate(mCategory, mAddress, mEntity);
    }

    @OnClick(R.id.jumpButton)
    public void jumpButtonListener(Button button){
        // Skips the remaining filter steps and opens the listing, finishing the host activity so
        // it leaves the back stack.
        startActivity(new Intent(getActivity(), ListRealtiesActivity.class));
        if(getActivity() != null) getActivity().finish();
        ActivityUtils.setAnimationOnClosed(this, R.anim.push_left_in);
    }

    /**
     * Runs a two-stage flip: when animation1 ends, the listener toggles the checked state and
     * starts animation2 on the same view. Because entityClickListener unchecked the view first,
     * the toggle leaves it checked. The listener is installed again on each call because both
     * animations are shared by all four views and must refer to the view just tapped.
     */
    private void buttonAnimation(final CheckedTextView view) {
        Animation.AnimationListener listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The shared listener also hears animation2 end, and that end must not toggle the
                // state again.
                if(animation == animation1) {
                    view.setChecked(!view.isChecked());
                    view.setAnimation(animation2);
                    view.startAnimation(animation2);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };

        animation1.setAnimationListener(listener);
        animation2.setAnimationListener(listener);

        // Drops any flip still running on this view before starting a new one.
        view.clearAnimation();
        view.setAnimation(animation1);
        view.startAnimation(animation1);
    }

    @Override
    public void searchAddress(String text) {
        // The progress is hidden again by showSuggestions, onMissedSuggestion or onCancel.
        searchAddressDialog.showProgressBar();
        // Sends the current deal type and the device location to the presenter along with the
        // typed text.
        mPresenter.requestSuggestion(mEntity, text, LocationUtils.newInstance(getActivity(), null).getUserPhysicalLocation(getContext()));
    }

    @Override
    public void searchLast() {
        mPresenter.requestLastSuggestion();
    }

    @Override
    public void onCancel() {
        searchAddressDialog.hideProgress();
    }

    @Override
    public void showSuggestions(Suggestions suggestions) {
        searchAddressDialog.hideProgress();
        searchAddressDialog.setDataSource(getContext(), suggestions);
        searchAddressDialog.hideError();
    }

    @Override
    public void onMissedSuggestion() {
        searchAddressDialog.hideProgress();
        searchAddressDialog.showError();
    }

    @Override
    public void onSuggestionClicked(Suggestion suggestion, int index) {
        // Starts the address lookup, and the presenter calls saveAddress when the address is
        // found; the dialog closes right away rather than when the lookup finishes.
        mPresenter.searchSuggestion(suggestion, mEntity, false);
        searchAddressDialog.hideProgress();
        searchAddressDialog.dismiss();
    }

    @Override
    public void saveAddress(GeoAddress address) {
        // Switches the icon and tag to a cancel state and shows the address; mAddress is what
        // validate checks for a location.
        locationButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cancel_black, 0, 0, 0);
        locationButton.setTag(getString(R.string.Cancel));
        locationButton.setText(address.getFormattedAddress());
        mAddress = address;
    }

    @Override
    public void showSecondStep() {
        Intent intent = new Intent(getActivity(), SecondFilterActivity.class);
        // mCategory may be null here when the deal type is COMMERCIAL, since validate allows that.
        intent.putExtra(ARG_ENTITY, mEntity);
        intent.putExtra(ARG_CATEGORY, mCategory);
        intent.putExtra(ARG_LOCATION, mAddress);

        startActivity(intent);

        ActivityUtils.setAnimationOnClosed(this);
    }

}
