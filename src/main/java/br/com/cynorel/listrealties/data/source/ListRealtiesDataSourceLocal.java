/*
 * Declares operations on locally kept data: filters for a realty type and entity, a company,
 * suggestions and a point reference. Like the remote interface, each operation reports through a
 * callback instead of returning a value.
 */
package br.com.cynorel.listrealties.data.source;

import br.com.cynorel.listrealties.data.RealtyFilter;
import br.com.cynorel.listrealties.data.Reference;
import br.com.cynorel.realty.Company;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.Suggestions;

public interface ListRealtiesDataSourceLocal {


    void loadFilters(RealtyType type, Entity entity, ListRealtiesLocalCallback callback);


    void saveCompany(Company company, ListCompaniesLocalCallback callback);

    void saveSuggestion(Suggestion suggestion, ListRealtiesLocalCallback callback);

    void loadSuggestion(ListRealtiesLocalCallback callback);

    void savePointReference(Reference pointReference, ListRealtiesLocalCallback callback);

    void loadPointReference(ListRealtiesLocalCallback callback);

    /**
     * onEmptyRealties has the same name as the remote callback's method, but it is a separate
     * declaration in a separate interface.
     */
    interface ListRealtiesLocalCallback {

        void onLoadFilters(RealtyFilter filters);

        void onListSuggestion(Suggestions suggestions);

        void onEmptyRealties();

        void onReferenceLoaded(Reference reference);
    }

    interface ListCompaniesLocalCallback {

        void onCampanySaved();
    }
}
