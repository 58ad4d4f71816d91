/*
 * Stands in for the app's web service (stubs/ws): users of each company, their passwords and sign-in
 * tokens (own account, Facebook, Google), and what each user keeps: favourites and saved searches.
 */
package ws;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ws.WebService.Reply;
import ws.WebService.Request;

import static ws.Store.bool;
import static ws.Store.by;
import static ws.Store.num;
import static ws.Store.str;

final class Accounts {

    /**
     * Saved-search parameters kept as sent, by their type in the app's Search model.
     */
    private static final String[] SEARCH_NUMBERS = {"latitudeNe", "longitudeNe", "latitudeSw", "longitudeSw"};
    private static final String[] SEARCH_INTEGERS = {"entity", "category", "status", "priceMin", "priceMax", "areaMin",
            "areaMax", "bedroomsMin", "bedroomsMax", "vacanciesMin", "vacanciesMax"};

    private final Store store;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private int lastUserId;
    private int lastSearchId;

    Accounts(Store store) {
        this.store = store;
        lastUserId = maxId(store.list("users"));
        lastSearchId = maxId(store.list("searches"));
    }

    //region Own account

    /**
     * GET rest/v2/userAccountAppMoving?email&companyId: whether the e-mail has an account with a
     * password (registered) or one made by a social sign-in.
     */
    Reply checkEmail(Request q) {
        if (q.get("email") == null) {
            return Reply.error(400, "e-mail needed");
        }
        JsonObject user = user(q.integer("companyId"), q.get("email"));
        JsonObject body = new JsonObject();
        body.addProperty("email", q.get("email"));
        body.addProperty("registered", user != null && str(user, "password") != null);
        body.addProperty("socialLogin", user != null && bool(user, "socialLogin"));
        return Reply.json(body);
    }

    /**
     * POST rest/v2/userAccountAppMoving, form companyId&email&password&so&deviceId: the token; 401
     * for an unknown e-mail or a wrong password.
     */
    Reply login(Request q) {
        JsonObject user = user(q.integer("companyId"), q.get("email"));
        if (user == null || q.get("password") == null || !q.get("password").equals(str(user, "password"))) {
            return Reply.error(401, "wrong e-mail or password");
        }
        return Reply.text(signIn(user));
    }

    /**
     * PUT rest/v2/userAccountAppMoving?companyId&email&password&so&deviceId: makes the account of a
     * new e-mail with that password and answers its token; 401 when the e-mail has an account.
     */
    Reply createPassword(Request q) {
        if (q.get("email") == null || q.get("password") == null) {
            return Reply.error(400, "e-mail and password needed");
        }
        if (user(q.integer("companyId"), q.get("email")) != null) {
            return Reply.error(401, "e-mail already has an account");
        }
        return Reply.text(signIn(newUser(q.integer("companyId"), q.get("email"), null, q.get("password"))));
    }

    /**
     * POST rest/userAuthenticate?companyId&email&name, form password: a new account and its token;
     * 401 when the e-mail has an account.
     */
    Reply createAccount(Request q) {
        if (q.get("email") == null || q.get("name") == null || q.get("password") == null) {
            return Reply.error(400, "name, e-mail and password needed");
        }
        if (user(q.integer("companyId"), q.get("email")) != null) {
            return Reply.error(401, "e-mail already has an account");
        }
        return Reply.text(signIn(newUser(q.integer("companyId"), q.get("email"), q.get("name"), q.get("password"))));
    }

    /**
     * DELETE rest/userAuthenticate?authToken: the token no longer signs in.
     */
    Reply logout(Request q) {
        return q.get("authToken") != null && tokens.remove(q.get("authToken")) != null
                ? Reply.text("") : Reply.error(401, "unknown token");
    }

    /**
     * POST rest/userForgotPassword (form companyId, email): sends the reset e-mail (kept as
     * "passwordResets"); 403 for an unknown e-mail.
     */
    Reply forgotPassword(Request q) {
        JsonObject user = user(q.integer("companyId"), q.get("email"));
        if (user == null) {
            return Reply.error(403, "unknown e-mail");
        }
        JsonObject reset = new JsonObject();
        reset.add("companyId", user.get("companyId"));
        reset.add("email", user.get("email"));
        store.received("passwordResets").add(reset);
        return Reply.text("Enviamos um e-mail para " + str(user, "email") + " com as instruções.");
    }

