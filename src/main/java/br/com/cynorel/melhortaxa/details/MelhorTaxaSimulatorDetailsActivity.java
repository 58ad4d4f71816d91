/*
 * Pages through a list of MelhorTaxaDisplay results received in the intent and sends the ones the
 * user ticked to the proposal screen. onCreate reads the list, sizes the static checksProposal
 * array to match and attaches a pager adapter that creates one MelhorTaxaDetailFragment per
 * result. Those fragments write their checkbox state into the array. The send action reads the
 * array back in index order, builds the selection and forwards it with the client and price extras
 * from the incoming intent.
 */
package br.com.cynorel.melhortaxa.details;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.melhortaxa.data.MelhorTaxaDisplay;
import br.com.cynorel.melhortaxa.proposal.MelhorTaxaProposalActivity;
import br.com.cynorel.utils.SnackbarHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MelhorTaxaSimulatorDetailsActivity extends AbstractActivity {

	private List<MelhorTaxaDisplay> melhoresTaxa;

	// Selection state per page, written by the detail fragments
	public static boolean[] checksProposal;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The extra under br.com.cynorel.data must be a serializable list; if it is missing, the
		// size() call below fails.
		melhoresTaxa = (List<MelhorTaxaDisplay>) getIntent().getSerializableExtra("br.com.cynorel.data");

		checksProposal = new boolean[melhoresTaxa.size()];

		CollectionPagerAdapter mCollectionPagerAdapter = new CollectionPagerAdapter(getSupportFragmentManager());

		ViewPager mViewPager = (ViewPager) findViewById(R.id.pager);
		mViewPager.setAdapter(mCollectionPagerAdapter);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();

		if (itemId == android.R.id.home) {
			finish();
			return true;
		}

		if (itemId == R.id.menu_send) {

			List<MelhorTaxaDisplay> melhorTaxaEdits = new ArrayList<>();

			// Keeps the original order: ticks on pages 0 and 2 of 3 send entries 0 and 2.
			for (int index = 0; index < checksProposal.length; index++) {
				if (checksProposal[index]) {
					melhorTaxaEdits.add(melhoresTaxa.get(index));
				}
			}

			// With nothing ticked, a snackbar asks for a selection and the item is reported as not
			// handled.
			if (melhorTaxaEdits.isEmpty()) {
				SnackbarHelper.show(this, R.id.rootLayoutTaxDetail, R.string.error_select_proposal, 0, null, null);
				return false;
			}

			Intent intent = new Intent(this, MelhorTaxaProposalActivity.class);
			intent.putExtra("br.com.cynorel.data", (Serializable) melhorTaxaEdits);
			// The remaining extras are copied from the incoming intent under the same keys; ids is
			// read as an int and the rest as strings.
			intent.putExtra("br.com.cynorel.ids", getIntent().getExtras().getInt("br.com.cynorel.ids"));
			intent.putExtra("br.com.cynorel.email", getIntent().getExtras().getString("br.com.cynorel.email"));
			intent.putExtra("br.com.cynorel.name", getIntent().getExtras().getString("br.com.cynorel.name"));
			intent.putExtra("br.com.cynorel.phone", getIntent().getExtras().getString("br.com.cynorel.phone"));

			intent.putExtra("br.com.cynorel.birthday", getIntent().getExtras().getString("br.com.cynorel.birthday"));
			intent.putExtra("valorImovel", getIntent().getExtras().getString("valorImovel"));
			intent.putExtra("valorFinanciamento", getIntent().getExtras().getString("valorFinanciamento"));
			intent.putExtra("parcelas", getIntent().getExtras().getString("parcelas"));
			intent.putExtra("renda", getIntent().getExtras().getString("renda"));

			startActivity(intent);
			return true;
		}
		return false;
	}

	public class CollectionPagerAdapter extends FragmentStatePagerAdapter {
		public CollectionPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int index) {
			Fragment fragment = new MelhorTaxaDetailFragment();
			Bundle args = new Bundle();
			args.putSerializable(MelhorTaxaDetailFragment.ARG_OBJECT, (Serializable) melhoresTaxa.get(index));
			args.putInt(MelhorTaxaDetailFragment.ARG_INDEX, index);
			args.putInt(MelhorTaxaDetailFragment.ARG_SIZE, melhoresTaxa.size());
			fragment.setArguments(args);

			return fragment;
		}

		@Override
		public int getCount() {
			return melhoresTaxa.size();
		}
	}

	@Override
	public int getLayoutRes() {
		return R.layout.melhor_taxa_simulator_details;
	}

	@Override
	public String getStringResTitle() {
		return getString(R.string.proposal);
	}

	@Override
	public Integer getMenuRes() {
		return R.menu.send;
	}
}
