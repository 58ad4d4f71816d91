/*
 * Hosts ThirdFilterFragment in a layout with a toolbar, with no title string or menu, and passes
 * the launching intent's extras to it as fragment arguments.
 */
package br.com.cynorel.firstfilter.third;

import android.os.Bundle;
import android.support.annotation.Nullable;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.utils.ActivityUtils;

public class ThirdFilterActivity extends AbstractActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThirdFilterFragment adapter = ActivityUtils.addFragmentToActivity(this, ThirdFilterFragment.class);
        // The fragment copies these arguments into the intent for the next step, so without this
        // line the choices from earlier steps would not be carried forward.
        adapter.setArguments(getIntent().getExtras());
    }

    @Override
    public String getStringResTitle() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.default_within_toolbar;
    }

    @Override
    public Integer getMenuRes() {
        return null;
    }
}
