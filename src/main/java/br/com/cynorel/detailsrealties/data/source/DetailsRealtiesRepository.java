/*
 * Exposes the details data operations to the rest of the app by forwarding each call unchanged to
 * one injected DetailsRealtiesDataSource. Through the module's binding, that delegate is the
 * remote data source. The repository adds no caching, mapping or threading of its own, so results
 * and errors reach the caller's callback from the delegate alone.
 */
package br.com.cynorel.detailsrealties.data.source;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DetailsRealtiesRepository implements DetailsRealtiesDataSource {

    /**
     * The only state; it is set once in the constructor and never replaced.
     */
    private final DetailsRealtiesDataSource mDetailsRealtiesDataSource;

    /**
     * Package-private, so instances come from the injection factory or from code in this package.
     */
    @Inject
    DetailsRealtiesRepository(DetailsRealtiesDataSource detailsRealtiesRemoteDataSource) {
        mDetailsRealtiesDataSource = detailsRealtiesRemoteDataSource;
    }

    @Override
    public void loadNeighborhood(double latitude, double longitude, String category, DetailsNeighborhoodCallback detailsNeighborhoodCallback) {
        mDetailsRealtiesDataSource.loadNeighborhood(latitude, longitude, category, detailsNeighborhoodCallback);
    }

    @Override
    public void loadGeoAdressRoute(String address, DetailsRouteCallback detailsRouteCallback) {
        mDetailsRealtiesDataSource.loadGeoAdressRoute(address, detailsRouteCallback);
    }

    @Override
    public void loadRealty(int entity, int realtyId, DetailsRealtiesCallback detailsRealtiesCallback) {
        mDetailsRealtiesDataSource.loadRealty(entity, realtyId, detailsRealtiesCallback);
    }

    @Override
    public void loadSimilar(int entity, int realtyId, DetailsRealtiesCallback detailsRealtiesCallback) {
        mDetailsRealtiesDataSource.loadSimilar(entity, realtyId, detailsRealtiesCallback);
    }

    @Override
    public void loadStatistic(int entity, int realtyId, int radius, DetailsRealtiesCallback detailsRealtiesCallback) {
        Preconditions.checkNotNull(radius);
        mDetailsRealtiesDataSource.loadStatistic(entity, realtyId, radius, detailsRealtiesCallback);
    }

    @Override
    public void realtyIsSaved(long realtyId, int entity, DetailsRealtiesCallback detailsRealtiesCallback) {
        Preconditions.checkNotNull(realtyId);
        mDetailsRealtiesDataSource.realtyIsSaved(realtyId, entity, detailsRealtiesCallback);
    }

    @Override
    public void removeFavorite(long realtyId, int entity, DetailsRealtiesCallback detailsRealtiesCallback) {
        mDetailsRealtiesDataSource.removeFavorite(realtyId, entity, detailsRealtiesCallback);
    }

    @Override
    public void loadRoute(double startLatitude, double startLongitude, double endLatitude, double endLongitude, String mode, DetailsRouteCallback detailsRouteCallback) {
        mDetailsRealtiesDataSource.loadRoute(startLatitude, startLongitude, endLatitude, endLongitude, mode, detailsRouteCallback);
    }
}
