/*
 * Sets up process-wide state when the app starts: screen size, the image, network, beauty and push
 * libraries, the IM and call clients, a crash logger and the image picker. onCreate runs these
 * set-up steps in a fixed order, and the IM steps come after RongIM.init and RongIMClient.init
 * because they register message types and listeners on those clients. IM connection changes and
 * incoming messages become events posted on RxBus for NewsFragment. An incoming call binds
 * FloatNoticeWindowService until dismissCallNotice unbinds it. The static context field is set at
 * the start of onCreate, and from then on other code reaches the Application through getContext.
 */
package garnora.im.qykj.com.xinyuan;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import cn.net.shoot.sharetracesdk.ShareTrace;

import com.bun.miitmdid.core.JLibrary;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.faceunity.nama.ui.BeautyParameterModel;
import com.faceunity.nama.utils.PreferenceUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xinstall.XInstall;

import io.rong.callkit.entity.GiftEntity;
import io.rong.callkit.entity.WxEntity;
import io.rong.calllib.IRongReceivedCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.List;

import okhttp3.ResponseBody;

import org.litepal.LitePal;
import org.litepal.LitePalApplication;

import garnora.im.qykj.com.xinyuan.main2.chatwindow.messagebean.enumpack.YcIMMessage;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.plugin.provider.GiftMessageItemProvider;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.plugin.provider.WxMessageItemProvider;
import garnora.im.qykj.com.xinyuan.main2.service.FloatNoticeWindowService;
import garnora.im.qykj.com.xinyuan.main3.common.YcDisplayImageLoader;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.rxbus.RxBus;
import garnora.im.qykj.com.xinyuan.rxbusbean.ConnectStatus;
import garnora.im.qykj.com.xinyuan.rxbusbean.NewsFragmentConversationNoty;
import garnora.im.qykj.com.xinyuan.rxbusbean.RxbusObjectType;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyApplication extends LitePalApplication {
    /**
     * Selection limit handed to ImagePicker; it is set to 9 in initImagePicker.
     */
    private int maxImgCount;
    public static final String TAG = "garnora.im.qykj.com.xinyuan.MyApplication";
    /**
     * Fallback screen size in pixels, overwritten with the real display metrics by initScreenWidth
     * during onCreate; anything that reads it before then sees these defaults.
     */
    public static int myScreenWidth = 375;
    public static int myScreenHeight = 667;
    /**
     * Set to this Application in onCreate and null until then, so a getContext call made earlier
     * returns null.
     */
    public static Context context;
    /**
     * WX API handle, created and registered with the app id in onCreate.
     */
    private IWXAPI wxapi;
    /**
     * The same key is passed to both RongIM.init and RongIMClient.init.
     */
    private final String appKey = "YOUR_RONG_APP_KEY";
    /**
     * Number of activities that have started and not yet stopped, kept by the lifecycle callbacks;
     * a value of 0 means none is visible, so a move from 0 to 1 marks a return to the foreground.
     */
    public int count=0;

    @Override
    protected void attachBaseContext(Context base) {
        // super runs first so the Application has its base context before the screen helper is
        // given this instance.
        super.attachBaseContext(base);
        PercentageScreenHelper screenHelper = new PercentageScreenHelper(this, 360.0F);
        screenHelper.activate();
    }
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so the listeners and callbacks set up below, which read the static context,
        // get this instance.
        context = this;
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxapi.registerApp("YOUR_WX_APP_ID");
        LitePal.initialize(this);
        MultiDex.install(this);
        // 初始化手机屏幕宽度;
        initScreenWidth();
        Fresco.initialize(this);
        ApiEngine.init(this);
        io.rong.callkit.net.ApiEngine.init(this);
        //初始化
        JLibrary.InitEntry(this);
        // 初始化美颜参数修改器
        PreferenceUtil.init(this);
        BeautyParameterModel.init();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
        //华为手机独自设置PushConfig;
        if (Build.MANUFACTURER.toUpperCase().contains("HUAWEI")) {
            RongPushClient.setPushConfig(new PushConfig.Builder()
                    .enableMiPush("YOUR_MI_APP_ID", "YOUR_MI_APP_KEY")
                    .enableHWPush(true)
                    .enableMeiZuPush("YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY")
                    .enableOppoPush("YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")
                    .build());
        }
        // Without HUAWEI in the manufacturer string, the config enables only Mi, MeiZu and Oppo
        // push.
        if (!Build.MANUFACTURER.contains("HUAWEI")) {
            RongPushClient.setPushConfig(new PushConfig.Builder().enableMiPush("YOUR_MI_APP_ID", "YOUR_MI_APP_KEY").enableMeiZuPush("YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY").enableOppoPush("YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET").build());
        }
        // The push config is set above, before either IM client is initialised.
        RongIM.init(context, appKey);
        RongIMClient.init(context,appKey);
        // Registers message types, templates and listeners, then connects with the stored token;
        // it depends on the init calls above.
        initExtensionModule();
        // Installs the incoming-call listener that shows the float notice.
        callListener();
        // Replaces the default uncaught-exception handler for every thread in the process.
        setLog();
        initImagePicker();
        // A failure here is only printed, so onCreate carries on without foreground tracking.
        try {
            initActivityLifeCycle();//注册看应用的生命周期
        } catch (Exception e) {
            e.printStackTrace();
        }
        // XInstall is set up, with debug mode on, only when isMainProcess finds this is the
        // process named after the package.
        if (isMainProcess()){
            XInstall.init(this);
            XInstall.setDebug(true);//开启调试模式
        }
        super.onCreate();
        ShareTrace.init(this);

    }
    /**
     * Finds this process among the running ones by pid and compares its name with the package
     * name; it returns false if the pid is not in the list. Example: a process named after the
     * package plus a ':' suffix does not match, so it returns false.
     */
    public boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getApplicationInfo().packageName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid) {
                return mainProcessName.equals(info.processName);
            }
        }
        return false;
    }

    private  void initActivityLifeCycle() {

        // The callbacks run on the main thread and share the count field; only started and stopped
        // do any work.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // count is 0 only for the first activity started after all were stopped, or the
                // very first one. Example: A starts (0 to 1, request sent), A opens B (B starts 1
                // to 2, A stops 2 to 1, no request), both stop (back to 0), and the next start
                // sends again.
                if(count==0){
                    //应用程序从后台切到前台时请求策略
                    try {
                        // The token from the account preferences goes with the strategy request;
                        // the call runs on a new thread and its result comes back on the main
                        // thread.
                        String mAddressbt = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", context, "yykjandroidaccount_token");
                        ApiEngine.getInstance().getApiService().strategy(mAddressbt)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseHttpObserver<ResponseBody>(context) {
                                    @Override
                                    public void onNext(ResponseBody bean) {
                                        super.onNext(bean);

                                    }

                                    // Errors are dropped, so a failed request is only tried again
                                    // at the next return to the foreground.
                                    @Override
                                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                                    }
                                });
                    } catch (Exception e) {
                        // An exception while building the request is only printed, so count is
                        // still incremented below.
                        e.printStackTrace();
                    }
                }

                // Incremented after the check so the check sees the count from before this
                // activity started.
                count++;

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Decremented before the check, so reaching 0 means the last started activity has
                // just stopped; only a log line follows.
                count--;
                if(count==0){
                    //应用程序从前台切到后台
                    Log.v("viclee", ">>>>>>>>>>>>>>>>>>>切到后台  lifecycle");
                }

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * The gift and WX message types are each registered along with an item provider, so the
     * conversation view can show them.
     */
    private void initExtensionModule() {
        //注册礼物消息体
        RongIM.registerMessageType(GiftEntity.class);
        //注册微信消息体
        RongIM.registerMessageType(WxEntity.class);
        //注册message显示样式;
        RongIM.getInstance().registerMessageTemplate(new GiftMessageItemProvider());
        RongIM.getInstance().registerMessageTemplate(new WxMessageItemProvider());

        //连接状态监听，把状态转发给 NewsFragment
        RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
                System.out.println("融云状态0" + connectionStatus.getMessage());
                // Each status change is posted as a single-receiver event from this class to
                // NewsFragment, carrying the status value and message.
                ConnectStatus connectStatus = new ConnectStatus();
                connectStatus.setSender("garnora.im.qykj.com.xinyuan.MyApplication");
                connectStatus.setReceiver("garnora.im.qykj.com.xinyuan.main2.NewsFragment");
                connectStatus.setEventType(RxbusObjectType.single);
                connectStatus.setValue(connectionStatus.getValue());
                connectStatus.setMessage(connectionStatus.getMessage());
                RxBus.getDefault().post(connectStatus);
            }
        });
        /**
         * 设置用户信息提供者。
         */
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                // Returns null for every user id.
                return null;
            }
        },true);
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int i) {
                return false;
            }
        });
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {

                //返回信息的标记，当接收到有标记为ForceHangupMsg，我们要强制主动挂断
                String objectName = message.getObjectName();
                // A message with a null object name skips the hang-up check and falls through to
                // the notice below.
                if (objectName != null) {
                    // A ForceHangupMsg is consumed here: it shows a balance toast, hangs up any
                    // current call and returns true without posting the NewsFragment notice.
                    if (objectName.equals("app:ForceHangupMsg")) {
                        String mSex = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", context, "yykjandroidaccount_gender");
                        // A stored gender value of "0" gets a toast saying their own balance is
                        // short and asking them to top up; any other value gets a notice that the
                        // other side's balance is short.
                        if(mSex.equals("0")){
                            Toast.makeText(MyApplication.this, "余额不足,请充值...", Toast.LENGTH_SHORT).show();
                        }else{
                            // The other-side toast comes 1100 ms later from a new thread that
                            // posts back to the main looper, because a Toast needs a thread with a
                            // looper.
                            Thread t1 = new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    try {
                                        sleep(1100);
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(MyApplication.this, "对方余额不足", Toast.LENGTH_LONG).show();
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            };
                            t1.start();
                        }

                        // The hang-up runs only when there is a call client and a current session,
                        // using that session's call id.
                        if (RongCallClient.getInstance() != null && RongCallClient.getInstance().getCallSession() != null) {

                            RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance().getCallSession().getCallId());
                        }

                        return true;
                    }



                }



                // Every other message, including one with no object name, posts a conversation
                // notice to NewsFragment and returns false.
                NewsFragmentConversationNoty newsFragmentConversationNoty = new NewsFragmentConversationNoty();
                newsFragmentConversationNoty.setSender("garnora.im.qykj.com.xinyuan.MyApplication");
                newsFragmentConversationNoty.setReceiver("garnora.im.qykj.com.xinyuan.main2.NewsFragment");
                newsFragmentConversationNoty.setEventType(RxbusObjectType.single);
                RxBus.getDefault().post(newsFragmentConversationNoty);
                return false;
            }
        });

        // YcIMMessage is registered after the listeners; connectIm then runs with any token saved
        // earlier.
        RongIM.registerMessageType(YcIMMessage.class);
        connectIm();
    }

    /**
     * Connects the IM with the stored IM token: at start, and again when a login stores a new one.
     */
    public void connectIm() {
        // The token comes from the account preferences; an empty token skips the connect call
        // entirely.
        String mIMtoken = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_imtoken");
        if (!mIMtoken.equals("")) {
            RongIMClient.connect(mIMtoken, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String userid) {
                    // On success the returned user id is saved under yykjandroidaccount_id1 in the
                    // account preferences.
                    SharedPreStorageMgr.getIntance().saveStringValue("yykjandroidaccount", context, "yykjandroidaccount_id1", "" + userid);
                    System.out.println("当前融云的userid=" + userid);
                }
                @Override
                public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                    // Errors are only printed and logged, and nothing here retries.
                    System.out.println("当前融云的connectionErrorCode=" + connectionErrorCode);
                    Log.e("TAG", "onError: -----------"+connectionErrorCode );
                }
                @Override
                public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                }
            });
        }
    }

    /**
     * 初始化图片选择器
     */
    private void initImagePicker() {
        // ImagePicker is a shared instance, so these settings apply to each picker opened later.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new YcDisplayImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //不裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        // Up to 9 images can be chosen at once in multi mode.
        maxImgCount = 9;
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setMultiMode(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(1000);                      //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(1000);                     //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }


    private void setLog() {
        // The handler writes the crash's stack trace to error.log at the external storage root,
        // replacing any earlier contents, then ends the process with status 1.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                //将错误日志保存到文件
                String path = Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator + "error.log";
                File file = new File(path);
                if (file.exists()) {
                    file.mkdir();
                }
                PrintWriter printWriter = null;
                try {
                    printWriter = new PrintWriter(file);
                    e.printStackTrace(printWriter);
                    printWriter.close();
                } catch (FileNotFoundException e1) {
                    e1.printStackTrace();
                    e.printStackTrace();
                }
                System.exit(1);
            }
        });
    }

    /**
     * Bound when a call arrives; the service reference taken on connect is kept only in a local
     * variable.
     */
    private ServiceConnection mVideoCallServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            FloatNoticeWindowService.MyBinder myBinder = (FloatNoticeWindowService.MyBinder) service;
            FloatNoticeWindowService floatNoticeWindowService = myBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /** Takes the incoming-call notice away: unbinding ends FloatNoticeWindowService, whose onDestroy removes it. */
    public void dismissCallNotice() {
        unbindService(mVideoCallServiceConnection);
    }
    //监听来电时显示悬浮窗
    private void callListener() {

        // Each incoming call binds FloatNoticeWindowService with BIND_AUTO_CREATE, so the service
        // is created if it isn't running, and passes the session's target id as targetId.
        RongCallClient.setReceivedCallListener(new IRongReceivedCallListener() {
            @Override
            public void onReceivedCall(RongCallSession session) {
                    Intent intent = new Intent(MyApplication.getContext(), FloatNoticeWindowService.class);
                    intent.putExtra("targetId", session.getTargetId());
                    bindService(intent, mVideoCallServiceConnection, MyApplication.this.BIND_AUTO_CREATE);

            }

            @Override
            public void onCheckPermission(RongCallSession session) {

            }
        });
    }
    //初始化手机宽度
    private void initScreenWidth() {
        // Reads the default display's metrics in pixels and overwrites the static defaults, so
        // later readers get this device's size.
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(displayMetrics);
        myScreenHeight = displayMetrics.heightPixels;
        myScreenWidth = displayMetrics.widthPixels;
    }


}
