/*
 * Shows and edits the user's notes on one favorite realty: a star rating, a visited flag,
 * free-text notes and, when the white_label resource is true, a scheduled visit date. onCreate
 * seeds a placeholder Realty from the arguments, onActivityCreated asks the presenter to load it,
 * and showFavorite replaces the placeholder and fills the widgets. Saving copies the widgets into
 * that shared realty and passes it to update; the date picker writes the visit fields into the
 * same object. Presenter results appear as snackbars: OK finishes the activity with an update or
 * delete result code, and Retry resends the realty.
 */
package br.com.cynorel.favoriterealty;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.Constants;
import br.com.cynorel.lib.R;
import br.com.cynorel.realty.RealmRealtyToRealty;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.utils.ActivityUtils;
import br.com.cynorel.utils.AlertDialogHelper;
import br.com.cynorel.utils.SnackbarHelper;
import br.com.cynorel.view.ScrollView;

import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;
import com.google.common.collect.Lists;
import com.konifar.fab_transformation.FabTransformation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class FavoriteFragment extends AbstractFragment<Favorite.Presenter> implements Favorite.View {

    @BindView(R.id.evaluationRating)
    RatingBar ratingBar;

    @BindView(R.id.visitedBox)
    CheckBox visitedBox;

    @BindView(R.id.scheduleText)
    TextView scheduleText;

    @BindView(R.id.scheduleButton)
    Button scheduleButton;

    @BindView(R.id.cardSchedule)
    CardView cardSchedule;

    @BindView(R.id.notesEdit)
    EditText notesEdit;

    @BindView(R.id.toolbarFooterFavorite)
    Button bottomSaveButton;

    @BindView(R.id.favoriteScroll)
    ScrollView scrollView;

    /**
     * Both are read from the arguments in onCreate and reused for loading and for removal.
     */
    private long realtyId;
    private int entity;
    /**
     * The realty being edited. It starts as a placeholder holding only the entity and id,
     * showFavorite replaces it, and the save and date listeners change it before it goes to the
     * presenter.
     */
    private Realty realty;
    /**
     * The hosting activity's floating action button; it and bottomSaveButton both trigger
     * saveListener.
     */
    private FloatingActionButton saveButton;

    /**
     * True while a FabTransformation animation runs, so scroll events don't start a second morph
     * mid-animation.
     */
    private boolean isTransforming = false;

    /**
     * Copies the three editable widgets into realty; the visit date is not read here because
     * dateListener has already stored it.
     */
    private View.OnClickListener saveListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            realty.setRating(ratingBar.getRating());
            realty.setObservation(notesEdit.getText().toString());
            realty.setVisited(visitedBox.isChecked());

            mPresenter.update(realty);
        }
    };

    /**
     * A downward scroll to a position above 25 morphs the floating button into the bottom button,
     * but only on Lollipop or later and only while the floating button is visible; any other idle
     * scroll morphs it back if the bottom button is showing. For example, a move from 30 to 40
     * morphs it to the bottom button, while 10 to 20 or 40 to 30 morphs it back.
     */
    private ScrollView.OnScrollViewListener scrollListener = new ScrollView.OnScrollViewListener() {
        @Override
        public void onScrollChanged(ScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Scrolling down: morph the floating button into the bottom save button
            if (scrollY > oldScrollY && (scrollY > 25 || scrollY > 1230) && !isTransforming) {
                // its API 21 only
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && saveButton.getVisibility() == View.VISIBLE) {
                    FabTransformation.with(saveButton)
                            .setListener(transformListener)
                            .transformTo(bottomSaveButton);
                }
            } else if (!isTransforming && bottomSaveButton.getVisibility() == View.VISIBLE) {
                FabTransformation.with(saveButton)
                        .setListener(transformListener)
                        .transformFrom(bottomSaveButton);
            }
        }
    };

    /**
     * Opens a date picker preset to today's date; the picked date goes to dateListener.
     */
    private View.OnClickListener scheduleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Calendar mcurrentDate = Calendar.getInstance();
            DatePickerDialog datePicker = new DatePickerDialog(getActivity(), R.style.AlertDialogTheme, dateListener, mcurrentDate.get(Calendar.YEAR),
                    mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));

            datePicker.show();
        }
    };

    private DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            // Midnight of the chosen day in the default time zone; monthOfYear is zero-based, as
            // Calendar expects, so it is passed unchanged.
            long millis = new GregorianCalendar(year, monthOfYear, dayOfMonth).getTimeInMillis();

            // Only a date after the current moment is accepted. Because millis is the start of the
            // chosen day, picking today is always rejected.
            if (millis > System.currentTimeMillis()) {
                // Stores both the timestamp and the formatted date with its year; showFavorite
                // later shows that string.
                realty.setVisitMillis(millis);
                String visitDate = DateUtils.formatDateTime(getContext(), millis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
                scheduleText.setText(visitDate);
                realty.setVisitDate(visitDate);
            } else {
                SnackbarHelper.show(getActivity(), R.id.rootLayout, R.string.visit_date_invalid, Snackbar.LENGTH_LONG, null, null);
            }
        }
    };

    public static FavoriteFragment newInstance(long realtyId) {
        return new FavoriteFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Reads the values that FavoriteActivity copied from its intent; a missing key reads as 0.
        realtyId = getArguments().getLong(FavoriteActivity.KEY_REALTY_ID);
        entity = getArguments().getInt(FavoriteActivity.KEY_ENTITY);

        // Placeholder, so realty is not null before the load completes.
        realty = new Realty();
        realty.setEntity(entity);
        realty.setId(realtyId);
    }

    @Override
    public void onCustomCreateView(View view, ViewGroup root) {
        // Takes the floating button from FavoriteActivity, so this fragment only works inside that
        // activity.
        saveButton = ((FavoriteActivity) getActivity()).fabButton;
        saveButton.setImageResource(R.drawable.ic_done);
        saveButton.setVisibility(View.VISIBLE);

        scrollView.setOnScrollViewListener(scrollListener);
        bottomSaveButton.setOnClickListener(saveListener);
        scheduleButton.setOnClickListener(scheduleListener);

        // Tints both buttons and the rating stars with the company's secondary color from the
        // preferences manager.
        scheduleButton.getBackground().setColorFilter(mManager.getSecondaryColor(), PorterDuff.Mode.SRC_IN);
        bottomSaveButton.getBackground().setColorFilter(mManager.getSecondaryColor(), PorterDuff.Mode.SRC_IN);

        // The cast needs the progress drawable to be a LayerDrawable; only the layer at index 2 is
        // tinted.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(mManager.getSecondaryColor(), PorterDuff.Mode.SRC_ATOP);

        // The visit-scheduling card shows only when the white_label boolean resource is true.
        if (!getResources().getBoolean(R.bool.white_label)) {
            cardSchedule.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // On tablets the floating save button is hidden, which also stops the scroll listener from
        // morphing it.
        if (ActivityUtils.isTablet(getActivity())) {
            saveButton.setVisibility(View.GONE);
        }

        // The presenter passes a non-null result to showFavorite.
        mPresenter.loadRealty(realtyId, entity);

        if (saveButton != null) {
            saveButton.setOnClickListener(saveListener);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Delete asks for confirmation, and only its Yes listener calls remove; other items go to
        // the superclass, and true is returned only for delete.
        if (item.getItemId() == R.id.menu_delete) {
            AlertDialogHelper.simpleDialogYesNo(R.string.remove_favorite, R.string.tip_remove_favorite, yesDeleteListener, null, getContext());
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private DialogInterface.OnClickListener yesDeleteListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            mPresenter.remove(realtyId, entity);
        }
    };

    @Override
    public int getLayoutRes() {
        return R.layout.favorites_frag;
    }

    @Override
    public int getMainView() {
        return R.id.favoriteLayout;
    }

    @Override
    public void showFavorite(Realty realtyEntity) {
        // Wraps the loaded realty in a one-element list so RealmRealtyToRealty can convert it. The
        // converted copy becomes the edited realty, while the widgets are filled from the
        // original.
        List list = new ArrayList<>();
        list.add(realtyEntity);
        realty = (Realty) Lists.transform(list, new RealmRealtyToRealty()).get(0);
        if (realtyEntity != null) {
            // A NaN rating counts as unset and leaves the bar as it is; an empty visit date or
            // empty notes likewise keep their current text.
            if (!Double.isNaN(realtyEntity.getRating())) {
                ratingBar.setRating((float) realtyEntity.getRating());
            }
            if (!TextUtils.isEmpty(realtyEntity.getVisitDate())) {
                scheduleText.setText(realtyEntity.getVisitDate());
            }
            if (!TextUtils.isEmpty(realtyEntity.getObservation())) {
                notesEdit.setText(realtyEntity.getObservation());
            }
            visitedBox.setChecked(realtyEntity.isVisited());
        }
    }

    @Override
    public void showErrorLoad() {
        SnackbarHelper.show(getActivity(), R.id.rootLayout,
                R.string.load_favorite_error, Snackbar.LENGTH_INDEFINITE,
                getString(android.R.string.ok),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A load failure finishes with the same delete result code that
                        // showDeleteSuccess uses.
                        getActivity().setResult(Constants.ACTIVITY_RESULT_FAVORITE_DELETE);
                        getActivity().finish();
                    }
                });
    }

    @Override
    public void showUpdateSuccess() {
        // Fields are locked before the indefinite snackbar, so nothing can be edited or saved
        // again until OK finishes the activity with the update result.
        disableFields();
        SnackbarHelper.show(getActivity(), R.id.rootLayout,
                R.string.favorite_updated, Snackbar.LENGTH_INDEFINITE,
                getString(android.R.string.ok),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().setResult(Constants.ACTIVITY_RESULT_FAVORITE_UPDATE);
                        getActivity().finish();
                    }
                });
    }

    @Override
    public void showDeleteSuccess() {
        disableFields();
        SnackbarHelper.show(getActivity(), R.id.rootLayout,
                R.string.favorite_deleted, Snackbar.LENGTH_INDEFINITE,
                getString(android.R.string.ok),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().setResult(Constants.ACTIVITY_RESULT_FAVORITE_DELETE);
                        getActivity().finish();
                    }
                });
    }

    @Override
    public void showUpdateError() {
        // Only the fields that SnackbarHelper disables are locked here, not the save buttons or
        // rating bar. Retry resends the same realty, which still holds the user's edits.
        SnackbarHelper.disableFields(getView());
        SnackbarHelper.show(getActivity(), R.id.rootLayout,
                R.string.error_favorite_updated, Snackbar.LENGTH_INDEFINITE,
                getString(R.string.retry),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.update(realty);
                    }
                });
    }

    /**
     * Disables both save buttons and the rating bar on top of what SnackbarHelper disables, so a
     * finished update or delete can't be sent again.
     */
    private void disableFields() {
        SnackbarHelper.disableFields(getView());

        saveButton.setFocusable(false);
        saveButton.setClickable(false);
        saveButton.setEnabled(false);

        bottomSaveButton.setFocusable(false);
        bottomSaveButton.setClickable(false);
        bottomSaveButton.setEnabled(false);

        ratingBar.setFocusable(false);
        ratingBar.setClickable(false);
        ratingBar.setEnabled(false);
    }

    /**
     * Sets isTransforming at the start of each morph and clears it at the end.
     */
    FabTransformation.OnTransformListener transformListener = new FabTransformation.OnTransformListener() {
        @Override
        public void onStartTransform() {
            isTransforming = true;
        }

        @Override
        public void onEndTransform() {
            isTransforming = false;
        }
    };
}
