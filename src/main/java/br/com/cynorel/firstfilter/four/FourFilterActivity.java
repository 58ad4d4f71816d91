/*
 * Hosts the fourth filter screen. onCreate adds a FourFilterFragment and passes it the launching
 * intent's extras as arguments. It then builds the component, which creates the presenter with
 * that fragment as its view and injects it into mPresenter.
 */
package br.com.cynorel.firstfilter.four;

import android.os.Bundle;
import android.support.annotation.Nullable;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.lib.R;
import br.com.cynorel.utils.ActivityUtils;

import javax.inject.Inject;

public class FourFilterActivity extends AbstractActivity {

    @Inject FourFilterPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FourFilterFragment fragment = ActivityUtils.addFragmentToActivity(
                this, FourFilterFragment.class);

        // The fragment's getValues reads the earlier steps' criteria from these arguments. If the
        // activity was launched without extras, the arguments stay null.
        fragment.setArguments(getIntent().getExtras());

        // Injection has to follow fragment creation because the presenter module needs the
        // fragment as its view. The presenter's setupListeners then gives the fragment its
        // presenter.
        DaggerFourFilterComponent.builder()
                .firstFilterRepositoryComponent(((MovingApplication) getApplication()).getFirstFilterRepositoryComponent() )
                .fourFilterPresenterModule(new FourFilterPresenterModule(fragment)).build()
                .inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.default_within_toolbar;
    }

    @Override
    public Integer getMenuRes() {
        return null;
    }

    @Override
    public String getStringResTitle() {
        return null;
    }
}
