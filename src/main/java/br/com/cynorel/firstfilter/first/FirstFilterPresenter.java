/*
 * Holds the logic behind the first filter screen. The view asks it for address suggestions and
 * form validation; it forwards requests to the repository with itself as the callback and turns
 * repository callbacks into view calls. After construction, setupListeners gives the view this
 * presenter and setupManager passes the view its manager, and the factory calls them in that
 * order.
 */
package br.com.cynorel.firstfilter.first;

import android.location.Location;
import android.support.annotation.NonNull;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.firstfilter.data.source.FirstFilterDataSource;
import br.com.cynorel.firstfilter.data.source.FirstFilterRepository;
import br.com.cynorel.lib.R;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.GeoAddress;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.Suggestions;

import javax.inject.Inject;

public class FirstFilterPresenter implements FirstFilter.Presenter, FirstFilterDataSource.FirstFilterCallback {

    private final FirstFilter.View mView;
    private final CompanyPreferencesManager mManager;
    private final FirstFilterDataSource mRepository;

    @Inject
    FirstFilterPresenter(FirstFilter.View view, CompanyPreferencesManager manager, FirstFilterRepository repository) {
        mView = view;
        mManager = manager;
        mRepository = repository;
    }

    @Override
    @Inject
    public void setupListeners() {
        mView.setPresenter(this);
    }

    @Inject
    public void setupManager(CompanyPreferencesManager manager) {
        mView.setManager(manager);
    }

    @Override
    public void requestSuggestion(Entity entity, String text, Location location) {
        mRepository.listSuggestion(entity, text, location, this);
    }

    @Override
    public void requestLastSuggestion() {
        mRepository.loadSuggestion(this);
    }

    /**
     * Progress stays visible until onFoundAddress hands the address to the view, or onMissedAddress
     * says that it was not found.
     */
    @Override
    public void searchSuggestion(@NonNull Suggestion suggestion, Entity entity, boolean option) {
        mView.showProgressBar();
        // The address lookup is requested before the suggestion is saved, and both report back to
        // this presenter.
        mRepository.searchAddress(suggestion.getId(), this);
        mRepository.saveSuggestion(suggestion, this);
    }

    @Override
    public void onListSuggestion(Suggestions suggestions) {
        // Reports a miss when the city and neighborhood lists are empty but references are not.
        // E.g. no cities, no neighborhoods and one reference gives onMissedSuggestion, while all
        // three empty still goes to showSuggestions.
        if(suggestions.getCity().isEmpty() && suggestions.getNeighborhood().isEmpty() && !suggestions.getReference().isEmpty()){
            mView.onMissedSuggestion();
        }else mView.showSuggestions(suggestions);
    }

    @Override
    public void onCommunicationfailure() {
    }

    @Override
    public void onMissedSuggestion() {
        mView.onMissedSuggestion();
    }

    @Override
    public void onMissedAddress() {
        mView.showMessage(R.string.address_not_found);
    }

    @Override
    public void onFoundAddress(GeoAddress address) {
        mView.hideProgressBar();
        mView.saveAddress(address);
    }

    @Override
    public void validate(Integer category, GeoAddress address, Entity entity) {
        // A category is required except for COMMERCIAL, and an address is always required. E.g.
        // SALE, category 2, no address: first_filter_error; COMMERCIAL, null category, address
        // set: showSecondStep; COMMERCIAL without an address: first_filter_commercial_error.
        if(((entity != Entity.COMMERCIAL) && category == null ) || address == null){
            if(entity != Entity.COMMERCIAL)
                mView.showMessage(R.string.first_filter_error);
            else
                mView.showMessage(R.string.first_filter_commercial_error);
        } else {
            mView.showSecondStep();
        }
    }
}
