/*
 * Stand-in for the app's API server, which can't be had here; not the real server. It serves just
 * the calls that Api.ApiServices makes, on 127.0.0.1, answering from the data file
 * stubs/api-data.json, which it reads once: a password update changes the password it holds.
 */
package com.brimedex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ApiStandIn {
    private final JsonObject data;
    private final HttpServer server;

    public ApiStandIn(String dataFile, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile))) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The URL that stands for the host that the app names. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2) {
                form.put(URLDecoder.decode(field[0], "UTF-8"), URLDecoder.decode(field[1], "UTF-8"));
            }
        }
        JsonElement answer;
        switch (exchange.getRequestURI().getPath()) {
            case "/signin":
                answer = signIn(form.get("mobile"), form.get("password"));
                break;
            case "/update_password":
                answer = updatePassword(form.get("mobile"), form.get("password"));
                break;
            case "/userrtet/get_balance":
                JsonObject user = user("user_id", form.get("user_id"));
                answer = object("balance", user == null ? "0" : user.get("balance").getAsString());
                break;
            case "/userrtet/chart_list":
                answer = listOf("charts", form.get("game_id"));
                break;
            case "/userrtet/game_list":
                answer = data.get("games");
                break;
            case "/userrtet/game_history":
                answer = listOf("history", form.get("user_id"));
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject signIn(String mobile, String password) {
        JsonObject user = user("mobile", mobile);
        if (user == null || !user.get("password").getAsString().equals(password)) {
            return object("status", "0", "message", "Invalid mobile or password");
        }
        JsonObject answer = object("status", "1", "message", "Signed in");
        answer.addProperty("user_id", user.get("user_id").getAsString());
        return answer;
    }

    private JsonObject updatePassword(String mobile, String password) {
        JsonObject user = user("mobile", mobile);
        if (user == null) {
            return object("status", "0", "message", "Mobile number is not registered");
        }
        user.addProperty("password", password);
        return object("status", "1", "message", "Password updated");
    }

    private JsonObject user(String key, String value) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get(key).getAsString().equals(value)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonElement listOf(String table, String key) {
        JsonElement rows = key == null ? null : data.getAsJsonObject(table).get(key);
        return rows == null ? new JsonArray() : rows;
    }

    private static JsonObject object(String... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("API stand-in at " + new ApiStandIn("stubs/api-data.json", 8080).url());
    }
}
