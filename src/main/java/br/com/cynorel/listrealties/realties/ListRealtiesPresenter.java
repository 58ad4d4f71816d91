/*
 * Presenter that turns the user's actions on the realty map and list into repository requests, and
 * turns the repository's callbacks back into view updates. It passes itself as the callback on
 * every repository call, so each request method here has matching on... methods that the
 * repository invokes later. Paging state (page, last-item cursor and last bounds) is reset by
 * request and advanced by requestMore. Reference suggestions are held between fetchPointsReference
 * and savePointReference. Construction must be followed by setupListeners and then setupManager,
 * because the manager supplies the auth token for listing requests.
 */
package br.com.cynorel.listrealties.realties;

import android.content.Context;
import android.location.Location;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.data.Contract;
import br.com.cynorel.listrealties.data.HeatMapResponse;
import br.com.cynorel.listrealties.data.RealtyFilter;
import br.com.cynorel.listrealties.data.Reference;
import br.com.cynorel.listrealties.data.References;
import br.com.cynorel.listrealties.data.ToHeatMapPoints;
import br.com.cynorel.listrealties.data.source.ListRealtiesDataSource;
import br.com.cynorel.listrealties.data.source.ListRealtiesDataSourceLocal;
import br.com.cynorel.listrealties.data.source.ListRealtiesRepository;
import br.com.cynorel.listrealties.data.source.RealtyType;
import br.com.cynorel.listrealties.data.source.ReferencesToSuggestions;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.realty.RealmRealtyToRealty;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.realty.RealtyDisplay;
import br.com.cynorel.realty.ToRealtyDisplay;
import br.com.cynorel.shared.GeoAddress;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.Suggestions;
import br.com.cynorel.utils.LocationUtils;
import br.com.cynorel.utils.user.SyncUserUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the list, local, location and contract-page callbacks, so one instance receives every
 * answer to its own requests.
 */
