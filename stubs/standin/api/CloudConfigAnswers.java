// API stand-in: the cloud config check-update endpoint (GET <host>/v2/checkUpdate?body=...), answered from
// stubs/standin/api/cloudconfig.json. The request body is the protobuf CheckUpdateConfigRequest, gzipped, Base64 (URL
// alphabet); the answer is the protobuf CheckUpdateConfigResponse, gzipped. Not part of the app.
package standin.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

final class CloudConfigAnswers {
    static final String PATH = "/v2/checkUpdate";
    static final String DATA = "stubs/standin/api/cloudconfig.json";

    private CloudConfigAnswers() {
    }

    /**
     * For each asked config the product has: its type, newest version, download URL and Wi-Fi flag (error_code 200,
     * product_max_version of the product). An unknown product or a body that can't be read answers error_code 400.
     */
    static MockResponse checkUpdate(RecordedRequest recorded, String baseUrl) {
        try {
            String body = recorded.getRequestUrl() == null ? null : recorded.getRequestUrl().queryParameter("body");
            if (body == null) return answer(400, null, 0, new ArrayList<>());
            Map<String, Integer> asked = new LinkedHashMap<>();
            String productId = readRequest(gunzip(Base64.getUrlDecoder().decode(body)), asked);
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8)
                    .replace("${BASE_URL}", baseUrl)).getAsJsonObject().getAsJsonObject("products");
            JsonElement product = productId == null ? null : data.get(productId);
            if (product == null) return answer(400, productId, 0, new ArrayList<>());
            JsonObject configs = product.getAsJsonObject().getAsJsonObject("configs");
            List<JsonObject> items = new ArrayList<>();
            for (String code : asked.keySet()) {
                JsonElement c = configs.get(code);
                JsonObject item = c == null ? new JsonObject() : c.getAsJsonObject().deepCopy();
                item.addProperty("config_code", code);
                if (c == null) item.addProperty("version", -1);
                items.add(item);
            }
            return answer(200, productId, product.getAsJsonObject().get("max_version").getAsInt(), items);
        } catch (IOException | RuntimeException e) {
            return answer(400, null, 0, new ArrayList<>());
        }
    }

    /** Reads product_id (2) and the asked config codes with their local versions (1: {1 code, 2 version}). */
    private static String readRequest(byte[] bytes, Map<String, Integer> asked) throws IOException {
        ProtoReader reader = new ProtoReader(new Buffer().write(bytes));
        String productId = null;
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            if (tag == 1) {
                String code = null;
                int version = -1;
                long inner = reader.beginMessage();
                for (int t; (t = reader.nextTag()) != -1; ) {
                    if (t == 1) code = reader.readString();
                    else if (t == 2) version = reader.readVarint32();
                    else reader.skip();
                }
                reader.endMessage(inner);
                if (code != null) asked.put(code, version);
            } else if (tag == 2) {
                productId = reader.readString();
            } else {
                reader.skip();
            }
        }
        reader.endMessage(token);
        return productId;
    }

    private static MockResponse answer(int errorCode, String productId, int maxVersion, List<JsonObject> items) {
        try {
            Buffer out = new Buffer();
            ProtoWriter writer = new ProtoWriter(out);
            ProtoAdapter.INT32.encodeWithTag(writer, 1, errorCode);
            for (JsonObject item : items) {
                Buffer itemBytes = new Buffer();
                ProtoWriter w = new ProtoWriter(itemBytes);
                ProtoAdapter.STRING.encodeWithTag(w, 1, item.get("config_code").getAsString());
                if (item.has("type")) ProtoAdapter.INT32.encodeWithTag(w, 2, item.get("type").getAsInt());
                ProtoAdapter.INT32.encodeWithTag(w, 3, item.get("version").getAsInt());
                if (item.has("url")) ProtoAdapter.STRING.encodeWithTag(w, 4, item.get("url").getAsString());
                if (item.has("download_under_wifi")) {
                    ProtoAdapter.INT32.encodeWithTag(w, 5, item.get("download_under_wifi").getAsInt());
                }
                writer.writeTag(2, FieldEncoding.LENGTH_DELIMITED);
                writer.writeVarint32((int) itemBytes.size());
                writer.writeBytes(itemBytes.readByteString());
            }
            if (productId != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, productId);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, maxVersion);
            return new MockResponse().setResponseCode(200)
                    .setHeader("Content-Type", "application/x-protobuf")
                    .setBody(new Buffer().write(gzip(out.readByteArray())));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    private static byte[] gzip(byte[] bytes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(bytes);
        }
        return out.toByteArray();
    }

    private static byte[] gunzip(byte[] bytes) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            return in.readAllBytes();
        }
    }
}
