/*
 * Stands in for the app's web service (stubs/ws): contact and agents, realty registration, the
 * Melhor Taxa financing simulation and proposal, rating and device registration, neighbourhood
 * venues and routes. What the app sends is kept in memory (Store.received).
 */
package ws;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import ws.WebService.Reply;
import ws.WebService.Request;

import static ws.Store.by;
import static ws.Store.distance;
import static ws.Store.money;
import static ws.Store.num;
import static ws.Store.str;

final class Services {

    private static final double VENUE_RADIUS = 2000;
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private final Store store;

    Services(Store store) {
        this.store = store;
    }

    //region Contact and registration

    /**
     * rest/contact?name&phone&email&message&companyId&contactEntityEmail&entity&entityId: kept as
     * "contacts"; 403 for a blocked sender, 400 without name, e-mail or message.
     */
    Reply contact(Request q) {
        for (JsonElement blocked : store.list("blockedEmails")) {
            if (blocked.getAsString().equalsIgnoreCase(q.get("email"))) {
                return Reply.error(403, "sender blocked");
            }
        }
        if (q.get("name") == null || q.get("message") == null || q.get("email") == null || !q.get("email").matches(EMAIL)) {
            return Reply.error(400, "name, e-mail and message needed");
        }
        return keep("contacts", q, "name", "phone", "email", "message", "companyId", "contactEntityEmail", "entity", "entityId");
    }

    /**
     * rest/agentList?companyId&reference: the agents of the company that has the realty of that
     * reference, else of the company sent.
     */
    Reply agents(Request q) {
        JsonObject realty = store.find("realties", "reference", q.get("reference"));
        Integer companyId = realty != null ? Integer.valueOf(num(realty, "companyId").intValue()) : q.integer("companyId");
        JsonArray agents = new JsonArray();
        for (JsonElement element : store.list("agents")) {
            JsonObject agent = element.getAsJsonObject();
            if (companyId != null && num(agent, "companyId").intValue() == companyId) {
                agents.add(agent);
            }
        }
        return Reply.json("data", agents);
    }

    /**
     * rest/sendRegister: a realty offered by its owner, kept as "registers"; 400 without name,
     * phone or a valid e-mail.
     */
    Reply register(Request q) {
        if (q.get("name") == null || q.get("phone") == null || q.get("email") == null || !q.get("email").matches(EMAIL)) {
            return Reply.error(400, "name, phone and e-mail needed");
        }
        return keep("registers", q, "companyId", "name", "phone", "email", "message", "action", "category", "address",
                "latitude", "longitude", "companyIds", "bedrooms", "area", "price");
    }

    /**
     * POST rest/PushRatingDeviceServlet (declined) and PUT (accepted) ?deviceId&so: kept as
     * "ratings".
     */
    Reply rating(Request q, boolean accepted) {
        if (q.get("deviceId") == null) {
            return Reply.error(400, "deviceId needed");
        }
        Reply reply = keep("ratings", q, "deviceId", "so");
        JsonArray ratings = store.received("ratings");
        ratings.get(ratings.size() - 1).getAsJsonObject().addProperty("accepted", accepted);
        return reply;
    }

    /**
     * POST rest/device?companyId&deviceId&token&so: the device's push token, kept as "devices"
     * (one per device id).
     */
    Reply device(Request q) {
        if (q.get("token") == null || q.get("deviceId") == null) {
            return Reply.error(400, "deviceId and token needed");
        }
        JsonArray devices = store.received("devices");
        for (int i = devices.size() - 1; i >= 0; i--) {
            if (q.get("deviceId").equals(str(devices.get(i).getAsJsonObject(), "deviceId"))) {
                devices.remove(i);
            }
        }
        return keep("devices", q, "companyId", "deviceId", "token", "so");
    }

    private Reply keep(String kind, Request q, String... names) {
        JsonObject item = new JsonObject();
        for (String name : names) {
            if (q.get(name) != null) {
                item.addProperty(name, q.get(name));
            }
        }
        store.received(kind).add(item);
        return Reply.text("");
    }

    //endregion

    //region Melhor Taxa

