/*
 * Runs the splash flow. On start it asks PermissionUtils about fine location and reacts through
 * the listener callbacks. When needed it requests three permissions, then loads the company
 * through the repository and maps the returned HTTP status to a view action. The view is both its
 * output and its source of the activity and fragment. setupListeners must have run before start,
 * so that the view holds this presenter.
 */
package br.com.cynorel.splashscreen;

import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.splashscreen.data.source.SplashDataSource;
import br.com.cynorel.splashscreen.data.source.SplashRepository;
import br.com.cynorel.utils.PermissionUtils;

import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;

public class SplashPresenter implements Splash.Presenter, SplashDataSource.SplashCallback {
    private final SplashDataSource mRepository;

    private final Splash.View mView;

    @Inject
    SplashPresenter(SplashRepository repository, Splash.View view) {
        mRepository = repository;
        mView = view;
    }

    @Inject
    @Override
    public void setManager(CompanyPreferencesManager manager) {
        mView.setManager(manager);
    }

    @Override
    @Inject
    public void setupListeners() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        PermissionUtils.checkPermission(mView.getActivity(),
                "android.permission.ACCESS_FINE_LOCATION",
                this);
    }

    @Inject
    public void setupManager(CompanyPreferencesManager manager) {
        mView.setManager(manager);
    }

    /**
     * A disabled permission is handled like a first ask, so the system request is shown.
     */
    @Override
    public void onPermissionDisabled() {
        onPermissionAsk();
    }

    @Override
    public void onPermissionGranted() {
        // A grant from the checker is not enough: fine location, external storage write and phone
        // call must all be held, or the view asks for permissions.
        if (ContextCompat.checkSelfPermission(mView.getActivity(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(mView.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(mView.getActivity(), "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED) {
                    loadCompany();
                    return;
                }
            }
        }

        mView.showNeedPermission();
    }

    @Override
    public void onPermissionAsk() {
        // Requests the three permissions together with request code 1; the fragment's result
        // handler expects exactly three results.
        onPermissionAsk(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CALL_PHONE",
                "android.permission.ACCESS_FINE_LOCATION"});
    }

    @Override
    public void onPermissionAsk(String[] permissions) {
        mView.getFragment().requestPermissions(permissions, 1);
    }

    @Override
    public void onPermissionPreviouslyDenied() {
        mView.showNeedPermission();
    }

    @Override
    public void loadCompany(){
        mRepository.loadCompany(this);
    }

    @Override
    public void loadCompany(int companyCode) {
        mRepository.loadCompany(companyCode, this);
    }

    @Override
    public void onLoadCompany(int result) {
        // 200 and 401 both go on to the company screen, 404 and 403 mark the app invalid, and any
        // other status, say 500, leaves the screen as it is.
        switch( result ){
            case HttpsURLConnection.HTTP_OK:
            case HttpsURLConnection.HTTP_UNAUTHORIZED:
                mView.showCompany();
                break;
            case HttpsURLConnection.HTTP_NOT_FOUND:
            case HttpsURLConnection.HTTP_FORBIDDEN:
                mView.showInvalidApp();
                break;
            default: // Não foi nada que deveria ou esperasse tratar daqui
                break;
        }
    }

    @Override
    public void onErrorCommunication() {
        mView.showCommunicationError();
    }
}
