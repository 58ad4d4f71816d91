/*
 * Hosts a single TutorialFragment. On create it builds a TutorialComponent from modules made with
 * this activity and injects the preferences manager and context. It then hands both to a new
 * fragment before adding the fragment to the content frame.
 */
package br.com.cynorel.tutorial;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.ActivityUtils;

import javax.inject.Inject;

/**
 * This is a simple {@link TutorialFragment} container.
 */
public class TutorialActivity extends AbstractActivity {

    @Inject CompanyPreferencesManager mManager;
    @Inject Context mContext;

    @Override
    public int getLayoutRes() {
        return R.layout.default_within_toolbar;
    }

    @Override
    public String getStringResTitle() {
        return getString(R.string.Tutorial);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the fragment is created, because mManager and mContext are
        // passed to it right after and would otherwise still be null.
        DaggerTutorialComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .companyPreferencesModule(new CompanyPreferencesModule(this))
                .build()
                .inject(this);

        // Context and manager are set before the fragment is added, since its view setup uses
        // both.
        TutorialFragment frag = new TutorialFragment();
        frag.setContext(mContext);
        frag.setManager(mManager);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), frag, R.id.contentFrame);
    }

    @Override
    public Integer getMenuRes() {
        return null;
    }
}
