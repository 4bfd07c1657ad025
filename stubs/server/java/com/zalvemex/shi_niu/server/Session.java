/*
 * Part of the server stand-in: the accounts (seeded from data/users.json) and their sign-in tokens.
 * A request names its user by the "token" header the app sends (or a token/access_token parameter).
 * SMS codes sent to a phone are kept here too (what the user would read in the SMS).
 * The refresh token given with a sign-in buys a new pair of tokens once (the web containers' refresh).
 */
package com.zalvemex.shi_niu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Session {
    private static final Map<String, JsonObject> TOKENS = new ConcurrentHashMap<>();
    /** phone -> the last SMS code sent to it, until it is used */
    private static final Map<String, String> SMS = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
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

    /** Texts a new six-digit code to a phone (it replaces any earlier one). */
    public static String sendCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        SMS.put(phone, code);
        return code;
    }

    /** The code last texted to a phone and not yet used, or null. */
    public static String smsCode(String phone) {
        return SMS.get(phone);
    }

    /** Whether code is the one texted to the phone; use uses it up. */
    public static boolean checkCode(String phone, String code, boolean use) {
        return code != null && code.equals(SMS.get(phone)) && (!use || SMS.remove(phone, code));
    }

    /** A new account for a phone, invited by (a member below) the account inviter. */
    public static JsonObject register(String phone, String password, JsonObject inviter) {
        JsonArray users = Data.json("users").getAsJsonArray();
        synchronized (users) {
            int id = 0;
            for (JsonElement e : users) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", ++id);
            user.addProperty("phone", phone);
            user.addProperty("password", password);
            user.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            user.addProperty("app_id", "" + id);
            user.addProperty("invitation_code", "NIU" + id);
            user.addProperty("avatar", "");
            user.addProperty("level", 0);
            user.add("up_id", inviter.get("id"));
            users.add(user);
            return user;
        }
    }

    /** Closes an account: it and its tokens are gone, so it can no longer sign in. */
    public static void cancel(JsonObject user) {
        JsonArray users = Data.json("users").getAsJsonArray();
        synchronized (users) {
            users.remove(user);
        }
        TOKENS.values().removeIf(u -> u == user);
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
