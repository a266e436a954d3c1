/*
 * Runs the app's main tabbed screen once a login session is stored. onCreate first asks
 * checkIsAudit whether the stored token and gender allow entry. If they do not, the activity
 * finishes after starting the login screen. Otherwise it builds four fragments in a pager driven
 * by a tab bar, shows a first-run notice, checks for a newer app version, requests permissions,
 * and sets up the RongIM user, extension module and unread badge. Each onResume can start a single
 * location fix; onLocationChanged stores the result in fields that updateUserInfo then uploads
 * with device details and the stored token.
 */
package garnora.im.qykj.com.xinyuan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.DeviceUtils;
import com.jpeng.jptabbar.BadgeDismissListener;
import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.manager.InternalModuleManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.pushperm.ResultCallback;
import io.rong.pushperm.RongPushPremissionsCheckHelper;

import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.adapter.ViewPagerAdapter;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.component.NoScrollViewPager;
import garnora.im.qykj.com.xinyuan.login.Login0Activity;
import garnora.im.qykj.com.xinyuan.login.util.AndroidInfo;
import garnora.im.qykj.com.xinyuan.main0.HomeFragment;
import garnora.im.qykj.com.xinyuan.main1.FoundFragment;
import garnora.im.qykj.com.xinyuan.main1.TrendsFragment;
import garnora.im.qykj.com.xinyuan.main2.NewsFragment;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.test.MyExtensionModule;
import garnora.im.qykj.com.xinyuan.main3.DiamondInvestActivity;
import garnora.im.qykj.com.xinyuan.main3.MyFragment;
import garnora.im.qykj.com.xinyuan.main3.entity.VersionEntity;
import garnora.im.qykj.com.xinyuan.main3.utils.LocationUtils;
import garnora.im.qykj.com.xinyuan.main3.utils.LogUtils;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.main0.activity.UserPhoneInfo;
import garnora.im.qykj.com.xinyuan.network.entity.main3.ProductListEntity;
import garnora.im.qykj.com.xinyuan.update.UpdateUiAlertDialog;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.utils.SharedPreUser;
import garnora.im.qykj.com.xinyuan.weight.FirstPersonDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements BadgeDismissListener for the tab bar and AMapLocationListener so that location fixes
 * are delivered to onLocationChanged on this activity.
 */
public class MainActivity extends BaseFragmentActivity implements BadgeDismissListener, AMapLocationListener {

    /**
     * Swiping is turned off in onCreate with setNoScroll(true), so pages change only through the
     * tab bar.
     */
    private NoScrollViewPager mViewPager;
    private JPTabBar mTabBar;
    /**
     * JPTabBar reads these three annotated arrays to build its tabs. Their order must match the
     * fragments list in onCreate: 0 home, 1 news, 2 trends, 3 my. onTabSelect also indexes mTitles
     * with the selected tab index.
     */
    @Titles
    private static final int[] mTitles = {
            R.string.main_tab_title1
            , R.string.main_tab_title3
            , R.string.main_tab_trends
            , R.string.main_tab_title4};
    @SeleIcons
    private static final int[] mSelectIcons = {
            R.mipmap.main_tab_icon_01
            , R.mipmap.main_tab_icon_03
            , R.mipmap.icon_main_trends
            , R.mipmap.main_tab_icon_04};
    @NorIcons
    private static final int[] mNormalIcon = {
            R.mipmap.main_tab_icon_01_off
            , R.mipmap.main_tab_icon_03_off
            , R.mipmap.icon_main_trends_off
            , R.mipmap.main_tab_icon_04_off};

    /**
     * Set only by a successful location fix. Until then updateUserInfo would send the empty
     * string.
     */
    private String city = "";
    /**
     * Because of FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task has the activities
     * above it removed and is brought back, rather than a second copy being stacked.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    private HomeFragment homeFragment;
    private NewsFragment newsFragment;
    private FoundFragment foundFragment;
    private TrendsFragment trendsFragment;
    private MyFragment myFragment;
    /**
     * Auth token read once in onCreate and passed to updateUserInfo. initDiamonds reads its own
     * fresh copy instead.
     */
    private String token;

