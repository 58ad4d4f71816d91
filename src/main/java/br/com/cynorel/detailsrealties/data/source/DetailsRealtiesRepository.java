package br.com.cynorel.detailsrealties.data.source;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DetailsRealtiesRepository implements DetailsRealtiesDataSource {

    private final DetailsRealtiesDataSource mDetailsRealtiesDataSource;

    @Inject
    DetailsRealtiesRepository(DetailsRealtiesDataSource detailsRealtiesRemoteDataSource) {
        mDetailsRealtiesDataSource = detailsRealtiesRemoteDataSource;
    }

    @Override
    public void loadNeighborhood(double latitude, double longitude, String section, DetailsNeighborhoodCallback detailsNeighborhoodCallback) {
        mDetailsRealtiesDataSource.loadNeighborhood(latitude, longitude, section, detailsNeighborhoodCallback);
    }

    @Override
    public void loadGeoAdressRoute(String address, DetailsRouteCallback detailsRouteCallback) {
        mDetailsRealtiesDataSource.loadGeoAdressRoute(address, detailsRouteCallback);
    }

    @Override
    public void loadRealty(int realtyId, int companyId, DetailsRealtiesCallback detailsRealtiesCallback) {
        mDetailsRealtiesDataSource.loadRealty(realtyId, companyId, detailsRealtiesCallback);
    }

    @Override
    public void loadSimilar(int realtyId, int companyId, DetailsRealtiesCallback detailsRealtiesCallback) {
        mDetailsRealtiesDataSource.loadSimilar(realtyId, companyId, detailsRealtiesCallback);
    }

    @Override
    public void loadStatistic(int companyId, int realtyId, int hash, DetailsRealtiesCallback detailsRealtiesCallback) {
        Preconditions.checkNotNull(hash);
        mDetailsRealtiesDataSource.loadStatistic(companyId, realtyId, hash, detailsRealtiesCallback);
    }

    @Override
    public void realtyIsSaved(long realtyId, int companyId, DetailsRealtiesCallback detailsRealtiesCallback) {
        Preconditions.checkNotNull(realtyId);
        mDetailsRealtiesDataSource.realtyIsSaved(realtyId, companyId, detailsRealtiesCallback);
    }

    @Override
    public void removeFavorite(long realtyId, int companyId, DetailsRealtiesCallback detailsRealtiesCallback) {
        mDetailsRealtiesDataSource.removeFavorite(realtyId, companyId, detailsRealtiesCallback);
    }

    @Override
    public void loadRoute(double startLatitude, double startLongitude, double endLatitude, double endLongitude, String mode, DetailsRouteCallback detailsRouteCallback) {
        mDetailsRealtiesDataSource.loadRoute(startLatitude, startLongitude, endLatitude, endLongitude, mode, detailsRouteCallback);
    }
}
