/*
 * Mediates between a filter screen (Filter.View) and a FilterRepository: view actions become
 * repository calls that pass this presenter as the callback, and the repository's results come
 * back through the callback methods, which update the view. After construction, setupListeners
 * registers the presenter with the view and setupManager hands the preferences manager to both.
 * onFilterSaved relies on that manager being set. Visit radio ids are mapped to the stored codes
 * 0, 1 and 2, and loaded codes are mapped back to ids.
 */
package br.com.cynorel.filterrealty;

import android.location.Location;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.filterrealty.data.source.FilterDataSource;
import br.com.cynorel.filterrealty.data.source.FilterDataSourceLocal;
import br.com.cynorel.filterrealty.data.source.FilterRepository;
import br.com.cynorel.lib.R;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.GeoAddress;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.Suggestions;

import javax.inject.Inject;

/**
 * Filter implementation.
 */

public class FilterPresenter implements Filter.Presenter, FilterDataSourceLocal.FilterLocalCallback, FilterDataSource.FilterCallback {

    /**
     * Set by setupManager, not by the constructor; onFilterSaved dereferences it, so it must be
     * injected before any save completes.
     */
    private CompanyPreferencesManager mManager;

    @NonNull
    private final Filter.View mFilterView;
    @NonNull
    private final FilterRepository mFilterRepository;
    /**
     * Holds the entity last reported by onFilterSaved.
     */
    private Entity entity;

    @Inject
    public FilterPresenter(@NonNull Filter.View view, @NonNull FilterRepository filterRepository) {
        mFilterView = view;
        mFilterRepository = filterRepository;
    }

    /**
     * Runs by method injection right after construction; registering with the view here is what
     * lets the view call back into the presenter.
     */
    @Inject
    @Override
    public void setupListeners() {
        mFilterView.setPresenter(this);
    }

    @Inject
    public void setupManager(CompanyPreferencesManager manager) {
        mManager = manager;
        mFilterView.setManager(mManager);
    }

    /**
     * Strips currency, unit and separator characters from the four text bounds and parses them. It
     * saves only when each non-zero maximum is at least its minimum; otherwise the matching
     * maximum field shows an error. Example: "R$ 1.500,00" loses R, $, the space, the dot and the
     * comma, and parses as 150000, because the decimal separator is removed along with the
     * thousands separator.
     */
    @Override
    public void saveFilters(int orderChosen, boolean heatMap, String[] categories, boolean[] categoriesChecked,
                            int condominiumChosen, String[] status, boolean[] statusChecked, int bedroomMax, int bedroomMin, int vacanciesMax,
                            int vacanciesMin, String priceMax, String priceMin, String areaMax, String areaMin,
                            @IdRes int visit, float noteMin, float noteMax, Entity entity) {
        // Each bound stays 0 when its text is empty or does not parse, and a maximum of 0 is
        // treated as no upper bound.
        double max = 0;
        double min = 0;
        double maxAreaDouble = 0;
        double minAreaDouble = 0;
        if (!TextUtils.isEmpty(priceMax)) {
            try {
                max = Double.parseDouble(priceMax.replaceAll("[R$ m².,]", ""));
            } catch (NumberFormatException ignored) {
            }

        }
        if (!TextUtils.isEmpty(priceMin)) {
            try {
                min = Double.parseDouble(priceMin.replaceAll("[R$ m².,]", ""));
            } catch (NumberFormatException ignored) {
            }
        }
        if (!TextUtils.isEmpty(areaMax)) {
            try {
                maxAreaDouble = Double.parseDouble(areaMax.replaceAll("[R$ m².,]", ""));
            } catch (NumberFormatException ignored) {
            }
        }
        if (!TextUtils.isEmpty(areaMin)) {
            try {
                minAreaDouble = Double.parseDouble(areaMin.replaceAll("[R$ m².,]", ""));
            } catch (NumberFormatException ignored) {
            }
        }

        // Both checks run independently, so price and area can each flag their own field in one
        // call. The save condition below is the exact negation of these checks, so any flagged
        // field blocks the save.
        if (max < min && max != 0) {
            mFilterView.showInvalidValue(R.string.invalid_value_filter, R.id.maxPriceLayout);
        }
        if (maxAreaDouble < minAreaDouble && maxAreaDouble != 0) {
            mFilterView.showInvalidValue(R.string.invalid_value_filter, R.id.maxAreaLayout);
        }
        // A maximum of 0 is sent as null rather than as text, while the minimums are always sent
        // as stripped text. The result arrives in onFilterSaved.
        if ((maxAreaDouble == 0 || maxAreaDouble >= minAreaDouble) && (max == 0 || max >= min))
            mFilterRepository.saveFilters(orderChosen, heatMap, categories, categoriesChecked, condominiumChosen, status, statusChecked, bedroomMax, bedroomMin, vacanciesMax,
                    vacanciesMin, max == 0 ? null : priceMax.replaceAll("[R$ m².,]", ""), priceMin.replaceAll("[R$ m².,]", ""),
                    maxAreaDouble == 0 ? null : areaMax.replaceAll("[R$ m².,]", ""), areaMin.replaceAll("[R$ m².,]", ""),
                    transformVisit(visit), noteMin, noteMax, entity, this);
    }