    /**
     * GET rest/melhortaxa?url=PRIVACY|TERMS: the page's URL as text. Otherwise the simulation
     * (realtyPrice, financialPrice, installments, revenue, month, year, state, order; kept as
     * "simulations"): the offer of each bank that finances that share of the value for that term,
     * whose first installment (SAC: constant amortisation) fits 30% of the income and whose term
     * ends before the client's 80th birthday; ordered by rate (order 0), first (1) or last
     * installment (2).
     */
    Reply simulation(Request q) {
        if (q.get("url") != null) {
            String url = store.object("melhorTaxaUrls").has(q.get("url")) ? str(store.object("melhorTaxaUrls"), q.get("url")) : null;
            return url == null ? Reply.error(404, "no such page") : Reply.text(url);
        }
        keep("simulations", q, "realtyPrice", "financialPrice", "installments", "revenue", "month", "year", "state", "order");
        Double value = q.number("realtyPrice");
        Double financed = q.number("financialPrice");
        Integer months = q.integer("installments");
        Double revenue = q.number("revenue");
        if (value == null || financed == null || months == null || revenue == null
                || financed <= 0 || financed > value || months <= 0 || revenue <= 0) {
            return Reply.error(400, "value, financed value (up to the value), installments and income needed");
        }
        Integer year = q.integer("year");
        Integer month = q.integer("month");
        Calendar today = Calendar.getInstance();
        double age = year == null ? 0 : today.get(Calendar.YEAR) - year
                + (today.get(Calendar.MONTH) + 1 - (month != null ? month : 1)) / 12.0;
        List<JsonObject> offers = new ArrayList<>();
        for (JsonElement element : store.list("banks")) {
            JsonObject bank = element.getAsJsonObject();
            double rate = num(bank, "annualRate");
            double monthly = Math.pow(1 + rate / 100, 1 / 12.0) - 1;
            double first = financed / months + financed * monthly;
            double last = financed / months * (1 + monthly);
            if (financed <= value * num(bank, "maxShare") && months <= num(bank, "maxMonths")
                    && first <= revenue * 0.3 && age + months / 12.0 <= 80) {
                double cost = rate + num(bank, "extraCost");
                JsonObject offer = new JsonObject();
                offer.addProperty("IdBanco", str(bank, "id"));
                offer.addProperty("Banco", str(bank, "name"));
                offer.addProperty("Codigo", str(bank, "id") + "-" + months);
                offer.addProperty("NomeProposta", "SAC " + str(bank, "name"));
                offer.addProperty("Cenario", "SAC");
                offer.addProperty("EnumCenario", "1");
                offer.addProperty("TipoConta", "Correntista");
                offer.addProperty("IdSIMTipoConta", "1");
                offer.addProperty("ValorImovel", money(value));
                offer.addProperty("ValorFinanciado", money(financed));
                offer.addProperty("ValorDesejado", money(financed));
                offer.addProperty("PrazoEmMeses", String.valueOf(months));
                offer.addProperty("PrazoDesejado", String.valueOf(months));
                offer.addProperty("Renda", money(revenue));
                offer.addProperty("JurosEfetivos", money(rate));
                offer.addProperty("CustoEfetivoAno", money(cost));
                offer.addProperty("CustoEfetivoMes", money((Math.pow(1 + cost / 100, 1 / 12.0) - 1) * 100));
                offer.addProperty("PrimeiraParcela", money(first));
                offer.addProperty("UltimaParcela", money(last));
                offer.addProperty("PontosMultiplus", "0");
                offer.addProperty("Observacao", "Estado: " + q.get("state"));
                offer.addProperty("rank", q.integer("order") == null || q.integer("order") == 0 ? rate
                        : q.integer("order") == 1 ? first : last);
                offers.add(offer);
            }
        }
        Collections.sort(offers, by("rank", false));
        JsonArray list = new JsonArray();
        for (JsonObject offer : offers) {
            offer.remove("rank");
            list.add(offer);
        }
        return Reply.json(list);
    }

    /**
     * POST rest/melhortaxa (form): the proposal for the chosen offers ("taxas", one
     * "value,financed,months,income" per offer, ';' between), kept as "proposals"; answers the
     * text the app shows.
     */
    Reply proposal(Request q) {
        if (q.get("taxas") == null || q.get("clientName") == null || q.get("clientEmail") == null
                || !q.get("clientEmail").matches(EMAIL)) {
            return Reply.error(400, "offers, client name and e-mail needed");
        }
        int offers = q.get("taxas").split(";").length;
        keep("proposals", q, "companyId", "taxas", "clientName", "clientCity", "clientState", "clientEmail", "clientPhone",
                "clientCellPhone", "agentName", "agentCreci", "agentPhone", "agentEmail", "clientBirthday", "userAccountId",
                "valorImovel", "valorFinanciamento", "parcelas", "renda");
        return Reply.text("Proposta de " + q.get("clientName") + " enviada a " + offers
                + (offers == 1 ? " instituição" : " instituições") + ". Entraremos em contato pelo e-mail " + q.get("clientEmail") + ".");
    }

    //endregion

    //region Neighbourhood and route

