/*
 * Stands in for the app's web service (BASE_URL in MovingApplication, pointed here by the system
 * property moving.baseUrl): a small HTTP server on 127.0.0.1 that answers the paths of the app's
 * Retrofit interfaces from its own data file (data.json) and keeps what the app sends in memory.
 * Paths are served from the root, with or without the leading '/' the interfaces use.
 */
package ws;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebService implements HttpHandler {

    private static final Pattern LIST = Pattern.compile("(?:rest|v2)/list(ForSale|ForRent|Release)(InPolygon)?");
    private static final Pattern HEAT_MAP = Pattern.compile("rest/heatMapFor(Sale|Rent)");
    private static final Pattern REALTY = Pattern.compile("v5/get(ForSale|ForRent|Release)");

    private final HttpServer server;
    private final Store store;
    private final Listings listings;
    private final Accounts accounts;
    private final Services services;
    private volatile boolean down;

    private WebService(HttpServer server) throws IOException {
        this.server = server;
        store = new Store(url());
        listings = new Listings(store);
        accounts = new Accounts(store);
        services = new Services(store);
    }

    /**
     * @param port The port to listen on, or 0 for a free one.
     */
    public static WebService start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        WebService service = new WebService(server);
        server.createContext("/", service);
        server.start();
        return service;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * What the app sent and the service kept: "contacts", "registers", "simulations", "proposals",
     * "devices", "ratings", "passwordResets" or "requests" (each path with its query) (a copy).
     */
    public synchronized JsonArray received(String kind) {
        return store.received(kind).deepCopy();
    }

    /**
     * The service's data as it stands, such as "searches" with those the app saved (a copy).
     */
    public synchronized JsonArray data(String name) {
        return store.list(name).deepCopy();
    }

    /**
     * While down, every request is dropped unanswered, as when the service cannot be reached.
     */
    public void setDown(boolean down) {
        this.down = down;
    }

    public static void main(String[] args) throws IOException {
        WebService service = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(service.url());
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        if (down) {
            exchange.close();
            return;
        }
        store.received("requests").add(exchange.getRequestURI().toString());
        Reply reply;
        try {
            reply = route(new Request(exchange));
        } catch (NumberFormatException e) {
            reply = Reply.error(400, "bad number: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] body = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.type + "; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
        exchange.close();
    }

    private Reply route(Request q) {
        switch (q.method + " " + q.path) {
            // Start and wizard
            case "GET rest/configAppServlet": return listings.company(q);
            case "GET v2/suggest": return listings.suggest(q);
            case "GET rest/geoAddress": return listings.geoAddress(q);
            case "POST rest/userSavedSearch": return accounts.saveSearch(q);
            // Listing
            case "GET rest/geoAddress/suggest": return listings.references(q);
            case "GET rest/realStateAppServlet": return listings.companies(q);
            case "GET rest/contract": return listings.contract(q);
            // Saved searches, favourites, compare, highlights
            case "GET rest/listUserSavedSearch": return accounts.searches(q);
            case "GET rest/userSavedSearch": return accounts.search(q);
            case "DELETE rest/userSavedSearch": return accounts.deleteSearch(q);
            case "GET rest/listFavorites": return accounts.favorites(q);
            case "GET rest/favorites": return accounts.favorite(q);
            case "POST rest/favorites": return accounts.saveFavorite(q);
            case "DELETE rest/favorites": return accounts.deleteFavorite(q);
            case "GET v4/compare": return listings.compare(q);
            case "GET rest/listHighlight": return listings.highlights();
            // Accounts
            case "GET rest/v2/userAccountAppMoving": return accounts.checkEmail(q);
            case "POST rest/v2/userAccountAppMoving": return accounts.login(q);
            case "PUT rest/v2/userAccountAppMoving": return accounts.createPassword(q);
            case "POST rest/userAuthenticate": return accounts.createAccount(q);
            case "DELETE rest/userAuthenticate": return accounts.logout(q);
            case "GET rest/userFacebookLogin": return accounts.facebookLogin(q);
            case "GET rest/userGooglePlusLogin": return accounts.googleLogin(q);
            case "POST rest/userForgotPassword": return accounts.forgotPassword(q);
            case "GET rest/userAccount": return accounts.account(q);
            case "POST rest/userAccount": return accounts.editAccount(q);
            case "GET rest/userChangePassword": return accounts.changePassword(q);
            // Details and the rest
            case "GET rest/similar": return listings.similar(q);
            case "GET rest/statistics": return listings.statistics(q);
            case "GET rest/suggestAddress": return listings.streetAddresses(q);
            case "GET v2/suggestPrice": return listings.suggestPrice(q);
            case "GET rest/neighborhood": return services.neighborhood(q);
            case "GET rest/traceroute": return services.route(q);
            case "GET rest/contact": return services.contact(q);
            case "GET rest/agentList": return services.agents(q);
            case "GET rest/sendRegister": return services.register(q);
            case "GET rest/melhortaxa": return services.simulation(q);
            case "POST rest/melhortaxa": return services.proposal(q);
            case "POST rest/PushRatingDeviceServlet": return services.rating(q, false);
            case "PUT rest/PushRatingDeviceServlet": return services.rating(q, true);
            case "POST rest/device": return services.device(q);
            default:
                break;
        }
        if (q.method.equals("GET")) {
            Matcher list = LIST.matcher(q.path);
            if (list.matches()) {
                return listings.list(q, list.group(1), list.group(2) != null);
            }
            Matcher heatMap = HEAT_MAP.matcher(q.path);
            if (heatMap.matches()) {
                return listings.heatMap(q, heatMap.group(1));
            }
            Matcher realty = REALTY.matcher(q.path);
            if (realty.matches()) {
                return listings.realty(q, realty.group(1));
            }
        }
        return Reply.error(404, "no such resource: " + q.method + " /" + q.path);
    }

    /**
     * One request: its method, its path without leading '/', and its parameters from the query
     * and from a form body (the first value of each name).
     */
    static final class Request {

        final String method;
        final String path;
        private final Map<String, String> params = new HashMap<>();

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            read(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = Store.readAll(exchange.getRequestBody());
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                read(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void read(String encoded) throws UnsupportedEncodingException {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int equals = pair.indexOf('=');
                String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8");
                String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8");
                if (!params.containsKey(name)) {
                    params.put(name, value);
                }
            }
        }

        /**
         * @return The value, or null when the parameter is missing or empty.
         */
        String get(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        Integer integer(String name) {
            String value = get(name);
            return value == null ? null : Integer.valueOf(value);
        }

        Double number(String name) {
            String value = get(name);
            return value == null ? null : Double.valueOf(value);
        }

        boolean flag(String name) {
            return Boolean.parseBoolean(get(name));
        }
    }

    /**
     * One answer: status, content type and body.
     */
    static final class Reply {

        final int code;
        final String type;
        final String body;

        private Reply(int code, String type, String body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Reply json(JsonElement body) {
            return new Reply(200, "application/json", body.toString());
        }

        /**
         * The object { name: value }.
         */
        static Reply json(String name, JsonElement value) {
            JsonObject body = new JsonObject();
            body.add(name, value);
            return json(body);
        }

        static Reply text(String body) {
            return new Reply(200, "text/plain", body);
        }

        static Reply error(int code, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("error", message);
            return new Reply(code, "application/json", body.toString());
        }
    }
}
