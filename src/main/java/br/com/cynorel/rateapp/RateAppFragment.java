/*
 * Shows a rate-the-app dialog whose title and message come from the presenter, and reports the
 * user's choice back to it. When the view is created, it reads an optional callback from its
 * arguments and builds the component with itself as the view, which fills mPresenter. Only then
 * does it ask for the message, so injection must come before loadMessage. Rate opens the store
 * page and reports acceptance, and later reports denial and closes at once. Closing runs the
 * callback, if there is one, before removing the fragment.
 */
package br.com.cynorel.rateapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.lib.R;
import br.com.cynorel.utils.ActivityUtils;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

public class RateAppFragment extends AbstractFragment<RateApp.Presenter> implements RateApp.View {
    public static final String ARG_CALLBACK = "callback";

    @Inject
    RateAppPresenter mPresenter;

    @BindView(R.id.rateTitle)
    TextView rateTitle;

    @BindView(R.id.rateMessage)
    TextView rateMessage;

    private RateApp.Callback callback;

    public static RateAppFragment newInstance() {
        return new RateAppFragment();
    }

    public static RateAppFragment newInstance(RateApp.Callback callback) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_CALLBACK, callback);

        RateAppFragment rateAppFragment = new RateAppFragment();
        rateAppFragment.setArguments(bundle);

        return rateAppFragment;
    }

    @Override
    public int getMainView() {
        return R.id.cardFrame;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.rate_app_dialog;
    }

    @Override
    public void onCustomCreateView(View view, ViewGroup container) {
        // The no-argument newInstance leaves the arguments null, so callback stays null and
        // dismiss skips it.
        if (getArguments() != null) {
            this.callback = (RateApp.Callback) getArguments().get(ARG_CALLBACK);
        }

        DaggerRateAppComponent.builder()
                .rateAppRepositoryComponent(((MovingApplication) getActivity().getApplication()).getRateAppRepositoryComponent())
                .rateAppPresenterModule(new RateAppPresenterModule(this))
                .build()
                .inject(this);

        mPresenter.loadMessage();
    }

    @OnClick(R.id.rateButton)
    public void rateClickListener() {
        // Opens the listing for this app's own package name, then sets the close animation before
        // reporting acceptance. The fragment is not removed here; the presenter's requestSent is
        // what calls dismiss.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getContext().getPackageName())));

        ActivityUtils.setAnimationOnClosed(this);

        mPresenter.evaluationAccepted();
    }

    @OnClick(R.id.thenButton)
    public void thenClickListener() {
        mPresenter.evaluationDenied();

        dismiss();
    }

    // Takes clicks on the main view without doing anything with them.
    @OnClick(R.id.mainView)
    public void mainListener() {

    }

    @Override
    public void showMessage(String title, String message) {
        rateTitle.setText(title);
        rateMessage.setText(message);
    }

    @Override
    public void dismiss() {
        // Does nothing once the fragment is no longer added to an activity, so neither the
        // callback nor the removal runs in that case.
        if (this.isAdded()) {
            if (this.callback != null) {
                this.callback.onRateAppFinish();
            }

            ActivityUtils.removeFragmentFromActivity(getActivity(), this);
        }
    }
}
