// Stand-in for the game's solution server: a small HTTP server on 127.0.0.1 that keeps the solutions posted
// to POST /submitSolutions and answers GET /getSolution?level_no=N&solution_for=LEVEL|ADVENTURE from them.
// GET /getUnsolvedLevels lists what getSolution was asked for and holds no solution for ("N" for a level,
// "AN" for a board); a posted solution takes its entry off.
package solutionserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SolutionServer {
    private static HttpServer server;
    private static final Map<String, String> solutions = new ConcurrentHashMap<>();
    private static final Set<String> unsolved = Collections.synchronizedSet(new LinkedHashSet<>());

    /** Starts the server on 127.0.0.1:port with no solutions held; does nothing if it already runs. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) return;
        solutions.clear();
        unsolved.clear();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/getSolution", SolutionServer::getSolution);
        server.createContext("/submitSolutions", SolutionServer::submitSolutions);
        server.createContext("/getUnsolvedLevels", SolutionServer::getUnsolvedLevels);
        server.start();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    private static void getSolution(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String move = solutions.get(query.get("solution_for") + ":" + query.get("level_no"));
        JsonObject reply = new JsonObject();
        JsonArray list = new JsonArray();
        if (move != null) {
            JsonObject solution = new JsonObject();
            solution.addProperty("move", move);
            solution.addProperty("level_no", Integer.parseInt(query.get("level_no")));
            list.add(solution);
        } else {
            unsolved.add(entry(query.get("solution_for"), query.get("level_no")));
        }
        reply.add("solution", list);
        reply.addProperty("code", move != null ? 200 : 404);
        reply.addProperty("msg", move != null ? "solution found" : "no solution");
        answer(exchange, reply);
    }

    private static void submitSolutions(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            JsonObject body = new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            for (JsonElement e : body.getAsJsonArray("solutions")) {
                JsonObject s = e.getAsJsonObject();
                String solutionFor = s.get("solution_for").getAsString();
                String levelNo = String.valueOf(s.get("level_no").getAsInt());
                solutions.put(solutionFor + ":" + levelNo, s.get("move").getAsString());
                unsolved.remove(entry(solutionFor, levelNo));
            }
            reply.addProperty("code", 200);
            reply.addProperty("msg", "saved");
        } catch (RuntimeException e) {
            reply.addProperty("code", 400);
            reply.addProperty("msg", "bad request: " + e.getMessage());
        }
        answer(exchange, reply);
    }

    private static void getUnsolvedLevels(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("msg", "unsolved levels");
        synchronized (unsolved) {
            reply.addProperty("unsolved_level", String.join(",", unsolved));
        }
        answer(exchange, reply);
    }

    /** An entry of the unsolved list: the level number, or "A" and the number for a board. */
    private static String entry(String solutionFor, String levelNo) {
        return ("LEVEL".equals(solutionFor) ? "" : "A") + levelNo;
    }

    private static void answer(HttpExchange exchange, JsonObject reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
