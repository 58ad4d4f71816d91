/*
 * Drives a two-step compare screen in one RecyclerView. It starts in selection mode, listing the
 * realties passed in the arguments. The compare button sends the selection to the presenter, which
 * needs at least two items, and showCompare then switches to the detail cards built by
 * CompareDetailAdapter. Home goes from detail back to selection, keeping the previous choice, or
 * closes the activity. Share is visible only in detail mode, and header clicks open a realty using
 * the per-index lists saved by showCompare.
 */
package br.com.cynorel.comparerealties;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.comparerealties.source.CompareList;
import br.com.cynorel.detailsrealties.details.DetailsRealtiesActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.realty.RealtyDisplay;
import br.com.cynorel.realty.ToRealtyDisplay;
import br.com.cynorel.utils.ActivityUtils;
import br.com.cynorel.utils.ShareUtils;
import br.com.cynorel.utils.SnackbarHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class CompareFragment extends AbstractFragment<Compare.Presenter> implements
        Compare.View,
        Compare.CompareAdapterListener,
        Compare.CompareDetailsListener {

    @BindView(R.id.compareList)
    RecyclerView compareList;
    @BindView(R.id.cancelButton)
    Button cancelButton;
    @BindView(R.id.compareButton)
    Button compareButton;
    @BindView(R.id.applybar)
    LinearLayout buttonsBar;

    /**
     * Swapped between CompareAdapter and CompareDetailAdapter; the casts below are valid only
     * while isCompare matches the current type.
     */
    private RecyclerView.Adapter mAdapter;
    private List<RealtyDisplay> listDisplayRealties;
    /**
     * True while the detail cards are shown; it picks the home action, the share visibility, the
     * list orientation and the buttons bar.
     */
    private boolean isCompare;
    /**
     * Last submitted selection, passed back to the selection adapter so the same items stay
     * selected after returning from detail.
     */
    private List<RealtyDisplay> selected;
    private int entity;
    private MenuItem shareItem;
    private List<Long> realtiesIds;
    private List<Integer> realtiesEntities;
    private ArrayList<Realty> realtiesList;
    private CompareList listCompare;
    private List<RealtyDisplay> compareRealtyDisplay;
    /**
     * One coordinate pair per compared realty, built in the order of compareRealtyDisplay and read
     * by index on header click.
     */
    private ArrayList<LatLng> locations;
    private List<Integer> entities;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and shareItem stays null.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCustomCreateView(View root, ViewGroup container) {


        // The argument must hold an ArrayList of Realty; the unchecked cast fails only when an
        // element or the list is used.
        realtiesList = (ArrayList<Realty>) getArguments().get(CompareActivity.KEY_LIST_REALTIES);
        entity = getArguments().getInt(CompareActivity.KEY_ENTITY);
        // Guava's transform returns a lazy view, so each read of an element builds a new
        // RealtyDisplay from realtiesList.
        listDisplayRealties = Lists.transform(realtiesList, new ToRealtyDisplay(getContext()));
        compareButton.setTextColor(mManager.getPrimaryColor());
        showSelection(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // shareItem stays null if the menu has no menu_share entry, which is why showSelection
        // checks for null.
        shareItem = menu.findItem(R.id.menu_share);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // In detail mode, home returns to the selection list instead of closing the screen.
            if (isCompare) showSelection(true);
            else {
                getActivity().finish();
                ActivityUtils.setAnimationOnClosed(this);
            }
            return true;
        } else if (item.getItemId() == R.id.menu_share) {
            // realtiesIds and realtiesEntities are set only by showCompare, and the share item is
            // visible only after it runs.
            ShareUtils.shareRalties(getContext(), realtiesIds, realtiesEntities);
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.compare_frag;
    }

    @Override
    public int getMainView() {
        return R.id.compareMainView;
    }

    @Override
    public void compareLimit(@StringRes int resId) {
        SnackbarHelper.show(getActivity(), R.id.compareLayout, resId, Snackbar.LENGTH_SHORT, null, null);
    }

    @OnClick(R.id.compareButton)
    public void compareAction() {
        // The cast holds because the buttons bar, and with it this button, is visible only in
        // selection mode.
        selected = ((CompareAdapter) mAdapter).getSelected();

        // With one item or none selected, the compare_minimum message is shown and the presenter
        // is not called.
        if (selected.size() > 1) {
            mPresenter.compare(selected, realtiesList, entity);
        } else {
            compareLimit(R.string.compare_minimum);
        }
    }

    @OnClick(R.id.cancelButton)
    public void cancelAction() {
        getActivity().finish();
    }


    private void showSelection(boolean showList) {

        if (showList) {
            if (shareItem != null) shareItem.setVisible(false);
            // A fresh adapter on each switch, so nothing carries over from the other mode except
            // the saved selection.
            mAdapter = new CompareAdapter(getContext(), this, mManager);
            ((CompareAdapter) mAdapter).setDataSource(listDisplayRealties);
            ((CompareAdapter) mAdapter).setSelected(selected != null ? selected : new ArrayList<RealtyDisplay>());
            isCompare = false;
        } else {
            if (shareItem != null) shareItem.setVisible(true);
            mAdapter = new CompareDetailAdapter(getContext(), this, mManager);
            ((CompareDetailAdapter) mAdapter).setDataSource(compareRealtyDisplay);
            ((CompareDetailAdapter) mAdapter).setCompare(listCompare);
            isCompare = true;
        }

        buttonsBar.setVisibility(isCompare ? View.GONE : View.VISIBLE);
        // Detail mode lays the cards out horizontally, so realties sit side by side next to the
        // label card; selection uses a vertical list.
        compareList.setLayoutManager(new LinearLayoutManager(getContext(), isCompare ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
        compareList.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCompare(CompareList listCompare, List<RealtyDisplay> compareRealtyDisplay, List<Integer> entities, List<Long> listIds, List<Integer> realtiesEntities) {

        // For each compared realty in order, adds the location of every original realty with an
        // equal id. locations lines up with compareRealtyDisplay when each id appears once in
        // realtiesList.
        locations = new ArrayList<>();
        for (int i=0; i<compareRealtyDisplay.size();i++) {
            for (int b=0; b< realtiesList.size(); b++) {
                if (realtiesList.get(b).getId().equals(compareRealtyDisplay.get(i).getId())) {
                    locations.add(new LatLng(realtiesList.get(b).getAnyLatitude(), realtiesList.get(b).getAnyLongitude()));
                }
            }

        }
        this.listCompare = listCompare;
        this.compareRealtyDisplay = compareRealtyDisplay;
        this.entities = entities;
        realtiesIds = listIds;
        this.realtiesEntities = realtiesEntities;
        showSelection(false);
    }

    @Override
    public void showCompareError(@StringRes int resId) {
        SnackbarHelper.show(getActivity(), R.id.compareLayout, resId, Snackbar.LENGTH_SHORT, null, null);
    }


    /**
     * position indexes compareRealtyDisplay, entities and locations alike, all of them saved by
     * showCompare.
     */
    @Override
    public void compareHeaderClick(int position, Long id) {
        Intent i = new Intent(getActivity(), DetailsRealtiesActivity.class);
        i.putExtra("entity", entities.get(position));
        i.putExtra("listing_id", compareRealtyDisplay.get(position).getId().intValue());
        i.putExtra("latitude", locations.get(position).latitude);
        i.putExtra("longitude", locations.get(position).longitude);
        startActivity(i);
        ActivityUtils.setAnimationOnClosed(this);

    }

}
