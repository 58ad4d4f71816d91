/*
 * Stores a Company's branding, navigation labels, links, contact details and map bounds in a
 * private SharedPreferences file and reads them back. Each getter falls back to an app resource or
 * a constant when its key is absent. saveCompany writes every key in one synchronous commit, while
 * setFirstTime and setLocalEntity each apply a single key asynchronously. All writes share one
 * Editor, so any puts still pending are flushed by the next commit or apply. The navigation-label
 * getters depend on the isMoving flag that saveCompany derives.
 */
package br.com.cynorel.content.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import br.com.cynorel.lib.R;
import br.com.cynorel.realty.Company;
import br.com.cynorel.realty.Entity;

public class CompanyPreferencesManager {

    /**
     * Key for the first-run flag, read and written only through getFirstTime and setFirstTime.
     */
    private static final String PREF_FIRST_TIME = "firsttime";

    /**
     * These two values are the only ones saveCompany stores under PREF_MAP_INIT_POSITION.
     */
    public static final String VALUE_MAP_INIT_CURRENT_POSITION = "currentPosition";
    public static final String VALUE_MAP_INIT_LAST_POSITION = "lastPosition";

    public static final String PREF_NAME = "company-preferences";
    public static final String PREF_REAL_ESTATE_SELECTED = "realEstateSelected";
    public static final String PREF_COMPANY_ID = "companyId";
    public static final String PREF_COMPANY_NAME = "appName";
    public static final String PREF_PRIMARY_COLOR = "primaryColor";
    public static final String PREF_PRIMARY_COLOR_DARK = "primaryColorDark";
    public static final String PREF_SECONDARY_COLOR = "secondaryColor";
    public static final String PREF_FOR_SALE = "forSale";
    public static final String PREF_FOR_COMMERCIAL = "forCommercial";
    public static final String PREF_FOR_RENT_SEASON = "forRentSeason";
    public static final String PREF_FOR_RENT = "forRent";
    public static final String PREF_RELEASES = "releases";
    public static final String PREF_HEAT_MAP = "heatMap";
    public static final String PREF_CONNECTED_AGENT = "connectedAgent";
    public static final String PREF_LABEL_LINK_1 = "lblLink1";
    public static final String PREF_LABEL_LINK_2 = "lblLink2";
    public static final String PREF_LABEL_LINK_3 = "lblLink3";
    public static final String PREF_LABEL_LINK_4 = "lblLink4";
    public static final String PREF_URL_LINK_1 = "urlLink1";
    public static final String PREF_URL_LINK_2 = "urlLink2";
    public static final String PREF_URL_LINK_3 = "urlLink3";
    public static final String PREF_URL_LINK_4 = "urlLink4";
    public static final String PREF_LOGO_URL = "logoUrl";
    public static final String PREF_BACKGROUND_MENU = "backgroundMenu";
    public static final String PREF_BACKGROUND_MENU_COLOR = "backgroundMenuColor";
    public static final String PREF_OPEN_ENTITY = "openEntity";
    public static final String PREF_VERSION = "version";
    public static final String PREF_ABOUT = "about";
    public static final String PREF_PHONE = "contactPhone";
    public static final String PREF_WEBSITE = "website";
    public static final String PREF_EMAIL = "contactEmail";
    public static final String PREF_CURRENT_LOCATION = "currentLocation";
    public static final String PREF_MAP_INIT_POSITION = "mapInitPosition";
    public static final String PREF_MAP_SW_LATITUDE = "mapSwLatitude";
    public static final String PREF_MAP_SW_LONGITUDE = "mapSwLongitude";
    public static final String PREF_MAP_NE_LATITUDE = "mapNeLatitude";
    public static final String PREF_MAP_NE_LONGITUDE = "mapNeLongitude";
    public static final String PREF_MELHOR_TAXA = "melhorTaxa";
    public static final String PREF_LOCAL_ENTITY = "localEntity";
    public static final String PREF_IS_MOVING = "isMoving";

