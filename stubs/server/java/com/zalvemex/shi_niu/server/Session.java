/*
 * Part of the server stand-in: the accounts (seeded from data/users.json) and their sign-in tokens.
 * A request names its user by the "token" header the app sends (or a token/access_token parameter).
 * The refresh token given with a sign-in buys a new pair of tokens once (the web containers' refresh).
 */
package com.zalvemex.shi_niu.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Session {
    private static final Map<String, JsonObject> TOKENS = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> REFRESH_TOKENS = new ConcurrentHashMap<>();

    /** The account with this phone, or null. */
    public static JsonObject byPhone(String phone) {
        for (JsonElement e : Data.json("users").getAsJsonArray()) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new token for the account whose phone and password match, or null. */
    public static String login(String phone, String password) {
        JsonObject user = byPhone(phone);
        if (user == null || password == null || !password.equals(user.get("password").getAsString())) {
            return null;
        }
        return tokenFor(user);
    }

    /** A new token for an account (after an SMS code or a registration was checked). */
    public static String tokenFor(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, user);
        return token;
    }

    /** The signed-in account of a request, or null. */
    public static JsonObject user(Req req) {
        String token = req.header("token");
        if (token == null || token.isEmpty()) {
            token = req.param("token", req.param("access_token"));
        }
        return token == null ? null : TOKENS.get(token);
    }

    /** A new refresh token for an account, given with its token at sign-in. */
    public static String refreshTokenFor(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        REFRESH_TOKENS.put(token, user);
        return token;
    }

    /** The account a refresh token was given to, or null; a refresh token is used up by this. */
    public static JsonObject refresh(String refreshToken) {
        return refreshToken == null ? null : REFRESH_TOKENS.remove(refreshToken);
    }
}
