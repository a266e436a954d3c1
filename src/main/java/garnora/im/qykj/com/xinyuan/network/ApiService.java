/*
 * A Retrofit interface. Every method is a POST to a path relative to the base URL of the Retrofit
 * instance, and returns an RxJava 1 Observable that makes the call only when subscribed. Callers
 * therefore choose threads with subscribeOn and observeOn. The instance must have an RxJava 1 call
 * adapter for these return types, and a converter for the bodies and replies. Most calls identify
 * the user through a "token" HTTP header. Request data goes in a @Body object, often the shared
 * Page type. Methods typed Object or ResponseBody get no typed model.
 */
package garnora.im.qykj.com.xinyuan.network;

import java.util.List;

import garnora.im.qykj.com.xinyuan.common.BaseJson;
import garnora.im.qykj.com.xinyuan.entity.testbannerdata.BaseGetPrivatePhotoEntity;
import garnora.im.qykj.com.xinyuan.entity.testbannerdata.GetWxEntity;
import garnora.im.qykj.com.xinyuan.entity.testbannerdata.NearByEntity;
import garnora.im.qykj.com.xinyuan.entity.testbannerdata.SignLogEntity;
import garnora.im.qykj.com.xinyuan.main0.entity.IsFollowEntity;
import garnora.im.qykj.com.xinyuan.main0.entity.NoticeEntity;
import garnora.im.qykj.com.xinyuan.main0.entity.OnlinStatusBean;
import garnora.im.qykj.com.xinyuan.main0.entity.SayHelloBean;
import garnora.im.qykj.com.xinyuan.main1.entity.ShareRankBean;
import garnora.im.qykj.com.xinyuan.main3.entity.AddPassagewayFormEntity;
import garnora.im.qykj.com.xinyuan.main3.entity.AlipayEntity;
import garnora.im.qykj.com.xinyuan.main3.entity.AlipayEntityWeChat;
import garnora.im.qykj.com.xinyuan.main3.entity.BaseEntity;
import garnora.im.qykj.com.xinyuan.main3.entity.BasePhotoListEntity;
import garnora.im.qykj.com.xinyuan.main3.entity.DiamonPayOrIncomeEntity;
import garnora.im.qykj.com.xinyuan.main3.entity.FemaleWithdrawalListEntity;
import garnora.im.qykj.com.xinyuan.main3.entity.InitShareBean;
import garnora.im.qykj.com.xinyuan.main3.entity.MyDiamondIncomeEntity;
import garnora.im.qykj.com.xinyuan.main3.entity.MyInviteBean;
import garnora.im.qykj.com.xinyuan.main3.entity.PassageWayEntity;
import garnora.im.qykj.com.xinyuan.main3.entity.QueryPassageWayListEntity;
import garnora.im.qykj.com.xinyuan.main3.entity.RecordBean;
import garnora.im.qykj.com.xinyuan.main3.entity.SignEntity;
import garnora.im.qykj.com.xinyuan.main3.entity.VersionEntity;
import garnora.im.qykj.com.xinyuan.main3.entity.VideoAndVoiceSetFormEntity;
import garnora.im.qykj.com.xinyuan.main3.entity.WithdrawListBean;
import garnora.im.qykj.com.xinyuan.network.entity.base.GiftConfigEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login0ActGetCodePostEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login0ActGetCodeResultEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login0ActSubmitPostEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login0ActSubmitResultEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login1ActivityMessagePostEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login1ActivityMessageResultEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login3VideoPostEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login3VideoPostResultEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login4AuditResultEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.LoginFilePostUrlResultEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.ConcernListEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.main0.RankListEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.RecommendListEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.ResponWithdrawEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.UserGiftEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.UserInfoEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.VisitListEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.WithdrawEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.activity.UserPhoneInfo;
import garnora.im.qykj.com.xinyuan.network.entity.main3.ProductListEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main3.ProportionEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main3.uploadFileUrlEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.MyDetailsEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PayConfigListEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.SearchUserEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import garnora.im.qykj.com.xinyuan.network.entity.trends.AddTrendsRequestBean;
import garnora.im.qykj.com.xinyuan.network.entity.trends.CustomTrenderRequestBean;
import garnora.im.qykj.com.xinyuan.network.entity.trends.MyTrendsResponseBean;
import garnora.im.qykj.com.xinyuan.network.entity.trends.UserTrendsResponseBean;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

