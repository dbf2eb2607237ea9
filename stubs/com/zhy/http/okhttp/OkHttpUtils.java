// Replacement (stand-in) for okhttputils' OkHttpUtils: keeps the shared OkHttpClient and starts request builders.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostStringBuilder;
import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static volatile OkHttpUtils instance;
    private final OkHttpClient client;

    private OkHttpUtils(OkHttpClient client) {
        this.client = client != null ? client : new OkHttpClient();
    }

    /**
     * Replaces any existing instance on every call, unlike okhttputils, whose initClient keeps the
     * first instance it created.
     */
    public static synchronized OkHttpUtils initClient(OkHttpClient client) {
        instance = new OkHttpUtils(client);
        return instance;
    }

    public static OkHttpUtils getInstance() {
        return instance != null ? instance : initClient(null);
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }
}
