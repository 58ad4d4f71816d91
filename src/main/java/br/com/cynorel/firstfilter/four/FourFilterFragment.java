/*
 * Final step of the filter flow. It reads the criteria from earlier steps out of the fragment
 * arguments, takes name and email from two text fields, and sends them to the presenter. The next
 * button saves the search together with the contact details; the then button applies the criteria
 * without them. When the presenter calls finishFilter, the fragment opens the realty list as a
 * fresh task, carrying the entity, the address and a realty type derived from the entity. Both
 * buttons are hidden while the keyboard is shown.
 */
package br.com.cynorel.firstfilter.four;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.filterrealty.FilterFragment;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.listrealties.data.source.RealtyType;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.GeoAddress;
import br.com.cynorel.utils.ActivityUtils;

import butterknife.BindView;
import butterknife.OnClick;

public class FourFilterFragment extends AbstractFragment<FourFilter.Presenter> implements FourFilter.View {

    /**
     * Snapshot of the criteria, refilled by getValues just before each presenter call; the fields
     * are null until a button is first pressed.
     */
    private Entity mEntity;
    private Integer mCategory;
    private Integer mMinBedroom;
    private Integer mMaxBedroom;
    private Integer mMinVacancy;
    private Integer mMaxVacancy;
    private Integer mMinPrice;
    private Integer mMaxPrice;
    private Integer mMinArea;
    private Integer mMaxArea;
    private GeoAddress mAddress;
    private String mName;
    private String mEmail;

    @BindView(R.id.nameEdit) EditText nameEdit;
    @BindView(R.id.emailEdit) EditText emailEdit;
    @BindView(R.id.nextButton) Button nextButton;
    @BindView(R.id.thenButton) Button thenButton;

    @Override
    public int getLayoutRes() {
        return R.layout.four_filter_frag;
    }

    @OnClick(R.id.nextButton)
    public void finishFilterListener() {
        // getValues must run first so the fields hold the current arguments and typed text;
        // otherwise the presenter receives nulls.
        getValues();
        mPresenter.saveUserSearch(mEntity, mCategory, mAddress, mMinBedroom, mMaxBedroom, mMinVacancy, mMaxVacancy, mMinPrice, mMaxPrice, mMinArea, mMaxArea, mName, mEmail);
    }

    @OnClick(R.id.thenButton)
    public void addThenListener() {
        getValues();
        // Same refresh as in finishFilterListener. The presenter forwards these criteria without
        // validating anything.
        mPresenter.applySearch(mEntity, mCategory, mAddress, mMinBedroom, mMaxBedroom, mMinVacancy, mMaxVacancy, mMinPrice, mMaxPrice, mMinArea, mMaxArea);
    }

    @Override
    public int getMainView() {
        return R.id.rootLayout;
    }

    @Override
    public void onCustomCreateView(View rootView, ViewGroup container) {

    }

    @Override
    public void finishFilter() {
        final Intent intent = new Intent(getActivity(),
                ListRealtiesActivity.class);
        // CLEAR_TASK together with NEW_TASK removes the current task's activities, so pressing
        // back from the list does not return to the filter steps.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(FilterFragment.KEY_ENTITY, mEntity);
        intent.putExtra(FilterFragment.KEY_GEO_ADDRESS, mAddress);
        // RELEASE, SALE and RENT map to the same-named realty types. Any other entity, including
        // null, becomes COMMERCIAL.
        RealtyType type;
        if (mEntity == Entity.RELEASE) {
            type = RealtyType.RELEASE;
        } else if (mEntity == Entity.SALE) {
            type = RealtyType.SALE;
        } else if (mEntity == Entity.RENT) {
            type = RealtyType.RENT;
        } else {
            type = RealtyType.COMMERCIAL;
        }
        intent.putExtra(FilterFragment.KEY_REALTY_TYPE, type);
        startActivity(intent);
        ActivityUtils.setAnimationOnClosed(this, R.anim.push_left_in);
    }

    @Override
    public void onShowKeyboard(int keyboardHeight) {
        super.onShowKeyboard(keyboardHeight);
        // Both buttons are hidden while the keyboard is open; onHideKeyboard shows them again.
        nextButton.setVisibility(View.GONE);
        thenButton.setVisibility(View.GONE);
    }

    @Override
    public void onHideKeyboard() {
        super.onHideKeyboard();
        nextButton.setVisibility(View.VISIBLE);
        thenButton.setVisibility(View.VISIBLE);
    }

    private void getValues() {
        Bundle bundle = getArguments();
        // getInt and getDouble return 0 for a missing key, so absent numeric criteria become 0
        // rather than null. A missing entity or location gives null, and a null bundle throws
        // NullPointerException.
        mEntity = (Entity) bundle.get("entity");
        mCategory = bundle.getInt("category");
        mAddress = (GeoAddress) bundle.get("location");
        mMinBedroom = bundle.getInt("min-bedroom");
        mMaxBedroom = bundle.getInt("max-bedroom");
        mMinVacancy = bundle.getInt("min-vacancy");
        mMaxVacancy = bundle.getInt("max-vacancy");
        // Price and area arrive as doubles and the cast truncates them toward zero, so 1500.99
        // becomes 1500. Values outside int range clamp to Integer.MAX_VALUE or MIN_VALUE.
        mMinPrice = (int) bundle.getDouble("min-value");
        mMaxPrice = (int) bundle.getDouble("max-value");
        mMinArea = (int) bundle.getDouble("min-area");
        mMaxArea = (int) bundle.getDouble("max-area");
        mName = nameEdit.getText().toString();
        mEmail = emailEdit.getText().toString();
    }
}
