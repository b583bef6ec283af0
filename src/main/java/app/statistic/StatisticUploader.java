/*
 * Uploads batches of statistic records as a JSON body over HTTP with OkHttp. upLoad rejects a null
 * or empty list or an empty url through the callback with code -1. Otherwise it wraps the records
 * with buildPayload, builds a POST request and hands it to the shared executor, whose task
 * enqueues the call so the result arrives on an OkHttp callback. Network failures and non-200
 * replies both report code -1000, and a 200 reply reports success with the check message given to
 * upLoad.
 */
package app.statistic;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.atlas.statistic.bean.EventCheckMessage;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import network.UploadCallback;
import network.UploadService;
import executor.ExecutorHolder;
import http.HttpClientBuilder;

final class StatisticUploader implements UploadService {
  private final OkHttpClient httpClient;

  public StatisticUploader(Context application) {
    httpClient = new HttpClientBuilder().build(application);
  }

  /**
   * 把数据包裹起来
   */
  @NotNull
  public final String buildPayload(@Nullable List data) {
    // Records are appended as they are, neither quoted nor escaped, so each must already be JSON
    // text. Example: ["{a}","{b}"] becomes {"data":[{a},{b}]}, with the last comma overwritten by
    // the closing bracket.
    StringBuilder payload = new StringBuilder();
    payload.append("{\"data\":[");

    if (data != null && data.size() > 0) {
      for (Object obj : data) {
        payload.append(obj).append(",");
      }

      payload.setCharAt(payload.length() - 1, ']');
      payload.append("}");
    } else {
      // A null or empty list gives {"data":[]}.
      payload.append("]}");
    }
    return payload.toString();
  }

  @Override
  public void upLoad(int statisticType, String url, List<String> maps, UploadCallback callback, EventCheckMessage message) {
    if (maps == null || maps.isEmpty() || TextUtils.isEmpty(url)) {
      if (callback != null) {
        callback.upLoadFail(-1, "数据为空");
      }
      return;
    }
    String payload = buildPayload(maps);
    if (TextUtils.isEmpty(payload)) {
      if (callback != null) {
        callback.upLoadFail(-1, "数据为空");
      }
      return;
    }
    MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
    Log.e("StatisticUploaderImpl", "url:" + url + "---content:" + maps);
    Request.Builder builder = new Request.Builder();
    builder.post(RequestBody.create(mediaType, payload));
    builder.url(url);
    // The request is built on the caller's thread; only sending it runs on the executor.
    ExecutorHolder.getInstance().getExecutor().execute(() -> submitUpload(callback,builder, message));

  }

  private void submitUpload(UploadCallback callback,Request.Builder builder, EventCheckMessage message) {
    sendRequest(callback,builder, message);
  }

  private void sendRequest(UploadCallback callback,Request.Builder builder, EventCheckMessage message) {
    httpClient.newCall(builder.build()).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        Log.e("StatisticUploaderImpl", "onFailure: " + e.getMessage());
        if (callback != null) {
          callback.upLoadFail(-1000, e.getLocalizedMessage());
        }
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // The body is read here for logging, and with OkHttp it can only be read once, so later
        // code in this callback cannot read it again.
        Log.e("StatisticUploaderImpl", "onResponse: " + response.body().string());
        // isSuccessful accepts any code from 200 to 299; the extra check narrows success to
        // exactly 200, so a 204, for example, is reported as a failure.
        if (response.isSuccessful() && response.code() == 200) {
          //success
          if (callback != null) {
            callback.upLoadSuccess(message);
          }
        } else {
          //fail
          if (callback != null) {
            callback.upLoadFail(-1000, response.message());
          }
        }
      }
    });
  }
}