//定义方法，注解网络请求参数
public interface ApiService {

    // login
    @POST("api/login/getLogin0Code")
    Observable<Login0ActGetCodeResultEntity> getLogin0Code(@Body Login0ActGetCodePostEntity request);

    /**
     * No token header here or on getLogin0Code; both calls work from the body alone, using the
     * login request types.
     */
    @POST("api/login/getLogin0Submit")
    Observable<Login0ActSubmitResultEntity> getLogin0Submit(@Body Login0ActSubmitPostEntity request);

    /**
     * Like the two calls above, this sends a body and no token header.
     */
    @POST("api/login/getRegister")
    Observable<Login1ActivityMessageResultEntity> getRegister(@Body Login1ActivityMessagePostEntity request);

    /**
     * Sends both a body and a token header. Retrofit binds each argument by its annotation, so the
     * parameter order does not matter.
     */
    @POST("api/login/getRegisterLogin")
    Observable<Login3VideoPostResultEntity> getRegisterLogin(@Body Login3VideoPostEntity request, @Header("token") String token);

    @POST("api/login/getAuditResult")
    Observable<Login4AuditResultEntity> getAuditResult(@Header("token") String token);

    @Multipart
    @POST("api/file/uploadfile")
    Observable<LoginFilePostUrlResultEntity> uploadfile(@Part MultipartBody.Part file, @Part("type") int type);

    /**
     * Each MultipartBody.Part in the list becomes a part of its own, so an empty list sends only
     * the type part and the token header.
     */
    @Multipart
    @POST("api/file/uploadfiles")
    Observable<uploadFileUrlEntity> uploadfiles(@Part List<MultipartBody.Part> files, @Header("token") String token, @Part("type") int type);

    // app and device
    @POST("api/other/strategy")
    Observable<ResponseBody> strategy(@Header("token") String token);

    /**
     * No token here: the version lookup is driven by the Page body alone. The reply is
     * VersionEntity, with a code and the data block.
     */
    @POST("api/other/queryVersion")
    Observable<VersionEntity> queryVersion(@Body Page request);

    /**
     * The token is the only input, and the reply maps to NoticeEntity.
     */
    @POST("api/other/getNotice")
    Observable<NoticeEntity> getNotice(@Header("token") String token);

    /**
     * The feedback content travels in the same Page type used by many calls below, so the caller
     * fills whichever of its fields this path needs.
     */
    @POST("api/other/feedBack")
    Observable<BaseEntity> feedBack(@Body Page request, @Header("token") String token);

    /**
     * Typed Object, so the reply is decoded without a model, and callers get only the converter's
     * generic structure.
     */
    @POST("api/appuser/updateUserInfo")
    Observable<Object> updateUserInfo(@Body UserPhoneInfo request, @Header("token") String token);

    // users
    @POST("api/appuser/getMyDetails")
    Observable<MyDetailsEntity> getMyDetails(@Header("token") String token);

    /**
     * The edited profile goes up as a UserBean body, and the reply is the common BaseEntity.
     */
    @POST("api/appuser/updateMyDetails")
    Observable<BaseEntity> updateMyDetails(@Body UserBean request, @Header("token") String token);

    /**
     * VisitorsFragment calls this with the stored token and treats code 0 with a non-null list as
     * success.
     */
    @POST("api/appuser/getVisitList")
    Observable<VisitListEntity> getVisitList(@Header("token") String token);

    @POST("api/appuser/getRankList")
    Observable<RankListEntity> getRankList(@Header("token") String token);

    /**
     * Looks up another user through Page; the reply maps to UserInfoEntity.
     */
    @POST("api/appuser/getUserInfoById")
    Observable<UserInfoEntity> getUserInfoById(@Body Page request, @Header("token") String token);

    @POST("api/appuser/searchUser")
    Observable<SearchUserEntity> searchUser(@Body Page request, @Header("token") String token);

    @POST("api/appuser/getNearBy")
    Observable<NearByEntity> getNearBy(@Body Page request, @Header("token") String token);

    @POST("api/appuser/getRecommendList")
    Observable<RecommendListEntity> getRecommendList(@Body Page request, @Header("token") String token);

