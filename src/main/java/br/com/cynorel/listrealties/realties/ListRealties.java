/*
 * Declares the contract between the realty listing screen and its presenter. View holds what the
 * presenter can ask the screen to display or report back. Presenter holds the requests the screen
 * forwards, and ViewActivity opens a contract page. Presenter also extends
 * LocationUtils.LocationCallback, so location results arrive through the same object that issues
 * realty requests. Only signatures are fixed here; ListRealtiesAdapter, for one, calls
 * moveToLocationMarker with an adapter position.
 */
package br.com.cynorel.listrealties.realties;

import android.app.Activity;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;
import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.listrealties.data.Contract;
import br.com.cynorel.listrealties.data.HeatMapResponse;
import br.com.cynorel.listrealties.data.RealtyFilter;
import br.com.cynorel.listrealties.data.Reference;
import br.com.cynorel.listrealties.data.source.RealtyType;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.realty.RealtyDisplay;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.Suggestions;
import br.com.cynorel.utils.LocationUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.heatmaps.WeightedLatLng;

import java.util.List;

public interface ListRealties {

    interface View extends BaseView<Presenter> {

        void showSuggestions(Suggestions suggestions);

        void setFilter(RealtyFilter realtyFilter);

        /**
         * Receives the total count, the number shown and the page, along with both display models
         * and full realty objects.
         */
        void show(int countRealties, int showingRealties, int page, List<RealtyDisplay> realtyDisplays, List<Realty> realties);

        void showFavorite(int totalRealties, int numberRealties, List<RealtyDisplay> displays, List<Realty> realties);

        void showAddressSuggestions(Suggestions suggestions);

        RealtyFilter getFilter();

        /**
         * Three independent flags choose whether markers are cleared, whether the draw tag is
         * reset and whether the heat map is checked.
         */
        void reset(boolean clearMarkers, boolean resetDrawTag, boolean checkHeatMap);

        void showAddress(LatLngBounds latLngBounds, int padding);

        void removeMapFingerView();

        void moveMapToLocation(Location location);

        void showPointReferenceDialog();

        void setReferencePoint(Reference reference);

        Activity getActivity();

        void dismissDialogSettingsPermission();

        void reloadFilter();

        Fragment getFragment();

        void showErroRealties();

        void showEmptyRealties();

        void hideList();

        /**
         * Takes the weighted points together with the filter and the response that produced them.
         */
        void showHeatMap(List<WeightedLatLng> latLngs, RealtyFilter filter, HeatMapResponse response);

        void showRealty(LatLng position, List<RealtyDisplay> realtyDisplays, List<Realty> realties);

        void showLocationUnavailable();

        void showSuggestionProgressBar();

        void hideSuggestionProgressBar();

        float getMapZoom();

        void setAppPreferencesManager(MovingPreferences appPreferencesManager);

        void setIgnoreCamera(boolean bool);

        void reload(RealtyType realtyType, Entity entity, RealtyFilter realtyFilter, LatLngBounds latLngBounds);

        /**
         * The int is a list position. ListRealtiesAdapter passes holder.getAdapterPosition() here
         * on tablets instead of opening the details screen.
         */
        void moveToLocationMarker(int position);
    }


    interface Presenter extends BasePresenter, LocationUtils.LocationCallback {

        /**
         * request takes map bounds alongside the non-null filter, while requestMore takes only the
         * filter.
         */
        void request(@NonNull RealtyFilter realtyFilter, LatLngBounds bounds);

        void requestMore(@NonNull RealtyFilter realtyFilter);

        void requestSuggestion(Entity entity, String query, Location location);

        void searchSuggestion(@NonNull Suggestion suggestion, Entity entity, boolean isReference);

        void fetchPointsReference(String query);

        void fetchReference();

        void savePointReference(int position);

        void saveSearch(LatLngBounds latLngBounds, Entity entity, RealtyFilter filter, String searchName, boolean notification);

        void fetchContractPage(int codContract);

        void restart(LatLngBounds latLngBounds);

        void loadFilters(Entity entity, RealtyType realtyType);
    }

    /**
     * Separate from View, so an implementer need only provide showContractPage.
     */
    interface ViewActivity {
        void showContractPage(Contract contract);
    }

}
