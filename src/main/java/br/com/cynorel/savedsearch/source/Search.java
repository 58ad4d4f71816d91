/*
 * Holds one saved search: an id, a title and an entity code, the north-east and south-west corners
 * of its map area, an optional polygon, and filter bounds. Nullable wrapper types mark criteria
 * the search leaves unset, and ToRealtyFilter either turns these into defaults or passes them on
 * as null.
 */
package br.com.cynorel.savedsearch.source;

import com.google.common.base.Objects;

import java.io.Serializable;

public class Search implements Serializable{
  private int id;
  private String title;
  private int entity;
  private double latitudeNe;
  private double longitudeNe;
  private double latitudeSw;
  private double longitudeSw;
  private String polygon;
  private Integer category;
  private Integer status;
  private Boolean condominium;
  private Long priceMin;
  private Long priceMax;
  private Integer areaMin;
  private Integer areaMax;
  private Integer bedroomsMin;
  private Integer bedroomsMax;
  private Integer vacanciesMin;
  private Integer vacanciesMax;
  private String sort;

  public int getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public int getEntity() {
    return entity;
  }

  public double getLatitudeNe() {return latitudeNe; }

  public double getLongitudeNe() {return longitudeNe; }

  public double getLatitudeSw() {return latitudeSw; }

  public double getLongitudeSw() {return longitudeSw; }

  public String getPolygon() { return polygon; }

  public Integer getCategory() {
    return category;
  }

  public Integer getStatus() { return status; }

  public Boolean getCondominium() { return condominium; }

  public Long getPriceMin() {
    return priceMin;
  }

  public Long getPriceMax() {
    return priceMax;
  }

  public Integer getAreaMin() {
    return areaMin;
  }

  public Integer getAreaMax() {
    return areaMax;
  }

  public Integer getBedroomsMin() {
    return bedroomsMin;
  }

  public Integer getBedroomsMax() {
    return bedroomsMax;
  }

  public Integer getVacanciesMin() { return vacanciesMin; }

  public Integer getVacanciesMax() { return vacanciesMax; }

  public String getSort() { return sort; }

  /**
   * Hashing and equality use only id and title, so two searches with id 7 and title "Centro" are
   * equal even when their prices or areas differ. Keep both methods on the same fields.
   */
  @Override
  public int hashCode(){
    return Objects.hashCode(id, title);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass rather than using instanceof keeps a subclass instance unequal to a plain
    // Search with the same id and title.
    if (o == null || getClass() != o.getClass()) return false;
    final Search search = (Search) o;
    return Objects.equal(this.id, search.getId()) &&
            Objects.equal(this.title, search.getTitle());
  }
}
