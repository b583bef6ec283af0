// API stand-in: answers the product endpoints from stubs/standin/api/product.json following the request
// (see README-product.md: category config, goods by category with page/sort/filter, series cards, goods by tag, search
// detail / suggest / product by keyword, the NPS setting that sticks). Not part of the app.
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ProductAnswers {
    /** The data file, relative to the working directory (the project base under Maven). */
    static final String DATA = "stubs/standin/api/product.json";

    private static volatile ProductAnswers instance;

    private final JsonObject data;
    /** NPS settings stored by bizScene. */
    private final Map<String, String> settings = new ConcurrentHashMap<>();

    private ProductAnswers(JsonObject data) {
        this.data = data;
    }

    static ProductAnswers get() {
        if (instance == null) {
            synchronized (ProductAnswers.class) {
                if (instance == null) {
                    try {
                        String text = new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8);
                        instance = new ProductAnswers(JsonParser.parseString(text).getAsJsonObject());
                    } catch (IOException e) {
                        throw new IllegalStateException("product stand-in data: can't read " + DATA + " (" + e + ")", e);
                    }
                }
            }
        }
        return instance;
    }

    /** The answer to a product request, or null when the path is not one of the product's. */
    JsonElement answer(String path, StoreApiServer.Request r) {
        switch (path) {
            case "/mall/category/page/config/v2/fetch": {
                JsonObject o = new JsonObject();
                o.add("recommendModules", data.get("recommendModules").deepCopy());
                o.add("categoryPageCategoryList", data.get("categories").deepCopy());
                return ok(o);
            }
            case "/mallapp/category/goods/fetch": return categoryGoods(r);
            case "/mall/category/page/sub/goods/product/card/fetch": return seriesCards(r);
            case "/mall/category/page/tag/config/fetch": {
                JsonArray out = new JsonArray();
                for (JsonElement t : data.getAsJsonArray("tags")) {
                    if (t.getAsJsonObject().get("tagCode").getAsString().equals(r.field("tagCode"))) out.add(t.deepCopy());
                }
                for (JsonElement c : data.getAsJsonArray("categories")) {   // a category's code tags its products: its name and filters
                    if (!c.getAsJsonObject().get("categoryCode").getAsString().equals(r.field("tagCode"))) continue;
                    JsonObject t = new JsonObject();
                    t.add("tagCode", c.getAsJsonObject().get("categoryCode"));
                    t.add("tagName", c.getAsJsonObject().get("categoryName"));
                    t.add("filterGroups", c.getAsJsonObject().get("filterGroups").deepCopy());
                    out.add(t);
                }
                return ok(out);
            }
            case "/mall/category/page/goods/fetch": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject p : products()) {
                    if (p.getAsJsonArray("tagCodes").contains(new JsonPrimitive(String.valueOf(r.field("tagCode"))))
                            || p.get("categoryCode").getAsString().equals(r.field("tagCode"))) list.add(p);
                }
                return ok(shown(filter(list, r.field("filterGroupQuery"))));
            }
            case "/mall/search/page/detail": return ok(data.get("searchPageDetail").deepCopy());
            case "/mall/search/new/suggest": return suggest(r);
            case "/mall/search/product": return search(r);
            case "/mall/personal/setting/fetch": {
                String c = settings.get(String.valueOf(r.field("bizScene")));
                return ok(new JsonPrimitive(c == null ? "" : c));
            }
            case "/mall/personal/setting/update":
                settings.put(String.valueOf(r.field("bizScene")), String.valueOf(r.field("content")));
                return ok(new JsonPrimitive(""));
            default:
                return null;
        }
    }

    private JsonElement categoryGoods(StoreApiServer.Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : products()) {
            if (p.get("categoryCode").getAsString().equals(r.field("categoryCode"))) list.add(p);
        }
        list = filter(list, r.field("filterGroupQuery"));
        int size = r.intField("pageSize", 0);
        if (size <= 0) size = data.get("pageSize").getAsInt();
        int current = Math.max(1, r.intField("currentPage", 1));
        List<JsonObject> slice = new ArrayList<>();
        for (int i = (current - 1) * size; i < list.size() && i < current * size; i++) slice.add(list.get(i));
        JsonObject d = new JsonObject();
        d.add("productList", shown(slice));
        JsonObject answer = ok(d);
        JsonObject page = new JsonObject();
        page.addProperty("currentPage", current);
        page.addProperty("totalPage", (list.size() + size - 1) / size);
        page.addProperty("totalRecord", list.size());
        page.addProperty("pageSize", size);
        answer.add("page", page);
        return answer;
    }

    /** A card button's action: the product's page. */
    private static JsonObject action(String text, JsonElement uri) {
        JsonObject a = new JsonObject();
        a.addProperty("type", "H5_INNER");
        a.add("uri", uri);
        a.addProperty("text", text);
        return a;
    }

    /** One card group per series of the category, in product order, under the series' banner. */
    private JsonElement seriesCards(StoreApiServer.Request r) {
        Map<String, JsonArray> series = new LinkedHashMap<>();
        for (JsonObject p : products()) {
            if (!p.get("categoryCode").getAsString().equals(r.field("categoryCode"))) continue;
            JsonObject card = new JsonObject();
            card.addProperty("displayStyle", 1);   // DisplayStyle.PRODUCT_CARD
            card.add("spuName", p.get("productName"));
            card.add("subTitle", p.get("desc"));
            card.add("spuInfo", shown(p));
            card.add("mainAction", action("Learn more", p.get("productDetailUrl")));
            card.add("subAction", action("Buy", p.get("productDetailUrl")));
            series.computeIfAbsent(p.get("seriesName").getAsString(), k -> new JsonArray()).add(card);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : series.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("categoryName", e.getKey());
            JsonObject banner = new JsonObject();   // the series' banner (CategorySeriesVModel reads modules[0]): its picture and title
            JsonObject media = new JsonObject();
            media.addProperty("mediaUrl", "${BASE_URL}img/series-" + e.getKey().toLowerCase(Locale.ROOT).replace(' ', '-') + ".png");
            banner.add("media", media);
            banner.addProperty("mainTitle", e.getKey());
            JsonArray modules = new JsonArray();
            modules.add(banner);
            o.add("modules", modules);
            o.add("productCardList", e.getValue());
            out.add(o);
        }
        return ok(out);
    }

    /** Distinct product names and keywords holding the keyword, at most 10. */
    private JsonElement suggest(StoreApiServer.Request r) {
        String k = r.field("keyword") == null ? "" : r.field("keyword").trim().toLowerCase(Locale.ROOT);
        JsonArray words = new JsonArray();
        if (!k.isEmpty()) {
            for (JsonObject p : products()) {
                List<JsonElement> cands = new ArrayList<>();
                cands.add(p.get("productName"));
                p.getAsJsonArray("keywords").forEach(cands::add);
                for (JsonElement w : cands) {
                    if (words.size() < 10 && w.getAsString().toLowerCase(Locale.ROOT).contains(k) && !words.contains(w)) words.add(w);
                }
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("searchId", "standin");
        d.add("experimentIds", new JsonArray());
        d.add("searchLinkLenovoWords", words);
        return bare(d);
    }

    private JsonElement search(StoreApiServer.Request r) {
        List<JsonObject> found = new ArrayList<>();
        JsonElement codes = r.biz.get("productCodes");
        if (codes != null && codes.isJsonArray() && codes.getAsJsonArray().size() > 0) {
            for (JsonElement c : codes.getAsJsonArray()) {
                for (JsonObject p : products()) if (p.get("productCode").equals(c)) found.add(p);
            }
        } else {
            String k = r.field("keyword") == null ? "" : r.field("keyword").trim().toLowerCase(Locale.ROOT);
            for (JsonObject p : k.isEmpty() ? Collections.<JsonObject>emptyList() : products()) {   // blank: nothing (recently seen, none yet)
                String text = (p.get("productName").getAsString() + " " + p.get("desc").getAsString() + " "
                        + p.get("keywords").toString()).toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String w : k.split("\\s+")) all &= text.contains(w);
                if (all) found.add(p);
            }
            found = filter(found, r.field("filterGroupQuery"));
        }
        JsonArray recommend = new JsonArray();
        if (found.isEmpty()) {
            for (JsonElement c : data.getAsJsonArray("noResultRecommendCodes")) {
                for (JsonObject p : products()) if (p.get("productCode").equals(c)) recommend.add(shown(p));
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("searchId", "standin");
        d.add("experimentIds", new JsonArray());
        d.add("storeProductSalesVOList", shown(found));
        d.add("recommendProductSalesVOList", recommend);
        d.addProperty("noProductEnum", found.isEmpty() ? "NO_SEARCH_PRODUCT" : "");
        return bare(d);
    }

    /** Applies the filterGroupQuery (JSON text): SERIES and price range filters, then SORT / PRICESORT. */
    private static List<JsonObject> filter(List<JsonObject> list, String query) {
        List<JsonObject> out = new ArrayList<>(list);
        if (query == null || query.trim().isEmpty()) return out;
        JsonElement q;
        try {
            q = JsonParser.parseString(query);
        } catch (RuntimeException e) {
            return out;
        }
        if (!q.isJsonArray()) return out;
        for (JsonElement ge : q.getAsJsonArray()) {
            JsonObject g = ge.getAsJsonObject();
            String type = g.has("groupType") ? g.get("groupType").getAsString() : "";
            List<String> opts = new ArrayList<>();
            JsonElement fo = g.get("filterOptions");
            if (fo != null && fo.isJsonArray()) fo.getAsJsonArray().forEach(o -> opts.add(o.getAsString()));
            else if (fo != null && fo.isJsonPrimitive()) opts.add(fo.getAsString());
            if (opts.isEmpty()) continue;
            switch (type) {
                case "SERIES":
                    out.removeIf(p -> {
                        for (JsonElement k : p.getAsJsonArray("keywords")) if (opts.contains(k.getAsString())) return false;
                        return true;
                    });
                    break;
                case "SELF-DEFINITION-PRICE": {
                    String[] lh = (opts.get(0) + " ").split(",", -1);
                    double low = lh[0].trim().isEmpty() ? Double.NEGATIVE_INFINITY : Double.parseDouble(lh[0].trim());
                    double high = lh.length < 2 || lh[1].trim().isEmpty() ? Double.POSITIVE_INFINITY : Double.parseDouble(lh[1].trim());
                    out.removeIf(p -> price(p, "nowPrice") < low || price(p, "nowPrice") > high);
                    break;
                }
                case "SORT":
                    if (opts.contains("NEW")) out.sort(Comparator.comparing(p -> !p.get("newProduct").getAsBoolean()));
                    if (opts.contains("DISCOUNT")) {
                        out.sort(Comparator.comparingDouble(p -> -(price(p, "salePrice") - price(p, "nowPrice"))));
                    }
                    break;
                case "PRICESORT":
                    if (opts.contains("LOWTOHIGH")) out.sort(Comparator.comparingDouble(p -> price(p, "nowPrice")));
                    if (opts.contains("HIGHTOLOW")) out.sort(Comparator.comparingDouble(p -> -price(p, "nowPrice")));
                    break;
                default:
                    break;
            }
        }
        return out;
    }

    private static double price(JsonObject p, String field) {
        try {
            return Double.parseDouble(p.get(field).getAsString());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private List<JsonObject> products() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("products")) out.add(e.getAsJsonObject());
        return out;
    }

    /** A product as answers show it: without categoryCode, tagCodes, keywords, seriesName. */
    private static JsonObject shown(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("categoryCode");
        o.remove("tagCodes");
        o.remove("keywords");
        o.remove("seriesName");
        return o;
    }

    private static JsonArray shown(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject p : list) out.add(shown(p));
        return out;
    }

    private static JsonObject ok(JsonElement d) {
        JsonObject o = StoreApiServer.ok(d == null ? JsonNull.INSTANCE : d);
        o.addProperty("success", true);
        return o;
    }

    private static JsonObject bare(JsonElement d) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", 1);
        o.add("data", d);
        return o;
    }
}