    /**
     * GET rest/userAccount?authToken: the signed-in user.
     */
    Reply account(Request q) {
        JsonObject user = tokens.get(String.valueOf(q.get("authToken")));
        return user == null ? Reply.error(401, "unknown token") : Reply.json("data", out(user, q.get("authToken")));
    }

    /**
     * POST rest/userAccount (form authToken, name, agent, phone, gender, birthday): changes them.
     */
    Reply editAccount(Request q) {
        JsonObject user = tokens.get(String.valueOf(q.get("authToken")));
        if (user == null) {
            return Reply.error(401, "unknown token");
        }
        if (q.get("name") != null) {
            user.addProperty("name", q.get("name"));
        }
        user.addProperty("phone", q.get("phone"));
        user.addProperty("agent", q.flag("agent"));
        user.addProperty("gender", q.integer("gender"));
        user.addProperty("birthday", q.get("birthday"));
        return Reply.text("");
    }

    /**
     * GET rest/userChangePassword?authToken&currentPassword&newPassword: 401 unknown token, 403
     * wrong current password.
     */
    Reply changePassword(Request q) {
        JsonObject user = tokens.get(String.valueOf(q.get("authToken")));
        if (user == null) {
            return Reply.error(401, "unknown token");
        }
        if (q.get("currentPassword") == null || !q.get("currentPassword").equals(str(user, "password"))) {
            return Reply.error(403, "wrong password");
        }
        if (q.get("newPassword") == null) {
            return Reply.error(400, "new password needed");
        }
        user.addProperty("password", q.get("newPassword"));
        return Reply.text("");
    }

    //endregion

    //region Social sign-in

    /**
     * GET rest/userFacebookLogin?companyId&accessToken: the Facebook account of the token (from the
     * data's "facebook" list) signs in, its user made on first use; 401 for an unknown token.
     */
    Reply facebookLogin(Request q) {
        JsonObject account = store.find("facebook", "accessToken", q.get("accessToken"));
        if (account == null) {
            return Reply.error(401, "Facebook did not accept the token");
        }
        return socialSignIn(q.integer("companyId"), str(account, "email"), str(account, "name"), null);
    }

    /**
     * GET rest/userGooglePlusLogin?companyId&email&displayName&id: the Google account signs in, its
     * user made on first use; 401 when the e-mail's user is tied to another Google id.
     */
    Reply googleLogin(Request q) {
        if (q.get("email") == null || q.get("id") == null) {
            return Reply.error(400, "e-mail and id needed");
        }
        return socialSignIn(q.integer("companyId"), q.get("email"), q.get("displayName"), q.get("id"));
    }

    private Reply socialSignIn(Integer companyId, String email, String name, String googleId) {
        JsonObject user = user(companyId, email);
        if (user == null) {
            user = newUser(companyId, email, name, null);
            user.addProperty("socialLogin", true);
        }
        if (googleId != null) {
            if (user.has("googleId") && !googleId.equals(str(user, "googleId"))) {
                return Reply.error(401, "another Google account");
            }
            user.addProperty("googleId", googleId);
        }
        String token = signIn(user);
        return Reply.json("data", out(user, token));
    }

    //endregion

    //region Favourites

    /**
     * GET rest/favorites?authToken&entityId&entity: the favourite realty with its rating, notes and
     * visit; 404 when it is not a favourite.
     */
    Reply favorite(Request q) {
        JsonObject user = tokens.get(String.valueOf(q.get("authToken")));
        if (user == null) {
            return Reply.error(401, "unknown token");
        }
        JsonObject favorite = favorite(user, q.get("entityId"));
        return favorite == null ? Reply.error(404, "not a favourite") : Reply.json(favoriteOut(favorite));
    }

