/*
 * Drives the companies screen: it loads company lists and single companies from
 * ListRealtiesRepository and turns the repository callbacks into view updates. loadCompanies
 * stores the name and mode in fields that onSuccessList reads later, so starting a second search
 * before the first answers changes how the first result is handled. In search mode the list is
 * shown. In link mode the first company whose app name contains the name is loaded, or company 0
 * if none matches. Every loaded company is then saved through the repository, and onCampanySaved
 * tells the view. Field injection runs after construction and wires the view to this presenter and
 * to the preference manager.
 */
package br.com.cynorel.listrealties.companies;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.data.source.ListRealtiesDataSource;
import br.com.cynorel.listrealties.data.source.ListRealtiesDataSourceLocal;
import br.com.cynorel.listrealties.data.source.ListRealtiesRepository;
import br.com.cynorel.realty.Company;

import javax.inject.Inject;

public class ListCompaniesPresenter implements ListCompanies.Presenter,
        ListRealtiesDataSource.ListCompaniesCallback, ListRealtiesDataSourceLocal.ListCompaniesLocalCallback {

    private final ListRealtiesRepository listRealtiesRepository;

    private final ListCompanies.View mListCompaniesView;

    private CompanyPreferencesManager mManager;

    private boolean isLink;

    private String name;

    @Inject
    ListCompaniesPresenter(ListCompanies.View mListCompaniesView,
                           ListRealtiesRepository listRealtiesRepository) {
        this.mListCompaniesView = mListCompaniesView;
        this.listRealtiesRepository = listRealtiesRepository;
    }

    /**
     * Dagger calls this injected method after construction, so the view gets its presenter as soon
     * as the presenter exists.
     */
    @Inject
    @Override
    public void setupListeners() {
        mListCompaniesView.setPresenter(this);
    }

    @Inject
    public void setupManager(CompanyPreferencesManager companyPreferencesManager) {
        this.mManager = companyPreferencesManager;
        mListCompaniesView.setManager(companyPreferencesManager);
    }

    @Override
    public void loadCompanies(String name, boolean isLink) {
        this.isLink = isLink;
        this.name = name;
        mListCompaniesView.showSimpleProgressBar();
        listRealtiesRepository.loadCompanies(name, this);
    }

    @Override
    public void loadCompany(int companyId) {
        mListCompaniesView.showProgressBar();
        // Skips reloading the company that is already saved. For example, with saved id 5,
        // loadCompany(5) only shows a message.
        if (mManager.getCompanyId() != companyId) {
            listRealtiesRepository.loadCompany(companyId, this);
        } else {
            mListCompaniesView.showMessage(R.string.realty_estate_already_selected);
        }
    }

    @Override
    public void onSuccessList(Companies companies) {
        // Search mode: the results replace the list and the hint is hidden. An empty list then
        // shows a not-found message and brings the hint back, which also empties the list again.
        if (!isLink) {
            mListCompaniesView.hideProgressBar();
            mListCompaniesView.showCompanies(companies);
            mListCompaniesView.hideHint();
            if (companies.getCompanies().size() == 0) {
                mListCompaniesView.showMessage(R.string.companies_not_found);
                mListCompaniesView.showHint();
            }
        } else {
            boolean found = false;
            for (Company company : companies.getCompanies()) {
                // Case-insensitive substring match on the app name, and the first match wins. For
                // example, name "sol" matches app name "Casa Sol".
                if (company.getAppName().toUpperCase().contains(name.toUpperCase())) {
                    listRealtiesRepository.loadCompany(company.getCompanyId(), this);
                    found = true;
                    break;
                }
            }
            if (!found) {
                // With no match, company 0 is requested as a fallback.
                listRealtiesRepository.loadCompany(0, this);
            }
        }
    }

    @Override
    public void onSuccessLoadCompany(Company company) {
        // Every successfully loaded company is saved at once; completion of the save arrives in
        // onCampanySaved.
        listRealtiesRepository.saveCompany(company, this);
    }

    @Override
    public void onErrorLoadCompany(int statusCode) {
        int resId;
        switch (statusCode) {
            // 404 and 403 get their own messages; any other status, such as 500, falls back to the
            // communication-failure text.
            case 404:
                resId = R.string.real_estate_not_found;
                break;
            case 403:
                resId = R.string.app_removed;
                break;
            default:
                resId = R.string.communication_failure;
        }
        mListCompaniesView.showMessage(resId);
    }

    @Override
    public void onErrorList() {
        // A failed list request also restores the hint, which clears any shown results.
        mListCompaniesView.showMessage(R.string.error_load_companies);
        mListCompaniesView.showHint();
    }

    @Override
    public void onCommunnicationFailure() {
        mListCompaniesView.showCommunicationError();
        mListCompaniesView.showHint();
    }

    @Override
    public void onCampanySaved() {
        // The progress started by loadCompany is hidden here, only once the save has completed.
        mListCompaniesView.hideProgressBar();
        mListCompaniesView.notiftCompanySaved();
    }
}
