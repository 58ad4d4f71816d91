/*
 * Converts between lists of LatLng points and encoded polyline text. Coordinates are scaled by 1e5
 * to integers, and each point is stored as its difference from the previous one. Each difference
 * is written as 5-bit chunks offset into printable characters, and decodePolyline reverses what
 * encodePolygon and its encode helper produce.
 */
package br.com.cynorel.utils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class GeometryUtils {
	public static ArrayList<LatLng> decodePolyline(String encodedPoints) {
		ArrayList<LatLng> list = new ArrayList<LatLng>();

		int index = 0;
		int len = encodedPoints.length();
		int lat = 0, lng = 0;
		while (index < len) {
			int bit;
			int shift = 0;
			int result = 1;
			do {
				// The extra -1 and the starting value 1 cancel the continuation bit: a chunk value
				// v gives v+31 when more chunks follow and v-1 when it is the last, and the added
				// 31s, the 1 and the -1 sum to zero.
				bit = encodedPoints.charAt(index++) - 63 - 1;
				result += bit << shift;
				shift += 5;
			} while (bit >= 0x1f);
			// An odd result means a negative value, so '@' decodes to result 1 and thus -1; values
			// accumulate because each one is a delta. A string that ends mid-value makes charAt
			// throw.
			lat += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

			shift = 0;
			result = 1;
			do {
				bit = encodedPoints.charAt(index++) - 63 - 1;
				result += bit << shift;
				shift += 5;
			} while (bit >= 0x1f);
			lng += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

			list.add(new LatLng((double) lat * 1e-5, (double) lng * 1e-5));
		}
		return list;
	}
	
	public static String encodePolygon(List<LatLng> positions) {
		StringBuffer record = new StringBuffer();
		long lastLat = 0;
		long lastLng = 0;

		for (LatLng position : positions) {
			// Rounding to five decimal places is the format's precision; the first point is
			// encoded as its difference from zero.
			long lat = Math.round(position.latitude * 1e5);
			long lng = Math.round(position.longitude * 1e5);

			long dLat = lat - lastLat;
			long dLng = lng - lastLng;

			encode(dLat, record);
			encode(dLng, record);

			lastLat = lat;
			lastLng = lng;
		}
		
		return record.toString();
	}
	
	private static void encode(long v, StringBuffer result) {
		// Folds the sign into the low bit: -1 becomes 1 and 1 becomes 2, so odd values mark
		// negatives.
		v = v < 0 ? ~(v << 1) : v << 1;
		while (v >= 0x20) {
			result.append(Character.toChars((int) ((0x20 | (v & 0x1f)) + 63)));
			v >>= 5;
		}
		result.append(Character.toChars((int) (v + 63)));
	}
}
