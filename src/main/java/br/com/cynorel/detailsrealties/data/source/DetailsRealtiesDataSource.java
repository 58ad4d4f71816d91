/*
 * Declares the operations for fetching a realty's details, similar listings, statistics, favorite
 * state, routes, address lookups and nearby venues. Each one reports through a callback instead of
 * returning a value. Results are split over three callback interfaces by topic, so a caller
 * implements only the interface its requests use.
 */
package br.com.cynorel.detailsrealties.data.source;

import android.location.Address;

import br.com.cynorel.detailsrealties.data.Foursquare;
import br.com.cynorel.detailsrealties.data.TraceRoute;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.realty.Statistics;

import java.util.List;

public interface DetailsRealtiesDataSource {

    void loadRealty(int entity, int realtyId, DetailsRealtiesCallback detailsRealtiesCallback);
    void loadSimilar(int entity, int realtyId, DetailsRealtiesCallback detailsRealtiesCallback);
    void loadStatistic(int entity, int realtyId, int radius, DetailsRealtiesCallback detailsRealtiesCallback);
    /**
     * Takes the id as a long with entity second, unlike the load methods, which take entity first
     * and an int id.
     */
    void realtyIsSaved(long realtyId, int entity, DetailsRealtiesCallback detailsRealtiesCallback);
    void removeFavorite(long realtyId, int entity, DetailsRealtiesCallback detailsRealtiesCallback);
    void loadRoute(double startLatitude, double startLongitude, double endLatitude, double endLongitude, String mode, DetailsRouteCallback detailsRouteCallback);
    void loadGeoAdressRoute(String address, DetailsRouteCallback detailsRouteCallback);
    void loadNeighborhood(double latitude, double longitude, String category, DetailsNeighborhoodCallback detailsNeighborhoodCallback);


    /**
     * One callback type serves the realty, similar, statistics and favorite requests, so an
     * implementation must provide every method even if it issues only one kind of request.
     */
    interface DetailsRealtiesCallback {
        void onLoadSuccess(Realty realty);
        void onErrorLoadRealty(int code);
        void onCommunicationfailure();
        void onSuccessSimilar(int total, List<Realty> realties);
        void realtyIsSaved(boolean isSaved);
        void onLoadSuccess(Statistics statistics);
        void onErroLoadStatistic();
    }

    /**
     * Route and address lookups share this callback; an empty route has its own method, separate
     * from the error ones.
     */
    interface DetailsRouteCallback {
        void onLoadSuccessRoute(TraceRoute.Route route);
        void onLoadSuccessRouteEmpty();
        void onErrorLoadRoute();
        void onLoadSuccessGeoAddress(List<Address> address);
        void onErrorLoadGeoAddressRoute();
        void onCommunicationfailure();
    }

    /**
     * An empty venue result is reported apart from errors and from communication failures.
     */
    interface DetailsNeighborhoodCallback {
        void onLoadSuccessNeighborhood(List<Foursquare> venues);
        void onLoadSuccessNeighborhoodEmpty();
        void onErrorLoadNeighborhood();
        void onCommunicationfailure();
    }
}
