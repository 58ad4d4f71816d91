/*
 * Hosts the proposal screen. It attaches the form fragment and copies the launch Intent's extras
 * into that fragment's arguments. It then builds the component, which creates the presenter, binds
 * it to the fragment and injects it here. The toolbar's send item forwards to the fragment, which
 * validates and submits the form.
 */
package br.com.cynorel.melhortaxa.proposal;

import android.os.Bundle;
import android.view.MenuItem;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.lib.R;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.ActivityUtils;

import javax.inject.Inject;

public class MelhorTaxaProposalActivity extends AbstractActivity {

  @Inject
  MelhorTaxaProposalPresenter mPresenter;

  private MelhorTaxaProposalFragment mFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // When the helper returns no fragment, a new instance is used instead, so mFragment is never
    // null below.
    mFragment = ActivityUtils.addFragmentToActivity(this, MelhorTaxaProposalFragment.class);
    if (mFragment == null) {
      mFragment = MelhorTaxaProposalFragment.newInstance();
    }

    // The Intent must carry extras, since getExtras() is dereferenced on every line. The fragment
    // later reads exactly these keys. A missing ids value becomes 0, and a missing string becomes
    // null.
    Bundle args = new Bundle();
    args.putInt("br.com.cynorel.ids",
        getIntent().getExtras().getInt("br.com.cynorel.ids"));
    args.putString("br.com.cynorel.email", getIntent().getExtras().getString("br.com.cynorel.email"));
    args.putString("br.com.cynorel.name", getIntent().getExtras().getString("br.com.cynorel.name"));
    args.putString("br.com.cynorel.phone", getIntent().getExtras().getString("br.com.cynorel.phone"));
    args.putString("br.com.cynorel.birthday",
        getIntent().getExtras().getString("br.com.cynorel.birthday"));
    args.putSerializable("br.com.cynorel.data",
        getIntent().getExtras().getSerializable("br.com.cynorel.data"));
    args.putString("valorImovel", getIntent().getExtras().getString("valorImovel"));
    args.putString("valorFinanciamento", getIntent().getExtras().getString("valorFinanciamento"));
    args.putString("parcelas", getIntent().getExtras().getString("parcelas"));
    args.putString("renda", getIntent().getExtras().getString("renda"));

    mFragment.setArguments(args);

    // The module wraps the fragment as the view, so the arguments are set before the component is
    // built. Injection also sets the fragment's presenter and manager before the fragment's view
    // is created.
    DaggerMelhorTaxaProposalComponent.builder()
        .melhorTaxaProposalPresenterModule(new MelhorTaxaProposalPresenterModule(mFragment))
        .melhorTaxaRepositoryComponent(((MovingApplication) getApplication()).getMelhorTaxaRepositoryComponent())
        .companyPreferencesModule(new CompanyPreferencesModule(getApplicationContext()))
        .build()
        .inject(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home item returns true. The send item breaks out and falls to the final return
    // false.
    switch (item.getItemId()) {
      case R.id.menu_send:
        mFragment.sendProposal();
        break;
      case android.R.id.home:
        finish();
        return true;
    }
    return false;
  }

  /**
   * The base activity hooks supply the layout, the title string and the menu, which holds the send
   * item handled above.
   */
  @Override
  public int getLayoutRes() {
    return R.layout.default_act;
  }

  @Override
  public String getStringResTitle() {
    return getString(R.string.proposal_cadaster);
  }

  @Override
  public Integer getMenuRes() {
    return R.menu.send;
  }
}
