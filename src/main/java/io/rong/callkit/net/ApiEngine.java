/*
 * Builds one Retrofit client for the app and hands out ApiService proxies from it. init or
 * getInstance creates the single ApiEngine. Its constructor stores the context in a static field
 * and builds the static Retrofit on an OkHttp client with logging and timeouts. Every logged HTTP
 * line passes through the logger, which can post a toast on the main thread when a response
 * carries the token-expiry text or code 9000.
 */
package io.rong.callkit.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiEngine {
    private static ApiEngine apiEngine = null;
    private static Retrofit mRetrofit;
    //设置超时时间
    int DEFAULT_TIMEOUT = 1000*20;
    /**
     * Counts toast requests for this engine's whole lifetime and is never reset, so only the first
     * request ever shows a toast.
     */
    Integer count = 0;
    public static Context context;

    public ApiEngine(Context context) {

        this.context = context;

        //打印retrofit日志
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Log.i("Okhttp",message);
                        // At BODY level each header and body line arrives separately, so these
                        // checks match against the raw JSON text of a response body line.
                        if (message.contains("token失效，请重新登录")){
                            showToast("登录过期,请重新登录");
                        }else if (message.contains("\"code\":9000")){
                            // The line holding code 9000 is parsed as a JSON object, and its msg
                            // field becomes the toast text.
                            String msg = (String) JSONObject.parseObject(message).get("msg");
                            showToast(msg);
                        }
                    }
                });
        // BODY level logs full request and response bodies, which the checks in the logger depend
        // on.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);


        final OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .connectTimeout(DEFAULT_TIMEOUT,TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_TIMEOUT,TimeUnit.MILLISECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .build();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("callkit.base.url", "https://service.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
    }

    private void showToast(String msg){
        count++;
        // Only the call that takes count from 0 to 1 posts a toast; later calls only increment it.
        if (count ==1){
            // Called on an OkHttp thread, so the toast is shown on the main thread and the request
            // goes on.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ApiEngine.context,""+msg, Toast.LENGTH_LONG).show();
                }
            });
        }

    }


    /**
     * Creates the engine only once; later calls keep the first context and Retrofit.
     */
    public static synchronized void init(Context context){
        if (apiEngine == null){
            apiEngine = new ApiEngine(context);
        }

    }

    /**
     * Double-checked creation; if init has not run, the engine is built with whatever the static
     * context holds at that moment.
     */
    public static ApiEngine getInstance(){
        if (apiEngine == null){
            synchronized (ApiEngine.class){
                if (apiEngine == null){
                    apiEngine = new ApiEngine(context);
                }
            }
        }

        return apiEngine;
    }

    //apiService
    public ApiService getApiService(){
        // Each call builds a new proxy from the shared Retrofit, so the calls share its client,
        // converter and adapter.
        return mRetrofit.create(ApiService.class);

    }
}
