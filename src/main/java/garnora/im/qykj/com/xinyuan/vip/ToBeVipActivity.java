/*
 * Shows the VIP purchase screen with two tabs, ordinary and super VIP, each with a grid of
 * products fetched from the server, plus a grid of benefit tiles built locally. onCreate starts
 * three network calls: one for the user's details and one for each product list. Each product
 * response rebuilds both product grids. The details response clicks the tab chosen by the "type"
 * extra, which refills the benefit grid and fills the header through bindUser. Tapping a product
 * opens PayActivity with that product's id, unless isForever is set.
 */
package garnora.im.qykj.com.xinyuan.vip;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.adapter.BuySupperVipAdapter;
import garnora.im.qykj.com.xinyuan.adapter.BuyVipAdapter;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.main3.PayActivity;
import garnora.im.qykj.com.xinyuan.main3.utils.DateUtil;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.main3.ProductListEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.MyDetailsEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.utils.TimeUtil;
import garnora.im.qykj.com.xinyuan.weight.ShapeImageView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ToBeVipActivity extends BaseFragmentActivity {
    private ImageView back;
    private UserBean user = null;
    private BuyVipAdapter buyVipAdapter;
    private BuySupperVipAdapter buySupperVipAdapter;
    /**
     * Product lists for the ordinary (type 1) and super (type 2) tabs. They start empty, so
     * initAdapter can build both grids even when only one response has arrived; the item-click
     * listeners index into them by grid position.
     */
    private List<ProductListEntity.ProductListBean> productList = new ArrayList<>();
    private List<ProductListEntity.ProductListBean> supProductList = new ArrayList<>();
    /**
     * This value is passed to both product adapters and read by the grid click listeners; while it
     * is true, tapping a product does nothing.
     */
    private boolean isForever = true;
    private String token;
    /**
     * Benefit tiles shown in gvVip. initVipDatas replaces the whole list, and VipExtraAdapter
     * reads this field on every call, so the grid shows the list of the last tab built.
     */
    private List<VipExtraEntity> data;
    @BindView(R.id.img_headSculpture)
    ImageView imgHeadSculpture;
    @BindView(R.id.tv_IsVip)
    ImageView tvIsVip;
    @BindView(R.id.tv_vip_state)
    TextView tv_vipState;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.gv_show_vip)
    GridView gvShowVip;
    @BindView(R.id.gv_show_vip_supper)
    GridView gvShowVipSupper;
    @BindView(R.id.gv_vip)
    GridView gvVip;

    @BindView(R.id.left)
    TextView left;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.top_root)
    RelativeLayout topRoot;


    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;

    /**
     * 2为超级VIP，其他为普通VIP
     */
    private int type1;


    /**
     * Order matters here: ButterKnife.bind must come before any view is used, and the token must
     * be read before the product requests use it. type1 is read after the details request is sent,
     * but that response is delivered on the main thread, so it cannot be handled before onCreate
     * returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_be_vip);
        ButterKnife.bind(this);
        back = findViewById(R.id.img_left);
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        getIntentData();
        getVipData();
        getSupperVipData();
        initListener();
        // Fills the benefit grid with the ordinary tiles at once, so the grid is not empty while
        // the user details load.
        initVipDatas(0);
        // This runs after ButterKnife.bind, and a View keeps only one click listener, so the
        // listeners set in initChange are the ones that handle taps on left and right.
        initChange();

    }


    /**
     * 普通vip和超级vip之间切换
     */
    private void initChange() {

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab 0 (ordinary) rebuilds five benefit tiles, shows the ordinary expiry in the
                // header, highlights left and shows gvShowVip. The right tab mirrors this with tab
                // 1, eight tiles and gvShowVipSupper.
                initVipDatas(0);
                bindUser(0);
                left.setTextColor(getResources().getColor(R.color.open_vip));
                right.setTextColor(getResources().getColor(R.color.text_color_34));
                gvShowVip.setVisibility(View.VISIBLE);
                gvShowVipSupper.setVisibility(View.GONE);
            }
        });

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initVipDatas(1);
                bindUser(1);
                left.setTextColor(getResources().getColor(R.color.text_color_34));
                right.setTextColor(getResources().getColor(R.color.open_vip));
                gvShowVipSupper.setVisibility(View.VISIBLE);
                gvShowVip.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 普通VIP获取数据
     */
    private void getVipData() {
        Page page = new Page();
        // Type 1 asks the server for ordinary VIP products; getSupperVipData sends the same
        // request with type 2.
        page.setType(1);
        ApiEngine.getInstance().getApiService().getProductList(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<ProductListEntity>(this) {
                    @Override
                    public void onNext(ProductListEntity result) {
                        super.onNext(result);
                        if (result != null) {
                            // Whichever product response arrives, initAdapter rebuilds both grids,
                            // so both show loaded products once the second response is in. A
                            // failed request only logs and leaves its list as it was.
                            productList = result.getProductList();
                            if (productList != null) {
                                initAdapter();
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        Log.e("TAG", "onError: ------------");
                    }
                });
    }

    /**
     * 超级VIP获取数据
     */
    private void getSupperVipData() {
        Page page = new Page();
        page.setType(2);
        ApiEngine.getInstance().getApiService().getProductList(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<ProductListEntity>(this) {
                    @Override
                    public void onNext(ProductListEntity result) {
                        super.onNext(result);
                        if (result != null) {
                            supProductList = result.getProductList();
                            if (supProductList != null) {
                                initAdapter();
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        Log.e("TAG", "onError: ------------");
                    }
                });
    }

    /**
     * 初始化
     */
    private void initAdapter() {
        // New adapters are created on each call instead of being updated, and each takes the list
        // field as it is at that moment. The click listeners index the same fields by position.
        buyVipAdapter = new BuyVipAdapter(this, productList, isForever);
        gvShowVip.setAdapter(buyVipAdapter);

        buySupperVipAdapter = new BuySupperVipAdapter(this, supProductList, isForever);
        gvShowVipSupper.setAdapter(buySupperVipAdapter);
    }

    @OnClick({R.id.left, R.id.right})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * @param tab 根据上面tab 设置显示不同的布局
     *            普通VIP显示的list以及超级VIP显示的list
     */
    private void initVipDatas(int tab) {

        // Tab 0 builds the five ordinary VIP benefits, and any other value builds the eight super
        // VIP benefits. Mains, Pics and MoreInfo are parallel arrays indexed by i, so a new tile
        // needs an entry in each array and a matching loop bound.
        if (tab == 0) {
            String Main1Main;
            String Main2Main;
            String Main3Main;
            String Main4Main;
            String Main5Main;
            int Pic1;
            int Pic2;
            int Pic3;
            int Pic4;
            int Pic5;
            String MoreInfo1;
            String MoreInfo2;
            String MoreInfo3;
            String MoreInfo4;
            String MoreInfo5;
            Main1Main = "尊贵标识";
            Main2Main = "私密相册";
            Main3Main = "优先匹配";
            Main4Main = "查看访客";
            Main5Main = "签到加送";
            Pic1 = R.mipmap.vip_extra_2x;
            Pic2 = R.mipmap.simi;
            Pic3 = R.mipmap.yxpp;
            Pic4 = R.mipmap.visitors;
            Pic5 = R.mipmap.sign_more;
            // 尾巴
            MoreInfo1 = "获得VIP专属标识";
            MoreInfo2 = "查看真是相片";
            MoreInfo3 = "有限匹配活跃女用户";
            MoreInfo4 = "可以看到谁看过我";
            MoreInfo5 = "签到送额外花币";
            String[] Mains = {Main1Main, Main2Main, Main3Main, Main4Main, Main5Main};
            int[] Pics = {Pic1, Pic2, Pic3, Pic4, Pic5};
            String[] MoreInfo = {MoreInfo1, MoreInfo2, MoreInfo3, MoreInfo4, MoreInfo5};
            String[] ExtraInfo = {"", "", "", "", "", ""};
            data = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                VipExtraEntity data1 = new VipExtraEntity();
                data1.setMainMame(Mains[i]);
                data1.setMainMore(MoreInfo[i]);
                data1.setPic(Pics[i]);
                data1.setExtraMore(ExtraInfo[i]);
                data.add(data1);
            }
            // A fresh adapter is set after data is replaced, so the grid redraws from the new
            // list.
            gvVip.setAdapter(new VipExtraAdapter());
        } else {
            String Main1Main;
            String Main2Main;
            String Main3Main;
            String Main4Main;
            String Main5Main;
            String Main6Main;
            String Main7Main;
            String Main8Main;
            int Pic1;
            int Pic2;
            int Pic3;
            int Pic4;
            int Pic5;
            int Pic6;
            int Pic7;
            int Pic8;
            String MoreInfo1;
            String MoreInfo2;
            String MoreInfo3;
            String MoreInfo4;
            String MoreInfo5;
            String MoreInfo6;
            String MoreInfo7;
            String MoreInfo8;
            Main1Main = "可提现余额";
            Main2Main = "免费语音视频";
            Main3Main = "免费聊天";
            Main4Main = "充钻加送";
            Main5Main = "添加微信";
            Main6Main = "私密视频";
            Main7Main = "消息置顶";
            Main8Main = "尊贵标识";
            Pic1 = R.mipmap.tx;
            Pic2 = R.mipmap.miansp;
            Pic3 = R.mipmap.mian;
            Pic4 = R.mipmap.diamond_vip_extra2x;
            Pic5 = R.mipmap.wechat;
            Pic6 = R.mipmap.vedio_godle;
            Pic7 = R.mipmap.zhiding;
            Pic8 = R.mipmap.vip_extra_2x;

            // 尾巴
            MoreInfo1 = "超级VIP可提现推广分成";
            MoreInfo2 = "每日免费5分钟视频";
            MoreInfo3 = "每日赠送100次聊天卡";
            MoreInfo4 = "超级VIP充钻得更多";
            MoreInfo5 = "可查看用户微信";
            MoreInfo6 = "解锁私密视频";
            MoreInfo7 = "让女用户不漏看您的消息";
            MoreInfo8 = "获得普通VIP所有权限";
            String[] Mains = {Main1Main, Main2Main, Main3Main, Main4Main, Main5Main, Main6Main, Main7Main, Main8Main};
            int[] Pics = {Pic1, Pic2, Pic3, Pic4, Pic5, Pic6, Pic7, Pic8};
            String[] MoreInfo = {MoreInfo1, MoreInfo2, MoreInfo3, MoreInfo4, MoreInfo5, MoreInfo6, MoreInfo7, MoreInfo8};
            String[] ExtraInfo = {"", "", "", "", "", "", "", ""};
            data = new ArrayList<ToBeVipActivity.VipExtraEntity>();

            for (int i = 0; i < 8; i++) {
                VipExtraEntity data1 = new VipExtraEntity();
                data1.setMainMame(Mains[i]);
                data1.setMainMore(MoreInfo[i]);
                data1.setPic(Pics[i]);
                data1.setExtraMore(ExtraInfo[i]);
                data.add(data1);
            }
            gvVip.setAdapter(new VipExtraAdapter());
        }


    }


    /**
     * Adapter for the benefit grid, backed by the activity's data field. It holds no list of its
     * own, so replacing data without setting a new adapter or calling notifyDataSetChanged would
     * leave the grid showing stale rows.
     */
    class VipExtraAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id; the tiles have no stable ids.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder = null;
            // Recycles row views: a new row is inflated and its holder stored in the tag only when
            // view is null. Otherwise the holder is taken back from the tag, so the view lookups
            // run once per row view.
            if (view == null) {
                // Inflating with a null parent means the inflater does not apply the root layout
                // parameters from the item layout.
                view = LayoutInflater.from(ToBeVipActivity.this).inflate(R.layout.adapter_item_vip_p, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // Each row takes its image, title, description and extra text from the tile at
            // position i.
            viewHolder.shapeImg.setImageResource(data.get(i).Pic);
            viewHolder.giftName.setText(data.get(i).mainMame);
            viewHolder.giftCount.setText(data.get(i).mainMore);
            viewHolder.vipMore.setText(data.get(i).getExtraMore());
            return view;
        }

        class ViewHolder {
            @BindView(R.id.shapeImg)
            ShapeImageView shapeImg;
            @BindView(R.id.gift_name)
            TextView giftName;
            @BindView(R.id.gift_count)
            TextView giftCount;
            @BindView(R.id.vip_more)
            TextView vipMore;
            @BindView(R.id.tv_diamond_count)
            TextView tvDiamondCount;
            @BindView(R.id.diamond_and_count)
            LinearLayout diamondAndCount;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * Plain holder for one benefit tile: a title, a description, an extra text and a drawable
     * resource id from R.mipmap. getView reads the fields directly.
     */
    class VipExtraEntity {
        String mainMame;
        String mainMore;
        String extraMore;

        public String getExtraMore() {
            return extraMore;
        }

        public void setExtraMore(String extraMore) {
            this.extraMore = extraMore;
        }

        int Pic;

        public int getPic() {
            return Pic;
        }

        public void setPic(int pic) {
            Pic = pic;
        }

        public String getMainMame() {
            return mainMame;
        }

        public void setMainMame(String mainMame) {
            this.mainMame = mainMame;
        }

        public String getMainMore() {
            return mainMore;
        }

        public void setMainMore(String mainMore) {
            this.mainMore = mainMore;
        }
    }

    /**
     * Fills the header for the given tab: avatar, nickname, VIP icon and expiry text. Tab 1 reads
     * the super VIP date, and any other value reads the ordinary VIP date. Tab clicks made before
     * getMyDetails has stored user only refresh the benefit grid.
     */
    private void bindUser(int tab) {
        // 用户信息尚未获取
        if (user == null) {
            return;
        }
        // Glide crops the avatar to a circle and shows album_1 if loading fails.
        Glide.with(ToBeVipActivity.this).load(user.getAvatar()).apply(RequestOptions.circleCropTransform()).error(R.mipmap.album_1).into(imgHeadSculpture);
        // Appending "" turns a null nickname into the text "null" instead of passing null to
        // setText.
        tvName.setText(user.getNickname() + "");
        String time = user.getVipdate();
        if (tab == 1) {
            time = user.getSupervipDate();
        }
        // A positive result from TimeUtil.isOver selects the VIP branch below; zero or a negative
        // value shows the not-VIP state.
        long a = TimeUtil.isOver(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZ");
        Date date = new Date();
        // If time does not match the pattern, parse throws, the stack trace is printed and date
        // keeps the current moment.
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int year = DateUtil.differYears(date, new Date());
        if (year >= 3) {
            isForever = false;
        } else {
            isForever = false;
        }
        // 商品列表可能尚未加载完成
        if (buyVipAdapter != null) {
            // Only the ordinary product adapter is given the new flag here. The super adapter
            // keeps the value it was built with until initAdapter runs again.
            buyVipAdapter.setData(isForever);
            buyVipAdapter.notifyDataSetChanged();
        }
        // With a positive isOver result, the header shows the formatted date followed by the
        // expiry suffix. When DateUtil.differYears reports three or more years, that text is
        // replaced by the permanent label for the current tab.
        if (a > 0) {
            tvIsVip.setImageResource(R.mipmap.vip);
            String time2 = TimeUtil.dealDateFormat(time);
            tv_vipState.setText(time2 + "到期");
            if (year >= 3) {
                if (tab == 0) {
                    tv_vipState.setText("永久会员");
                } else {
                    tv_vipState.setText("永久超级会员");
                }
            }
        } else {
            // For a non-VIP user the header shows the black icon and the not_vip string.
            tvIsVip.setImageResource(R.mipmap.vip_black);
            tv_vipState.setText(R.string.not_vip);
        }
    }

    /**
     * Fetches the current user's details with a freshly read token. On a "success" message it
     * stores user and clicks the tab chosen by type1, so the header and benefit grid are filled
     * the same way as a manual tab tap. Other messages and errors leave the screen unchanged.
     */
    private void getMyDetails() {
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().getMyDetails(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<MyDetailsEntity>(this) {
                    @Override
                    public void onNext(MyDetailsEntity data) {
                        if (data.getMsg().equals("success")) {
                            user = data.getUser();
                            // A type1 of 2 opens the super VIP tab; any other value opens the
                            // ordinary tab.
                            if (type1 == 2) {
                                right.performClick();
                            } else {
                                left.performClick();
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }

    /**
     * 获取数据  用户信息 和 type
     */
    private void getIntentData() {
        // user starts as null and is set only by getMyDetails, so when called from onCreate this
        // always sends the request.
        if (user == null) {
            getMyDetails();
        }
        // Without a "type" extra, type1 defaults to 2, so the super VIP tab is selected once the
        // details load.
        type1 = getIntent().getIntExtra("type", 2);
    }

    /**
     * 监听事件
     */
    private void initListener() {
        gvShowVip.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both listeners block the purchase while isForever is true. Otherwise the tapped
                // position indexes the list behind that grid, and that product's id is passed to
                // PayActivity as "productId".
                if (isForever) {
                    return;
                }
                Intent intent = new Intent(ToBeVipActivity.this, PayActivity.class);
                intent.putExtra("productId", productList.get(position).getId());
                startActivity(intent);
            }
        });

        gvShowVipSupper.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isForever) {
                    return;
                }
                Intent intent = new Intent(ToBeVipActivity.this, PayActivity.class);
                intent.putExtra("productId", supProductList.get(position).getId());
                startActivity(intent);
            }
        });

    }


    /**
     * Both the back arrow and the title close the screen.
     */
    @OnClick({R.id.img_left, R.id.tv_titleName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_titleName:
                finish();
                break;
        }
    }
}
