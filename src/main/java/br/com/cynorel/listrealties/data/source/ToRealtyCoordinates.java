/*
 * Extracts one coordinate from a Realty as a Guava Function. The flag fixed at construction
 * selects getAnyLatitude when true and getAnyLongitude when false, so an instance always yields
 * the same axis.
 */
package br.com.cynorel.listrealties.data.source;

import br.com.cynorel.realty.Realty;

import com.google.common.base.Function;

public class ToRealtyCoordinates implements Function<Realty, Double> {

    private boolean isLatitude;

    public ToRealtyCoordinates(boolean isLatitude) {
        this.isLatitude = isLatitude;
    }

    @Override
    public Double apply(Realty realty) {
        return isLatitude ? realty.getAnyLatitude() : realty.getAnyLongitude();

    }
}
