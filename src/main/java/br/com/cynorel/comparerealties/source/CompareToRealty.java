/*
 * Turns a CompareList of parallel attribute lists into one Realty per index, reading element i
 * from every list. The id list sets the count, any other null list becomes a null argument, and
 * the realties come back in id order.
 */
package br.com.cynorel.comparerealties.source;

import br.com.cynorel.realty.Realty;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

public class CompareToRealty implements Function<CompareList, List<Realty>> {

    @Override
    public List<Realty> apply(CompareList compareList) {

        List<Realty> listToReturn = new ArrayList<>();

        // The id list bounds the loop without a null check, so a CompareList whose id list is null
        // throws NullPointerException here, and an empty id list yields an empty result. Any other
        // non-null list shorter than id throws IndexOutOfBoundsException once i passes its end;
        // for example, 3 ids with 2 prices fails at i = 2.
        for(int i =0;  i<compareList.getId().size();i++){
            // Each ternary turns a missing list into a null argument instead of a crash, but a
            // null element inside a present list is passed through as is. Arguments follow
            // CompareList field order, except suites, which comes last after year.
            Realty realty = new Realty(compareList.getArea() != null ? compareList.getArea().get(i) : null,
                    compareList.getAreaLand() != null ? compareList.getAreaLand().get(i) : null,
                    compareList.getAreaTotal() != null ? compareList.getAreaTotal().get(i) : null,
                    compareList.getBedrooms() != null ? compareList.getBedrooms().get(i) : null,
                    compareList.getCategoryName() != null ? compareList.getCategoryName().get(i) : null,
                    compareList.getCity() != null ? compareList.getCity().get(i) : null,
                    compareList.getFeatures() != null ? compareList.getFeatures().get(i) : null,
                    compareList.getFloor() != null ? compareList.getFloor().get(i) : null,
                    compareList.getFloors() != null ? compareList.getFloors().get(i) : null,
                    compareList.getId() != null ? compareList.getId().get(i) : null,
                    compareList.getNeighborhood() != null ? compareList.getNeighborhood().get(i) : null,
                    compareList.getPerFloor() != null ? compareList.getPerFloor().get(i) : null,
                    compareList.getPrice() != null ? compareList.getPrice().get(i) : null,
                    compareList.getPriceCondominium() != null ? compareList.getPriceCondominium().get(i) : null,
                    compareList.getPriceMeter() != null ? compareList.getPriceMeter().get(i) : null,
                    compareList.getPriceTax() != null ? compareList.getPriceTax().get(i) : null,
                    compareList.getReference() != null ? compareList.getReference().get(i) : null,
                    compareList.getRooms() != null ? compareList.getRooms().get(i) : null,
                    compareList.getSchedule() != null ? compareList.getSchedule().get(i) : null,
                    compareList.getStatusName() != null ? compareList.getStatusName().get(i) : null,
                    compareList.getThumbUrl() != null ? compareList.getThumbUrl().get(i) : null,
                    compareList.getTitle() != null ? compareList.getTitle().get(i) : null,
                    compareList.getToilets() != null ? compareList.getToilets().get(i) : null,
                    compareList.getTowers() != null ? compareList.getTowers().get(i) : null,
                    compareList.getVacancies() != null ? compareList.getVacancies().get(i) : null,
                    compareList.getYear() != null ? compareList.getYear().get(i) : null,
                    compareList.getSuites() != null ? compareList.getSuites().get(i) : null);

            listToReturn.add(realty);
        }


        // Returns a new mutable ArrayList on each call and leaves the input unchanged.
        return listToReturn;
    }
}
