// API stand-in: answers the account tab's endpoints from stubs/standin/api/me.json following the request
// (account info, order counts, membership of the signed-in test user, order list by type and page, pay info of an
// unpaid order, menus by scene, the notice switch that sticks) and the credit calls (sign-in state kept in memory:
// the first sign of the day adds today, a second is refused with code 10102). Not part of the app.
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Set;
import java.util.TreeSet;

final class MeAnswers {
    /** The data file, relative to the working directory (the project base under Maven). */
    static final String DATA = "stubs/standin/api/me.json";
    static final String CREDITS = "api/credits/v1/";

    private static volatile MeAnswers instance;

    private final JsonObject store;
    private final JsonObject credits;
    /** Credit state of the test user: signed days (epoch days) and balance. */
    private final Set<Long> signed = new TreeSet<>();
    private int balance;
    private volatile int noticeSwitch = 1;
    /** When the stand-in started: the orders' data's now (their currentTimeStamp). */
    private final long started = System.currentTimeMillis();

    private MeAnswers(JsonObject data) {
        this.store = data.getAsJsonObject("store");
        this.credits = data.getAsJsonObject("credits");
        JsonObject initial = credits.getAsJsonObject("initial");
        this.balance = initial.get("balance").getAsInt();
        long today = LocalDate.now().toEpochDay();
        for (JsonElement d : initial.getAsJsonArray("signedDaysAgo")) signed.add(today - d.getAsLong());
    }