public final class ListRealtiesPresenter implements ListRealties.Presenter,
        ListRealtiesDataSource.ListRealtiesCallback,
        ListRealtiesDataSourceLocal.ListRealtiesLocalCallback,
        LocationUtils.LocationCallback,
        ListRealtiesDataSource.ContractPageCallback {
    private final ListRealtiesRepository mListRealtiesRepository;
    private final ListRealties.View mListRealtiesView;
    private final Context mContext;
    /**
     * Zero-based page index: restart sets it to 0 and requestMore pre-increments it, so the first
     * extra page requested is 1.
     */
    private int mPage;
    /**
     * Cursor taken from the last successful listing in onSuccess and sent back with the next page
     * request.
     */
    private int mLastItem;
    /**
     * Map bounds from the last restart, reused by requestMore so that later pages cover the same
     * area.
     */
    private LatLngBounds mLastBounds;
    /**
     * Set by setupManager and needed to build the auth token; it is null until then.
     */
    private CompanyPreferencesManager mManager;
    /**
     * Reference points from the last onListReferenceSuggestion, used once by savePointReference.
     */
    private References mReferences;

    @Inject
    ListRealtiesPresenter(ListRealtiesRepository listRealtiesRepository, ListRealties.View listRealtiesView, Context context) {
        mListRealtiesRepository = listRealtiesRepository;
        mListRealtiesView = listRealtiesView;
        mContext = context;
    }

    @Override
    @Inject
    public void setupListeners() {
        mListRealtiesView.setPresenter(this);
    }

    /**
     * Runs through injection after the constructor and passes both preference objects on to the
     * view.
     */
    @Inject
    public void setupManager(CompanyPreferencesManager manager, MovingPreferences appUserManager) {
        mManager = manager;
        mListRealtiesView.setManager(manager);
        mListRealtiesView.setAppPreferencesManager(appUserManager);
    }

    /**
     * Clears paging so the next listing starts from page 0 and item 0 within the given bounds.
     */
    @Override
    public void restart(LatLngBounds latLongBounds) {
        mPage = 0;
        mLastBounds = latLongBounds;
        mLastItem = 0;
    }

    /**
     * Picks the repository call from the filter's realty type. Favorites ignore bounds and paging,
     * heat maps send the map zoom, and every other type sends the auth token with the freshly
     * reset page and cursor. When bounds is null, the progress bar is shown and the list hidden,
     * but no request is made.
     */
    @Override
    public void request(@NonNull RealtyFilter filter, LatLngBounds latLongBounds) {
        mListRealtiesView.showProgressBar();
        restart(latLongBounds);
        mListRealtiesView.hideList();
        if(latLongBounds != null) {
            if (filter.getRealtyType() == RealtyType.FAVORITE) {
                mListRealtiesRepository.listRealties(filter, this);
            } else if (filter.getRealtyType() == RealtyType.SALE_HEAT_MAP || filter.getRealtyType() == RealtyType.RENT_HEAT_MAP){
                // The zoom is truncated to an int, so 12.7 is sent as 12.
                mListRealtiesRepository.listHeatMap((int) mListRealtiesView.getMapZoom(), filter, latLongBounds, this);
            } else {
                mListRealtiesRepository.listRealties(SyncUserUtils.getAuthToken(mContext,
                        mManager), mPage, mLastItem, latLongBounds, filter, this);
            }
        }
    }

    /**
     * Requests the next page within mLastBounds. After request and then two requestMore calls,
     * page 2 is requested with the cursor from the latest onSuccess.
     */
    @Override
    public void requestMore(@NonNull RealtyFilter filter) {
        mListRealtiesView.showProgressBar();
        mListRealtiesRepository.listRealties(SyncUserUtils.getAuthToken(mContext,
                mManager), ++mPage, mLastItem, mLastBounds, filter, this);
    }

    @Override
    public void requestSuggestion(Entity entity, String text, Location location) {
        mListRealtiesView.showSuggestionProgressBar();
        // Empty or null text loads the stored suggestions instead of querying with text.
        if(!TextUtils.isEmpty(text)){
            mListRealtiesRepository.listSuggestion(entity, text, location, this);
        }else{
            mListRealtiesRepository.loadSuggestion(this);
        }
    }

    /**
     * A reference suggestion loads one realty by entity value and suggestion id. An address
     * suggestion is geocoded and is also stored as a saved suggestion.
     */
    @Override
    public void searchSuggestion(@NonNull Suggestion suggestion, Entity entity, boolean isReference) {
        if(isReference){
            mListRealtiesRepository.loadRealty(entity.getValue(), suggestion.getId(), this);
        }else{
            mListRealtiesRepository.searchAddress(suggestion.getId(), this);
            if(!isReference)
                mListRealtiesRepository.saveSuggestion(suggestion, this);
        }
    }

    @Override
    public void saveSearch(LatLngBounds cameraBounds, Entity entity, RealtyFilter filter, String title, boolean sendEmail) {
        mListRealtiesView.showProgressBar();
        mListRealtiesRepository.saveSearch(cameraBounds, filter, title, sendEmail, this, entity);

    }

    @Override
    public void loadFilters(Entity entity, RealtyType realtyType) {
        mListRealtiesRepository.loadFilters(realtyType, entity, this);
    }

    @Override
    public void fetchPointsReference(String text) {
        mListRealtiesRepository.listReferencesSuggestion(text, this);
    }

    /**
     * The position counts from one over the stored references: position 1 selects index 0, and
     * position 3 needs at least three entries. Position 0, or a position past the list, selects
     * nothing. The chosen point is saved and shown at once. The stored list is dropped in every
     * case, so a second call needs a new fetch.
     */
    @Override
    public void savePointReference(int position) {
        if(mReferences != null && mReferences.getList() != null){
            if(position > 0 && mReferences.getList().size() > position - 1 && mReferences.getList().get(position - 1) != null){
                Reference referencePoint = mReferences.getList().get(position - 1);
                mListRealtiesRepository.savePointReference(referencePoint, this);
                onReferenceLoaded(referencePoint);
            }
        }
        mReferences = null;
    }

    @Override
    public void fetchReference() {
        mListRealtiesRepository.loadPointReference(this);
    }

    @Override
    public void fetchContractPage(int docId) {
        mListRealtiesView.showProgressBar();
        mListRealtiesRepository.loadContractPage(docId, this);
    }

    @Override
    public void onReferenceLoaded(Reference referencePoint) {
        mListRealtiesView.setReferencePoint(referencePoint);
    }

    /**
     * Drops any result whose realty type no longer matches the view's current filter, so an answer
     * for a filter the user has since changed does not replace the list. Lists.transform returns
     * lazy views, so the conversions run when the view reads the items.
     */
    @Override
    public void onSuccess(RealtyType realtyType, int total, int realtiesPerRequest,
                          int lastItem, List<Realty> realties) {
        if(mListRealtiesView.getFilter().getRealtyType() == realtyType) {
            mListRealtiesView.reset(true, false, true);
            mListRealtiesView.hideList();
            mListRealtiesView.hideProgressBar();
            mLastItem = lastItem;
            List<RealtyDisplay> realtiesDisplay =
                    Lists.transform(realties, new ToRealtyDisplay(mListRealtiesView.getActivity()));
            List<Realty> realtyList =
                    Lists.transform(realties, new RealmRealtyToRealty());

            // The second argument is how many items the loaded pages cover: on page 2 with 20 per
            // request it is 60. Nothing is shown when total or the list is empty.
            if (total > 0 && realties.size() > 0) {
                mListRealtiesView.show(total, (mPage + 1) * realtiesPerRequest, mPage, realtiesDisplay, realtyList);
            }
        }
    }

    /**
     * Same stale-result check as onSuccess, but compared against the filter the request was made
     * with.
     */
    @Override
    public void onSuccessHeatMap(RealtyFilter filter, HeatMapResponse response) {
        if(mListRealtiesView.getFilter().getRealtyType() == filter.getRealtyType()) {
            mListRealtiesView.hideProgressBar();
            List points = Lists.transform(response.getRecords(), new ToHeatMapPoints());
            mListRealtiesView.showHeatMap(points, filter, response);
        }
    }

    /**
     * Favorites result, used only while the view's filter entity is FAVORITE.
     */
    @Override
    public void onSuccess(int total, int favoritesPerRequest, List<Realty> favorites) {
        if(mListRealtiesView.getFilter().getRealtyEntity() == Entity.FAVORITE) {
            mListRealtiesView.reset(true, false, true);
            mListRealtiesView.hideProgressBar();
            List<RealtyDisplay> realtiesDisplay =
                    Lists.transform(favorites, new ToRealtyDisplay(mListRealtiesView.getActivity()));
            List<Realty> realtyList =
                    Lists.transform(favorites, new RealmRealtyToRealty());

            if (total > 0 && favorites.size() > 0) {
                mListRealtiesView.showFavorite(total, (mPage + 1) * favoritesPerRequest, realtiesDisplay, realtyList);
            }
        }
    }

    @Override
    public void onEmptyRealties() {
        mListRealtiesView.reset(true, false, true);
        mListRealtiesView.showEmptyRealties();
    }

    @Override
    public void onErrorRealties() {
        mListRealtiesView.hideProgressBar();
        mListRealtiesView.reset(true, true, true);
        // Heat map types get only the reset and no error message.
        if(mListRealtiesView.getFilter().getRealtyType() != RealtyType.SALE_HEAT_MAP && mListRealtiesView.getFilter().getRealtyType() != RealtyType.RENT_HEAT_MAP)
            mListRealtiesView.showErroRealties();
    }

    @Override
    public void onLoadFilters(RealtyFilter filters) {
        mListRealtiesView.setFilter(filters);
    }

    @Override
    public void onListSuggestion(Suggestions suggestions) {
        mListRealtiesView.showAddressSuggestions(suggestions);
        mListRealtiesView.hideSuggestionProgressBar();
    }

    @Override
    public void onMissedSuggestion() {
        mListRealtiesView.showMessage(R.string.suggestion_not_found);
        mListRealtiesView.hideSuggestionProgressBar();
    }

    @Override
    public void onListReferenceSuggestion(References referencePoints) {
        // Kept so a later savePointReference can pick one point by its position.
        mReferences = referencePoints;
        mListRealtiesView.showSuggestions(new ReferencesToSuggestions().apply(referencePoints));
    }

    @Override
    public void onMissedReferencesSuggestion() {

    }

    /**
     * LatLngBounds takes the southwest corner first, so both corners are built from the address
     * bounds and passed in that order. The padding of -250 goes to the view unchanged.
     */
    @Override
    public void onFoundAddress(GeoAddress geoAddress) {
        LatLng northeast = new LatLng(geoAddress.getBounds().latNe, geoAddress.getBounds().lngNe);
        LatLng southwest = new LatLng(geoAddress.getBounds().latSw, geoAddress.getBounds().lngSw);
        LatLngBounds bounds = new LatLngBounds(southwest, northeast);
        int padding = -250;
        mListRealtiesView.showAddress(bounds, padding);
    }

    @Override
    public void onMissedAddress() {
        mListRealtiesView.showMessage(R.string.address_not_found);
    }

    /**
     * Wraps the single realty in one-element lists, so the view shows it with the same list shapes
     * used for search results, at the realty's coordinates.
     */
    @Override
    public void onFoundReference(Realty realty) {
        LatLng location = new LatLng(realty.getAnyLatitude(), realty.getAnyLongitude());
        RealtyDisplay realtyDisplay = new ToRealtyDisplay(mContext).apply(realty);
        List<RealtyDisplay> realties = new ArrayList<>();
        realties.add(realtyDisplay);
        List<Realty> realtyList = new ArrayList<>();
        realtyList.add(realty);
        mListRealtiesView.showRealty(location, realties, realtyList);
    }

    @Override
    public void onMissedRealty() {
        mListRealtiesView.showMessage(R.string.realty_not_found);
    }

    @Override
    public void onSearchSaved(boolean saved) {
        mListRealtiesView.hideProgressBar();
        if(saved)
            mListRealtiesView.showMessage(R.string.search_saved);
        else
            mListRealtiesView.showMessage(R.string.search_unsaved);
    }

    /**
     * A null location means none could be obtained, so the view reports that instead of moving the
     * map.
     */
    @Override
    public void onLocationReady(Location location, int requestType) {
        if(location != null)
            mListRealtiesView.moveMapToLocation(location);
        else
            mListRealtiesView.showLocationUnavailable();
    }

    @Override
    public void onSuccessPage(Contract contract) {
        // The view's activity must implement ListRealties.ViewActivity, otherwise the cast throws
        // ClassCastException.
        mListRealtiesView.hideProgressBar();
        ((ListRealties.ViewActivity)mListRealtiesView.getActivity()).showContractPage(contract);
    }

    /**
     * Only reports a communication error to the view.
     */
    @Override
    public void onErrorPage() {
        mListRealtiesView.showCommunicationError();
    }

    @Override
    public void onLocationDenied() {

    }
}
