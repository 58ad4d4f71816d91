/*
 * Drives the realty search screen, which combines a Google map with a list of cards. The presenter
 * pushes results, filters, suggestions and heat-map data into the view methods; the fragment then
 * plots markers, fills the card list and shows counts. Camera stops, list scrolling, marker taps
 * and the floating buttons call back into the presenter through doRequest, requestMore and reload.
 * mFilter holds the search the presenter runs, and mEntity and mRealtyType say which kind of
 * listing is shown. The integer tags on mFabDraw and mFabHeatMap record whether drawing or the
 * heat map is active. mIgnoreCamera and mUserEventTouch decide whether a camera stop starts a new
 * request or only offers the load-again button.
 */
package br.com.cynorel.listrealties.realties;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import br.com.cynorel.AbstractMapFragment;
import br.com.cynorel.Constants;
import br.com.cynorel.comparerealties.CompareActivity;
import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.detailsrealties.details.DetailsRealtiesActivity;
import br.com.cynorel.filterrealty.FilterActivity;
import br.com.cynorel.filterrealty.FilterFragment;
import br.com.cynorel.filterrealty.SearchAddressDialog;
import br.com.cynorel.filterrealty.SearchAddressListener;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.FragmentsLifecycle;
import br.com.cynorel.listrealties.data.HeatMapResponse;
import br.com.cynorel.listrealties.data.RealtyFilter;
import br.com.cynorel.listrealties.data.Reference;
import br.com.cynorel.listrealties.data.source.RealtyType;
import br.com.cynorel.listrealties.data.source.ToRealtyCoordinates;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.realty.RealmRealtyToRealty;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.realty.RealtyDisplay;
import br.com.cynorel.shared.GeoAddress;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.Suggestions;
import br.com.cynorel.shared.SuggestionsAdapter;
import br.com.cynorel.useraccount.userlogin.UserLoginActivity;
import br.com.cynorel.utils.ActivityUtils;
import br.com.cynorel.utils.AlertDialogHelper;
import br.com.cynorel.utils.AppUtils;
import br.com.cynorel.utils.FormatUtils;
import br.com.cynorel.utils.GeometryUtils;
import br.com.cynorel.utils.KeyboardUtils;
import br.com.cynorel.utils.LocationUtils;
import br.com.cynorel.utils.MarkerDrawer;
import br.com.cynorel.utils.MenuHelper;
import br.com.cynorel.utils.SmoothLayoutManager;
import br.com.cynorel.utils.SnackbarHelper;
import br.com.cynorel.utils.TextViewHelper;
import br.com.cynorel.utils.ToastHelper;
import br.com.cynorel.utils.user.SyncUserUtils;
import br.com.cynorel.view.MapFingerDrawView;

