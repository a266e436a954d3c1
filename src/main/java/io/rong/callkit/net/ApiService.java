/*
 * Declares the call kit's two POST endpoints as Retrofit methods returning RxJava Observables; the
 * Gson converter set in ApiEngine serialises each @Body as JSON, and isBlack also sends a token
 * header.
 */
package io.rong.callkit.net;

import io.rong.callkit.entity.CallRequestBean;
import io.rong.callkit.entity.CallResponseBean;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import io.rong.callkit.entity.UserInfoService;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

//定义方法，注解网络请求参数
public interface ApiService {

    @POST("/api/appuser/getToUserInfo")
    Observable<UserInfoService> getToUserInfo(@Body Page request);

    @POST("/api/other/isBlance")
    Observable<CallResponseBean> isBlack(@Body CallRequestBean request, @Header("token") String token);

}
