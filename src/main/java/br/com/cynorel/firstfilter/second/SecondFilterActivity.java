/*
 * Hosts the second filter step. It adds SecondFilterFragment, forwards the launching intent's
 * extras to it as arguments, then wires a presenter to that fragment through
 * DaggerSecondFilterComponent.
 */
package br.com.cynorel.firstfilter.second;

import android.os.Bundle;
import android.support.annotation.Nullable;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.utils.ActivityUtils;

import javax.inject.Inject;

public class SecondFilterActivity extends AbstractActivity {

    @Inject
    SecondFilterPresenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SecondFilterFragment secondFilterFragment = ActivityUtils
                .addFragmentToActivity(this, SecondFilterFragment.class);
        // The fragment reads the "entity" key from these arguments, and showThirdStep copies all
        // of them into the next intent.
        secondFilterFragment.setArguments(getIntent().getExtras());

        // The fragment must exist first because the module wraps it as the presenter's view.
        // inject fills mPresenter and, through setupListeners, gives the fragment its presenter.
        DaggerSecondFilterComponent.builder()
                .secondFilterPresenterModule(
                        new SecondFilterPresenterModule(secondFilterFragment))
                .build()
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