    /**
     * The repository takes heatMap before status, so the arguments are reordered here; completion
     * arrives in onFilterClean.
     */
    @Override
    public void cleanFilters(String[] categories, String[] status, boolean heatMap, Entity entity) {
        mFilterRepository.cleanFilters(categories, heatMap, status, entity, this);
    }

    /**
     * The stored values come back through onLoadFilters, which fills the view and hides its
     * progress bar.
     */
    @Override
    public void loadFilters(String[] categories, String[] status, boolean heatMap, Entity entity) {
        mFilterRepository.loadFilters(categories, status, heatMap, entity, this);
    }

    /**
     * The repository answers through this presenter, whose onListSuggestion and onMissedSuggestion
     * forward the outcome to the view.
     */
    @Override
    public void requestSuggestion(Entity entity, String term, Location location) {
        mFilterRepository.listSuggestion(entity, term, location, this);
    }

    /**
     * Uses the same suggestion callbacks as requestSuggestion.
     */
    @Override
    public void requestLastSuggestion() {
        mFilterRepository.loadSuggestion(this);
    }

    /**
     * The address progress shown first is hidden by onFoundAddress or onMissedAddress. The chosen
     * suggestion is also stored through the repository.
     */
    @Override
    public void searchSuggestion(@NonNull Suggestion suggestion, Entity entity, boolean isReference) {
        mFilterView.showAddressProgress();
        mFilterRepository.searchAddress(suggestion.getId(), this);
        mFilterRepository.saveSuggestion(suggestion, this);
    }

    @Override
    public void onLoadFilters(int orders, boolean[] typeValues, int condominium, boolean[] statusValues, int bedroomsMax,
                              int bedroomsMin, int vacanciesMax, int vacanciesMin, String[] area, String[] price,
                              int dateOption, float noteMin, float noteMax) {
        // area and price each need two entries: index 0 is the maximum and index 1 the minimum.
        mFilterView.showFilters(orders, typeValues, condominium, statusValues, bedroomsMax, bedroomsMin, vacanciesMax, vacanciesMin, area[0],
                area[1], price[0], price[1], transformId(dateOption), noteMin, noteMax);
        mFilterView.hideProgressBar();
    }

    /**
     * Writes the entity to the preferences manager before telling the view, so anything that reads
     * the manager after showFilterSaved sees the new entity.
     */
    @Override
    public void onFilterSaved(Entity entity) {
        this.entity = entity;
        mManager.setLocalEntity(entity);
        mFilterView.showFilterSaved();
    }

    @Override
    public void onFilterClean() {
        mFilterView.showFilterClean();
    }

    /**
     * Maps the visit radio id to the code the repository stores: all gives 0, not visited gives 1,
     * visited gives 2. Any other id also gives 0.
     */
    private int transformVisit(int selected) {
        if (selected == R.id.allRadio) {
            return 0;
        } else if (selected == R.id.visitedRadio) {
            return 2;
        } else if (selected == R.id.notVisitedRadio) {
            return 1;
        } else
            return 0;
    }

    /**
     * Inverse of transformVisit for loaded filters; an unknown code yields 0, which matches no
     * radio id.
     */
    private int transformId(int visit) {
        if (visit == 0) {
            return R.id.allRadio;
        } else if (visit == 2) {
            return R.id.visitedRadio;
        } else if (visit == 1) {
            return R.id.notVisitedRadio;
        } else
            return 0;
    }

    /**
     * Passes the repository's suggestion groups straight to the view.
     */
    @Override
    public void onListSuggestion(Suggestions suggestions) {
        mFilterView.showSuggestions(suggestions);
    }

    @Override
    public void onMissedSuggestion() {
        mFilterView.errorSuggestion();
    }

    /**
     * Hides the progress started by searchSuggestion before handing the resolved address to the
     * view.
     */
    @Override
    public void onFoundAddress(GeoAddress address) {
        mFilterView.hideAddressProgress();
        mFilterView.saveAddress(address);
    }

    /**
     * Hides the same progress as onFoundAddress, then shows the address error instead.
     */
    @Override
    public void onMissedAddress() {
        mFilterView.hideAddressProgress();
        mFilterView.errorAddress();
    }
}
