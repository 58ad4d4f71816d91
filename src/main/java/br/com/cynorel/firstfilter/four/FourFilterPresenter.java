/*
 * Handles the fourth filter screen's actions. saveUserSearch checks that the name is non-empty and
 * that the email passes ValidateUtils, then shows progress and asks the repository to save the
 * filter with the contact details. applySearch hands the same criteria to the repository's local
 * save without any checks. Both pass this presenter as the callback, and onFilterSaved hides
 * progress and tells the view to finish. The link from the view to this presenter is made in
 * setupListeners, which runs after construction.
 */
package br.com.cynorel.firstfilter.four;

import android.text.TextUtils;

import br.com.cynorel.firstfilter.data.source.FirstFilterDataSource;
import br.com.cynorel.firstfilter.data.source.FirstFilterRepository;
import br.com.cynorel.lib.R;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.GeoAddress;
import br.com.cynorel.utils.ValidateUtils;

import javax.inject.Inject;

public class FourFilterPresenter implements FourFilter.Presenter, FirstFilterDataSource.FourFilterCallback {

    private final FourFilter.View mView;

    private final FirstFilterDataSource mRepository;

    @Inject
    FourFilterPresenter(FourFilter.View view,
                        FirstFilterRepository repository) {
        mView = view;
        mRepository = repository;
    }

    @Override
    @Inject
    public void setupListeners() {
        mView.setPresenter(this);
    }

    @Override
    public void saveUserSearch(Entity entity,
                               Integer category,
                               GeoAddress address,
                               Integer minBedroom,
                               Integer maxBedroom,
                               Integer minVacancy,
                               Integer maxVacancy,
                               Integer minPrice,
                               Integer maxPrice,
                               Integer minArea,
                               Integer maxArea,
                               String name,
                               String email) {
        // Any failed check shows a single error message and skips the save; for example, a blank
        // name with a valid email still shows the error.
        if (name == null || TextUtils.isEmpty(name) || email == null || !ValidateUtils.checkIsEmail(email)) {
            mView.showMessage(R.string.four_filter_error);
        } else {
            // The progress bar shown here is hidden in onFilterSaved, which the repository reaches
            // through the callback passed as the last argument.
            mView.showProgressBar();
            mRepository.saveFilter(entity,
                    category,
                    address,
                    minBedroom,
                    maxBedroom,
                    minVacancy,
                    maxVacancy,
                    minPrice,
                    maxPrice,
                    minArea,
                    maxArea,
                    name,
                    email,
                    this);
        }
    }

    @Override
    public void applySearch(Entity entity,
                            Integer category,
                            GeoAddress address,
                            Integer minBedroom,
                            Integer maxBedroom,
                            Integer minVacancy,
                            Integer maxVacancy,
                            Integer minPrice,
                            Integer maxPrice,
                            Integer minArea,
                            Integer maxArea) {
        // Unlike saveUserSearch, no progress bar is shown here; completion still arrives through
        // the callback passed last.
        mRepository.saveLocalFilters(entity,
                category,
                address,
                minBedroom,
                maxBedroom,
                minVacancy,
                maxVacancy,
                minPrice,
                maxPrice,
                minArea,
                maxArea,
                this);
    }

    @Override
    public void onFilterSaved() {
        mView.hideProgressBar();
        mView.finishFilter();
    }
}
