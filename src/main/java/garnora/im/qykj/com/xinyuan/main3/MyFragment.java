/*
 * Shows the signed-in user's profile page: it inflates and binds the layout, builds a fixed
 * four-item support grid, and fetches the user's details with the stored token on each resume.
 * When a details response with msg "success" arrives, setData fills the header, caches nickname,
 * avatar, VIP flag and user name in shared preferences, and rebuilds the service grid from a
 * gender-dependent list: nine items for gender 0, ten otherwise. The two click listeners turn grid
 * positions back into screens, so their switch cases depend on the order of those arrays and on
 * userGender. The user field stays null until the first successful response; several handlers
 * check it and show a toast instead of opening a screen.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragment;
import garnora.im.qykj.com.xinyuan.login.Login2VideoActivity;
import garnora.im.qykj.com.xinyuan.login.Login4AuditActivity;
import garnora.im.qykj.com.xinyuan.main1.MyTrendsActivity;
import garnora.im.qykj.com.xinyuan.main3.BeautySetActivity;
import garnora.im.qykj.com.xinyuan.main3.activity.PersonalPhotoActivity;
import garnora.im.qykj.com.xinyuan.main3.adapter.MyFragmentAdapter;
import garnora.im.qykj.com.xinyuan.main3.entity.MyFragmentBean;
import garnora.im.qykj.com.xinyuan.main3.setting.MySettingActivity;
import garnora.im.qykj.com.xinyuan.main3.setting.PriceSettingActivity;
import garnora.im.qykj.com.xinyuan.main3.setting.ReportProblemActivity;
import garnora.im.qykj.com.xinyuan.main3.setting.SecretDocActivity;
import garnora.im.qykj.com.xinyuan.main3.utils.DateUtil;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login4AuditResultEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.MyDetailsEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import garnora.im.qykj.com.xinyuan.tost.ToastView;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.utils.TimeUtil;
import garnora.im.qykj.com.xinyuan.vip.ToBeVipActivity;
import garnora.im.qykj.com.xinyuan.weight.ProgresDialog;
import garnora.im.qykj.com.xinyuan.weight.ShapeImageView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFragment extends BaseFragment {
    /**
     * Used only as the tag of the error log in getMyDetails.
     */
    private static final String TAG = "qykj" ;

    private Context context;
    /**
     * Set by setData from the details response and passed as the "userInfo" extra to the wallet,
     * task, details and follow/fans/visitor screens.
     */
    private UserBean user;
    Unbinder unbinder;//黄油刀
    /**
     * Holds the int default 0 until setData copies the user's gender; the service click handler
     * branches on 0 and 1, so any other value makes positions 1 to 6 do nothing.
     */
    private int userGender;
    /**
     * Shared by reference with serviceAdapter, so setData clears and refills this same list and
     * then notifies the adapter instead of creating a new one.
     */
    private List<MyFragmentBean> serviceData = new ArrayList<>();
    /**
     * Filled once per view creation in initView with the four support entries; its order fixes the
     * positions handled by the support listener.
     */
    private List<MyFragmentBean> supportData = new ArrayList<>();

    private MyFragmentAdapter serviceAdapter;
    private MyFragmentAdapter supportAdapter;
    //创建变量保存数据
    //头像
    @BindView(R.id.shapeImg)
    ShapeImageView shapeImg;
    @BindView(R.id.img_edit_my)
    ImageView imgEditMy;
    @BindView(R.id.img_show_gender)
    ImageView imgShowGender;
    @BindView(R.id.top_right_0)
    Button topRight0;
    @BindView(R.id.tv_person_slogan)
    TextView tvPersonSlogan;
    @BindView(R.id.ll_fensi)
    LinearLayout llFensi;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.ll_personId)
    LinearLayout llPersonId;
    @BindView(R.id.ll_visitor)
    LinearLayout llVisitor;
    //昵称
    private TextView tv_person_name;
    //个性签名
    private TextView tv_person_slogan;
    //是否VIP
    ImageView img_show_isVip;
    //显示头像下的性别图片
    ImageView img_show_gender;
    //显示头像下的年龄
    private TextView tv_show_person_age;
    //显示数据中的性别
    private TextView tv_show_m_gender;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    //显示关注数量
    @BindView(R.id.tv_show_followCount)
    TextView tvShowFollowCount;
    //显示粉丝数量
    @BindView(R.id.tv_show_toCount)
    TextView tvShowToCount;
    //显示访客数量
    @BindView(R.id.tv_show_accessCount)
    TextView tvShowAccessCount;
    //显示ID
    @BindView(R.id.tv_show_ID)
    TextView tvShowID;

    /**
     * These look up the same ids that some ButterKnife fields bind, so they point at the same
     * TextViews; setData writes through these while the ID copy handler reads tvShowID.
     */
    private TextView tv_show_followCount;
    private TextView tv_show_toCount;
    private TextView tv_show_accessCount;
    private TextView tv_show_person_wealth;
    private TextView tv_show_ID;

    //个人服务
    @BindView(R.id.fragment_my_servicelist)
    RecyclerView rv_servicelist;
    //设置与支持
    @BindView(R.id.fragment_my_supportlist)
    RecyclerView rv_supportlist;

    /**
     * Created lazily on the first showLoading call and reused for later audit checks.
     */
    private ProgresDialog mProgresDialog;
    /**
     * Keeps the running details request so a new request or onDestroyView can unsubscribe it
     * before it delivers.
     */
    private Subscription detailsSubscription;



    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.main3_my_root_fragment, container, false);

        // Must run before initView, which sets adapters on the ButterKnife-bound RecyclerViews;
        // the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        // Kept for Glide, the shared-preference writes, the permission checks and the toasts.
        context = getActivity();
        initView(v);

        return v;
    }

    private void initView(View view) {
        //寻找控件并赋值
        tv_person_name = view.findViewById(R.id.tv_person_name);
        tv_person_slogan = view.findViewById(R.id.tv_person_slogan);
        img_show_isVip = view.findViewById(R.id.img_show_isVip);
        img_show_gender = view.findViewById(R.id.img_show_gender);
        tv_show_person_age = view.findViewById(R.id.tv_show_person_age);
        tv_show_m_gender = view.findViewById(R.id.tv_show_m_gender);
        shapeImg = (ShapeImageView)  view.findViewById(R.id.shapeImg);
        tv_show_followCount = view.findViewById(R.id.tv_show_followCount);
        tv_show_toCount = view.findViewById(R.id.tv_show_toCount);
        tv_show_accessCount = view.findViewById(R.id.tv_show_accessCount);
        tv_show_person_wealth = view.findViewById(R.id.tv_show_person_wealth);
        tv_show_ID = view.findViewById(R.id.tv_show_ID);

        // Starts on the empty serviceData list; the grid stays empty until the first successful
        // details response.
        serviceAdapter = new MyFragmentAdapter(getActivity(), serviceData);
        rv_servicelist.setAdapter(serviceAdapter);
        rv_servicelist.setNestedScrollingEnabled(false);
        // Four columns, so the nine-item list lays out as 4, 4 and 1 cells and the ten-item list
        // as 4, 4 and 2.
        rv_servicelist.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        String[] texts = {"设置", "投诉建议", "帮助", "推送设置"};
        // The fragment instance and its list survive a destroyed view, so clearing keeps a
        // recreated view from showing eight or more support entries.
        supportData.clear();
        // Parallel to texts: entry i takes images[i], so both arrays must stay the same length and
        // in the same order as the support switch cases.
        int[] images = {R.mipmap.icon_my_setting, R.mipmap.icon_my_suggest, R.mipmap.icon_my_help, R.mipmap.icon_my_push};
        for (int i = 0; i < texts.length; i++) {
            MyFragmentBean bean = new MyFragmentBean();
            bean.setRes(images[i]);
            bean.setText(texts[i]);
            supportData.add(bean);
        }

        supportAdapter = new MyFragmentAdapter(getActivity(), supportData);
        rv_supportlist.setAdapter(supportAdapter);
        rv_supportlist.setNestedScrollingEnabled(false);
        rv_supportlist.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        // Called after both adapters exist, because setListener registers a listener on each.
        setListener();
    }

    /**
     * Copies one details response into the header, the preference cache and the service grid; the
     * VIP label and the grid contents are chosen from the user's gender and dates.
     */
    @SuppressLint("SetTextI18n")
    private void setData(MyDetailsEntity bean) {

        //保存用户信息
        user = bean.getUser();

        //昵称
        tv_person_name.setText(user.getNickname());

        //等级
        tvLevel.setText("LV." + user.getUserlevel());

        //个性签名
        tv_person_slogan.setText(user.getSlogan() == null ? "这个人很懒，什么都没有留下" : user.getSlogan() + "");

        //年龄
        tv_show_person_age.setText(user.getAge() + "岁");

        //关注数
        tv_show_followCount.setText(bean.getFollowCount() + "");

        //粉丝数
        tv_show_toCount.setText(bean.getToCount() + "");

        //访客数
        tv_show_accessCount.setText(bean.getAccessCount() + "");

        //财富值
        tv_show_person_wealth.setText(user.getWealth() + "");

        //ID
        tv_show_ID.setText(user.getId() + "");

        // If the avatar fails to load, Glide shows the loading-background drawable instead.
        Glide.with(context).load(user.getAvatar()).error(R.drawable.glide_bg_loading).into(shapeImg);

        // The "" + prefix turns the values into strings before storing, so a null nickname or
        // avatar is stored as the text "null".
        SharedPreStorageMgr.getIntance().saveStringValue("yykjandroidaccount", context, "yykjandroidaccount_nickname", "" + user.getNickname());
        SharedPreStorageMgr.getIntance().saveStringValue("yykjandroidaccount", context, "yykjandroidaccount_avatar", "" + user.getAvatar());

        //根据是女神还是大众用户分两种
        userGender = user.getGender();  // 0：女生 其他：男生

        //女神
        if (userGender == 0) {
            //显示头像下的VIP图标
            //获取到到期时间
            String supervipDate = user.getSupervipDate();
            // Starts from the regular VIP date and is replaced by the super VIP date only when
            // TimeUtil.isOver returns a positive value for it.
            String vipdate = user.getVipdate();
            if (TimeUtil.isOver(supervipDate) > 0) {//超级会员未到期时以其到期时间为准
                vipdate = supervipDate;
            }
            // showTime is the display form of the chosen date, used only in the expiry label built
            // below.
            String showTime = TimeUtil.dealDateFormat(vipdate);

            //YYYY-MM-dd'T'HH:mm:ss.SSSZZZ :服务器对应时间格式

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZ");
            // Keeps the current time if the date below fails to parse, so the year difference is
            // then taken between two instants a moment apart.
            Date date1 = new Date();
            try {
                //将入参时间转化为固定格式
                date1 = simpleDateFormat.parse(vipdate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            //计算时间差
            int diff =  DateUtil.differYears(date1, new Date());

            // Label for position 3 of the gender-0 grid. With isOver positive, a diff of 5 gives
            // "永久会员", a diff of 1 gives showTime followed by "到期", and a diff of exactly 3 gives
            // "VIP"; otherwise it is "去开通会员".
            String temVip;
            if (TimeUtil.isOver(vipdate)> 0) {
                if(diff > 3){
                    temVip = "永久会员";
                }else if (diff < 3){
                    temVip = showTime+"到期";
                }else {
                    temVip = "VIP";
                }
                // Stores the VIP flag as "1" or "0"; both branches show the icon and differ only
                // in its image.
                SharedPreStorageMgr.getIntance().saveStringValue("yykjandroidaccount", context, "yykjandroidaccount_isVip","1");
                img_show_isVip.setVisibility(View.VISIBLE);
                img_show_isVip.setImageResource(R.mipmap.vip);
            } else {
                SharedPreStorageMgr.getIntance().saveStringValue("yykjandroidaccount", context, "yykjandroidaccount_isVip","0");
                img_show_isVip.setVisibility(View.VISIBLE);
                img_show_isVip.setImageResource(R.mipmap.vip_black);
                temVip = "去开通会员";
            }
            // The user name is cached in both gender branches.
            SharedPreStorageMgr.getIntance().saveStringValue("yykjandroidaccount", context, "yykjandroidaccount_userName", user.getNickname());

            //设置性别
            img_show_gender.setImageResource(R.mipmap.female_show_gender);
            //设置头像下方性别的字体
            tv_show_m_gender.setText(R.string.rc_gender_female);
            // Cleared first so repeated responses on each resume replace the nine items rather
            // than append to them.
            serviceData.clear();
            // Order must match the gender-0 cases in setListener: 0 wallet, 1 recharge, 2 invite,
            // 3 VIP, 4 sign-in, 5 trends, 6 album, 7 received gifts, 8 gift backpack; this list
            // has no position 9.
            String[] texts = {"我的钱包","充值", "邀请赚钱",temVip, "每日签到","我的动态","相册","收到的礼物","礼物背包"};
            int[] images = {R.mipmap.icon_my_wallet,R.mipmap.icon_fragment_my_charge,R.mipmap.icon_my_invite,R.mipmap.icon_my_vip,R.mipmap.icon_my_sign,R.mipmap.icon_my_trends,R.mipmap.ic_photos,R.mipmap.icon_my_gift,R.mipmap.lwbb};
            // Indexes images with the same i, so an images array shorter than texts throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < texts.length; i++) {
                MyFragmentBean bean2 = new MyFragmentBean();
                bean2.setRes(images[i]);
                bean2.setText(texts[i]);
                serviceData.add(bean2);
            }
            serviceAdapter.notifyDataSetChanged();
        } else {
            // For non-zero genders the VIP icon is hidden and no VIP label is built.
            img_show_isVip.setVisibility(View.GONE);
            //显示头像下的gender图片
            img_show_gender.setImageResource(R.mipmap.main3_my_fragment_my_top_young);
            //显示头像下的性别字
            tv_show_m_gender.setText(R.string.rc_gender_male);
            SharedPreStorageMgr.getIntance().saveStringValue("yykjandroidaccount", context, "yykjandroidaccount_userName", user.getNickname());

            // Label of position 7; it becomes "已认证主播" only when role is 1, while role 0 or any
            // other value keeps "主播认证", the only label the click handler acts on.
            String text7 = "主播认证";
            if (user.getRole() != 0) {
                if (user.getRole() == 1) {
                    text7 = "已认证主播";
                }
            }

            serviceData.clear();
            // Order must match the gender-1 cases in setListener: 0 wallet, 1 invite, 2 price
            // settings, 3 sign-in, 4 trends, 5 beauty, 6 received gifts, 7 certification, 8
            // private album, 9 album.
            String[] texts = {"我的钱包","邀请赚钱", "资费设置", "每日签到","我的动态","美颜设置", "收到的礼物", text7, "私密相册","相册"};
            int[] images = {R.mipmap.icon_my_wallet,  R.mipmap.icon_my_invite,  R.mipmap.icon_my_audio_video, R.mipmap.icon_my_sign, R.mipmap.icon_my_trends,R.mipmap.icon_my_beauty, R.mipmap.icon_my_gift, R.mipmap.icon_my_certificate,R.mipmap.icon_sm_photos,R.mipmap.ic_photos};
            for (int i = 0; i < texts.length; i++) {
                MyFragmentBean bean2 = new MyFragmentBean();
                bean2.setRes(images[i]);
                bean2.setText(texts[i]);
                serviceData.add(bean2);
            }
            serviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        // Fetching here on every resume reloads the header and grid each time the page comes back
        // to the foreground.
        super.onResume();
        //这里执行网络请求
        getMyDetails();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a request still in flight so its onNext cannot run setData against views that
        // are about to be unbound.
        if (detailsSubscription != null) {
            detailsSubscription.unsubscribe();
        }
        unbinder.unbind();
    }

    private void setListener() {
        // Positions come from the list built in setData, so the same position opens different
        // screens for gender 0 and gender 1.
        serviceAdapter.setOnClickListener(new MyFragmentAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {

                switch (position) {
                    case 0:        //我的钱包
                        // The wallet gets both the cached user and the gender; without a loaded
                        // user only a toast is shown.
                        if(user != null) {
                            Intent intent = new Intent(getActivity(), MyWalletActivity.class);
                            intent.putExtra("userInfo",user);
                            intent.putExtra("gender",userGender);
                            startActivity(intent);
                        }else {
                            showNoUserInfo();
                        }
                        break;
                    case 1:
                        // Position 1 is recharge in the gender-0 list and invite in the gender-1
                        // list.
                        if (userGender == 0) {
                            //充值,跳转到钻石投资界面
                            startActivity(new Intent(getActivity(), DiamondInvestActivity.class));
                        } else if (userGender == 1) {
                            //邀请赚钱
                            startActivity(new Intent(getActivity(), ShareActivity.class));
                        }
                        break;
                    case 2:
                        if (userGender == 0) {
                            //邀请赚钱
                            startActivity(new Intent(getActivity(), ShareActivity.class));
                        } else if (userGender == 1) {
                            //资费设置
                            startActivity(new Intent(getActivity(), PriceSettingActivity.class));
                        }
                        break;
                    case 3:
                        if (userGender == 0) {
                            //开通会员
                            Intent intent = new Intent(getActivity(), ToBeVipActivity.class);
                            startActivity(intent);
                        } else if (userGender == 1) {
                            if(user != null) {
                                //每日签到
                                Intent intent = new Intent(getActivity(), MyTaskActivity.class);
                                intent.putExtra("userInfo", user);
                                startActivity(intent);
                            }else {
                                showNoUserInfo();
                            }
                        }
                        break;
                    case 4:
                        if (userGender == 0){
                            if(user != null) {
                                //每日签到
                                Intent intent = new Intent(getActivity(), MyTaskActivity.class);
                                intent.putExtra("userInfo",user);
                                startActivity(intent);
                            }else {
                                showNoUserInfo();
                            }
                        } else if (userGender == 1) {
                            //我的动态
                            startActivity(new Intent(getActivity(), MyTrendsActivity.class));
                        }
                        break;
                    case 5:
                        if (userGender == 0){
                            //我的动态
                            startActivity(new Intent(getActivity(), MyTrendsActivity.class));
                        }else if (userGender == 1) {
                            //美颜设置
                            startActivity(new Intent(getActivity(), BeautySetActivity.class));
                        }

                        break;
                    case 6:
                        if (userGender == 0){
                            //相册
                            int permissionCam = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
                            if (permissionCam == PackageManager.PERMISSION_GRANTED) {
                                Intent intent = new Intent(getActivity(), PersonalPhotoActivity.class);
                                intent.putExtra("name", "相册");
                                startActivity(intent);
                            }else {
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 100);
                            }
                        } else if (userGender == 1) {
                            //收到的礼物
                            Intent intent = new Intent(getActivity(), ReceiveGiftActivity.class);
                            intent.putExtra("userId", user.getId());
                            startActivity(intent);
                        }

                        break;
                    case 7:
                        if (userGender == 0){
                            //收到的礼物
                            Intent intent = new Intent(getActivity(), ReceiveGiftActivity.class);
                            intent.putExtra("userId", user.getId());
                            startActivity(intent);
                        }else {
                            // Reads the label back from the grid data; only the uncertified label
                            // starts the audit check, and the certified label does nothing.
                            String text7 = serviceData.get(7).getText();
                            //未认证时进行主播认证校验
                            if(text7.equals("主播认证")) {
                                checkAudit();
                            }
                        }

                        break;
                    case 8:

                        if (userGender == 0){
                            //礼物背包
                            startActivity(new Intent(getActivity(), ReceiveGiftBackActivity.class));
                        }else {
                            //私密相册
                            int permissionCam = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
                            if (permissionCam == PackageManager.PERMISSION_GRANTED) {
                                Intent intent = new Intent(getActivity(), PersonalPhotoActivity.class);
                                // The same photo screen serves both albums; the "name" extra tells
                                // it which one to show.
                                intent.putExtra("name", "私密相册");
                                startActivity(intent);
                            }else {
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 100);
                            }
                        }
                        break;
                    // Only the ten-item gender-1 list has a position 9, so this case runs for
                    // those users alone.
                    case 9 :
                        //相册
                        int permissionCam = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
                        if (permissionCam == PackageManager.PERMISSION_GRANTED) {
                            Intent intent = new Intent(getActivity(), PersonalPhotoActivity.class);
                            intent.putExtra("name", "相册");
                            startActivity(intent);
                        }else {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 100);
                        }
                        break;
                }
            }
        });
        // Positions follow the fixed arrays in initView: settings, complaints, help and push
        // settings.
        supportAdapter.setOnClickListener(new MyFragmentAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                switch (position) {
                    case 0:
                        //设置
                        startActivity(new Intent(getActivity(), MySettingActivity.class));
                        break;
                    case 1:
                        //投诉建议
                        startActivity(new Intent(getActivity(), ReportProblemActivity.class));
                        break;
                    case 2:
                        //帮助
                        Intent intent2 = new Intent(getActivity(), SecretDocActivity.class);
                        intent2.putExtra("where", "help");
                        startActivity(intent2);
                        break;
                    case 3:
                        //推送设置
                        Intent intent = new Intent(getActivity(), SecretDocActivity.class);
                        intent.putExtra("where", "push");
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * ButterKnife routes clicks on these header views here; ids are matched in the switch below.
     */
    @OnClick({R.id.fragment_my_top, R.id.img_edit_my, R.id.top_right_0, R.id.ll_follow, R.id.ll_fensi, R.id.ll_visitor,R.id.ll_personId})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the header area and tapping the edit icon both open the details editor with
            // the cached user.
            case R.id.fragment_my_top:
                //编辑个人资料
                if(user != null) {
                    Intent intent = new Intent(getActivity(), MyDetailsActivity.class);
                    intent.putExtra("userInfo",user);
                    startActivity(intent);
                }else {
                    showNoUserInfo();
                }
                break;
            case R.id.img_edit_my:
                //编辑个人资料
                if(user != null) {
                    Intent intent = new Intent(getActivity(), MyDetailsActivity.class);
                    intent.putExtra("userInfo",user);
                    startActivity(intent);
                }else {
                    showNoUserInfo();
                }
                break;
            case R.id.ll_follow:
                //点击关注
                startActivityByPosition(1);
                break;
            case R.id.ll_fensi:
                //点击粉丝
                startActivityByPosition(2);
                break;
            case R.id.ll_visitor:
               startActivityByPosition(3);
                break;
            // Copies the trimmed ID text currently shown, which setData writes through tv_show_ID,
            // the same view as tvShowID.
            case R.id.ll_personId:
                //复制用户的ID
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label",
                        tvShowID.getText().toString().trim()));
                break;
            default:

        }
    }

    /**
     * Opens the follow/fans/visitor screen with the given position and the cached user, or shows a
     * toast if no details have loaded yet.
     */
    private void startActivityByPosition(int position){
        if(user != null) {
            Intent intent = new Intent(getActivity(), AboutOtherActivity.class);
            intent.putExtra("position",position);
            intent.putExtra("userInfo",user);
            startActivity(intent);
        }else {
            showNoUserInfo();
        }
    }
