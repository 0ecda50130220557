/*
 * Backend stand-in: replaces the app's web service, which can't be had here. A small HTTP server on
 * the JDK's com.sun.net.httpserver that serves every endpoint the app calls, doing the real work:
 * users in an in-memory store keyed by emailId, education levels, qualifications, states, cities
 * and notifications from the data files in stubs/backend/data, and the pictures and videos the
 * assets name from stubs/backend/files. Calls to user/, education/ and location/ need the sign-in
 * token header; without it they get 403.
 *
 * Start it alone: java -cp <gson jar> stubs/java/backend/BackendStandIn.java [port] [folder]
 */
package backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendStandIn {

    /** The header that carries the sign-in token (sent by the app's CustomOkHttpClient). */
    public static final String TOKEN_HEADER = "Authorization";

    private final HttpServer server;
    private final Path folder;
    private final JsonObject education;
    private final JsonObject location;
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();

    public BackendStandIn(int port, Path folder) throws IOException {
        this.folder = folder;
        education = read(folder.resolve("data/education.json")).getAsJsonObject();
        location = read(folder.resolve("data/location.json")).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs/backend");
        new BackendStandIn(port, folder).start();
        System.out.println("Backend stand-in on http://localhost:" + port + "/");
    }

    private static JsonElement read(Path file) throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        try {
            if (path.startsWith("user/") || path.startsWith("education/") || path.startsWith("location/")) {
                if (exchange.getRequestHeaders().getFirst(TOKEN_HEADER) == null) {
                    send(exchange, 403, reply(null, null, "Forbidden", "FORBIDDEN"));
                    return;
                }
                JsonObject body = "POST".equals(exchange.getRequestMethod())
                        ? new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject()
                        : new JsonObject();
                send(exchange, 200, api(path, body));
            } else if (path.equals("ui/getNotificationforHomeLayout")) {
                send(exchange, 200, read(folder.resolve("data/notifications.json")));
            } else if (path.equals("ui/getRegisteredUsersCount")) {
                JsonObject count = new JsonObject();
                count.addProperty("RegisteredUsersCount", users.size());
                send(exchange, 200, count);
            } else {
                Path file = folder.resolve("files").resolve(path).normalize();
                if (!file.startsWith(folder.resolve("files")) || !Files.isRegularFile(file)) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                byte[] bytes = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } catch (RuntimeException e) {
            send(exchange, 400, reply(null, null, String.valueOf(e.getMessage()), "BAD_REQUEST"));
        } finally {
            exchange.close();
        }
    }

    /** The answer to one API call, from its path and request body. */
    private JsonObject api(String path, JsonObject body) {
        switch (path) {
            case "user/getUser":
                return reply("userDetails", users.get(body.get("emailId").getAsString()), "User details", "OK");
            case "user/setUser":
            case "user/updateUser":
                users.put(body.get("emailId").getAsString(), body);
                return reply("userDetails", body, "User details saved", "OK");
            case "education/getEducationLevels":
                return reply("educationLevels", education.get("educationLevels"), "Education levels", "OK");
            case "education/getQualifications":
                return reply("qualifications", listFor(education, "qualifications", body.get("eduLevelId")), "Qualifications", "OK");
            case "location/getStates":
                return reply("states", listFor(location, "states", body.get("countryId")), "States", "OK");
            case "location/getCities":
                return reply("cities", listFor(location, "cities", body.get("stateId")), "Cities", "OK");
            default:
                throw new IllegalArgumentException("No such call: " + path);
        }
    }

    /** The list filed under the id in the data file's table, or an empty list for an unknown id. */
    private static JsonElement listFor(JsonObject data, String table, JsonElement id) {
        JsonElement list = data.getAsJsonObject(table).get(id.getAsString());
        return list != null ? list : new JsonArray();
    }

    private static JsonObject reply(String key, JsonElement value, String message, String status) {
        JsonObject reply = new JsonObject();
        if (key != null) {
            reply.add(key, value != null ? value : JsonNull.INSTANCE);
        }
        reply.addProperty("message", message);
        reply.addProperty("status", status);
        return reply;
    }

    private static void send(HttpExchange exchange, int code, JsonElement json) throws IOException {
        byte[] bytes = new GsonBuilder().serializeNulls().create().toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