    /**
     * POST rest/favorites?authToken&entityId&entity&rating&observation&visited&visitDate&visitMillis:
     * makes the realty a favourite or changes it.
     */
    Reply saveFavorite(Request q) {
        JsonObject user = tokens.get(String.valueOf(q.get("authToken")));
        if (user == null) {
            return Reply.error(401, "unknown token");
        }
        if (store.realty(q.get("entityId")) == null) {
            return Reply.error(404, "realty not found");
        }
        JsonObject favorite = favorite(user, q.get("entityId"));
        if (favorite == null) {
            favorite = new JsonObject();
            favorite.add("userId", user.get("id"));
            favorite.addProperty("entityId", Long.valueOf(q.get("entityId")));
            favorite.addProperty("created", System.currentTimeMillis());
            store.list("favorites").add(favorite);
        }
        favorite.addProperty("entity", q.integer("entity"));
        favorite.addProperty("rating", q.number("rating") != null ? q.number("rating") : 0);
        favorite.addProperty("observation", q.get("observation"));
        favorite.addProperty("isVisited", q.flag("visited"));
        favorite.addProperty("visitDate", q.get("visitDate"));
        favorite.addProperty("visitMillis", q.get("visitMillis") != null ? Long.valueOf(q.get("visitMillis")) : 0);
        return Reply.text("");
    }

    /**
     * DELETE rest/favorites?authToken&entityId&entity.
     */
    Reply deleteFavorite(Request q) {
        JsonObject user = tokens.get(String.valueOf(q.get("authToken")));
        if (user == null) {
            return Reply.error(401, "unknown token");
        }
        JsonObject favorite = favorite(user, q.get("entityId"));
        if (favorite == null) {
            return Reply.error(404, "not a favourite");
        }
        store.list("favorites").remove(favorite);
        return Reply.text("");
    }

