/*
 * Turns listing data into display strings, mostly through string resources, for addresses, areas,
 * prices, room counts and map pin labels. Most formatters return null when the value is missing,
 * empty or not positive, so callers can hide the matching view. formatPrice and formatPriceToPin
 * return a fallback text instead.
 */
package br.com.cynorel.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import br.com.cynorel.lib.R;
import br.com.cynorel.realty.Realty;

public class FormatUtils {
	public static String contact(String ln, String... contacts) {
        // Joins the non-null entries with ln between them; for example ("\n", "a", null, "b")
        // gives "a\nb", and all-null or no entries give null.
        String text = null;
        for(String s : contacts) {
            if(s != null) {
                if(text == null) {
                    text = s;
                }
                else {
                    text = text.concat(ln).concat(s);
                }
            }
        }
        return text;
    }
	
	public static String formatAddress(Context c, Realty realty) {
		String address = "";
		
		if(!TextUtils.isEmpty(realty.getAddress()))
			address += realty.getAddress();
		
		// The complement and number are appended only after a street, so a realty without a street
		// yields null even when those fields are set; for example street "Main St" with number
		// "10" gives "Main St, 10".
		if(!TextUtils.isEmpty(realty.getAddressCompl()) && !TextUtils.isEmpty(address))
			address += ", " + realty.getAddressCompl();
		
		if(!TextUtils.isEmpty(realty.getAddressNumber()) && !TextUtils.isEmpty(address))
			address += ", " + realty.getAddressNumber();
		
		return TextUtils.isEmpty(address) ? null : address;
	}
	
	public static String formatArea(Context context, double area) {
        if (area > 0 ) {
            return context.getString(R.string.format_area, area);
        } else {
            return null;
        }
    }
	
	public static String formatArea(Context context, String area) {
		try {
			// A numeric string goes through the double overload, so "0" gives null; any other
			// text, including null, which makes parseDouble throw, lands in the catch.
			return formatArea(context, Double.parseDouble(area));
		} catch(Exception e) {
			if(area != null && area.contains("m\u00B2"))
				return area;
			
			// Text that already holds the m² unit is kept as is; for example "120 approx" becomes
			// "120 approx m²".
			return area != null ? area + " m\u00B2" : null;
		}
	}
	
	public static String formatCreci(Context context, @Nullable String creci) {
		// The prefix test ignores case, so "creci 1234" is returned unchanged and "1234" becomes
		// "CRECI 1234".
		if(creci != null && creci.toUpperCase().contains("CRECI")) {
			return creci;
		}
		return creci != null ? "CRECI " + creci : null;
	}
	
	public static String formatBedroom(Context context, String bedrooms) {
        if (TextUtils.isEmpty(bedrooms) || context == null) return null;
		// Only exactly "1" takes the singular resource; "01" or "1.0" use the plural.
		if (bedrooms.equals("1")) {
			return context.getString(R.string.format_bedroom, bedrooms);
		}
		
        return context.getString(R.string.format_bedrooms, bedrooms);
    }

    public static String formatGuests(Context context, Integer guests) {
        if (guests != null) {
            return String.valueOf(guests);
        }
        return null;
    }
	
    public static String formatPrice(Context context, double price) {
    	// A null context yields an empty string rather than null, unlike the other price
    	// formatters.
    	if(context == null) return "";
    	
        if (price > 0) {
            return context.getString(R.string.format_price, price);
        } else {
              // Zero and negative prices show the value-under-consulting text instead of a number.
              return context.getString(R.string.Value_under_consulting);
        }
    }
    
    
    public static String formatPriceNull(Context context, double price) {
        if (price > 0) {
            return context.getString(R.string.format_price, price);
        } else {
              return null;
        }
    }

	public static String formatPriceNull(Context context, @Nullable String price) {
		if(price != null && price.length() > 0) {
			return context.getString(R.string.format_price_string, price);
		}
		return null;
	}
	
	public static String formatPriceMeter(Context context, Double price) {
		if(price != null && price > 0) {
			return context.getString(R.string.format_price_meter, price);
		}
		return null;
	}

	public static String formatPriceMeter(Context context, String price) {
		if(price != null && price.length() > 0) {
			return context.getString(R.string.format_price_meter_string, price);
		}
		return null;
	}
    
	public static String formatVacancy(Context context, String vacancy) {
		if(context == null) return null;
        if (TextUtils.isEmpty(vacancy)) return null;
		if (vacancy.equals("1")) {
			return context.getString(R.string.format_vacancy, vacancy);
		}
        return context.getString(R.string.format_vacancies, vacancy);
    }
	
	public static String formatPriceToPin(Context context, Double price) {
		// Pins get a short label: 850 uses the plain format, 2500 goes as 2.5 to the K format,
		// 250000 as 250 to the K2 format, 3000000 as 3 to the M format and 15000000 as 15 to the
		// M2 format; negative values take the plain branch.
		if(price == null || price == 0) {
			return context.getString(R.string.format_price_mark_no);
		}
		else if(price < 1000) {
			return context.getString(R.string.format_price_mark, price);
		}
		else if(price < 10000 ) {
			return context.getString(R.string.format_price_mark_K, price / (double)1000);
		}
		else if(price < 1000000) {
			return context.getString(R.string.format_price_mark_K2, price / (double)1000);
		}
		else if(price < 10000000) {
			return context.getString(R.string.format_price_mark_M, price / (double)1000000);
		}
		else {
			return context.getString(R.string.format_price_mark_M2, price / (double)1000000);
		}
	}
	
	public static String formatDistanceToPin(Context context, Float distance){
		// Distances under 1000 are passed as they are and larger ones are divided by 1000, so 2500
		// becomes 2.5 in the K format; NaN fails every comparison and reaches the final null.
		if(distance == null || distance == 0){
			return null;
		}
		else if(distance < 1000){
			return context.getString(R.string.format_distance_mark, distance );
		}
		else if(distance >= 1000){
			return context.getString(R.string.format_distance_mark_K, distance / (float)1000);
		}
		
		return null;
	}
    
    public static String formatNeighborhood(Context c, Realty realty) {	
	        String neigh = "";
	        
	        // The neighborhood, city and state that are present are joined by " - ", so a missing
	        // neighborhood gives "City - ST" with no leading separator.
	        if(!TextUtils.isEmpty(realty.getNeighborhood()))
	            neigh += realty.getNeighborhood();
	        
	        if(!TextUtils.isEmpty(realty.getCity())) {
	        	if(!TextUtils.isEmpty(neigh))
	        		neigh += " - ";
	        	
	            neigh += realty.getCity();
	        }
	            
	        if(!TextUtils.isEmpty(realty.getState())) {
	        	if(!TextUtils.isEmpty(neigh))
	        		neigh += " - ";
	        
	        	neigh += realty.getState();
	        }
	        
	        return TextUtils.isEmpty(neigh) ? null : neigh;
	    }
}
