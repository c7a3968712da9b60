// Stand-in for the app's config server (an ad service, not rebuilt): an HTTP server on 127.0.0.1
// that answers a POST to /config/app.php or /api/config.php, with form field packagename, with
// {"success":1,"data":[...]} holding its config's entries for that package, or {"success":0}.
package com.galverio.videoplayer.saxplayer.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class ConfigServer {
    private final HttpServer server;

    // config: package name -> list of config entries.
    public ConfigServer(final JSONObject config) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        HttpHandler handler = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String packageName = formField(read(exchange.getRequestBody()), "packagename");
                JSONArray entries = packageName == null ? null : config.optJSONArray(packageName);
                byte[] body;
                try {
                    JSONObject reply = new JSONObject().put("success", entries == null ? 0 : 1);
                    if (entries != null) {
                        reply.put("data", entries);
                    }
                    body = reply.toString().getBytes(StandardCharsets.UTF_8);
                } catch (JSONException e) {
                    throw new IOException(e);
                }
                int status = "POST".equals(exchange.getRequestMethod()) ? 200 : 405;
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(status, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        };
        server.createContext("/config/app.php", handler);
        server.createContext("/api/config.php", handler);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    private static String formField(String form, String name) throws IOException {
        for (String pair : form.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && URLDecoder.decode(parts[0], "UTF-8").equals(name)) {
                return URLDecoder.decode(parts[1], "UTF-8");
            }
        }
        return null;
    }
}
