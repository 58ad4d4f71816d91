/*
 * Declares the contract for the route screen. The presenter turns address searches and coordinate
 * pairs into repository calls, then calls back into the view with an address list, a route with
 * its bounds, or an empty or error state. The view is also the map-ready callback. The click
 * listener reports the coordinates of the chosen address.
 */
package br.com.cynorel.detailsrealties.route;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;
import br.com.cynorel.detailsrealties.data.RouteAddress;
import br.com.cynorel.detailsrealties.data.TraceRoute;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface DetailRoute {

    interface View extends BaseView<Presenter>, OnMapReadyCallback {

        void showAddress(List<RouteAddress> address);

        void showRoute(LatLngBounds llb, TraceRoute.Route route);

        void showEmptyRoute();

        void showErrorRoute();

        void requestAddress(String addr);

    }

    interface Presenter extends BasePresenter {

        void requestAddress(String addr);

        void request(double latitudeSrc, double longitudeSrc,
                     double latitudeDest, double longitudeDest,
                     RouteFragment.Mode transportMode);

        void reload(RouteFragment.Mode transportMode);

        void start();

    }

    interface RouteAdapterClickListener {

        void onClickAddress(double latitude, double longitude);

    }

}
