/*
 * Shows the user's saved withdrawal accounts of two kinds, zfb and card, marks which one is the
 * default, and lets the user edit either one or make it the default. The account list is fetched
 * in onCreate and again in every onResume, so edits made in SetZfbActivity or SetCardActivity
 * appear on return. Each fetch stores the latest entry of each kind in zfb and card and posts
 * messages to the handler, which repaints the two state labels. Tapping a state label sends that
 * entry's id to the server: success shows a toast and reloads the list, and failure shows a
 * network-error toast.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.main3.entity.QueryPassageWayListEntity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WithdrawGhzbActivity extends BaseFragmentActivity {


    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.tv_show_zfb_state)
    TextView tvShowZfbState;
    @BindView(R.id.img_set_zfb)
    ImageView imgSetZfb;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.tv_show_card_state)
    TextView tvShowCardState;
    @BindView(R.id.img_set_card)
    ImageView imgSetCard;
    private UserBean userInfo;
    /**
     * Label texts for each account row: isSet when the row is the default, noSet as the prompt to
     * make it one.
     */
    String isSet = "默认收款账号";
    String noSet = "设为默认";
    private String token;

    /**
     * The has* flags record whether an entry of that kind has been loaded and are passed to the
     * editors. The is* flags record whether that kind is the current default and drive the labels.
     */
    boolean hasZfbInfo = false;
    boolean isZfbInfo = false;

    boolean hasCardInfo = false;
    boolean isCardInfo = false;
    /**
     * The latest server entry of each kind. Each stays null until a load returns one, and the
     * state-label taps do nothing while it is null.
     */
    private QueryPassageWayListEntity.PassaGewayListBean zfb;
    private QueryPassageWayListEntity.PassaGewayListBean card;


    /**
     * Created on the main thread, so it delivers messages there. Messages 1 and 2 carry a Boolean
     * default flag for the zfb and card labels, 3 reports a failed default update, and 4 reports a
     * successful one and triggers a reload.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                boolean obj = (boolean) msg.obj;
                intitvShowZfbState(obj);
            } else if (msg.what == 2) {
                boolean obj = (boolean) msg.obj;
                inittvShowCardState(obj);
            } else if (msg.what == 3) {
                showToast("网络错误");
            } else if (msg.what == 4) {
                showToast("设置成功");
                getUserDefaultAccountInfo();
            }
        }
    };

    /**
     * true paints the isSet text in not_vip and false paints the noSet prompt in open_vip; the zfb
     * method below does the same for the other row.
     */
    private void inittvShowCardState(boolean obj) {
        if (obj) {
            tvShowCardState.setText(isSet + "");
            tvShowCardState.setTextColor(getResources().getColor(R.color.not_vip));
        } else {
            tvShowCardState.setText(noSet + "");
            tvShowCardState.setTextColor(getResources().getColor(R.color.open_vip));
        }
    }

    private void intitvShowZfbState(boolean obj) {
        if (obj) {
            tvShowZfbState.setText(isSet + "");
            tvShowZfbState.setTextColor(getResources().getColor(R.color.not_vip));
        } else {
            tvShowZfbState.setText(noSet + "");
            tvShowZfbState.setTextColor(getResources().getColor(R.color.open_vip));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_ghzb);
        ButterKnife.bind(this);
        tvTitleName.setText("设置提现账号");
        userInfo = (UserBean) getIntent().getSerializableExtra("userInfo");
        // Read once here and reused by both requests on this screen.
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        // The request is asynchronous, so the two calls after it paint both labels as not default
        // until its answer arrives.
        getUserDefaultAccountInfo();

        intitvShowZfbState(isZfbInfo);
        inittvShowCardState(isCardInfo);
    }

    private void getUserDefaultAccountInfo() {
        // The request runs on a new thread and onNext runs on the main thread. A failure is
        // ignored and leaves the labels as they were.
        ApiEngine.getInstance().getApiService().queryPassaGewayList(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<QueryPassageWayListEntity>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void onNext(QueryPassageWayListEntity queryPassageWayListEntity) {
                        super.onNext(queryPassageWayListEntity);
                        if (queryPassageWayListEntity != null) {
                            List<QueryPassageWayListEntity.PassaGewayListBean> passaGewayList = queryPassageWayListEntity.getPassaGewayList();
                            // An absent list changes nothing. An empty list resets the default
                            // flags but posts no messages.
                            if (passaGewayList != null) {
                                isZfbInfo = false;
                                isCardInfo = false;
                                // Any exception while reading the entries is swallowed, keeping
                                // whatever was applied before it.
                                try {
                                    if (passaGewayList.size() > 0) {
                                        for (int i = 0; i < passaGewayList.size(); i++) {
                                            int statue = passaGewayList.get(i).getStatue();
                                            int type = passaGewayList.get(i).getType();
                                            // statue 1 marks a zfb entry and any other value a
                                            // card entry; with several of one kind, the last is
                                            // kept. type 1 marks the default, and a default of one
                                            // kind clears the other kind's flag. The default flags
                                            // are cleared before each reload, so values from an
                                            // earlier response do not carry over.
                                            if (statue == 1) {
                                                hasZfbInfo = true;
                                                zfb = passaGewayList.get(i);
                                                if (type == 1) {
                                                    isZfbInfo = true;
                                                    isCardInfo = false;
                                                }
                                                // Each entry posts the flag as it stands at that
                                                // moment, so the list [zfb type 1, card type 0]
                                                // sends true to the zfb label and false to the card
                                                // label. A kind missing from the list gets no
                                                // message, so its label keeps its current text.
                                                Message msg = Message.obtain();
                                                msg.obj = isZfbInfo;
                                                msg.what = 1;
                                                handler.sendMessage(msg);
                                            } else {
                                                hasCardInfo = true;
                                                card = passaGewayList.get(i);
                                                if (type == 1) {
                                                    isCardInfo = true;
                                                    isZfbInfo = false;
                                                }
                                                Message msg = Message.obtain();
                                                msg.obj = isCardInfo;
                                                msg.what = 2;
                                                handler.sendMessage(msg);
                                            }
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate on first start, so the list is requested twice when the
        // screen opens.
        getUserDefaultAccountInfo();
    }

    @OnClick({R.id.img_left, R.id.tv_titleName, R.id.ll_zfb, R.id.tv_show_zfb_state, R.id.ll_card, R.id.tv_show_card_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            // Tapping the title closes the screen just like the back icon.
            case R.id.tv_titleName:
                finish();
                break;
            case R.id.ll_zfb:
                // The editor receives the stored entry only when one exists, plus the hasZfbInfo
                // flag and the user. It is started without waiting for a result, so changes appear
                // through onResume's reload.
                Intent zfbInten = new Intent(this, SetZfbActivity.class);
                if (zfb != null) {
                    zfbInten.putExtra("zfb", zfb);
                }
                zfbInten.putExtra("hasZfbInfo", hasZfbInfo);
                zfbInten.putExtra("userInfo", userInfo);
                startActivity(zfbInten);
                break;
            case R.id.tv_show_zfb_state:
                // Without a loaded entry there is no id to send, so the tap is ignored.
                if (zfb != null) {
                    int id = zfb.getId();
                    setBaseWay(id);
                }
                break;
            case R.id.ll_card:
                Intent cardInten = new Intent(this, SetCardActivity.class);
                if (card != null) {
                    cardInten.putExtra("card", card);
                }
                cardInten.putExtra("hasCardInfo", hasCardInfo);
                cardInten.putExtra("userInfo", userInfo);
                startActivity(cardInten);
                break;
            case R.id.tv_show_card_state:
                if (card != null) {
                    int id = card.getId();
                    setBaseWay(id);
                }
                break;
        }
    }

    /**
     * 设置默认支付方式
     */
    private void setBaseWay(int id) {
        // updateDefault takes the account id wrapped in a Page, together with the session token.
        Page page = new Page();
        page.setId(id);
        ApiEngine.getInstance().
                getApiService().
                updateDefault(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Both outcomes go through the handler. Message 4 shows a toast and
                        // reloads the full list, so both labels follow the server's new default.
                        Message msg = Message.obtain();
                        msg.what = 3;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onNext(Object objectBaseEntity) {
                        super.onNext(objectBaseEntity);
                        Message msg = Message.obtain();
                        msg.what = 4;
                        handler.sendMessage(msg);
                    }
                });
    }
}
