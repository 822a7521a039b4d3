/*
 * Stand-in for the support team's web server, which cannot be had here: a small HTTP server on
 * 127.0.0.1 that answers the three endpoints the app calls, under the same app/ paths, from the
 * seed data in stubs/seed.txt, and serves the photos that the data names from stubs/uploads/.
 * Changes live in memory while it runs; the seed file is not rewritten. Start it alone with
 *   java stubs/SupportServer.java 8080
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SupportServer {
    private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    private final HttpServer server;
    private final String base;

    /** Loads the seed file (blocks of "[table]", a header line, then rows; fields split by '|'). */
    public SupportServer(int port, Path seed) throws IOException {
        List<Map<String, String>> rows = null;
        String[] columns = null;
        for (String line : Files.readAllLines(seed)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.startsWith("[")) {
                rows = new ArrayList<>();
                tables.put(line.substring(1, line.length() - 1), rows);
                columns = null;
                continue;
            }
            String[] fields = line.split("\\|", -1);
            if (columns == null) {
                columns = fields;
                continue;
            }
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < columns.length; i++) {
                row.put(columns[i], fields[i]);
            }
            rows.add(row);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/app/";
        Path uploads = seed.resolveSibling("uploads");
        server.createContext("/app/user_account_info_loda.php", exchange -> reply(exchange, 200, json(tables.get("accounts"))));
        server.createContext("/app/group_member_info_loda.php", exchange -> reply(exchange, 200, json(tables.get("members"))));
        server.createContext("/app/password_update.php", this::updatePassword);
        server.createContext("/app/uploads/", exchange -> {
            Path photo = uploads.resolve(exchange.getRequestURI().getPath().substring("/app/uploads/".length()));
            if (Files.isRegularFile(photo)) {
                reply(exchange, 200, Files.readAllBytes(photo));
            } else {
                reply(exchange, 404, "Not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    /** The address the app's setting points at: http://127.0.0.1:port/app/. */
    public String base() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    private void updatePassword(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                form.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8), URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
            }
        }
        for (Map<String, String> account : tables.get("accounts")) {
            if (account.get("id").equals(form.get("id"))) {
                account.put("password", form.get("password"));
                reply(exchange, 200, "Password updated successfully".getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        reply(exchange, 200, "Error: no account with this id".getBytes(StandardCharsets.UTF_8));
    }

    /** A JSON array of the rows; a photo's path in the data becomes its address on this server. */
    private byte[] json(List<Map<String, String>> rows) {
        List<String> objects = new ArrayList<>();
        for (Map<String, String> row : rows) {
            List<String> fields = new ArrayList<>();
            for (Map.Entry<String, String> field : row.entrySet()) {
                String value = field.getKey().equals("image") && !field.getValue().isEmpty() ? base + field.getValue() : field.getValue();
                fields.add(quote(field.getKey()) + ":" + quote(value));
            }
            objects.add("{" + String.join(",", fields) + "}");
        }
        return ("[" + String.join(",", objects) + "]").getBytes(StandardCharsets.UTF_8);
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        SupportServer server = new SupportServer(Integer.parseInt(args[0]), Path.of(args.length > 1 ? args[1] : "stubs/seed.txt"));
        System.out.println("Serving " + server.base() + "; point the app at it with -Dlivesupportchat.server=" + server.base());
    }
}
