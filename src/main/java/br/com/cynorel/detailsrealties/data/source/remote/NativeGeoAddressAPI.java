/*
 * Looks up addresses with the platform Geocoder on the context it is given and returns at most
 * maxResults, which is 10. Any IOException from the Geocoder is rethrown wrapped in
 * WebServiceException.
 */
package br.com.cynorel.detailsrealties.data.source.remote;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import br.com.cynorel.content.http.WebServiceException;
import br.com.cynorel.content.service.Service;

import java.io.IOException;
import java.util.List;

class NativeGeoAddressAPI implements Service<List<Address>> {

    private String query;
    private int maxResults;
    private double latitude;
    private double longitude;

    public NativeGeoAddressAPI(String query) {
        this.query = query;
        this.maxResults = 10;
    }

    @Override
    public List<Address> execute(Context context) throws WebServiceException {
        try {
            Geocoder geocoder = new Geocoder(context);
            // TextUtils.isEmpty treats both null and an empty string as empty, and either case
            // falls through to a lookup by latitude and longitude instead of by name.
            if (!TextUtils.isEmpty(query)) {
                return geocoder.getFromLocationName(query, maxResults);
            } else {
                return geocoder.getFromLocation(latitude, longitude, maxResults);
            }
        } catch (IOException e) {
            throw new WebServiceException(e);
        }
    }
}