    private final Context mContext;
    /**
     * Both are created once in the constructor; the single editor is reused by every write method.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public CompanyPreferencesManager(final Context context) {
        this.mContext = context;
        preferences = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void saveCompany(Company company) {
        // Darkens the primary colour by scaling its HSV value channel by 0.8 while keeping hue and
        // saturation. For example, a value of 1.0 becomes 0.8 and 0.5 becomes 0.4. HSVToColor
        // returns a fully opaque colour.
        float[] hsv = new float[3];
        Color.colorToHSV(company.getPrimaryColor(), hsv);
        hsv[2] *= 0.8f; // Dark!
        final int primaryColorDark = Color.HSVToColor(hsv);

        // getRealEstateSelected stays false until this first save.
        editor.putBoolean(PREF_REAL_ESTATE_SELECTED, true);

        editor.putInt(PREF_COMPANY_ID, company.getCompanyId());
        editor.putString(PREF_COMPANY_NAME, company.getAppName());
        editor.putString(PREF_LOGO_URL, company.getLogoUrl());
        editor.putInt(PREF_PRIMARY_COLOR, company.getPrimaryColor());
        editor.putInt(PREF_SECONDARY_COLOR, company.getSecondaryColor());
        editor.putInt(PREF_PRIMARY_COLOR_DARK, primaryColorDark);
        // With SharedPreferences, putString with a null value removes the key. A null navigation
        // label therefore makes its getter return the fallback, which depends on isMoving.
        editor.putString(PREF_RELEASES, company.getNavForReleases());
        editor.putString(PREF_FOR_RENT, company.getNavForRent());
        editor.putString(PREF_FOR_RENT_SEASON, company.getNavForRentSeason());
        editor.putString(PREF_FOR_SALE, company.getNavForSale());
        editor.putString(PREF_FOR_COMMERCIAL, company.getNavForCommercial());

        // Only the presence of this string matters; getHeatMap returns false once a null here has
        // removed the key.
        editor.putString(PREF_HEAT_MAP, company.getHeatMap());
        editor.putString(PREF_CONNECTED_AGENT, company.getAgentConnected());

        editor.putString(PREF_LABEL_LINK_1, company.getLinkTitle1());
        editor.putString(PREF_LABEL_LINK_2, company.getLinkTitle2());
        editor.putString(PREF_LABEL_LINK_3, company.getLinkTitle3());
        editor.putString(PREF_LABEL_LINK_4, company.getLinkTitle4());

        editor.putString(PREF_URL_LINK_1, company.getLinkUrl1());
        editor.putString(PREF_URL_LINK_2, company.getLinkUrl2());
        editor.putString(PREF_URL_LINK_3, company.getLinkUrl3());
        editor.putString(PREF_URL_LINK_4, company.getLinkUrl4());

        editor.putBoolean(PREF_BACKGROUND_MENU, company.isBackgroundImage());
        editor.putInt(PREF_BACKGROUND_MENU_COLOR, company.getBackgroundMenuColor());

        editor.putInt(PREF_OPEN_ENTITY, company.getOpenEntity());
        editor.putInt(PREF_VERSION, company.getVersion());
        editor.putString(PREF_ABOUT, company.getAbout());
        editor.putString(PREF_PHONE, company.getContactPhone());
        editor.putString(PREF_WEBSITE, company.getUrlSite());
        editor.putString(PREF_EMAIL, company.getContactEmail());
        editor.putBoolean(PREF_CURRENT_LOCATION, company.isGps());
        editor.putBoolean(PREF_MELHOR_TAXA, company.isMelhorTaxa());

        // Example: isGps true stores currentPosition; false stores lastPosition.
        editor.putString(PREF_MAP_INIT_POSITION, company.isGps() ? VALUE_MAP_INIT_CURRENT_POSITION : VALUE_MAP_INIT_LAST_POSITION);
        // SharedPreferences has no double type, so the bounds are narrowed to float and lose
        // precision.
        editor.putFloat(PREF_MAP_NE_LATITUDE, (float) company.getLatitudeNe());
        editor.putFloat(PREF_MAP_SW_LATITUDE, (float) company.getLatitudeSw());
        editor.putFloat(PREF_MAP_NE_LONGITUDE, (float) company.getLongitudeNe());
        editor.putFloat(PREF_MAP_SW_LONGITUDE, (float) company.getLongitudeSw());

        // The moving flag is true only when the company's getId() is 0; getCompanyId() is a
        // separate value.
        editor.putBoolean(PREF_IS_MOVING, company.getId() == 0);

        // commit writes synchronously and returns a success flag, which is ignored here.
        editor.commit();
    }

    public boolean getRealEstateSelected() {
        return preferences.getBoolean(PREF_REAL_ESTATE_SELECTED, false);
    }

    public int getCompanyId() {
        // Java evaluates the default argument on every call. A non-numeric app_company_id resource
        // would therefore throw NumberFormatException even when a value is stored.
        return preferences.getInt(PREF_COMPANY_ID, Integer.parseInt(mContext.getString(R.string.app_company_id)));
    }

    public String getCompanyName() {
        return preferences.getString(PREF_COMPANY_NAME, mContext.getString(R.string.app_name));
    }
    
    public int getPrimaryColor() {
        return preferences.getInt(PREF_PRIMARY_COLOR, ContextCompat.getColor(mContext, R.color.colorPrimary));
    }

    public int getPrimaryColorDark() {
        return preferences.getInt(PREF_PRIMARY_COLOR_DARK, ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
    }

    public int getSecondaryColor() {
        return preferences.getInt(PREF_SECONDARY_COLOR, ContextCompat.getColor(mContext, R.color.colorAccent));
    }

    public String getReleases() {
        // The fallback applies only when the key is missing. If moving is true, either by default
        // or because the saved company's id is 0, the localized label is returned; otherwise the
        // result is null.
        return preferences.getString(PREF_RELEASES, isMoving() ? mContext.getString(R.string.Releases) : null);
    }

    public String getForRent() {
        return preferences.getString(PREF_FOR_RENT, isMoving() ? mContext.getString(R.string.For_rents) : null);
    }

    public String getForRentSeason() {
        return preferences.getString(PREF_FOR_RENT_SEASON, isMoving() ? mContext.getString(R.string.For_rents_season) : null);
    }

    public String getForCommercial() {
        return preferences.getString(PREF_FOR_COMMERCIAL, isMoving() ? mContext.getString(R.string.For_rents_season) : null);
    }

    public String getForSale() {
        return preferences.getString(PREF_FOR_SALE, isMoving() ? mContext.getString(R.string.For_sales) : null);
    }

    public boolean getHeatMap() {
        // True for any stored string, including an empty one.
        return preferences.getString(PREF_HEAT_MAP, null) != null;
    }

    public String getLabelLink1() {
        return preferences.getString(PREF_LABEL_LINK_1, mContext.getString(R.string.text_url_1));
    }

    public String getLabelLink2() {
        return preferences.getString(PREF_LABEL_LINK_2, mContext.getString(R.string.text_url_2));
    }

    public String getLabelLink3() {
        return preferences.getString(PREF_LABEL_LINK_3, mContext.getString(R.string.text_url_3));
    }

    public String getLabelLink4() {
        return preferences.getString(PREF_LABEL_LINK_4, mContext.getString(R.string.text_url_4));
    }

    public String getUrlLink1() {
        return preferences.getString(PREF_URL_LINK_1, mContext.getString(R.string.path_url_1));
    }

    public String getUrlLink2() {
        return preferences.getString(PREF_URL_LINK_2, mContext.getString(R.string.path_url_2));
    }

    public String getUrlLink3() {
        return preferences.getString(PREF_URL_LINK_3, mContext.getString(R.string.path_url_3));
    }

    public String getUrlLink4() {
        return preferences.getString(PREF_URL_LINK_4, mContext.getString(R.string.path_url_4));
    }

    public boolean getBackgroundMenu() {
        return preferences.getBoolean(PREF_BACKGROUND_MENU, mContext.getResources().getBoolean(R.bool.display_image_menu));
    }

    public String getLogoUrl() {
        return preferences.getString(PREF_LOGO_URL, mContext.getString(R.string.logo_url));
    }

    public int getBackgroundMenuColor() {
        return preferences.getInt(PREF_BACKGROUND_MENU_COLOR, ContextCompat.getColor(mContext, R.color.colorPrimary));
    }

    public int getOpenEntity() {
        return preferences.getInt(PREF_OPEN_ENTITY, mContext.getResources().getInteger(R.integer.nav_initial_index));
    }

    public int getVersion() {
        // Returns 0 until a company has been saved.
        return preferences.getInt(PREF_VERSION, 0);
    }

    public String getAbout() {
        return preferences.getString(PREF_ABOUT, mContext.getResources().getString(R.string.about_1));
    }

    public String getEmail() {
        // Returns an empty string rather than null when no email is stored.
        return preferences.getString(PREF_EMAIL, "");
    }

    public String getPhone() {
        return preferences.getString(PREF_PHONE, "");
    }

    public String getWebsite() {
        return preferences.getString(PREF_WEBSITE, mContext.getResources().getString(R.string.app_website));
    }

    public boolean getCurrentLocation() {
        return preferences.getBoolean(PREF_CURRENT_LOCATION, mContext.getResources().getBoolean(R.bool.open_current_location));
    }

    public boolean getMelhorTaxa() {
        // Defaults to true when nothing is stored.
        return preferences.getBoolean(PREF_MELHOR_TAXA, true);
    }

    public String getConnectedAgent() {
        return preferences.getString(PREF_CONNECTED_AGENT, mContext.getString(R.string.nav_agent_connected));
    }

    public boolean isFirstTimeAskingPermission(String permission){
        // The permission name itself is used as the key in this same file, so any permission not
        // yet written reads as true.
        return preferences.getBoolean(permission, true);
    }

    public String getMapInitPosition() {
        // Before any save, the map opens at the current position.
        return preferences.getString(PREF_MAP_INIT_POSITION, VALUE_MAP_INIT_CURRENT_POSITION);
    }

    public float getMapNeLatitude() {
        // The resource string is parsed eagerly on each call, so it must hold a valid float.
        return preferences.getFloat(PREF_MAP_NE_LATITUDE, Float.parseFloat(mContext.getString(R.string.latitude_ne)));
    }

    public float getMapNeLongitude() {
        return preferences.getFloat(PREF_MAP_NE_LONGITUDE, Float.parseFloat(mContext.getString(R.string.longitude_ne)));
    }

    public float getMapSwLatitude() {
        return preferences.getFloat(PREF_MAP_SW_LATITUDE, Float.parseFloat(mContext.getString(R.string.latitude_sw)));
    }

    public float getMapSwLongitude() {
        return preferences.getFloat(PREF_MAP_SW_LONGITUDE, Float.parseFloat(mContext.getString(R.string.longitude_sw)));
    }

    private boolean isMoving(){
        // Defaults to true, so before the first save the navigation getters return localized
        // labels rather than null.
        return preferences.getBoolean(PREF_IS_MOVING, true);
    }

    public boolean getFirstTime(){
        return preferences.getBoolean(PREF_FIRST_TIME, true);
    }

    public void setFirstTime(boolean firsttime){
        editor.putBoolean(PREF_FIRST_TIME,firsttime);
        // apply writes asynchronously, so the change becomes visible to getFirstTime right away
        // but reaches disk later.
        editor.apply();
    }

    public String getLocalEntity() {
        // Returns null until setLocalEntity has been called.
        return preferences.getString(PREF_LOCAL_ENTITY, null);
    }

    public void setLocalEntity(Entity entity) {
        // Only the entity's name is kept, so getLocalEntity returns that string and not an Entity.
        editor.putString(PREF_LOCAL_ENTITY, entity.getName());
        editor.apply();
    }
}
