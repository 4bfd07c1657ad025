/*
 * Stand-in for the app's backend and the outside services it calls (none can be had here).
 * One small server on this machine: HTTPS on 127.0.0.1:443 and HTTP on 127.0.0.1:80, routed by path
 * (the same path under different hosts is the same endpoint). The hosts file beside this folder maps
 * every host the app names to 127.0.0.1, and the trust store holds this server's certificate; both
 * are handed to the JVM by surefire's argLine and the start command. Each part registers its
 * endpoints in a Routes class of its own (see Routes.registerAll).
 */
package com.zalvemex.shi_niu.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    /** An endpoint: computes its reply from the request and the server's state. */
    public interface Route {
        /** A String is sent as it is, a byte[] as a file of the path's type, anything else as Gson's JSON of it. */
        Object handle(Req req) throws Exception;
    }

    private static final Map<String, Route> ROUTES = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();
    private static final String STARTED = "stubserver.started";

    /** path is a path, or a pattern: "/video/*" takes every path under /video/, "*.png" every path ending .png. */
    public static void route(String path, Route route) {
        ROUTES.put(path, route);
    }

    private static Route find(String path) {
        Route route = ROUTES.get(path);
        for (Map.Entry<String, Route> e : ROUTES.entrySet()) {
            String key = e.getKey();
            if (route == null && (key.endsWith("*") && path.startsWith(key.substring(0, key.length() - 1))
                    || key.startsWith("*") && path.endsWith(key.substring(1)))) {
                route = e.getValue();
            }
        }
        return route;
    }

    /**
     * Starts the server once per JVM. Robolectric loads test classes in more than one class loader,
     * so the flag is a system property, which all of them share.
     */
    public static synchronized void start() {
        if (System.getProperty(STARTED) != null) {
            return;
        }
        try {
            Routes.registerAll();
            File dir = home();
            KeyStore keys = KeyStore.getInstance("JKS");
            try (InputStream in = new FileInputStream(new File(dir, "keystore.jks"))) {
                keys.load(in, "changeit".toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, "changeit".toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);

            // -Dstub.host (with a hosts file of that address) lets two runs side by side each have a server
            String host = System.getProperty("stub.host", "127.0.0.1");
            HttpsServer https = HttpsServer.create(new InetSocketAddress(host, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            HttpServer http = HttpServer.create(new InetSocketAddress(host, 80), 0);
            for (HttpServer server : new HttpServer[]{https, http}) {
                server.createContext("/", StubServer::serve);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
            }
            System.setProperty(STARTED, "true");
        } catch (Exception e) {
            throw new IllegalStateException("server stand-in did not start", e);
        }
    }

    /** stubs/server, found from the working directory (the project root, or a module below it). */
    public static File home() {
        File dir = new File("stubs/server");
        return dir.isDirectory() ? dir : new File("../stubs/server");
    }

    private static void serve(HttpExchange exchange) {
        try {
            Req req = new Req(exchange);
            Route route = find(req.path);
            int status = 200;
            String type = "application/json; charset=utf-8";
            byte[] bytes;
            if (route == null) {
                status = 404;
                bytes = ("{\"code\":404,\"msg\":\"no such endpoint: " + req.path + "\"}").getBytes(StandardCharsets.UTF_8);
            } else {
                Object reply;
                try {
                    reply = route.handle(req);
                } catch (Exception e) {
                    reply = Reply.fail(500, String.valueOf(e));
                    status = 500;
                }
                if (reply instanceof byte[]) {
                    bytes = (byte[]) reply;
                    type = URLConnection.guessContentTypeFromName(req.path);
                } else {
                    bytes = (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
                }
            }
            exchange.getResponseHeaders().set("Content-Type", String.valueOf(type));
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            exchange.close();
        }
    }
}
