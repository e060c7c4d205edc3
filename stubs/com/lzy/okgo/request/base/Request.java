// Stand-in for OkGo's request base: params, headers and tag, run async with results on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Headers;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    private final Headers.Builder headers = new Headers.Builder();
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    protected abstract okhttp3.Request.Builder generateRequest();

    public R params(HttpParams params) {
        this.params.urlParamsMap.putAll(params.urlParamsMap);
        this.params.fileParamsMap.putAll(params.fileParamsMap);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, value);
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        if (value != null) {
            headers.set(key, value);
        }
        return (R) this;
    }

    /**
     * The call runs at once with no cache, so OkGo's cache modes and its onStart and onFinish
     * callbacks have no counterpart here.
     */
    public void execute(final Callback<T> callback) {
        okhttp3.Request request = generateRequest().headers(headers.build()).tag(tag).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, null, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (response.code() == 404 || response.code() >= 500) {
                        throw new IOException("HTTP " + response.code());
                    }
                    deliver(call, callback, callback.convertResponse(response), null);
                } catch (Throwable e) {
                    deliver(call, callback, null, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(final Call call, final Callback<T> callback, final T body, final Throwable error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null && !call.isCanceled()) {
                    callback.onSuccess(new Response<>(body, null));
                } else {
                    callback.onError(new Response<T>(null, error != null ? error : new IOException("Canceled")));
                }
            }
        });
    }
}