//如果为null，即进行提示
    private void showNoUserInfo(){
        // Shown by every handler that needs the cached user while it is still null.
        Toast.makeText(context,R.string.no_userinfo,Toast.LENGTH_SHORT).show();
    }
    // 控制Fragment的显示与隐藏 切换到该fragment时会自动调用该方法
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // On becoming visible while already resumed, it calls onResume, which fetches once, then
        // getMyDetails again; the second call unsubscribes the first, so one request stays live.
        // Becoming hidden calls onPause.
        super.setUserVisibleHint(isVisibleToUser);
        //当fragment可见并且已处于resumed状态时获取数据
        if (isVisibleToUser && isResumed()) {
            onResume();
            getMyDetails();
        } else if (!isVisibleToUser){
            onPause();
        }
    }

    /**
     * Reads the token from preferences, cancels any earlier request, runs the call on a new thread
     * and delivers on the main thread; only a msg of "success" reaches setData, and errors are
     * only logged.
     */
    private void getMyDetails() {
        String stringValue = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", getActivity(), "yykjandroidaccount_token");
        if (detailsSubscription != null) {
            detailsSubscription.unsubscribe();
        }
        detailsSubscription = ApiEngine.getInstance().getApiService().getMyDetails(stringValue)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<MyDetailsEntity>(getContext()) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        Log.e(TAG, "onError: ..............");
                    }
                    @Override
                    public void onNext(MyDetailsEntity bean) {
                        if (bean.getMsg().equals("success")) {
                            setData(bean);
                        }
                    }
                });



    }
    /**
     * Shows a non-cancelable loading dialog and asks the server for the audit state. On code 0,
     * type "2" opens the video login screen, "3" and "4" open the audit screen with "0" and "1",
     * and any other type does nothing; code 500 and other codes show error toasts.
     */
    public void checkAudit() {
        showLoading();
        String stringValue = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", getActivity(), "yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().getAuditResult(stringValue)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Login4AuditResultEntity>(getActivity()) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        hideLoading();
                    }

                    // Left empty; the dialog is dismissed in onNext and onError instead.
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onNext(Login4AuditResultEntity bean) {
                        hideLoading();
                        if (bean.getCode() == 0) {
                            if (bean.getType().equals("2")) {
                                Login2VideoActivity.start(getActivity());
                            } else if (bean.getType().equals("3")) {
                                Login4AuditActivity.start(getActivity(),"0");
                            } else if (bean.getType().equals("4")) {
                                Login4AuditActivity.start(getActivity(), "1");
                            }
                        } else if (bean.getCode() == 500) {
                            ToastView.ToastImg(getActivity(), "查询失败，状态 500", R.mipmap.img_error);
                        } else {
                            ToastView.ToastImg(getActivity(), "查询失败", R.mipmap.img_error);
                        }
                    }

                });
    }



    /**
     * Creates the dialog on first use and reuses it; it cannot be cancelled, so only hideLoading
     * closes it.
     */
    private void showLoading() {
        if (mProgresDialog == null) {
            mProgresDialog = new ProgresDialog(getActivity());
            mProgresDialog.setCancelable(false);
        }
        mProgresDialog.show();
    }
    /**
     * Does nothing if the dialog was never created or is already hidden, so both audit callbacks
     * can call it.
     */
    private void hideLoading() {
        if (mProgresDialog != null && mProgresDialog.isShowing()) {
            mProgresDialog.dismiss();
        }
    }
}
