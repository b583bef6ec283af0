// API stand-in: answers the message and order review endpoints from stubs/standin/api/message.json following
// the request (message categories, messages by category and page, read marks, new count, orders by stepCode, review
// lists / status / submit, review photo upload). Read marks, reviews and uploaded photos stick in memory. Not part of the app.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

final class MessageAnswers {
    /** The data file, relative to the working directory (the project base under Maven). */
    static final String DATA = "stubs/standin/api/message.json";
    /** Where review photos are PUT and then fetched (StoreApiServer's dispatcher hands these paths to {@link #upload}). */
    static final String UPLOAD = "/upload/review/";
    /** The data's now (its tradeOrders' currentTimeStamp): each message is answered as long before the real now. */
    private static final long DATA_NOW = 1765600000000L;

    private static volatile MessageAnswers instance;

    private final JsonObject data;
    /** Orders to review, changed in place by submitted reviews. */
    private final JsonArray reviewOrders;
    private final Set<String> read = ConcurrentHashMap.newKeySet();
    private final Map<String, byte[]> photos = new ConcurrentHashMap<>();
    private final AtomicInteger submitted = new AtomicInteger();
    private final AtomicInteger signatures = new AtomicInteger();

    private MessageAnswers(JsonObject data) {
        this.data = data;
        this.reviewOrders = data.getAsJsonArray("reviewOrders").deepCopy();
    }

