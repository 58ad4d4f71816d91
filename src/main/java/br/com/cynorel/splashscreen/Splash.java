/*
 * Sets the contract between the splash view and its presenter. The view reports outcomes (invalid
 * app, company ready, permission needed) and exposes its activity and fragment. The presenter
 * loads the company, requests permissions and also receives permission-check results as a
 * PermissionAskListener.
 */
package br.com.cynorel.splashscreen;

import android.app.Activity;
import android.support.v4.app.Fragment;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.utils.PermissionUtils;

public interface Splash {

    interface View extends BaseView<Presenter> {
        @Override
        public void setManager(CompanyPreferencesManager manager);

        public void showInvalidApp();

        public void showCompany();

        public void showNeedPermission();

        public Activity getActivity();

        public Fragment getFragment();
    }

    interface Presenter extends BasePresenter, PermissionUtils.PermissionAskListener{
        public void setManager(CompanyPreferencesManager manager);

        public void loadCompany();

        /**
         * Loads one company by its code; the fragment passes 0 here after the invalid-app dialog.
         */
        public void loadCompany(int companyCode);

        public void onPermissionAsk(String[] permissions);

        public void start();
    }
}
