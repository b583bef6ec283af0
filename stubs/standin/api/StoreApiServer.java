// Stand-in for the store's API server, which can't be had: a plain local server (okhttp3 mockwebserver) that answers
// the endpoints the app calls from the data file stubs/standin/api/catalogue.json (and, through the *Answers
// classes, from their .json files), following each request (filters, pages, picks by id, marks that stick). Not part of
// the app; tests and the start command start it.
package standin.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The store API stand-in. {@link #start()} binds 127.0.0.1 on the port of the app's first environment (asset
 * environment.json), which points the app at it. Each endpoint group has one method ({@code countries},
 * {@code translations}, ...); {@link #route(String, Request)} passes the other paths to the *Answers classes.
 */
public final class StoreApiServer {

    /** The data file, relative to the working directory (the project base under Maven). */
    public static final String CATALOGUE = "stubs/standin/api/catalogue.json";

    /**
     * The app's environment list (read by app.environment.EnvironmentCache): its first entry, which applies when no
     * environment is picked, points the app at this server, so the server binds the port of that entry's gateway URL.
     */
    public static final String ENVIRONMENTS = "src/main/assets/environment.json";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final MockWebServer server = new MockWebServer();
    private final JsonObject catalogue;
    /** Marks that stick between requests: cart counts by store view, and the like. */
    private final Map<String, JsonElement> marks = new ConcurrentHashMap<>();
    /** Requests answered with an error, for the app's error views: a path (without the api/rest prefix), to the HTTP code. */
    public final Map<String, Integer> failing = new ConcurrentHashMap<>();
    private String baseUrl;

    private StoreApiServer(JsonObject catalogue) {
        this.catalogue = catalogue;
    }

    public static StoreApiServer start() {
        try {
            Path file = Paths.get(CATALOGUE);
            String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            StoreApiServer s = new StoreApiServer(JsonParser.parseString(text).getAsJsonObject());
            s.server.setDispatcher(s.new Answers());
            s.server.start(InetAddress.getByName("127.0.0.1"), port());
            s.baseUrl = "http://127.0.0.1:" + s.server.getPort() + "/";
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("store API stand-in: can't start (" + e + ")", e);
        }
    }

    /** The port of the gateway URL (ALITA_GATEWAY_URL) of the app's first environment. */
    public static int port() throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(ENVIRONMENTS)), StandardCharsets.UTF_8);
        JsonObject first = JsonParser.parseString(text).getAsJsonArray().get(0).getAsJsonObject();
        return java.net.URI.create(first.get("ALITA_GATEWAY_URL").getAsString()).getPort();
    }

    /** The address the app calls, ending with a slash, e.g. http://127.0.0.1:40123/. */
    public String baseUrl() {
        return baseUrl;
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // already stopped
        }
    }

    /** How many requests the stand-in has answered. */
    public int requestCount() {
        return server.getRequestCount();
    }

    // ---- requests ---------------------------------------------------------------------------------------------

    /** One request: its path (without the api/rest prefix), query and biz_content fields. */
    public static final class Request {
        public final String path;
        public final RecordedRequest raw;
        public final JsonObject biz;

        Request(String path, RecordedRequest raw, JsonObject biz) {
            this.path = path;
            this.raw = raw;
            this.biz = biz;
        }

        /** A field of biz_content, else the query parameter of that name, else null. */
        public String field(String name) {
            JsonElement e = biz.get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return raw.getRequestUrl() == null ? null : raw.getRequestUrl().queryParameter(name);
        }

        public int intField(String name, int orElse) {
            try {
                String v = field(name);
                return v == null ? orElse : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return orElse;
            }
        }
    }

    private final class Answers extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest recorded) {
            String path = recorded.getRequestUrl() == null ? recorded.getPath() : recorded.getRequestUrl().encodedPath();
            if (path.startsWith("/api/rest")) path = path.substring("/api/rest".length());
            if (failing.containsKey(path)) return json(failing.get(path), envelope(JsonNull.INSTANCE, 0, "stand-in failure: " + path));
            if (path.equals(CloudConfigAnswers.PATH)) return CloudConfigAnswers.checkUpdate(recorded, baseUrl);
            if (path.startsWith(MessageAnswers.UPLOAD)) return MessageAnswers.get().upload(recorded, path);
            if (path.startsWith("/img/")) return image(path);
            Request request = new Request(path, recorded, bizContent(recorded));
            JsonElement answer;
            try {
                answer = route(path, request);
            } catch (RuntimeException e) {
                return json(500, envelope(JsonNull.INSTANCE, 0, "stand-in error: " + e));
            }
            if (answer == null) return json(404, envelope(JsonNull.INSTANCE, 0, "no such endpoint: " + path));
            return json(200, JsonParser.parseString(answer.toString().replace("${BASE_URL}", baseUrl)));
        }
    }

    /** The answer to one request, or null for an unknown path. */
    JsonElement route(String path, Request r) {
        if (path.startsWith("/v3_1/")) return trackUpload(r);
        switch (path) {
            case "/mall/basicdata/web/store/list": return ok(countries(r));
            case "/countries": return countryList(r);
            case "/mallapp/commmon/country/translate/get": return ok(translations(r));
            case "/mallapp/basicdata/key/list": return ok(basicData(r));
            case "/mallapp/store/h5/domain/whitelist": return ok(whitelist(r));
            case "/mallapp/openscreen/info/query": return ok(splash(r));
            case "/mallapp/cart/item/num": return ok(cartCount(r));
            case "/basex/guide/config": return ok(data("noticeGuide"));
            case "/oauth/token": return token(r);
            default: {
                JsonElement a = HomeAnswers.get().answer(path, r);
                if (a == null) a = ProductAnswers.get().answer(path, r);
                if (a == null) a = MessageAnswers.get().answer(path, r);
                if (a == null) a = MeAnswers.get().answer(path, r);
                return a;
            }
        }
    }

    // ---- tracker upload (POST /v3_1/{region}/{appId}, body {head, body: [events]}) ----------------------------

    /** Takes a batch of tracker events: counts them per app id (mark "track:<appId>") and answers code 200. */
    JsonElement trackUpload(Request r) {
        String[] parts = r.path.split("/");
        String appId = parts.length > 3 ? parts[3] : "";
        int n = r.biz.has("body") && r.biz.get("body").isJsonArray() ? r.biz.getAsJsonArray("body").size() : 0;
        marks.merge("track:" + appId, new JsonPrimitive(n),
                (a, b) -> new JsonPrimitive(a.getAsInt() + b.getAsInt()));
        // The auto-track SDK sends its batch gzipped and encrypted with the app secret: kept as received.
        marks.merge("trackUploads:" + appId, new JsonPrimitive(1),
                (a, b) -> new JsonPrimitive(a.getAsInt() + b.getAsInt()));
        marks.put("trackLast:" + appId, new JsonPrimitive(java.util.Base64.getEncoder().encodeToString(r.raw.getBody().clone().readByteArray())));
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "received " + n);
        return o;
    }

    /** How many tracker uploads (requests) the stand-in has taken for the app id. */
    public int trackUploads(long appId) {
        JsonElement n = marks.get("trackUploads:" + appId);
        return n == null ? 0 : n.getAsInt();
    }

    /** How many times the stand-in has given the domain white list. */
    public int whitelists() {
        JsonElement n = marks.get("whitelists");
        return n == null ? 0 : n.getAsInt();
    }

    /** How many tracker events the stand-in has taken for the app id. */
    public int trackedEvents(long appId) {
        JsonElement n = marks.get("track:" + appId);
        return n == null ? 0 : n.getAsInt();
    }

    // ---- start-up endpoint groups -----------------------------------------------------------------------------

    /** The stores: all, or those whose code or name holds the keyword, or the one of countryCode; paged. */
    JsonArray countries(Request r) {
        String keyword = r.field("keyword");
        String code = r.field("countryCode");
        JsonArray out = new JsonArray();
        for (JsonElement e : data("countries").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (code != null && !code.isEmpty() && !code.equalsIgnoreCase(c.get("countryCode").getAsString())) continue;
            if (keyword != null && !keyword.isEmpty() && !matches(c, keyword, "countryCode", "name")) continue;
            out.add(c);
        }
        return page(out, r);
    }

    /** The external country list (GET COUNTRY_URL): the same stores in its own envelope. */
    JsonElement countryList(Request r) {
        JsonObject o = new JsonObject();
        o.add("data", countries(r));
        o.addProperty("isApp", "1");
        o.addProperty("unique-key", "standin");
        return o;
    }

    /** The translated strings of the asked language (languageCode or lang), else of the country's or store view's language. */
    JsonElement translations(Request r) {
        String lang = firstNonEmpty(r.field("languageCode"), r.field("lang"), languageOf("countryCode", r.field("countryCode")),
                languageOf("storeViewCode", r.field("storeViewCode")), "en");
        JsonObject all = data("translations").getAsJsonObject();
        return all.has(lang) ? all.get(lang) : new JsonArray();
    }

    /** The basic data of the store view (storeViewCode): its support tab opens the support page of that store's own site. */
    JsonElement basicData(Request r) {
        JsonObject keys = data("basicData").getAsJsonObject();
        String view = firstNonEmpty(r.field("storeViewCode"), "in");
        for (JsonElement e : data("countries").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (view.equalsIgnoreCase(c.get("storeViewCode").getAsString())) {
                keys.addProperty("app.support.tabThirdUrl", c.get("officialWebsite").getAsString() + "support");
            }
        }
        return keys;
    }

    JsonElement whitelist(Request r) {
        marks.merge("whitelists", new JsonPrimitive(1), (a, b) -> new JsonPrimitive(a.getAsInt() + b.getAsInt()));
        JsonArray hosts = data("whitelist").getAsJsonArray().deepCopy();
        return hosts;
    }

    /** The open-screen ad of the store view (storeViewCode), or nothing when it has none. */
    JsonElement splash(Request r) {
        String view = firstNonEmpty(r.field("storeViewCode"), r.raw.getHeader("storeViewCode"), "in");
        JsonObject all = data("splash").getAsJsonObject();
        return all.has(view) ? all.get(view) : JsonNull.INSTANCE;
    }

    /** The cart's item count of the store view. */
    JsonElement cartCount(Request r) {
        String view = firstNonEmpty(r.field("storeViewCode"), r.raw.getHeader("storeViewCode"), "in");
        JsonObject all = data("cart").getAsJsonObject();
        return new JsonPrimitive(all.has(view) ? all.get(view).getAsInt() : 0);
    }

    /** An access token (the oauth/token answer is the token itself, not an envelope). */
    JsonElement token(Request r) {
        return data("token");
    }

    // ---- helpers for endpoint groups --------------------------------------------------------------------------

    /** A catalogue entry, with ${BASE_URL} replaced by this server's address. */
    JsonElement data(String key) {
        JsonElement e = catalogue.get(key);
        if (e == null) return JsonNull.INSTANCE;
        return JsonParser.parseString(e.toString().replace("${BASE_URL}", baseUrl));
    }

    /** pageNum (from 1) and pageSize of the request; the whole list when no pageSize is asked. */
    static JsonArray page(JsonArray all, Request r) {
        int size = r.intField("pageSize", 0);
        if (size <= 0) return all;
        int from = (Math.max(1, r.intField("pageNum", 1)) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++) out.add(all.get(i));
        return out;
    }

    static boolean matches(JsonObject o, String keyword, String... fields) {
        String k = keyword.toLowerCase();
        for (String f : fields) {
            JsonElement v = o.get(f);
            if (v != null && v.isJsonPrimitive() && v.getAsString().toLowerCase().contains(k)) return true;
        }
        return false;
    }

    private String languageOf(String field, String value) {
        if (value == null) return null;
        for (JsonElement e : catalogue.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            if (value.equalsIgnoreCase(c.get(field).getAsString())) return c.get("languageCode").getAsString();
        }
        return null;
    }

    static String firstNonEmpty(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return null;
    }

    /** The store's answer envelope (HttpMallResponse): ret 1 is success. */
    static JsonObject envelope(JsonElement data, int ret, String errMsg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", ret == 1);
        o.addProperty("ret", ret);
        o.add("data", data);
        o.addProperty("errMsg", errMsg);
        o.addProperty("errCode", ret == 1 ? "" : "404");
        o.addProperty("code", ret == 1 ? "200" : "404");
        o.addProperty("responseId", "standin");
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return envelope(data, 1, "");
    }

    /** A picture of the catalogue (/img/<name>.png): a plain square, its colour taken from the name, so that pictures differ. */
    public static MockResponse image(String path) {
        java.awt.image.BufferedImage square = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int colour = 0x404040 | (path.hashCode() & 0xBFBFBF);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) square.setRGB(x, y, colour);
        okio.Buffer png = new okio.Buffer();
        try {
            javax.imageio.ImageIO.write(square, "png", png.outputStream());
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    /**
     * The request's biz_content: a multipart part of that name (the app's requests), a form field, or a JSON body.
     */
    static JsonObject bizContent(RecordedRequest r) {
        String body = r.getBody().clone().readString(StandardCharsets.UTF_8);
        String json = null;
        int at = body.indexOf("name=\"biz_content\"");
        if (at >= 0) {
            int start = body.indexOf("\r\n\r\n", at);
            if (start >= 0) {
                start += 4;
                int end = body.indexOf("\r\n--", start);
                json = end >= 0 ? body.substring(start, end) : body.substring(start);
            }
        } else if (body.trim().startsWith("{")) {
            json = body;
        } else if (body.contains("biz_content=")) {
            String v = body.substring(body.indexOf("biz_content=") + "biz_content=".length());
            int amp = v.indexOf('&');
            json = java.net.URLDecoder.decode(amp >= 0 ? v.substring(0, amp) : v, StandardCharsets.UTF_8);
        }
        try {
            if (json != null && !json.trim().isEmpty()) {
                JsonElement e = JsonParser.parseString(json.trim());
                if (e.isJsonObject()) return e.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // not JSON: no fields
        }
        return new JsonObject();
    }
}