    /**
     * getRecommendList and getNewRecommendList share the same request and reply types; only the
     * path tells them apart.
     */
    @POST("api/appuser/getNewRecommendList")
    Observable<RecommendListEntity> getNewRecommendList(@Body Page request, @Header("token") String token);

    @POST("api/appuser/sayHello")
    Observable<SayHelloBean> sayHello(@Header("token") String token);

    @POST("api/appuser/getOnlinStatus")
    Observable<OnlinStatusBean> getOnlinStatus(@Body Page request, @Header("token") String token);

    @POST("api/appuser/getFollowList")
    Observable<ConcernListEntity> getFollowList(@Body Page request, @Header("token") String token);

    /**
     * Uses the same reply type as getFollowList, so both follow and fan lists come back as
     * ConcernListEntity.
     */
    @POST("api/appuser/getFensiList")
    Observable<ConcernListEntity> getFensiList(@Body Page request, @Header("token") String token);

    /**
     * Untyped reply; queryIsFollow below returns the typed IsFollowEntity for a similar Page
     * request.
     */
    @POST("api/appuser/queryFollow")
    Observable<Object> queryFollow(@Body Page request, @Header("token") String token);

    @POST("api/appuser/queryIsFollow")
    Observable<IsFollowEntity> queryIsFollow(@Body Page request, @Header("token") String token);

    @POST("api/appuser/setBlack")
    Observable<BaseEntity> setBlack(@Body Page request, @Header("token") String token);

    @POST("api/appuser/getWx")
    Observable<GetWxEntity> getWx(@Body Page request, @Header("token") String token);

    /**
     * getWx and giveWx take the same Page body and share GetWxEntity as their reply.
     */
    @POST("api/appuser/giveWx")
    Observable<GetWxEntity> giveWx(@Body Page request, @Header("token") String token);

    // photos
    @POST("api/photo/showPrivate")
    Observable<BaseGetPrivatePhotoEntity> showPrivate(@Header("token") String token, @Body Page request);

    /**
     * showPrivate above takes the header before the body and this call takes the body first; both
     * work because Retrofit binds by annotation.
     */
    @POST("api/photo/getPrivate")
    Observable<BaseGetPrivatePhotoEntity> getPrivate(@Body Page request, @Header("token") String token);

    /**
     * queryMyPhotoList and queryMyPhotoPrivateList are token-only and share BasePhotoListEntity;
     * only the path differs.
     */
    @POST("api/photo/queryMyPhotoList")
    Observable<BasePhotoListEntity> queryMyPhotoList(@Header("token") String token);

    @POST("api/photo/queryMyPhotoPrivateList")
    Observable<BasePhotoListEntity> queryMyPhotoPrivateList(@Header("token") String token);

    /**
     * The body is the bare list of URL strings, not a wrapper object; addPrivatePhoto has the same
     * form.
     */
    @POST("api/photo/addPhoto")
    Observable<BaseEntity> addPhoto(@Body List<String> urls, @Header("token") String token);

    @POST("api/photo/addPrivatePhoto")
    Observable<BaseEntity> addPrivatePhoto(@Body List<String> urls, @Header("token") String token);

    @POST("api/photo/deletePhoto")
    Observable<BaseEntity> deletePhoto(@Body Page request, @Header("token") String token);

    // trends
    @POST("api/trends/getRecommendTrends")
    Observable<UserTrendsResponseBean> getRecommendTrends(@Header("token") String token, @Body CustomTrenderRequestBean request);

    /**
     * The trends calls put the token first and send a CustomTrenderRequestBean body.
     * getRecommendTrends, getConcernTrends and getUserTrends all reply with
     * UserTrendsResponseBean.
     */
    @POST("api/trends/getConcernTrends")
    Observable<UserTrendsResponseBean> getConcernTrends(@Header("token") String token, @Body CustomTrenderRequestBean request);

    @POST("api/trends/getUserTrends")
    Observable<UserTrendsResponseBean> getUserTrends(@Header("token") String token, @Body CustomTrenderRequestBean request);

    /**
     * The only trends call without a body; it replies with MyTrendsResponseBean instead of the
     * shared trends type.
     */
    @POST("api/trends/getMyTrends")
    Observable<MyTrendsResponseBean> getMyTrends(@Header("token") String token);

