/* Part of the server stand-in: its state, seeded from the JSON files in stubs/server/data and kept in memory. */
package com.zalvemex.shi_niu.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.FileInputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Data {
    private static final Map<String, JsonElement> FILES = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();

    /** stubs/server/data/NAME.json, parsed once; routes may change the returned tree (it is the state). */
    public static JsonElement json(String name) {
        return FILES.computeIfAbsent(name, n -> {
            try (Reader in = new InputStreamReader(new FileInputStream(new File(StubServer.home(), "data/" + n + ".json")), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in);
            } catch (Exception e) {
                throw new IllegalStateException("no data file " + n, e);
            }
        });
    }

    public static <T> T load(String name, Type type) {
        return GSON.fromJson(json(name), type);
    }
}
