// Replacement (stand-in) for okhttputils' Callback: parses on the worker thread, reports on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {
    /** Called on the worker thread with the successful response. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** Called on the main thread. */
    public abstract void onError(Call call, Exception e, int id);

    /** Called on the main thread with what parseNetworkResponse returned. */
    public abstract void onResponse(T response, int id);
}
