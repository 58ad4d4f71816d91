/*
 * Fixed list of listing categories, each pairing a label, a numeric id, an API path and a
 * share-link path segment. Static lookups scan values() in declaration order and return the first
 * match. The id and name lookups for an Entity fall back to SALE, and the others fall back to
 * null. getName(Context) replaces the fixed label with a company-configured one for some
 * categories.
 */
package br.com.cynorel.realty;

import android.content.Context;
import android.support.annotation.Nullable;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

public enum Entity {

    RELEASE("Lançamentos", 1,"v5/getRelease","lancamentos/"),
    SALE("Vendas", 2,"v5/getForSale","imoveis-prontos/"),
    RENT("Aluguéis", 3,"v5/getForRent","alugueis/"),
    /**
     * COMMERCIAL shares id 3 with RENT, and RENT is declared first, so every lookup by id 3
     * returns RENT and never reaches COMMERCIAL.
     */
    COMMERCIAL("Comercial", 3,"v5/getForRent","alugueis/"),
    FAVORITE("Favoritos", 4, null, null),
    RENT_SEASON("Aluguel temporada", 5,"v5/getForRent","aluguel-temporada/"),
    HEAT_MAP("Mapa de calor", 7, null, null);

    private final String name;
    private final int value;
    private final String url;
    private final String shareUrl;

    Entity( String name, int id, String url, String shareUrl){
        this.name = name;
        this.value = id;
        this.url = url;
        this.shareUrl = shareUrl;
    }

    @Nullable
    public static String getUrl(int id){
        for (Entity entity : values()) {
            if (entity.getValue() == id) {
                return entity.getUrl();
            }
        }
        return null;
    }

    @Nullable
    public static String getName(int id, Context context){
        for (Entity entity : values()) {
            if (entity.getValue() == id) {
                return entity.getName(context);
            }
        }
        return null;
    }

    @Nullable
    public static String getShareUrl(int id){
        for (Entity entity : values()) {
            if (entity.getValue() == id) {
                return entity.getShareUrl();
            }
        }
        return null;
    }

    public static Entity getEntity(int id){
        for (Entity entity : values()) {
            if (entity.getValue() == id) {
                return entity;
            }
        }
        return SALE;
    }

    /**
     * Compares against the fixed label, such as "Aluguéis", not the constant name; "RENT" matches
     * nothing and falls back to SALE.
     */
    public static Entity getEntityByName(String name) {
        for (Entity entity : values()) {
            if (entity.name.equals(name)) {
                return entity;
            }
        }
        return SALE;
    }

    /**
     * Matches when the share path, with slashes removed, contains the argument, ignoring case. For
     * example, "aluguel" skips RENT ("alugueis") and returns RENT_SEASON, the only share path
     * containing it. A null argument throws NullPointerException.
     */
    public static Entity getEntity(String url){
        for (Entity entity : values()) {
            if (entity.getShareUrl() != null && entity.getShareUrl().replace("/", "").toLowerCase().contains(url.toLowerCase())) {
                return entity;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds a new CompanyPreferencesManager on each call. RENT, SALE and RENT_SEASON take their
     * label from it, while every other constant, COMMERCIAL included, keeps its fixed label.
     */
    public String getName(Context context) {
        CompanyPreferencesManager preferencesManager = new CompanyPreferencesManager(context);

        switch(this) {
            case RENT:
                return preferencesManager.getForRent();
            case SALE:
                return preferencesManager.getForSale();
            case RENT_SEASON:
                return preferencesManager.getForRentSeason();
            default:
                return name;
        }
    }

    public String getUrl() {
        return url;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