    static MessageAnswers get() {
        if (instance == null) {
            synchronized (MessageAnswers.class) {
                if (instance == null) {
                    try {
                        String text = new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8);
                        instance = new MessageAnswers(JsonParser.parseString(text).getAsJsonObject());
                    } catch (IOException e) {
                        throw new IllegalStateException("message stand-in data: can't read " + DATA + " (" + e + ")", e);
                    }
                }
            }
        }
        return instance;
    }

    /** The answer to a message or review request, or null when the path is not one of these. */
    JsonElement answer(String path, StoreApiServer.Request r) {
        if (path.equals("/api/router")) {
            String method = r.field("method") != null ? r.field("method") : part(r.raw, "method");
            if (method != null) path = "/" + method.replace('.', '/');
        }
        switch (path) {
            case "/mallapp/account/message/categories/fetch": return categories();
            case "/mallapp/account/category/messages/fetch": return messages(r);
            case "/mallapp/account/message/read/update":
                if (r.field("messageId") != null) read.add(r.field("messageId"));
                return StoreApiServer.ok(JsonNull.INSTANCE);
            case "/mallapp/account/message/topics/fetch": return StoreApiServer.ok(new JsonArray());   // no push topics
            case "/mallapp/account/message/new/count/fetch": {
                int n = 0;
                for (JsonObject m : allMessages(0)) if (m.get("status").getAsInt() == 0) n++;
                JsonObject o = new JsonObject();
                o.addProperty("newMessageCount", n);
                return StoreApiServer.ok(o);
            }
            case "/mall/common/config/fetch": {
                JsonElement c = data.getAsJsonObject("commonConfigs").get(String.valueOf(r.field("configKey")));
                return StoreApiServer.ok(c == null ? JsonNull.INSTANCE : c.deepCopy());
            }
            case "/mall/trade/order/list": return r.field("stepCode") == null ? null : tradeOrders(r);
            case "/review/order/list": return reviewList(r);
            case "/review/order/status": return reviewStatus(r);
            case "/levin/user/task/point/query": {
                JsonArray tasks = data.getAsJsonArray("tasks").deepCopy();
                for (JsonElement t : tasks) t.getAsJsonObject().addProperty("userFinishedTaskNum", submitted.get());
                return StoreApiServer.ok(tasks);
            }
            case "/review/image/pre/make": return preMake(r);
            case "/review/submit/list": return submit(r);
            default:
                return null;
        }
    }

    /** A multipart part of the request (api/router calls name their method in the part "method"), or null. */
    private static String part(RecordedRequest raw, String name) {
        String body = raw.getBody().clone().readString(StandardCharsets.UTF_8);
        int at = body.indexOf("name=\"" + name + "\"");
        int start = at < 0 ? -1 : body.indexOf("\r\n\r\n", at);
        if (start < 0) return null;
        int end = body.indexOf("\r\n--", start + 4);
        return (end >= 0 ? body.substring(start + 4, end) : body.substring(start + 4)).trim();
    }

    private JsonElement categories() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.remove("modules");
            List<JsonObject> ms = allMessages(c.get("categoryId").getAsInt());
            boolean unread = false;
            for (JsonObject m : ms) unread |= m.get("status").getAsInt() == 0;
            c.addProperty("hasNewMessage", unread);
            c.add("lastMessage", ms.isEmpty() ? JsonNull.INSTANCE : ms.get(0));
            out.add(c);
        }
        return StoreApiServer.ok(out);
    }

    /** The modules of the category (0 = all) holding one page (10) of its messages, newest first. */
    private JsonElement messages(StoreApiServer.Request r) {
        int category = r.intField("categoryId", 0);
        int current = Math.max(1, r.intField("currentPage", 1));
        List<JsonObject> all = allMessages(category);
        List<String> page = new ArrayList<>();
        for (int i = (current - 1) * 10; i < all.size() && i < current * 10; i++) page.add(all.get(i).get("messageId").getAsString());
        JsonArray out = new JsonArray();
        for (JsonElement ce : data.getAsJsonArray("categories")) {
            JsonObject c = ce.getAsJsonObject();
            if (category != 0 && c.get("categoryId").getAsInt() != category) continue;
            for (JsonElement me : c.getAsJsonArray("modules")) {
                JsonObject module = me.getAsJsonObject();
                JsonArray ms = new JsonArray();
                for (JsonObject m : allMessages(category)) {
                    if (page.contains(m.get("messageId").getAsString()) && module.getAsJsonArray("messages").toString()
                            .contains("\"" + m.get("messageId").getAsString() + "\"")) ms.add(m);
                }
                if (ms.size() == 0) continue;
                JsonObject o = new JsonObject();
                o.add("moduleTitle", module.get("moduleTitle"));
                o.add("style", module.get("style"));
                o.add("messages", ms);
                out.add(o);
            }
        }
        return StoreApiServer.ok(out);
    }

    /** The messages of a category (0 = all) with their current status, newest first. */
    private List<JsonObject> allMessages(int category) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement ce : data.getAsJsonArray("categories")) {
            JsonObject c = ce.getAsJsonObject();
            if (category != 0 && c.get("categoryId").getAsInt() != category) continue;
            for (JsonElement me : c.getAsJsonArray("modules")) {
                for (JsonElement m : me.getAsJsonObject().getAsJsonArray("messages")) {
                    JsonObject copy = m.getAsJsonObject().deepCopy();
                    if (read.contains(copy.get("messageId").getAsString())) copy.addProperty("status", 1);
                    copy.addProperty("createTime", copy.get("createTime").getAsLong() - DATA_NOW + System.currentTimeMillis());
                    out.add(copy);
                }
            }
        }
        out.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return out;
    }

    private synchronized JsonElement tradeOrders(StoreApiServer.Request r) {
        JsonArray all = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("tradeOrders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (!o.get("stepCode").getAsString().equals(r.field("stepCode"))) continue;
            JsonObject ro = reviewOrder(o.get("orderNo").getAsString());
            if (ro != null) {
                boolean allReviewed = true;
                for (JsonElement it : ro.getAsJsonArray("orderItems")) allReviewed &= status(it) == 1;
                if (allReviewed) o.addProperty("isCanComment", false);
            }
            all.add(o);
        }
        int size = r.intField("pageSize", 10) > 0 ? r.intField("pageSize", 10) : 10;
        int current = Math.max(1, r.intField("currentPage", 1));
        JsonArray out = new JsonArray();
        for (int i = (current - 1) * size; i < all.size() && i < current * size; i++) out.add(all.get(i));
        JsonObject answer = StoreApiServer.ok(out);
        JsonObject page = new JsonObject();
        page.addProperty("currentPage", current);
        page.addProperty("pageSize", size);
        page.addProperty("total", all.size());
        answer.add("page", page);
        return answer;
    }

    /** type 0: orders with their unreviewed items; type 1: orders with their reviewed items; 10 orders a page. */
    private synchronized JsonElement reviewList(StoreApiServer.Request r) {
        int type = r.intField("type", 0);
        int current = Math.max(1, r.intField("currentPage", 1));
        int reviewed = 0;
        int unreviewed = 0;
        JsonArray orders = new JsonArray();
        for (JsonElement e : reviewOrders) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            JsonArray items = new JsonArray();
            for (JsonElement it : o.getAsJsonArray("orderItems")) {
                if (status(it) == 1) reviewed++; else unreviewed++;
                if (status(it) == (type == 1 ? 1 : 0)) items.add(it);
            }
            if (items.size() == 0) continue;
            o.add("orderItems", items);
            orders.add(o);
        }
        JsonArray page = new JsonArray();
        for (int i = (current - 1) * 10; i < orders.size() && i < current * 10; i++) page.add(orders.get(i));
        JsonObject d = new JsonObject();
        d.addProperty("orderTotalCount", orders.size());
        d.addProperty("pageSize", 10);
        d.addProperty("reviewCount", reviewed);
        d.addProperty("unReviewCount", unreviewed);
        d.add("orderList", page);
        return StoreApiServer.ok(d);
    }

    private synchronized JsonElement reviewStatus(StoreApiServer.Request r) {
        JsonObject d = new JsonObject();
        JsonElement nos = r.biz.get("orderNos");
        if (nos != null && nos.isJsonArray()) {
            for (JsonElement no : nos.getAsJsonArray()) {
                JsonObject o = reviewOrder(no.getAsString());
                if (o != null) d.add(no.getAsString(), o.getAsJsonArray("orderItems").deepCopy());
            }
        }
        return StoreApiServer.ok(d);
    }

    /** One upload URL per object key: the stand-in's own /upload/review/<name>?sig=<n>. */
    private JsonElement preMake(StoreApiServer.Request r) {
        okhttp3.HttpUrl url = r.raw.getRequestUrl();
        String base = url == null ? "http://127.0.0.1/" : url.scheme() + "://" + url.host() + ":" + url.port() + "/";
        JsonArray out = new JsonArray();
        JsonElement keys = r.biz.get("objectKeyList");
        if (keys != null && keys.isJsonArray()) {
            for (JsonElement k : keys.getAsJsonArray()) {
                out.add(base + UPLOAD.substring(1) + k.getAsString() + "?sig=" + signatures.incrementAndGet());
            }
        }
        return StoreApiServer.ok(out);
    }

    /** PUT stores the photo's bytes; GET answers them (404 when none was put). */
    MockResponse upload(RecordedRequest recorded, String path) {
        String name = path.substring(UPLOAD.length());
        if ("PUT".equals(recorded.getMethod())) {
            photos.put(name, recorded.getBody().clone().readByteArray());
            return new MockResponse().setResponseCode(200);
        }
        byte[] bytes = photos.get(name);
        if (bytes == null) return new MockResponse().setResponseCode(404);
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(new Buffer().write(bytes));
    }

    /** Stores each review on its order item (reviewStatus 1, commentStatus 5 = unpublished). */
    private synchronized JsonElement submit(StoreApiServer.Request r) {
        JsonElement list = r.biz.get("reviews");
        List<String> unknown = new ArrayList<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject rv = e.getAsJsonObject();
                String orderNo = rv.has("orderNo") ? rv.get("orderNo").getAsString() : "";
                String itemId = rv.has("itemId") ? rv.get("itemId").getAsString() : "";
                JsonObject item = null;
                JsonObject order = reviewOrder(orderNo);
                if (order != null) {
                    for (JsonElement it : order.getAsJsonArray("orderItems")) {
                        if (itemId.equals(it.getAsJsonObject().get("itemId").getAsString())) item = it.getAsJsonObject();
                    }
                }
                if (item == null) {
                    unknown.add(orderNo + "/" + itemId);
                    continue;
                }
                JsonObject review = new JsonObject();
                review.addProperty("orderNo", orderNo);
                review.addProperty("itemId", itemId);
                review.add("skuCode", item.get("skuCode"));
                review.add("productCode", rv.get("productCode"));
                JsonElement anon = rv.get("anonymous");
                boolean anonymous = anon != null && anon.isJsonPrimitive()
                        && (anon.getAsJsonPrimitive().isBoolean() ? anon.getAsBoolean() : "1".equals(anon.getAsString()));
                review.addProperty("anonymousType", anonymous ? 1 : 0);
                review.addProperty("title", "");
                review.add("content", rv.get("content"));
                review.add("images", rv.has("images") ? rv.get("images").deepCopy() : new JsonArray());
                review.add("star", rv.get("star"));
                review.addProperty("commentStatus", 5);
                JsonObject user = new JsonObject();
                user.add("userName", order.get("userName"));
                user.addProperty("avatar", "${BASE_URL}img/avatar.png");   // the reviewer's, as in message.json
                review.add("user", user);
                item.addProperty("reviewStatus", 1);
                item.add("review", review);
                submitted.incrementAndGet();
            }
        }
        if (!unknown.isEmpty()) return StoreApiServer.envelope(JsonNull.INSTANCE, 0, "unknown order items: " + unknown);
        return StoreApiServer.ok(JsonNull.INSTANCE);
    }

    private JsonObject reviewOrder(String orderNo) {
        for (JsonElement e : reviewOrders) {
            if (e.getAsJsonObject().get("orderNo").getAsString().equals(orderNo)) return e.getAsJsonObject();
        }
        return null;
    }

    private static int status(JsonElement item) {
        return item.getAsJsonObject().get("reviewStatus").getAsInt();
    }
}