    /**
     * GET rest/listFavorites?authToken&minEvaluation&maxEvaluation&visited&order: the user's
     * favourites with a rating in the range and, when sent, visited (1) or not (0).
     */
    Reply favorites(Request q) {
        JsonObject user = tokens.get(String.valueOf(q.get("authToken")));
        if (user == null) {
            return Reply.error(401, "unknown token");
        }
        Double min = q.number("minEvaluation");
        Double max = q.number("maxEvaluation");
        Integer visited = q.integer("visited");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.list("favorites")) {
            JsonObject favorite = element.getAsJsonObject();
            double rating = num(favorite, "rating");
            if (favorite.get("userId").equals(user.get("id")) && (min == null || rating >= min)
                    && (max == null || rating <= max) && (visited == null || (visited == 1) == bool(favorite, "isVisited"))
                    && store.realty(str(favorite, "entityId")) != null) {
                found.add(favoriteOut(favorite));
            }
        }
        String order = q.get("order") != null ? q.get("order") : "recent";
        Comparator<JsonObject> comparator = order.equals("rating") ? by("rating", true)
                : order.equals("price_asc") ? by("price", false)
                : order.equals("price_desc") ? by("price", true) : by("created", true);
        Collections.sort(found, comparator);
        JsonArray list = new JsonArray();
        for (JsonObject realty : found) {
            list.add(realty);
        }
        JsonObject body = new JsonObject();
        body.addProperty("count", list.size());
        body.addProperty("lastItem", list.size());
        body.add("list", list);
        return Reply.json(body);
    }

    private JsonObject favorite(JsonObject user, String realtyId) {
        for (JsonElement element : store.list("favorites")) {
            JsonObject favorite = element.getAsJsonObject();
            if (favorite.get("userId").equals(user.get("id")) && String.valueOf(realtyId).equals(str(favorite, "entityId"))) {
                return favorite;
            }
        }
        return null;
    }

    private JsonObject favoriteOut(JsonObject favorite) {
        JsonObject realty = store.realtyOut(store.realty(str(favorite, "entityId")));
        for (String field : new String[]{"rating", "observation", "isVisited", "visitDate", "visitMillis", "created"}) {
            if (favorite.has(field)) {
                realty.add(field, favorite.get(field));
            }
        }
        return realty;
    }

    //endregion

    //region Saved searches

    /**
     * POST rest/userSavedSearch: keeps the search for the signed-in user (authToken) or, from the
     * first-launch wizard, for the e-mail and name sent; answers it with its id.
     */
    Reply saveSearch(Request q) {
        JsonObject user = null;
        if (q.get("authToken") != null) {
            user = tokens.get(q.get("authToken"));
            if (user == null) {
                return Reply.error(401, "unknown token");
            }
        } else if (q.get("email") == null) {
            return Reply.error(400, "authToken or e-mail needed");
        }
        JsonObject search = new JsonObject();
        search.addProperty("id", ++lastSearchId);
        if (user != null) {
            search.add("userId", user.get("id"));
        }
        search.addProperty("email", user != null ? str(user, "email") : q.get("email"));
        search.addProperty("name", q.get("name"));
        search.addProperty("title", q.get("title"));
        search.addProperty("sort", q.get("sort"));
        search.addProperty("sendEmail", q.flag("sendEmail"));
        search.addProperty("polygon", q.get("polygon"));
        for (String field : SEARCH_NUMBERS) {
            search.addProperty(field, q.number(field));
        }
        for (String field : SEARCH_INTEGERS) {
            search.addProperty(field, q.get(field) != null ? Long.valueOf(q.get(field)) : null);
        }
        // The list's value: 1 is a closed condominium, anything else is not one.
        search.addProperty("condominium", q.integer("condominium") != null ? q.integer("condominium") == 1 : null);
        store.list("searches").add(search);
        return Reply.json("data", search);
    }

    /**
     * GET /rest/listUserSavedSearch?authToken: the user's searches, those kept for the user's
     * e-mail included.
     */
    Reply searches(Request q) {
        JsonObject user = tokens.get(String.valueOf(q.get("authToken")));
        if (user == null) {
            return Reply.error(401, "unknown token");
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : store.list("searches")) {
            if (owns(user, element.getAsJsonObject())) {
                list.add(element);
            }
        }
        return Reply.json("list", list);
    }

    /**
     * GET /rest/userSavedSearch?authToken&searchId: one of the user's searches.
     */
    Reply search(Request q) {
        JsonObject user = tokens.get(String.valueOf(q.get("authToken")));
        if (user == null) {
            return Reply.error(401, "unknown token");
        }
        JsonObject search = store.find("searches", "id", q.integer("searchId"));
        return search == null || !owns(user, search) ? Reply.error(404, "search not found") : Reply.json("data", search);
    }

    /**
     * DELETE /rest/userSavedSearch?authToken&searchId.
     */
    Reply deleteSearch(Request q) {
        JsonObject user = tokens.get(String.valueOf(q.get("authToken")));
        if (user == null) {
            return Reply.error(401, "unknown token");
        }
        JsonObject search = store.find("searches", "id", q.integer("searchId"));
        if (search == null || !owns(user, search)) {
            return Reply.error(404, "search not found");
        }
        store.list("searches").remove(search);
        return Reply.text("");
    }

    private static boolean owns(JsonObject user, JsonObject search) {
        return user.get("id").equals(search.get("userId"))
                || !search.has("userId") && str(user, "email").equalsIgnoreCase(String.valueOf(str(search, "email")));
    }

    //endregion

    //region Users and tokens

    /**
     * The user of that company with the e-mail (letter case aside).
     */
    private JsonObject user(Integer companyId, String email) {
        for (JsonElement element : store.list("users")) {
            JsonObject user = element.getAsJsonObject();
            if (email != null && email.equalsIgnoreCase(str(user, "email"))
                    && num(user, "companyId").intValue() == (companyId != null ? companyId : 0)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject newUser(Integer companyId, String email, String name, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("id", ++lastUserId);
        user.addProperty("companyId", companyId != null ? companyId : 0);
        user.addProperty("email", email);
        user.addProperty("name", name);
        if (password != null) {
            user.addProperty("password", password);
        }
        user.addProperty("agent", false);
        store.list("users").add(user);
        return user;
    }

    private String signIn(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return token;
    }

    /**
     * The user as the app's User model reads it, without the password.
     */
    private static JsonObject out(JsonObject user, String token) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        out.remove("googleId");
        out.addProperty("authToken", token);
        out.addProperty("registered", str(user, "password") != null);
        out.addProperty("socialLogin", bool(user, "socialLogin"));
        return out;
    }

    private static int maxId(JsonArray list) {
        int max = 0;
        for (JsonElement item : list) {
            max = Math.max(max, item.getAsJsonObject().get("id").getAsInt());
        }
        return max;
    }

    //endregion
}
