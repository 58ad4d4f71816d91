/*
 * Guava Function that turns a Realty into a RealtyDisplay. It formats raw numbers and prices into
 * localized text through FormatUtils with the held Context, then passes the strings to the
 * RealtyDisplay constructor in its fixed positional order. Which raw getter feeds which display
 * field is decided entirely by that argument list.
 */
package br.com.cynorel.realty;

import android.content.Context;

import br.com.cynorel.utils.FormatUtils;

import com.google.common.base.Function;

public class ToRealtyDisplay implements Function<Realty, RealtyDisplay> {

    /**
     * Used for every format call, so it must stay valid for as long as this function is applied.
     */
    private Context mContext;

    public ToRealtyDisplay(Context context) {
        mContext = context;
    }

    @Override
    public RealtyDisplay apply(Realty realty) {

        // Formatted from getArea. It later fills both the area argument and part of informations.
        String squareM2 = FormatUtils.formatArea(mContext, realty.getArea());
        String areaLand = FormatUtils.formatArea(mContext, realty.getAreaLand());
        String areaTotal = FormatUtils.formatArea(mContext, realty.getAreaTotal());
        String bedrooms = FormatUtils.formatBedroom(mContext, realty.getBedrooms());
        String garagem = FormatUtils.formatVacancy(mContext, realty.getVacancies());

        // Joins the area, bedroom and vacancy texts with a comma and two spaces.
        String informations = FormatUtils.contact(",  ", squareM2, bedrooms, garagem);
        String price = FormatUtils.formatPrice(mContext, realty.getPrice());
        String priceSale = FormatUtils.formatPriceNull(mContext, realty.getPriceSale());
        String priceRent = FormatUtils.formatPriceNull(mContext, realty.getPriceRent());

        String priceMeter = FormatUtils.formatPriceMeter(mContext, realty.getPriceMeter());
        // Uses the same raw price as price, with formatting meant for the map pin.
        String pinPrice = FormatUtils.formatPriceToPin(mContext, realty.getPrice());
        String guests = FormatUtils.formatGuests(mContext, realty.getHostSeason());

        String iptu = FormatUtils.formatPriceNull(mContext, realty.getPriceTax());
        String condominity = FormatUtils.formatPriceNull(mContext, realty.getPriceCondominium());
        // Formatted from getAnyArea, not getArea. It becomes the display's squareMeters.
        String area = FormatUtils.formatArea(mContext, realty.getAnyArea());

        String neighborhood = FormatUtils.formatNeighborhood(mContext, realty);
        String adress = FormatUtils.formatAddress(mContext, realty);
        // Without a company, null is passed to formatCreci.
        String creci = FormatUtils.formatCreci(mContext, realty.getCompany() != null ? realty.getCompany().getCreci() : null);

        // getTitle().toUpperCase() throws NullPointerException if the title is null, and it
        // uppercases using the default locale. getStatusName is passed twice, filling both
        // constructionStatus and statusName.
        return new RealtyDisplay(realty.getId(), realty.getEntity(), realty.getTitle().toUpperCase(),  realty.getThumbUrl(),
                adress, realty.getAnyLatitude(), realty.getAnyLongitude(), price, priceSale, priceRent, priceMeter, informations, pinPrice,
                realty.getToilets(), iptu, condominity, guests, area,
                bedrooms, garagem, neighborhood, realty.getStatusName(), realty.getUnits(), realty.getTowers(),
                realty.getSchedule(),  areaLand, areaTotal, realty.getSuites(), realty.getRooms(),
                realty.getFloor(), realty.getFloors(), realty.getPerFloor(), realty.getYear(),
                realty.getReference(), creci, squareM2, realty.getCity(), realty.getStatusName());
    }
}
