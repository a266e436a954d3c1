// Stand-in for hongyang okhttputils (not served): the callback type its subclasses extend; OkHttpUtils itself is never called.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/**
 * Not a Callback<String> subclass here.
 */
public abstract class StringCallback {
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
