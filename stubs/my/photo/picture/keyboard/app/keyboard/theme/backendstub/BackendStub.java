/*
 * Stand-in for the servers the app talks to and which can't be had here: the app's own backend
 * (the URL list the splash reads, themes, DIY items, sounds, fonts, stickers, text art, kaomoji,
 * home screen, games, community, crash log), Tenor's GIF API (v2/search, v2/categories) and
 * Unsplash's photo API (photos, photos/random, search/photos, photos/{id}/download), plus the
 * files their answers point to. One small HTTP server (the JDK's com.sun.net.httpserver) on a
 * loopback port; answers are computed from the request, the catalogue in data/catalogue.json and
 * the community state kept in memory. The app reaches it through its own settings: the base-URL
 * preference and the URL map that the splash stores.
 */
package my.photo.picture.keyboard.app.keyboard.theme.backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The server. {@link #start()} binds a free loopback port and returns the base URL
 * ("http://127.0.0.1:PORT/"); {@link #stop()} ends it. As a program: {@code main [port]}.
 */
public final class BackendStub {

    /** Where the catalogue and its files live; the system property "backendstub.data" overrides. */
    static final String DATA_DIR = System.getProperty("backendstub.data",
            "stubs/my/photo/picture/keyboard/app/keyboard/theme/backendstub/data");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private static HttpServer server;
    private static String baseUrl;

    private final Map<String, Route> routes = new LinkedHashMap<>();
    final File dataDir;
    final Catalogue catalogue;
    final Community community;

    BackendStub(File dataDir) throws IOException {
        this.dataDir = dataDir;
        catalogue = new Catalogue(this, JsonParser.parseString(
                new String(Files.readAllBytes(new File(dataDir, "catalogue.json").toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject());
        community = new Community(this);
        catalogue.register();
        community.register();
        route("GET", "AllBackendApi/MPK_All_Backend_Url.json", this::urlMap);
    }

    /** Starts the server on a free loopback port; returns its base URL. */
    public static synchronized String start() throws IOException {
        return start(0);
    }

    /**
     * Binds only the loopback address and speaks plain HTTP, where Tenor's and Unsplash's APIs are
     * reached over HTTPS on their own hosts.
     */
    public static synchronized String start(int port) throws IOException {
        if (server != null) return baseUrl;
        BackendStub stub = new BackendStub(new File(DATA_DIR));
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/", stub::serve);
        s.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
        baseUrl = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
        return baseUrl;
    }

    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            baseUrl = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println("backend stand-in at " + start(port) + " (Ctrl-C stops it)");
    }

    // ------------------------------------------------------------------ routing

    interface Handler {
        Reply handle(Req req) throws IOException;
    }

    static final class Route {
        final Map<String, Handler> byMethod = new LinkedHashMap<>();
    }

    void route(String method, String path, Handler handler) {
        routes.computeIfAbsent(path, p -> new Route()).byMethod.put(method, handler);
    }

    /** A request: its path (no leading slash), fields from the query, the form or multipart text parts. */
    static final class Req {
        String method;
        String path;
        String base;
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();
        JsonObject json;

        String get(String name) {
            String v = fields.get(name);
            if (v == null && json != null && json.has(name) && json.get(name).isJsonPrimitive()) {
                v = json.get(name).getAsString();
            }
            return v;
        }

        String get(String name, String def) {
            String v = get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name, "").trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** Throws a 400 naming the first field that is absent. */
        void require(String... names) {
            for (String n : names) {
                if (get(n) == null) throw new Fail(400, n + " is required");
            }
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(JsonElement e) {
            return json(200, e);
        }

        static Reply json(int status, JsonElement e) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An error answer: status plus the {status:false, message} body the app's models read. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static JsonObject envelope(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", message);
        return o;
    }

    /**
     * Every error comes back as {status:false, message}, on the Tenor and Unsplash paths too.
     * Unsplash itself reports errors as an object holding an errors array.
     */
    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = parse(ex);
            Route route = routes.get(req.path);
            Handler h = route == null ? null : route.byMethod.get(req.method);
            if (route == null) {
                h = prefixHandler(req);
                if (h == null) throw new Fail(404, "no such path: /" + req.path);
            } else if (h == null) {
                ex.getResponseHeaders().add("Allow", String.join(", ", route.byMethod.keySet()));
                throw new Fail(405, req.method + " not allowed on /" + req.path);
            }
            reply = h.handle(req);
        } catch (Fail f) {
            JsonObject o = new JsonObject();
            o.addProperty("status", false);
            o.addProperty("message", f.getMessage());
            reply = Reply.json(f.status, o);
        } catch (RuntimeException | IOException e) {
            JsonObject o = new JsonObject();
            o.addProperty("status", false);
            o.addProperty("message", "server error: " + e);
            reply = Reply.json(500, o);
        }
        // Only Content-Type is set, plus Allow on a 405. Unsplash's rate-limit and paging headers,
        // such as X-Ratelimit-Remaining, X-Total and X-Per-Page, are never sent.
        ex.getResponseHeaders().add("Content-Type", reply.type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, head ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) os.write(reply.body);
        }
    }

    /** Paths with an id in them: files, uploads, Unsplash's photos/{id}/download. */
    private Handler prefixHandler(Req req) {
        String p = req.path;
        if (p.startsWith("files/") || p.startsWith("uploads/") || p.startsWith("Diy/DiyFonts/DiyFontsPreview/")) {
            if (!req.method.equals("GET") && !req.method.equals("HEAD")) throw new Fail(405, req.method + " not allowed on /" + p);
            return this::file;
        }
        // Of Unsplash's photos/{id} paths only the download one is served. A plain photos/{id},
        // which Unsplash answers with the photo, gets 404 here, although each photo's links.self
        // points at it.
        if (p.startsWith("photos/") && p.endsWith("/download")) {
            if (!req.method.equals("GET")) throw new Fail(405, req.method + " not allowed on /" + p);
            return catalogue::unsplashDownload;
        }
        return null;
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        String rawPath = ex.getRequestURI().getRawPath();
        req.path = URLDecoder.decode(rawPath.replaceAll("^/+", ""), "UTF-8");
        String host = ex.getRequestHeaders().getFirst("Host");
        req.base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
        parseForm(ex.getRequestURI().getRawQuery(), req.fields);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length > 0) {
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), req.fields);
            } else if (type.startsWith("multipart/")) {
                parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"), req);
            } else if (type.startsWith("application/json")) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) req.json = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Fail(400, "malformed JSON body");
                }
            }
        }
        return req;
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    /** Splits a multipart/form-data body: parts with a filename go to files, others to fields. */
    private static void parseMultipart(byte[] body, String contentType, Req req) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) throw new Fail(400, "multipart body without boundary");
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (name != null) {
                if (fileName != null) {
                    req.files.put(name, content);
                    req.fileNames.put(name, fileName);
                } else {
                    req.fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ the URL map and files

    /**
     * The list the splash stores: each pref_key (the PreferenceKeys value) with the path this server
     * answers, and base_url pointing at this server as the request reached it.
     */
    private Reply urlMap(Req req) {
        List<String[]> pairs = new ArrayList<>();
        pairs.add(new String[]{"base_url", req.base});
        for (Map.Entry<String, String> e : catalogue.paths().entrySet()) pairs.add(new String[]{e.getKey(), e.getValue()});
        for (Map.Entry<String, String> e : community.paths().entrySet()) pairs.add(new String[]{e.getKey(), e.getValue()});
        com.google.gson.JsonArray api = new com.google.gson.JsonArray();
        for (String[] p : pairs) {
            JsonObject o = new JsonObject();
            o.addProperty("pref_key", p[0]);
            o.addProperty("url", p[1]);
            api.add(o);
        }
        JsonObject o = envelope("backend urls");
        o.add("api", api);
        return Reply.json(o);
    }

    /** Files: data/files/NAME, zips built from the catalogue, and uploaded community files. */
    private Reply file(Req req) throws IOException {
        String p = req.path;
        if (p.contains("..")) throw new Fail(404, "no such file");
        if (p.startsWith("uploads/")) {
            byte[] b = community.uploadedFile(p.substring("uploads/".length()));
            if (b == null) throw new Fail(404, "no such file: /" + p);
            return new Reply(200, typeOf(p), b);
        }
        String rest = p.startsWith("files/") ? p.substring(6) : "dejavu_mono_oblique.ttf";
        if (rest.endsWith(".zip")) {
            Map<String, byte[]> entries = catalogue.zipEntries(rest.substring(0, rest.length() - 4), req.base);
            if (entries == null) throw new Fail(404, "no such file: /" + p);
            return new Reply(200, "application/zip", zip(entries));
        }
        File f = new File(new File(dataDir, "files"), rest);
        if (!f.isFile()) throw new Fail(404, "no such file: /" + p);
        return new Reply(200, typeOf(rest), Files.readAllBytes(f.toPath()));
    }

    byte[] dataFile(String name) throws IOException {
        return Files.readAllBytes(new File(new File(dataDir, "files"), name).toPath());
    }

    static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                z.putNextEntry(new ZipEntry(e.getKey()));
                z.write(e.getValue());
                z.closeEntry();
            }
        }
        return out.toByteArray();
    }

    static String typeOf(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".ttf")) return "font/ttf";
        if (n.endsWith(".zip")) return "application/zip";
        if (n.endsWith(".json")) return "application/json";
        return "application/octet-stream";
    }
}