import butterknife.BindBool;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.google.maps.android.heatmaps.Gradient;
import com.google.maps.android.heatmaps.HeatmapTileProvider;
import com.google.maps.android.heatmaps.WeightedLatLng;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class ListRealtiesFragment extends AbstractMapFragment<ListRealties.Presenter>
        implements ListRealties.View, SuggestionsAdapter.SuggestionAdapterListener, SaveSearchDialog.SaveSearchListener, FragmentsLifecycle, SearchAddressListener {

    private static final int REQUEST_PLAY_SERVICES_RESOLUTION = 1;

    /**
     * Intensity thresholds for the heat-map gradient, paired by index with
     * ALT_HEATMAP_GRADIENT_COLORS. Both arrays hold 19 entries and the values rise steadily, which
     * is what Gradient expects. Adding or removing an entry here needs a matching change in the
     * colour array.
     */
    public static final float[] ALT_HEATMAP_GRADIENT_START_POINTS = {
            0.2f,0.24f,0.32f,0.36f,0.4f,0.44f,0.48f,0.52f,0.56f,0.6f,0.64f,0.72f,0.76f,0.80f,0.84f,0.88f,0.92f,0.96f,1f
    };

    /**
     * One colour per start point above, in the same order. The entry at index i is the colour at
     * intensity ALT_HEATMAP_GRADIENT_START_POINTS[i], so the first entry (0, 255, 255) is used at
     * 0.2 and the last entry (255, 0, 0) is used at 1.
     */
    private static final int[] ALT_HEATMAP_GRADIENT_COLORS = {
            Color.rgb(0, 255, 255),
            Color.rgb(0, 224, 255),
            Color.rgb(0, 191, 255),
            Color.rgb(0, 127, 255),
            Color.rgb(0, 96, 255),
            Color.rgb(0, 64, 255),
            Color.rgb(0, 0, 255),
            Color.rgb(64, 0, 255),
            Color.rgb(96, 0, 255),
            Color.rgb(127, 0, 255),
            Color.rgb(191, 0, 255),
            Color.rgb(224, 0, 255),
            Color.rgb(255, 0, 255),
            Color.rgb(255, 0, 224),
            Color.rgb(255, 0, 191),
            Color.rgb(255, 0, 127),
            Color.rgb(255, 0, 96),
            Color.rgb(255, 0, 64),
            Color.rgb(255, 0, 0)
    };

    /**
     * Shared by both branches of showHeatMap: it is set on a new provider and also set again on a
     * reused one.
     */
    public static final Gradient ALT_HEATMAP_GRADIENT =
            new Gradient(ALT_HEATMAP_GRADIENT_COLORS, ALT_HEATMAP_GRADIENT_START_POINTS);


    /**
     * Built lazily on the first arrow tap: one animator slides the card list and one slides the
     * buttons layout. Only the first animator carries mToogleAnimationListener, so the arrow state
     * flips once per toggle.
     */
    private ObjectAnimator[] mAnimators;
    @Nullable
    @BindView(R.id.buttonsLayout)
    FrameLayout buttonsLayout;
    @BindView(R.id.fabButtonsLayout)
    LinearLayout fabButtonsLayout;
    @Nullable
    @BindView(R.id.mFabCloseAction)
    FloatingActionButton mFabCloseAction;
    @BindView(R.id.mFabDraw)
    FloatingActionButton mFabDraw;

    @BindView(R.id.mFabFilter)
    FloatingActionButton mFabFilter;

    @BindView(R.id.mFabHeatMap)
    FloatingActionButton mFabHeatMap;

    @BindView(R.id.mFabLocation)
    FloatingActionButton mFabLocation;

    @BindView(R.id.mFabMenu)
    FloatingActionMenu mFabMenu;

    @BindView(R.id.mImageArrow)
    CircleImageView mImageArrow;

    @BindView(R.id.loadAgain)
    Button mLoadAgain;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rootFrameLayout)
    FrameLayout mRootFrameLayout;
    @BindView(R.id.mSuggestRecycler)
    RecyclerView mSuggestRecycler;
    @BindView(R.id.suggestionProgress)
    ProgressBar suggestionProgress;
    @BindView(R.id.recyclerLinearLayout)
    LinearLayout recyclerLinearLayout;

    @BindView(R.id.mTextMessage)
    TextView mTextMessage;
    @BindView(R.id.mTextReferencePoint)
    TextView mTextReferencePoint;
    private Menu menuOptions;
    @BindString(R.string.google_project_number)
    String googleProjectNumber;
    @BindInt(R.integer.nav_initial_index)
    int navInitialIndex;
    /**
     * While true, a camera stop does not fetch realties; it shows the load-again button instead.
     * onCameraMove clears it only after a large pan or a zoom change, and onCameraIdle sets it
     * back to true after every stop.
     */
    private boolean mIgnoreCamera;
    private MenuItem saveItem;
    private MenuItem compareItem;
    private Toolbar toolbar;
    /**
     * The marker drawn as selected most recently, together with its price text. coloringMarker
     * uses both to redraw that marker in the dimmed colour before it highlights the next one.
     */
    private Marker mPreviousMarker;
    private String mPreviousPriceMaker;
    private EditText searchEditText;
    private MenuItem searchItem;
    /**
     * Map centre at the last change that counted; onCameraMove measures how far the camera has
     * moved from this point.
     */
    private LatLng mMapCenter;
    /**
     * Gates paging in onScrollListener, so only one requestMore call is in flight at a time.
     */
    private boolean loadingMore = false;
    /**
     * Set when a camera move comes from the fragment itself (list scroll, marker tap, arrow
     * toggle). The next onCameraIdle then neither fetches nor offers load-again, and it clears the
     * flag.
     */
    private boolean mUserEventTouch;

    /**
     * Values last passed to show(): how many realties are loaded in the list, and how many match
     * in total. Paging compares the two.
     */
    private int showingRealties;
    private int countRealties;
    private Entity mEntity;
    private RealtyType mRealtyType;
    private RealtyFilter mFilter;
    private ListRealtiesAdapter mAdapter;

    private Polygon mDrawPolygon;
    private Location mLocation;
    /**
     * True while a drawn polygon restricts the search; while it is set, camera stops do not
     * refetch and the heat-map button stays hidden.
     */
    private boolean mDrawMode;

    public Entity getEntity() {
        return mEntity;
    }

    private InfoMapAdapter mInfoMapAdapter;
    /**
     * Raw realties behind the current list, used by the compare menu item. It is set to null when
     * nothing is found and when the heat map is entered, so compare then shows the empty message.
     */
    private List<Realty> lastRealties;

    private int attemptsRequest = 0;

    private MapFingerDrawView mMapFingerView;

    private MovingPreferences mAppManager;
    private AlertDialog settingsDialog;

    private TabLayout tabLayout;

    @BindBool(R.bool.showAgentsInContact)
    boolean openCurrentLocation;

    //Heat Map

    private TileOverlay overlay;
    @BindView(R.id.countHeatMap)
    TextView countHeatMap;
    @BindString(R.string.progress_message)
    String progressBarMessage;
    private HeatmapTileProvider provider;
    @BindView(R.id.v0)
    TextView v0Text;
    @BindView(R.id.v12)
    TextView v12Text;
    @BindView(R.id.v25)
    TextView v25Text;
    @BindView(R.id.v37)
    TextView v37Text;
    @BindView(R.id.v50)
    TextView v50Text;
    @BindView(R.id.v62)
    TextView v62Text;
    @BindView(R.id.v75)
    TextView v75Text;
    @BindView(R.id.v87)
    TextView v87Text;
    @BindView(R.id.v100)
    TextView v100Text;
    CardView scaleCard;
    /**
     * Entity and type in force before the heat map was turned on; both cancel paths restore them.
     */
    private RealtyType mLastRealtyType;
    private Entity mLastEntity;
    private SearchAddressDialog referenceDialog;

    public static ListRealtiesFragment newInstance() {
        return new ListRealtiesFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a presenter the fragment cannot work, so the activity is rebuilt to inject one
        // again. Otherwise the filters for the starting entity and type are loaded.
        if(mPresenter != null) {
            mPresenter.loadFilters(mEntity, mRealtyType);
        } else {
            if (getActivity() != null) {
                getActivity().recreate();
            }
        }
        scaleCard = (CardView) view.findViewById(R.id.scaleHeatMap);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The favourites list is cleared and fetched again on every resume, because camera stops
        // never refetch it (see onCameraIdle).
        if((mPresenter != null && mManager != null && mMapView != null) || getActivity() == null) {
            mMapView.onResume();
            if (getBounds() != null && mEntity == Entity.FAVORITE) {
                mAdapter.setDataSource(null);
                mAdapter.notifyDataSetChanged();
                doRequest(getBounds());
            }
        } else {
            getActivity().recreate();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the same recreate guard as onViewCreated and onCustomCreateView. The options menu
        // is enabled here so that onCreateOptionsMenu runs.
        if((mPresenter == null || mManager == null) && getActivity() != null) {
            getActivity().recreate();
        }
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The branch is chosen by resultCode; requestCode is not checked. The filter screen
        // answers with ACTIVITY_RESULT_FILTER, and a saved search answers with
        // ACTIVITY_RESULT_SEARCH, whose extras carry the bounds and the filter.
        if (resultCode == Constants.ACTIVITY_RESULT_FILTER) {
            filterApplied(data.getExtras());
        } else if (resultCode == Constants.ACTIVITY_RESULT_SEARCH) {
            // Clears the old markers and any polygon before the saved search is applied, but
            // leaves the heat-map overlay as it is.
            reset(true, true, false);

            Bundle bundle = data.getExtras();

            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds((LatLngBounds) bundle.get("SEARCH_BOUNDS"), 0));
            mFilter = (RealtyFilter) bundle.get("SEARCH_FILTER");

            if(mFilter != null) {
                mRealtyType = mFilter.getRealtyType();
                mEntity = mFilter.getRealtyEntity();
                // A saved search that has a polygon redraws it and puts the draw button into its
                // delete state, the same state a finished finger drawing leaves.
                if(mFilter.getPolygon() != null) {
                    drawPolygon(GeometryUtils.decodePolyline(mFilter.getPolygon()));
                    mFabDraw.setTag(R.drawable.ic_delete);
                    mFabDraw.setImageResource(R.drawable.ic_delete);
                    mDrawMode = true;
                }
            }

            ((Toolbar) getActivity().findViewById(R.id.toolbar)).setTitle(mFilter.getRealtyEntity().getName(getActivity()));
            // reload hands its type to the filter, so it gets the filter's own (the polygon type
            // drawPolygon set), while the screen keeps the plain type, as after a drawing.
            RealtyType realtyType = mRealtyType;
            reload(mFilter.getRealtyType(), mEntity, mFilter, (LatLngBounds) bundle.get("SEARCH_BOUNDS"));
            mRealtyType = realtyType;
        }
    }

    /**
     * Applies a result from the filter screen. A GeoAddress is turned into bounds and the camera
     * jumps there at once. The search is reloaded only if the extras carry both an entity and a
     * realty type; a null filter makes reload fetch fresh filters.
     */
    private void filterApplied(Bundle data) {
        GeoAddress geoAddress = (GeoAddress) data.get(FilterFragment.KEY_GEO_ADDRESS);
        LatLngBounds bounds = null;

        if (geoAddress != null) {
            LatLng ne = new LatLng(geoAddress.getBounds().latNe, geoAddress.getBounds().lngNe);
            LatLng sw = new LatLng(geoAddress.getBounds().latSw, geoAddress.getBounds().lngSw);
            // LatLngBounds takes the south-west corner first, then the north-east one.
            bounds = new LatLngBounds(sw, ne);
            if (mGoogleMap != null) {
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
            }
        }

        Entity entity = (Entity) data.get(FilterFragment.KEY_ENTITY);
        RealtyType realtyType = (RealtyType) data.get(FilterFragment.KEY_REALTY_TYPE);
        if (entity != null && realtyType != null) {
            reload(realtyType, entity, null, bounds);
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Keeps the menu so that reload can later show or hide the save and search items.
        inflater.inflate(R.menu.moving, menu);
        this.menuOptions = menu;
        searchItem = menu.findItem(R.id.menu_search);
        if (mManager != null) {
            MenuHelper.setMenuFilter(searchItem, mManager.getPrimaryColor());
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        compareItem = menu.findItem(R.id.menu_compare);
        saveItem = menu.findItem(R.id.menu_save);
        // The icons are tinted again on each prepare, because the items are looked up again each
        // time.
        MenuHelper.setIconTextFilter(compareItem, mManager.getPrimaryColor());
        MenuHelper.setIconTextFilter(saveItem, mManager.getPrimaryColor());


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            // The search item works as a toggle, and its title tells the state: "Search" opens the
            // suggestion list and "Cancel" closes it. showSuggestionList and hideSuggestionList
            // swap that title.
            if (item.getTitle().equals(getString(R.string.Search))) {
                showSuggestionList(item, toolbar);
                // Passing no query asks for the default suggestions before anything is typed;
                // typed text goes through searchTextChangeListener.
                mPresenter.requestSuggestion(mEntity, null, mLocation);
            } else if (item.getTitle().equals(getString(R.string.Cancel))) {
                hideSuggestionList(item, toolbar);
            }
            return true;
        }

        if (item.getItemId() == R.id.menu_save) {
            // Saving a search needs a signed-in user. Without an auth token, a dialog is shown
            // whose OK button opens the login screen (saveSearchDialogListener).
            if(SyncUserUtils.getAuthToken(getContext(), mManager) == null) {
                AlertDialogHelper.simpleDialogOk(R.string.client_account_required, R.string.account_required_dialog_message, true, getContext(), saveSearchDialogListener);
            } else {
                SaveSearchDialog saveSearchDialog = new SaveSearchDialog();
                saveSearchDialog.setListener(this);
                saveSearchDialog.show(getActivity().getFragmentManager(), "savesearch");
            }
        } else if (item.getItemId() == R.id.menu_compare) {
            // Comparing needs at least two loaded realties; with one or none, a snackbar explains
            // why.
            if (lastRealties != null && lastRealties.size() > 1) {
                Intent intent = new Intent(getActivity(), CompareActivity.class);
                // A copy: the transformed view is not an ArrayList, which CompareActivity reads.
                intent.putExtra(CompareActivity.KEY_LIST_REALTIES, new ArrayList<>(Lists.transform(lastRealties, new RealmRealtyToRealty())));
                intent.putExtra(CompareActivity.KEY_ENTITY, mEntity.getValue());
                startActivity(intent);
                ActivityUtils.setAnimationOnClosed(this);

            } else {
                SnackbarHelper.show(getActivity(), getMainView(), R.string.empty_realties_compare, Snackbar.LENGTH_SHORT, null, null);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_realties_frag;
    }

    @Override
    public int getMainView() {
        return R.id.rootFrameLayout;
    }

    @Override
    public void onCustomCreateView(View rootView, ViewGroup container) {
        if((mPresenter == null || mManager == null) && getActivity() != null) {
            getActivity().recreate();
        }
        // SALE is the fallback when there is no preferences manager. Otherwise the manager's open
        // entity decides, and a local entity name overrides it when the company id is 0.
        mRealtyType = RealtyType.SALE;
        mEntity = Entity.SALE;
        if (mManager != null) {
            mRealtyType = RealtyType.getType(mManager.getOpenEntity());
            mEntity = Entity.getEntity(mManager.getOpenEntity());
            if (mManager.getCompanyId() == 0 && (mManager.getLocalEntity() != null)) {
                mEntity = Entity.getEntityByName(mManager.getLocalEntity());
                mRealtyType = RealtyType.getType(mEntity);
            }
        }

        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(mEntity.getName(getActivity()));

        mImageArrow.setTag(R.drawable.ic_action_arrow_down);

        //LinearLayoutManager orientation
        if (ActivityUtils.isTablet(getActivity())) {
            mRecyclerView.setLayoutManager(new SmoothLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        } else {
            mRecyclerView.setLayoutManager(new SmoothLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        }


        mRecyclerView.addOnScrollListener(onScrollListener);

        mAdapter = new ListRealtiesAdapter(getActivity(), mManager);
        mAdapter.setView(this);
        mInfoMapAdapter = new InfoMapAdapter(getActivity());

        mRecyclerView.setAdapter(mAdapter);

        LinearSnapHelper snapHelper = new LinearSnapHelper();
        // Snapping makes a scroll come to rest on a whole card, so
        // findFirstCompletelyVisibleItemPosition in onScrollListener points to the card the user
        // stopped on.
        snapHelper.attachToRecyclerView(mRecyclerView);



        mFabLocation.setOnClickListener(fabLocationListener);
        mFabDraw.setOnClickListener(fabDrawListener);
        mFabFilter.setOnClickListener(fabFilterListener);
        mFabHeatMap.setOnClickListener(fabHeatMapListener);
        mFabMenu.setOnMenuButtonClickListener(fabMenuListener);
        mImageArrow.setOnClickListener(imageArrowListener);
        mLoadAgain.setOnClickListener(loadAgainListener);
        mLoadAgain.setVisibility(View.GONE);
        mFabCloseAction.setVisibility(View.GONE);
        mFabCloseAction.setOnClickListener(fabCloseListener);


        // Starting the animators at once slides the load-again button 300 px up, so it begins
        // hidden. onCameraIdle reverses them to bring it back into view.
        mLoadAgainAnimation = configAnimator("translationY", -300, mLoadAgain);
        for (ObjectAnimator animator : mLoadAgainAnimation) {
            animator.start();
        }

        if(mLoadAgain.getBackground() != null){
            mLoadAgain.getBackground().setColorFilter(mManager.getSecondaryColor(), PorterDuff.Mode.MULTIPLY);
        }

        /** Tags Fab*/
        mFabDraw.setTag(R.drawable.ic_link_gesture);


        mSuggestRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mSuggestRecycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        mFabHeatMap.setTag(R.drawable.ic_drawer_whatshot);

        searchEditText = (EditText) getActivity().findViewById(R.id.searchEditText);
        searchEditText.setHint(R.string.neighborhood_city);
        searchEditText.addTextChangedListener(searchTextChangeListener);

        // The reference point is asked for once per view; the presenter answers through
        // setReferencePoint.
        if(mPresenter != null) {
            mPresenter.fetchReference();
        }

        configureView();
    }

    public void configureView() {
        if(mManager == null) return;
        // When the current location is not used and the map is ready, the camera goes to the last
        // saved map bounds. Otherwise an async location request is started, whose result goes to
        // the presenter.
        if(!mManager.getCurrentLocation() && mGoogleMap != null) {
            LatLngBounds bounds = new LatLngBounds.Builder()
                    .include(new LatLng(mManager.getMapNeLatitude(), mManager.getMapNeLongitude()))
                    .include(new LatLng(mManager.getMapSwLatitude(), mManager.getMapSwLongitude()))
                    .build();
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
        } else {
            LocationUtils.newInstance(getActivity(), mPresenter).getAsyncLocation(0);
        }
        toolbar.setTitleTextColor(mManager.getPrimaryColor());
        if(toolbar.getOverflowIcon() != null)
            toolbar.getOverflowIcon().setColorFilter(mManager.getPrimaryColor(), PorterDuff.Mode.SRC_IN);

        mImageArrow.setColorFilter(new PorterDuffColorFilter(mManager.getPrimaryColor(), PorterDuff.Mode.SRC_IN));
        MenuHelper.setIconTextFilter(compareItem, mManager.getPrimaryColor());
        MenuHelper.setIconTextFilter(saveItem, mManager.getPrimaryColor());
        MenuHelper.setMenuFilter(searchItem, mManager.getPrimaryColor());

        mFabMenu.setMenuButtonColorNormal(mManager.getSecondaryColor());
        MenuHelper.setIconFilter(mFabDraw, mManager.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
        MenuHelper.setIconFilter(mFabFilter, mManager.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
        MenuHelper.setIconFilter(mFabHeatMap, mManager.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
        MenuHelper.setIconFilter(mFabLocation, mManager.getPrimaryColor(), PorterDuff.Mode.SRC_IN);

        mTextMessage.setTextColor(mManager.getPrimaryColor());
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tablayout);
        tabLayout.setBackgroundColor(mManager.getPrimaryColor());

        // Starts from a clean map: no markers, no polygon, and the heat-map overlay hidden if it
        // exists.
        reset(true, true, true);
    }

    @Override
    public void hideList() {
        if (mImageArrow != null && mRecyclerView != null) {
            // While the list is slid down (arrow tag is up), INVISIBLE keeps the views' layout
            // space, so heights read later in getPaddingBottom and in the animators stay non-zero.
            // Otherwise GONE frees the space.
            if ((Integer) mImageArrow.getTag() == R.drawable.ic_action_arrow_up) {
                mImageArrow.setVisibility(View.INVISIBLE);
                mRecyclerView.setVisibility(View.INVISIBLE);
            } else {
                mImageArrow.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    private void showList() {
        // The list stays hidden in heat-map mode and while the search field is open;
        // hideSuggestionList hides the field before it calls this.
        if((mRealtyType != RealtyType.RENT_HEAT_MAP && mRealtyType != RealtyType.SALE_HEAT_MAP) && searchEditText.getVisibility() == View.GONE) {
            mImageArrow.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void closeFabMenu(){
        // Only acts on the expanded menu, which fabMenuListener marks by showing the location
        // button. Collapsing puts the closed state back: only the filter button is visible.
        if (mFabMenu.isOpened() && mFabLocation.getVisibility() != View.GONE) {
            mFabHeatMap.setVisibility(View.GONE);
            mFabDraw.setVisibility(View.GONE);
            mFabLocation.setVisibility(View.GONE);
            mFabFilter.setVisibility(View.VISIBLE);
            mFabMenu.close(true);
        }
    }

    private void hideFabButtons(){
        mFabMenu.close(true);
        mFabMenu.setVisibility(View.GONE);
        mFabFilter.setVisibility(View.GONE);
    }

    private void showFabButtons(){
        if(!mManager.getHeatMap()){
            mFabMenu.setVisibility(View.GONE);
        }
        mFabMenu.close(true);
        mFabMenu.setVisibility(View.VISIBLE);
        mFabFilter.setVisibility(View.VISIBLE);
    }

    private void doRequest(LatLngBounds bounds) {
        // Any pending load-again offer goes away, because a request for these bounds is starting.
        mLoadAgain.setVisibility(View.GONE);
        mPresenter.request(mFilter, bounds);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // The list position of the tapped marker selects the realty. A favourite carries its own
        // entity, because favourites mix entities; any other list uses the screen's entity.
        if(((ListRealtiesAdapter) mRecyclerView.getAdapter()).getDataSource() != null && !((ListRealtiesAdapter) mRecyclerView.getAdapter()).getDataSource().isEmpty()) {
            RealtyDisplay realtyDisplay = (RealtyDisplay) ((ListRealtiesAdapter) mRecyclerView.getAdapter()).getDataSource().get(mInfoMapAdapter.getPosition(marker));
            Intent intent = new Intent(getActivity(), DetailsRealtiesActivity.class);
            intent.putExtra("entity", mEntity == Entity.FAVORITE ? realtyDisplay.getEntity() : mEntity.getValue());
            intent.putExtra("listing_id", realtyDisplay.getId().intValue());
            intent.putExtra("latitude", realtyDisplay.getLat());
            intent.putExtra("longitude", realtyDisplay.getLng());
            startActivity(intent);
        }
    }

    @Override
    public void moveToLocationMarker(int position) {
        // Both flags stop the camera move below from triggering a fetch or the load-again button
        // when it settles.
        mIgnoreCamera = true;
        mUserEventTouch = true;
        LocationUtils.moveToLocation(mGoogleMap, mInfoMapAdapter.getMarker(position).getPosition());
        coloringMarker(mInfoMapAdapter.getMarker(position), mInfoMapAdapter.getPinPrice(position), R.color.colorPrimaryDark, R.color.map_marker_1_text);
    }

    @Override
    public void showSuggestionProgressBar() {
        if (suggestionProgress != null && recyclerLinearLayout != null) {
            // Pushes the progress bar and the suggestion list down by the toolbar's current
            // height, so neither is hidden under it.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, toolbar.getHeight(), 0, 0);
            suggestionProgress.setLayoutParams(params);
            recyclerLinearLayout.setLayoutParams(params);
            suggestionProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideSuggestionProgressBar() {
        if (suggestionProgress != null) {
            suggestionProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Makes one animator per view on the same property, from 0 to deltaY over 400 ms. start()
     * moves a view out by deltaY, and reverse() brings it back to 0.
     */
    private ObjectAnimator[] configAnimator(String property, int deltaY, View... views) {
        int totalAnimatos = views.length;
        ObjectAnimator[] objectAnimators = new ObjectAnimator[totalAnimatos];

        ObjectAnimator objectAnimator;

        for (int i = 0; i < totalAnimatos; i++) {
            objectAnimator = ObjectAnimator.ofFloat(views[i], property, 0, deltaY);
            objectAnimator.setDuration(400);

            objectAnimators[i] = objectAnimator;
        }

        return objectAnimators;
    }

    private Animator.AnimatorListener mToogleAnimationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The tag still holds the state from before the slide. Down means the list has just
            // slid out of view, so the arrow flips to up, and the bottom map padding shrinks to
            // the message height alone.
            if ((Integer) mImageArrow.getTag() == R.drawable.ic_action_arrow_down) {
                mImageArrow.setImageResource(R.drawable.ic_action_arrow_up);
                mImageArrow.setTag(R.drawable.ic_action_arrow_up);

                mImageArrow.setFillColor(mManager.getPrimaryColor());
                mImageArrow.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.white_color), PorterDuff.Mode.SRC_IN));

                mGoogleMap.setPadding(100, 200, 100, mTextMessage.getHeight());

                zoomAfterAnimation(0.1f);
            } else {
                mImageArrow.setImageResource(R.drawable.ic_action_arrow_down);
                mImageArrow.setTag(R.drawable.ic_action_arrow_down);

                mImageArrow.setFillColor(ContextCompat.getColor(getContext(), R.color.transparent_toolbar));
                mImageArrow.setColorFilter(new PorterDuffColorFilter(mManager.getPrimaryColor(), PorterDuff.Mode.SRC_IN));

                // The list is back, so the bottom padding covers both the cards and the message
                // again. Example: a 300 px list and a 40 px message give 340 px.
                mGoogleMap.setPadding(50, 200, 50, mRecyclerView.getHeight() + mTextMessage.getHeight());

                zoomAfterAnimation(-0.1f);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    @Override
    public void showProgressBar() {
        showSuggestionProgressBar();
    }

    @Override
    public void hideProgressBar() {
        hideSuggestionProgressBar();
    }

    @Override
    public void showLocationUnavailable() {
        ToastHelper.show(getActivity(), R.string.location_unavailable, Toast.LENGTH_LONG);
    }

    @Override
    public void showAddressSuggestions(Suggestions suggestions) {
        // The adapter is given each section's size (cities, neighbourhoods, references, recent
        // searches) together with the flattened items, so it can place the section boundaries.
        SuggestionsAdapter adapter = new SuggestionsAdapter(getContext(), this);
        adapter.setCitySize(suggestions.getCity().size());
        adapter.setNeighSize(suggestions.getNeighborhood().size());
        adapter.setReferenceSize(suggestions.getReference().size());
        adapter.setLastSize(suggestions.getLast().size());
        adapter.setDataSource(suggestions.getItens(true));
        mSuggestRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mSuggestRecycler.setVisibility(View.VISIBLE);
        hideFabButtons();
        hideList();
    }

    @Override
    public void showAddress(LatLngBounds bounds, int padding) {
        // Closes the search UI, moves the camera to the chosen place, then fetches realties for
        // the new visible bounds.
        hideSuggestionList(searchItem, toolbar);
        // The padding is applied to the bounds, in pixels.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
        doRequest(getBounds());
    }

    @Override
    public void showRealty(LatLng latLng, List<RealtyDisplay> realties, List<Realty> originals) {
        hideSuggestionList(searchItem, toolbar);
        // Shows a single chosen realty: the map is cleared, zoomed to level 15 on it, and the list
        // gets a one-item page (count 1, showing 1, start 0).
        reset(true, true, true);
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));

        this.show(1, 1, 0, realties, originals);
    }

    @Override
    public void showMessage(@StringRes int message) {
        // Any error message also drops the address from the filter, so the next request is not
        // tied to it.
        mFilter.setAddress(null);
        super.showMessage(message);
    }

    @Override
    public void dismissDialogSettingsPermission() {
        Log.d("Moving", "permission granted.. show map");
        // Once permission is granted, the map is requested again and realties are fetched for
        // whatever bounds are current.
        mMapView.getMapAsync(this);
        if (settingsDialog != null) {
            settingsDialog.dismiss();
        }

        doRequest(getBounds());
    }

    @Override
    public void removeMapFingerView() {
        mRootFrameLayout.removeView(mMapFingerView);
        mMapFingerView = null;
    }

    private void addMapFingerView() {
        // Puts the drawing view directly above the map view, with the same layout params, so it
        // covers the map and catches the finger while the later children stay on top.
        int currentIndex = mRootFrameLayout.indexOfChild(mMapView);
        int nextPos = currentIndex + 1;
        mRootFrameLayout.addView(mMapFingerView, nextPos, mMapView.getLayoutParams());
    }

    private void coloringMarker(Marker marker, String pinPrice, int background, int color) {
        // Takes the highlight off the previous marker: it is redrawn in the primary colour at half
        // brightness, and its info window is closed. Example: an HSV value of 0.8 becomes 0.4.
        if(mPreviousMarker != null && mPreviousPriceMaker != null) {
            float [] hsv = new float[3];
            Color.colorToHSV(mManager.getPrimaryColor(), hsv);
            hsv[2] *= 0.5f;

            MarkerDrawer.getInstance(getActivity()).draw(mPreviousMarker, mPreviousPriceMaker, Color.HSVToColor(hsv), color);
            if(mPreviousMarker.isInfoWindowShown()) {
                mPreviousMarker.hideInfoWindow();
            }
        }

        MarkerDrawer.getInstance(getActivity()).draw(marker, pinPrice, background, color);
        mPreviousMarker = marker;
        mPreviousPriceMaker = pinPrice;

        // The new marker's info window opens only if it is not already shown.
        if (!marker.isInfoWindowShown()) {
            marker.showInfoWindow();
        }
    }

    @Override
    public void setIgnoreCamera(boolean mIgnoreCamera) {
        this.mIgnoreCamera = mIgnoreCamera;
    }

    @Override
    public int getPaddingBottom() {
        // Uses the real height of the list plus the message once they are laid out. Before layout
        // both heights are 0, and two dimension resources give the padding instead.
        if ((mRecyclerView.getHeight() + mTextMessage.getHeight()) > 0) {
            return mRecyclerView.getHeight() + mTextMessage.getHeight();
        }
        return getResources().getDimensionPixelSize(R.dimen.recycler_bounds_padding)
                + getResources().getDimensionPixelSize(R.dimen.result_message_bounds_padding);
    }

    @Override
    public InfoMapAdapter getMapInfoAdapter() {
        Preconditions.checkNotNull(mInfoMapAdapter);
        return mInfoMapAdapter;
    }

    @Override
    public RealtyFilter getFilter() {
        return mFilter;
    }

    @Override
    public void setFilter(RealtyFilter filter) {
        // An address already in the current filter is carried over to the new one, and then the
        // search is reloaded with the current entity and type.
        if(mFilter != null && mFilter.getAddress() != null) {
            filter.setAddress(mFilter.getAddress());
        }
        mFilter = filter;
        reload(mRealtyType, mEntity, mFilter, null);
    }

    @Override
    public void reloadFilter() {
        mPresenter.loadFilters(mEntity, mRealtyType);
    }

    @Override
    public void reload(RealtyType realtyType, Entity entity, RealtyFilter filter, LatLngBounds latLngBounds) {
        closeFabMenu();
        // The HEAT_MAP entity never becomes the screen entity. It keeps the current one, except
        // that RELEASE, FAVORITE and RENT_SEASON fall back to SALE. Example: starting the heat map
        // from RENT keeps RENT, and starting it from FAVORITE gives SALE.
        mEntity = entity != Entity.HEAT_MAP ? entity : (mEntity == Entity.RELEASE || mEntity == Entity.FAVORITE || mEntity == Entity.RENT_SEASON ? Entity.SALE : mEntity);
        // A heat-map type follows the chosen entity: SALE gives SALE_HEAT_MAP and RENT gives
        // RENT_HEAT_MAP, while any other entity keeps the type passed in. Example: COMMERCIAL with
        // SALE_HEAT_MAP stays SALE_HEAT_MAP.
        mRealtyType = (realtyType == RealtyType.SALE_HEAT_MAP || realtyType == RealtyType.RENT_HEAT_MAP) ?
                (mEntity == Entity.SALE ? RealtyType.SALE_HEAT_MAP : mEntity == Entity.RENT ? RealtyType.RENT_HEAT_MAP : realtyType)
                : realtyType;
        toolbar.setTitle(mEntity.getName(getActivity()));
        // With no filter, the map is cleared and the presenter reloads the filters for the derived
        // entity and type. With a filter, the presenter restarts for the current bounds and
        // fetches for the given bounds, or the current ones when none are given.
        if (filter == null) {
            reset(true, true, false);
            reloadFilter();
        } else {
            // The filter gets the raw arguments, not the values derived above, so a HEAT_MAP
            // entity passed with a filter reaches mFilter as HEAT_MAP.
            mFilter.setRealtyType(realtyType);
            mFilter.setRealtyEntity(entity);
            mPresenter.restart(getBounds());
            doRequest(latLngBounds == null ? getBounds() : latLngBounds);
        }

        // Save and search are shown for every entity except FAVORITE; both menu items must already
        // exist.
        if(menuOptions != null &&
                menuOptions.findItem(R.id.menu_save) != null &&
                menuOptions.findItem(R.id.menu_search) != null) {
            menuOptions.findItem(R.id.menu_save).setVisible(true);
            menuOptions.findItem(R.id.menu_search).setVisible(true);
            if(mEntity == Entity.FAVORITE) {
                menuOptions.findItem(R.id.menu_save).setVisible(false);
                menuOptions.findItem(R.id.menu_search).setVisible(false);
            }
        }
    }

    @Override
    public void reset(boolean clearMarkers, boolean resetDrawTag, boolean checkHeatMap) {
        if (clearMarkers) {
            // The marker keys in the info adapter are the markers plotted by the last show(), so
            // removing them clears every realty pin.
            Set<Marker> markers = getMapInfoAdapter().getMarkers().keySet();
            for (Marker marker : markers) {
                marker.remove();
            }

            mPreviousMarker = null;
            mPreviousPriceMaker = null;
        }

        if (resetDrawTag) {
            if (mDrawPolygon != null) {
                mDrawPolygon.remove();
            }

            mDrawPolygon = null;

            // Sets the draw button back to its idle pencil state and ends draw mode together with
            // removing the polygon.
            if (mFabDraw != null) {
                mFabDraw.setTag(R.drawable.ic_link_gesture);
                mFabDraw.setImageResource(R.drawable.ic_link_gesture);
                MenuHelper.setIconFilter(mFabDraw, mManager.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
                mDrawMode = false;
            }
        }

        // The heat map is only hidden when the caller asks for it: the scale card goes and the
        // heat-map button returns to its idle icon. The overlay is kept so that showHeatMap can
        // reuse it.
        if(overlay != null && checkHeatMap) {
            overlay.setVisible(false);
            scaleCard.setVisibility(View.GONE);
            if((Integer) mFabHeatMap.getTag() != R.drawable.ic_drawer_whatshot && mFabHeatMap != null) {
                mFabHeatMap.setTag(R.drawable.ic_drawer_whatshot);
                mFabHeatMap.setImageResource(R.drawable.ic_drawer_whatshot);
                MenuHelper.setIconFilter(mFabHeatMap, mManager.getPrimaryColor(), PorterDuff.Mode.SRC_IN);

            }
        }
    }

    @Override
    public void show(int countRealties, int showingRealties, int start, List<RealtyDisplay> realtyDisplays, List<Realty> originals) {
        showProgressBar();

        List<RealtyDisplay> dataSourceToAdd;
        LinkedHashMap<Marker, Integer> newTmpMarkers;
        this.countRealties = countRealties;
        this.showingRealties = showingRealties;

        // With start 0 the page replaces everything: markers are plotted for this page only, and
        // the list and the info adapter both get the new items.
        if (start == 0) {
            newTmpMarkers = MarkerDrawer.getInstance(getActivity()).plotMarkersAt(mFilter.getRealtyType(), originals, mGoogleMap, mManager.getSecondaryColor());
            dataSourceToAdd = realtyDisplays;

            this.lastRealties = originals;

            mAdapter.setDataSource(dataSourceToAdd);
            getMapInfoAdapter().setRealties(dataSourceToAdd);
        } else {
            //Concat to show all realties
            dataSourceToAdd = new ArrayList<>(mAdapter.getDataSource());
            dataSourceToAdd.addAll(realtyDisplays);

            List<Realty> newRealties = new ArrayList<>(lastRealties);
            newRealties.addAll(originals);
            this.lastRealties = newRealties;
            // Markers are plotted for the combined realties, so pins from earlier pages stay in
            // step with list positions.
            newTmpMarkers = MarkerDrawer.getInstance(getActivity()).plotMarkersAt(mFilter.getRealtyType(), newRealties, mGoogleMap, mManager.getSecondaryColor());
            getMapInfoAdapter().setRealties(dataSourceToAdd);

            mAdapter.setDataSource(dataSourceToAdd);
            // loadingMore is cleared after an appended page, and by the empty and error handlers.
            // That releases the paging gate in onScrollListener.
            loadingMore = false;
        }
        // The info adapter gets the new marker map, which links each pin to its list position for
        // marker taps and scrolling.
        getMapInfoAdapter().setMarkersMap(newTmpMarkers);
        mAdapter.setEntity(mEntity);
        mAdapter.setCountRealties(this.countRealties);
        mAdapter.notifyDataSetChanged();

        String realtiesFound = getResources().getQuantityString(R.plurals.n_realties_found, countRealties, countRealties);
        // The "showing" count is capped at the total. Example: 120 found with 20 loaded reads as
        // 120 found and 20 shown, while 5 found with 20 requested reads as 5 shown.
        String showingMessage = getResources().getQuantityString(R.plurals.showing_n_realties, countRealties > showingRealties ? showingRealties : countRealties, countRealties > showingRealties ? showingRealties : countRealties);
        mTextMessage.setText(String.format("%s. %s", realtiesFound, showingMessage));
        mTextMessage.setVisibility(View.VISIBLE);

        hideProgressBar();

        showList();
    }

    @Override
    public void showFavorite(int countFavorites, int showingFavorites, List<RealtyDisplay> realtyDisplays, List<Realty> realties) {
        show(countFavorites, showingFavorites, 0, realtyDisplays, realties);
        // Builds a box around all favourites from the extreme latitudes and longitudes. Example:
        // favourites at (-23.5, -46.6) and (-23.6, -46.7) give sw (-23.6, -46.7) and ne (-23.5,
        // -46.6). The camera then fits that box with 200 px padding.
        List<Double> latList = Lists.transform(realties, new ToRealtyCoordinates(true));
        List<Double> lngList = Lists.transform(realties, new ToRealtyCoordinates(false));
        Double maxLat = Ordering.natural().max(latList);
        Double minLat = Ordering.natural().min(latList);
        Double maxLng = Ordering.natural().max(lngList);
        Double minLng = Ordering.natural().min(lngList);
        LatLng ne = new LatLng(maxLat, maxLng);
        LatLng sw = new LatLng(minLat, minLng);

        LatLngBounds bounds = new LatLngBounds(sw, ne);
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
    }

    @Override
    public void showEmptyRealties() {
        // Cleared before the isAdded check, so paging stays unblocked even when the fragment is
        // detached.
        loadingMore = false;
        if(isAdded()) {
            hideList();
            lastRealties = null;
            mTextMessage.setText(getString(R.string.No_realty_found));
            mTextMessage.setVisibility(View.VISIBLE);

            hideProgressBar();
        }
    }

    @Override
    public void showErroRealties() {
        loadingMore = false;
        if(isAdded()) {
            int error = R.string.error_realty_found;

            // Without a connection the message names the network problem instead of the generic
            // error. The list is emptied as well, so old cards do not stay under the message.
            if (!AppUtils.isInternetAvailable()) {
                error = R.string.error_internet;
            }

            mAdapter.setDataSource(null);
            mAdapter.notifyDataSetChanged();

            mTextMessage.setText(getString(error));
            mTextMessage.setVisibility(View.VISIBLE);

            hideList();

            SnackbarHelper.show(getActivity(), R.id.rootFrameLayout, error, Snackbar.LENGTH_SHORT, null, null);
        }
    }

    @Override
    public void showHeatMap(List<WeightedLatLng> list, RealtyFilter filter, HeatMapResponse heatMapResponse) {
        hideList();

        // A second heat map reuses the existing overlay and provider. Clearing the tile cache
        // makes the tiles draw again from the new data instead of the cached ones.
        if(overlay != null) {
            overlay.setVisible(true);
            provider.setGradient(ALT_HEATMAP_GRADIENT);
            provider.setWeightedData(list);
            overlay.clearTileCache();
        } else {
            provider = new HeatmapTileProvider.Builder()
                    .gradient(ALT_HEATMAP_GRADIENT)
                    .weightedData(list)
                    .build();
            overlay = mGoogleMap.addTileOverlay(new TileOverlayOptions().tileProvider(provider));
        }

        scaleCard.setVisibility(View.VISIBLE);

        // The scale labels are shown as prices unless the filter's order equals the fifth entry of
        // order_filter_heatmap_values; in that case, or with no filter, the response values are
        // shown as they come.
        if(mFilter != null && !mFilter.getOrder().equals(getContext().getResources().getStringArray(R.array.order_filter_heatmap_values)[4])){
            TextViewHelper.setText(v0Text, FormatUtils.formatPrice(getContext(), heatMapResponse.getV0()));
            TextViewHelper.setText(v12Text, FormatUtils.formatPrice(getContext(), heatMapResponse.getV12()));
            TextViewHelper.setText(v25Text, FormatUtils.formatPrice(getContext(), heatMapResponse.getV25()));
            TextViewHelper.setText(v37Text, FormatUtils.formatPrice(getContext(), heatMapResponse.getV37()));
            TextViewHelper.setText(v50Text, FormatUtils.formatPrice(getContext(), heatMapResponse.getV50()));
            TextViewHelper.setText(v62Text, FormatUtils.formatPrice(getContext(), heatMapResponse.getV62()));
            TextViewHelper.setText(v75Text, FormatUtils.formatPrice(getContext(), heatMapResponse.getV75()));
            TextViewHelper.setText(v87Text, FormatUtils.formatPrice(getContext(), heatMapResponse.getV87()));
            TextViewHelper.setText(v100Text, FormatUtils.formatPrice(getContext(), heatMapResponse.getV100()));
        } else {
            TextViewHelper.setText(v0Text, heatMapResponse.getV0());
            TextViewHelper.setText(v12Text, heatMapResponse.getV12());
            TextViewHelper.setText(v25Text, heatMapResponse.getV25());
            TextViewHelper.setText(v37Text, heatMapResponse.getV37());
            TextViewHelper.setText(v50Text, heatMapResponse.getV50());
            TextViewHelper.setText(v62Text, heatMapResponse.getV62());
            TextViewHelper.setText(v75Text, heatMapResponse.getV75());
            TextViewHelper.setText(v87Text, heatMapResponse.getV87());
            TextViewHelper.setText(v100Text, heatMapResponse.getV100());
        }

        TextViewHelper.setText(countHeatMap, getString(R.string.format_count_heat_map, heatMapResponse.getCount()));
        mTextMessage.setVisibility(View.GONE);
    }

    @Override
    public void showPointReferenceDialog() {
        // The explanation dialog is shown only once: the preference is marked right away, before
        // OK is tapped, and OK then opens the address search. Later calls open the search dialog
        // directly.
        if(!mAppManager.getPrefPointReference()) {
            AlertDialogHelper.simpleDialogOk(R.string.Point_reference,
                    getResources().getString(R.string.reference_point_message),
                    false, getActivity(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    referenceDialog = new SearchAddressDialog();
                    referenceDialog.setManager(mManager);
                    referenceDialog.setListener(ListRealtiesFragment.this);
                    referenceDialog.setTitle(R.string.Point_reference, R.string.Point_reference_hint, 0);
                    referenceDialog.show(getActivity().getFragmentManager(), "searchpointreference");
                }
            });
            mAppManager.setPointReference();
        } else {
            referenceDialog = new SearchAddressDialog();
            referenceDialog.setManager(mManager);
            referenceDialog.setListener(this);
            referenceDialog.setTitle(R.string.Point_reference, R.string.Point_reference_hint, 0);
            referenceDialog.show(getActivity().getFragmentManager(), "searchpointreference");
        }
    }

    @Override
    public void setAppPreferencesManager(MovingPreferences preferences) {
        this.mAppManager = preferences;
    }

    @Override
    public void searchAddress(String address) {
        // Starts the search and shows progress in the dialog; showSuggestions later fills the same
        // dialog with the results.
        referenceDialog.showProgressBar();
        mPresenter.fetchPointsReference(address);
    }

    @Override
    public void searchLast() {

    }

    @Override
    public void onCancel() {
        referenceDialog.onDestroy();
    }

    @Override
    public void onSuggestionClicked(Suggestion suggestion, int position) {
        // Saves the reference point by its position in the suggestion list, then closes the
        // dialog.
        mPresenter.savePointReference(position);
        referenceDialog.dismiss();
        referenceDialog.onDestroy();
    }

    @Override
    public void showSuggestions(Suggestions suggestions) {
        referenceDialog.hideProgress();
        referenceDialog.setDataSource(getActivity(), suggestions);
        referenceDialog.hideError();
    }

    @Override
    public void setReferencePoint(Reference reference) {
        // Wraps the reference coordinates in a Location for the info adapter; the text below reads
        // as "address, neighbourhood - city state".
        Location reference1 = new Location("reference");
        reference1.setLatitude(reference.getLatitude());
        reference1.setLongitude(reference.getLongitude());
        mInfoMapAdapter.setReference(reference1);
        mTextReferencePoint.setVisibility(View.VISIBLE);
        String refText = String.format("%s, %s - %s %s", reference.getAddress(), reference.getNeighborhood(), reference.getCity(), reference.getState());
        mTextReferencePoint.setText(getString(R.string.reference_point, refText));
    }

    @Override
    public void onSuggestionClick(Suggestion suggestion, boolean isReference, int position) {
        // A reference suggestion keeps the address already in the filter.
        if (!isReference) {
            mFilter.setAddress(suggestion.getTitle());
        }

        mPresenter.searchSuggestion(suggestion, mEntity, isReference);
    }

    @Override
    public void saveSearch(String title, boolean alerts) {
        // The search is saved with the current visible bounds, the entity and the full filter,
        // including any polygon.
        mPresenter.saveSearch(getBounds(), mEntity, mFilter, title, alerts);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        // Asks for the user's location once the map is ready. On the first run the fragment's
        // arguments are applied as a filter result, and the flag is cleared so later map readies
        // skip that step.
        LocationUtils.newInstance(getActivity(), mPresenter)
                .getAsyncLocation(1);

        if(mManager != null && getArguments() != null && mManager.getFirstTime()) {
            filterApplied(getArguments());
            mManager.setFirstTime(false);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        mUserEventTouch = true;
        // On phones the card list scrolls to the tapped marker's realty. Returning false keeps the
        // map's default marker handling, which centres the marker and opens its info window.
        if (!ActivityUtils.isTablet(getActivity())) {
            mRecyclerView.smoothScrollToPosition(mInfoMapAdapter.getPosition(marker));
        }
        return false;
    }

    @Override
    public void onCameraIdle() {
        // The normal path: a camera stop that onCameraMove marked as a real change fetches
        // realties for the new bounds. Draw mode and favourites never refetch here.
        if (!mIgnoreCamera && !mUserEventTouch && !mDrawMode && mEntity != Entity.FAVORITE) {
            doRequest(getBounds());
        } else if(mIgnoreCamera && !mUserEventTouch && !mLoadAgainShowing){
            mLoadAgain.setVisibility(View.VISIBLE);
            mLoadAgainShowing = true;
            for (ObjectAnimator animator : mLoadAgainAnimation) {
                animator.reverse();
            }

            // After 3 s the button slides back out and can be offered again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (ObjectAnimator animator : mLoadAgainAnimation) {
                        animator.start();
                    }
                    mLoadAgainShowing =false;
                }
            }, 3000);
        }

        // Every stop resets both flags, so a fetch only happens after onCameraMove clears
        // mIgnoreCamera again.
        mIgnoreCamera = true;
        mUserEventTouch = false;
    }

    @Override
    public void onCameraMove() {
        CameraPosition cameraPosition = mGoogleMap.getCameraPosition();
        LatLng latLng = cameraPosition.target;
        float mapZoom = cameraPosition.zoom;

        // A change counts when the zoom differs, or when the centre moved more than 30% of the
        // visible span on either axis. Example: with 0.1° of visible latitude, a 0.04° shift
        // passes the 0.03° limit and a 0.02° shift does not.
        boolean hasChange = (mMapZoom != mapZoom);
        LatLngBounds latLngBounds = getBounds();
        if (!hasChange && latLngBounds != null && mMapCenter != null) {
            LatLng ne = latLngBounds.northeast, sw = latLngBounds.southwest;
            hasChange = Math.abs(mMapCenter.latitude - latLng.latitude) > (ne.latitude - sw.latitude) * 0.3;

            if (!hasChange) {
                hasChange = Math.abs(mMapCenter.longitude - latLng.longitude) > (ne.longitude - sw.longitude) * 0.3;
            }
        }

        if (hasChange) {
            // On a real change the typed address is dropped, the new centre and zoom become the
            // reference, and the next camera stop may fetch.
            mFilter.setAddress(null);
            mMapCenter = latLng;
            mMapZoom = mapZoom;

            if(isAdded()) {
                setIgnoreCamera(false);
            }
        }
    }

    public void hideSuggestionList(MenuItem searchItem, Toolbar toolbar) {
        MenuHelper.configItem(searchItem, R.string.Search, R.drawable.ic_action_search, mManager.getPrimaryColor());
        // The field must be GONE before showList runs, because showList checks that the field is
        // hidden.
        searchEditText.setVisibility(View.GONE);
        mSuggestRecycler.setVisibility(View.GONE);
        // The field is emptied and the adapter detached, so reopening search starts fresh.
        searchEditText.setText(null);
        mSuggestRecycler.setAdapter(null);
        showFabButtons();
        showList();
        mTextMessage.setVisibility(View.VISIBLE);
        KeyboardUtils.hide(this, searchEditText);
    }

    private void showSuggestionList(MenuItem searchItem, Toolbar toolbar) {
        MenuHelper.configItem(searchItem, R.string.Cancel, R.drawable.ic_cancel, mManager.getPrimaryColor());
        searchEditText.setVisibility(View.VISIBLE);
        KeyboardUtils.show(this, searchEditText);
        hideFabButtons();
        hideList();

        mTextMessage.setVisibility(View.GONE);
    }

    private void drawPolygon(List<LatLng> coordinates) {
        Resources resources = getActivity().getResources();
        // The polygon is drawn from the given points with the draw colours, and the finger view is
        // removed.
        mDrawPolygon = mGoogleMap.addPolygon(new PolygonOptions()
                .strokeWidth(resources.getDimension(R.dimen.map_route_width))
                .strokeColor(ActivityCompat.getColor(getActivity(), R.color.map_draw))
                .fillColor(ActivityCompat.getColor(getActivity(), R.color.map_draw_fill))
                .addAll(coordinates));

        removeMapFingerView();

        // Switches the filter to the polygon variant of the entity's type: SALE gives
        // SALE_POLYGON, RENT and COMMERCIAL give RENT_POLYGON, and RELEASE gives RELEASE_POLYGON.
        // Other entities keep their type.
        if (mEntity == Entity.SALE) {
            mFilter.setRealtyType(RealtyType.SALE_POLYGON);
        } else if (mEntity == Entity.RENT || mEntity == Entity.COMMERCIAL) {
            mFilter.setRealtyType(RealtyType.RENT_POLYGON);
        } else if (mEntity == Entity.RELEASE) {
            mFilter.setRealtyType(RealtyType.RELEASE_POLYGON);
        }
    }


    //--------------------oooo-----------------------
    //                   Listeners
    //----------------oooo----------------------------


    private MapFingerDrawView.OnDrawListener onDrawListener = new MapFingerDrawView.OnDrawListener() {
        @Override
        public void onDrawFinished(List<LatLng> coordinates) {
            // A shape needs at least three points. A shorter stroke only shows an error toast, and
            // the finger view stays so the user can draw again.
            if (coordinates.size() < 3) {
                ToastHelper.show(getActivity(), R.string.error_invalid_drawing, Toast.LENGTH_SHORT);
                return;
            }

            drawPolygon(coordinates);

            // The encoded polygon goes into the filter before the request, so the presenter
            // searches inside the shape; draw mode then stops camera stops from refetching.
            String encodedPolygon = GeometryUtils.encodePolygon(coordinates);
            mFilter.setPolygon(encodedPolygon);

            doRequest(getBounds());
            mDrawMode = true;
        }
    };

    private View.OnClickListener fabMenuListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A GONE filter button means the menu is expanded, so this tap collapses it. Otherwise
            // the menu expands: the filter button is swapped for location plus whichever tools
            // apply.
            if (mFabFilter.getVisibility() == View.GONE) {
                closeFabMenu();
            } else {
                mFabFilter.setVisibility(View.GONE);
                mFabLocation.setVisibility(View.VISIBLE);
                mFabHeatMap.setVisibility(View.GONE);
                mFabDraw.setVisibility(View.GONE);
                // The heat-map tool is offered for RENT, COMMERCIAL and SALE, only when the heat
                // map is enabled, when nothing is drawn, and when the heat map is not already on.
                if((mEntity == Entity.RENT || mEntity == Entity.COMMERCIAL || mEntity == Entity.SALE) && !mDrawMode && mManager.getHeatMap() && (Integer) mFabHeatMap.getTag() != R.drawable.ic_delete){
                    mFabHeatMap.setVisibility(View.VISIBLE);
                }
                // The draw tool is hidden for favourites, in heat-map mode, and while a drawing is
                // active (tag ic_delete).
                if(mEntity != Entity.FAVORITE && mRealtyType != RealtyType.SALE_HEAT_MAP && mRealtyType != RealtyType.RENT_HEAT_MAP && (Integer) mFabDraw.getTag() != R.drawable.ic_delete){
                    mFabDraw.setVisibility(View.VISIBLE);
                }
                mFabMenu.open(true);
            }
        }
    };

    private View.OnClickListener fabFilterListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // The filter screen gets the current entity and type; its result returns through
            // onActivityResult as ACTIVITY_RESULT_FILTER.
            Intent intent = new Intent(getActivity(), FilterActivity.class);
            intent.putExtra(FilterFragment.KEY_ENTITY, mEntity);
            intent.putExtra(FilterFragment.KEY_REALTY_TYPE, mRealtyType);
            startActivityForResult(intent, Constants.ACTIVITY_RESULT_FILTER);
            ActivityUtils.setAnimationOnClosed(ListRealtiesFragment.this);
        }
    };


    /**
     * True while the load-again button is on screen, from onCameraIdle until its 3 s timer hides
     * it again.
     */
    private boolean mLoadAgainShowing = false;

    private View.OnClickListener loadAgainListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Fetches for the current bounds and slides the button away; doRequest also hides it.
            doRequest(getBounds());
            for (ObjectAnimator animator : mLoadAgainAnimation) {
                animator.start();
            }

        }
    };

    /**
     * The animators that slide the load-again button out (start) and back in (reverse).
     */
    private ObjectAnimator[] mLoadAgainAnimation;

    private View.OnClickListener fabLocationListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A location request started from the location button goes straight to the presenter
            // as its callback; the menu then collapses.
            LocationUtils.newInstance(getActivity(), (LocationUtils.LocationCallback) mPresenter)
                    .getAsyncLocation(0);
            closeFabMenu();
        }
    };


    private View.OnClickListener imageArrowListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mUserEventTouch = true;
            // The slide distance is the list's height at the first tap, and it is fixed from then
            // on.
            if (mAnimators == null) {
                mAnimators = configAnimator("translationY", mRecyclerView.getHeight(), mRecyclerView, buttonsLayout);
                mAnimators[0].addListener(mToogleAnimationListener);
            }

            // Down means the list is in view, so start() slides it out; otherwise reverse() brings
            // it back. mToogleAnimationListener flips the tag when the animation ends.
            if ((Integer) mImageArrow.getTag() == R.drawable.ic_action_arrow_down) {
                for (ObjectAnimator animator : mAnimators) {
                    animator.start();
                }
            } else {
                for (ObjectAnimator animator : mAnimators) {
                    animator.reverse();
                }
            }
        }
    };

    private View.OnClickListener fabCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The close button ends whichever tool is active. Drawing is checked first, then the
            // heat map.
            view.setVisibility(View.GONE);
            // Undoes a drawing: any open finger view is removed, the polygon is cleared from the
            // filter, the entity's plain type is restored, and realties are fetched again without
            // the shape.
            if((Integer) mFabDraw.getTag() == R.drawable.ic_delete) {
                if (mMapFingerView != null) {
                    removeMapFingerView();
                    showList();
                }
                mFabDraw.setTag(R.drawable.ic_link_gesture);
                mFabDraw.setImageResource(R.drawable.ic_link_gesture);
                MenuHelper.setIconFilter(mFabDraw, mManager.getPrimaryColor(), PorterDuff.Mode.SRC_IN);

                mFilter.setPolygon(null);
                if(mEntity == Entity.SALE) {
                    mFilter.setRealtyType(RealtyType.SALE);
                } else if (mEntity == Entity.RENT) {
                    mFilter.setRealtyType(RealtyType.RENT);
                } else if (mEntity == Entity.RELEASE) {
                    mFilter.setRealtyType(RealtyType.RELEASE);
                } else if (mEntity == Entity.RENT_SEASON) {
                    mFilter.setRealtyType(RealtyType.RENT_SEASSON);
                }else if (mEntity == Entity.COMMERCIAL) {
                    mFilter.setRealtyType(RealtyType.COMMERCIAL);
                }

                reset(true, true, false);
                doRequest(getBounds());
                mDrawMode = false;

            } else if((Integer) mFabHeatMap.getTag() == R.drawable.ic_delete) {
                mFabHeatMap.setTag(R.drawable.ic_drawer_whatshot);
                mFabHeatMap.setImageResource(R.drawable.ic_drawer_whatshot);
                MenuHelper.setIconFilter(mFabHeatMap, mManager.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
                mFilter.setRealtyEntity(mLastEntity);
                mFilter.setRealtyType(mLastRealtyType);
                reload(mLastRealtyType, mLastEntity, null, null);
                reset(true, true, true);
            }
        }
    };

    private View.OnClickListener fabDrawListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if ((Integer) view.getTag() == R.drawable.ic_link_gesture) {
                // The button moves to its delete state before reset runs, and reset is called with
                // resetDrawTag false so it does not set the tag back to idle. The heat map is
                // hidden, since the two tools do not run together.
                mFabDraw.setTag(R.drawable.ic_delete);
                mFabDraw.setImageResource(R.drawable.ic_delete);

                //Prepare mapfinder
                reset(true, false, true);
                mMapFingerView = new MapFingerDrawView(getActivity());
                mMapFingerView.prepare(mGoogleMap);
                mMapFingerView.setOnDrawListener(onDrawListener);
                // The list is hidden while drawing, so the finger view has the whole map; the
                // close button offers a way out.
                addMapFingerView();
                hideList();

                mFabCloseAction.setVisibility(View.VISIBLE);

            } else {
                // A second tap on the button cancels the same way as the close button: the finger
                // view goes, the plain type returns and realties are fetched again.
                if (mMapFingerView != null) {
                    removeMapFingerView();
                    showList();
                }
                mFabDraw.setTag(R.drawable.ic_link_gesture);
                mFabDraw.setImageResource(R.drawable.ic_link_gesture);
                MenuHelper.setIconFilter(mFabDraw, mManager.getPrimaryColor(), PorterDuff.Mode.SRC_IN);

                mFilter.setPolygon(null);
                if(mEntity == Entity.SALE) {
                    mFilter.setRealtyType(RealtyType.SALE);
                } else if (mEntity == Entity.RENT) {
                    mFilter.setRealtyType(RealtyType.RENT);
                } else if (mEntity == Entity.RELEASE) {
                    mFilter.setRealtyType(RealtyType.RELEASE);
                } else if (mEntity == Entity.RENT_SEASON) {
                    mFilter.setRealtyType(RealtyType.RENT_SEASSON);
                } else if (mEntity == Entity.COMMERCIAL) {
                    mFilter.setRealtyType(RealtyType.COMMERCIAL);
                }

                reset(true, true, false);
                doRequest(getBounds());
                mDrawMode = false;
            }
            closeFabMenu();
        }
    };

    private View.OnClickListener fabHeatMapListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Idle (fire icon): the heat map is turned on. Any other tag: it is turned off.
            if(view.getTag() != null && (Integer)view.getTag() == R.drawable.ic_drawer_whatshot) {
                mFabHeatMap.setTag(R.drawable.ic_delete);
                mFabHeatMap.setImageResource(R.drawable.ic_delete);

                // Saves the state to restore when the heat map is turned off.
                mLastRealtyType = mRealtyType;
                mLastEntity = mEntity;

                lastRealties = null;

                // HEAT_MAP as the entity with no filter makes reload keep the current listing
                // entity, pick the matching heat-map type, and fetch fresh filters.
                reload(RealtyType.SALE_HEAT_MAP, Entity.HEAT_MAP, null, null);

                hideList();
                // Passing checkHeatMap false keeps the overlay and the button's delete state; a
                // true value would undo them.
                reset(true, true, false);

                mFabCloseAction.setVisibility(View.VISIBLE);
            } else {
                mFabHeatMap.setTag(R.drawable.ic_drawer_whatshot);
                mFabHeatMap.setImageResource(R.drawable.ic_drawer_whatshot);
                MenuHelper.setIconFilter(mFabHeatMap, mManager.getPrimaryColor(), PorterDuff.Mode.SRC_IN);

                // Turning off restores the filter first, so the reload and the presenter see the
                // earlier entity and type.
                mFilter.setRealtyEntity(mLastEntity);
                mFilter.setRealtyType(mLastRealtyType);

                reload(mLastRealtyType, mLastEntity, null, null);
                reset(true, true, true);
            }
            closeFabMenu();
        }
    };

    @NonNull
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Runs only once scrolling has stopped, so the map follows the card the list comes to
            // rest on.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (!ActivityUtils.isTablet(getActivity())) {
                    // On phones the map centres on the marker of the first fully visible card and
                    // highlights it. Both flags stop that camera move from fetching again or
                    // offering load-again.
                    if (firstVisible > -1) {
                        mIgnoreCamera = true;
                        mUserEventTouch = true;
                        mIgnoreCamera = true;
                        LocationUtils.moveToLocation(mGoogleMap, mInfoMapAdapter.getMarker(firstVisible).getPosition());
                        coloringMarker(mInfoMapAdapter.getMarker(firstVisible), mInfoMapAdapter.getPinPrice(firstVisible), mManager.getPrimaryColor(), R.color.map_marker_1_text);
                    }
                }

                // Paging starts when the resting card is one of the last three loaded. Example:
                // with 20 loaded, positions 17, 18 and 19 trigger it.
                if (firstVisible == showingRealties - 3 || firstVisible == showingRealties - 2
                        || firstVisible == showingRealties - 1) {
                    // More is requested only when the total exceeds what is loaded and no page is
                    // pending; show(), showEmptyRealties and showErroRealties clear loadingMore.
                    if (!loadingMore && countRealties > showingRealties) {
                        mPresenter.requestMore(mFilter);
                        loadingMore = true;
                    }
                }
            }
        }
    };

    private TextWatcher searchTextChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Typing collapses the floating menu.
            closeFabMenu();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The location is read again on each edit, so suggestions can be ranked near the user.
            mLocation = LocationUtils.newInstance(getActivity(), null).getUserPhysicalLocation(getContext());
            // Suggestions are requested from three characters on; shorter text sends nothing.
            if (editable.length() >= 3) {
                mPresenter.requestSuggestion(mEntity, searchEditText.getText().toString(), mLocation);
            }
        }
    };

    @Override
    public void onPauseFragment() {
        // The search field belongs to the activity. Removing the watcher while this page is paused
        // stops typing on another page from sending suggestion requests from here;
        // onResumeFragment adds it back.
        searchEditText.removeTextChangedListener(searchTextChangeListener);
    }

    @Override
    public void onResumeFragment() {
        searchEditText.addTextChangedListener(searchTextChangeListener);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * OK on the "account required" dialog opens the login screen.
     */
    private DialogInterface.OnClickListener saveSearchDialogListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
            ActivityUtils.setAnimationOnClosed(ListRealtiesFragment.this);
        }
    };

    @Override
    public double getLatitude() {
        // Always returns 0, as getLongitude does; the location used for suggestions comes from
        // mLocation instead.
        return 0;
    }

    @Override
    public double getLongitude() {
        return 0;
    }
}
