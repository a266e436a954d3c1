/*
 * Collects a new account's profile (avatar, nickname, gender, birthday and city) and registers it
 * with the server along with device and install details. On startup it requests permissions,
 * starts an OAID lookup and reads install-trace parameters; the last two fill fields that
 * uploadbasicmessage reads later. The avatar is picked and uploaded at once, and the returned URL
 * is kept for registration. Choosing a city opens a city picker and also starts a single location
 * fix that overwrites the location fields. Submitting checks the labels against their
 * placeholders, shows a notice dialog, and only its confirmation sends the registration; success
 * stores the login and opens the main screen.
 */
package garnora.im.qykj.com.xinyuan.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import garnora.im.qykj.com.xinyuan.MainActivity;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.login.upload.ProgressRequestBody;
import garnora.im.qykj.com.xinyuan.login.util.AndroidInfo;
import garnora.im.qykj.com.xinyuan.login.util.LoginDataSpSaveUtil;
import garnora.im.qykj.com.xinyuan.login.view.KbWithWordsCircleProgressBar;
import garnora.im.qykj.com.xinyuan.main3.utils.CustomDatePicker;
import garnora.im.qykj.com.xinyuan.main3.utils.DateFormatUtils;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login1ActivityMessagePostEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login1ActivityMessageResultEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.LoginFilePostUrlResultEntity;
import garnora.im.qykj.com.xinyuan.tost.CustomToast1;
import garnora.im.qykj.com.xinyuan.tost.ToastView;
import garnora.im.qykj.com.xinyuan.utils.MiitHelper;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.utils.SharedPreferencesUtil;
import garnora.im.qykj.com.xinyuan.weight.NoticeDialog;
import garnora.im.qykj.com.xinyuan.weight.SexDialog;
import garnora.im.qykj.com.xinyuan.weight.ShapeImageView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Also acts as the location callback, so the location client created in getLoaction delivers its
 * fix straight to onLocationChanged on this instance.
 */
public class Login1MessageActivity extends BaseFragmentActivity implements AMapLocationListener {
    private Context context;
    private ImageView top_left_1;
    private ShapeImageView header;
    /**
     * Stays empty until an avatar upload returns a URL, so a registration without a picked image
     * sends an empty avatar.
     */
    private String headImg_url = "";
    private RelativeLayout list1, list2, list3;
    private EditText nickname_input;
    private TextView tvSex, tvBirthday, tvAddress;
    private Button submit_button;
    private int gender = 0;//0男 1女
    private String nickname = "";
    private String birthday = "";
    /**
     * Full street address, written only by a successful location fix; not to be confused with the
     * city that uploadbasicmessage receives as its address parameter.
     */
    private String address = "";
    /**
     * Country, state and district go into the registration as they stand. State and district are
     * replaced by a successful fix; city is written by both the picker and the fix, so whichever
     * finishes last wins.
     */
    private String country = "中国";
    private String state = "四川";
    private String city = "";
    private String district = "高新区";
    private double lat = 0;
    private double lng = 0;
    private FrameLayout fl_progress;
    private KbWithWordsCircleProgressBar progress;
    private CustomDatePicker mDatePicker;
    //加载声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //定位参数
    public AMapLocationClientOption mLocationOption = null;


    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance in the task and drops any activities
     * above it instead of stacking a second profile screen.
     */
    public static void start(Context ctx) {
        Intent intent = new Intent();
        intent.setClass(ctx, Login1MessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ctx.startActivity(intent);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_login1_root_activity);
        // Uses request code 1, the same code as toGetLoacationPermission, so a grant here also
        // reaches onRequestPermissionsResult and opens the city picker and location fix right at
        // startup.
        getPermission();
        initview();
        initlistener();
        // The birthday row's listener reads mDatePicker only when clicked, so building the picker
        // after the listeners is enough.
        initDatePicker();

    }

