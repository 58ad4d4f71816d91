/*
 * Shows one simulation result as a read-only page inside the details pager and lets the user mark
 * it for the proposal. The hosting adapter passes the MelhorTaxaDisplay, the page index and the
 * page count in the arguments. The fragment fills its text views from them and sets arrows and
 * captions by position. It writes checkbox changes into the activity's static checksProposal
 * array, which must be allocated before any page is shown.
 */
package br.com.cynorel.melhortaxa.details;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.lib.R;
import br.com.cynorel.melhortaxa.data.MelhorTaxaDisplay;

public class MelhorTaxaDetailFragment extends AbstractFragment {

	public static final String ARG_OBJECT = "object";
	public final static String ARG_SIZE = "size";
	public static final String ARG_INDEX = "index";

	/**
	 * The checkbox tag carries the page index, so one listener serves every page; ticking page 2
	 * sets checksProposal[2] to true.
	 */
	public CompoundButton.OnCheckedChangeListener cnSelectProposalListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			Integer index = (Integer) buttonView.getTag();

			MelhorTaxaSimulatorDetailsActivity.checksProposal[index] = isChecked;
		}
	};

	@Override
	public int getLayoutRes() {
		return R.layout.melhor_taxa_simulator_item;
	}

	@Override
	public int getMainView() {
		return R.id.mainView;
	}

	@Override
	public void onCustomCreateView(View rootView, ViewGroup container) {
		Bundle args = getArguments();

		// All three arguments are required; a missing object would fail at the first getter call
		// below.
		MelhorTaxaDisplay melhorTaxa = (MelhorTaxaDisplay) args.getSerializable(ARG_OBJECT);
		int size = args.getInt(ARG_SIZE);
		int index = args.getInt(ARG_INDEX);

		// Make the text fields read-only
		final int childCount = container.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View view = container.getChildAt(i);
			if(view instanceof TextView) {
				view.setFocusable(false);
				view.setEnabled(false);

				TextView textView = (TextView) view;
				textView.setCursorVisible(false);
				textView.setKeyListener(null);
				view.setBackgroundColor(Color.TRANSPARENT);
			}
		}

		((TextView) rootView.findViewById(R.id.editCustoEfetivoAno)).setText(melhorTaxa.getCustoEfetivoAno());
		((TextView) rootView.findViewById(R.id.editJurosEfetivos)).setText(melhorTaxa.getJurosEfetivos());
		((TextView) rootView.findViewById(R.id.editPrazoEmMeses)).setText(melhorTaxa.getPrazoEmMeses());
		((TextView) rootView.findViewById(R.id.editPrimeiraParcela)).setText(melhorTaxa.getPrimeiraParcela());
		((TextView) rootView.findViewById(R.id.editUltimaParcela)).setText(melhorTaxa.getUltimaParcela());
		((TextView) rootView.findViewById(R.id.editRenda)).setText(melhorTaxa.getRenda());
		((TextView) rootView.findViewById(R.id.editValorImovel)).setText(melhorTaxa.getValorImovel());
		((TextView) rootView.findViewById(R.id.editValorFinanciado)).setText(melhorTaxa.getValorFinanciado());
		((TextView) rootView.findViewById(R.id.txtMessageResult)).setText(getResources().getString(R.string.melhor_taxa_message_result, size));
		((TextView) rootView.findViewById(R.id.txtPaging)).setText(getResources().getString(R.string.paging, index + 1, size));

		CheckBox cbSelectProposal = (CheckBox) rootView.findViewById(R.id.cbSelectProposal);
		cbSelectProposal.setTag(index);
		cbSelectProposal.setOnCheckedChangeListener(cnSelectProposalListener);

		// With a single page (size 1) both arrows are hidden, since index 0 is also size - 1.
		if(index == 0) {
			rootView.findViewById(R.id.leftArrow).setVisibility(View.INVISIBLE);
		}

		if(index == size -1) {
			rootView.findViewById(R.id.rightArrow).setVisibility(View.INVISIBLE);
		}

		// The result-count message appears only on the first page.
		if(index > 0) {
			rootView.findViewById(R.id.txtMessageResult).setVisibility(View.INVISIBLE);
		}
	}

}
