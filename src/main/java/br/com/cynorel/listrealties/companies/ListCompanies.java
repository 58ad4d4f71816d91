/*
 * Contract between the companies list screen and its presenter. The view shows results, progress
 * and a hint; the presenter loads a list by name, in search or link mode, or one company by id. A
 * separate click listener reports the company id a user picked.
 */
package br.com.cynorel.listrealties.companies;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;

public interface ListCompanies {

    interface View extends BaseView<Presenter> {

        void showCompanies(Companies companies);

        void showSimpleProgressBar();

        void notiftCompanySaved();

        void hideHint();

        void showHint();

    }

    interface Presenter extends BasePresenter {

        void loadCompanies(String name, boolean isLink);

        void loadCompany(int companyId);

    }

    interface CompanyClickListener {
        void onCompanyListClick(int companyId);
    }
}