    /**
     * A check result of 0 equals PERMISSION_GRANTED; if any of the seven is missing, all seven are
     * requested again, not just the missing ones.
     */
    private void getPermission() {
        int permissionCheck = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
        int permissionCheck2 = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        int permissionCheck3 = ContextCompat.checkSelfPermission(this, CAMERA);
        int permissionCheck4 = ContextCompat.checkSelfPermission(this, RECORD_AUDIO);
        int permissionCheck5 = ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION);
        int permissionCheck6 = ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION);
        int permissionCheck7 = ContextCompat.checkSelfPermission(this, ACCESS_LOCATION_EXTRA_COMMANDS);
        if (permissionCheck != 0 || permissionCheck2 != 0 || permissionCheck3 != 0 || permissionCheck4 != 0 || permissionCheck5 != 0 || permissionCheck6 != 0 || permissionCheck7 != 0)
            ActivityCompat.requestPermissions(this, new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA, RECORD_AUDIO, ACCESS_LOCATION_EXTRA_COMMANDS}, 1);
    }

    private void initview() {
        top_left_1 = findViewById(R.id.top_left_1);
        header = findViewById(R.id.activity_login1_header);
        list1 = findViewById(R.id.list1);
        list2 = findViewById(R.id.list2);
        list3 = findViewById(R.id.list3);
        nickname_input = findViewById(R.id.nickname_input);
        tvSex = findViewById(R.id.sex_input);
        tvBirthday = findViewById(R.id.birthday_input);
        tvAddress = findViewById(R.id.addres_input);
        submit_button = findViewById(R.id.submit_button);
        fl_progress = findViewById(R.id.activity_login1_fl_progress);
        progress = findViewById(R.id.activity_login1_progress);
        // The returned string is ignored; the real OAID arrives later through appIdsUpdater and
        // may still be empty when the user submits.
        getOAID();
        getInviteCode();

    }



    private void initlistener() {
        //頭像
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectHeader();
            }
        });

        //性別
        list1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SexDialog sexDialog = new SexDialog();
                sexDialog.setListener(new SexDialog.OnClickListener() {
                    @Override
                    public void onClick(String sex) {
                        // Any other value from the dialog leaves both gender and the label
                        // unchanged.
                        if (sex.equals("male")) {
                            gender = 0;
                            tvSex.setText("男");
                        } else if (sex.equals("female")) {
                            gender = 1;
                            tvSex.setText("女");
                        }
                    }
                }).show(Login1MessageActivity.this);
            }
        });
        //出生日期
        list2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the picker at the date already chosen, which long2Str wrote in the same
                // format the picker parses; otherwise it starts at a fixed default date.
                if (!tvBirthday.getText().toString().trim().isEmpty()) {
                    mDatePicker.show(tvBirthday.getText().toString().trim());
                } else {
                    mDatePicker.show("1992-01-01");
                }
            }
        });
        //城市
        list3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toGetLoacationPermission();
            }
        });
        //注册按钮
        submit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure. Apart from the nickname,
                // each check compares a label with its placeholder text, so it passes once any
                // value has been written into that label.
                nickname = nickname_input.getText().toString().trim();
                if (nickname.equals("")) {
                    CustomToast1.INSTANCE.showToast(Login1MessageActivity.this,"请输入昵称");
                } else if (tvSex.getText().equals("请选择性别")) {
                    CustomToast1.INSTANCE.showToast(Login1MessageActivity.this,"请选择性别");
                } else if (tvBirthday.getText().toString().equals("请选择生日")) {
                    CustomToast1.INSTANCE.showToast(Login1MessageActivity.this,"请选择出生日期");
                } else if (tvAddress.getText().toString().equals("请选择所在城市")) {
                    CustomToast1.INSTANCE.showToast(Login1MessageActivity.this,"请定位城市");
                } else {
                    NoticeDialog noticeDialog = new NoticeDialog();
                    noticeDialog.setListener(new NoticeDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            // The city field is passed as the address parameter and is read when
                            // the dialog is confirmed, so a location fix landing before then
                            // changes what is sent.
                            uploadbasicmessage(nickname, birthday, city);
                        }
                    }).show(Login1MessageActivity.this);

                }
            }
        });
        //返回
        top_left_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wipes the stored account preferences before leaving, which removes the phone
                // number that uploadbasicmessage would otherwise read.
                SharedPreStorageMgr.getIntance().clear("yykjandroidaccount",Login1MessageActivity.this,null);
                finish();
            }
        });
    }
    /**
     * 日期选择初始化
     */
    private void initDatePicker() {
        // Birthdays can be picked from 1980-01-01 up to the current moment.
        long beginTimestamp = DateFormatUtils.str2Long("1980-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                String time = DateFormatUtils.long2Str(timestamp, false);
                // Only place the birthday field is set, so it stays empty until a date is
                // confirmed.
                birthday = time;
                tvBirthday.setText(time);
            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    @Override
    public void onBackPressed() {
        // Unlike the toolbar back button, this also reopens Login0Activity before finishing.
        SharedPreStorageMgr.getIntance().clear("yykjandroidaccount",Login1MessageActivity.this,null);
        Login0Activity.start(Login1MessageActivity.this);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToastView.CancelToast();
        // The client exists only if getLoaction ran, so this check also covers screens where no
        // city was ever requested.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
            mLocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
        }
    }

    /**
     * Builds the registration body from the profile fields, location fields, install-trace values
     * and device identifiers, shows a progress dialog, and posts it. The address parameter carries
     * the city and goes into setCity, while this.address, the street address from the fix, goes
     * into setAddress.
     */
    @SuppressLint("NewApi")
    private void uploadbasicmessage(String nickname, String birthday, String address) {
        Login1ActivityMessagePostEntity entity = new Login1ActivityMessagePostEntity();
        entity.setAvatar(headImg_url);
        entity.setGender(gender);
        entity.setNickname(nickname);
        entity.setBirthday(birthday);
        entity.setCountry(country);
        entity.setState(state);
        entity.setDistrict(district);
        entity.setCity(address);
        entity.setAddress(this.address);
        entity.setLatitude(lat);
        entity.setLongitude(lng);

        // Empty unless the install trace delivered a "par" parameter before submission.
        entity.setPromotionId(inviteCode);
        //安卓系统版本
        entity.setApiLv(android.os.Build.VERSION.RELEASE);
        entity.setAppVersion(AppUtils.getAppVersionName());
        entity.setBrand(AndroidInfo.getDeviceBrand());
        //获取mac地址
        entity.setMac(DeviceUtils.getMacAddress());
        //从本地账户存储中取手机号
        String phonenum = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_account");
        entity.setMobile(phonenum);
        if (StringUtils.isEmpty(entity.getMobile())) {
            //拿到设备id
            String androidid = DeviceUtils.getAndroidID();
            if (!StringUtils.isEmpty(androidid)) {
                String mob = SharedPreferencesUtil.getStringData(this, androidid, "");
                entity.setMobile(mob);
            }

        }
        //手机型号
        entity.setModel(AndroidInfo.getSystemModel());
        entity.setPhoneCode(DeviceUtils.getAndroidID());
        // Package date and platform are sent as fixed zeros.
        entity.setPkgDate(0L);
        entity.setPlatform(0);
        //获取渠道号，默认xiaomi
        if (StringUtils.isEmpty(channelCode)) entity.setChannel("xiaomi");
        else entity.setChannel(channelCode);
        // Holds three identifier slots, prefilled empty, that are copied from getIMEI's list in
        // order. If getIMEI returns null because READ_PHONE_STATE is missing, the size call throws
        // and the catch leaves every slot empty. Any other exception keeps the slots filled so
        // far.
        String[] imei = {"", "", ""};
        List<String> ps = new ArrayList<>();
        try {
            ps = getIMEI();
            if (ps.size() > 0) {
                for (int i = 0; i < ps.size(); i++) {
                    imei[i] = ps.get(i);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        entity.setImei1(imei[0]);
        entity.setImei1(imei[1]);
        entity.setImei2(imei[2]);
        //oaid
        entity.setOaid(oaid);
        showProgress("正在注册信息...");

        // The request runs on a new background thread and the callbacks run on the main thread, so
        // the UI calls inside them are made on the main thread.
        ApiEngine.getInstance().getApiService().getRegister(entity)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Login1ActivityMessageResultEntity>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable t) {
                        dismissProgress();
                    }

                    @Override
                    public void onNext(Login1ActivityMessageResultEntity resultEntity) {
                        dismissProgress();
                        // Code 0 saves the token and user and opens the main screen. Code 500
                        // shows the server's own message, and any other code shows a generic
                        // failure toast. This activity stays open in every case.
                        if (resultEntity.getCode() == 0) {
                            LoginDataSpSaveUtil.saveLoginUser(Login1MessageActivity.this, resultEntity.getToken(), resultEntity.getUser());
                            MainActivity.start(Login1MessageActivity.this);
                        } else if (resultEntity.getCode() == 500) {
                            ToastView.ToastImg(Login1MessageActivity.this, "" + resultEntity.getMsg(), R.mipmap.img_error);
                        } else {
                            ToastView.ToastImg(Login1MessageActivity.this, "提交信息失败", R.mipmap.img_error);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Written from MiitHelper's callback, which may fire after the user has already submitted.
     */
    String oaid = "";

    private MiitHelper.AppIdsUpdater appIdsUpdater = new MiitHelper.AppIdsUpdater() {
        @Override
        public void OnIdsAvalid(@NonNull String oaid) {
            Login1MessageActivity.this.oaid=oaid;
        }
    };

    /**
     * Always returns an empty string; the result is delivered only through the appIdsUpdater
     * callback.
     */
    private String getOAID() {

        // 获取oaid，结果在回调中写入
        MiitHelper miitHelper = new MiitHelper(appIdsUpdater);
        miitHelper.getDeviceIds(Login1MessageActivity.this);

        return "";

    }

    /**
     * 获取各卡槽的imei
     *
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private List<String> getIMEI(){
        //定义手机卡imei号数组进行返回
        List<String> list = new ArrayList<>();
        // Makes one pass per slot the telephony service reports. Entries are added only on Android
        // O and later, so older devices get an empty list. A missing READ_PHONE_STATE grant makes
        // it return null instead of a list.
        TelephonyManager manager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        //获取手机卡个数
        int count = manager.getPhoneCount();
        for (int i = 0; i < count; i++) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                }
                list.add(manager.getImei());
            }
        }
        //返回结果
        return list;
    }

    @Override
    public void finish() {
        super.finish();
    }

    /*****
     *
     * 以下为高德地图定位相关代码
     *
     *****/
    public void toGetLoacationPermission() {
        int permissionCheck = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
        int permissionCheck2 = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        int permissionCheck3 = ContextCompat.checkSelfPermission(this, CAMERA);
        int permissionCheck4 = ContextCompat.checkSelfPermission(this, RECORD_AUDIO);
        int permissionCheck5 = ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION);
        int permissionCheck6 = ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION);
        int permissionCheck7 = ContextCompat.checkSelfPermission(this, ACCESS_LOCATION_EXTRA_COMMANDS);
        if (permissionCheck == 0 && permissionCheck2 == 0 && permissionCheck3 == 0 && permissionCheck4 == 0 && permissionCheck5 == 0 && permissionCheck6 == 0 && permissionCheck7 == 0) {
            getLoaction();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA, RECORD_AUDIO, ACCESS_LOCATION_EXTRA_COMMANDS}, 1);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Needs all seven results, but only the first three are checked. In request order these
        // are fine location, coarse location and read storage, so a denied camera or microphone
        // still lets location start.
        if (requestCode == 1 && grantResults.length == 7 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            getLoaction();
        }
    }


    /**
     * Shows the city picker first and then starts a single high-accuracy fix that also asks for an
     * address. A new client is created on each call, and the field keeps only the latest one for
     * onDestroy.
     */
    public void getLoaction() {
        //初始化定位
        selectAddress();
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //如果设置true，高精度定位模式下会同时使用网络定位与gps定位，低功耗模式下会只使用网络定位（需要带有网络请求的定位才会返回地址描述）
        mLocationOption.setNeedAddress(true);
        //选择单次定位
        mLocationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Opens with the province, city and district preset below. Only the city from the selection is
     * kept, and it overwrites whatever an earlier fix wrote.
     */
    private void selectAddress() {
        CityPicker cityPicker = new CityPicker.Builder(this)
                .textSize(14)
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province("四川省")
                .city("成都市")
                .district("武侯区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.show();
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份
                String province = citySelected[0];
                //城市
                String city1 = citySelected[1];
                // The field keeps the untrimmed name, while the label below shows the trimmed one.
                city = city1;
                //地区
                String district = citySelected[2];
                //邮编
                String code = citySelected[3];
                //为TextView赋值
                tvAddress.setText(city1.trim());
            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Runs once per getLoaction call because the option asks for a single fix. It replaces the
        // default state and district, and the 0 coordinates that are sent if no fix arrives. A
        // failed fix changes nothing.
        if (amapLocation == null || amapLocation.getErrorCode() != 0) {
            return;
        }
        lat = amapLocation.getLatitude();
        lng = amapLocation.getLongitude();
        state = amapLocation.getProvince();
        city = amapLocation.getCity();
        district = amapLocation.getDistrict();
        address = amapLocation.getAddress();
    }


    /*****
     *
     * 以下为注册头像相关
     *
     *****/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result from the picker, with request code 66 and the picker's item result code,
        // is handled, and only the first image is uploaded.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == 66) {
                //选择图片返回
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    ImageItem mImageItem = (ImageItem) images.get(0);
                    uploadHeader(mImageItem.path);
                }
            }
        }
    }

    private void selectHeader() {

        // Limiting selection to one image matches onActivityResult, which uses only the first
        // item.
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);

        startActivityForResult(intent, 66);
    }

    private void uploadHeader(final String mPicPath) {
        // The progress overlay stays visible until the upload's onNext or onError hides it.
        fl_progress.setVisibility(View.VISIBLE);
        final File file = new File(mPicPath);
        //对上传文件进行包裹，并设置进度回调
        ProgressRequestBody requestBody = new ProgressRequestBody(file, "image/*", new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage) {
                progress.setProgress(percentage);
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {

            }
        });
        //重点，Part.createFormData
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        ApiEngine.getInstance().getApiService().uploadfile(body, 1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<LoginFilePostUrlResultEntity>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable t) {

                        fl_progress.setVisibility(View.GONE);
                        Toast.makeText(Login1MessageActivity.this, "上传头像异常,请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(LoginFilePostUrlResultEntity resultEntity) {
                        super.onNext(resultEntity);
                        fl_progress.setVisibility(View.GONE);
                        // The preview loads the local file path rather than the returned URL; the
                        // URL is only stored for registration.
                        if (resultEntity != null) {
                            //显示选中的本地图片
                            Glide.with(Login1MessageActivity.this).load(mPicPath).apply(RequestOptions.circleCropTransform()).into(header);
                            headImg_url = resultEntity.getUrl();
                        }
                    }
                });
    }

    //邀请码
    private String inviteCode = "";
    //渠道号
    private String channelCode = "";

    /**
     * Reads the parameters the install was started with and handles a single key=value pair. For
     * example, "par=ABC" splits into ["par", "ABC"] and sets inviteCode to "ABC", and
     * "channelCode=c1" sets channelCode to "c1". A key with no "=" makes params[1] throw, which
     * the catch swallows, so both fields stay empty.
     */
    private void getInviteCode() {
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {
            @Override
            public void onInstall(AppData appData) {
                String paramsstring = appData.getParamsData(); //安装时携带的参数，形如 key=value
                try {
                    if (!StringUtils.isEmpty(paramsstring)) {
                        //有参数传递
                        String[] params = paramsstring.split("=");
                        if (params != null && params.length > 0) {
                            String key = params[0];
                            if (key.equals("par")) {
                                if (!StringUtils.isEmpty(params[1])) {
                                    inviteCode = params[1];
                                }
                            }
                            if(key.equals("channelCode")){
                                if (!StringUtils.isEmpty(params[1])) {
                                    channelCode = params[1];
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

}
