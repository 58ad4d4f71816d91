/*
 * Declares the data operations the listing screens rely on: realty pages for a map region, heat
 * maps, suggestions, address lookup, single realties, saved searches, companies and contract
 * pages. Results are not returned as values. Each call reports through one of three callback
 * interfaces, which carry separate methods for success, for empty or missed results, and for
 * errors.
 */
package br.com.cynorel.listrealties.data.source;

import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import br.com.cynorel.listrealties.companies.Companies;
import br.com.cynorel.listrealties.data.Contract;
import br.com.cynorel.listrealties.data.HeatMapResponse;
import br.com.cynorel.listrealties.data.RealtyFilter;
import br.com.cynorel.listrealties.data.References;
import br.com.cynorel.realty.Company;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.shared.GeoAddress;
import br.com.cynorel.shared.Suggestions;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public interface ListRealtiesDataSource {

  /**
   * authToken may be null. visibleRegion and filters are required.
   */
  void listRealties(@Nullable String authToken, int page, int startItem, @NonNull LatLngBounds visibleRegion,
      @NonNull RealtyFilter filters, ListRealtiesCallback callback);

  /**
   * zoom and filters are required along with the region; ListRealtiesCallback carries
   * onSuccessHeatMap, which takes both a filter and a HeatMapResponse.
   */
  void listHeatMap(@NonNull Integer zoom, @NonNull RealtyFilter filters, @NonNull LatLngBounds visibleRegion,
      ListRealtiesCallback callback);

  /**
   * Overload that takes only a filter, with no token, page, start item or region.
   */
  void listRealties(RealtyFilter filter, ListRealtiesCallback callback);

  void listSuggestion(@NonNull Entity entity, @NonNull String query, Location location, ListRealtiesCallback callback);

  void listReferencesSuggestion(@NonNull String query, ListRealtiesCallback callback);

  /**
   * The address is identified by a Long, not by text.
   */
  void searchAddress(@NonNull Long address, ListRealtiesCallback callback);

  /**
   * type is an int code; RealtyType.getType(int) maps 1 through 5 onto RELEASE through
   * RENT_SEASSON.
   */
  void loadRealty(int type, long id, ListRealtiesCallback callback);

  /**
   * In this signature the callback comes before entity, unlike the other methods, where the
   * callback is last.
   */
  void saveSearch(LatLngBounds visibleRegion, RealtyFilter filters, String name, boolean alert,
      ListRealtiesCallback callback, Entity entity);

  void loadCompanies(String query, ListCompaniesCallback callback);

  void loadCompany(int companyID, ListCompaniesCallback callback);

  void loadContractPage(Integer contractId, ContractPageCallback callback);

  /**
   * Shared by most calls, so any implementer must supply every one of these methods, even for a
   * call that uses only a few.
   */
  interface ListRealtiesCallback {

    void onErrorRealties();
    void onMissedRealty();
    void onFoundReference(Realty realty);
    void onEmptyRealties();
    void onListReferenceSuggestion(References references);
    void onListSuggestion(Suggestions suggestions);
    void onMissedSuggestion();
    void onMissedReferencesSuggestion();
    void onFoundAddress(GeoAddress addresses);
    void onMissedAddress();

    /**
     * Two success overloads. The second also carries the RealtyType the result belongs to, the page
     * size and the last item.
     */
    void onSuccess(int total, int favoritesPerRequest, List<Realty> favorites);
    void onSuccess(RealtyType realtyType, int total, int realtiesPerRequest, int lastItem, List<Realty> realties);
    void onSuccessHeatMap(RealtyFilter filter, HeatMapResponse heatMap);
    void onSearchSaved(boolean saved);
  }

  /**
   * onErrorLoadCompany receives an int status code; the other failure methods carry no detail.
   */
  interface ListCompaniesCallback {
    void onSuccessList(Companies companies);
    void onErrorList();
    void onSuccessLoadCompany(Company company);
    void onErrorLoadCompany(int statusCode);
    void onCommunnicationFailure();
  }

  /**
   * One success method that carries the Contract, and one error method with no detail.
   */
  interface ContractPageCallback {
    void onSuccessPage(Contract contract);
    void onErrorPage();
  }
}
