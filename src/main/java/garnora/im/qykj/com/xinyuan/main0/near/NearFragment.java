/*
 * Shows a pull-to-refresh list of nearby users, fetched page by page from the API. When the view
 * is created, it loads the signed-in user's details. A successful reply resets to page 0 and
 * starts location: it checks permissions, takes a single location fix, and sends the nearby
 * request from that fix's callback. Pulling down repeats this chain from page 0 after clearing the
 * list, and pulling up repeats it for the next page, so every fetch waits for a fresh fix. These
 * callbacks share currentPage, nearbyList and the adapter, and the page number decides whether a
 * reply replaces or extends the list.
 */
package garnora.im.qykj.com.xinyuan.main0.near;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import io.rong.callkit.util.ActivityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import garnora.im.qykj.com.xinyuan.PersonDetailsActivity;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.adapter.ListviewAdapter;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragment;
import garnora.im.qykj.com.xinyuan.entity.testbannerdata.NearByEntity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.MyDetailsEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.utils.TimeUtil;
import garnora.im.qykj.com.xinyuan.vip.ToBeVipActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NearFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Shown in place of the list when page 0 comes back empty.
     */
    private ImageView img_no_data;
    @BindView(R.id.imv_first)
    ImageView imvFirst;
    @BindView(R.id.imv_2)
    ImageView imv2;
    @BindView(R.id.imv_3)
    ImageView imv3;
    @BindView(R.id.imv_4)
    ImageView imv4;
    @BindView(R.id.imv_5)
    ImageView imv5;
    @BindView(R.id.top_left_1)
    ImageView topLeft1;
    @BindView(R.id.top_root)
    LinearLayout topRoot;
    @BindView(R.id.ll_show_msg_near)
    LinearLayout llShowMsgNear;
    @BindView(R.id.tv_toBeVip)
    RelativeLayout tvToBeVip;
    @BindView(R.id.ll_show_male_not_vip)
    RelativeLayout llShowMaleNotVip;
    @BindView(R.id.tv_near_user_count)
    TextView tvNearUserCount;
    @BindView(R.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;
    Unbinder unbinder;
    Unbinder unbinder1;
    private ImageView imv_first;
    private int mItemCount = 9;
    /**
     * Zero-based page sent with each nearby request. setData and pull-down reset it to 0, and
     * pull-up raises it by one. The reply handler also reads it to choose between replacing and
     * appending.
     */
    private int currentPage = 0;
    private ListviewAdapter adapter;
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place, so the adapter
     * keeps working on the same instance.
     */
    private List<NearByEntity.NearbyListBean> nearbyList = new ArrayList<>();
    private boolean flag;
    /**
     * Filled from the details reply in setData and passed to the VIP screen on click. It is null
     * until that reply succeeds.
     */
    private UserBean user;
    //纬度
    private double lat = 30.657401;
    //经度
    private double lng = 104.065861;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Same view as the bound tvToBeVip, looked up separately so a click listener can be attached
     * in onCreateView.
     */
    private RelativeLayout tv_toBeVip;

    /**
     * Binding must happen first because the listener and text calls below use ButterKnife fields.
     * The user-count label shows a random number from 0 to 49, not a server value. getMyDetails is
     * called before the adapter is created, but its reply is delivered on the main thread only
     * after this method returns, so setData always finds the adapter built.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.main0_near_root_fragment, container, false);
        unbinder1 = ButterKnife.bind(this, inflate);
        imv_first = inflate.findViewById(R.id.imv_first);
        img_no_data = inflate.findViewById(R.id.img_no_data);
        tv_toBeVip = inflate.findViewById(R.id.tv_toBeVip);
        tv_toBeVip.setOnClickListener(this);
        llShowMsgNear.setOnClickListener(this);
        //初始化定位
        mLocationClient = new AMapLocationClient(getContext());
        //展示用户数量
        Random random = new Random();
        int count = random.nextInt(50);
        tvNearUserCount.setText(count + "");
        getMyDetails();
        //初始化adapter
        initAdapter();
        //初始化监听
        initLoadMore();
        //item监听
        initItemListener();
        return inflate;
    }

    /**
     * Opens the detail screen for a tapped row and passes its id as "userID". For example, a tap
     * on list position 1, the first data row, reads nearbyList index 0.
     */
    private void initItemListener() {
        pullRefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //列表带有下拉头部，位置需减一
                NearByEntity.NearbyListBean nearbyListBean = nearbyList.get(position - 1);
                Intent intent = new Intent(getContext(), PersonDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("userID", nearbyListBean.getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * On Android 6.0 and above, asks for both coarse and fine location when either is missing,
     * using request code 1, which onRequestPermissionsResult matches. In that case the fix starts
     * from the permission callback. When both are already granted, or on older versions, the fix
     * starts here directly.
     */
    private void initLocation() {
        boolean isGrant = true;
        //判断版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //先判断是否已经有了定位权限
            boolean coarseLocation = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
            boolean fineLocation = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
            if (coarseLocation || fineLocation) {
                isGrant = false;
            }
            //是否已经授权
            if (!isGrant) {
                //请求权限
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            } else {
                getLoaction();
            }
        } else {
            getLoaction();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1, sent by initLocation, is acted on; other codes get only the default
        // handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Results follow the order requested, coarse at index 0 and fine at index 1. If either
            // is refused, every activity is finished.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                getLoaction();
            } else {
                ToastUtils.showShort("没有得到授权，应用将退出");
                ActivityManager.finishAll();
            }
        }
    }

    /**
     * The adapter wraps nearbyList itself, so later clear or addAll calls on that list followed by
     * notifyDataSetChanged refresh the rows.
     */
    private void initAdapter() {
        adapter = new ListviewAdapter(getContext(), nearbyList, getActivity());
        pullRefreshList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * When the fragment becomes visible while already resumed, it reruns onResume and reloads the
     * user details. That reload restarts the nearby list from page 0 through setData. When hidden,
     * it calls onPause. If the fragment becomes visible before it is resumed, nothing is reloaded
     * here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isResumed()) {
                onResume();
                getMyDetails();
            }
        } else {
            if (!isVisibleToUser) {
                onPause();
            }
        }
    }

    /**
     * Both directions end in initLocation, so each refresh waits for a new location fix before
     * requesting data. The spinner is closed only in the nearby request's callbacks.
     */
    private void initLoadMore() {
        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                Log.e("TAG", "onPullDownToRefresh");
                // Stamps the header with the current date and time in abbreviated form before
                // reloading.
                String label = DateUtils.formatDateTime(getContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                //下拉刷新时把page置为0，清除原数据，然后从头获取数据
                currentPage = 0;
                // Emptying the list and notifying before the request clears the visible rows at
                // once, so stale entries do not stay on screen while the fix and the request are
                // pending.
                nearbyList.clear();
                adapter.notifyDataSetChanged();
                initLocation();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                Log.e("TAG", "onPullUpToRefresh");
                String label = DateUtils.formatDateTime(getContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                //上拉加载更多时页数加1，然后重新获取数据
                currentPage++;
                // For example, starting from page 0, two pull-ups request pages 1 and 2, and each
                // reply is appended after the rows already shown.
                initLocation();
            }
        });
    }

    /**
     * Fetches the signed-in user's details with the token stored in preferences. Only a reply
     * whose msg equals "success" continues into setData; errors are ignored. In either of those
     * other cases the nearby list is not loaded through this path.
     */
    private void getMyDetails() {
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", getActivity(), "yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().getMyDetails(token).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<MyDetailsEntity>(getContext()) {
            @Override
            public void onNext(MyDetailsEntity myDetailsEntity) {
                if (myDetailsEntity.getMsg().equals("success")) {
                    setData(myDetailsEntity);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }
        });
    }

    /**
     * Keeps the user for the VIP click, hides the non-VIP panel and shows the top area. It then
     * restarts the nearby list from page 0 by clearing the rows and requesting a new location fix.
     */
    private void setData(MyDetailsEntity myDetailsEntity) {
        user = myDetailsEntity.getUser();
        String vipdate = user.getVipdate();
        user.getGender();
        TimeUtil.isOver(vipdate);
        llShowMaleNotVip.setVisibility(View.GONE);
        topRoot.setVisibility(View.VISIBLE);
        currentPage = 0;
        nearbyList.clear();
        adapter.notifyDataSetChanged();
        initLocation();
    }

    /**
     * Loads five remote pictures into the five top image views, each cropped to a circle, with a
     * bundled drawable shown if a load fails.
     */
    private void initImgShowNear() {
        Glide.with(this)
                .load("https://c-ssl.duitang.com/uploads/item/202005/31/20200531160632_elpgq.jpg")
                .error(getContext().getResources().getDrawable(R.mipmap.female001))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imv_first);
        Glide.with(this)
                .load("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1597035514160&di=3710ed70c89177da8a82ae75209dd17e&imgtype=0&src=http%3A%2F%2Fwww.13k.co%2Fdown368%2Fallimg%2F160422%2F1913312057-2.jpg")
                .error(getContext().getResources().getDrawable(R.mipmap.female001))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imv2);
        Glide.with(this)
                .load("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=3129694241,3932245518&fm=26&gp=0.jpg")
                .error(getContext().getResources().getDrawable(R.mipmap.female001))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imv3);
        Glide.with(this)
                .load("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1597035597643&di=37a8b2fbbd7b22d156de1aab0e3b2795&imgtype=0&src=http%3A%2F%2Fn.sinaimg.cn%2Fsports%2Ftransform%2Fw650h723%2F20171212%2FbUYn-fypnsiq0685294.jpg")
                .error(getContext().getResources().getDrawable(R.mipmap.female001))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imv4);
        Glide.with(this)
                .load("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1953341652,495424083&fm=26&gp=0.jpg")
                .error(getContext().getResources().getDrawable(R.mipmap.female001))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imv5);
    }

    /**
     * Builds the request from the current page, the gender stored in preferences, the latest
     * coordinates and role 0. It posts the request with the stored token, and both callbacks run
     * on the main thread.
     */
    private void initDatas() {
        String gender = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", getContext(), "yykjandroidaccount_gender");
        Page page = new Page();
        page.setPage(currentPage);
        page.setGender(gender);
        page.setLatitude(lat);
        page.setLongitude(lng);
        page.setRole(0);
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", getContext(), "yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().getNearBy(page, token).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<NearByEntity>(getContext()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                Log.e("TAG", "onError: ---获取附近的人--------");
                // Closes the spinner on failure too, so the list is not left stuck in the
                // refreshing state.
                if (pullRefreshList.isRefreshing()) {
                    pullRefreshList.onRefreshComplete();
                }
                ToastUtils.showShort("获取附近的人失败");
            }

            @Override
            public void onNext(NearByEntity nearByEntity) {
                super.onNext(nearByEntity);
                //收起刷新
                if (pullRefreshList.isRefreshing()) {
                    pullRefreshList.onRefreshComplete();
                }
                if (nearByEntity != null) {
                    nearByEntity.getNearbyList();
                    // Page-0 responses replace the list and later pages append to it. An empty
                    // page 0 swaps the list for the no-data image.
                    if (currentPage == 0) {
                        if (nearByEntity.getNearbyList().size() > 0) {
                            nearbyList.size();
                            if (currentPage == 0) {
                                nearbyList.clear();
                            }
                            img_no_data.setVisibility(View.GONE);
                            pullRefreshList.setVisibility(View.VISIBLE);
                            nearbyList.addAll(nearByEntity.getNearbyList());
                            // Hands the same list instance back to the adapter before notifying
                            // it.
                            adapter.setData(nearbyList);
                            adapter.notifyDataSetChanged();
                        } else {
                            img_no_data.setVisibility(View.VISIBLE);
                            pullRefreshList.setVisibility(View.GONE);
                        }
                    } else {
                        // A reply for a later page with no entries adds nothing and leaves the
                        // current rows as they are.
                        nearbyList.addAll(nearByEntity.getNearbyList());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    //这是定位回调监听
    AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        // Runs once per getLoaction call because the options ask for a single fix. A fix with
        // error code 0 replaces lat and lng. With any other code, the previous coordinates are
        // kept, which are the field defaults on the first run. A non-null city is passed to the
        // adapter for display. The nearby request is sent either way, so a failed fix still loads
        // data.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation.getErrorCode() == 0) {
                lat = amapLocation.getLatitude();
                lng = amapLocation.getLongitude();
            }
            String city = amapLocation.getCity();
            if (city != null) {
                adapter.setCity(city);
                adapter.notifyDataSetChanged();
            }
            initDatas();
        }
    };

    /**
     * Attaches the listener, then starts a one-shot, high-accuracy fix with address data, which
     * getCity in the listener needs. Each call reconfigures the same client and starts another
     * fix.
     */
    public void getLoaction() {
        //设置定位回调监听
        mLocationClient.setLocationListener(aMapLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //返回地址信息
        mLocationOption.setNeedAddress(true);
        //只定位一次
        mLocationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Both the message strip and the VIP button open the VIP screen, passing the current user as
     * an extra.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_show_msg_near:
            case R.id.tv_toBeVip:
                Intent intent = new Intent(getActivity(), ToBeVipActivity.class);
                intent.putExtra("user", user);
                startActivity(intent);
                break;
        }
    }

    /**
     * Stops and releases the location client when the fragment is destroyed. The client is created
     * in onCreateView, so the null check covers a fragment destroyed before its view was made.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁定位客户端
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

}
