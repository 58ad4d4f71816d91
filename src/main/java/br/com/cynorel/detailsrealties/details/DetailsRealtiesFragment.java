/*
 * Shows the details screen for one listing. The view is built from the "entity" and "listing_id"
 * arguments, then the presenter is asked for the realty, similar listings, statistics and favorite
 * state. Its answers come back through the View callbacks, which fill the image pager, the info
 * cards, the similar-listing carousel, the statistics table and the favorite menu item. The
 * favorite state needs both mRealty and the menu item, so it is requested from setRealty and from
 * onCreateOptionsMenu, and whichever runs second triggers it. Click and selection listeners call
 * the presenter again for retries and radius changes, and they start the gallery, contact, phone,
 * street view and favorite screens.
 */
package br.com.cynorel.detailsrealties.details;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.Constants;
import br.com.cynorel.detailsrealties.data.ImageFragment;
import br.com.cynorel.favoriterealty.FavoriteActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.realties.ListRealtiesAdapter;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.realty.RealmRealtyToRealty;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.realty.RealtyDisplay;
import br.com.cynorel.sendcontact.ContactActivity;
import br.com.cynorel.useraccount.userlogin.UserLoginActivity;
import br.com.cynorel.utils.ActivityUtils;
import br.com.cynorel.utils.AlertDialogHelper;
import br.com.cynorel.utils.MenuHelper;
import br.com.cynorel.utils.ShareUtils;
import br.com.cynorel.utils.SmoothLayoutManager;
import br.com.cynorel.utils.SnackbarHelper;
import br.com.cynorel.utils.TableViewHelper;
import br.com.cynorel.utils.ViewPagerAdapter;
import br.com.cynorel.utils.user.SyncUserUtils;

