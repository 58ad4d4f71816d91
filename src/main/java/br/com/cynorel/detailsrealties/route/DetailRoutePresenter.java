/*
 * Drives the route screen by passing view requests to the repository and turning its callbacks
 * into view updates. Geocoded addresses become route addresses, and any outside Brazil or without
 * coordinates are dropped before display. A route request stores its four coordinates so that
 * reload can repeat it later with another transport mode. Each route or communication outcome
 * hides the progress bar that the request showed. Injection runs the constructor first, then
 * setupListeners and setupManager, which give the view the presenter and the preferences manager.
 */
package br.com.cynorel.detailsrealties.route;

import android.location.Address;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.detailsrealties.data.RouteAddress;
import br.com.cynorel.detailsrealties.data.TraceRoute;
import br.com.cynorel.detailsrealties.data.source.DetailsRealtiesDataSource;
import br.com.cynorel.detailsrealties.data.source.DetailsRealtiesRepository;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Listens to user actions from the UI, etc...
 */
public class DetailRoutePresenter implements DetailRoute.Presenter,
        DetailsRealtiesDataSource.DetailsRouteCallback {

    private final DetailsRealtiesRepository mRepository;

    private final DetailRoute.View mView;

    /**
     * These hold the last coordinates passed to request. They stay 0 until the first request, and
     * reload checks for that.
     */
    private double latitudeSrc;
    private double longitudeSrc;
    private double latitudeDest;
    private double longitudeDest;

    @SuppressWarnings("unused")
    @Inject
    public DetailRoutePresenter(DetailsRealtiesRepository repository,
                                DetailRoute.View view) {

        mRepository = repository;
        mView = view;

    }

    @SuppressWarnings("unused")
    @Override
    @Inject
    public void setupListeners() {
        mView.setPresenter(this);
    }

    @SuppressWarnings("unused")
    @Inject
    public void setupManager(CompanyPreferencesManager manager) {
        mView.setManager(manager);
    }

    @Override
    public void start() {
        //Is not used this method.
    }

    @Override
    public void requestAddress(String addr) {
        // The presenter registers itself as the callback, so the result arrives in
        // onLoadSuccessGeoAddress or onErrorLoadGeoAddressRoute.
        mRepository.loadGeoAdressRoute(addr, this);
    }

    @Override
    public void onLoadSuccessGeoAddress(List<Address> list) {
        // Each address goes through ToRouteAddress, which returns null for a rejected entry. Those
        // nulls are removed, so the view only receives addresses that have coordinates.
        List<RouteAddress> address = Lists.transform(list, new ToRouteAddress());
        address.removeAll(Collections.singleton(null));
        mView.showAddress(address);
    }

    @Override
    public void request(double latitudeSrc, double longitudeSrc,
                        double latitudeDest, double longitudeDest,
                        RouteFragment.Mode transportMode) {
        // Whichever route callback answers hides the progress bar shown here.
        mView.showProgressBar();
        this.latitudeSrc = latitudeSrc;
        this.longitudeSrc = longitudeSrc;
        this.latitudeDest = latitudeDest;
        this.longitudeDest = longitudeDest;
        mRepository.loadRoute(this.latitudeSrc, this.longitudeSrc,
                this.latitudeDest, this.longitudeDest,
                transportMode.name().toLowerCase(), this);
    }

    @Override
    public void reload(RouteFragment.Mode transportMode) {
        // Nothing happens until a request has stored coordinates. A coordinate exactly equal to 0
        // or a null mode also skips the call.
        if (latitudeSrc != 0 && longitudeSrc != 0 && latitudeDest != 0
                && longitudeDest != 0 && transportMode != null) {
            request(latitudeSrc, longitudeSrc, latitudeDest, longitudeDest, transportMode);
        }
    }

    @Override
    public void onLoadSuccessRoute(TraceRoute.Route route) {
        mView.hideProgressBar();
        // Copies the route's southwest and northeast corners into map coordinates, so the view
        // receives the route's extent as a LatLngBounds.
        TraceRoute.Bounds bounds = route.getBounds();
        LatLng southwest = new LatLng(bounds.getSouthwest().getLat(),
                bounds.getSouthwest().getLng());
        LatLng northeast = new LatLng(bounds.getNortheast().getLat(),
                bounds.getNortheast().getLng());
        LatLngBounds llb = new LatLngBounds(southwest, northeast);
        mView.showRoute(llb, route);
    }

    @Override
    public void onLoadSuccessRouteEmpty() {
        mView.hideProgressBar();
        mView.showEmptyRoute();
    }

    @Override
    public void onErrorLoadGeoAddressRoute() {
        mView.hideProgressBar();
    }

    @Override
    public void onErrorLoadRoute() {
        mView.hideProgressBar();
        mView.showErrorRoute();
    }

    @Override
    public void onCommunicationfailure() {
        mView.hideProgressBar();
        mView.showCommunicationError();
    }

    private class ToRouteAddress implements Function<Address, RouteAddress> {
        @Override
        public RouteAddress apply(Address input) {
            RouteAddress routeAddress = new RouteAddress();
            // Builds the display name from the feature name, locality and country code, in that
            // order, skipping any that are null. The entry is kept only when the country code is
            // BR, in either case, and both latitude and longitude are present. Otherwise it
            // returns null so the entry is removed.
            String featureName = input.getFeatureName();
            String locality = input.getLocality();
            String countryCode = input.getCountryCode();
            if (featureName != null)
                routeAddress.addName(featureName);
            if (locality != null)
                routeAddress.addName(locality);
            if (countryCode != null)
                routeAddress.addName(countryCode);
            if (countryCode != null && input.hasLatitude() && input.hasLongitude() &&
                    countryCode.equalsIgnoreCase("BR")) {
                routeAddress.setLatitude(input.getLatitude());
                routeAddress.setLongitude(input.getLongitude());
                return routeAddress;
            }
            return null;
        }
    }

}
