package br.com.cynorel.detailsrealties.neighborhood;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;
import br.com.cynorel.detailsrealties.data.Foursquare;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface DetailNeighborhood {

    /**
     * The view also receives the map-ready callback, since the venues are plotted on that map.
     */
    interface View extends BaseView<Presenter>, OnMapReadyCallback {

        /**
         * latLng is where the camera centres; recommendedVenues are the places plotted around it.
         */
        void showNeighborhood(LatLng latLng, List<Foursquare> recommendedVenues);

        void showErrorNeighborhood();

        void showEmptyNeighborhood();

    }

    interface Presenter extends BasePresenter {

        /**
         * Request Neighborhood
         * @param latitude
         * @param longitude
         * @param category
         */
        void request(double latitude, double longitude, String category);

        void start();

    }
}
