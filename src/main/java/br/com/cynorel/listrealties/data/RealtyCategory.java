/*
 * Listing categories, each tied to an id that is a distinct power of two from 1 to 2048, so no two
 * categories share a bit.
 */
package br.com.cynorel.listrealties.data;

public enum RealtyCategory {

    CATEGORY_APARTMENT(1), CATEGORY_PENTHOUSE(2), CATEGORY_KITNET(4), CATEGORY_FLAT(8),
    CATEGORY_HOUSE(16), CATEGORY_LAND(32), CATEGORY_COMMERCIAL(64), CATEGORY_OFFICE(128),
    CATEGORY_BUILDING(256), CATEGORY_HOTEL(512), CATEGORY_COUNTRY(1024), CATEGORY_VACANCY(2048);

    private final int mId;

    RealtyCategory(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }

    /**
     * Linear search by exact id. An id with no match, such as 3 (the sum of two ids), or 0, falls
     * back to CATEGORY_HOUSE instead of null.
     */
    public static RealtyCategory getCategory(int id) {
        for (RealtyCategory realtyCategory : RealtyCategory.values()) {
            if (realtyCategory.getId() == id) {
                return realtyCategory;
            }
        }

        return CATEGORY_HOUSE;
    }

}