    /**
     * rest/neighborhood?companyId&latitude&longitude&categoryId: the venues of those categories
     * (ids separated by ',', all without) within 2 km, the nearest first.
     */
    Reply neighborhood(Request q) {
        Double lat = q.number("latitude");
        Double lng = q.number("longitude");
        if (lat == null || lng == null) {
            return Reply.error(400, "position needed");
        }
        String categories = "," + (q.get("categoryId") != null ? q.get("categoryId") : "") + ",";
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement element : store.list("venues")) {
            JsonObject venue = element.getAsJsonObject();
            if ((q.get("categoryId") == null || categories.contains("," + str(venue, "categoryId") + ","))
                    && distance(venue, lat, lng) <= VENUE_RADIUS) {
                near.add(venue);
            }
        }
        Collections.sort(near, Store.byDistance(lat, lng));
        JsonArray venues = new JsonArray();
        for (JsonObject venue : near) {
            JsonObject location = new JsonObject();
            location.add("address", venue.get("address"));
            location.add("lat", venue.get("lat"));
            location.add("lng", venue.get("lng"));
            location.addProperty("distance", Math.round(distance(venue, lat, lng)));
            JsonObject stats = new JsonObject();
            stats.add("checkinsCount", venue.get("checkinsCount"));
            JsonObject item = new JsonObject();
            item.add("name", venue.get("name"));
            item.add("location", location);
            item.add("stats", stats);
            venues.add(item);
        }
        JsonObject response = new JsonObject();
        response.add("venues", venues);
        return Reply.json("response", response);
    }

    /**
     * rest/traceroute?latitudeSrc&longitudeSrc&latitudeDest&longitudeDest&mode: a route shaped like
     * the directions answer the app reads: first north or south, then east or west, timed at the
     * mode's speed (driving, walking, bicycling); ZERO_RESULTS when the points coincide or one is
     * unknown (0,0).
     */
    Reply route(Request q) {
        if (q.get("latitudeSrc") == null || q.get("longitudeSrc") == null
                || q.get("latitudeDest") == null || q.get("longitudeDest") == null) {
            return Reply.error(400, "both points needed");
        }
        double[] from = {q.number("latitudeSrc"), q.number("longitudeSrc")};
        double[] to = {q.number("latitudeDest"), q.number("longitudeDest")};
        String mode = q.get("mode") != null ? q.get("mode").toLowerCase() : "driving";
        // Any mode other than walking, bicycling or driving gives speed 0 and an INVALID_REQUEST
        // answer, so "transit", which the Google Directions API accepts, is refused by this stub.
        double speed = mode.equals("walking") ? 5 : mode.equals("bicycling") ? 15 : mode.equals("driving") ? 30 : 0;
        JsonObject body = new JsonObject();
        JsonArray routes = new JsonArray();
        body.add("routes", routes);
        if (speed == 0) {
            body.addProperty("status", "INVALID_REQUEST");
            return Reply.json(body);
        }
        if (from[0] == 0 && from[1] == 0 || to[0] == 0 && to[1] == 0 || distance(from[0], from[1], to[0], to[1]) < 1) {
            body.addProperty("status", "ZERO_RESULTS");
            return Reply.json(body);
        }
        // The route is always two straight legs that meet at this corner (north or south first,
        // then east or west), each timed at a fixed speed for the mode. The Google Directions API,
        // whose answer shape this imitates, follows the road network instead.
        double[] corner = {to[0], from[1]};
        JsonArray steps = new JsonArray();
        step(steps, from, corner, to[0] > from[0] ? "norte" : "sul", speed);
        step(steps, corner, to, to[1] > from[1] ? "leste" : "oeste", speed);
        JsonObject leg = new JsonObject();
        leg.add("steps", steps);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject bounds = new JsonObject();
        bounds.add("northeast", point(new double[]{Math.max(from[0], to[0]), Math.max(from[1], to[1])}));
        bounds.add("southwest", point(new double[]{Math.min(from[0], to[0]), Math.min(from[1], to[1])}));
        JsonObject route = new JsonObject();
        route.add("bounds", bounds);
        route.add("legs", legs);
        routes.add(route);
        body.addProperty("status", "OK");
        return Reply.json(body);
    }

    private static void step(JsonArray steps, double[] start, double[] end, String heading, double speed) {
        double metres = distance(start[0], start[1], end[0], end[1]);
        if (metres < 1) {
            return;
        }
        long minutes = Math.max(1, Math.round(metres / 1000 / speed * 60));
        String length = metres < 1000 ? Math.round(metres) + " m" : String.format(Locale.ROOT, "%.1f km", metres / 1000).replace('.', ',');
        JsonObject distance = new JsonObject();
        distance.addProperty("text", length);
        JsonObject duration = new JsonObject();
        duration.addProperty("text", minutes < 60 ? minutes + " min" : minutes / 60 + " h " + minutes % 60 + " min");
        JsonObject step = new JsonObject();
        step.add("start_location", point(start));
        step.add("end_location", point(end));
        step.add("distance", distance);
        step.add("duration", duration);
        step.addProperty("html_instructions", "Siga para o <b>" + heading + "</b> por " + length);
        steps.add(step);
    }

    private static JsonObject point(double[] latLng) {
        JsonObject point = new JsonObject();
        point.addProperty("lat", latLng[0]);
        point.addProperty("lng", latLng[1]);
        return point;
    }

    //endregion
}
