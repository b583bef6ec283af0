// API stand-in: answers the home's endpoints from stubs/standin/api/home.json, following the request
// (the module list by categoryId, paged by currentPage/pageSize; a received coupon sticks, and a received newbie gift
// shows as the received rewards of its page). Not part of the app.
// StoreApiServer.route asks it first of the *Answers classes.
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class HomeAnswers {
    /** The data file, relative to the working directory (the project base under Maven). */
    static final String DATA = "stubs/standin/api/home.json";

    private static volatile HomeAnswers instance;

    private final JsonObject endpoints;
    private final JsonObject membercore;
    /** Coupon activity codes received so far: their coupons answer receiveSuccess true afterwards. */
    private final Set<String> received = ConcurrentHashMap.newKeySet();
    /** Newbie activity codes whose gift was received (newbie/receive/coupon): their page lists its coupons as received. */
    private final Set<String> newbieReceived = ConcurrentHashMap.newKeySet();

    private HomeAnswers(JsonObject data) {
        this.endpoints = data.getAsJsonObject("endpoints");
        this.membercore = data.getAsJsonObject("membercore");
    }

    static HomeAnswers get() {
        if (instance == null) {
            synchronized (HomeAnswers.class) {
                if (instance == null) {
                    try {
                        String text = new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8);
                        instance = new HomeAnswers(JsonParser.parseString(text).getAsJsonObject());
                    } catch (IOException e) {
                        throw new IllegalStateException("home stand-in data: can't read " + DATA + " (" + e + ")", e);
                    }
                }
            }
        }
        return instance;
    }

    /** The answer to a home request, or null when the path is not one of the home's. */
    JsonElement answer(String path, StoreApiServer.Request r) {
        switch (path) {
            case "/mallapp/store/module/fetch":
                return modules(r);
            case "/mall/coupon/receive/list":
                return receive(r);
            case "/mallapp/store/coupon/activity/query":
                return coupons(r);
            case "/levin/newbie/receive/coupon":
                newbieReceived.add(String.valueOf(r.field("activityCode")));
                break;
            case "/levin/newbie/page/info": {
                JsonObject page = endpoints.getAsJsonObject(path).deepCopy();
                if (newbieReceived.contains(String.valueOf(r.field("activityCode")))) page.add("receiveRewardList",
                        endpoints.getAsJsonObject("/levin/newbie/receive/coupon").get("newbieReceiveRewardDTOList").deepCopy());
                return StoreApiServer.ok(page);
            }
            default:
                break;
        }
        if (endpoints.has(path)) return StoreApiServer.ok(endpoints.get(path).deepCopy());
        for (String key : membercore.keySet()) {   // served on the member host (MEMBER_HOST) only
            if (path.startsWith("/member/") && path.endsWith(key)) return StoreApiServer.ok(membercore.get(key).deepCopy());
        }
        return null;
    }

    /** The modules of the band named by categoryId (the first band when none is named), one page of them. */
    private JsonElement modules(StoreApiServer.Request r) {
        JsonObject bands = endpoints.getAsJsonObject("/mallapp/store/module/fetch");
        String category = r.field("categoryId");
        if (category == null || !bands.has(category)) category = bands.keySet().iterator().next();
        JsonArray all = bands.getAsJsonArray(category);
        int size = r.intField("pageSize", 0);
        int current = Math.max(1, r.intField("currentPage", 1));
        JsonArray out = new JsonArray();
        if (size <= 0) {
            out = all.deepCopy();
            size = Math.max(1, all.size());
        } else {
            for (int i = (current - 1) * size; i < all.size() && i < current * size; i++) out.add(all.get(i).deepCopy());
        }
        // systemTimestamp is the server's clock (ms): the surprise products' countdown runs from it to activityEndTime
        for (JsonElement m : out) if (m.getAsJsonObject().has("systemTimestamp")) m.getAsJsonObject().addProperty("systemTimestamp", System.currentTimeMillis());
        JsonObject answer = StoreApiServer.ok(out);
        JsonObject page = new JsonObject();
        page.addProperty("currentPage", current);
        page.addProperty("pageSize", size);
        page.addProperty("totalRecord", all.size());
        page.addProperty("totalPage", (all.size() + size - 1) / size);
        answer.add("page", page);
        return answer;
    }

    /** The coupon activities asked for by activityCodeList (all when none is named), marked once received. */
    private JsonElement coupons(StoreApiServer.Request r) {
        JsonArray codes = codes(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : endpoints.getAsJsonArray("/mallapp/store/coupon/activity/query")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            String code = c.get("activityCode").getAsString();
            if (codes.size() > 0 && !codes.contains(c.get("activityCode"))) continue;
            c.addProperty("receiveSuccess", received.contains(code));
            if (received.contains(code)) c.addProperty("activityStatus", 3);   // CouponStatus.USE_NOW, as the app marks it
            out.add(c);
        }
        return StoreApiServer.ok(out);
    }

    /** Receives the coupons named by activityCodeList (or activityCode): they stay received. */
    private JsonElement receive(StoreApiServer.Request r) {
        JsonArray codes = codes(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : endpoints.getAsJsonArray("/mallapp/store/coupon/activity/query")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (codes.size() > 0 && !codes.contains(c.get("activityCode"))) continue;
            received.add(c.get("activityCode").getAsString());
            c.addProperty("receiveSuccess", true);
            out.add(c);
        }
        return StoreApiServer.ok(out);
    }

    private static JsonArray codes(StoreApiServer.Request r) {
        JsonElement list = r.biz.get("activityCodeList");
        if (list != null && list.isJsonArray()) return list.getAsJsonArray();
        JsonArray one = new JsonArray();
        String code = r.field("activityCode");
        if (code != null) one.add(code);
        return one;
    }
}
