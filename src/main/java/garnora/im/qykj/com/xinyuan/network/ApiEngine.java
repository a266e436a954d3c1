/*
 * Builds the shared HTTP client that API calls go through, and logs the user out when a response
 * signals an expired session. Its logging interceptor sees every logged request and response line
 * and looks for two markers. On a match it shows one toast and runs loginOut. init or getInstance
 * create the shared instance, and getApiService then makes service proxies. The context and
 * retrofit fields are static, so each construction replaces them.
 */
package garnora.im.qykj.com.xinyuan.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;

import io.rong.imkit.RongIM;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import garnora.im.qykj.com.xinyuan.login.Login0Activity;
import okhttp3.logging.HttpLoggingInterceptor;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiEngine {

    private static ApiEngine apiEngine;
    /**
     * Static so that getInstance and the interceptor's callbacks can reach it.
     */
    public static Context context;
    private static Retrofit retrofit;
    /**
     * In milliseconds, so read, connect and write each time out after 20 seconds.
     */
    private int DEFAULT_TIMEOUT = 20000;
    /**
     * Never reset, so only the first showToast call ever displays anything.
     */
    Integer count =0;
    public ApiEngine(Context context1) {
        context = context1;
        String url = System.getProperty("api.base.url", "https://api.example/");
        final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        if (Log.isLoggable("Okhttp", Log.DEBUG)) {
                            Log.i("Okhttp", message);
                        }
                        // The check runs on every logged line, including bodies, and the request
                        // still completes after logout.
                        if(message.contains("token失效，请重新登录")){
                            showToast("登录过期,请重新登录");
                            loginOut();
                        }else if(message.contains("\"code\":9000")){
                            // This assumes the whole line is a JSON object with a string msg, and
                            // parseObject throws otherwise.
                            JSONObject jsonObject = JSONObject.parseObject(message);
                            String msg = (String) jsonObject.get("msg");
                            showToast(msg);
                            loginOut();
                        }
                    }
                });

        // BODY level is required, because lower levels log no bodies and the checks above would
        // never match.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        final OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
    }

    private void loginOut(){
        try {
            // The catch covers all three steps, so a failure here skips the screen change and
            // disconnect.
            SharedPreStorageMgr.getIntance().clear("yykjandroidaccount", context,null);
            Login0Activity.start(context);
            RongIM.getInstance().disconnect();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void showToast(String msg){
        count = count+1;
        if(count==1){
            // Called on an OkHttp thread, so the toast is shown on the main thread and the request
            // goes on.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Prefixing "" turns a null msg into the text "null" rather than throwing.
                    Toast.makeText(context, ""+msg, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Later calls keep the first instance and ignore their argument.
     */
    public static synchronized void init(Context context) {
        if (apiEngine == null)
            apiEngine = new ApiEngine(context);
    }

    public static ApiEngine getInstance() {
        if (apiEngine == null) {
            synchronized (ApiEngine.class) {
                if (apiEngine == null)
                    apiEngine = new ApiEngine(context);
            }
        }
        return apiEngine;
    }

    public ApiService getApiService() {
        return retrofit.create(ApiService.class);
    }
}
