/*
 * Posts form parameters through OkGo and turns the string reply into a BaseBean whose payload type
 * is read by reflection from the listener's class. A code of 0 hands the payload to onSuccess and
 * any other code passes msg to onError. A transport failure, or any exception thrown while parsing
 * or inside those two callbacks, ends in onNetError. Requests are tagged with the caller's simple
 * class name, so OkGo can cancel them together by that tag.
 */
package zhongxue.com.network;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class HttpRequest {
    private static OkHttpClient okHttpclient;
    private static OkHttpClient.Builder builder;
    private static final String TAG = "HttpRequest";

    public interface ResponseListener<T> {
        void onError(String errorMessage);

        void onNetError();

        void onSuccess(T data);
    }

    public static <T> void postData(Context context, final String url,
                                    HttpParams params, final ResponseListener<T> listener) {
        String tag = context == null ? null : context.getClass().getSimpleName();
        OkGo.<String>post(url).tag(tag).params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String responseText = response.body();
                        try {
                            Log.i(url, "jiekoujiekou: " + responseText);
                            // data is parsed as the T that the listener's class declares.
                            Type type = ((ParameterizedType) listener.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
                            // The listener's first directly implemented interface must be a
                            // parameterized ResponseListener, as in new
                            // ResponseListener<UserBean>(){...}; otherwise the cast or the [0]
                            // index throws and the catch reports onNetError. getParameterized
                            // builds BaseBean<type>, so Gson fills data with that class instead of
                            // a generic map.
                            BaseBean<T> baseBean = new Gson().fromJson(responseText, TypeToken.getParameterized(BaseBean.class, type).getType());
                            int code = baseBean.code;
                            Log.i(url, "jiekoujiekou: code=" + code);
                            // A reply with no code field also counts as success, since Gson leaves
                            // the int at its default 0.
                            if (code == 0) {
                                listener.onSuccess(baseBean.data);
                            } else {
                                String desc = baseBean.msg;//响应代码的描述
                                listener.onError(desc);
                            }
                        } catch (Exception e) {
                            // Malformed JSON, an empty or null body (Gson then returns null and
                            // baseBean.code throws), and an exception from the listener's own
                            // callbacks all end here.
                            e.printStackTrace();
                            listener.onNetError();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        listener.onNetError();
                    }
                });
    }
    /**
     * Returns a new, empty HashMap on each call.
     */
    public static Map<String, Object> getMapParams() {
        return new HashMap<>();
    }
}
