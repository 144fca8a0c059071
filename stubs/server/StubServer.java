/*
 * Stand-in for the app's server, which can't be had here. JDK only; start it from the project's root:
 *     java stubs/server/StubServer.java [port]        (port 18080 by default, the app's api_base_url)
 * It serves only the actions the app calls, over an in-memory store loaded from data.tsv beside
 * this file: content types and sections (pindao/pindao_api), creating a section (pindao/create_pindao,
 * kept in the store), the share domain (domain/domainname_info), section info (lbbs/bbs_info) and the six
 * post lists, paged by begin/plen.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class StubServer {
    /** Rows of data.tsv by their first column, each row a map of its named columns. */
    static final Map<String, List<Map<String, String>>> store = new HashMap<>();
    static final Map<String, String[]> columns = new HashMap<>();

    public static void main(String[] args) throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs/server/data.tsv"), StandardCharsets.UTF_8)) {
            String[] cells = line.split("\t");
            if (line.startsWith("#columns")) {
                columns.put(cells[1], java.util.Arrays.copyOfRange(cells, 2, cells.length));
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                Map<String, String> row = new LinkedHashMap<>();
                String[] names = columns.get(cells[0]);
                for (int i = 0; i < names.length; i++) {
                    row.put(names[i], i + 1 < cells.length ? cells[i + 1] : "");
                }
                store.computeIfAbsent(cells[0], k -> new ArrayList<>()).add(row);
            }
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/xuehuaxia", StubServer::handle);
        server.start();
        System.out.println("stub server on http://127.0.0.1:" + port + "/");
    }

    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = parse(exchange.getRequestURI().getRawQuery());
        p.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String action = p.getOrDefault("action", "");
        System.out.println(exchange.getRequestMethod() + " " + p);
        String json;
        switch (action) {
            case "domain/domainname_info":
                Map<String, String> domain = find("domain", "name", p.get("name"));
                json = domain == null ? fail("unknown app") : "{\"ret\":true,\"domainname_url\":" + quote(domain.get("url")) + "}";
                break;
            case "pindao/pindao_api":
                json = p.containsKey("k_status")
                        ? list("list", page(rows("section", "k_status", p.get("k_status")), p))
                        : list("list", rows("type", null, null));
                break;
            case "pindao/create_pindao":
                json = create(p);
                break;
            case "lbbs/bbs_info":
                Map<String, String> bbs = find("bbs", "id", p.get("id"));
                json = bbs == null ? fail("no such section") : "{\"ret\":true," + fields(bbs) + "}";
                break;
            case "lbbs/new_bbs_posts":
            case "lbbs/new_bbs_posts2":
            case "lbbs/hot_bbs_posts2":
            case "lbbs/new_bbs_posts2_img":
            case "lbbs/hot_bbs_posts2_img":
            case "lbbs/around_bbs_post":
                json = list("posts", page(posts(action, p.get("id")), p));
                break;
            default:
                json = fail("unknown action " + action);
        }
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(action.isEmpty() ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A new section under an existing content type; it is listed with that type's sections from now on. */
    static synchronized String create(Map<String, String> p) {
        if (p.getOrDefault("name", "").isEmpty()) {
            return fail("版块名称不能为空");
        }
        if (find("type", "k_status", p.get("k_status")) == null) {
            return fail("内容类型不存在");
        }
        // Kept as sent, under the names the section list answers with.
        Map<String, String> section = new LinkedHashMap<>(p);
        section.remove("action");
        for (String[] rename : new String[][]{{"img_id", "imgID"}, {"refund_time", "refundTime"},
                {"remittance_time", "remittanceTime"}, {"super_link", "superLink"}}) {
            if (section.containsKey(rename[0])) {
                section.put(rename[1], section.remove(rename[0]));
            }
        }
        store.get("section").add(section);
        return "{\"ret\":true,\"msg\":" + quote("创建成功：" + p.get("name")) + "}";
    }

    /** The section's posts: new lists newest first, hot lists by heat, image lists only posts with images. */
    static List<Map<String, String>> posts(String action, String bbsId) {
        List<Map<String, String>> posts = rows("post", "bbs", bbsId);
        if (action.endsWith("_img")) {
            posts = posts.stream().filter(r -> r.get("img").equals("1")).collect(Collectors.toList());
        }
        if (action.startsWith("lbbs/new")) {
            posts.sort(Comparator.comparingInt((Map<String, String> r) -> Integer.parseInt(r.get("id"))).reversed());
        } else if (action.startsWith("lbbs/hot")) {
            posts.sort(Comparator.comparingInt((Map<String, String> r) -> Integer.parseInt(r.get("hot"))).reversed());
        }
        return posts;
    }

    static synchronized List<Map<String, String>> rows(String kind, String key, String value) {
        return store.getOrDefault(kind, new ArrayList<>()).stream()
                .filter(r -> key == null || r.get(key).equals(value)).collect(Collectors.toList());
    }

    static Map<String, String> find(String kind, String key, String value) {
        List<Map<String, String>> found = rows(kind, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    static List<Map<String, String>> page(List<Map<String, String>> rows, Map<String, String> p) {
        int begin = Math.min(Integer.parseInt(p.getOrDefault("begin", "0")), rows.size());
        int end = Math.min(begin + Integer.parseInt(p.getOrDefault("plen", "20")), rows.size());
        return rows.subList(begin, end);
    }

    static String list(String name, List<Map<String, String>> rows) {
        return "{\"ret\":true,\"" + name + "\":[" + rows.stream().map(StubServer::object).collect(Collectors.joining(",")) + "]}";
    }

    static String object(Map<String, String> row) {
        return "{" + fields(row) + "}";
    }

    static String fields(Map<String, String> row) {
        return row.entrySet().stream().map(e -> quote(e.getKey()) + ":" + quote(e.getValue())).collect(Collectors.joining(","));
    }

    static String fail(String msg) {
        return "{\"ret\":false,\"msg\":" + quote(msg) + "}";
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static Map<String, String> parse(String form) {
        Map<String, String> p = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                String[] kv = pair.split("=", 2);
                p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return p;
    }
}
