/*
 * Guava Function that builds a new Realty and copies each property listed below from the input,
 * one setter per getter. The Company is rebuilt with only its logo URL, id and companyId. A
 * missing company becomes a Company with a null logo and zero ids rather than null, so callers of
 * the copy always get a non-null company. Values such as pictures or videos are handed to the
 * setters exactly as the getters return them.
 */
package br.com.cynorel.realty;

import com.google.common.base.Function;

public class RealmRealtyToRealty implements Function<Realty, Realty> {

    /**
     * The input is not null-checked: a null realty throws NullPointerException on the first getter
     * call.
     */
    @Override
    public Realty apply(Realty realty) {
        // Every field that should survive the conversion must appear in this list. A property
        // added to Realty but not copied here keeps whatever a fresh Realty holds.
        Realty realtyRealm = new Realty();
        realtyRealm.setAddress(realty.getAddress());
        realtyRealm.setArea(realty.getArea());
        realtyRealm.setAreaLand(realty.getAreaLand());
        realtyRealm.setBedrooms(realty.getBedrooms());
        realtyRealm.setCategory(realty.getCategory());
        realtyRealm.setCity(realty.getCity());
        realtyRealm.setContactOnlineUrl(realty.getContactOnlineUrl());
        realtyRealm.setContactPhone(realty.getContactPhone());
        realtyRealm.setData(realty.getData());
        realtyRealm.setDescription(realty.getDescription());
        realtyRealm.setEntity(realty.getEntity());
        realtyRealm.setFloors(realty.getFloors());
        realtyRealm.setId(realty.getId());
        realtyRealm.setLat(realty.getLat());
        realtyRealm.setLatitude(realty.getLatitude());
        realtyRealm.setLng(realty.getLng());
        realtyRealm.setLongitude(realty.getLongitude());
        realtyRealm.setNeighborhood(realty.getNeighborhood());
        realtyRealm.setPerFloor(realty.getPerFloor());
        realtyRealm.setPictures(realty.getPictures());
        realtyRealm.setPicturesString(realty.getPicturesString());
        realtyRealm.setPrice(realty.getPrice());
        realtyRealm.setPriceMeter(realty.getPriceMeter());
        realtyRealm.setRecordUrl(realty.getRecordUrl());
        realtyRealm.setReference(realty.getReference());
        realtyRealm.setRooms(realty.getRooms());
        realtyRealm.setState(realty.getState());
        realtyRealm.setSuites(realty.getSuites());
        realtyRealm.setThumbUrl(realty.getThumbUrl());
        realtyRealm.setTitle(realty.getTitle());
        realtyRealm.setToilets(realty.getToilets());
        realtyRealm.setTourVirtualUrl(realty.getTourVirtualUrl());
        realtyRealm.setVacancies(realty.getVacancies());
        realtyRealm.setVideos(realty.getVideos());
        realtyRealm.setVideosString(realty.getVideosString());
        realtyRealm.setCategoryName(realty.getCategoryName());
        realtyRealm.setPicturesPlan(realty.getPicturesPlan());
        realtyRealm.setSchedule(realty.getSchedule());
        realtyRealm.setStatusName(realty.getStatusName());
        realtyRealm.setStatus(realty.getStatus());
        realtyRealm.setTowers(realty.getTowers());
        realtyRealm.setUnits(realty.getUnits());
        realtyRealm.setGoalName(realty.getGoalName());
        realtyRealm.setAddressNumber(realty.getAddressNumber());
        realtyRealm.setAddressCompl(realty.getAddressCompl());
        realtyRealm.setAreaTotal(realty.getAreaTotal());
        realtyRealm.setFloor(realty.getFloor());
        realtyRealm.setPriceCondominium(realty.getPriceCondominium());
        realtyRealm.setPriceTax(realty.getPriceTax());
        realtyRealm.setYear(realty.getYear());
        realtyRealm.setPriceRent(realty.getPriceRent());
        realtyRealm.setPriceSeason(realty.getPriceSeason());
        realtyRealm.setUnitSeason(realty.getUnitSeason());
        realtyRealm.setHostSeason(realty.getHostSeason());
        realtyRealm.setRating(realty.getRating());
        realtyRealm.setVisitDate(realty.getVisitDate());
        realtyRealm.setObservation(realty.getObservation());
        // The visit-tracking fields, including the boolean flags read through is-getters, are
        // copied too, so visit state carries over into the copy.
        realtyRealm.setVisited(realty.isVisited());
        realtyRealm.setVisitMillis(realty.getVisitMillis());
        realtyRealm.setNotified(realty.isNotified());

        // Only these three Company fields are set. Any other Company field, such as the creci read
        // by ToRealtyDisplay, keeps the value a new Company starts with.
        Company company = new Company();
        company.setLogoUrl(realty.getCompany() != null ? realty.getCompany().getLogoUrl() : null);
        // Without a source company the ids fall back to 0 instead of null.
        company.setId(realty.getCompany() != null ? realty.getCompany().getId() : 0L);
        company.setCompanyId(realty.getCompany() != null ? realty.getCompany().getCompanyId() : 0);

        realtyRealm.setCompany(company);

        return realtyRealm;

    }
}