import butterknife.BindArray;
import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailsRealtiesFragment extends AbstractFragment<DetailsRealties.Presenter>
        implements DetailsRealties.View{
    /**
     * Bundle keys read by TelephoneDiolog, filled in callClickListener from mRealty.
     */
    public static final String ARG_PHONE = "phone";
    public static final String ARG_COMPANY = "company";
    public static final String ARG_LOGO_URL = "logoUrl";
    public static final String ARG_TRACKER_ID = "trackerId";
    /**
     * Extra keys used when viewPagerClickListener starts GalleryActivity.
     */
    public static String KEY_PICTURES = "pictures";
    public static String KEY_CURRENT_IMAGE = "currentImage";
    public static String KEY_BACKGROUN_PICTURES = "background";
    /**
     * Adapter for the horizontal similar-listings carousel; it is filled only by show().
     */
    ListRealtiesAdapter mListRealtiesAdapter;

    FloatingActionMenu fabMenu;
    FloatingActionButton fabCall;
    FloatingActionButton fabEmail;
    private MenuItem favoriteMenu;

    ViewPager imagePager;
    /**
     * Static, so one count is shared by every instance of this fragment. It gates show() and is
     * lowered in onDestroy, never below 0.
     */
    private static int similarCount;
    /**
     * Paddings passed to TableViewHelper for each of the four statistics rows.
     */
    public static final int TABLE_ROW_PADDING = 5;
    public static final int TABLE_COLUMN_PADDING = 10;
    /**
     * Kept from showPictures so that a click on the pager can hand the whole list to the gallery.
     */
    private List<String> picturesList;
    /**
     * Index of the selected pager page, updated by onPageSelected and sent to the gallery as the
     * start image.
     */
    private int currentImage;
    ViewPagerAdapter mAdapter;
    /**
     * Set by setRealty and used for sharing, the favorite check, the contact and phone actions and
     * street view.
     */
    private Realty mRealty;
    private boolean isFavorite;
    private int listingId;
    private int entity;
    @BindView(R.id.statisticLayout)
    RelativeLayout statisticLayout;
    @BindView(R.id.statisticTable)
    TableLayout statisticTable;
    @BindView(R.id.statisticSpinner)
    Spinner statisticSpinner;
    /**
     * Radius values matched by position to the entries of statistics_radius in the spinner; a
     * value of 0 means no statistics load.
     */
    @BindArray(R.array.statistics_radius_values)
    int[] spinnerValues;
    @BindView(R.id.galleryNumber)
    TextView numberView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.recycler_cards_details)
    RecyclerView recyclerViewCards;
    @BindView(R.id.streetView)
    TextView streetView;
    @BindView(R.id.legalText)
    TextView legalText;
    @BindView(R.id.realtiesRecyclerView)
    RecyclerView mRealtiesRecyclerView;
    @BindView(R.id.frameImage)
    FrameLayout frameImage;

    /**
     * Set by showRealty; the favorite menu action reads its id and entity.
     */
    private Realty realty;

    /**
     * No arguments are set here, so the caller must put int values under "entity" and "listing_id"
     * before the view is created, because onCustomCreateView unboxes them.
     */
    public static DetailsRealtiesFragment newInstance() {
        return new DetailsRealtiesFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu never runs and favoriteMenu stays null, so the
        // favorite state is never requested.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Contador compartilhado entre as instâncias; nunca fica negativo
        similarCount--;
        if(similarCount < 0){
            similarCount = 0;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        // If no presenter is attached, nothing is loaded and the floating buttons get no
        // listeners.
        if (mPresenter != null){
            // Both results come back later through setRealty/showPictures/showRealty and show().
            mPresenter.loadRealty(entity, listingId);
            mPresenter.loadSimilar(entity, listingId);
            // The floating menu and its buttons belong to the activity's layout, not to this
            // fragment's view, so they are looked up through getActivity().
            fabMenu = (FloatingActionMenu) getActivity().findViewById(R.id.floatingMenu);
            fabEmail = (FloatingActionButton) getActivity().findViewById(R.id.contactButton);
            fabCall = (FloatingActionButton) getActivity().findViewById(R.id.phoneButton);
            fabEmail.setOnClickListener(emailCLickListener);
            fabCall.setOnClickListener(callClickListener);
            fabMenu.setClosedOnTouchOutside(true);
            fabMenu.setMenuButtonColorNormal(mManager.getSecondaryColor());
            MenuHelper.setIconFilter(fabEmail, mManager.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.details_realties_frag;
    }

    @Override
    public int getMainView() {
        return R.id.detailLayout;
    }

    @Override
    public void onCustomCreateView(View v, ViewGroup container){
        // get() returns Object, and the cast unboxes an Integer, so a missing or non-int value
        // fails here.
        entity = (int) getArguments().get("entity");
        listingId = (int) getArguments().get("listing_id");

        imagePager = (ViewPager) v.findViewById(R.id.imagePager);
        FrameLayout.LayoutParams params;
        //pegando a largura da tela para colocar tamanho no viagepager frame
        DisplayMetrics metrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // widthPixels / 2 is integer division. A 1080 px phone gives 1080 and the pager height is
        // 540; a 1600 px tablet gives 800 and the height is 400.
        float imagemViewHeight = ActivityUtils.isTablet(getActivity()) ? metrics.widthPixels / 2 : metrics.widthPixels;

        //tamanho da imagem proprocional a tela
        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                (int) (imagemViewHeight * 0.5));

        imagePager.setLayoutParams(params);

        //Nova linha da similare
       mRealtiesRecyclerView.setLayoutManager(new SmoothLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        mListRealtiesAdapter = new ListRealtiesAdapter(this.getActivity(), mManager);
        // The adapter gets a null view.
        mListRealtiesAdapter.setView(null);
        mRealtiesRecyclerView.setAdapter(mListRealtiesAdapter);


        // Snaps the carousel to a card after a fling.
        SnapHelper helper = new LinearSnapHelper();
        helper.attachToRecyclerView(mRealtiesRecyclerView);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getActivity(), R.array.statistics_radius, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        statisticSpinner.setAdapter(adapter);
        // Changing the spinner selection requests statistics for the chosen radius.
        statisticSpinner.setOnItemSelectedListener(spinnerListener);
        // The cards list sits inside the NestedScrollView; turning off its own nested scrolling
        // lets the outer view scroll everything together.
        recyclerViewCards.setNestedScrollingEnabled(false);

        imagePager.addOnPageChangeListener(imagePageChangeListener);
        imagePager.setOnClickListener(viewPagerClickListener);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        favoriteMenu = menu.findItem(R.id.menu_favorite);
        // Asks the presenter only if mRealty is already set; otherwise setRealty asks later.
        isFavorite();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            // Shares mRealty, which is null until setRealty has run.
            ShareUtils.shareRealty(getContext(), mRealty, entity, mManager);
            return true;
        }
        else if (item.getItemId() == R.id.menu_favorite) {
            // With no auth token, a dialog leads to the login screen. Otherwise FavoriteActivity
            // opens with this realty's id and entity.
            if (SyncUserUtils.getAuthToken(getContext(), mManager) == null) {
                AlertDialogHelper.simpleDialogOk(
                        R.string.client_account_required,
                        R.string.tip_need_user_account,
                        false,
                        getContext(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(getContext(), UserLoginActivity.class));
                                ActivityUtils.setAnimationOnClosed(getActivity());
                            }
                        }
                );
            } else {
                Intent intent = new Intent(getActivity(), FavoriteActivity.class);
                intent.putExtra("realtyId", realty.getId());
                intent.putExtra("entity", realty.getEntity());
                // The reply is handled in onActivityResult, which checks only the result code.
                startActivityForResult(intent, Constants.ACTIVITY_RESULT_FAVORITE_UPDATE);
                ActivityUtils.setAnimationOnClosed(this);
            }
            return true;
        }
        return false;
    }

    /**
     * requestCode is ignored, so any child activity that returns one of these two codes gets the
     * same handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Recarrega o imóvel ou fecha a tela conforme o resultado devolvido
        if (resultCode == Constants.ACTIVITY_RESULT_FAVORITE_UPDATE){
            mPresenter.loadRealty(entity, listingId);
        }
        if (resultCode == Constants.ACTIVITY_RESULT_FAVORITE_DELETE){
            getActivity().finish();
        }
    }

    @Override
    public void setRealty(Realty realty){
        // checkNotNull throws NullPointerException on null; otherwise the realty is stored and the
        // favorite state is requested.
        mRealty = Preconditions.checkNotNull(realty);
        isFavorite();
    }

    @Override
    public void showPictures(List<String> arrayList, int size){
        // Results that arrive after the fragment has left its activity are dropped.
        if(getActivity() != null) {
            // countPictures feeds the "n of size" page indicator in imagePageChangeListener.
            countPictures = size;
            picturesList = arrayList;
            // A new adapter is built on every call, on the activity's fragment manager.
            mAdapter = new ViewPagerAdapter(getActivity().getSupportFragmentManager());
            if (size != 0 && arrayList != null) {
                for (String item : arrayList) {
                    // Each image fragment gets the picture and the company logo URL, or null when
                    // there is no company. mRealty must already be set.
                    mAdapter.addFragment(ImageFragment.newInstance(item, mRealty.getCompany() != null ? mRealty.getCompany().getLogoUrl() : null), null);
                }
                // The indicator starts at page 1 of size, for example 1 and 5 for five pictures.
                numberView.setText(getString(R.string.indicator_number, 1, size));
                imagePager.setAdapter(mAdapter);
            } else {
                // With no pictures the image frame is hidden. showRealty sets it visible again, so
                // it stays hidden only if this runs after showRealty.
                frameImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showRealty(Realty realty, List<Integer> array) {
        // Stored for the favorite menu action.
        this.realty = realty;

        if (realty.getLegal() != null){
            legalText.setText(realty.getLegal());
        }

        DetailsRealtiesActivity activity = (DetailsRealtiesActivity) getActivity();
        // The activity's coordinates are filled from the realty only while both are still 0, so
        // coordinates the activity already holds are kept.
        if(activity != null && activity.getLatitude()==0 && activity.getLongitude()==0){
            activity.setLatitude(realty.getLatitude());
            activity.setLongitude(realty.getLongitude());
        }
        // The street view button and the route are shown only when the company allows the exact
        // location.
        if(realty.getCompany() != null && realty.getCompany().isExactLocation() && streetView != null){
            streetView.setVisibility(View.VISIBLE);
            ((DetailsRealtiesActivity)getActivity()).setRoute();

            streetView.setOnClickListener(streetViewClickListener);
        }

        // Info cards are built from the presenter's int list together with the realty.
        DetailsInfoAdapter detailsInfoAdapter = new DetailsInfoAdapter(getContext(), mManager);
        detailsInfoAdapter.setDataSource(array, realty);
        recyclerViewCards.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewCards.setItemAnimator(new DefaultItemAnimator());
        recyclerViewCards.setAdapter(detailsInfoAdapter);

        recyclerViewCards.setVisibility(View.VISIBLE);
        frameImage.setVisibility(View.VISIBLE);

        // Statistics become visible for every entity except release, favorite, season rent and
        // heat map; for those four the visibility is not changed here.
        if (realty.getEntity() != Entity.RELEASE.getValue() &&
                realty.getEntity() != Entity.FAVORITE.getValue() &&
                realty.getEntity() != Entity.RENT_SEASON.getValue() &&
                realty.getEntity() != Entity.HEAT_MAP.getValue()){
            statisticLayout.setVisibility(View.VISIBLE);
        }

        legalText.setVisibility(View.VISIBLE);
    }

    @Override
    public void show(int countRealties, List<RealtyDisplay> list){
        // Applies the list only while the shared count is below 4 and raises it by one. Otherwise
        // it lowers the count and drops the list. With a count of 4, one call drops its data and
        // leaves 3, so the next call is applied and brings the count back to 4.
        if( similarCount < 4) {
            mListRealtiesAdapter.setDataSource(list);
            // The similar realties can arrive before the realty: they take this screen's entity,
            // which the loaded realty is given too.
            mListRealtiesAdapter.setEntity(Entity.getEntity(entity));
            mListRealtiesAdapter.setCountRealties(countRealties);
            mListRealtiesAdapter.notifyDataSetChanged();
            similarCount++;
        }
        else similarCount--;
    }

    @Override
    public void showStatistics(String biggerValue, String medianValue, String smallerValue, String averageM2){
        // Rows are cleared first so that a new radius replaces the table instead of adding to it.
        statisticTable.removeAllViews();
        TableViewHelper.addTableRow(statisticTable, R.string.bigger_value, biggerValue,
                TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        TableViewHelper.addTableRow(statisticTable, R.string.median_value, medianValue,
                TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        TableViewHelper.addTableRow(statisticTable, R.string.smaller_value, smallerValue,
                TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        TableViewHelper.addTableRow(statisticTable, R.string.average_m2, averageM2,
                TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
    }

    @Override
    public void hideStatistics(){
        statisticLayout.setVisibility(View.GONE);
    }

    @Override
    public void isFavorite(boolean favorite){
        // favoriteMenu must be set; the presenter is only asked from isFavorite(), which checks
        // that it is.
        this.isFavorite = favorite;
        if (isFavorite) {
            favoriteMenu.setIcon(R.drawable.ic_action_star_on);
            favoriteMenu.setTitle(R.string.Delete_from_favorites);
        } else {
            favoriteMenu.setIcon(R.drawable.ic_action_star);
            favoriteMenu.setTitle(R.string.Add_to_favorites);
        }
    }

    @Override
    public void showErrorRealty(@StringRes int errorResourse){
        // A removed listing gets a blocking dialog whose OK closes the activity. Other errors
        // disable the fields and show an indefinite snackbar whose retry reloads the realty.
        if (errorResourse==R.string.error_load_realty_removed){
            AlertDialogHelper.simpleDialogOk(
                    R.string.realty_not_found,
                    errorResourse,
                    false,
                    getActivity(),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                            ActivityUtils.setAnimationOnClosed(getActivity());
                        }
                    }
            );
        } else {
            SnackbarHelper.disableFields(getView());
            SnackbarHelper.show(
                    this.getActivity(),
                    R.id.detailLayout,
                    errorResourse,
                    Snackbar.LENGTH_INDEFINITE,
                    getString(R.string.retry),
                    errorRealtyListener
            );
        }
    }

    @Override
    public void showErrorStatistic(){
        // The snackbar lasts LENGTH_LONG; its retry reloads statistics with the radius currently
        // selected in the spinner.
        SnackbarHelper.show(
                this.getActivity(),
                R.id.detailLayout,
                   R.string.error_load_statistic,
                   Snackbar.LENGTH_LONG,
                   getString(R.string.retry),
                   errorStatisticListener
        );
    }

    /**
     * Requests the saved state only when both the realty and the menu item exist; the answer comes
     * back through isFavorite(boolean).
     */
    private void isFavorite(){
        if (mRealty != null && favoriteMenu != null){
            mPresenter.realtyIsSaved(mRealty.getId());
        }
    }

    View.OnClickListener callClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The floating menu closes first; without a realty the click then does nothing else.
            fabMenu.close(true);
            Bundle bundle = new Bundle();
            if (mRealty != null) {
                //get bundle
                bundle.putString(ARG_PHONE, mRealty.getContactPhone());
                bundle.putString(ARG_COMPANY, mRealty.getCompany() != null ? mRealty.getCompany().getName() : null);
                bundle.putString(ARG_LOGO_URL, mRealty.getCompany() != null ? mRealty.getCompany().getLogoUrl() : null);
                bundle.putString(ARG_TRACKER_ID, mRealty.getReference());

                //create instance
                TelephoneDiolog telephoneDiolog = new TelephoneDiolog();

                telephoneDiolog.setArguments(bundle);
                telephoneDiolog.show(getActivity().getSupportFragmentManager(), "telephone");
            }
        }
    };

    /**
     * mRealty must be set before this is clicked; its coordinates are read directly.
     */
    View.OnClickListener streetViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), StreetViewActivity.class);
            intent.putExtra("latitude", mRealty.getAnyLatitude());
            intent.putExtra("longitude", mRealty.getAnyLongitude());
            getActivity().startActivity(intent);
        }
    };

    View.OnClickListener emailCLickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            fabMenu.close(true);
            if (mRealty == null) {
                return;
            }
            // Realty opened from favorites keeps its own entity; otherwise it is given this
            // screen's entity before being sent.
            if (entity != Entity.FAVORITE.getValue()) {
                mRealty.setEntity(entity);
            }
            Intent intent = new Intent(getContext(), ContactActivity.class);
            intent.setPackage(getContext().getPackageName());
            List<Realty> realties = new ArrayList<>();
            realties.add(mRealty);
            // The realty is wrapped in a one-item list so that RealmRealtyToRealty can be applied
            // through Lists.transform; get(0) yields the converted realty.
            intent.putExtra("REALTY", (Serializable) Lists.transform(realties, new RealmRealtyToRealty()).get(0));
            startActivity(intent);
            // Tablets close with a push-from-bottom animation, phones with the default one.
            if (ActivityUtils.isTablet(getActivity())) {
                ActivityUtils.setAnimationOnClosed(DetailsRealtiesFragment.this, R.anim.push_bottom_in);
            }
            else {
                ActivityUtils.setAnimationOnClosed(DetailsRealtiesFragment.this);
            }
        }
    };

    AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Radius values of 0 skip the load, leaving the current table as it is.
            if (spinnerValues[statisticSpinner.getSelectedItemPosition()] != 0) {
                mPresenter.loadStatistic(entity, listingId,
                        spinnerValues[statisticSpinner.getSelectedItemPosition()]);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    View.OnClickListener errorRealtyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Re-enables the fields that showErrorRealty disabled, then retries the realty load.
            SnackbarHelper.enableFields(getView());
            mPresenter.loadRealty(entity, listingId);
        }
    };

    View.OnClickListener errorStatisticListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Retries with the radius currently selected in the spinner.
            SnackbarHelper.enableFields(getView());
            mPresenter.loadStatistic(entity, listingId,
                    spinnerValues[statisticSpinner.getSelectedItemPosition()]);
        }
    };

    View.OnClickListener viewPagerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the gallery only when pictures exist; a copy is made because the extra needs
            // an ArrayList.
            if (picturesList != null && !picturesList.isEmpty()) {
                Intent intent = new Intent(getActivity(), GalleryActivity.class);
                intent.putStringArrayListExtra(KEY_PICTURES, new ArrayList<>(picturesList));
                intent.putExtra(KEY_CURRENT_IMAGE, currentImage);
                intent.putExtra(KEY_BACKGROUN_PICTURES,
                        mRealty.getCompany() != null ? mRealty.getCompany().getLogoUrl() : null);
                DetailsRealtiesFragment.this.startActivity(intent);
            }
        }
    };
    /**
     * 0 until showPictures runs.
     */
    private int countPictures = 0;
    ViewPager.OnPageChangeListener imagePageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Shown as one-based: position 2 of 5 pictures gives arguments 3 and 5.
            numberView.setText(getString(R.string.indicator_number, position + 1, countPictures));
        }

        @Override
        public void onPageSelected(int position) {
            // Remembers the selected page for the gallery launch.
            currentImage = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


}