    /**
     * BaseJson is the reply for write actions here, and for gift exchange and wallet
     * transformation below.
     */
    @POST("api/trends/AddTrends")
    Observable<BaseJson> AddTrends(@Header("token") String token, @Body AddTrendsRequestBean request);

    @POST("api/trends/likeTrends")
    Observable<BaseJson> likeTrends(@Header("token") String token, @Body CustomTrenderRequestBean request);

    @POST("api/trends/deleteTrends")
    Observable<BaseJson> deleteTrends(@Header("token") String token, @Body CustomTrenderRequestBean request);

    // chat, calls and gifts
    @POST("api/chat/isMessage")
    Observable<BaseEntity> isMessage(@Body Page request, @Header("token") String token);

    /**
     * isMessage, isVideo and isVoice share Page and BaseEntity; only the path tells them apart.
     */
    @POST("api/chat/isVideo")
    Observable<BaseEntity> isVideo(@Body Page request, @Header("token") String token);

    @POST("api/chat/isVoice")
    Observable<BaseEntity> isVoice(@Body Page request, @Header("token") String token);

    /**
     * queryVideoAndVoiceSetting and queryVideoSetting send the same form entity and both reply
     * untyped.
     */
    @POST("api/chat/queryVideoAndVoiceSetting")
    Observable<Object> queryVideoAndVoiceSetting(@Body VideoAndVoiceSetFormEntity request, @Header("token") String token);

    @POST("api/chat/queryVideoSetting")
    Observable<Object> queryVideoSetting(@Body VideoAndVoiceSetFormEntity request, @Header("token") String token);

    /**
     * The token is the only input; the gift list maps to GiftConfigEntity.
     */
    @POST("api/gift/giftList")
    Observable<GiftConfigEntity> giftList(@Header("token") String token);

    @POST("api/gift/isGift")
    Observable<BaseEntity> isGift(@Body Page request, @Header("token") String token);

    /**
     * isGift and isGiftNv take the same Page body and BaseEntity reply and differ only by path.
     */
    @POST("api/gift/isGiftNv")
    Observable<BaseEntity> isGiftNv(@Body Page request, @Header("token") String token);

    @POST("api/gift/sendGiftNv")
    Observable<BaseEntity> sendGiftNv(@Body Page request, @Header("token") String token);

    @POST("api/gift/getUserGift")
    Observable<UserGiftEntity> getUserGift(@Body Page request, @Header("token") String token);

    /**
     * getUserGift, getMyGift and getGiftBack all return UserGiftEntity for a Page body.
     */
    @POST("api/gift/getMyGift")
    Observable<UserGiftEntity> getMyGift(@Body Page request, @Header("token") String token);

    @POST("api/gift/getGiftBack")
    Observable<UserGiftEntity> getGiftBack(@Body Page request, @Header("token") String token);

    /**
     * A token-only call with an untyped reply.
     */
    @POST("api/gift/setShowGift")
    Observable<Object> setShowGift(@Header("token") String token);

    @POST("api/gift/exchange")
    Observable<BaseJson> exchange(@Header("token") String token);

    // pay
    @POST("api/pay/getProductList")
    Observable<ProductListEntity> getProductList(@Body Page request, @Header("token") String token);

    /**
     * This call sends neither a token nor a body: an empty POST with no extra header.
     */
    @POST("api/pay/payConfigList")
    Observable<PayConfigListEntity> payConfigList();

    @POST("api/pay/pay")
    Observable<AlipayEntity> pay(@Body Page request, @Header("token") String token);

    /**
     * pay and payByWeChat take the same Page body but decode into different types, AlipayEntity
     * and AlipayEntityWeChat.
     */
    @POST("api/pay/payByWeChat")
    Observable<AlipayEntityWeChat> payByWeChat(@Body Page request, @Header("token") String token);

    /**
     * Order history comes back as DiamonPayOrIncomeEntity.
     */
    @POST("api/pay/getPayOrderList")
    Observable<DiamonPayOrIncomeEntity> getPayOrderList(@Body Page request, @Header("token") String token);

    // wallet and withdrawal
    @POST("api/wallet/queryProfit")
    Observable<MyDiamondIncomeEntity> queryProfit(@Header("token") String token);

