/*
 * Adds a gift button to the chat input extension: a click loads the gift catalogue into a bottom
 * popup grid, and picking a gift first asks the server whether it may go out, then sends a custom
 * "app:GiftMsg" message into the current conversation. onClick must run first, since it stores the
 * context, conversation, fragment and extension that every later step reads. Server replies arrive
 * on the main thread and become numeric codes for the shared handler, which either sends the gift
 * or shows a recharge dialog or toast; the ask and give paths call their send methods directly.
 * currentPosition and giftList are the state shared between the grid tap and the delayed send.
 */
package garnora.im.qykj.com.xinyuan.main2.chatwindow.plugin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import io.rong.callkit.entity.GiftEntity;
import io.rong.callkit.net.ChargeVipDialog;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.adapter.GiftBaseAdapter;
import garnora.im.qykj.com.xinyuan.main3.DiamondInvestActivity;
import garnora.im.qykj.com.xinyuan.main3.entity.BaseEntity;
import garnora.im.qykj.com.xinyuan.main3.utils.LogUtils;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.base.GiftConfigEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import io.rong.callkit.net.PopWindowUtils;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GiftPlugin implements IPluginModule, AdapterView.OnItemClickListener{

    private static final String TAG = "GiftPlugin";
    /**
     * Conversation id and type come from the extension in onClick; every send method builds its
     * message from them, so they are null until the button has been clicked once.
     */
    String targetId;
    Conversation.ConversationType conversationType;
    /**
     * Set by obtainDrawable and again by onClick to the fragment's activity; initScreenWidth,
     * getGifts and sendGift read it.
     */
    private Context context;
    private Fragment currentFragment;
    /**
     * The gift grid popup, created anew on each showGift and dismissed once a gift choice has been
     * acted on.
     */
    private PopupWindow gift_pop;
    private GiftBaseAdapter giftAdapter;
    /**
     * Backing list of the grid adapter; showGift replaces it with an empty list and the catalogue
     * reply fills it in place, so the adapter must keep pointing at this same list.
     */
    private List<GiftConfigEntity.ListBean> giftList;
    /**
     * Filled by initScreenWidth; only the height is used, to size the popup.
     */
    private int myScreenHeight, myScreenWidth;
    /**
     * Index of the last tapped grid item; the send methods read it when the server reply arrives.
     */
    private int currentPosition;
    private RongExtension rongExtension;
    /**
     * Text from a type 16 reply in sendDoCallNv, kept here so the handler can toast it for code
     * 16.
     */
    private String serverMessage;

    @Override
    public Drawable obtainDrawable(Context context) {
        // Storing the context here gives the plugin one before onClick replaces it with the
        // fragment's activity.
        this.context = context;
        return context.getResources().getDrawable(R.drawable.rc_ext_plugin_gift);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getResources().getString(R.string.rc_emoji_wrapped_gift);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // The order matters: context must be set before initScreenWidth reads the window service,
        // and the screen height must be known before showGift sizes the popup.
        context = currentFragment.getActivity();
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();//会话id
        this.currentFragment = currentFragment;
        this.rongExtension = extension;
        initScreenWidth();
        showGift(currentFragment);
    }

    private void showToast(String msg) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // failing.
        Toast.makeText(currentFragment.getContext(), "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Builds a gift message from the item at currentPosition, with the sender name from
     * preferences, and sends it through RongIM as "app:GiftMsg"; the send callbacks are empty, so
     * a failed send is not reported to the user. It is reached only through handler code 0.
     */
    private void sendGift() {
        GiftConfigEntity.ListBean listBean = giftList.get(currentPosition);
        GiftEntity giftEntity = new GiftEntity();
        giftEntity.setGiftId(listBean.getId());
        giftEntity.setGiftUrl(listBean.getGiftUrl());
        giftEntity.setSpecial(listBean.getSpecial());
        giftEntity.setGiftName(listBean.getGiftName());
        giftEntity.setGiftPrice(listBean.getGiftPrice());
        giftEntity.setSenderName(SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",context, "yykjandroidaccount_userName"));
        giftEntity.setGender("0");//发送方性别标记
        giftEntity.setLx("1");//礼物方向标记
        byte[] b = giftEntity.encode();
        GiftEntity giftEntity2 = new GiftEntity(b);
        LogUtils.showLog("giftEntity -- > " + giftEntity.toString());
        io.rong.imlib.model.Message myMessage = io.rong.imlib.model.Message.obtain(targetId, conversationType, giftEntity);
        myMessage.setObjectName("app:GiftMsg");
        RongIM.getInstance().sendMessage(myMessage, "app:GiftMsg", null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * 女性用户索要礼物
     */
    private void giveMeGift() {
        // Same build and send as sendGift; only the two flags differ, gender "1" with direction
        // "0", against "0"/"1" in sendGift and "1"/"1" in sendMeGift. Reached from canDoCallNv for
        // any accepted reply type except 13.
        GiftConfigEntity.ListBean listBean = giftList.get(currentPosition);
        GiftEntity giftEntity = new GiftEntity();
        giftEntity.setGiftId(listBean.getId());
        giftEntity.setGiftUrl(listBean.getGiftUrl());
        giftEntity.setSpecial(listBean.getSpecial());
        giftEntity.setGiftName(listBean.getGiftName());
        giftEntity.setGiftPrice(listBean.getGiftPrice());
        giftEntity.setSenderName(SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",currentFragment.getContext(), "yykjandroidaccount_userName"));
        giftEntity.setGender("1");//发送方性别标记
        giftEntity.setLx("0");//礼物方向标记
        byte[] b = giftEntity.encode();
        GiftEntity giftEntity2 = new GiftEntity(b);
        LogUtils.showLog("giftEntity -- > " + giftEntity.toString());
        io.rong.imlib.model.Message myMessage = io.rong.imlib.model.Message.obtain(targetId, conversationType, giftEntity);
        myMessage.setObjectName("app:GiftMsg");
        RongIM.getInstance().sendMessage(myMessage, "app:GiftMsg", null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * 女性用户赠送礼物
     */
    private void sendMeGift() {
        // Reached from sendDoCallNv for any accepted reply type except 16; the flags here are
        // gender "1" and direction "1".
        GiftConfigEntity.ListBean listBean = giftList.get(currentPosition);
        GiftEntity giftEntity = new GiftEntity();
        giftEntity.setGiftId(listBean.getId());
        giftEntity.setGiftUrl(listBean.getGiftUrl());
        giftEntity.setSpecial(listBean.getSpecial());
        giftEntity.setGiftName(listBean.getGiftName());
        giftEntity.setGiftPrice(listBean.getGiftPrice());
        giftEntity.setSenderName(SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",currentFragment.getContext(), "yykjandroidaccount_userName"));
        giftEntity.setGender("1");//发送方性别标记
        giftEntity.setLx("1");//礼物方向标记
        byte[] b = giftEntity.encode();
        GiftEntity giftEntity2 = new GiftEntity(b);
        LogUtils.showLog("giftEntity -- > " + giftEntity.toString());
        io.rong.imlib.model.Message myMessage = io.rong.imlib.model.Message.obtain(targetId, conversationType, giftEntity);
        myMessage.setObjectName("app:GiftMsg");
        RongIM.getInstance().sendMessage(myMessage, "app:GiftMsg", null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }


    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                sendGift();//普通用户，可以单方面发送礼物
            } else if (msg.what == 1) {
                //金额不足
                new ChargeVipDialog().setData("去充值花币").setListener(new ChargeVipDialog.OnClickListener() {
                    @Override
                    public void onChargeClick() {
                        // requireNonNull throws if the fragment has no context any more when the
                        // recharge button is pressed.
                        Intent intent = new Intent(currentFragment.getContext(), DiamondInvestActivity.class);
                        Objects.requireNonNull(currentFragment.getContext()).startActivity(intent);//这是花币充值页面
                    }
                }).show(currentFragment);
            } else if (msg.what == 2) {
                showToast("对方关闭");
            } else if (msg.what == 3) {
                showToast("验证信息错误");
            } else if (msg.what == 13) {
                showToast("同性之间无法相互通信");
            } else if (msg.what == 16) {
                // serverMessage is already set here, because sendDoCallNv writes it just before
                // posting code 16.
                showToast(serverMessage);
            }
        }
    };

    /**
     * Path for users whose stored gender is "0": closes the grid, asks the server through isGift
     * whether the gift at position may go to the conversation target, and forwards the reply type
     * to the handler. The target id is parsed with Integer.valueOf, so a non-numeric id throws
     * NumberFormatException before any request. Network errors become code 3; a null reply or a
     * non-zero code is dropped without feedback, and types other than 0, 1, 2 and 13 are ignored.
     */
    private void canDoCall(Fragment currentFragment, RongExtension extension, int position) {
        gift_pop.dismiss();
        Page board = new Page();
        board.setGiftId(giftList.get(position).getId());
        board.setToUserId(Integer.valueOf(extension.getTargetId()));
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",currentFragment.getContext(),"yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().isGift(board, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BaseEntity>(currentFragment.getContext()) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        Message msg = Message.obtain();
                        msg.what = 3;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        super.onNext(baseEntity);
                        if (baseEntity == null) return;
                        // Only a zero code counts as an answer; the type field then carries the
                        // decision, for example type 1 becomes handler code 1 and the recharge
                        // dialog.
                        if (baseEntity.getCode() != 0) return;
                        if (baseEntity.getType() == 0) {
                            Message msg = Message.obtain();
                            msg.what = 0;
                            handler.sendMessage(msg);
                        } else if (baseEntity.getType() == 1) {
                            Message msg = Message.obtain();
                            msg.what = 1;
                            handler.sendMessage(msg);
                        } else if (baseEntity.getType() == 2) {//对方关闭
                            Message msg = Message.obtain();
                            msg.what = 2;
                            handler.sendMessage(msg);
                        } else if (baseEntity.getType() == 13) {
                            Message msg = Message.obtain();
                            msg.what = 13;
                            handler.sendMessage(msg);
                        }
                    }
                });
    }

    /**
     * Ask path for other genders: checks the gift with isGiftNv and, unless the reply type is 13
     * (a toast through the handler), calls giveMeGift directly without the handler. Unlike
     * canDoCall it leaves the popups to the caller, which dismisses both after starting the
     * request.
     */
    private void canDoCallNv(Fragment currentFragment, RongExtension extension, int position) {
        Page board = new Page();
        board.setGiftId(giftList.get(position).getId());
        board.setToUserId(Integer.valueOf(extension.getTargetId()));
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",currentFragment.getContext(),"yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().isGiftNv(board, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BaseEntity>(currentFragment.getContext()) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        Message msg = Message.obtain();
                        msg.what = 3;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        super.onNext(baseEntity);
                        if (baseEntity == null) return;
                        if (baseEntity.getCode() != 0) return;
                        if (baseEntity.getType() == 13) {
                            Message msg = Message.obtain();
                            msg.what = 13;
                            handler.sendMessage(msg);
                        } else {
                            giveMeGift();
                        }
                    }
                });
    }

    /**
     * Give path for other genders: checks with sendGiftNv; type 16 stores the server text and
     * posts code 16, and any other type with code 0 sends through sendMeGift. Errors post code 3,
     * while a null reply or non-zero code is dropped.
     */
    private void sendDoCallNv(Fragment currentFragment, RongExtension extension, int position) {
        Page board = new Page();
        board.setGiftId(giftList.get(position).getId());
        board.setToUserId(Integer.valueOf(extension.getTargetId()));
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",currentFragment.getContext(),"yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().sendGiftNv(board, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BaseEntity>(currentFragment.getContext()) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        Message msg = Message.obtain();
                        msg.what = 3;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        super.onNext(baseEntity);
                        if (baseEntity == null) return;
                        if (baseEntity.getCode() != 0) return;
                        if (baseEntity.getType() == 16) {
                            // Written before the message is posted, so the handler finds the text
                            // when it runs.
                            serverMessage = baseEntity.getMsg();
                            Message msg = Message.obtain();
                            msg.what = 16;
                            handler.sendMessage(msg);
                        } else {
                            sendMeGift();
                        }
                    }
                });
    }






    /**
     * Inflates the grid, starts the catalogue request and shows the popup at the bottom of the
     * window, two fifths of the screen tall. With a 1920 pixel screen, 1920 * 2 / 5 gives 768;
     * multiplying first keeps the remainder longer, so 1003 gives 401 rather than the 400 of 1003
     * / 5 * 2.
     */
    private void showGift(Fragment currentFragment) {
        FragmentActivity activity = currentFragment.getActivity();
        final View view = LayoutInflater.from(activity).inflate(R.layout.pop_gift_container, null);
        GridView rv_show_gift = view.findViewById(R.id.rv_show_gift);
        // giftList must exist before getGifts, whose reply adds to it; that reply is delivered on
        // the main thread after showGift returns, by which time giftAdapter below has been
        // created.
        giftList = new ArrayList<>();
        getGifts();
        giftAdapter = new GiftBaseAdapter(activity, 0, giftList);
        rv_show_gift.setAdapter(giftAdapter);
        int intValue = myScreenHeight * 2 / 5;
        rv_show_gift.setOnItemClickListener(this);
        Log.e("TAG", "showGift: ------i---intValue-----" + intValue);
        gift_pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, intValue);
        // Focusable with a background drawable and outside touches enabled lets a tap outside the
        // popup or the back key dismiss it.
        gift_pop.setFocusable(true);
        gift_pop.setBackgroundDrawable(new BitmapDrawable());
        gift_pop.setOutsideTouchable(true);
        gift_pop.setTouchable(true);
        gift_pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        gift_pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fetches the gift catalogue with the stored token, appends it to giftList and refreshes the
     * grid; a null or empty reply leaves the grid empty, and errors are only logged.
     */
    private void getGifts() {
        String  token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",context,"yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().giftList(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<GiftConfigEntity>(context) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        Log.e(TAG, "onError: ");
                    }

                    @Override
                    public void onNext(GiftConfigEntity baseEntity) {
                        super.onNext(baseEntity);
                        if (baseEntity != null) {
                            List<GiftConfigEntity.ListBean> list = baseEntity.getList();
                            if (list.size() > 0) {
                                giftList.addAll(list);
                                giftAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Reads the default display size through the window service of context, so context must
     * already be set.
     */
    private void initScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        myScreenHeight = dm.heightPixels;
        myScreenWidth = dm.widthPixels;
    }

    /**
     * Routes a grid tap by stored gender: "0" goes straight to canDoCall, any other value opens a
     * second bottom popup offering ask or give. The option views keep their layout ids but are
     * relabelled, so the view with the male id becomes the ask button and the one with the female
     * id the give button.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String gender = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",currentFragment.getContext(),"yykjandroidaccount_gender");
        // Stored before any request, because the send methods read currentPosition rather than
        // position when the server answers.
        currentPosition = position;//点击第几个东西
        if (gender.equals("0")) {
            canDoCall(currentFragment, rongExtension, position);//普通用户，一般是男性用户，可以单方面发送礼物
        } else {
            PopupWindow popupWindow_chooseType = PopWindowUtils.showBottom(currentFragment.getActivity(), R.layout.dialog_send_gift);
            TextView address = popupWindow_chooseType.getContentView().findViewById(R.id.dialog_sex_male);
            address.setText("索要");
            address.setBackgroundColor(context.getResources().getColor(R.color.rc_destruct_voice_color));
            TextView male = popupWindow_chooseType.getContentView().findViewById(R.id.dialog_sex_female);
            male.setText("赠送");
            male.setBackgroundColor(context.getResources().getColor(R.color.rc_destruct_voice_color));
            address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both the choice popup and the gift grid close right after the request
                    // starts; its reply is handled later whatever the popups' state.
                    canDoCallNv(currentFragment, rongExtension, position);
                    popupWindow_chooseType.dismiss();//索要
                    gift_pop.dismiss();
                }
            });
            male.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendDoCallNv(currentFragment, rongExtension, position);
                    popupWindow_chooseType.dismiss();
                    gift_pop.dismiss();
                }
            });
        }
    }
}
