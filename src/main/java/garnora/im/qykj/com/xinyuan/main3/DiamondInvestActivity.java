/*
 * Shows a grid of purchasable products fetched from the product-list API. The token and the VIP
 * flag are read once from stored preferences in onCreate. The list is requested again on every
 * onResume, and each successful reply replaces productList, attaches a new adapter to the grid,
 * and wires item clicks. A tapped item opens PayActivity with that product's id. The become-VIP
 * banner is hidden when the stored flag is "1"; otherwise tapping it opens ToBeVipActivity.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.adapter.DiamondInvestAdapter;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.main3.ProductListEntity;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.vip.ToBeVipActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiamondInvestActivity extends BaseFragmentActivity {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.ll_to_be_vip)
    LinearLayout llToBeVip;
    @BindView(R.id.gv_show_diamond_invest)
    PullToRefreshGridView gvShowDiamondInvest;
    /**
     * Read once in onCreate; initTitle calls equals on it, so a stored value must be present.
     */
    private String isVip;
    private String token;
    private List<ProductListEntity.ProductListBean> productList;
    private GridView gv_invest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamond_invest);
        ButterKnife.bind(this);

        isVip = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_isVip");
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");

        initTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the pay or VIP screens, so each return
        // fetches the list again and rebuilds the adapter.
        initDiamonds();
    }

    private void initDiamonds() {
        Page page = new Page();
        page.setType(0);
        ApiEngine.getInstance().getApiService().getProductList(page,token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<ProductListEntity>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void onNext(ProductListEntity productListEntity) {
                        // A null reply or a null list leaves productList and the grid unchanged.
                        if (productListEntity != null) {
                            List<ProductListEntity.ProductListBean> list = productListEntity.getProductList();
                            if (list != null) {
                                productList = list;
                                initAdapter();
                            }
                        }
                    }
                });
    }

    private void initInvestListener() {
        gv_invest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DiamondInvestActivity.this, PayActivity.class);
                // The position indexes productList, the same list handed to the adapter, so a tap
                // maps to the product shown in that cell.
                intent.putExtra("productId", productList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void initAdapter() {
        DiamondInvestAdapter adapter = new DiamondInvestAdapter(this, productList);
        // gv_invest is assigned only here, so initInvestListener must run after this line.
        gv_invest = gvShowDiamondInvest.getRefreshableView();
        gv_invest.setAdapter(adapter);
        initInvestListener();
    }

    private void initTitle() {
        tvTitleName.setText("花币充值");
        // Only the exact string "1" hides the banner; any other stored value leaves it visible.
        if (isVip.equals("1")){
            llToBeVip.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.img_left, R.id.ll_to_be_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.ll_to_be_vip:
                Intent intent = new Intent(this, ToBeVipActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
                break;
        }
    }
}