    private TextView title;
    private ImageView search;
    private ImageView message;
    private RelativeLayout rl_header;
    /**
     * Stored "yc_first" flag. False means the notice dialog in showAlert is shown during onCreate.
     */
    private boolean booleanValue;
    /**
     * Filled by checkIsAudit, which runs before the rest of onCreate, so it is set whenever the
     * main setup branch executes.
     */
    private String tempgender;
    private IWXAPI api;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //防截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The gate must come first. When it returns false, no layout is inflated and no field
        // below is initialised; this is why onDestroy null-checks mLocationClient.
        if(checkIsAudit())
        {
            setContentView(R.layout.main_root_activity);
            ButterKnife.bind(this);
            InternalModuleManager.getInstance().onLoaded();
            // Created here because getLoaction, reached from onResume, uses this client. onResume
            // runs after onCreate, so the client exists by then on the normal path.
            mLocationClient = new AMapLocationClient(getApplicationContext());
            token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",this, "yykjandroidaccount_token");
            booleanValue = SharedPreUser.getIntance().getBooleanValue("yykjandroidhabit", this, "yc_first");
            homeFragment = new HomeFragment();
            newsFragment = new NewsFragment();
            newsFragment.setMain(this);

            // Builds the conversation-list route handed to newsFragment. Each query parameter
            // names one conversation type; only SYSTEM carries "true" and the other four carry
            // "false".
            Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversationlist")
                    .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                    .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")
                    .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")
                    .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")
                    .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")
                    .build();
            newsFragment.setUri(uri);
            trendsFragment = new TrendsFragment(); //动态界面
            myFragment = new MyFragment();

            rl_header = findViewById(R.id.top_root);
            title = findViewById(R.id.activity_main_title);
            search = findViewById(R.id.activity_main_search);
            message = findViewById(R.id.activity_main_message);
            //使用jptabbar自带的Controller设置容器
            mViewPager = findViewById(R.id.main_viewpager);
            mViewPager.setNoScroll(true);
            mTabBar = findViewById(R.id.main_jptabbar);
            //监听角标消失
            mTabBar.setDismissListener(this);
            mTabBar.setUseScrollAnimate(true);
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(homeFragment);//0
            fragments.add(newsFragment);//1
            fragments.add(trendsFragment);//2
            fragments.add(myFragment);//3
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
            mViewPager.setAdapter(adapter);
            // With four pages, a limit of 3 keeps every other page alive, so switching tabs does
            // not recreate the fragments.
            mViewPager.setOffscreenPageLimit(3);
            // Links the tab bar to the pager so that selecting a tab moves the pager to the same
            // index.
            mTabBar.setContainer(mViewPager);
            mViewPager.setCurrentItem(0);
            mTabBar.setSelectTab(0);//默认首页
            mTabBar.setTabListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int index) {
                    // Only tab 1 (news) shows the header bar and title; tabs 0, 2 and 3 hide it.
                    // The title text is still updated on every tab, and the search and message
                    // icons are hidden on all four.
                    if (index == 0) {
                        rl_header.setVisibility(View.GONE);
                        title.setText(mTitles[index]);
                        title.setVisibility(View.GONE);
                        search.setVisibility(View.GONE);
                        message.setVisibility(View.GONE);
                    } else if (index == 1) {
                        rl_header.setVisibility(View.VISIBLE);
                        title.setText(mTitles[index]);
                        title.setVisibility(View.VISIBLE);
                        search.setVisibility(View.GONE);
                        message.setVisibility(View.GONE);
                    } else if (index == 2) {
                        rl_header.setVisibility(View.GONE);
                        title.setText(mTitles[index]);
                        title.setVisibility(View.GONE);
                        search.setVisibility(View.GONE);
                        message.setVisibility(View.GONE);
                    } else if (index == 3) {
                        rl_header.setVisibility(View.GONE);
                        title.setText(mTitles[index]);
                        title.setVisibility(View.GONE);
                        search.setVisibility(View.GONE);
                        message.setVisibility(View.GONE);
                    }
                }
            });
            // Shown when the flag is false, which covers both a first launch and an earlier tap on
            // "no" in showAlert.
            if(!booleanValue){
                showAlert();
            }
            // The version check is asynchronous, so its dialog can appear after the permission
            // request and the Rong setup below have already run.
            checkAppVersion();
            getPermission();
            tempgender.equals("0");
            // Must run before the unread observer and extension modules are used, because it sets
            // the current user and swaps in the custom chat extension module.
            initRong();
            // Asks for the floating-window permission only when FloatPermissionManager reports it
            // has not been requested yet.
            if (!FloatPermissionManager.isRequestFloatPermission(this)) {
                FloatPermissionManager.requestFloatPermission(this);
            }
            //未读消息监听
            RongIM.getInstance().addUnReadMessageCountChangedObserver(new IUnReadMessageObserver() {
                @Override
                public void onCountChanged(int i) {
                    // Counts only PRIVATE conversations. A zero count hides the badge on the news
                    // tab (index 1), and a positive count shows it, for example 5 shows "5".
                    // Negative values change nothing.
                    if(i==0){
                        mTabBar.hideBadge(1);
                    }else if(i>0){
                        mTabBar.showBadge(1, i);
                    }
                }
            }, Conversation.ConversationType.PRIVATE);
            // Starts RongIM's push-permission check; the four callbacks react to its outcomes but
            // take no action here beyond returning false before the dialog.
            RongPushPremissionsCheckHelper.checkPermissionsAndShowDialog(this, new ResultCallback() {
                @Override
                public boolean onBeforeShowDialog(String s) {
                    //通知栏权限
                    return false;
                }

                @Override
                public void onAreadlyOpened(String s) {

                }

                @Override
                public void onGoToSetting(String s) {

                }

                @Override
                public void onFailed(String s, FailedType failedType) {

                }
            });
        }else
        {
            // Reached when checkIsAudit returned false; it has already started Login0Activity.
            finish();
        }
    }
    /**
     * Last address text from a successful fix, uploaded by updateUserInfo.
     */
    private  String address = "";


    /**
     * Builds a UserPhoneInfo from the cached fix (lat, lng, city, address) plus device brand,
     * Android ID, MAC and model. It posts this with the stored token on a new thread and delivers
     * the result on the main thread. If reading the version name throws, the upload still goes
     * ahead without an app version. Platform 0 is the same Android code used by checkAppVersion,
     * and pkgDate is always sent as 0.
     */
    private void updateUserInfo() {
        UserPhoneInfo userPhoneInfo = new UserPhoneInfo();
        userPhoneInfo.setAddress(address);
        userPhoneInfo.setApiLv(android.os.Build.VERSION.RELEASE);
        try {
            userPhoneInfo.setAppVersion(getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        userPhoneInfo.setLatitude(lat);
        userPhoneInfo.setLongitude(lng);
        userPhoneInfo.setBrand(AndroidInfo.getDeviceBrand());
        userPhoneInfo.setPhoneCode(DeviceUtils.getAndroidID());
        userPhoneInfo.setPkgDate(0);//安装时间
        userPhoneInfo.setPlatform(0);
        userPhoneInfo.setMac(DeviceUtils.getMacAddress());
        userPhoneInfo.setCity(city);
        userPhoneInfo.setCountry("中国");
        userPhoneInfo.setModel(DeviceUtils.getModel());

        ApiEngine.getInstance().getApiService().updateUserInfo(userPhoneInfo,token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<Object>(this) {
            // Upload failures are swallowed; nothing is retried, and the next successful fix
            // uploads again.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the framework's default back handling (and with
        // it onBackPressed) does not run for this key. moveTaskToBack(false) sends the task to the
        // background only when this activity is the task root.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 按下返回键时直接切换至后台
            moveTaskToBack(false);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    /**
     * Filled by initDiamonds from the product-list response; it stays null until a response with a
     * list arrives.
     */
    private List<ProductListEntity.ProductListBean> productList;
    /**
     * Requests product page type 0 using a freshly read token and keeps the returned list in
     * productList. A null response or a null list leaves the field unchanged, and errors are
     * ignored.
     */
    private void initDiamonds() {
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",this, "yykjandroidaccount_token");
        Page page = new Page();
        page.setType(0);
        ApiEngine.getInstance().getApiService().getProductList(page,token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<ProductListEntity>(this) {
            @Override
            public void onNext(ProductListEntity data) {
                super.onNext(data);
                if(data!=null) {
                    productList = data.getProductList();
                    if(productList!=null){
                        for (int i = 0; i < productList.size(); i++) {
                            productList.get(i).getId();
                        }
                    }
                }
            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }
        });
    }

    /**
     * 首次充值钻石提示
     */
    private void showFisrtDiamondInfo() {
        // Opens a FirstPersonDialog whose charge action starts DiamondInvestActivity on top of
        // this screen.
        new FirstPersonDialog()
                .setListener(new FirstPersonDialog.OnClickListener() {
                    @Override
                    public void onChargeClick() {
                        startActivity(new Intent(MainActivity.this, DiamondInvestActivity.class));

                    }
                })
                .show(this);
    }


    private void getPermission() {
        // If any one of the ten permissions is missing, all ten are requested together in a single
        // call. The request code 1 is the same one toGetLoacationPermission uses.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission
                .READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission
                .ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission
                .ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission
                .ACCESS_LOCATION_EXTRA_COMMANDS)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission
                .SYSTEM_ALERT_WINDOW)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                    .READ_EXTERNAL_STORAGE, Manifest
                    .permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest
                    .permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE, Manifest.permission
                    .READ_PHONE_STATE,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission
                    .ACCESS_COARSE_LOCATION,Manifest.permission
                    .ACCESS_LOCATION_EXTRA_COMMANDS,Manifest.permission
                    .SYSTEM_ALERT_WINDOW, }, 1);

        }
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the foreground. Once the location permissions are granted, each
        // resume starts a new single fix and therefore a new upload.
        liumang();
    }
    public void toGetLoacationPermission() {
        // Location only starts once all three location permissions are granted; otherwise they are
        // requested once for this screen instance, with the same request code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS) == PackageManager.PERMISSION_GRANTED) {
            //定位业务
            getLoaction();
        } else if (!locationPermissionRequested) {
            locationPermissionRequested = true;
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS},
                    1);
        }
    }
    /**
     * Belongs to this instance, so the location prompt is shown at most once per activity
     * instance. A recreated activity can ask again.
     */
    private boolean locationPermissionRequested = false;
    /**
     * Boxed coordinates overwritten by each successful fix. The 0.0 defaults are only seen if they
     * are read before any fix.
     */
    private Double lat =0.0;
    private Double lng = 0.0;


    private AMapLocationClient mLocationClient = null;

    /**
     * Rebuilt on each getLoaction call, so earlier option objects are never reused.
     */
    public AMapLocationClientOption mLocationOption = null;

    private void getLoaction() {
        // Registers this activity as the listener on every call; results arrive in
        // onLocationChanged.
        mLocationClient.setLocationListener(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Address output is what fills city and address in onLocationChanged; without it those
        // values would not be available.
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);

        mLocationClient.setLocationOption(mLocationOption);

        mLocationClient.startLocation();
    }

    private void liumang() {
        // Entry point used by onResume; it only forwards to the permission check, which decides
        // whether location starts.
        toGetLoacationPermission();
    }

    /**
     * 初始化融云
     */
    private void initRong() {
        // Reads the stored id, nickname and avatar written at login and publishes them as the
        // current RongIM user. setMessageAttachedUserInfo(true) makes outgoing messages carry that
        // user info.
        String id = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",
                this, "yykjandroidaccount_id");
        String nickname = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",
                this, "yykjandroidaccount_nickname");
        String avatar = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",
                this, "yykjandroidaccount_avatar");

        RongIM.getInstance().setCurrentUserInfo(new UserInfo(id, nickname, Uri.parse(avatar)));
        RongIM.getInstance().setMessageAttachedUserInfo(true);

        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        // Each branch for lists of one to four modules unregisters every module in the list, so
        // the custom module registered afterwards replaces them.
        if (moduleList != null) {
            if(moduleList.size()>0){
                if(moduleList.size()==1){
                    defaultModule = moduleList.get(0);
                    RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                }else if(moduleList.size()==2){
                    defaultModule = moduleList.get(0);
                    IExtensionModule defaultModule1 = moduleList.get(1);
                    RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                    RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule1);
                }else if(moduleList.size()==3){
                    defaultModule = moduleList.get(0);
                    IExtensionModule defaultModule1 = moduleList.get(1);
                    IExtensionModule defaultModule2 = moduleList.get(2);
                    RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                    RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule1);
                    RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule2);
                }else if(moduleList.size()==4){
                    defaultModule = moduleList.get(0);
                    IExtensionModule defaultModule1 = moduleList.get(1);
                    IExtensionModule defaultModule2 = moduleList.get(2);
                    IExtensionModule defaultModule3 = moduleList.get(3);
                    RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                    RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule1);
                    RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule2);
                    RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule3);
                }
            }
        }
        MyExtensionModule module = new MyExtensionModule();
        // Registered after the removal above so it is not itself unregistered by those branches.
        RongExtensionManager.getInstance().registerExtensionModule(module);
    }

    private void showAlert() {
        // The notice dialog uses a custom layout. Closing it without tapping either button, for
        // example with back when it is cancelable by default, leaves the stored flag unchanged, so
        // it appears again on the next onCreate.
        try{
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_notice_message, null);
            TextView yes = view.findViewById(R.id.yes);
            TextView no = view.findViewById(R.id.no);
            builder.setView(view);
            final AlertDialog dialog = builder.create();
            dialog.show();
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Saving true stops the notice from being shown by later onCreate calls.
                    SharedPreUser.getIntance().saveBooleanValue("yykjandroidhabit", MainActivity.this, "yc_first", true);
                    dialog.dismiss();
                }
            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Saving false keeps the notice coming back, and the user is sent to the login
                    // screen.
                    SharedPreUser.getIntance().saveBooleanValue("yykjandroidhabit", MainActivity.this, "yc_first", false);
                    loginOut();
                    dialog.dismiss();
                }
            });
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void loginOut()
    {
        try{
            // Starts the login screen first and then disconnects RongIM. An exception from either
            // call is printed and does not propagate.
            Login0Activity.start(this);
            RongIM.getInstance().disconnect();
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Decides entry from stored values. An empty token leads to login and false. Gender "0" starts
     * a location lookup and returns true. Gender "1" always returns true and looks up location
     * only when isaudit is "0". Any other gender leads to login and false. Example: token "abc",
     * gender "1", isaudit "1" returns true with no lookup.
     */
    public boolean checkIsAudit()
    {
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",this, "yykjandroidaccount_token");
        if(token.equals(""))
        {
            Login0Activity.start(this);
            return false;
        }
        tempgender = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",this, "yykjandroidaccount_gender");
        if(tempgender.equals("0"))
        {
            LocationUtils.getCurrentLocationLatLng();
            return true;
        }
        else if(tempgender.equals("1"))
        {
            String isAudit = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",this, "yykjandroidaccount_isaudit");
            if(isAudit.equals("0"))
            {
                LocationUtils.getCurrentLocationLatLng();
            }
            return true;
        }else
        {
            Login0Activity.start(this);
            return false;
        }
    }

    /**
     * Holds the latest dialog so the onNo callback can dismiss it.
     */
    UpdateUiAlertDialog updateUiAlertDialog;
    /**
     * Creates a new dialog each call. forced, addr and msg pass straight to UpdateUiAlertDialog.
     * Choosing "no" dismisses it and stores ver as the skipped version in the same
     * "yykjandroidhabit" store that checkAppVersion reads, so that version is not offered again.
     * onYes does nothing in this class.
     */
    public void checkUpdate(String ver, int forced,String addr,String msg)
    {
        updateUiAlertDialog = new UpdateUiAlertDialog(this,msg,ver,addr,forced , new UpdateUiAlertDialog.UpdateListener() {
            @Override
            public void onNo() {
                updateUiAlertDialog.dismiss();
                SharedPreStorageMgr.getIntance().saveStringValue("yykjandroidhabit", MainActivity.this, "yykjandroidaccount_current_app_version",ver);
            }

            @Override
            public void onYes() {

            }
        });
        // Shows the dialog only if it is not already visible.
        if(!updateUiAlertDialog.isShowing()){
            updateUiAlertDialog.show();
        }
    }
    /**
     * Public so code holding a reference to this activity can clear the news tab badge;
     * newsFragment receives one through setMain.
     */
    public void removeAll(){
        mTabBar.hideBadge(1);
    }


    private String getVersionName() throws Exception {
        // Reads versionName from the installed package info. Callers handle the checked exception
        // themselves.
        return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    }

    private void checkAppVersion()
    {
        // The skipped version is read once, before the request, and captured by the callback
        // below.
        String app_version = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidhabit", this, "yykjandroidaccount_current_app_version");
        Page page = new Page();
        page.setPlatform(0);//0:安卓
        ApiEngine.getInstance().getApiService().queryVersion(page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<VersionEntity>(this) {
            @Override
            public void onNext(VersionEntity data) {
                super.onNext(data);
                try {
                    // Acts only when the response code is 0. Versions are compared as plain
                    // strings. Example: installed "1.0.3", server "1.0.4", skipped "" shows the
                    // dialog. After "no", skipped becomes "1.0.4", so no dialog appears until the
                    // server reports something else, such as "1.0.5". Any exception here,
                    // including a null data field, is silently dropped.
                    if(data.getCode()==0){
                        VersionEntity.DataBean dataBean = data.getData();
                        String ver = dataBean.getAppversion();
                        String msg = dataBean.getMsg();
                        // 用户已忽略该版本
                        if(ver.equals(app_version)){
                            return;
                        }
                        if(!ver.equals(getVersionName())){
                            int forced = dataBean.getIsforce();
                            String addr = dataBean.getAddr();
                            LogUtils.showLog("需要更新"+addr+"----"+ver+"---"+dataBean.toString());
                            checkUpdate( ver,forced,addr,msg);
                        }else
                        {
                            LogUtils.showLog("不需要更新");
                        }
                    }
                }catch (Exception e){
                }

            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Launches the home screen as a new task, leaving this activity alive in the background
        // instead of finishing it.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    @Override
    public void onDismiss(int position) {

    }
    @Override
    public void finish() {
        super.finish();
    }
    /**
     * Each successful fix overwrites the cached position and address and immediately uploads them
     * together with the device details.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 marks a successful fix. A null or failed fix returns early, keeping the
        // previous coordinates and skipping the upload.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            return;
        }
        lat = aMapLocation.getLatitude();
        lng = aMapLocation.getLongitude();
        city = aMapLocation.getCity();
        address = aMapLocation.getAddress();
        // Uploads immediately after the fields are updated, so the request carries this fix's
        // values.
        updateUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is null when checkIsAudit failed in onCreate. Otherwise location is stopped
        // first and the client is then released.
        if(null != mLocationClient){
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }
}
