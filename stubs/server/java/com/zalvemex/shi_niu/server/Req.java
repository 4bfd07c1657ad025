/* Part of the server stand-in: one request, with its query, form or JSON body parameters and headers. */
package com.zalvemex.shi_niu.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Req {
    public final String method;
    public final String path;
    public final String host;
    public final String body;
    public final Map<String, String> params = new LinkedHashMap<>();
    private final HttpExchange exchange;

    Req(HttpExchange exchange) throws Exception {
        this.exchange = exchange;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        host = exchange.getRequestHeaders().getFirst("Host");
        parse(exchange.getRequestURI().getRawQuery());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        body = new String(out.toByteArray(), StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") || body.trim().startsWith("{")) {
            try {
                JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } catch (RuntimeException ignored) {
                // not JSON after all: the route reads body itself
            }
        } else if (type.contains("multipart")) {
            parseMultipart(type);
        } else {
            parse(body);
        }
    }

    private void parse(String query) throws Exception {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text fields of a multipart form (file parts are kept whole under their field name). */
    private void parseMultipart(String type) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : body.split(boundary)) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(head + 4);
            params.put(key, value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
    }

    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String otherwise) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? otherwise : v;
    }

    public int intParam(String name, int otherwise) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }
}
