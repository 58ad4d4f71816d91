/*
 * Shows one property listing as swipeable tabs: a neighborhood map page, a details page, and a
 * route page that only setRoute adds. onCreate reads the listing id, entity code and coordinates
 * from the launching intent and gives the same values to all three fragments. It then builds the
 * pager and tabs and injects presenters and the preferences manager through the component, so the
 * tab colors can follow the company theme. A page-change listener swaps which floating buttons are
 * shown on each page. The coordinate setters push changes to both map fragments through reloadMap.
 */
package br.com.cynorel.detailsrealties.details;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.detailsrealties.neighborhood.DetailNeighborhoodPresenter;
import br.com.cynorel.detailsrealties.neighborhood.DetailNeighborhoodPresenterModule;
import br.com.cynorel.detailsrealties.neighborhood.NeighborhoodFragment;
import br.com.cynorel.detailsrealties.route.DetailRoutePresenter;
import br.com.cynorel.detailsrealties.route.DetailRoutePresenterModule;
import br.com.cynorel.detailsrealties.route.RouteFragment;
import br.com.cynorel.lib.R;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.utils.ViewPagerAdapter;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import javax.inject.Inject;

public class DetailsRealtiesActivity extends AbstractActivity {

	@BindView(R.id.tablayout)
	TabLayout tabLayout;

	@BindView(R.id.viewpager)
	ViewPager viewPager;

	@BindView(R.id.floatingMenu)
	FloatingActionMenu fabMenu;

	@BindView(R.id.fabSearch)
	FloatingActionButton fabSearch;

	@BindView(R.id.myLocationButton)
	FloatingActionButton fabLocation;

	@BindView(R.id.phoneButton)
	FloatingActionButton fabPhone;

	@BindView(R.id.contactButton)
	FloatingActionButton fabContact;

	@Inject
	DetailsRealtiesPresenter mDetailsRealtiesPresenter;
	@Inject
	DetailNeighborhoodPresenter mDetailNeighborhoodPresenter;
	@Inject
	DetailRoutePresenter mDetailRoutePresenter;

	@Inject
	CompanyPreferencesManager mManager;

	public static final String KEY_LISTING_ID = "listing_id";
	public static final String KEY_ENTITY = "entity";
	public static final String KEY_LATITUDE = "latitude";
	public static final String KEY_LONGITUDE = "longitude";

	private ObjectAnimator[] mAnimators;
	private NeighborhoodFragment neighborhoodFragment;
	private RouteFragment routeFragment;
	private ViewPagerAdapter adapter;
	private int entity;
	private double latitude, longitude;
	@BindBool(R.bool.submenu_useful_links)
	boolean shareRealty;
	private Unbinder unbinder;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Binding must run before any @BindView field is used below; the Unbinder is kept so
		// onDestroy can release the views.
		unbinder = ButterKnife.bind(this);

		// The launching intent must carry extras, because getInt is called on them directly;
		// Bundle getters return 0 or 0.0 for absent keys.
		Bundle extras = getIntent().getExtras();
		int listingId = extras.getInt(KEY_LISTING_ID);

		entity = extras.getInt(KEY_ENTITY);
		latitude = extras.getDouble(KEY_LATITUDE);
		longitude = extras.getDouble(KEY_LONGITUDE);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(Entity.getName(entity, this));
		setSupportActionBar(toolbar);

		DetailsRealtiesFragment ficha = DetailsRealtiesFragment.newInstance();
		neighborhoodFragment = NeighborhoodFragment.newInstance();
		routeFragment = RouteFragment.newInstance();

		// One Bundle is handed to all three fragments, so each of them reads the same id, entity
		// and coordinates.
		Bundle bundle = new Bundle();
		bundle.putInt(KEY_ENTITY, entity);
		bundle.putInt(KEY_LISTING_ID, listingId);
		bundle.putDouble(KEY_LATITUDE, latitude);
		bundle.putDouble(KEY_LONGITUDE, longitude);
		ficha.setArguments(bundle);
		neighborhoodFragment.setArguments(bundle);
		routeFragment.setArguments(bundle);

		// Adapter order gives the tab indexes: neighborhood is 0 and details is 1; route becomes 2
		// only after setRoute appends it.
		adapter = new ViewPagerAdapter(getSupportFragmentManager());
		adapter.addFragment(neighborhoodFragment, getString(R.string.tab_neighborhood));
		adapter.addFragment(ficha, getString(R.string.tab_ficha));
		viewPager.setAdapter(adapter);
		// A limit of 2 keeps up to two pages on each side alive, so once the route page exists all
		// three fragments stay created while swiping.
		viewPager.setOffscreenPageLimit(2);

		tabLayout.setupWithViewPager(viewPager);

		// setupWithViewPager builds the tabs from the adapter, so the icons can only be set after
		// it and are lost whenever the tabs are rebuilt.
		tabLayout.getTabAt(0).setIcon(R.drawable.ic_place_white);
		tabLayout.getTabAt(1).setIcon(R.drawable.ic_view_list);

		// densityDpi / 160f is the display scale. At 480 dpi that gives 3, so px = 40 * 3 * -1 =
		// -120.
		int px = (int) (40 * (getApplication().getResources().getDisplayMetrics().densityDpi / 160f) * -1);

		// Only fabMenu is passed, so the array has exactly one animator, which the listener uses
		// as mAnimators[0]; it moves the menu from 0 to px (upward) in 400 ms.
		mAnimators = configAnimator("translationY", px, fabMenu);

		viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
			@Override
			public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter,
										 @Nullable PagerAdapter newAdapter) {

			}

		});

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				// Any swipe movement collapses an expanded menu.
				fabMenu.close(true);

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageSelected(int position) {

				// Page 0 (neighborhood) hides the whole menu.
				if (position == 0) {
					fabMenu.hideMenuButton(true);
					fabSearch.setVisibility(View.GONE);
					fabLocation.setVisibility(View.GONE);
					fabContact.setVisibility(View.GONE);
					fabPhone.setVisibility(View.GONE);
				}

				// Page 1 (details): if a visit to page 2 left the menu shifted, reverse() slides
				// it back to 0 before contact and phone are shown.
				if (position == 1) {
					if (fabMenu.getTranslationY() != 0) {
						mAnimators[0].reverse();
					}
					fabMenu.showMenuButton(true);
					fabSearch.setVisibility(View.GONE);
					fabLocation.setVisibility(View.GONE);
					fabContact.setVisibility(View.VISIBLE);
					fabPhone.setVisibility(View.VISIBLE);
				}

				// Page 2 (route) raises the menu by px, for example -120 px at 480 dpi, and shows
				// search and location instead.
				if (position == 2) {
					fabMenu.showMenuButton(true);
					mAnimators[0].start();
					fabSearch.setVisibility(View.VISIBLE);
					fabLocation.setVisibility(View.VISIBLE);
					fabContact.setVisibility(View.GONE);
					fabPhone.setVisibility(View.GONE);
				}

				// Collapsing after every selection keeps a newly swapped button set from appearing
				// already open.
				fabMenu.close(true);

			}
		});

		// Must run after the fragments exist, because each presenter module is built around its
		// fragment; mManager stays null until inject returns, so the colors come after.
		DaggerDetailsRealtiesComponent.builder()
				.applicationModule(new ApplicationModule(this))
				.detailsRealtiesPresenterModule(new DetailsRealtiesPresenterModule(ficha))
				.detailNeighborhoodPresenterModule(new DetailNeighborhoodPresenterModule(neighborhoodFragment))
				.detailRoutePresenterModule(new DetailRoutePresenterModule(routeFragment))
				.detailsRealtiesRepositoryComponent(((MovingApplication) getApplication()).getDetailsRealtiesRepositoryComponent())
				.companyPreferencesModule(new CompanyPreferencesModule(getApplicationContext()))
				.build()
				.inject(this);

		tabLayout.setBackgroundColor(mManager.getPrimaryColor());
		// Unselected tab text is white and the selected tab uses the company's secondary color.
		tabLayout.setTabTextColors(getResources().getColor(android.R.color.white), mManager.getSecondaryColor());
		tabLayout.setSelectedTabIndicatorColor(mManager.getSecondaryColor());

		// Moving from 0 to 1 fires onPageSelected(1), so the menu opens in its details-page state.
		viewPager.setCurrentItem(1);

	}

	/**
	 * Builds one float animator per view for the named property, from 0 to offset over 400 ms,
	 * without starting any of them; the result is index-aligned with views.
	 */
	private ObjectAnimator[] configAnimator(String propertyName, int offset, View... views) {
		int len = views.length;
		ObjectAnimator[] animators = new ObjectAnimator[len];
		for (int i = 0; i < len; i += 1) {
			ObjectAnimator animator = ObjectAnimator.ofFloat(views[i], propertyName, 0, offset);
			animator.setDuration(400);
			animators[i] = animator;
		}
		return animators;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.moving_view_share, menu);

		// The share item is hidden when the bound boolean resource is false.
		if (!shareRealty) {
			menu.findItem(R.id.menu_share).setVisible(false);
		}

		return true;
	}

	@Override
	public int getLayoutRes() {
		return R.layout.details_realties_act;
	}

	@Override
	public String getStringResTitle() {
		// The title comes from the entity code read from the extras in onCreate.
		return Entity.getEntity(entity).getName(this);
	}

	@Override
	public Integer getMenuRes() {
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The views are released after super.onDestroy, and the bound view fields become null.
		unbinder.unbind();
	}

	public double getLatitude() {
		return latitude;
	}

	/**
	 * Each coordinate setter reloads both maps, so setting latitude and then longitude reloads
	 * each map twice.
	 */
	public void setLatitude(double latitude) {
		this.latitude = latitude;
		neighborhoodFragment.reloadMap();
		routeFragment.reloadMap();
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
		neighborhoodFragment.reloadMap();
		routeFragment.reloadMap();
	}

	public void setRoute() {
		// The guard adds the route tab only once; later calls do nothing while the adapter holds 3
		// pages.
		if(adapter.getCount() < 3) {
			adapter.addFragment(routeFragment, getString(R.string.tab_route));
			adapter.notifyDataSetChanged();
			// notifyDataSetChanged rebuilds the tabs from the adapter, so all three icons have to
			// be set again.
			tabLayout.getTabAt(0).setIcon(R.drawable.ic_place_white);
			tabLayout.getTabAt(1).setIcon(R.drawable.ic_view_list);
			tabLayout.getTabAt(2).setIcon(R.drawable.ic_directions_white);
		}
	}

	/**
	 * Starts a new instance with the same extras; this instance is not finished here, so it stays
	 * on the back stack.
	 */
	public void reinit() {
		Intent intent = new Intent(this, DetailsRealtiesActivity.class);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			intent.putExtras(extras);
		}
		startActivity(intent);
	}
}
