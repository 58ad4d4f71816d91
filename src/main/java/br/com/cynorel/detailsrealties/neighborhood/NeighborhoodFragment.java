/*
 * Map screen that lists venues of one chosen category around a realty. The spinner built in
 * onCustomCreateView reports a choice to onItemSelected. That method removes the old markers,
 * stores the position and asks the presenter to search around the realty. The presenter answers
 * through showNeighborhood, showEmptyNeighborhood or showErrorNeighborhood. The stored position
 * also picks the marker drawable and is re-sent by reloadMap. Coordinates come from the fragment
 * arguments, or from the hosting DetailsRealtiesActivity while those are 0.
 */
package br.com.cynorel.detailsrealties.neighborhood;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import br.com.cynorel.AbstractMapFragment;
import br.com.cynorel.detailsrealties.data.Foursquare;
import br.com.cynorel.detailsrealties.details.DetailsRealtiesActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.utils.MarkerDrawer;
import br.com.cynorel.utils.SnackbarHelper;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.LinkedHashMap;
import java.util.List;

public class NeighborhoodFragment extends AbstractMapFragment<DetailNeighborhood.Presenter> implements DetailNeighborhood.View, AdapterView.OnItemSelectedListener {

    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    @BindArray(R.array.foursquare_categories)
    String[] foursquareCategories;

    @BindArray(R.array.foursquare_categories_values)
    String[] foursquareCategoriesValues;

    @BindString(R.string.message_progress_bar)
    String progressBarMessage;

    private Spinner categorySpinner;
    private InfoMapAdapter mInfoMapAdapter;
    /**
     * This index is shared by the spinner, foursquareCategoriesValues and the foursquare_drawables
     * array, so all three must line up.
     */
    private int mPositionSelected;
    private double latitude;
    private double longitude;

    public static NeighborhoodFragment newInstance() {
        return new NeighborhoodFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mPresenter is set when the presenter's setupListeners passes itself to setPresenter. If
        // that never ran, the list of realties is opened instead.
        if(mPresenter != null) {
            mPresenter.start();
        } else {
            startActivity(new Intent(getActivity(), ListRealtiesActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called.
        setHasOptionsMenu(true);

        if(getArguments() != null) {
            // Bundle.getDouble returns 0 for a missing key, which getLatitude and getLongitude
            // treat as not yet known.
            latitude = getArguments().getDouble("latitude");
            longitude = getArguments().getDouble("longitude");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every item already in the menu, so this screen shows no options.
        menu.clear();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.neighborhood_frag;
    }

    @Override
    public int getMainView() {
        return R.id.neighMainLayout;
    }

    @Override
    public void onCustomCreateView(View rootView, ViewGroup container) {
        // mManager comes from the presenter's setupManager. When it is missing, the list of
        // realties is opened, yet the spinner below is still built.
        if(mManager == null) {
            startActivity(new Intent(getActivity(), ListRealtiesActivity.class));
        } else {
            bottomLayout.setBackgroundColor(mManager.getSecondaryColor());
        }

        NavigationAdapter adapter = new NavigationAdapter(getContext(), R.layout.simple_spinner_dropdown_item, foursquareCategories);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

        mInfoMapAdapter = new InfoMapAdapter(getActivity());

        categorySpinner = (Spinner) rootView.findViewById(R.id.spinner);
        categorySpinner.setBackgroundResource(R.drawable.abc_spinner_mtrl_am_alpha);
        categorySpinner.setOnItemSelectedListener(this);
        categorySpinner.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the spinner back on the category chosen last.
        categorySpinner.setSelection(mPositionSelected);

        categorySpinner.setSelection(mPositionSelected);
    }

    @Override
    public double getLatitude() {
        // When the arguments gave 0, as for a link or push that arrives before the realty loads,
        // the activity's value is read on each call; any non-zero argument is used instead. The
        // cast requires the host to be a DetailsRealtiesActivity.
        return latitude == 0 ? ((DetailsRealtiesActivity) getActivity()).getLatitude() : latitude;
    }

    @Override
    public double getLongitude() {
        return longitude == 0 ? ((DetailsRealtiesActivity) getActivity()).getLongitude() : longitude;
    }

    @Override
    public GoogleMap.InfoWindowAdapter getMapInfoAdapter() {
        // Created on demand so a caller gets an adapter even before onCustomCreateView has run.
        if(mInfoMapAdapter == null) {
            mInfoMapAdapter = new InfoMapAdapter(getActivity());
        }
        return mInfoMapAdapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Takes the previous category's markers off the map before a new search.
        if (!mInfoMapAdapter.getMarkers().isEmpty()) {
            for (Marker marker : mInfoMapAdapter.getMarkers().keySet()) {
                marker.remove();
            }
        }

        mPositionSelected = position;

        if (mPresenter != null) {
            // The presenter sends nothing while either coordinate is 0 or the category value is
            // empty. reloadMap repeats this call once the realty's position is known.
            mPresenter.request(getLatitude(), getLongitude(), foursquareCategoriesValues[position]);
        } else if(getActivity() != null) {
            ((DetailsRealtiesActivity)getActivity()).reinit();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * A link or a push opens the details at 0,0 and the realty brings its position later: the
     * chosen category is then searched around it.
     */
    @Override
    public void reloadMap() {
        super.reloadMap();
        // Null parent and view are passed because onItemSelected reads only the position.
        onItemSelected(null, null, mPositionSelected, 0);
    }

    @Override
    public void showNeighborhood(LatLng latLng, List<Foursquare> recommendedVenues) {
        // Uses zoom 15, centred on the coordinates the presenter recorded for this request.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        // The realty's position can arrive while the first search is under way: the later answer
        // replaces the markers of the earlier one.
        for (Marker marker : mInfoMapAdapter.getMarkers().keySet()) {
            marker.remove();
        }
        TypedArray drawables = getResources().obtainTypedArray(R.array.foursquare_drawables);
        // The drawable is read before recycle because the TypedArray must not be used after it.
        Drawable drawable = drawables.getDrawable(mPositionSelected);
        drawables.recycle();
        LinkedHashMap<Marker, Integer> markers = MarkerDrawer.getInstance(getActivity()).plotMarkersAt(drawable, recommendedVenues, mManager.getSecondaryColor(), mGoogleMap);
        // InfoMapAdapter uses each marker's value as an index into the venue list, so both setters
        // take data from recommendedVenues.
        mInfoMapAdapter.setMarkersMap(markers);
        mInfoMapAdapter.setFoursquares(recommendedVenues);
    }

    @Override
    public void showEmptyNeighborhood() {
        // The old markers were already removed in onItemSelected, so the map shows none while this
        // message is up.
        SnackbarHelper.show(getActivity(), R.id.mapView, R.string.error_foursquare_empty, 0, getString(android.R.string.ok), null);
    }

    @Override
    public void showErrorNeighborhood() {
        SnackbarHelper.show(getActivity(), R.id.mapView, R.string.error_neighborhood, 0, getString(android.R.string.ok), null);
    }

    @Override
    public int getPaddingBottom() {
        return 200;
    }
}
