package br.com.cynorel.detailsrealties.neighborhood;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.detailsrealties.data.Foursquare;
import br.com.cynorel.detailsrealties.data.source.DetailsRealtiesDataSource;
import br.com.cynorel.detailsrealties.data.source.DetailsRealtiesRepository;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import javax.inject.Inject;

/**
 * Listens to user actions from the UI ({@link NeighborhoodFragment}), retrieves the data and updates the
 * UI as required.
 *
 */
public class DetailNeighborhoodPresenter implements DetailNeighborhood.Presenter,
        DetailsRealtiesDataSource.DetailsNeighborhoodCallback {

    private final DetailsRealtiesRepository mRepository;

    private final DetailNeighborhood.View mView;

    /**
     * Kept from the last request so the success callback can centre the map on it; it is set even
     * when no request is sent.
     */
    private LatLng latLng;

    /**
     * @param repository    the repository to load data
     * @param view          the Details use case view
     */
    @Inject
    public DetailNeighborhoodPresenter(DetailsRealtiesRepository repository, DetailNeighborhood.View view) {
        mRepository = repository;
        mView = view;
    }


    /**
     * Run by injection right after construction, so the view gets this presenter before any
     * request.
     */
    @Override
    @Inject
    public void setupListeners() {
        mView.setPresenter(this);
    }

    @Inject
    public void setupManager(CompanyPreferencesManager preferencesManager){
        mView.setManager(preferencesManager);
    }

    @Override
    public void start() {

    }

    @Override
    public void request(double latitude, double longitude, String category) {
        latLng = new LatLng(latitude, longitude);
        // An empty category or a position not known yet (0) sends no request and shows no progress
        // bar; a null category throws here.
        if(!category.isEmpty() && latitude != 0 && longitude != 0) {
            mView.showProgressBar();

            // This presenter is the callback; each of the four outcomes below hides the progress
            // bar before showing its result.
            mRepository.loadNeighborhood(latitude, longitude, category, this);
        }
    }

    @Override
    public void onLoadSuccessNeighborhood(List<Foursquare> neighborhoods) {
        mView.hideProgressBar();
        mView.showNeighborhood(latLng, neighborhoods);
    }

    @Override
    public void onLoadSuccessNeighborhoodEmpty() {
        mView.hideProgressBar();
        mView.showEmptyNeighborhood();
    }

    @Override
    public void onErrorLoadNeighborhood() {
        mView.hideProgressBar();
        mView.showErrorNeighborhood();
    }

    /**
     * A communication failure shows the view's general communication error, not the neighborhood
     * error.
     */
    @Override
    public void onCommunicationfailure() {
        mView.hideProgressBar();
        mView.showCommunicationError();
    }

}
