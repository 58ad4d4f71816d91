/*
 * Stands in for the app's web service (stubs/ws): the data it serves, read from data.json, and the
 * state it keeps in memory (what the app sends), plus the small helpers the handlers share.
 */
package ws;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class Store {

    private final JsonObject data;
    private final Map<String, JsonArray> received = new HashMap<>();

    /**
     * Picture and logo paths in the data start with "img/"; they are made absolute on this
     * service, which answers them with 404.
     */
    Store(String url) throws IOException {
        InputStream in = WebService.class.getResourceAsStream("data.json");
        if (in == null) {
            throw new IOException("data.json is not on the class path beside ws.WebService");
        }
        String text = new String(readAll(in), StandardCharsets.UTF_8).replace("\"img/", "\"" + url + "img/");
        // JsonParser reads leniently, so the comment at the top of the file is allowed.
        data = new JsonParser().parse(text).getAsJsonObject();
    }

    //region Data

    JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    JsonObject object(String name) {
        return data.getAsJsonObject(name);
    }

    /**
     * @return The first element of the list whose field, read as text, equals the value.
     */
    JsonObject find(String list, String field, Object value) {
        for (JsonElement element : list(list)) {
            JsonObject item = element.getAsJsonObject();
            if (value != null && String.valueOf(value).equals(str(item, field))) {
                return item;
            }
        }
        return null;
    }

    JsonObject company(int id) {
        return find("companies", "company_id", id);
    }

    JsonObject realty(Object id) {
        return find("realties", "id", id);
    }

    /**
     * A company as configAppServlet and the companies search answer it.
     */
    JsonObject companyOut(JsonObject company) {
        JsonObject out = company.deepCopy();
        out.remove("disabled");
        return out;
    }

    /**
     * A realty as the app's Realty model reads it: its company, both coordinate pairs, the joined
     * picture and video strings, the thumbnail, the price per m² and the sale or rent price.
     */
    JsonObject realtyOut(JsonObject realty) {
        JsonObject out = realty.deepCopy();
        JsonObject company = company(num(realty, "companyId").intValue());
        JsonObject brief = new JsonObject();
        for (String field : new String[]{"id", "company_id", "name", "app_name", "logo", "creci", "exactLocation", "contact_phone"}) {
            if (company.has(field)) {
                brief.add(field, company.get(field));
            }
        }
        out.add("company", brief);
        out.add("latitude", realty.get("lat"));
        out.add("longitude", realty.get("lng"));
        if (realty.has("pictures")) {
            out.addProperty("picturesString", join(realty.getAsJsonArray("pictures")));
            out.add("thumbUrl", realty.getAsJsonArray("pictures").get(0));
        }
        if (realty.has("videos")) {
            out.addProperty("videosString", join(realty.getAsJsonArray("videos")));
        }
        Double area = num(realty, "area");
        double price = num(realty, "price");
        if (area != null && area > 0) {
            out.addProperty("priceMeter", Math.round(price / area * 100) / 100.0);
        }
        int entity = num(realty, "entity").intValue();
        out.addProperty(entity == 3 || entity == 5 ? "priceRent" : "priceSale", price);
        return out;
    }

    //endregion

    //region What the app sent

    JsonArray received(String kind) {
        JsonArray list = received.get(kind);
        if (list == null) {
            list = new JsonArray();
            received.put(kind, list);
        }
        return list;
    }

    //endregion

    //region Helpers

    static String str(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static Double num(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsDouble();
    }

    static boolean bool(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    /**
     * Lower case without accents, for matching what a person types.
     */
    static String norm(String text) {
        return text == null ? "" : Normalizer.normalize(text, Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    /**
     * Great-circle distance in metres.
     */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double distance(JsonObject item, double lat, double lng) {
        return distance(num(item, "lat"), num(item, "lng"), lat, lng);
    }

    /**
     * Brazilian number format, as the app parses it back: 1234567.8 gives "1.234.567,80".
     */
    static String money(double value) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ROOT);
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        return new DecimalFormat("#,##0.00", symbols).format(value);
    }

    /**
     * Orders by one field, numbers as numbers and the rest as text; items without it come last.
     */
    static Comparator<JsonObject> by(final String field, final boolean descending) {
        return new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                JsonElement x = a.get(field);
                JsonElement y = b.get(field);
                boolean noX = x == null || x.isJsonNull();
                boolean noY = y == null || y.isJsonNull();
                if (noX || noY) {
                    return noX == noY ? 0 : noX ? 1 : -1;
                }
                int order = x.getAsJsonPrimitive().isNumber()
                        ? Double.compare(x.getAsDouble(), y.getAsDouble())
                        : x.getAsString().compareTo(y.getAsString());
                return descending ? -order : order;
            }
        };
    }

    static Comparator<JsonObject> byDistance(final double lat, final double lng) {
        return new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(distance(a, lat, lng), distance(b, lat, lng));
            }
        };
    }

    private static String join(JsonArray items) {
        StringBuilder text = new StringBuilder();
        for (JsonElement item : items) {
            text.append(text.length() > 0 ? ";" : "").append(item.getAsString());
        }
        return text.toString();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    //endregion
}
