/*
 * Stands in for the app's web service (stubs/ws): companies and their configuration, address and
 * reference suggestions, and the realties: listing by bounds or drawn polygon with the filters,
 * order and paging the app sends, heat map, one realty, similar, statistics, compare, highlights,
 * contracts and the price suggestion.
 */
package ws;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ws.WebService.Reply;
import ws.WebService.Request;

import static ws.Store.bool;
import static ws.Store.by;
import static ws.Store.distance;
import static ws.Store.money;
import static ws.Store.norm;
import static ws.Store.num;
import static ws.Store.str;

final class Listings {

    private static final int PAGE_SIZE = 40;
    private static final int MAX_SUGGESTIONS = 10;
    /**
     * The fields that the compare table lists, one column per realty.
     */
    private static final String[] COMPARED = {"area", "areaLand", "areaTotal", "bedrooms", "categoryName", "city",
            "features", "floor", "floors", "id", "neighborhood", "perFloor", "price", "priceCondominium", "priceMeter",
            "priceTax", "reference", "rooms", "schedule", "statusName", "suites", "thumbUrl", "title", "toilets",
            "towers", "vacancies", "year"};

    private final Store store;

    Listings(Store store) {
        this.store = store;
    }

    //region Companies

    /**
     * rest/configAppServlet?companyId&version: the company's configuration; 404 unknown, 403 removed.
     */
    Reply company(Request q) {
        Integer id = q.integer("companyId");
        JsonObject company = id == null ? null : store.company(id);
        if (company == null) {
            return Reply.error(404, "company not found");
        }
        if (bool(company, "disabled")) {
            return Reply.error(403, "company removed");
        }
        return Reply.json(store.companyOut(company));
    }

