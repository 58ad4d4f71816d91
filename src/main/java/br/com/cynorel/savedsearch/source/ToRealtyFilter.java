/*
 * Converts a saved Search into a RealtyFilter by copying each criterion and filling in absent
 * bedroom and vacancy bounds with open defaults.
 */
package br.com.cynorel.savedsearch.source;

import br.com.cynorel.listrealties.data.RealtyFilter;
import br.com.cynorel.listrealties.data.source.RealtyType;
import br.com.cynorel.realty.Entity;

import com.google.common.base.Function;

public class ToRealtyFilter implements Function<Search, RealtyFilter>{
  @Override
  public RealtyFilter apply(Search search) {
    RealtyFilter realtyFilter = new RealtyFilter();
    // The single entity code sets both the filter's realty type and its entity.
    realtyFilter.setRealtyType(RealtyType.getType(search.getEntity()));
    realtyFilter.setRealtyEntity(Entity.getEntity(search.getEntity()));

    // Category, prices, areas, polygon and status are passed through as they are, nulls included.
    realtyFilter.setRealtyCategories(search.getCategory());

    realtyFilter.setOrder(search.getSort());
    realtyFilter.setAreaMax(search.getAreaMax());
    realtyFilter.setAreaMin(search.getAreaMin());
    // A bound the search lacks is "none", as the list's own filter gives it: 0 for a minimum,
    // Integer.MAX_VALUE for a maximum of bedrooms and vacancies.
    realtyFilter.setBedroomsMax(search.getBedroomsMax() != null ? search.getBedroomsMax() : Integer.MAX_VALUE);
    realtyFilter.setBedroomsMin(search.getBedroomsMin() != null ? search.getBedroomsMin() : 0);
    // Condominium becomes a three-state number: null stays null, true gives 1 and false gives 0.
    realtyFilter.setCondominium(search.getCondominium() == null? null : search.getCondominium()? 1 : 0);
    realtyFilter.setPriceMax(search.getPriceMax());
    realtyFilter.setPriceMin(search.getPriceMin());
    realtyFilter.setPolygon(search.getPolygon());
    realtyFilter.setStatus(search.getStatus());
    // Vacancies follow the same rule, so a vacanciesMin of 2 with no maximum gives the range 2 to
    // Integer.MAX_VALUE.
    realtyFilter.setVacanciesMax(search.getVacanciesMax() != null ? search.getVacanciesMax() : Integer.MAX_VALUE);
    realtyFilter.setVacanciesMin(search.getVacanciesMin() != null ? search.getVacanciesMin() : 0);

    return realtyFilter;
  }
}
