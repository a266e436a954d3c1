/*
 * Shows another user's profile page. onCreate reads the "userID" extra, requests that user's
 * profile and received gifts through ApiEngine, and bindDatas fills the header, price rows, photo
 * grid, banner and latest trend post from the profile response. Click handlers then drive follow,
 * chat, voice and video calls, gifts, the WeChat lookup and the more menu. Private photos and the
 * WeChat id use a request-then-pay flow: server code 0 returns the content, and code 500 with a
 * type value picks a toast or a purchase popup. The token read in getUserData and the
 * userInfoEntity stored in bindDatas are shared by later requests, the RongIM provider and the
 * chat launcher. Both stay null until those steps run.
 */
package garnora.im.qykj.com.xinyuan;

import android.Manifest;
import android.app.ActionBar;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.internal.HeaderGridView;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import garnora.im.qykj.com.xinyuan.adapter.GiftAdapter;
import garnora.im.qykj.com.xinyuan.adapter.PhotoAdapter;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.common.CheckPermissionUtils;
import garnora.im.qykj.com.xinyuan.component.YcGridView;
import garnora.im.qykj.com.xinyuan.entity.testbannerdata.BaseGetPrivatePhotoEntity;
import garnora.im.qykj.com.xinyuan.entity.testbannerdata.GetWxEntity;
import garnora.im.qykj.com.xinyuan.main0.TestBannerData;
import garnora.im.qykj.com.xinyuan.main1.ImageShowActivity;
import garnora.im.qykj.com.xinyuan.main1.UserTrendsActivity;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.ChatYcActivity;
import garnora.im.qykj.com.xinyuan.main3.DiamondInvestActivity;
import garnora.im.qykj.com.xinyuan.main3.common.SetBlackHelper;
import garnora.im.qykj.com.xinyuan.main3.view.PreviewActivity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.main0.UserGiftEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.UserInfoEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.activity.ReportActivity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.MyDetailsEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PhoneListBean;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import garnora.im.qykj.com.xinyuan.utils.MediaFile;
import io.rong.callkit.net.PopWindowUtils;
import garnora.im.qykj.com.xinyuan.utils.ScreenUtil;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.utils.TimeUtil;
import garnora.im.qykj.com.xinyuan.vip.ToBeVipActivity;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonDetailsActivity extends BaseFragmentActivity {

    private static final String TAG = "PersonDetailsActivity";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_sex)
    ImageView imgSex;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_person_slogan)
    TextView tvPersonSlogan;
    @BindView(R.id.img_gift)
    ImageView imgGift;
    @BindView(R.id.img_wx)
    ImageView imgWx;
    @BindView(R.id.img_gender)
    ImageView imgGender;
    @BindView(R.id.img_show_gender)
    ImageView imgShowGender;
    @BindView(R.id.tv_show_m_gender)
    TextView tvShowMGender;
    @BindView(R.id.tv_show_person_age)
    TextView tvShowPersonAge;
    @BindView(R.id.tv_show_person_wealth)
    TextView tvShowPersonWealth;
    @BindView(R.id.tv_show_ID)
    TextView tvShowID;
    @BindView(R.id.tv_show_followCount_title)
    TextView tvShowFollowCountTitle;
    @BindView(R.id.tv_show_city)
    TextView tvShowCity;
    @BindView(R.id.tv_show_weight)
    TextView tvShowWeight;
    @BindView(R.id.tv_show_height)
    TextView tvShowHeight;
    @BindView(R.id.tv_show_constellation)
    TextView tvShowConstellation;
    @BindView(R.id.ll_show_material)
    LinearLayout llShowMaterial;
    @BindView(R.id.tv_show_one_price)
    TextView tvShowOnePrice;
    @BindView(R.id.tv_show_two_price)
    TextView tvShowTwoPrice;
    @BindView(R.id.tv_show_three_price)
    TextView tvShowThreePrice;
    @BindView(R.id.ll_show_female_price)
    LinearLayout llShowFemalePrice;
    @BindView(R.id.ll_show_female_gift)
    LinearLayout llShowFemaleGift;
    @BindView(R.id.pull_refresh_grid_gift)
    YcGridView pullRefreshGridGift;
    @BindView(R.id.ll_show_trends_sex)
    ImageView trends_sex;
    @BindView(R.id.ll_show_trends_age)
    TextView trends_age;
    @BindView(R.id.ll_show_trends_header)
    ImageView trends_header;
    @BindView(R.id.ll_show_trends_name)
    TextView trends_name;
    @BindView(R.id.ll_show_trends_time)
    TextView trends_time;
    @BindView(R.id.ll_show_trends_more)
    RelativeLayout trends_more;
    @BindView(R.id.ll_show_trends_images)
    TagFlowLayout trends_tfl;
    @BindView(R.id.ll_show_trends_text)
    TextView trends_content;

    @BindView(R.id.ll_show_trends_iv_zan)
    ImageView trends_iv_zan;
    @BindView(R.id.ll_show_trends_tv_zancount)
    TextView trends_tv_zancount;

    /**
     * One-second timer tied to imgGender. It blocks repeated follow taps while it runs.
     */
    private TimeCount timeCount;
    /**
     * Local follow state. bindDatas seeds it from the response, and updateImgSrc flips it on every
     * follow tap. Its value picks which drawable imgGender shows.
     */
    private boolean isFollow;
    private GiftAdapter giftAdapter;
    /**
     * Set to this in onCreate. Inner listeners use it to start activities and show toasts.
     */
    private Context context;
    /**
     * Stays null until getUserData reads it from SharedPreStorageMgr. Every request in this class
     * sends this field, except getUserXj, which reads its own copy.
     */
    private String token;
    /**
     * Cleared to "" at the start of every click, then set per action before startChat or getWx.
     */
    private String type;
    /**
     * Null until the first profile response with code 0 reaches bindDatas. The RongIM provider,
     * startChat, showPop and the trends-more click all read it.
     */
    private UserInfoEntity userInfoEntity;
    /**
     * Taken from the intent with default 0. A value of 0 skips both startup requests.
     */
    private int userID;
    /**
     * Starts as "" and is replaced by the nickname in bindDatas. It is passed as the chat title in
     * startChat.
     */
    private String nickName = "";
    @BindView(R.id.pull_refresh_grid_show_photo)
    YcGridView pullRefreshGridShowPhoto;
    private PhotoAdapter photoAdapter;

    @BindView(R.id.banner)
    XBanner banner;

    /**
     * Same XBanner as the bound banner field, looked up again in onCreate. All banner setup in
     * this class goes through this reference.
     */
    private XBanner mBanner;
    /**
     * The photo list from the profile response. The grid adapter, the grid click handler and the
     * banner click all read this same list.
     */
    private List<PhoneListBean> phoneList;

    @BindView(R.id.tv_show_Measurements)
    TextView tvShowMeasurements;
    @BindView(R.id.islx)
    ImageView islx;
    @BindView(R.id.iszx)
    ImageView iszx;
    @BindView(R.id.superVip)
    ImageView superVip;
    @BindView(R.id.img_voice)
    ImageView imgVoice;
    @BindView(R.id.img_msg)
    ImageView imgMsg;
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_show_trends)
    LinearLayout ll_trends;
    @BindView(R.id.ll_show_Measurements)
    LinearLayout llMeasurements;
    @BindView(R.id.rl_show_gift)
    RelativeLayout rlShowGift;
    @BindView(R.id.show_wx)
    RelativeLayout showWx;
    @BindView(R.id.img_show_isVip)
    ImageView imgShowIsVip;
    /**
     * Created lazily on the first copy tap in either WeChat popup, then reused.
     */
    private ClipboardManager cm;
    /**
     * Built only on the first copy tap and reused afterward, so it keeps the text from that first
     * tap.
     */
    private ClipData mClipData;
    private HeaderGridView mGridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate and setContentView must run before ButterKnife.bind, because binding
        // looks the views up in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_details);
        ButterKnife.bind(this);
        this.context = this;

        // A missing extra yields 0. The guard below treats 0 as "no user", so no request runs and
        // token stays null.
        userID = getIntent().getIntExtra("userID", 0);

        // getUserData must run before getGiftData. It stores the token that getGiftData sends, and
        // both calls run synchronously here before either response arrives.
        if (userID != 0) {
            //请求资料
            getUserData(userID);
            //请求礼物
            getGiftData(userID);
        }

        // The banner gets the full width and a height equal to the screen width, so it is square
        // on any device.
        mBanner = findViewById(R.id.banner);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenWidth(PersonDetailsActivity.this));
        mBanner.setLayoutParams(params);
        mBanner.setPageTransformer(Transformer.Default); //设置页面切换效果
        // Auto-play is off, so the banner only changes page when the user swipes.
        mBanner.setAutoPlayAble(false);


        // Banner setup runs before the profile arrives. bindDatas later supplies the actual items
        // through TestBannerData.initData.
        TestBannerData.initBanner(mBanner);

        // Total time and interval are both 1000 ms. The timer runs once for about a second each
        // time it is started.
        timeCount = new TimeCount(1000, 1000, imgGender);
        // Runs on every creation. The system dialog appears only when at least one of the listed
        // permissions is missing.
        getPermission();
    }

    /**
     * Checks ten permissions. If any one is missing, all ten are requested together with request
     * code 1, the same code checkPermissionVoice uses, so onRequestPermissionsResult handles both
     * requests the same way.
     */
    private void getPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.SYSTEM_ALERT_WINDOW) != PackageManager.PERMISSION_GRANTED) {
            // Sends the whole set, not just the missing ones, in one request.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.SYSTEM_ALERT_WINDOW}, 1);
        }
    }

    /**
     * Loads the gifts this user has received. The Page carries only userId, and the token field
     * must already be set by getUserData.
     */
    private void getGiftData(int userId) {
        Page page = new Page();
        page.setUserId(userId);
        // Every request here subscribes on a new thread and observes on the main thread, so onNext
        // and onError may touch views directly.
        ApiEngine.getInstance().getApiService().getUserGift(page, token).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<UserGiftEntity>(this) {
                    // Errors are dropped. The gift grid just stays without an adapter.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable s) {
                    }

                    @Override
                    public void onNext(UserGiftEntity userGiftEntity) {
                        // A null entity, a null list or an empty list all leave the grid
                        // untouched, so an earlier adapter, if any, stays in place.
                        if (userGiftEntity != null) {
                            List<UserGiftEntity.ListBean> list = userGiftEntity.getList();
                            if (list != null && list.size() > 0) {
                                bindGifts(list);
                            }
                        }
                    }
                });
    }

    private void bindGifts(List<UserGiftEntity.ListBean> list) {
        // A new GiftAdapter is created on every call and replaces the grid's previous adapter.
        giftAdapter = new GiftAdapter(this, 0, list);
        pullRefreshGridGift.setAdapter(giftAdapter);
    }

    /**
     * Loads the profile for userId. It also stores the login token, which every later request in
     * this activity reuses.
     */
    private void getUserData(int userId) {
        Page page = new Page();
        page.setUserId(userId);
        // The token is read from preferences under fixed file and key names. If nothing is stored,
        // whatever getStringValue returns is sent as-is.
        token = SharedPreStorageMgr.getIntance().
                getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().getUserInfoById(page, token).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<UserInfoEntity>(PersonDetailsActivity.this) {
                    // Failures leave the page showing only the layout defaults, with no message to
                    // the user.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable s) {
                    }

                    @Override
                    public void onNext(UserInfoEntity userInfoEntity) {
                        // Only code 0 binds data. Any other code is ignored silently, and
                        // userInfoEntity stays null.
                        if (userInfoEntity.getCode() == 0) {
                            bindDatas(userInfoEntity);
                        }
                    }
                });
    }

    private void bindDatas(UserInfoEntity userInfoEntity) {
        // The field must be set before updateRongIm. The registered provider reads this field on
        // every lookup.
        this.userInfoEntity = userInfoEntity;
        updateRongIm();
        //绑定资料
        UserInfoEntity.UserBean user = userInfoEntity.getUser();
        // Seeds the follow toggle that updateImgSrc flips later.
        isFollow = userInfoEntity.isIsFollow();

        // onlinestate 0 shows iszx and hides islx. Any other value does the reverse, so exactly
        // one of the two icons is visible.
        if (userInfoEntity.getUser().getOnlinestate() == 0) {
            iszx.setVisibility(View.VISIBLE);
            islx.setVisibility(View.GONE);
        } else {
            islx.setVisibility(View.VISIBLE);
            iszx.setVisibility(View.GONE);
        }
        // The same mapping as in updateImgSrc: true shows gender_female and false shows
        // gender_male on the follow button.
        if (isFollow) {
            imgGender.setImageDrawable(getResources().getDrawable(R.mipmap.gender_female));
        } else {
            imgGender.setImageDrawable(getResources().getDrawable(R.mipmap.gender_male));
        }
        //用户的性别
        int gender = user.getGender();

        UserInfoEntity.UserInfoBean userInfo = userInfoEntity.getUserInfo();
        // Gender 0 takes the first branch. Every other value, including unexpected ones, takes the
        // else branch.
        if (gender == 0) {
            //男
            llShowFemaleGift.setVisibility(View.GONE);
            imgGift.setVisibility(View.GONE);
            imgWx.setVisibility(View.GONE);
            // A null or empty super VIP date skips TimeUtil.isOver and keeps 0, which means no
            // super VIP badge.
            String supervipDate = userInfoEntity.getUser().getSupervipDate();
            long isOverSuperTimes = 0;
            if (!StringUtils.isEmpty(supervipDate)) {
                isOverSuperTimes = TimeUtil.isOver(supervipDate);
            }
            // Super VIP takes priority. The ordinary vipdate is checked only when the super VIP
            // check yields 0 or less. A positive super VIP result hides the ordinary badge.
            if (isOverSuperTimes > 0) {
                //表示 为超级会员
                imgShowIsVip.setVisibility(View.GONE);
                superVip.setVisibility(View.VISIBLE);
            } else {
                superVip.setVisibility(View.GONE);

                String vipdate = userInfoEntity.getUser().getVipdate();
                long isOverTimes = 0;
                if (!StringUtils.isEmpty(vipdate)) {
                    isOverTimes = TimeUtil.isOver(vipdate);
                }
                // Same rule as above: a positive isOver result for vipdate shows the ordinary VIP
                // badge, while an empty date or a result of 0 or less hides it.
                if (isOverTimes > 0) {
                    imgShowIsVip.setVisibility(View.VISIBLE);
                } else {
                    imgShowIsVip.setVisibility(View.GONE);
                }
            }

            // INVISIBLE keeps the space of the gift and WeChat rows, unlike GONE, so the layout
            // below does not shift for male profiles.
            rlShowGift.setVisibility(View.INVISIBLE);
            showWx.setVisibility(View.INVISIBLE);

            imgShowGender.setImageDrawable(getResources().getDrawable(R.mipmap.male_bg));
            tvShowMGender.setText("活力值");
            // Also INVISIBLE, so the measurements row keeps its space but shows nothing.
            llMeasurements.setVisibility(View.INVISIBLE);

            /***
             * 设置男的 的价格
             */

            tvShowOnePrice.setText(30 + getString(R.string.unit));
            // Male profiles always show the fixed values 30 and 20 with the unit string.
            // llShowFemalePrice is not changed in this branch, so it keeps its layout visibility.
            tvShowTwoPrice.setText(20 + getString(R.string.unit));
        } else {
            // Any non-zero gender hides the super VIP badge, and the ordinary badge is hidden a
            // few lines below.
            superVip.setVisibility(View.GONE);
            //女
            llShowFemalePrice.setVisibility(View.VISIBLE);
            llShowFemaleGift.setVisibility(View.VISIBLE);
            imgGift.setVisibility(View.VISIBLE);
            imgWx.setVisibility(View.VISIBLE);
            imgShowIsVip.setVisibility(View.GONE);
            imgShowGender.setImageDrawable(getResources().getDrawable(R.mipmap.female_bg));
            tvShowMGender.setText("魅力值");

            rlShowGift.setVisibility(View.VISIBLE);
            showWx.setVisibility(View.VISIBLE);

            /********
             *  设置女的价格
             */
            tvShowOnePrice.setText(user.getVideoprice() + getString(R.string.unit));
            tvShowTwoPrice.setText(user.getVoiceprice() + getString(R.string.unit));
            llMeasurements.setVisibility(View.VISIBLE);
            if (userInfo != null) {
                // The three values are joined with single spaces plus a trailing one, e.g. 86, 62
                // and 90 give "86 62 90 ". Without userInfo the text keeps its layout default.
                tvShowMeasurements. setText(userInfo.getBust()+" "+userInfo.getWaistline()+" "+userInfo.getHipline()+" ");
            }
        }

        //设置名字
        nickName = user.getNickname();
        // String concatenation turns a null nickname into the text "null" on screen.
        tvPersonName.setText("" + nickName);
        //设置等级
        user.getUserlevel();
        tvLevel.setText("Lv." + user.getUserlevel());
        //设置座右铭
        tvPersonSlogan.setText(user.getSlogan() == null ? "" : user.getSlogan());
        //设置年龄
        tvShowPersonAge.setText("" + user.getAge());
        //设置财富
        tvShowPersonWealth.setText("" + user.getWealth());

        //设置被关注人数
        tvShowFollowCountTitle.setText("" + userInfoEntity.getToCount());

        //设置ID
        tvShowID.setText("" + user.getId());

        // Without userInfo only the follow count is hidden. llShowMaterial keeps whatever
        // visibility it had, and the city, weight, height and constellation rows are left unset.
        if (userInfo != null) {
            //物质条件可见
            tvShowFollowCountTitle.setVisibility(View.VISIBLE);
            llShowMaterial.setVisibility(View.VISIBLE);
            //设置城市
            tvShowCity.setText("" + user.getCity());
            //设置体重
            tvShowWeight.setText("" + userInfo.getWeight());

            //设置身高
            tvShowHeight.setText("" + userInfo.getHeight());

            //设置星座
            tvShowConstellation.setText("" + userInfo.getConstellation());
        } else {
            tvShowFollowCountTitle.setVisibility(View.GONE);
        }


        // Photos in the banner and the grid both come from this list. The branches below decide
        // which ones get set up.
        phoneList = userInfoEntity.getPhoneList();
        // With no photos, an entry holding the avatar URL is added and handed to the banner, then
        // phoneList is cleared. The size check below then fails, so the photo grid gets no adapter
        // and neither click listener is set.
        if (phoneList.size() == 0) {
            List<PhoneListBean> phoneList1 = userInfoEntity.getPhoneList();
            PhoneListBean phoneListBean = new PhoneListBean();
            phoneListBean.setFileurl(userInfoEntity.getUser().getAvatar());
            phoneList1.add(phoneListBean);

            TestBannerData.initData(mBanner, phoneList1, PersonDetailsActivity.this);
            phoneList.clear();

        }
        // With at least one photo, the grid shows the full list while the banner shows only the
        // avatar.
        if (phoneList.size() > 0) {

            photoAdapter = new PhotoAdapter(this, 0, phoneList);
            pullRefreshGridShowPhoto.setAdapter(photoAdapter);

            //跑马灯
            List<PhoneListBean> phoneListBeanss = new ArrayList<>();
            PhoneListBean phoneListBean = new PhoneListBean();
            phoneListBean.setFileurl(userInfoEntity.getUser().getAvatar());
            phoneListBeanss.add(phoneListBean);
            TestBannerData.initData(mBanner, phoneListBeanss, PersonDetailsActivity.this);
            // A banner tap ignores the tapped position and opens PreviewActivity with the entire
            // phoneList under "fileurl".
            mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    Intent intent = new Intent(PersonDetailsActivity.this, PreviewActivity.class);
                    intent.putExtra("fileurl", (Serializable) phoneList);
                    startActivity(intent);
                }
            });

            pullRefreshGridShowPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Grid positions index straight into phoneList, the same list handed to
                    // PhotoAdapter, so the two must not be changed apart.
                    PhoneListBean phoneListBean = phoneList.get(position);

                    // Only isprivate == 1 takes the private path. Any other value is opened as
                    // public without a server call.
                    boolean isPrivate = phoneListBean.getIsprivate() == 1;
                    // isPrivate 0 公开 1私密
                    if (isPrivate) {//私密
                        // Uses the photo's own id as Page.id. showPrivate takes the token first
                        // and the page second, the opposite order from the other API calls here.
                        int id1 = phoneListBean.getId();
                        Page page = new Page();
                        page.setId(id1);
                        ApiEngine.getInstance().getApiService().showPrivate(token, page)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<BaseGetPrivatePhotoEntity>() {
                                    // Completion and errors are only logged. A failed request
                                    // gives the user no feedback.
                                    @Override
                                    public void onCompleted() {
                                        Log.e("yjl", "---------");
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.e("yjl", "---------");
                                    }

                                    @Override
                                    public void onNext(BaseGetPrivatePhotoEntity entity) {
                                        int code = entity.getCode();
                                        //code 成功0，失败500
                                        if (code == 0) {


                                            BaseGetPrivatePhotoEntity.FileBean file = entity.getFile();
                                            showFile(file);
                                            //如果是0那么请求成功好那么可以直接显示回来
                                        } else if (code == 500) {


                                            int type = entity.getType();

                                            //type 有 5 , 1, 2,  5 表示这个是自己的
                                            if (type == 5) {
                                                Toast.makeText(PersonDetailsActivity.this, entity.getMsg(), Toast.LENGTH_SHORT).show();
                                            } else {
                                                // Any type other than 5 shows the purchase popup. A
                                                // null file skips it silently.
                                                try {
                                                    BaseGetPrivatePhotoEntity.FileBean file = entity.getFile();
                                                    if (file != null) {

                                                        //这里弹窗显示花费的花币
                                                        boolean isVideo = MediaFile.isVideoFileType(file.getFileurl());
                                                        // MediaFile.isVideoFileType judges by the file URL.
                                                        // Video URLs show the 50-coin text and all others
                                                        // show the 20-coin text.
                                                        String countText = isVideo ? "本次查看需消费 50 花币" : "本次查看需消费 20 花币";
                                                        PopupWindow popupWindow = PopWindowUtils.showCENTER(PersonDetailsActivity.this, R.layout.item_pop_show_private_photo);
                                                        ((TextView) (popupWindow.getContentView().findViewById(R.id.tv_show_count))).setText("" + countText);
                                                        TextView vip = popupWindow.getContentView().findViewById(R.id.vip);
                                                        // Types 1 and 2 relabel the VIP button. Other types
                                                        // keep the label from the layout.
                                                        if (type == 1) {
                                                            //1表示属于 普通会员
                                                            vip.setText("领取会员，免费观看");
                                                        } else if (type == 2) {
                                                            //2 表示属于 超级会员
                                                            vip.setText("领取超级会员，免费观看");
                                                        }
                                                        vip.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                Intent intent = new Intent(PersonDetailsActivity.this, ToBeVipActivity.class);
                                                                // The server's type value is forwarded unchanged to
                                                                // ToBeVipActivity. It can be captured here because
                                                                // the local is effectively final.
                                                                intent.putExtra("type", type);
                                                                startActivity(intent);
                                                                popupWindow.dismiss();
                                                            }
                                                        });
                                                        popupWindow.getContentView().findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // Payment uses the file id from this response, not
                                                                // the grid item id sent in the request.
                                                                payPrivatePhoto(file.getId());
                                                                popupWindow.dismiss();
                                                            }
                                                        });

                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }

                                        }
                                    }
                                });

                    } else {
                        // 公开状态查看不需要判断，直接查看
                        BaseGetPrivatePhotoEntity.FileBean fileBean = new BaseGetPrivatePhotoEntity.FileBean();
                        fileBean.setFileurl(phoneListBean.getFileurl());
                        showFile(fileBean);
                    }

                }
            });
        }

        // The user's latest trend post. If it is null, the whole section is hidden.
        UserInfoEntity.TrendsData trendstableEntity = userInfoEntity.getTrendstableEntity();

        if(trendstableEntity!=null){
            ll_trends.setVisibility(View.VISIBLE);
            //说说的时间设置
            trends_time.setText(trendstableEntity.getCreatetime());
            //设置说说的内容
            trends_content.setText(trendstableEntity.getDcontent());
            //根据type确定 是否有 照片查看
            if (trendstableEntity.getDtype().equals("0")) {
                trends_tfl.setVisibility(View.GONE);
            } else {
                trends_tfl.setVisibility(View.VISIBLE);

                List<String> list = new ArrayList<>();

                // "^" is turned into "=" so both separators split the same way, e.g. "a.jpg^b.mp4"
                // becomes ["a.jpg", "b.mp4"]. A string with neither separator becomes a one-item
                // list.
                String s = trendstableEntity.getDurl().replace("^", "=");

                if (s.contains("=")) {
                    // Arrays.asList returns a fixed-size list backed by the split array, so
                    // nothing may be added to or removed from it later.
                    list = Arrays.asList(s.split("="));
                } else {
                    list.add(s);
                }
                // An effectively final reference is required because the adapter's inner classes
                // read the list by position.
                List<String> finalList = (List<String>) list;

                trends_tfl.setAdapter(new TagAdapter<String>(list) {


                    @Override
                    public View getView(FlowLayout parent, int position, String o) {

                        // The view is inflated against trends_tfl with attachToRoot false, so the
                        // flow layout adds it itself using the layout's parameters.
                        View inflate = LayoutInflater.from(PersonDetailsActivity.this).inflate(R.layout.item_tag_image, trends_tfl, false);
                        ImageView image = inflate.findViewById(R.id.item_tag_image_image);
                        ImageView ic_play = inflate.findViewById(R.id.ic_play);
                        // The play overlay is shown only for entries that MediaFile classifies as
                        // video.
                        if (MediaFile.isVideoFileType(finalList.get(position))) {
                            ic_play.setVisibility(View.VISIBLE);
                        } else {
                            ic_play.setVisibility(View.GONE);
                        }
                        // Spaces are stripped from the URL for Glide only. The click handler below
                        // still passes the unstripped entry from finalList.
                        Glide.with(PersonDetailsActivity.this)
                                .load(o.replace(" ", ""))
                                .centerCrop()
                                .error(R.mipmap.logo1)
                                .into(image);
                        image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String s = finalList.get(position);
                                // A video opens alone in VideoActivity. An image opens
                                // ImageShowActivity with the whole list, which also contains any
                                // video entries.
                                if (MediaFile.isVideoFileType(s)) {
                                    Intent intent = new Intent(context, VideoActivity.class);
                                    intent.putExtra("url", s);
                                    context.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(PersonDetailsActivity.this, ImageShowActivity.class);
                                    intent.putExtra("fileurl", (Serializable) finalList);
                                    startActivity(intent);
                                }
                            }
                        });

                        return inflate;
                    }

                });
            }
            trends_tv_zancount.setText(trendstableEntity.getFacount());
            // The trend header reuses the profile user's avatar and name, not fields of the trend
            // itself.
            Glide.with(this).load(user.getAvatar()).error(R.mipmap.icon_register_default_header).into(trends_header);
            //设置名字
            trends_name.setText(user.getNickname());
            //设置性别
            if (trendstableEntity.getGender().equals("0")) {
                trends_sex.setImageResource(R.mipmap.male_bg);
            } else {
                trends_sex.setImageResource(R.mipmap.female_bg);
            }
            //设置年龄
            trends_age.setText(user.getAge());

        }else{
            // Hiding the section covers the case where the profile has no trend post.
            ll_trends.setVisibility(View.GONE);
        }




    }

    /**
     * Buys access to a private file by its id. Errors and completion are ignored, so a failed
     * purchase shows nothing.
     */
    private void payPrivatePhoto(int fileId) {
        Page page = new Page();
        page.setId(fileId);
        ApiEngine.getInstance().getApiService().getPrivate(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseGetPrivatePhotoEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseGetPrivatePhotoEntity entity) {
                        try {
                            // Code 500 with type 5 shows the server message. Any other type opens
                            // a recharge popup whose VIP button opens DiamondInvestActivity and
                            // whose pay button only closes it.
                            if (entity.getCode() == 500) {
                                if (entity.getType() == 5) {
                                    Toast.makeText(context, entity.getMsg(), Toast.LENGTH_SHORT).show();
                                } else {
                                    PopupWindow popupWindow = PopWindowUtils.showCENTER(PersonDetailsActivity.this, R.layout.item_pop_show_private_photo2);
                                    popupWindow.getContentView().findViewById(R.id.vip).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            context.startActivity(new Intent(context, DiamondInvestActivity.class));
                                            popupWindow.dismiss();
                                        }
                                    });
                                    popupWindow.getContentView().findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            popupWindow.dismiss();
                                        }
                                    });
                                }
                            } else if (entity.getCode() == 0) {
                                BaseGetPrivatePhotoEntity.FileBean file = entity.getFile();
                                showFile(file);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Opens a file by its URL type. A video goes to VideoActivity under "url". An image goes to
     * PreviewActivity as a one-item list under "fileurl", the same extra shape the banner click
     * uses.
     */
    private void showFile(BaseGetPrivatePhotoEntity.FileBean file) {
        boolean videoFileType = MediaFile.isVideoFileType(file.getFileurl());
        if (videoFileType) {
            Intent intent = new Intent(context, VideoActivity.class);
            intent.putExtra("url", file.getFileurl());
            context.startActivity(intent);
        } else {
            List<PhoneListBean> phoneList = new ArrayList<>();
            PhoneListBean phoneListBean = new PhoneListBean();
            phoneListBean.setFileurl(file.getFileurl());
            phoneList.add(phoneListBean);
            Intent intent = new Intent(context, PreviewActivity.class);
            intent.putExtra("fileurl", (Serializable) phoneList);
            context.startActivity(intent);
        }
    }

    /**
     * Registers a provider that answers RongIM lookups for this page's user with its nickname and
     * avatar; other ids get null. It reads the userInfoEntity field at lookup time, so it
     * follows the profile this activity bound last. Each lookup also starts getUserXj.
     */
    private void updateRongIm() {
        //配置个人信息的数据
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                // The id is compared as text. For a loaded user with id 42, a lookup for "42"
                // builds a UserInfo, while "7" returns null.
                if (!String.valueOf(userInfoEntity.getUser().getId()).equals(userId)) {
                    getUserXj();
                    return null;
                }
                // Uri.parse receives the avatar string as-is, so an empty or malformed avatar
                // becomes an unusable Uri rather than an error.
                UserInfo userInfo = new UserInfo("" + userId,
                        userInfoEntity.getUser().getNickname(),
                        Uri.parse(userInfoEntity.getUser().getAvatar()));
                getUserXj();
                return userInfo;
            }
        }, true);


    }

    /**
     * Reads the token fresh from preferences instead of the field, then pushes the signed-in
     * user's own id, nickname and avatar into RongIM's cache.
     */
    private void getUserXj() {
        String token = SharedPreStorageMgr.getIntance().
                getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");

        ApiEngine.getInstance().getApiService().getMyDetails(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<MyDetailsEntity>(PersonDetailsActivity.this) {

                    // Failures leave the RongIM cache unchanged.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable s) {
                    }

                    @Override
                    public void onNext(MyDetailsEntity myDetailsEntity) {
                        String msg = myDetailsEntity.getMsg();
                        // Only the exact message "success" updates the cache. Any other message is
                        // ignored.
                        if (msg.equals("success")) {
                            //直接绑定数据
                            UserBean user = myDetailsEntity.getUser();
                            int id = user.getId();
                            String avatar = user.getAvatar();
                            String nickname = user.getNickname();

                            UserInfo userInfo = new UserInfo("" + id,
                                    nickname,
                                    Uri.parse(avatar));
                            // Refreshing the cache lets chat screens show the current user's own
                            // name and avatar.
                            RongIM.getInstance().refreshUserInfoCache(userInfo);
                        }
                    }
                });
    }

    /**
     * R.id.ll_bottom is registered here but has no case in the switch, so tapping it does nothing.
     */
    @OnClick({R.id.img_back, R.id.img_more, R.id.img_gender, R.id.img_msg, R.id.img_voice, R.id.ll_video, R.id.rl_show_gift, R.id.show_wx, R.id.ll_show_trends_more, R.id.ll_bottom})
    public void onViewClicked(View view) {
        // The reset makes back, more and follow taps carry an empty type, though none of them
        // reads it.
        type = "";
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_more:
                showPop(view);
                break;
            // The follow request is sent and the icon flips locally without waiting for the
            // response. The timer then blocks the button for about a second.
            case R.id.img_gender:
                //关注
                setFlowing();
                updateImgSrc();
                timeCount.start();
                break;
            case R.id.img_msg:
                type = "message";
                startChat(type);
                break;
            case R.id.img_voice:
                //语音聊天
                type = "voice";
                // CheckPermissionUtils runs first. checkPermissionVoice starts the voice chat only
                // if all five of its permissions are already granted.
                CheckPermissionUtils.checkPermissionRecordAudio(this);
                checkPermissionVoice(type);
                break;
            case R.id.ll_video:
                //视频聊天
                type = "video";
                // Same flow as voice, with the video-permission helper and the "video" type.
                CheckPermissionUtils.checkPermissionRecordVideo(this);
                checkPermissionVoice(type);
                break;
            case R.id.show_wx:
                //微信
                type = "wx";
                // Starts the WeChat lookup. The type argument is passed along, but getWx does not
                // read it.
                getWx(type);
                break;
            case R.id.rl_show_gift:
                // A gift tap opens the chat screen with type "gift" instead of sending a gift
                // here.
                type = "gift";
                startChat(type);
                break;
            case R.id.ll_show_trends_more:
                // Passes the user id as a String under "userid", while ReportActivity gets an int.
                // It reads userInfoEntity, so the profile must have loaded first.
                startActivity(new Intent(this, UserTrendsActivity.class).putExtra("userid", userID + "").putExtra("username", userInfoEntity.getUser().getNickname()));
                break;
        }
    }

    /**
     * Asks for this user's WeChat id. The request identifies the other user through Page.toUserId.
     */
    private void getWx(String type) {
        Page page = new Page();
        page.setToUserId(userID);
        ApiEngine.getInstance().getApiService().getWx(page, token).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<GetWxEntity>(PersonDetailsActivity.this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable s) {

                    }

                    @Override
                    public void onNext(GetWxEntity getWxEntity) {
                        super.onNext(getWxEntity);
                        try {
                            // Code 500 branches on type. 1 offers super VIP or a coin purchase, 2
                            // and 5 show the server message, 3 shows a purchase popup, and any
                            // other type shows nothing.
                            if (getWxEntity.getCode() == 500) {
                                if (getWxEntity.getType() == 1) {
                                    PopupWindow popupWindow = PopWindowUtils.showCENTER(PersonDetailsActivity.this, R.layout.item_pop_show_private_photo);
                                    ((TextView) (popupWindow.getContentView().findViewById(R.id.tv_show_count))).setText(getWxEntity.getMsg());

                                    TextView vip = popupWindow.getContentView().findViewById(R.id.vip);
                                    vip.setText("领取超级VIP查看!");
                                    TextView ViewById = popupWindow.getContentView().findViewById(R.id.pay);
                                    ViewById.setText("花币购买");
                                    vip.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(PersonDetailsActivity.this, ToBeVipActivity.class);
                                            // Type 2 is always sent here, so the VIP screen opens
                                            // on its super VIP option no matter what the server
                                            // returned.
                                            intent.putExtra("type", 2);
                                            startActivity(intent);
                                            popupWindow.dismiss();
                                        }
                                    });
                                    popupWindow.getContentView().findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            payUserWx(userID);
                                            popupWindow.dismiss();
                                        }
                                    });
                                } else if (getWxEntity.getType() == 2) {
                                    Toast.makeText(PersonDetailsActivity.this, getWxEntity.getMsg(), Toast.LENGTH_SHORT).show();
                                } else if (getWxEntity.getType() == 5) {
                                    Toast.makeText(PersonDetailsActivity.this, getWxEntity.getMsg(), Toast.LENGTH_SHORT).show();
                                } else if (getWxEntity.getType() == 3) {
                                    // Type 3 puts the server message in wx_show, and its pay_wx
                                    // button starts the same payUserWx purchase as type 1.
                                    PopupWindow popupWindow = PopWindowUtils.showCENTER(PersonDetailsActivity.this, R.layout.item_pop_show_private_photo3);
                                    ((TextView) (popupWindow.getContentView().findViewById(R.id.wx_show))).setText(getWxEntity.getMsg());

                                    popupWindow.getContentView().findViewById(R.id.pay_wx).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            payUserWx(userID);
                                            popupWindow.dismiss();
                                        }
                                    });
                                }
                            } else if (getWxEntity.getCode() == 0) {
                                // Code 0 means the id is available. It is shown with a copy
                                // button, and the pay button in this layout only closes the popup.
                                String wechat = getWxEntity.getWechat();
                                PopupWindow popupWindow = PopWindowUtils.showCENTER(PersonDetailsActivity.this, R.layout.item_pop_show_private_photo4);
                                ((TextView) (popupWindow.getContentView().findViewById(R.id.tv_show_count))).setText("微信号:"+wechat);
                                TextView os = popupWindow.getContentView().findViewById(R.id.copy);
                                os.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (cm == null) {
                                            cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        }
                                        // The clip text is set only once per activity, so a later
                                        // copy from either popup reuses the first stored id.
                                        if (mClipData == null) {
                                            mClipData = ClipData.newPlainText("Label", wechat);
                                        }
                                        cm.setPrimaryClip(mClipData);
                                        ToastUtils.showShort("复制成功！");
                                        popupWindow.dismiss();
                                    }
                                });
                                popupWindow.getContentView().findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * Buys access to the user's WeChat id with coins. It posts toUserId and shows the result in
     * the same popup styles as getWx.
     */
    private void payUserWx(int userId) {
        Page page = new Page();
        page.setToUserId(userId);
        ApiEngine.getInstance().getApiService().giveWx(page, token).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<GetWxEntity>(PersonDetailsActivity.this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable s) {

                    }

                    @Override
                    public void onNext(GetWxEntity getWxEntity) {
                        super.onNext(getWxEntity);
                        try {
                            if (getWxEntity.getCode() == 500) {
                                // Type 1 puts the server message on the VIP button and relabels
                                // pay to close. The VIP button opens ToBeVipActivity with type 2.
                                if (getWxEntity.getType() == 1) {
                                    PopupWindow popupWindow = PopWindowUtils.showCENTER(PersonDetailsActivity.this, R.layout.item_pop_show_private_photo);
                                    ((TextView) (popupWindow.getContentView().findViewById(R.id.tv_show_count))).setText("");

                                    TextView vip = popupWindow.getContentView().findViewById(R.id.vip);
                                    vip.setText(getWxEntity.getMsg());
                                    TextView viewById = popupWindow.getContentView().findViewById(R.id.pay);
                                    viewById.setText("关闭");
                                    vip.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(PersonDetailsActivity.this, ToBeVipActivity.class);
                                            intent.putExtra("type", 2);
                                            startActivity(intent);
                                            popupWindow.dismiss();
                                        }
                                    });
                                    popupWindow.getContentView().findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            popupWindow.dismiss();
                                        }
                                    });
                                } else if (getWxEntity.getType() == 2) {
                                    Toast.makeText(PersonDetailsActivity.this, getWxEntity.getMsg(), Toast.LENGTH_SHORT).show();
                                } else if (getWxEntity.getType() == 5) {
                                    Toast.makeText(PersonDetailsActivity.this, getWxEntity.getMsg(), Toast.LENGTH_SHORT).show();
                                } else if (getWxEntity.getType() == 4) {
                                    // Type 4 shows the recharge popup, whose VIP button opens
                                    // DiamondInvestActivity. Types other than 1, 2, 4 and 5 show
                                    // nothing.
                                    PopupWindow popupWindow = PopWindowUtils.showCENTER(PersonDetailsActivity.this, R.layout.item_pop_show_private_photo2);
                                    popupWindow.getContentView().findViewById(R.id.vip).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            context.startActivity(new Intent(context, DiamondInvestActivity.class));
                                            popupWindow.dismiss();
                                        }
                                    });
                                    popupWindow.getContentView().findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            popupWindow.dismiss();
                                        }
                                    });
                                }
                            } else if (getWxEntity.getCode() == 0) {


                                // On success the purchased id is shown with the same copy
                                // behaviour as in getWx, sharing cm and mClipData.
                                String wechat = getWxEntity.getWechat();
                                PopupWindow popupWindow = PopWindowUtils.showCENTER(PersonDetailsActivity.this, R.layout.item_pop_show_private_photo4);
                                ((TextView) (popupWindow.getContentView().findViewById(R.id.tv_show_count))).setText("微信号:"+wechat);
                                TextView os = popupWindow.getContentView().findViewById(R.id.copy);

                                os.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (cm == null) {
                                            cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        }
                                        if (mClipData == null) {
                                            mClipData = ClipData.newPlainText("Label", wechat);
                                        }
                                        cm.setPrimaryClip(mClipData);
                                        ToastUtils.showShort("复制链接成功！");
                                        popupWindow.dismiss();
                                    }
                                });
                                popupWindow.getContentView().findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Checks five permissions. If any is missing, it requests all five with code 1 and returns
     * without starting the chat, so the user must tap again after granting.
     */
    private void checkPermissionVoice(String type) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE}, 1);
        } else {
            startChat(type);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The toast shows when the code is not 1, when fewer than four results arrive, or when any
        // of the first four is denied. Both request arrays start with read storage, write storage,
        // camera and record audio, so a denied READ_PHONE_STATE in the fifth slot passes silently.
        if (requestCode != 1 || grantResults.length < 4 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED || grantResults[2] != PackageManager.PERMISSION_GRANTED || grantResults[3] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(PersonDetailsActivity.this, "用户拒绝了权限", Toast.LENGTH_SHORT).show();
        }
        // The super call runs in every case. No chat is started from here after a grant.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Flips isFollow and redraws imgGender with the same mapping bindDatas uses: true shows
     * gender_female and false shows gender_male.
     */
    private void updateImgSrc() {
        if (isFollow) {
            isFollow = false;
        } else {
            isFollow = true;
        }

        if (!isFollow) {
            imgGender.setImageDrawable(getResources().getDrawable(R.mipmap.gender_male));
        } else {
            imgGender.setImageDrawable(getResources().getDrawable(R.mipmap.gender_female));
        }
    }

    /***
     * 关注
     */
    private void setFlowing() {
        // Sends the follow toggle for this user. The response is not read, so only updateImgSrc's
        // local flip changes isFollow.
        Page page = new Page();
        page.setToUserId(userID);
        ApiEngine.getInstance().getApiService().queryFollow(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    // Errors are dropped, so the icon keeps the flipped state even when the
                    // request fails.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable s) {

                    }

                    @Override
                    public void onNext(Object baseCodeEntity) {
                        super.onNext(baseCodeEntity);
                    }
                });

    }

    /**
     * Disables the given view on each tick and enables it again when the timer finishes. onTick
     * fires when the timer starts, so the view is blocked right away.
     */
    class TimeCount extends CountDownTimer {
        View view;

        public TimeCount(long millisInFuture, long countDownInterval, View view) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
            this.view = view;
        }


        @Override
        public void onTick(long millisUntilFinished) {
            view.setClickable(false);
        }

        @Override
        public void onFinish() {
            // 计时完毕
            view.setClickable(true);
        }
    }

    /**
     * The type string ("message", "voice", "video", "gift" or "") goes to ChatYcActivity
     * unchanged, along with the nickname, the id as text and the possibly null userInfoEntity.
     */
    private void startChat(String type) {
        /**
         * title            // 标记
         targetId         // 对方的Id
         conversationType // 聊天类型
         type            // 标记
         */
        //开启聊天界面,进入聊天页面
        ChatYcActivity.start(PersonDetailsActivity.this, nickName, userID + "",
                Conversation.ConversationType.PRIVATE, type, userInfoEntity);

    }

    /**
     * Builds the more menu with block and report entries below the anchor. The menu is recreated
     * on every tap.
     */
    private void showPop(View ancher) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_more, null);
        TextView tv_add_black_list = inflate.findViewById(R.id.tv_add_black_list);
        TextView tv_report = inflate.findViewById(R.id.tv_report);
        // Before the profile loads, isBlack is called on null. The exception is caught here, so
        // the label keeps its layout text.
        try {
            if (userInfoEntity.isBlack()) {
                tv_add_black_list.setText("移除黑名单");
            } else {
                tv_add_black_list.setText("加入黑名单");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Focusable and outside-touchable let a tap outside the menu or the back key close it.
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        //要想使用dismiss必须设置
        popupWindow.setFocusable(true);
        //如果不使用代码中的背景, 那么点击外部事件将不起作用, 即不隐藏　
        popupWindow.setOutsideTouchable(true);
        //显示
        int i = ancher.getWidth() - popupWindow.getContentView().getMeasuredWidth();
        popupWindow.showAsDropDown(ancher, i, 0);
        tv_add_black_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Page page = new Page();
                page.setToUserId(userID);
                // SetBlackHelper sends the request. The local isBlack flag flips right after,
                // without waiting, so the next menu shows the opposite label.
                SetBlackHelper.setBlack(PersonDetailsActivity.this, token, page );
                if (userInfoEntity != null) {
                    userInfoEntity.setBlack(!userInfoEntity.isBlack());
                }
                //加入黑名单功能
                popupWindow.dismiss();
            }
        });
        // Closes the menu before opening ReportActivity, which gets the user id as an int under
        // "userId".
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //举报功能
                startActivity(new Intent(PersonDetailsActivity.this, ReportActivity.class).
                        putExtra("userId", userID));
            }
        });
    }
}