    /**
     * rest/realStateAppServlet?name: the real-estate companies whose name holds the text (a link's
     * slug with '-' for spaces matches too); all of them without a name.
     */
    Reply companies(Request q) {
        String name = norm(q.get("name")).replace('-', ' ');
        JsonArray found = new JsonArray();
        for (JsonElement element : store.list("companies")) {
            JsonObject company = element.getAsJsonObject();
            if (num(company, "company_id") > 0 && !bool(company, "disabled")
                    && norm(str(company, "app_name")).contains(name)) {
                found.add(store.companyOut(company));
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("count", found.size());
        body.add("data", found);
        return Reply.json(body);
    }

    /**
     * rest/contract?id: the title and HTML of a contract (1 terms of use, 3 privacy policy).
     */
    Reply contract(Request q) {
        JsonObject contract = store.find("contracts", "id", q.integer("id"));
        if (contract == null) {
            return Reply.error(404, "contract not found");
        }
        JsonObject body = new JsonObject();
        body.add("title", contract.get("title"));
        body.add("content", contract.get("content"));
        return Reply.json(body);
    }

    //endregion

    //region Addresses and suggestions

    /**
     * v2/suggest?companyId&entity&q&latitude&longitude: cities and neighbourhoods whose name holds
     * the text, and the company's realties of that entity whose reference or title holds it
     * (their id is the realty's); the nearest first when a position is sent.
     */
    Reply suggest(Request q) {
        String text = norm(q.get("q"));
        List<JsonObject> cities = new ArrayList<>();
        List<JsonObject> neighbourhoods = new ArrayList<>();
        List<JsonObject> references = new ArrayList<>();
        if (!text.isEmpty()) {
            for (JsonElement element : store.list("addresses")) {
                JsonObject address = element.getAsJsonObject();
                if (norm(str(address, "title")).contains(text)) {
                    String type = str(address, "type");
                    if (type.equals("city")) {
                        cities.add(suggestion(address));
                    } else if (type.equals("neigh")) {
                        neighbourhoods.add(suggestion(address));
                    }
                }
            }
            Integer entity = q.integer("entity");
            for (JsonObject realty : realties(q.integer("companyId"))) {
                if ((entity == null || entity == 4 || entity == num(realty, "entity").intValue())
                        && (norm(str(realty, "reference")).contains(text) || norm(str(realty, "title")).contains(text))) {
                    JsonObject reference = new JsonObject();
                    reference.add("id", realty.get("id"));
                    reference.add("title", realty.get("reference"));
                    reference.addProperty("label", str(realty, "title") + " - " + str(realty, "neighborhood"));
                    reference.add("lat", realty.get("lat"));
                    reference.add("lng", realty.get("lng"));
                    references.add(reference);
                }
            }
        }
        Double lat = q.number("latitude");
        Double lng = q.number("longitude");
        JsonObject body = new JsonObject();
        body.add("city", nearest(cities, lat, lng, MAX_SUGGESTIONS));
        body.add("neigh", nearest(neighbourhoods, lat, lng, MAX_SUGGESTIONS));
        body.add("reference", nearest(references, lat, lng, MAX_SUGGESTIONS));
        return Reply.json(body);
    }

    /**
     * rest/geoAddress?id: one address with its bounds.
     */
    Reply geoAddress(Request q) {
        JsonObject address = store.find("addresses", "id", q.integer("id"));
        if (address == null) {
            return Reply.error(404, "address not found");
        }
        JsonObject geo = new JsonObject();
        geo.add("bounds", address.get("bounds"));
        String label = str(address, "label");
        geo.addProperty("formattedAddress", label.startsWith(str(address, "title")) ? label : str(address, "title") + ", " + label);
        geo.addProperty("latitude", str(address, "lat"));
        geo.addProperty("longitude", str(address, "lng"));
        return Reply.json("data", geo);
    }

    /**
     * rest/geoAddress/suggest?neighborhood&limit: points of reference in the neighbourhoods whose
     * name holds the text.
     */
    Reply references(Request q) {
        String text = norm(q.get("neighborhood"));
        Integer limit = q.integer("limit");
        JsonArray found = new JsonArray();
        for (JsonElement element : store.list("references")) {
            if (!text.isEmpty() && norm(str(element.getAsJsonObject(), "neighborhood")).contains(text)
                    && (limit == null || found.size() < limit)) {
                found.add(element.deepCopy());
            }
        }
        return Reply.json("list", found);
    }

    /**
     * rest/suggestAddress?q&lat&lng: addresses of every kind (cities, neighbourhoods, streets)
     * holding the text, the nearest first; a street's label is its whole address, which the
     * registration keeps.
     */
    Reply streetAddresses(Request q) {
        String text = norm(q.get("q"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.list("addresses")) {
            JsonObject address = element.getAsJsonObject();
            if (!text.isEmpty() && (norm(str(address, "title")).contains(text) || norm(str(address, "label")).contains(text))) {
                JsonObject suggestion = suggestion(address);
                if ("street".equals(str(address, "type"))) {
                    suggestion.addProperty("label", str(address, "title") + " - " + str(address, "label"));
                }
                found.add(suggestion);
            }
        }
        return Reply.json(nearest(found, q.number("lat"), q.number("lng"), MAX_SUGGESTIONS));
    }

    private static JsonObject suggestion(JsonObject address) {
        JsonObject suggestion = new JsonObject();
        for (String field : new String[]{"id", "title", "label", "lat", "lng"}) {
            suggestion.add(field, address.get(field));
        }
        return suggestion;
    }

    private static JsonArray nearest(List<JsonObject> items, Double lat, Double lng, int limit) {
        if (lat != null && lng != null) {
            Collections.sort(items, Store.byDistance(lat, lng));
        }
        JsonArray list = new JsonArray();
        for (JsonObject item : items.subList(0, Math.min(limit, items.size()))) {
            list.add(item);
        }
        return list;
    }

    //endregion

    //region Realties

    /**
     * rest/listForSale|listForRent|listRelease and /v2/...InPolygon: the company's realties of that
     * listing type (entity=5 asks for season rentals) inside the drawn polygon on the InPolygon
     * paths, else inside the bounds, that pass the filters; a page of them in the order asked,
     * with the total.
     */
    Reply list(Request q, String type, boolean inPolygon) {
        List<double[]> polygon = polygon(q.get("polygon"));
        if (inPolygon && (polygon == null || polygon.size() < 3)) {
            return Reply.error(400, "a polygon of three points or more is needed");
        }
        Integer season = q.integer("entity");
        int entity = type.equals("Release") ? 1 : type.equals("ForSale") ? 2 : season != null && season == 5 ? 5 : 3;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject realty : realties(q.integer("companyId"))) {
            if (num(realty, "entity") == entity && (inPolygon ? inside(polygon, realty) : inBounds(q, realty))
                    && passes(q, realty)) {
                found.add(realty);
            }
        }
        Collections.sort(found, order(q.get("order")));
        Integer size = q.integer("pageSize");
        size = size != null && size > 0 ? size : PAGE_SIZE;
        // The next page starts at the lastItem of the previous answer, sent back as startItem.
        Integer start = q.integer("startItem");
        Integer page = q.integer("page");
        int from = Math.min(start != null && start > 0 ? start : (page != null ? page : 0) * size, found.size());
        return realtyList(found.size(), found.subList(from, Math.min(from + size, found.size())), from);
    }

    /**
     * rest/heatMapForSale|heatMapForRent: the filtered realties in the bounds grouped in cells
     * sized by the zoom; each cell weighs its value for the option (average price, average price
     * per m², lowest or highest price, or count), scaled 1-100; v0..v100 are the values at each
     * eighth of their range for the legend.
     */
    Reply heatMap(Request q, String type) {
        int entity = type.equals("Sale") ? 2 : 3;
        String option = q.get("option") != null ? q.get("option") : "price";
        int zoom = q.integer("mapZoom") != null ? q.integer("mapZoom") : 12;
        double cell = 45 / Math.pow(2, zoom);
        Map<String, List<JsonObject>> cells = new LinkedHashMap<>();
        int count = 0;
        for (JsonObject realty : realties(q.integer("companyId"))) {
            if (num(realty, "entity") == entity && inBounds(q, realty) && passes(q, realty)) {
                String key = Math.floor(num(realty, "lat") / cell) + ":" + Math.floor(num(realty, "lng") / cell);
                if (!cells.containsKey(key)) {
                    cells.put(key, new ArrayList<JsonObject>());
                }
                cells.get(key).add(realty);
                count++;
            }
        }
        List<double[]> points = new ArrayList<>();
        for (List<JsonObject> group : cells.values()) {
            double lat = 0, lng = 0;
            for (JsonObject realty : group) {
                lat += num(realty, "lat") / group.size();
                lng += num(realty, "lng") / group.size();
            }
            Double value = cellValue(group, option);
            if (value != null) {
                points.add(new double[]{lat, lng, value});
            }
        }
        List<Double> values = new ArrayList<>();
        for (double[] point : points) {
            values.add(point[2]);
        }
        Collections.sort(values);
        JsonObject body = new JsonObject();
        body.addProperty("count", count);
        String[] legend = {"v0", "v12", "v25", "v37", "v50", "v62", "v75", "v87", "v100"};
        for (int i = 0; i < legend.length; i++) {
            body.addProperty(legend[i], values.isEmpty() ? 0 : Math.round(values.get((int) Math.round(i / 8.0 * (values.size() - 1)))));
        }
        JsonArray records = new JsonArray();
        for (double[] point : points) {
            double low = values.get(0);
            double high = values.get(values.size() - 1);
            JsonObject record = new JsonObject();
            record.addProperty("lat", point[0]);
            record.addProperty("lng", point[1]);
            record.addProperty("weight", high > low ? 1 + Math.round(99 * (point[2] - low) / (high - low)) : 100);
            records.add(record);
        }
        body.add("records", records);
        return Reply.json(body);
    }

    private static Double cellValue(List<JsonObject> group, String option) {
        double total = 0;
        int n = 0;
        Double min = null, max = null;
        for (JsonObject realty : group) {
            double price = num(realty, "price");
            Double area = num(realty, "area");
            if (option.equals("price_m2")) {
                if (area != null && area > 0) {
                    total += price / area;
                    n++;
                }
            } else {
                total += price;
                n++;
            }
            min = min == null ? price : Math.min(min, price);
            max = max == null ? price : Math.max(max, price);
        }
        switch (option) {
            case "count": return (double) group.size();
            case "price_min": return min;
            case "price_max": return max;
            default: return n == 0 ? null : total / n;
        }
    }

    /**
     * v5/getForSale|getForRent|getRelease?id: one realty of that kind (a removed one says so in
     * its "removed" flag); 404 when there is none.
     */
    Reply realty(Request q, String type) {
        JsonObject realty = store.realty(q.get("id"));
        int entity = realty == null ? 0 : num(realty, "entity").intValue();
        boolean kind = type.equals("Release") ? entity == 1 : type.equals("ForSale") ? entity == 2 : entity == 3 || entity == 5;
        if (!kind) {
            return Reply.error(404, "realty not found");
        }
        return Reply.json("data", store.realtyOut(realty));
    }

    /**
     * rest/similar?id&maxResults&radius&type&companyId: other realties of the same kind within the
     * radius (metres) of the realty, those of its category first, then the nearest.
     */
    Reply similar(Request q) {
        final JsonObject realty = store.realty(q.get("id"));
        if (realty == null) {
            return Reply.error(404, "realty not found");
        }
        String type = q.get("type") != null ? q.get("type") : "forSale";
        int entity = type.equals("release") ? 1 : type.equals("forRent") ? 3 : 2;
        double radius = q.number("radius") != null ? q.number("radius") : 25000;
        final double lat = num(realty, "lat");
        final double lng = num(realty, "lng");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject other : realties(q.integer("companyId"))) {
            if (other != realty && num(other, "entity") == entity && distance(other, lat, lng) <= radius) {
                found.add(other);
            }
        }
        final double category = num(realty, "category");
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int sameA = num(a, "category") == category ? 0 : 1;
                int sameB = num(b, "category") == category ? 0 : 1;
                return sameA != sameB ? sameA - sameB : Double.compare(distance(a, lat, lng), distance(b, lat, lng));
            }
        });
        int max = q.integer("maxResults") != null ? q.integer("maxResults") : 20;
        List<JsonObject> page = found.subList(0, Math.min(max, found.size()));
        return realtyList(page.size(), page, 0);
    }

    /**
     * rest/statistics?companyId&entity&entityId&radius: among the realties of the same kind within
     * the radius of the realty (itself included), the most expensive, the median and the cheapest
     * price and the average price per m².
     */
    Reply statistics(Request q) {
        JsonObject realty = store.realty(q.get("entityId"));
        Double radius = q.number("radius");
        if (realty == null) {
            return Reply.error(404, "realty not found");
        }
        if (radius == null || radius <= 0) {
            return Reply.error(400, "radius needed");
        }
        List<JsonObject> around = new ArrayList<>();
        double perMeter = 0;
        int measured = 0;
        for (JsonObject other : realties(null)) {
            if (num(other, "entity").equals(num(realty, "entity"))
                    && distance(other, num(realty, "lat"), num(realty, "lng")) <= radius) {
                around.add(other);
                Double area = num(other, "area");
                if (area != null && area > 0) {
                    perMeter += num(other, "price") / area;
                    measured++;
                }
            }
        }
        Collections.sort(around, by("price", true));
        JsonObject statistics = new JsonObject();
        statistics.add("expensive", priced(around.get(0)));
        statistics.add("median", priced(around.get((around.size() - 1) / 2)));
        statistics.add("cheaper", priced(around.get(around.size() - 1)));
        if (measured > 0) {
            statistics.addProperty("averageM2", money(perMeter / measured));
        }
        return Reply.json("statistics", statistics);
    }

    private static JsonObject priced(JsonObject realty) {
        JsonObject item = new JsonObject();
        item.add("id", realty.get("id"));
        item.addProperty("value", money(num(realty, "price")));
        return item;
    }

    /**
     * /v4/compare?entities&ids: the compare table of two or three realties, one list per field.
     */
    Reply compare(Request q) {
        String[] ids = q.get("ids") != null ? q.get("ids").split(",") : new String[0];
        String[] entities = q.get("entities") != null ? q.get("entities").split(",") : new String[0];
        if (ids.length < 2 || ids.length != entities.length) {
            return Reply.error(400, "two or more ids, each with its entity");
        }
        List<JsonObject> compared = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            JsonObject realty = store.realty(ids[i].trim());
            int entity = Integer.parseInt(entities[i].trim());
            if (realty == null || !(num(realty, "entity") == entity || entity == 3 && num(realty, "entity") == 5)) {
                return Reply.error(404, "realty " + ids[i] + " not found");
            }
            compared.add(store.realtyOut(realty));
        }
        JsonObject table = new JsonObject();
        for (String field : COMPARED) {
            JsonArray column = new JsonArray();
            for (JsonObject realty : compared) {
                column.add(realty.has(field) ? realty.get(field) : JsonNull.INSTANCE);
            }
            table.add(field, column);
        }
        return Reply.json("data", table);
    }

    /**
     * rest/listHighlight: the highlighted releases.
     */
    Reply highlights() {
        JsonArray list = new JsonArray();
        for (JsonObject realty : realties(null)) {
            if (bool(realty, "highlight")) {
                list.add(store.realtyOut(realty));
            }
        }
        return Reply.json("list", list);
    }

    /**
     * v2/suggestPrice?entity&category&latitude&longitude&area&bedrooms: the area times the median
     * price per m² of the realties of that kind (and category, when there are some) within 3 km,
     * or 10 km when fewer than two are that near; 404 when there are none.
     */
    Reply suggestPrice(Request q) {
        Double area = q.number("area");
        Double lat = q.number("latitude");
        Double lng = q.number("longitude");
        if (area == null || area <= 0 || lat == null || lng == null) {
            return Reply.error(400, "area and position needed");
        }
        Integer entity = q.integer("entity") != null ? q.integer("entity") : 2;
        Integer category = q.integer("category");
        List<Double> perMeter = new ArrayList<>();
        for (int pass = 0; pass < 4 && perMeter.size() < 2; pass++) {
            boolean sameCategory = pass % 2 == 0 && category != null;
            double radius = pass < 2 ? 3000 : 10000;
            perMeter.clear();
            for (JsonObject realty : realties(null)) {
                Double realtyArea = num(realty, "area");
                if (num(realty, "entity").intValue() == entity && realtyArea != null && realtyArea > 0
                        && (!sameCategory || num(realty, "category").intValue() == category)
                        && distance(realty, lat, lng) <= radius) {
                    perMeter.add(num(realty, "price") / realtyArea);
                }
            }
        }
        if (perMeter.isEmpty()) {
            return Reply.error(404, "no realty to compare with");
        }
        Collections.sort(perMeter);
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("price", Math.round(perMeter.get(perMeter.size() / 2) * area));
        return Reply.json("suggestion", suggestion);
    }

    //endregion

    //region Filters

    /**
     * The realties on offer (not removed), of one company or, for 0 or none, of all.
     */
    private List<JsonObject> realties(Integer companyId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : store.list("realties")) {
            JsonObject realty = element.getAsJsonObject();
            if (!bool(realty, "removed") && (companyId == null || companyId == 0
                    || num(realty, "companyId").intValue() == companyId)) {
                list.add(realty);
            }
        }
        return list;
    }

    /**
     * The list answer: the total, the index after the last one sent, and the realties.
     */
    private Reply realtyList(int count, List<JsonObject> page, int from) {
        JsonArray list = new JsonArray();
        for (JsonObject realty : page) {
            list.add(store.realtyOut(realty));
        }
        JsonObject body = new JsonObject();
        body.addProperty("count", count);
        body.addProperty("lastItem", from + page.size());
        body.add("list", list);
        return Reply.json(body);
    }

    /**
     * The ranges (a bound of 0 or less, or Integer.MAX_VALUE, is none), the category and status
     * bit flags (0 is any), and the closed condominium (1 only those, any other value only the
     * others).
     */
    private static boolean passes(Request q, JsonObject realty) {
        Integer category = q.integer("category");
        if (category != null && category != 0 && (num(realty, "category").intValue() & category) == 0) {
            return false;
        }
        Integer status = q.integer("status");
        if (status != null && status != 0 && realty.has("status") && (num(realty, "status").intValue() & status) == 0) {
            return false;
        }
        Integer condominium = q.integer("condominium");
        if (condominium != null && (condominium == 1) != bool(realty, "condominium")) {
            return false;
        }
        return within(q, realty, "price") && within(q, realty, "area")
                && within(q, realty, "bedrooms") && within(q, realty, "vacancies");
    }

    private static boolean within(Request q, JsonObject realty, String field) {
        Double min = q.number(field + "Min");
        Double max = q.number(field + "Max");
        min = min != null && min > 0 ? min : null;
        max = max != null && max > 0 && max < Integer.MAX_VALUE ? max : null;
        Double value = num(realty, field);
        return min == null && max == null
                || value != null && (min == null || value >= min) && (max == null || value <= max);
    }

    private static boolean inBounds(Request q, JsonObject realty) {
        Double latMin = q.number("latMin"), latMax = q.number("latMax");
        Double lngMin = q.number("lngMin"), lngMax = q.number("lngMax");
        double lat = num(realty, "lat");
        double lng = num(realty, "lng");
        return (latMin == null || lat >= latMin) && (latMax == null || lat <= latMax)
                && (lngMin == null || lng >= lngMin) && (lngMax == null || lng <= lngMax);
    }

    private static Comparator<JsonObject> order(String order) {
        Comparator<JsonObject> first;
        switch (order == null ? "" : order) {
            case "price_asc": first = by("price", false); break;
            case "price_desc": first = by("price", true); break;
            case "area_asc": first = by("area", false); break;
            case "area_desc": first = by("area", true); break;
            case "recent": first = by("published", true); break;
            case "delivery": first = by("schedule", false); break;
            default: first = by("score", true); break;
        }
        return first.thenComparing(by("id", false));
    }

    /**
     * Decodes the polygon the app draws (Google's encoded polyline, sent URL-encoded once more than
     * the query needs) into {lat, lng} points; null when there is none.
     */
    private static List<double[]> polygon(String encoded) {
        if (encoded == null) {
            return null;
        }
        try {
            // '%' is outside the polyline alphabet, so one is left from the app's own encoding.
            while (encoded.contains("%")) {
                encoded = URLDecoder.decode(encoded, "UTF-8");
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return null;
        }
        List<double[]> points = new ArrayList<>();
        int index = 0, lat = 0, lng = 0;
        while (index < encoded.length()) {
            int[] value = new int[2];
            for (int i = 0; i < 2; i++) {
                int shift = 0, result = 0, bit;
                do {
                    if (index >= encoded.length()) {
                        return null;
                    }
                    bit = encoded.charAt(index++) - 63;
                    result |= (bit & 0x1f) << shift;
                    shift += 5;
                } while (bit >= 0x20);
                value[i] = (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            }
            lat += value[0];
            lng += value[1];
            points.add(new double[]{lat * 1e-5, lng * 1e-5});
        }
        return points;
    }

    private static boolean inside(List<double[]> polygon, JsonObject realty) {
        double lat = num(realty, "lat");
        double lng = num(realty, "lng");
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            double[] a = polygon.get(i);
            double[] b = polygon.get(j);
            if ((a[0] > lat) != (b[0] > lat) && lng < (b[1] - a[1]) * (lat - a[0]) / (b[0] - a[0]) + a[1]) {
                inside = !inside;
            }
        }
        return inside;
    }

    //endregion
}
