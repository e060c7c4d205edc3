// Stand-in for Fast-Android-Networking's ANRequest: a POST (query + form params) run by OkHttp, JSON answer on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ANRequest {
    public static OkHttpClient CLIENT = new OkHttpClient();
    private final Request request;

    private ANRequest(Request request) {
        this.request = request;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        if (AndroidNetworking.logging) Log.d("AndroidNetworking", request.method() + " " + request.url());
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body().string();
                    if (AndroidNetworking.logging) Log.d("AndroidNetworking", response.code() + " " + body);
                    // A status of 400 or more reaches onError as an ANError wrapping this
                    // IOException, with no error code or body, unlike the library, which fills
                    // both from the response.
                    if (response.code() >= 400) throw new IOException("HTTP " + response.code());
                    deliver(listener, new JSONObject(body), null);
                } catch (Exception e) {
                    deliver(listener, null, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliver(final JSONObjectRequestListener listener, final JSONObject json, final Exception e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (e == null) listener.onResponse(json);
                else listener.onError(new ANError(e));
            }
        });
    }

    public static class PostRequestBuilder {
        private final HttpUrl.Builder url;
        private final FormBody.Builder body = new FormBody.Builder();
        private Object tag;

        public PostRequestBuilder(String url) {
            this.url = HttpUrl.get(url).newBuilder();
        }

        public PostRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public PostRequestBuilder addQueryParameter(String key, String value) {
            url.addQueryParameter(key, value);
            return this;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            body.add(key, value);
            return this;
        }

        /**
         * Ignored here, while the library uses the priority to order the requests waiting in its
         * queue.
         */
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(new Request.Builder().url(url.build()).post(body.build()).tag(tag).build());
        }
    }
}
