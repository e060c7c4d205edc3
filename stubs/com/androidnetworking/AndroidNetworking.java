// Stand-in for Fast-Android-Networking's entry point: POST builders, logging switch and cancel by tag.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

import okhttp3.Call;

public class AndroidNetworking {
    public static boolean logging;

    /**
     * Only sets a flag; the library adds an HTTP logging interceptor instead.
     */
    public static void enableLogging() {
        logging = true;
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    public static void cancel(Object tag) {
        for (Call call : ANRequest.CLIENT.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : ANRequest.CLIENT.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
