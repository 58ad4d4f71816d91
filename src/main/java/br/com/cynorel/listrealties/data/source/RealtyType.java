/*
 * Lists the kinds of realty listing and maps them to and from three other forms: an int code, the
 * Entity enum and a query name string. The polygon and heat map constants are never produced by
 * either getType overload.
 */
package br.com.cynorel.listrealties.data.source;

import br.com.cynorel.realty.Entity;

import java.io.Serializable;

public enum RealtyType implements Serializable {
    RELEASE,
    SALE,
    RENT,
    FAVORITE,
    RENT_SEASSON,

    RELEASE_POLYGON,
    SALE_POLYGON,
    RENT_POLYGON,

    SALE_HEAT_MAP,
    RENT_HEAT_MAP,
    COMMERCIAL;

    /**
     * Codes 1 through 5 follow declaration order from RELEASE to RENT_SEASSON. Any other int, such
     * as 0 or 6, yields null, so callers must handle a missing type.
     */
    public static RealtyType getType(int type) {
        switch (type) {
            case 1:
                return RELEASE;

            case 2:
                return SALE;

            case 3:
                return RENT;

            case 4:
                return FAVORITE;

            case 5:
                return RENT_SEASSON;

        }
        return null;
    }

    /**
     * Each listed Entity maps to the constant of the same name, with RENT_SEASON becoming
     * RENT_SEASSON. Any other Entity value falls through to SALE, and a null argument makes the
     * switch throw NullPointerException.
     */
    public static RealtyType getType(Entity type) {
        switch (type) {
            case COMMERCIAL:
                return COMMERCIAL;

            case RELEASE:
                return RELEASE;

            case SALE:
                return SALE;

            case RENT:
                return RENT;

            case FAVORITE:
                return FAVORITE;

            case RENT_SEASON:
                return RENT_SEASSON;
        }

        return SALE;
    }

    /**
     * RENT, RENT_SEASSON and COMMERCIAL share listForRent. FAVORITE has no case and returns null,
     * as would any constant added without a case.
     */
    public String getQueryType() {

        switch (this) {
            case RELEASE:
                return "listRelease";

            case SALE:
                return "listForSale";

            case RENT_SEASSON:
            case COMMERCIAL:
            case RENT:
                return "listForRent";

            case RELEASE_POLYGON:
                return "listReleaseInPolygon";

            case SALE_POLYGON:
                return "listForSaleInPolygon";

            case RENT_POLYGON:
                return "listForRentInPolygon";

            case SALE_HEAT_MAP:
                return "heatMapForSale";

            case RENT_HEAT_MAP:
                return "heatMapForRent";
        }

        return null;
    }
}
