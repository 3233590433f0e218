/*
 * ScoreServer: a stand-in for the game's online high-score server. It is NOT
 * part of the app; the real server can't be had, so this small replacement
 * answers the requests made by the highscore package (ScoreApi, PageLoadTask).
 *
 * Run with plain JDK 17, no dependencies:   java stubs/server/ScoreServer.java PORT
 *
 *   POST /sc/score.jsp            form: partner_id, game_id, score, name, mark, email
 *   GET  /sc/GetDC?game_id=G&page=P   XML: <results count="N"><items><id/><name/><score/><email/></items>...</results>
 *
 * Data is kept in memory only and is lost when the server stops.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {
    static final int PAGE_SIZE = 30;

    /** One stored score: the best score of one device (mark) in one game. */
    static final class Entry {
        final long id;
        String name, email;
        int score;
        Entry(long id, int score, String name, String email) {
            this.id = id; this.score = score; this.name = name; this.email = email;
        }
    }

    /** game_id -> (mark -> entry); all access is synchronized on this map. */
    static final Map<String, Map<String, Entry>> games = new HashMap<>();
    static long nextId = 1;

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ScoreServer::handle);
        server.start();
        System.out.println("ScoreServer listening on http://127.0.0.1:" + port + "/sc/");
    }

    static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            if (method.equals("POST") && path.equals("/sc/score.jsp")) {
                postScore(ex);
            } else if (method.equals("GET") && path.equals("/sc/GetDC")) {
                getPage(ex);
            } else {
                send(ex, 404, "text/plain", "not found\n");
            }
        }
    }

    static void postScore(HttpExchange ex) throws IOException {
        // the form's own charset (the app's client sends ISO-8859-1), else UTF-8
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Charset charset = type.contains("charset=") ? Charset.forName(type.substring(type.indexOf("charset=") + 8).trim())
                : StandardCharsets.UTF_8;
        Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1), charset);
        int score;
        try {
            score = Integer.parseInt(form.getOrDefault("score", "").trim()); // the app parses scores as int
        } catch (NumberFormatException e) {
            send(ex, 400, "text/plain", "bad score\n");
            return;
        }
        String game = form.getOrDefault("game_id", ""), mark = form.getOrDefault("mark", "");
        String name = form.getOrDefault("name", ""), email = form.getOrDefault("email", "");
        synchronized (games) {
            Entry e = games.computeIfAbsent(game, g -> new HashMap<>()).get(mark);
            if (e == null) {
                games.get(game).put(mark, new Entry(nextId++, score, name, email));
            } else {
                e.score = Math.max(e.score, score);
                e.name = name;
                e.email = email;
            }
        }
        send(ex, 200, "text/plain", "ok\n");
    }

    static void getPage(HttpExchange ex) throws IOException {
        Map<String, String> q = parseForm(ex.getRequestURI().getRawQuery(), StandardCharsets.UTF_8);
        int page;
        try {
            page = Integer.parseInt(q.getOrDefault("page", "").trim());
        } catch (NumberFormatException e) {
            page = 0; // gives no items
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        synchronized (games) {
            List<Entry> all = new ArrayList<>(games.getOrDefault(q.getOrDefault("game_id", ""), Map.of()).values());
            all.sort(Comparator.comparingInt((Entry e) -> -e.score).thenComparingLong(e -> e.id));
            xml.append("<results count=\"").append(all.size()).append("\">\n");
            for (int i = Math.max(0, (page - 1) * PAGE_SIZE); page >= 1 && i < all.size() && i < page * PAGE_SIZE; i++) {
                Entry e = all.get(i);
                xml.append("<items><id>").append(e.id).append("</id><name>").append(esc(e.name))
                   .append("</name><score>").append(e.score).append("</score><email>").append(esc(e.email))
                   .append("</email></items>\n");
            }
        }
        xml.append("</results>\n");
        send(ex, 200, "text/xml; charset=UTF-8", xml.toString());
    }

    /** Parses "a=1&b=2" (form body or raw query string), URL-decoding in the given charset. */
    static Map<String, String> parseForm(String s, Charset charset) {
        Map<String, String> map = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(key, charset), URLDecoder.decode(value, charset));
            } catch (IllegalArgumentException badEscape) {
                // skip malformed pairs
            }
        }
        return map;
    }

    static String esc(String s) {
        return s.replaceAll("[\\x00-\\x08\\x0B\\x0C\\x0E-\\x1F]", "") // not allowed in XML 1.0
                .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