    static MeAnswers get() {
        if (instance == null) {
            synchronized (MeAnswers.class) {
                if (instance == null) {
                    try {
                        String text = new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8);
                        instance = new MeAnswers(JsonParser.parseString(text).getAsJsonObject());
                    } catch (IOException e) {
                        throw new IllegalStateException("me stand-in data: can't read " + DATA + " (" + e + ")", e);
                    }
                }
            }
        }
        return instance;
    }

    /** The answer to an account or credit request, or null when the path is not one of these. */
    JsonElement answer(String path, StoreApiServer.Request r) {
        int at = path.indexOf(CREDITS);
        if (at >= 0) return credit(path.substring(at), r);
        switch (path) {
            case "/mall/trade/order/list": return orders(r);
            case "/mall/payment/pay": return pay(r);
            case "/mallapp/account/menu/fetch": {
                JsonElement menus = data(path);
                String scene = r.field("scene");
                if (menus.isJsonObject()) menus = scene != null && menus.getAsJsonObject().has(scene)
                        ? menus.getAsJsonObject().get(scene) : new JsonArray();
                return StoreApiServer.ok(menus);
            }
            case "/basex/message/notice/config/refresh": {
                // the app sends the first type's switch as the flat key "marketingTypes[0].marketingSwitch"
                noticeSwitch = r.intField("marketingTypes[0].marketingSwitch", noticeSwitch);
                return StoreApiServer.ok(notice());
            }
            case "/basex/message/notice/config/query": return StoreApiServer.ok(notice());
            default:
                return store.has(path) ? StoreApiServer.ok(data(path)) : null;
        }
    }

    private JsonElement data(String path) {
        return store.getAsJsonObject(path).get("data").deepCopy();
    }

    private JsonObject notice() {
        JsonObject type = new JsonObject();
        type.addProperty("marketingSwitch", noticeSwitch);
        JsonArray types = new JsonArray();
        types.add(type);
        JsonObject o = new JsonObject();
        o.add("marketingTypes", types);
        return o;
    }

    /** The orders of the type ('all' or toPay / toShip / canceled), one page, page{} following the page asked. */
    private JsonElement orders(StoreApiServer.Request r) {
        String type = r.field("type");
        String step = "toPay".equals(type) ? "10" : "toShip".equals(type) ? "20" : "canceled".equals(type) ? "0" : null;
        JsonArray all = new JsonArray();
        for (JsonElement e : store.getAsJsonObject("/mall/trade/order/list").getAsJsonArray("data")) {
            if (step == null || step.equals(e.getAsJsonObject().get("stepCode").getAsString())) all.add(clocked(e.getAsJsonObject()));
        }
        int size = r.intField("pageSize", 10) > 0 ? r.intField("pageSize", 10) : 10;
        int current = Math.max(1, r.intField("currentPage", 1));
        int from = (current - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++) out.add(all.get(i));
        JsonObject answer = StoreApiServer.ok(out);
        JsonObject page = new JsonObject();
        page.addProperty("currentPage", current);
        page.addProperty("pageSize", size);
        page.addProperty("startRec", Math.min(from, all.size()));
        page.addProperty("endRec", Math.min(from + size, all.size()));
        page.addProperty("totalPage", (all.size() + size - 1) / size);
        page.addProperty("totalRecord", all.size());
        answer.add("page", page);
        return answer;
    }

    /** The order on the server's clock, which runs on from the data's now (taken as the stand-in's start). */
    private JsonObject clocked(JsonObject order) {
        JsonObject o = order.deepCopy();
        long shift = started - o.get("currentTimeStamp").getAsLong();
        o.addProperty("createAtStamp", o.get("createAtStamp").getAsLong() + shift);
        if (o.get("endAtStamp").getAsLong() > 0) o.addProperty("endAtStamp", o.get("endAtStamp").getAsLong() + shift);
        o.addProperty("currentTimeStamp", System.currentTimeMillis());
        return o;
    }

    /** The pay info of an order of the list that waits for payment (stepCode 10). */
    private JsonElement pay(StoreApiServer.Request r) {
        String no = r.field("orderNo");
        for (JsonElement e : store.getAsJsonObject("/mall/trade/order/list").getAsJsonArray("data")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("orderNo").getAsString().equals(no) && o.get("stepCode").getAsInt() == 10) {
                JsonObject d = data("/mall/payment/pay").getAsJsonObject();
                d.getAsJsonObject("items").addProperty("no", no);
                return StoreApiServer.ok(d);
            }
        }
        return StoreApiServer.envelope(JsonNull.INSTANCE, 0, "order " + no + " is not waiting for payment");
    }

    // ---- credits: envelope {success, code, message, data}, code 10000 = success ------------------------------

    private synchronized JsonElement credit(String key, StoreApiServer.Request r) {
        JsonObject spec = credits.getAsJsonObject(key);
        if (spec == null) return null;
        if (spec.has("needsToken") && !standin.account.AccountServer.isSignedInToken(r.field("token"))) return creditEnvelope(10202, "token invalid", JsonNull.INSTANCE);
        long today = LocalDate.now().toEpochDay();
        switch (key) {
            case "api/credits/v1/sign/sign-in": {
                if (signed.contains(today)) {
                    JsonObject refused = spec.getAsJsonObject("alreadySigned").deepCopy();
                    return refused;
                }
                signed.add(today);
                balance += credits.getAsJsonObject("initial").get("creditPerSign").getAsInt();
                JsonObject d = new JsonObject();
                d.addProperty("creditBalance", balance);
                d.addProperty("continuousTimes", streak(today));
                d.addProperty("nextRoundCredit", streak(today));
                d.add("captchaHtml", JsonNull.INSTANCE);
                return creditEnvelope(10000, "", d);
            }
            case "api/credits/v1/sign/daily-info": {
                JsonObject d = spec.getAsJsonObject("data").deepCopy();
                d.addProperty("todayStatus", signed.contains(today) ? 1 : 0);
                d.addProperty("currentTime", System.currentTimeMillis());
                d.addProperty("amount", balance);
                int n = streak(today);
                d.addProperty("nextRoundCredit", n);
                JsonArray days = new JsonArray();
                long last = signed.contains(today) ? today : today - 1;
                for (long day = last - n + 1; day <= last; day++) {
                    days.add(LocalDate.ofEpochDay(day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
                }
                d.add("continuousDate", days);
                return creditEnvelope(10000, "", d);
            }
            case "api/credits/v1/sign/info": {
                JsonObject d = new JsonObject();
                d.addProperty("todayStatus", signed.contains(today) ? 1 : 0);
                d.addProperty("continuousTimes", streak(today));
                d.addProperty("creditBalance", balance);
                d.addProperty("nextRoundCredit", streak(today));
                d.addProperty("currentTime", System.currentTimeMillis());
                return creditEnvelope(10000, "", d);
            }
            default:
                return creditEnvelope(10000, "", spec.has("data") ? spec.get("data").deepCopy() : JsonNull.INSTANCE);
        }
    }

    /** Days signed in a row ending today (or yesterday when today is not signed yet). */
    private int streak(long today) {
        long day = signed.contains(today) ? today : today - 1;
        int n = 0;
        while (signed.contains(day - n)) n++;
        return n;
    }

    private static JsonObject creditEnvelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", code == 10000);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }
}
