package br.com.cynorel.content.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Stores the listing filters. Each listing type keeps its own file, chosen with
 * {@link #setPreferences(String)} before the getters and setters are called.
 * <p/>
 * With nothing stored every getter answers "no filter": all types and statuses checked, no
 * bounds (min 0, max Integer.MAX_VALUE for bedrooms and vacancies, null for prices and areas),
 * first order, any condominium, any visit state and notes 0 to 5.
 * <p/>
 * Range setters take the maximum first and the minimum second. Prices are kept as the digits the
 * price fields show, in cents; {@link #getPriceMin()} and {@link #getPriceMax()} give whole reais.
 */
public class FilterPreferencesManager {

    public static final String PREF_NAME = "filter-preferences";

    private static final String PREF_ORDERS = "orders";
    private static final String PREF_HEAT_MAP_ORDERS = "heatMapOrders";
    private static final String PREF_TYPE = "type-";
    private static final String PREF_CONDOMINIUM = "condominium";
    private static final String PREF_STATUS = "status-";
    private static final String PREF_BEDROOM_MIN = "bedroomMin";
    private static final String PREF_BEDROOM_MAX = "bedroomMax";
    private static final String PREF_VACANCIES_MIN = "vacanciesMin";
    private static final String PREF_VACANCIES_MAX = "vacanciesMax";
    private static final String PREF_PRICE_MIN = "priceMin";
    private static final String PREF_PRICE_MAX = "priceMax";
    private static final String PREF_AREA_MIN = "areaMin";
    private static final String PREF_AREA_MAX = "areaMax";
    private static final String PREF_VISITED = "visited";
    private static final String PREF_NOTE_MIN = "noteMin";
    private static final String PREF_NOTE_MAX = "noteMax";

    /**
     * The bedroom and vacancy buttons go from 1 to 5; a max of 0 (none chosen) or of 6 (the
     * screens' "none" mark) means no upper bound.
     */
    private static final int COUNT_NONE = 6;

    private final Context mContext;
    private SharedPreferences preferences;

    public FilterPreferencesManager(Context context) {
        mContext = context;
        preferences = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Chooses the file that the following calls read and write.
     */
    public void setPreferences(String fileName) {
        preferences = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    //region Order

    public void setOrders(int orders) {
        preferences.edit().putInt(PREF_ORDERS, orders).apply();
    }

    public int getOrders() {
        return preferences.getInt(PREF_ORDERS, 0);
    }

    public void setHeatMapOrders(int orders) {
        preferences.edit().putInt(PREF_HEAT_MAP_ORDERS, orders).apply();
    }

    public int getHeatMapOrders() {
        return preferences.getInt(PREF_HEAT_MAP_ORDERS, 0);
    }

    /**
     * @return The order value at the stored index.
     */
    public String getOrder(String[] values) {
        return values[getOrders()];
    }

    public String getHeatMapOrder(String[] values) {
        return values[getHeatMapOrders()];
    }

    //endregion

    //region Type and status

    /**
     * Stores the checked state of each title. Null checks clears them, so every title is checked
     * again.
     */
    public void setType(String[] titles, boolean[] checked) {
        setChecked(PREF_TYPE, titles, checked);
    }

    public boolean[] getTypes(String[] titles) {
        return getChecked(PREF_TYPE, titles);
    }

    /**
     * @return The values of the checked titles joined as bit flags (values parallel to titles).
     */
    public Integer getType(String[] titles, int[] values) {
        return getFlags(PREF_TYPE, titles, values);
    }

    public void setStatus(String[] titles, boolean[] checked) {
        setChecked(PREF_STATUS, titles, checked);
    }

    public boolean[] getStatus(String[] titles) {
        return getChecked(PREF_STATUS, titles);
    }

    /**
     * @return null for listings without statuses (null titles or values), otherwise the values of
     * the checked titles joined as bit flags.
     */
    public Integer getStatus(String[] titles, int[] values) {
        return getFlags(PREF_STATUS, titles, values);
    }

    private void setChecked(String prefix, String[] titles, boolean[] checked) {
        SharedPreferences.Editor editor = preferences.edit();
        for (int i = 0; i < titles.length; i++) {
            if (checked == null) {
                editor.remove(prefix + titles[i]);
            } else {
                editor.putBoolean(prefix + titles[i], checked[i]);
            }
        }
        editor.apply();
    }

    private boolean[] getChecked(String prefix, String[] titles) {
        boolean[] checked = new boolean[titles.length];
        for (int i = 0; i < titles.length; i++) {
            checked[i] = preferences.getBoolean(prefix + titles[i], true);
        }
        return checked;
    }

    private Integer getFlags(String prefix, String[] titles, int[] values) {
        if (titles == null || values == null) {
            return null;
        }
        int flags = 0;
        boolean[] checked = getChecked(prefix, titles);
        for (int i = 0; i < checked.length && i < values.length; i++) {
            if (checked[i]) {
                flags |= values[i];
            }
        }
        return flags;
    }

    //endregion

    //region Condominium

    /**
     * @param condominium Index of the chosen option; 0 is "any".
     */
    public void setCondominium(int condominium) {
        preferences.edit().putInt(PREF_CONDOMINIUM, condominium).apply();
    }

    public Integer getCondominium() {
        return preferences.getInt(PREF_CONDOMINIUM, 0);
    }

    /**
     * @return The chosen option as sent to the web service, or null for "any".
     */
    public Integer getCondominiumValue() {
        int condominium = getCondominium();
        return condominium > 0 ? condominium : null;
    }

    //endregion

    //region Bedrooms and vacancies

    public void setBedrooms(int max, int min) {
        preferences.edit()
                .putInt(PREF_BEDROOM_MAX, countMax(max))
                .putInt(PREF_BEDROOM_MIN, countMin(min))
                .apply();
    }

    public int getBedroomMin() {
        return preferences.getInt(PREF_BEDROOM_MIN, 0);
    }

    public int getBedroomMax() {
        return preferences.getInt(PREF_BEDROOM_MAX, Integer.MAX_VALUE);
    }

    public void setVacancies(int max, int min) {
        preferences.edit()
                .putInt(PREF_VACANCIES_MAX, countMax(max))
                .putInt(PREF_VACANCIES_MIN, countMin(min))
                .apply();
    }

    public int getVacanciesMin() {
        return preferences.getInt(PREF_VACANCIES_MIN, 0);
    }

    public int getVacanciesMax() {
        return preferences.getInt(PREF_VACANCIES_MAX, Integer.MAX_VALUE);
    }

    private static int countMax(int max) {
        return max <= 0 || max == COUNT_NONE ? Integer.MAX_VALUE : max;
    }

    private static int countMin(int min) {
        return min >= COUNT_NONE ? 0 : Math.max(min, 0);
    }

    //endregion

    //region Price and area

    /**
     * @param max Digits of the max price field, in cents; null or empty for no bound.
     * @param min Digits of the min price field, in cents; null or empty for no bound.
     */
    public void setPrice(String max, String min) {
        putBounds(PREF_PRICE_MAX, max, PREF_PRICE_MIN, min);
    }

    /**
     * @param max Price in cents; 0 for no bound.
     * @param min Price in cents; 0 for no bound.
     */
    public void setIntegerPrice(int max, int min) {
        putBounds(PREF_PRICE_MAX, String.valueOf(max), PREF_PRICE_MIN, String.valueOf(min));
    }

    /**
     * @return {max, min} as stored, in cents; an element is null when it has no bound.
     */
    public String[] getPrice() {
        return new String[]{preferences.getString(PREF_PRICE_MAX, null),
                preferences.getString(PREF_PRICE_MIN, null)};
    }

    public Long getPriceMin() {
        Long cents = getLong(PREF_PRICE_MIN);
        return cents != null ? cents / 100 : null;
    }

    public Long getPriceMax() {
        Long cents = getLong(PREF_PRICE_MAX);
        return cents != null ? cents / 100 : null;
    }

    /**
     * @param max Digits of the max area field in m²; null or empty for no bound.
     * @param min Digits of the min area field in m²; null or empty for no bound.
     */
    public void setArea(String max, String min) {
        putBounds(PREF_AREA_MAX, max, PREF_AREA_MIN, min);
    }

    public void setIntegerArea(int max, int min) {
        putBounds(PREF_AREA_MAX, String.valueOf(max), PREF_AREA_MIN, String.valueOf(min));
    }

    /**
     * @return {max, min} as stored; an element is null when it has no bound.
     */
    public String[] getArea() {
        return new String[]{preferences.getString(PREF_AREA_MAX, null),
                preferences.getString(PREF_AREA_MIN, null)};
    }

    public Integer getAreaMin() {
        Long area = getLong(PREF_AREA_MIN);
        return area != null ? area.intValue() : null;
    }

    public Integer getAreaMax() {
        Long area = getLong(PREF_AREA_MAX);
        return area != null ? area.intValue() : null;
    }

    /**
     * An empty value or 0 removes the bound.
     */
    private void putBounds(String maxKey, String max, String minKey, String min) {
        SharedPreferences.Editor editor = preferences.edit();
        putBound(editor, maxKey, max);
        putBound(editor, minKey, min);
        editor.apply();
    }

    private static void putBound(SharedPreferences.Editor editor, String key, String value) {
        if (TextUtils.isEmpty(value) || Long.parseLong(value) <= 0) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
    }

    private Long getLong(String key) {
        String value = preferences.getString(key, null);
        return value != null ? Long.valueOf(value) : null;
    }

    //endregion

    //region Visited and note

    /**
     * @param visited 0 all, 1 not visited, 2 visited.
     */
    public void setVisited(int visited) {
        preferences.edit().putInt(PREF_VISITED, visited).apply();
    }

    public int getVisited() {
        return preferences.getInt(PREF_VISITED, 0);
    }

    public void setNote(float min, float max) {
        preferences.edit()
                .putFloat(PREF_NOTE_MIN, min)
                .putFloat(PREF_NOTE_MAX, max)
                .apply();
    }

    public float getNoteMin() {
        return preferences.getFloat(PREF_NOTE_MIN, 0f);
    }

    public float getNoteMax() {
        return preferences.getFloat(PREF_NOTE_MAX, 5f);
    }

    //endregion
}
