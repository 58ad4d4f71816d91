/*
 * Location lookup, phone-number URI building and a name-resolution check. The map overload of
 * getUserPhysicalLocation tries the map's own location first. It then falls back to the context
 * overload, which asks the GPS provider and then the network provider for their last known fix.
 */
package br.com.cynorel.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import com.google.android.gms.maps.GoogleMap;

import java.net.InetAddress;

public class AppUtils {
	
	public static 
	Location getUserPhysicalLocation(Context context) {
		LocationManager manager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        // Only cached fixes are read and no new fix is requested; the result is null when neither
        // provider has one.
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        
        if(location == null)
        	location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        
        return location;
	}
	
	public static Location getUserPhysicalLocation(Context context, GoogleMap map) {
		Location location = map.getMyLocation();
		
		if(location == null) {
			location = getUserPhysicalLocation(context);
		}
		
		return location;
	}
	
	public static Uri toPhoneUri(String phone) {
		// Example: "(11) 5555-1234" has 14 characters and keeps the digits 1155551234, so it
		// becomes tel:01155551234.
		String uri = phone.replaceAll("\\D+","");
		
		if(phone.length() >= 10) {
			uri = "0" + uri;
		}
		
		uri = "tel:" + uri;
      
		return Uri.parse(uri);
	}
	
	public static boolean isInternetAvailable() {
		// Any exception from the lookup, including one caused by a missing network, yields false.
		try {
		    InetAddress address = InetAddress.getByName("google.com");
		    return !address.equals("");
		} catch (Exception e) {  
		    return false;
		}
	}
}
