/*
 * Passes the fragment's requests to the repository and gives itself as the callback, so results
 * come back here. A loaded notification becomes a title and message on the view, and requestSent
 * closes the view. It holds no state beyond the view and repository given at construction.
 */
package br.com.cynorel.rateapp;

import br.com.cynorel.notifications.source.Notification;
import br.com.cynorel.rateapp.data.source.RateAppDataSource;
import br.com.cynorel.rateapp.data.source.RateAppLocalDataSource;
import br.com.cynorel.rateapp.data.source.RateAppRepository;

import javax.inject.Inject;

public class RateAppPresenter implements RateApp.Presenter, RateAppDataSource.RateAppCallback, RateAppLocalDataSource.RateAppCallback {

    private final RateApp.View mView;

    private final RateAppRepository mRepository;

    @Inject
    public RateAppPresenter(RateAppRepository rateAppRepository, RateApp.View rateAppView) {
        this.mRepository = rateAppRepository;
        this.mView = rateAppView;
    }

    @Override
    public void setupListeners() {
        mView.setPresenter(this);
    }

    @Override
    public void evaluationAccepted() {
        this.mRepository.evaluationYes(this);
    }

    @Override
    public void evaluationDenied() {
        this.mRepository.evaluationNo(this);
    }

    @Override
    public void requestSent() {
        this.mView.dismiss();
    }

    @Override
    public void loadMessage() {
        this.mRepository.loadMessage(this);
    }

    @Override
    public void onLoadMessage(Notification notification) {
        // The notification's getters are called directly, so a null notification throws here.
        this.mView.showMessage(notification.getTitle(), notification.getMessage());
    }
}