    /**
     * A token-only write whose reply is the shared BaseJson.
     */
    @POST("api/wallet/transformation")
    Observable<BaseJson> transformation(@Header("token") String token);

    @POST("api/wallet/queryWithdrawalList")
    Observable<FemaleWithdrawalListEntity> queryWithdrawalList(@Header("token") String token);

    /**
     * queryWithdrawalList and queryProportion are token-only reads with their own reply types.
     */
    @POST("api/wallet/queryProportion")
    Observable<ProportionEntity> queryProportion(@Header("token") String token);

    @POST("api/wallet/getWithdraw")
    Observable<RecordBean> getWithdraw(@Body Page request, @Header("token") String token);

    /**
     * getWithdraw and getIncoming share the Page body and the RecordBean reply.
     */
    @POST("api/wallet/getIncoming")
    Observable<RecordBean> getIncoming(@Body Page request, @Header("token") String token);

    @POST("api/wallet/getCondition")
    Observable<PassageWayEntity> getCondition(@Body Page request, @Header("token") String token);

    /**
     * sendCode, sendCode1 and passagewaysendCode all reply with the login code result type.
     * sendCode and passagewaysendCode take the login code request body and no token; sendCode1
     * takes only the token.
     */
    @POST("api/wallet/sendCode")
    Observable<Login0ActGetCodeResultEntity> sendCode(@Body Login0ActGetCodePostEntity request);

    @POST("api/wallet/sendCode1")
    Observable<Login0ActGetCodeResultEntity> sendCode1(@Header("token") String token);

    @POST("api/wallet/saveWithdrawal")
    Observable<ResponWithdrawEntity> saveWithdrawal(@Body WithdrawEntity request, @Header("token") String token);

    /**
     * saveWithdrawal and saveWithdrawal1 have identical signatures, so the caller chooses between
     * them by path.
     */
    @POST("api/wallet/saveWithdrawal1")
    Observable<ResponWithdrawEntity> saveWithdrawal1(@Body WithdrawEntity request, @Header("token") String token);

    /**
     * Returns WithdrawListBean, whose items carry a select flag that is set on the client.
     */
    @POST("api/wallet/getWithdrawList")
    Observable<WithdrawListBean> getWithdrawList(@Header("token") String token);

    @POST("api/wallet/passagewaysendCode")
    Observable<Login0ActGetCodeResultEntity> passagewaysendCode(@Body Login0ActGetCodePostEntity request);

    @POST("api/wallet/savePassaGeway")
    Observable<Object> savePassaGeway(@Body AddPassagewayFormEntity request, @Header("token") String token);

    /**
     * savePassaGeway and updatePassaGeway send the same form entity, and both reply untyped.
     */
    @POST("api/wallet/updatePassaGeway")
    Observable<Object> updatePassaGeway(@Body AddPassagewayFormEntity request, @Header("token") String token);

    @POST("api/wallet/queryPassaGewayList")
    Observable<QueryPassageWayListEntity> queryPassaGewayList(@Header("token") String token);

    /**
     * Sends a Page body and gets an untyped reply.
     */
    @POST("api/wallet/updateDefault")
    Observable<Object> updateDefault(@Body Page request, @Header("token") String token);

    // share and tasks
    @POST("api/share/getShareParam")
    Observable<InitShareBean> getShareParam(@Header("token") String token);

    /**
     * getShareParam and initShare are token-only and both reply with InitShareBean.
     */
    @POST("api/share/initShare")
    Observable<InitShareBean> initShare(@Header("token") String token);

    @POST("api/share/getMyInvite")
    Observable<MyInviteBean> getMyInvite(@Header("token") String token);

    /**
     * getMyInvite and getMoneyList are token-only reads with their own reply types.
     */
    @POST("api/share/getMoneyList")
    Observable<ShareRankBean> getMoneyList(@Header("token") String token);

    /**
     * The reply maps to SignEntity, so only its msg string is read.
     */
    @POST("api/task/singed")
    Observable<SignEntity> singed(@Header("token") String token);

    /**
     * Token-only, like singed; the log comes back as SignLogEntity.
     */
    @POST("api/task/querySingedLog")
    Observable<SignLogEntity> querySingedLog(@Header("token") String token);
}
