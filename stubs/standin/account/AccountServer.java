// Stand-in for the account (sign-in) server, which can't be had: a plain local server (okhttp3 mockwebserver)
// that answers the account SDK's endpoints for one test user. It answers "not signed in" (account expired) until
// a test signs the test user in with signIn(), which gives what the account web page hands the SDK after a log-in.
// Not part of the app; tests start it.
package standin.account;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The account server stand-in. {@link #start()} binds 127.0.0.1; {@link #pointSdk()} points the account SDK at it
 * (the account host fields that the SDK's environment switch writes); {@link #signIn(String)} signs the test user in.
 */
public final class AccountServer {
    /** The account SDK's code for an expired or absent sign-in. */
    public static final int NOT_SIGNED_IN = 4043;

    public static final String SSOID = "100200300";
    public static final String USER_NAME = "Test User";
    public static final String ACCOUNT_NAME = "test.user@example.com";
    public static final String COUNTRY = "IN";
    public static final String DEVICE_ID = "standin-device";

    /** The age-check page (the business page of "child.account.url") on the stand-in's own host. */
    public static final String CHILD_ACCOUNT_PAGE = "/child-account";

    private static final Gson GSON = new Gson();

    private final MockWebServer server = new MockWebServer();
    private String baseUrl;

    /** Tokens of the signed-in account (null while signed out) and of the app's authorisation. */
    private Tokens account;
    private Tokens biz;
    private String secondaryToken;
    /** The last ticket of a passed verify check (null before any). */
    private String verifyTicket;
    /** The secondary token of the user signed in on the running server (null while none is). */
    private static volatile String issuedToken;

    private AccountServer() {
    }

    public static AccountServer start() {
        AccountServer s = new AccountServer();
        s.server.setDispatcher(s.new Answers());
        try {
            s.server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new IllegalStateException("account stand-in: can't start (" + e + ")", e);
        }
        s.baseUrl = "http://127.0.0.1:" + s.server.getPort() + "/";
        return s;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void shutdown() {
        issuedToken = null;
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // already stopped
        }
    }

    /**
     * Points the account SDK at this server: the server and web hosts of com.platform.usercenter.ac.env.AccountUrlProvider,
     * which the SDK's environment switch sets by name.
     */
    public void pointSdk() {
        try {
            Class<?> provider = Class.forName("com.platform.usercenter.ac.env.AccountUrlProvider");
            for (String name : Arrays.asList("PRODUCT_HOST", "PRODUCT_OP_HOST", "PRODUCT_WEB_HOST", "PRODUCT_OP_WEB_HOST")) {
                Field f = provider.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, baseUrl);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("account stand-in: can't point the SDK (" + e + ")", e);
        }
    }

    /**
     * Signs the test user in and returns what the account web page hands the SDK ("loginResp" of its setToken
     * call): the user, the device, the account tokens, and a secondary token for the given app package.
     */
    public synchronized String signIn(String appPackage) {
        account = Tokens.mint();
        biz = null;
        secondaryToken = "sec-" + UUID.randomUUID();
        issuedToken = secondaryToken;
        JsonObject resp = new JsonObject();
        resp.addProperty("ssoid", SSOID);
        resp.addProperty("deviceId", DEVICE_ID);
        resp.addProperty("country", COUNTRY);
        resp.addProperty("userName", USER_NAME);
        resp.addProperty("accountName", ACCOUNT_NAME);
        resp.addProperty("avatarUrl", baseUrl + "avatar.png");
        resp.addProperty("primaryToken", account.accessToken);
        resp.addProperty("refreshTicket", account.refreshToken);
        resp.add("accountToken", account.json());
        JsonObject secondary = new JsonObject();
        secondary.addProperty(appPackage, secondaryToken);
        resp.add("secondaryTokenMap", secondary);
        return resp.toString();
    }

    /** The ticket the last verify check handed out. */
    public synchronized String verifyTicket() {
        return verifyTicket;
    }

    /** Whether the token is the one this stand-in issued to the signed-in user, as the API stand-in's credit answers ask. */
    public static boolean isSignedInToken(String token) {
        return token != null && token.equals(issuedToken);
    }

    private synchronized void signOut() {
        account = null;
        biz = null;
        secondaryToken = null;
        issuedToken = null;
    }

    // ---- answers ------------------------------------------------------------------------------------------------

    private final class Answers extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            String path = request.getPath() == null ? "/" : request.getPath();
            int q = path.indexOf('?');
            if (q >= 0) {
                path = path.substring(0, q);
            }
            if (!"POST".equals(request.getMethod())) {
                if (path.equals("/avatar.png")) return standin.api.StoreApiServer.image("/img/avatar.png");   // the test user's avatarUrl: the picture the store's data gives the user
                if (path.equals(CHILD_ACCOUNT_PAGE)) return page("Child account", "Age check of the test account stand-in");
                return page("Sign in", "Test account stand-in");
            }
            JsonObject body;
            try {
                body = JsonParser.parseString(request.getBody().readString(StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                body = new JsonObject();
            }
            synchronized (AccountServer.this) {
                switch (path) {
                    case "/api/config/h5-sdk/webview-domain-list":
                        return ok(Arrays.asList("127.0.0.1", "localhost"));
                    case "/api/authorize":
                        return authorize(str(body, "accountIdToken"));
                    case "/api/profile/v8.0/sdk/basic-info":
                        return basicInfo(str(body, "userToken"));
                    case "/api/token/refresh":
                        return refresh(str(body, "refreshToken"));
                    case "/api/token/convert":
                        return convert(str(body, "secondaryToken"));
                    case "/api/verify-system/v1.0/client-config":
                        return verifyConfig();
                    case "/v5.0/common-check/get-business-url":
                        return businessUrl(str(body, "userToken"), str(body, "businessType"));
                    case "/api/v825/logout":
                        signOut();
                        return ok("ok");
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        }
    }

    /** The app's authorisation: its own tokens for the signed-in account. */
    private MockResponse authorize(String accountIdToken) {
        if (account == null || !account.idToken.equals(accountIdToken)) {
            return notSignedIn();
        }
        biz = Tokens.mint();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("deviceId", DEVICE_ID);
        data.put("bizToken", biz.json());
        return ok(data);
    }

    private MockResponse basicInfo(String userToken) {
        // the SDK asks with the signed-in account's access token
        if (account == null || !account.accessToken.equals(userToken)) {
            return notSignedIn();
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("ssoid", SSOID);
        user.put("userName", USER_NAME);
        user.put("accountName", ACCOUNT_NAME);
        user.put("avatarUrl", baseUrl + "avatar.png");
        user.put("country", COUNTRY);
        user.put("status", "normal");
        user.put("classifyByAge", "adult");
        user.put("registerTime", "2024-01-01");
        return ok(user);
    }

    /** The address of a business page for the signed-in account (the verify SDK's age check asks with the secondary token). */
    private MockResponse businessUrl(String userToken, String type) {
        if (account == null || secondaryToken == null || !secondaryToken.equals(userToken)) {
            return notSignedIn();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("requestUrl", baseUrl + CHILD_ACCOUNT_PAGE.substring(1));
        data.put("type", type);
        return ok(data);
    }

    /** The verify SDK's client config: the check passes at once with a ticket it mints (VerifyStrategy.skipVerifyWork hands it on). */
    private MockResponse verifyConfig() {
        verifyTicket = "vt-" + UUID.randomUUID();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ticketNo", verifyTicket);
        return ok(data);
    }

    private MockResponse refresh(String refreshToken) {
        Tokens fresh = Tokens.mint();
        if (biz != null && biz.refreshToken.equals(refreshToken)) {
            biz = fresh;
        } else if (account != null && account.refreshToken.equals(refreshToken)) {
            account = fresh;
        } else {
            return notSignedIn();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("v3TokenResp", fresh.json());
        return ok(data);
    }

    private MockResponse convert(String secondary) {
        if (account == null || secondaryToken == null || !secondaryToken.equals(secondary)) {
            return notSignedIn();
        }
        biz = Tokens.mint();
        return ok(biz.json());
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static MockResponse ok(Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", true);
        r.put("code", 200);
        r.put("data", data);
        return json(GSON.toJson(r));
    }

    private static MockResponse notSignedIn() {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", NOT_SIGNED_IN);
        error.put("message", "not signed in");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", false);
        r.put("code", NOT_SIGNED_IN);
        r.put("message", "not signed in");
        r.put("error", error);
        return json(GSON.toJson(r));
    }

    private static MockResponse json(String text) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(text);
    }

    /** The account web pages: a plain sign-in page (the stand-in signs in only through signIn()) and the age-check page. */
    private static MockResponse page(String title, String text) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><h1>" + title + "</h1><p>" + text + "</p></body></html>");
    }

    private static final class Tokens {
        final String idToken;
        final String accessToken;
        final String refreshToken;

        private Tokens(String idToken, String accessToken, String refreshToken) {
            this.idToken = idToken;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }

        static Tokens mint() {
            return new Tokens(idToken(), "at-" + UUID.randomUUID(), "rt-" + UUID.randomUUID());
        }

        /** An unsigned JWT carrying the claims the SDK reads from an id token (id, brand, country). */
        private static String idToken() {
            JsonObject claims = new JsonObject();
            claims.addProperty("id", UUID.randomUUID().toString());
            claims.addProperty("brand", "HEYTAP");
            claims.addProperty("country", COUNTRY);
            java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
            return b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                    + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        }

        JsonObject json() {
            long now = System.currentTimeMillis();
            JsonObject o = new JsonObject();
            o.addProperty("idToken", idToken);
            o.addProperty("accessToken", accessToken);
            o.addProperty("refreshToken", refreshToken);
            o.addProperty("accessTokenExp", now + 3_600_000L);
            o.addProperty("refreshTokenExp", now + 30L * 24 * 3_600_000L);
            return o;
        }
    }
}
