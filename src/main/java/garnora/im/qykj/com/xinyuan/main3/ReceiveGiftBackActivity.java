/*
 * Shows the user's gift backpack from the server and offers to exchange all of it for currency at
 * 90% of its total value. onCreate binds the views, reads the userId extra and the stored token,
 * and then calls initGifts; its response stores the backpack's total price and fills the grid
 * through bindGifts. The click handler on dh_gift depends on that stored price. At zero it refuses
 * with a toast; otherwise it shows a confirm dialog with the rounded-down 90% figure. A successful
 * exchange swaps the grid to an empty adapter and resets price, so a second tap is refused
 * locally.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.adapter.Gift5Adapter;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.common.BaseJson;
import garnora.im.qykj.com.xinyuan.component.YcGridView;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.main0.UserGiftEntity;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReceiveGiftBackActivity extends BaseFragmentActivity {

    /**
     * Replaced rather than updated: bindGifts and a successful exchange each build a new adapter
     * and set it on the grid.
     */
    private Gift5Adapter giftAdapter;

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.dh_gift)
    LinearLayout dh_gift;

    /**
     * Total value of the backpack as reported by the gift request; it stays 0 until that response
     * arrives, so early taps on dh_gift are refused.
     */
    private int price;
    private int userId;
    private String token;
    @BindView(R.id.pull_refresh_grid_show_giftback)
    YcGridView pullRefreshGridShowGift;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_giftback);
        ButterKnife.bind(this);
        SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this,"yykjandroidaccount_gender");
        userId = getIntent().getIntExtra("userId", 0);
        // Must be read before initGifts runs, because both the gift request and the exchange
        // request send this token.
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        initTitle();
        initGifts();

        dh_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // BigDecimal is built from an int here, so this is the same test as price == 0;
                // any nonzero price, negative included, goes on to the dialog.
                if (new BigDecimal(price).compareTo(BigDecimal.ZERO) == 0){
                    Toast.makeText(ReceiveGiftBackActivity.this,"背包暂无礼物可兑换!",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the displayed figure is computed here: price 105 gives 94.5, and ROUND_DOWN
                // at scale 0 makes it 94. The exchange request below sends just the token, so the
                // server works out the real amount.
                BigDecimal result = new BigDecimal(price).multiply(new BigDecimal("0.9")).setScale(0, BigDecimal.ROUND_DOWN);
                AlertDialog.Builder builder = new AlertDialog.Builder(ReceiveGiftBackActivity.this);
                builder.setTitle("礼物将以90%的价值兑换成花币!");
                builder.setMessage("礼物总价值:"+price+"花币,可兑换:"+result+"花币!");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ApiEngine.getInstance().getApiService().exchange(token)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseHttpObserver<BaseJson>(ReceiveGiftBackActivity.this) {
                                    @Override
                                    public void onNext(BaseJson json) {
                                        super.onNext(json);
                                        // Code 0 counts as success; any other code shows the
                                        // server's own message and leaves the grid and price
                                        // untouched.
                                        if(json.getCode() == 0) {
                                            Toast.makeText(ReceiveGiftBackActivity.this, "兑换成功!", Toast.LENGTH_SHORT).show();
                                            List<UserGiftEntity.ListBean> tempList = new ArrayList<>();
                                            // An adapter over a fresh empty list clears the grid
                                            // without reloading from the server.
                                            giftAdapter = new Gift5Adapter(ReceiveGiftBackActivity.this, 0, tempList);
                                            pullRefreshGridShowGift.setAdapter(giftAdapter);
                                            // Resetting price makes the next tap hit the zero
                                            // check above instead of opening the dialog again.
                                            price = 0;
                                        }else {
                                            Toast.makeText(ReceiveGiftBackActivity.this, json.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    // The body is empty, so a failed exchange request changes
                                    // nothing on this screen.
                                    @Override
                                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                                    }
                                });
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
    }

    private void initGifts() {
        Page page = new Page();
        page.setUserId(userId);
        ApiEngine.getInstance().getApiService().getGiftBack(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<UserGiftEntity>(this) {
                    @Override
                    public void onNext(UserGiftEntity userGiftEntity) {
                        // price is taken only when both the entity and its list are non-null;
                        // otherwise it stays 0 and the exchange stays blocked.
                        if (userGiftEntity!=null) {
                            List<UserGiftEntity.ListBean> list = userGiftEntity.getList();
                            if (list!=null) {
                                price = userGiftEntity.getPrice();
                                bindGifts(list);
                            }
                        }
                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }
    private void setShowGift(){
        Page page = new Page();
        page.setUserId(userId);
        // Sends a request carrying only the token; both callbacks are empty, so the result and any
        // error are dropped.
        ApiEngine.getInstance().getApiService().setShowGift(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onNext(Object result) {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    private void bindGifts(List<UserGiftEntity.ListBean> list) {
        // An empty list leaves the current adapter in place, so the grid keeps whatever it already
        // showed (nothing on first load).
        if (list.size()>0) {
            giftAdapter = new Gift5Adapter(this, 0, list);
            pullRefreshGridShowGift.setAdapter(giftAdapter);
        }
    }

    private void initTitle() {
        tvTitleName.setText("礼物背包");
    }

    /**
     * The back icon and the title both close the screen through this single handler.
     */
    @OnClick({R.id.img_left, R.id.tv_titleName})
    public void onViewClicked() {
        finish();
    }
}
