/*
 * Builds and shows themed alert dialogs: an OK dialog with an optional cancel button, a yes/no
 * prompt that cannot be cancelled, and single- and multi-choice lists. Each public method creates
 * a dialog or builder with the shared dialog theme and wires buttons to the caller's listeners.
 * Where a listener is null, the shared listener that only dismisses is used instead. The
 * multi-choice variant can add a neutral button that reports a select-all or unselect-all request
 * through SelectAllOptionsListener.
 */
package br.com.cynorel.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

import br.com.cynorel.lib.R;

public class AlertDialogHelper {
	/**
	 * Receives the neutral button press of multiChoiseDialog: checked is true to select every
	 * option and false to clear them, and options is the same item array the dialog shows.
	 */
	public interface SelectAllOptionsListener {
		public void onClick(boolean checked, String[] options);
	}

	/**
	 * One stateless listener shared by all dialogs; it only dismisses the dialog it is called for.
	 */
	private static DialogInterface.OnClickListener simpleListener = new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	};
	
	private static AlertDialog createDialog(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
		return builder.create();
	}

	private static AlertDialog.Builder createBuilder(Context context) {
		AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
		return alert;
	}

	public static void simpleDialogOk(@StringRes int title, @StringRes int message, boolean hasNegativeBtn, Context context, DialogInterface.OnClickListener okListener) {
		// Resolves the message resource to text and delegates, so both overloads build the same
		// buttons.
		simpleDialogOk(title, context.getString(message), hasNegativeBtn, context, okListener);
	}

	public static void simpleDialogOk(@StringRes int title, String message, boolean hasNegativeBtn, Context context, DialogInterface.OnClickListener okListener) {
		AlertDialog dialog = createDialog(context);
		dialog.setTitle(title);
		dialog.setMessage(message);
		// Without an okListener the OK button only closes the dialog; the optional negative button
		// always just dismisses.
		dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(android.R.string.ok), okListener != null ?
				okListener : simpleListener);
		if(hasNegativeBtn)
			dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel), simpleListener);
		dialog.show();
	}

	public static void simpleDialogYesNo(@NonNull @StringRes int title, @NonNull @StringRes int message, @NonNull DialogInterface.OnClickListener yesListener,
											@Nullable DialogInterface.OnClickListener noListener, @NonNull Context context) {
		AlertDialog dialog = createDialog(context);
		dialog.setTitle(title);
		dialog.setMessage(context.getString(message));
		dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.yes), yesListener != null ?
				yesListener : simpleListener);
		dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.no), noListener != null ?
				noListener : simpleListener);
		
		// Back press and outside touches cannot close this dialog, so it ends only through yes or
		// no.
		dialog.setCancelable(false);
		dialog.show();
	}

	public static void singleChoiseDialog(Context context, @StringRes int title, String[] itens, int checkedItens, DialogInterface.OnClickListener listener) {
		AlertDialog.Builder builder = createBuilder(context);
		builder.setTitle(title);
		// checkedItens is the index shown as preselected; the listener gets the tapped index on
		// each selection, and OK only dismisses.
		builder.setSingleChoiceItems(itens, checkedItens, listener);
		builder.setPositiveButton(android.R.string.ok, simpleListener);
		builder.setCancelable(true);
		builder.create().show();
	}

	public static void multiChoiseDialog(Context context, @StringRes int title, String[] itens, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener, final SelectAllOptionsListener allListener) {
		AlertDialog.Builder builder = createBuilder(context);
		builder.setTitle(title);
		builder.setMultiChoiceItems(itens, checkedItems, listener);
		builder.setCancelable(true);
		builder.setPositiveButton(android.R.string.ok, simpleListener);

		if(allListener != null) {
			boolean allSelected = true;

			// checkedItems must not be null here; an empty array leaves allSelected true, so the
			// button offers unselect all and reports false.
			for(int i = 0; i < checkedItems.length; i++)
				if(!checkedItems[i]) allSelected = false;

			// The label and the reported value are fixed when the dialog is built: with items
			// [true, false] the button reads select all and passes true, no matter what the user
			// toggles afterwards.
			int res = allSelected ? R.string.unselect_all : R.string.select_all;
			final boolean finalAllSelected = allSelected;

			builder.setNeutralButton(res, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					allListener.onClick(!finalAllSelected, itens);
				}
			});
		}

		builder.create().show();
	}
}
