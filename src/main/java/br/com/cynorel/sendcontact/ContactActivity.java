/*
 * Hosts the send-contact screen. It adds a SendContactFragment and hands it the launching intent's
 * extras as arguments. It then builds the send-contact Dagger component, which injects the
 * presenter into this activity.
 */
package br.com.cynorel.sendcontact;

import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.support.test.espresso.IdlingResource;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.lib.R;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.MovingPreferencesModule;
import br.com.cynorel.utils.ActivityUtils;
import br.com.cynorel.utils.EspressoIdlingResource;

import javax.inject.Inject;

public class ContactActivity extends AbstractActivity {
    /**
     * The fragment reads the Serializable Realty it contacts about from the extras under this key.
     */
    public final static String ARGUMENT_REALTY = "REALTY";

    @Inject
    SendContactPresenter mSendContactPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SendContactFragment sendContactFragment = (SendContactFragment) ActivityUtils.addFragmentToActivity(this, SendContactFragment.class);
        // The arguments are set before the component is built, and the presenter module gets this
        // same fragment as its view.
        sendContactFragment.setArguments(getIntent().getExtras());

        // Injection has to come after the fragment exists, because SendContactPresenterModule is
        // built around the fragment instance. The repository component is taken from the
        // application object.
        DaggerSendContactComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .sendContactPresenterModule(new SendContactPresenterModule(sendContactFragment))
                .sendContactRepositoryComponent(((MovingApplication) getApplication()).getSendContactRepositoryComponent())
                .movingPreferencesModule(new MovingPreferencesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public String getStringResTitle() {
        return getString(R.string.Send_contact);
    }

    @VisibleForTesting
    public IdlingResource getCountingIdlingResource() {
        return EspressoIdlingResource.getIdlingResource();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.default_act;
    }

    @Override
    public Integer getMenuRes() {
        return null;
    }
}
