/*
 * Shows on a Google map the route from a start point to a destination, with tabs for travel mode
 * and a floating menu for choosing the start from the device location or from an address search
 * dialog. Tab changes, the location button and a picked address all end in a presenter request or
 * reload that uses the current mMode. The presenter answers through showRoute, showEmptyRoute,
 * showErrorRoute or showAddress. showRoute removes the earlier polyline and markers, then
 * plotRoutes draws the new route and gives its markers and steps to the info window adapter. If
 * the presenter or manager is missing during setup or resume, the host DetailsRealtiesActivity is
 * asked to reinit instead.
 */
package br.com.cynorel.detailsrealties.route;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import br.com.cynorel.AbstractMapFragment;
import br.com.cynorel.detailsrealties.data.RouteAddress;
import br.com.cynorel.detailsrealties.data.TraceRoute;
import br.com.cynorel.detailsrealties.details.DetailsRealtiesActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.lib.R2;
import br.com.cynorel.utils.LocationUtils;
import br.com.cynorel.utils.MenuHelper;
import br.com.cynorel.utils.SnackbarHelper;

import butterknife.BindString;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * {@link RouteFragment} shows on the map the route to the realty.
 */
public class RouteFragment extends AbstractMapFragment<DetailRoute.Presenter>
        implements DetailRoute.View, LocationUtils.LocationCallback {

    /**
     * Filled from the string resource by the generated RouteFragment_ViewBinding, not by any code
     * in this class.
     */
    @BindString(R2.string.message_progress_bar)
    String progressBarMessage;
    /**
     * Destination coordinates, read from the "latitude" and "longitude" arguments in onCreate; a
     * value of 0 counts as unset, and getLatitude and getLongitude then fall back to the activity.
     */
    private double latitude;
    private double longitude;

    private InfoMapAdapter mInfoMapAdapter;
    /**
     * Markers of the route now on the map, one per step, kept so that showRoute can remove them
     * before drawing the next route.
     */
    private Marker[] mMarkers;
    /**
     * Polyline of the route now on the map, removed in showRoute before a new one is added.
     */
    private Polyline mPolyline;
    private FloatingActionMenu mFloatMenu;
    /**
     * Created in onCreate only when arguments exist; the location button calls it.
     */
    private LocationUtils mLocationUtils;
    private TabLayout mTabLayout;
    /**
     * Current travel mode; its ordinal doubles as the tab index, so the Mode order must match the
     * tab order in the layout.
     */
    private Mode mMode = Mode.DRIVING;
    /**
     * Kept so that showAddress can pass search results on to the open dialog.
     */
    private SearchDialogFragment searchDialog;

    public static RouteFragment newInstance() {
        return new RouteFragment();
    }

    public static RouteFragment newInstance(int latitude, int longitude) {
        RouteFragment fragment = new RouteFragment();
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.route_frag;
    }

    @Override
    public int getMainView() {
        return R.id.routeMainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the screen comes back, the route is reloaded for the kept mode and the matching tab
        // is selected again; requireNonNull throws if the layout has fewer tabs than there are
        // Mode values.
        if (mMode != null && mPresenter != null) {
            mPresenter.reload(mMode);
            Objects.requireNonNull(mTabLayout.getTabAt(mMode.ordinal())).select();
        } else {
            if (getActivity() != null) {
                DetailsRealtiesActivity activity = (DetailsRealtiesActivity) getActivity();
                activity.reinit();
            }
        }
    }

    @Override
    public void onCustomCreateView(View view, ViewGroup container) {
        // Setup needs both the inherited manager, for colours, and the presenter; without them the
        // activity is asked to rebuild instead.
        if (mManager == null || mPresenter == null) {
            if (getActivity() != null) {
                DetailsRealtiesActivity activity = (DetailsRealtiesActivity) getActivity();
                activity.reinit();
            }
        } else {
            mTabLayout = (TabLayout) view.findViewById(R.id.tabLayout);

            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The tab position maps to Mode by ordinal: 0 is DRIVING, 1 WALKING, 2
                    // BICYCLING.
                    mMode = Mode.values()[tab.getPosition()];
                    mPresenter.reload(mMode);
                    mFloatMenu.close(true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            mTabLayout.setBackgroundColor(mManager.getPrimaryColor());
            mTabLayout.setSelectedTabIndicatorColor(mManager.getSecondaryColor());
            // Starts on the first tab, which matches the initial DRIVING mode.
            mTabLayout.getTabAt(0).select();

            // The floating menu and its buttons are looked up in the activity layout, not in the
            // fragment view.
            mFloatMenu = getActivity().findViewById(R.id.floatingMenu);
            mFloatMenu.setMenuButtonColorNormal(mManager.getSecondaryColor());
            getActivity().findViewById(R.id.myLocationButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Request code 0; the result arrives in onLocationReady, which asks for a
                    // route from that location to the destination.
                    mLocationUtils.getAsyncLocation(0);
                    mFloatMenu.close(true);
                }
            });

            getActivity().findViewById(R.id.fabSearch).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popUpWindowSearcher();
                    mFloatMenu.close(true);
                }
            });

            MenuHelper.setIconFilter((FloatingActionButton) getActivity().findViewById(R.id.myLocationButton), mManager.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
            MenuHelper.setIconFilter((FloatingActionButton) getActivity().findViewById(R.id.fabSearch), mManager.getPrimaryColor(), PorterDuff.Mode.SRC_IN);

            mInfoMapAdapter = new InfoMapAdapter(getActivity());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mPresenter != null) {
            mPresenter.start();
        } else {
            if (getActivity() != null) {
                DetailsRealtiesActivity activity = (DetailsRealtiesActivity) getActivity();
                activity.reinit();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the options menu on, onCreateOptionsMenu clears the menu, so this screen shows no
        // menu items.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            latitude = getArguments().getDouble("latitude");
            longitude = getArguments().getDouble("longitude");
            // LocationUtils reports back through this fragment's LocationCallback methods.
            mLocationUtils = LocationUtils.newInstance(getActivity(), this);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    private void popUpWindowSearcher() {
        searchDialog = new SearchDialogFragment();
        // Setting the target fragment lets the dialog call requestAddress and reach this
        // fragment's presenter and mode.
        searchDialog.setTargetFragment(this, 0);
        searchDialog.show(getFragmentManager(), "dialog");
    }

    /**
     * method plot route in the Google Map.
     */
    private void plotRoutes(List<TraceRoute.Steps> list) {
        Resources res = getResources();
        int qtdStep = list.size();
        BitmapDescriptor dot = BitmapDescriptorFactory.fromResource(R.drawable.measurement_dot);

        // One marker slot per step; the list must hold at least one step, because
        // list.get(list.size() - 1) below throws on an empty list.
        mMarkers = new Marker[qtdStep];
        Hashtable<String, Integer> idMarker = new Hashtable<>(qtdStep);

        PolylineOptions mPolylineOptions = new PolylineOptions();
        mPolylineOptions.color(mManager.getSecondaryColor());
        mPolylineOptions.width(res.getDimension(R.dimen.map_route_width));

        // Keeps insertion order and maps each marker to its step index; it goes to the info window
        // adapter together with the steps, so a marker can be tied to its step.
        LinkedHashMap<Marker, Integer> markersMap = new LinkedHashMap<>();

        int i = 0;
        for (TraceRoute.Steps steps : list) {

            LatLng latLng = new LatLng(steps.getStartLocation().getLat(),
                    steps.getStartLocation().getLng());
            LatLng latLng2 = new LatLng(steps.getEndLocation().getLat(),
                    steps.getEndLocation().getLng());
            mMarkers[i] = mGoogleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(dot));
            idMarker.put(mMarkers[i].getId(), i);
            markersMap.put(mMarkers[i], i);
            // Each step adds its start and its end, so for steps A to B and B to C the line goes
            // through A, B, B, C.
            mPolylineOptions.add(latLng);
            mPolylineOptions.add(latLng2);
            i++;
        }

        // The last step's end is then added again, followed by the destination, giving A, B, B, C,
        // C, destination; a repeated point adds no visible segment.
        TraceRoute.Steps lastStep = list.get(list.size() - 1);

        mPolylineOptions.add(new LatLng(lastStep.getEndLocation().getLat(),
                lastStep.getEndLocation().getLng()));

        mPolylineOptions.add(new LatLng(getLatitude(), getLongitude()));

        mPolyline = mGoogleMap.addPolyline(mPolylineOptions);

        mInfoMapAdapter.setMarkersMap(markersMap);
        mInfoMapAdapter.setSteps(list);
    }

    @Override
    public double getLatitude() {
        // A zero latitude counts as unset; for example, with no arguments the value comes from
        // DetailsRealtiesActivity.
        return latitude == 0 ? ((DetailsRealtiesActivity) getActivity()).getLatitude() : latitude;
    }

    @Override
    public double getLongitude() {
        return longitude == 0 ? ((DetailsRealtiesActivity) getActivity()).getLongitude() : longitude;
    }

    @Override
    public GoogleMap.InfoWindowAdapter getMapInfoAdapter() {
        return mInfoMapAdapter;
    }

    @Override
    public void requestAddress(String param) {
        mPresenter.requestAddress(param);
    }

    @Override
    public void onLocationDenied() {

    }

    @Override
    public void onLocationReady(Location location, int req_code) {
        if (location != null) {
            // The device location is the start and this fragment's coordinates are the end, in the
            // current mode; a null location only shows a snackbar.
            mPresenter.request(location.getLatitude(), location.getLongitude(),
                    getLatitude(), getLongitude(), mMode);
        } else {
            SnackbarHelper.show(getActivity(), getMainView(),
                    R.string.location_unavailable, 0, null, null);
        }
    }

    @Override
    public void showAddress(List<RouteAddress> address) {
        searchDialog.showAddress(address);
    }

    @Override
    public void showRoute(LatLngBounds bounds, TraceRoute.Route route) {

        // newLatLngBounds with 80 px of padding throws when the map has not been laid out yet, so
        // the catch falls back to zoom level 15 centred on the destination.
        try {
            if (bounds != null) {
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 80));
            }
        } catch (Exception e) {
            mGoogleMap.animateCamera(CameraUpdateFactory
                    .newLatLngZoom(new LatLng(getLatitude(), getLongitude()), 15));
        }

        // The earlier route is removed first, so only one route is on the map at a time.
        if (mPolyline != null) {
            mPolyline.remove();
        }

        if (mMarkers != null) {
            for (Marker marker : mMarkers) {
                marker.remove();
            }
        }
        // Only the steps of the first leg are drawn.
        plotRoutes(((TraceRoute.Legs) route.getLegs().get(0)).getSteps());
    }

    @Override
    public void showEmptyRoute() {
        SnackbarHelper.show(getActivity(), R.id.mapView,
                R.string.error_route_empty, 0, getString(android.R.string.ok), null);
        // The map is cleared and the superclass onMapReady runs again to set the map up afresh
        // after a failed route.
        mGoogleMap.clear();
        super.onMapReady(mGoogleMap);
    }

    @Override
    public void showErrorRoute() {
        SnackbarHelper.show(getActivity(), R.id.mapView,
                R.string.error_route_empty, 0, getString(android.R.string.ok), null);
        // Same handling as showEmptyRoute.
        mGoogleMap.clear();
        super.onMapReady(mGoogleMap);
    }

    @Override
    public int getPaddingBottom() {
        return 200;
    }

    // types of main routes
    enum Mode {
        /**
         * The order sets the tab index of each mode, see the tab listener.
         */
        DRIVING, WALKING, BICYCLING
    }

    /**
     * Dialog to search route and create the list to see the address found.
     */
    public static class SearchDialogFragment extends DialogFragment
            implements DetailRoute.RouteAdapterClickListener {

        private RecyclerView mRecyclerView;
        private RouteAddressAdapter mRouteAdapter;
        private ImageView mImgCancel;
        private EditText mSearchEdit;
        private List<RouteAddress> mAddressList = new ArrayList<>();

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Inflated with no parent, then set as the content of a plain Dialog with no title and
            // a transparent window, so only the layout's own drawing shows.
            View view = getActivity().getLayoutInflater().inflate(R.layout.route_popup_search, null, false);
            mSearchEdit = view.findViewById(R.id.searchEdit);
            mRecyclerView = view.findViewById(R.id.addressRecycler);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mImgCancel = view.findViewById(R.id.imgCancel);
            mImgCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            // The adapter holds mAddressList itself, so showAddress changes the list in place and
            // then notifies the adapter.
            mRouteAdapter = new RouteAddressAdapter(getContext(), mAddressList, this);
            mRecyclerView.setAdapter(mRouteAdapter);

            mSearchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence sequence, int a, int b, int c) {
                    // Searches only from 3 characters on; each later keystroke sends a new request
                    // with the whole text.
                    if (sequence.length() >= 3) {
                        ((DetailRoute.View) getTargetFragment())
                                .requestAddress(mSearchEdit.getText().toString());
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(view);
            return dialog;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            Window window = getDialog().getWindow();
            // Opens the soft keyboard when the dialog appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
        }

        /**
         * Shows the addresses found in the adapter.
         */
        public void showAddress(List<RouteAddress> address) {
            // The contents are replaced rather than the list object, because the adapter keeps a
            // reference to this list.
            mAddressList.clear();
            mAddressList.addAll(address);
            mRouteAdapter.notifyDataSetChanged();
        }

        @Override
        public void onClickAddress(double latitude, double longitude) {
            RouteFragment fragment = (RouteFragment) getTargetFragment();
            // The chosen address becomes the start, the fragment's destination is the end and the
            // fragment's mode is used; then the dialog closes.
            fragment.mPresenter.request(latitude, longitude, fragment.getLatitude(),
                    fragment.getLongitude(), fragment.mMode);
            dismiss();
        }
    }
}
