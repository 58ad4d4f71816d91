/*
 * Gives callers one object that fronts two data sources. Calls declared by ListRealtiesDataSource
 * go to the injected ListRealtiesDataSource, and calls declared by ListRealtiesDataSourceLocal go
 * to ListRealtiesLocalDataSource. Most methods first check some arguments with Guava's
 * checkNotNull, which throws NullPointerException before anything is delegated, then pass every
 * argument and the callback on unchanged. Nothing is cached or merged here, so whatever the
 * delegate reports reaches the caller's callback directly.
 */
package br.com.cynorel.listrealties.data.source;

import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import br.com.cynorel.listrealties.data.RealtyFilter;
import br.com.cynorel.listrealties.data.Reference;
import br.com.cynorel.listrealties.data.source.local.ListRealtiesLocalDataSource;
import br.com.cynorel.realty.Company;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.Suggestion;

import com.google.android.gms.maps.model.LatLngBounds;

import javax.inject.Inject;
import javax.inject.Singleton;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Controls the access to the remote data source and the local data source.
 */
@Singleton
public class ListRealtiesRepository implements ListRealtiesDataSource, ListRealtiesDataSourceLocal {

    /**
     * Receives every ListRealtiesDataSource call; the component supplies the remote data source
     * here.
     */
    private final ListRealtiesDataSource mListRealtiesDataSource;

    /**
     * Typed as the concrete local class rather than the ListRealtiesDataSourceLocal interface, so
     * whatever is injected must be that class.
     */
    private final ListRealtiesLocalDataSource mListRealtiesLocalDataSource;

    /**
     * Package-private, so code outside this package obtains the repository through the component
     * or its factory.
     */
    @Inject
    ListRealtiesRepository(
            ListRealtiesDataSource mListRealtiesDataSource,
            ListRealtiesLocalDataSource mListRealtiesLocalDataSource) {
        this.mListRealtiesDataSource = mListRealtiesDataSource;
        this.mListRealtiesLocalDataSource = mListRealtiesLocalDataSource;
    }

    @Override
    public void listRealties(@Nullable String authToken, int page, int startItem, @NonNull LatLngBounds visibleRegion, @NonNull RealtyFilter filters, ListRealtiesCallback callback) {
        // authToken is not checked because it is nullable; page and startItem pass through as
        // given.
        checkNotNull(visibleRegion);
        checkNotNull(filters);
        mListRealtiesDataSource.listRealties(authToken, page, startItem, visibleRegion, filters, callback);
    }

    @Override
    public void listHeatMap(@NonNull Integer zoom, @NonNull RealtyFilter filters, @NonNull LatLngBounds visibleRegion, ListRealtiesCallback callback) {
        checkNotNull(zoom);
        checkNotNull(filters);
        mListRealtiesDataSource.listHeatMap(zoom, filters, visibleRegion, callback);
    }

    @Override
    public void listRealties(RealtyFilter filter, ListRealtiesCallback callback) {
        // Neither argument is checked here, so any null handling is left to the data source.
        mListRealtiesDataSource.listRealties(filter, callback);
    }


    @Override
    public void loadFilters(RealtyType type, Entity entity, ListRealtiesLocalCallback callback) {
        // Local lookup; type, entity and callback are passed on without checks.
        mListRealtiesLocalDataSource.loadFilters(type, entity, callback);
    }

    @Override
    public void saveCompany(Company company, ListCompaniesLocalCallback callback) {
        checkNotNull(company);
        mListRealtiesLocalDataSource.saveCompany(company, callback);
    }

    @Override
    public void listSuggestion(@NonNull Entity entity, @NonNull String query, Location location, ListRealtiesCallback callback) {
        // location is optional and passed on unchecked, while entity and query must be non-null.
        checkNotNull(entity);
        checkNotNull(query);
        mListRealtiesDataSource.listSuggestion(entity, query, location, callback);
    }

    @Override
    public void listReferencesSuggestion(@NonNull String name, ListRealtiesCallback callback) {
        checkNotNull(name);
        mListRealtiesDataSource.listReferencesSuggestion(name, callback);
    }

    @Override
    public void savePointReference(Reference pointReference, ListRealtiesLocalCallback callback) {
        checkNotNull(pointReference);
        mListRealtiesLocalDataSource.savePointReference(pointReference, callback);
    }

    @Override
    public void loadPointReference(ListRealtiesLocalCallback callback) {
        mListRealtiesLocalDataSource.loadPointReference(callback);
    }

    @Override
    public void searchAddress(@NonNull Long address, ListRealtiesCallback callback) {
        checkNotNull(address);
        mListRealtiesDataSource.searchAddress(address, callback);
    }

    @Override
    public void loadRealty(int type, long id, ListRealtiesCallback callback) {
        checkNotNull(type);
        checkNotNull(id);
        mListRealtiesDataSource.loadRealty(type, id, callback);
    }

    @Override
    public void saveSearch(LatLngBounds visibleRegion, RealtyFilter filters, String name, boolean alert, ListRealtiesCallback callback, Entity entity) {
        // Only name is checked; the region, filters and entity reach the data source as given.
        checkNotNull(name);
        mListRealtiesDataSource.saveSearch(visibleRegion, filters, name, alert, callback, entity);
    }

    @Override
    public void loadCompanies(String query, ListCompaniesCallback callback) {
        // A null query fails here, before the data source is reached.
        checkNotNull(query);
        mListRealtiesDataSource.loadCompanies(query, callback);
    }

    @Override
    public void loadCompany(int companyID, ListCompaniesCallback callback) {
        checkNotNull(companyID);
        mListRealtiesDataSource.loadCompany(companyID, callback);
    }

    @Override
    public void saveSuggestion(Suggestion suggestion, ListRealtiesLocalCallback callback) {
        checkNotNull(suggestion);
        mListRealtiesLocalDataSource.saveSuggestion(suggestion, callback);
    }

    @Override
    public void loadSuggestion(ListRealtiesLocalCallback callback) {
        mListRealtiesLocalDataSource.loadSuggestion(callback);
    }

    @Override
    public void loadContractPage(Integer contractId, ContractPageCallback callback) {
        // contractId is a boxed Integer, so a null id is rejected before the call.
        checkNotNull(contractId);
        mListRealtiesDataSource.loadContractPage(contractId, callback);
    }
}
