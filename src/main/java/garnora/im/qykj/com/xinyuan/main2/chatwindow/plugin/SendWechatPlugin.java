/*
 * Chat-extension plugin that, when tapped, either asks the server whether the other user's wechat
 * string may be shown or sends a custom "app:WxMsg" message, chosen by the stored gender value.
 * onClick captures the fragment's activity, conversation type, targetId, fragment and extension
 * into fields, and showGift, getWx, payUserWx and the later popup click handlers all read those
 * fields, so onClick must run first. getWx and payUserWx run their requests on a new thread and
 * handle replies on the main thread. A reply with code 500 picks a popup or toast by its type, and
 * code 0 shows the returned wechat string with a copy-to-clipboard button. A popup in getWx can
 * lead on to payUserWx, whose reply is handled in the same way.
 */
package garnora.im.qykj.com.xinyuan.main2.chatwindow.plugin;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;

import io.rong.callkit.entity.WxEntity;
import io.rong.callkit.utils.SharedPreUserInfoRong;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.adapter.GiftBaseAdapter;
import garnora.im.qykj.com.xinyuan.entity.testbannerdata.GetWxEntity;
import garnora.im.qykj.com.xinyuan.main3.DiamondInvestActivity;
import garnora.im.qykj.com.xinyuan.main3.utils.LogUtils;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.base.GiftConfigEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import io.rong.callkit.net.PopWindowUtils;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.vip.ToBeVipActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendWechatPlugin implements IPluginModule, AdapterView.OnItemClickListener {
    private PopupWindow gift_pop;

    private GiftBaseAdapter giftAdapter;
    private List<GiftConfigEntity.ListBean> giftList;
    private Fragment currentFragment;
    private RongExtension rongExtension;
    /**
     * Display size in pixels, refreshed by initScreenWidth on every onClick.
     */
    private int myScreenWidth;
    private int myScreenHeight;
    /**
     * Set from the extension on each onClick; sendGift does not use this and always sends with the
     * PRIVATE conversation type.
     */
    Conversation.ConversationType conversationType;
    /**
     * Recipient id captured in onClick; getWx and the pay buttons parse it with Integer.valueOf,
     * so it must hold a decimal int or a NumberFormatException is thrown.
     */
    String targetId;
    /**
     * First set by obtainDrawable, then overwritten by onClick with the fragment's activity; used
     * for the BaseHttpObserver, the clipboard lookup, toasts and starting activities in payUserWx.
     */
    private Context context;
    /**
     * Re-read from preferences on every showGift, so each request carries the token stored at tap
     * time.
     */
    private String token;
    private String userId;
    private static final String TAG = "SendWechatPlugin";
    /**
     * Fetched lazily on the first copy click and reused after that; mClipData holds the most
     * recent clip.
     */
    private ClipboardManager cm;
    private ClipData mClipData;


    /**
     * Maps what codes 1, 2 and 3 to fixed toasts and ignores any other code; showToast reads
     * currentFragment, so a message must not be handled before onClick has run.
     */
    Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    showToast("同性之间无法通信!");
                    break;
                case 2:
                    showToast("您未设置微信资料!");
                    break;
                case 3:
                    showToast("对方没有购买您的微信或没有赠送烛光晚餐以上的礼物!");
                    break;

            }

        }

    };

    @Override
    public Drawable obtainDrawable(Context context) {
        // Storing the context here as a side effect gives the field a value before the first
        // onClick replaces it.
        this.context = context;
        return context.getResources().getDrawable(R.drawable.rc_ext_plugin_gift);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getResources().getString(R.string.rc_emoji_wrapped_gift);
    }

    /**
     * Order matters: the fields are set first because initScreenWidth needs context and showGift,
     * getWx and sendWx read targetId, token and currentFragment.
     */
    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension) {
        context = fragment.getActivity();
        conversationType = rongExtension.getConversationType();
        targetId = rongExtension.getTargetId();
        currentFragment = fragment;
        this.rongExtension = rongExtension;
        initScreenWidth();

        showGift(fragment);


    }

    /**
     * The "" + s concatenation turns a null argument into the text "null" instead of failing;
     * currentFragment must already be set.
     */
    private void showToast(String s) {
        Toast.makeText(currentFragment.getContext(), "" + s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads gender, token and userId from preferences on every tap, so a change of account takes
     * effect on the next click. The gender value must not be null because equals is called on it.
     */
    private void showGift(Fragment fragment) {

        final FragmentActivity activity = fragment.getActivity();
        String gender = SharedPreUserInfoRong.getIntance().getStringValue("yykjandroidaccount", activity, "yykjandroidaccount_gender");
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", activity, "yykjandroidaccount_token");
        userId = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", activity, "yykjandroidaccount_id");
        // Only the exact stored value "0" leads to the server lookup; any other value, including
        // an empty string, sends the message instead. Both branches pass an empty first argument.
        if (gender.equals("0")) {
            getWx("", fragment.getActivity());
        } else {
            sendWx("", fragment.getActivity());
        }

    }

    /**
     * The userId parameter is not read; the request id comes from the targetId field. A
     * non-numeric targetId throws on the next line, before any request is made, because that line
     * sits outside the try block.
     */
    private void getWx(String userId, final FragmentActivity activity) {
        Page page = new Page();
        page.setToUserId(Integer.valueOf(targetId));
        // subscribeOn moves the network call to a new thread and observeOn brings onNext back to
        // the main thread, where popups and toasts may be created.
        ApiEngine.getInstance().getApiService().getWx(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<GetWxEntity>(context) {
                    // A failed request produces no popup or toast.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {


                    }

                    @Override
                    public void onNext(GetWxEntity getWxEntity) {
                        super.onNext(getWxEntity);
                        // The try only covers building the popups; exceptions thrown later inside
                        // their click listeners run outside this block and are not caught here.
                        try {
                            // Code 500 branches on type: 1 and 3 open popups, 2 and 5 show the
                            // server message as a toast, and any other type shows nothing. Codes
                            // other than 500 and 0 are ignored.
                            if (getWxEntity.getCode() == 500) {
                                if (getWxEntity.getType() == 1) {
                                    // For type 1 the server message goes into tv_show_count, the
                                    // vip button opens ToBeVipActivity with extra type=2, and the
                                    // pay button starts payUserWx.
                                    final PopupWindow popupWind = PopWindowUtils.showCENTER(activity, R.layout.item_pop_show_private_photo);
                                    TextView tv_count = popupWind.getContentView().findViewById(R.id.tv_show_count);
                                    tv_count.setText(getWxEntity.getMsg());
                                    TextView vip = popupWind.getContentView().findViewById(R.id.vip);
                                    vip.setText("领取超级VIP查看!");
                                    TextView pay = popupWind.getContentView().findViewById(R.id.pay);
                                    pay.setText("花币购买");
                                    vip.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent vipIntent = new Intent(activity, ToBeVipActivity.class);
                                            vipIntent.putExtra("type", 2);
                                            activity.startActivity(vipIntent);
                                            popupWind.dismiss();
                                        }
                                    });
                                    popupWind.getContentView().findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // targetId is read when the button is clicked, not
                                            // when the popup opened, so a later onClick for
                                            // another chat would change the id sent here.
                                            payUserWx(Integer.valueOf(targetId));
                                            popupWind.dismiss();
                                        }
                                    });

                                } else if (getWxEntity.getType() == 2) {
                                    Toast.makeText(activity, getWxEntity.getMsg(), Toast.LENGTH_SHORT).show();
                                } else if (getWxEntity.getType() == 5) {
                                    Toast.makeText(activity, getWxEntity.getMsg(), Toast.LENGTH_SHORT).show();
                                } else if (getWxEntity.getType() == 3) {
                                    // Type 3 uses a smaller layout: the message goes into wx_show,
                                    // and pay_wx triggers payUserWx and closes the popup.
                                    final PopupWindow popupWind = PopWindowUtils.showCENTER(activity, R.layout.item_pop_show_private_photo3);
                                    TextView tv_count = popupWind.getContentView().findViewById(R.id.wx_show);
                                    tv_count.setText(getWxEntity.getMsg());
                                    popupWind.getContentView().findViewById(R.id.pay_wx).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            payUserWx(Integer.valueOf(targetId));
                                            popupWind.dismiss();
                                        }
                                    });
                                }
                            } else if (getWxEntity.getCode() == 0) {
                                // Code 0 means the reply already holds the wechat string; a null
                                // value would be shown as "微信号:null".
                                final String wechat = getWxEntity.getWechat();
                                final PopupWindow popupWind = PopWindowUtils.showCENTER(activity, R.layout.item_pop_show_private_photo4);
                                TextView tv_count = popupWind.getContentView().findViewById(R.id.tv_show_count);
                                tv_count.setText("微信号:" + wechat);
                                popupWind.getContentView().findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Resolved on the first copy so later copies reuse the
                                        // same manager.
                                        if (cm == null) {
                                            cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                        }

                                        // Copies only the bare wechat value, without the "微信号:"
                                        // prefix shown in the popup.
                                        mClipData = ClipData.newPlainText("Label", wechat);
                                        cm.setPrimaryClip(mClipData);
                                        ToastUtils.showShort("复制成功！");
                                        popupWind.dismiss();
                                    }
                                });
                                // In this layout the pay button only closes the popup.
                                popupWind.getContentView().findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWind.dismiss();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Sends the giveWx request for toUserId with the token saved by showGift. The reply is handled
     * like getWx's, but popups are built on currentFragment.getActivity(), while toasts and new
     * activities use the context field.
     */
    private void payUserWx(int toUserId) {
        Page page = new Page();
        page.setToUserId(toUserId);
        ApiEngine.getInstance().getApiService().giveWx(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<GetWxEntity>(context) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {


                    }

                    @Override
                    public void onNext(GetWxEntity baseEntity) {
                        // The base observer's onNext runs first, before the reply is inspected.
                        super.onNext(baseEntity);
                        try {
                            // Code 500 handles types 1, 2, 4 and 5. Type 3 has no branch here, and
                            // neither has any other type, so those replies show nothing.
                            if (baseEntity.getCode() == 500) {
                                if (baseEntity.getType() == 1) {
                                    // This reuses the type-1 layout from getWx with different
                                    // text: tv_show_count is cleared, the server message becomes
                                    // the vip button's label and the pay button is relabelled "关闭"
                                    // (close).
                                    final PopupWindow popupWind = PopWindowUtils.showCENTER(currentFragment.getActivity(), R.layout.item_pop_show_private_photo);
                                    TextView tv_count = popupWind.getContentView().findViewById(R.id.tv_show_count);
                                    tv_count.setText("");
                                    TextView vip = popupWind.getContentView().findViewById(R.id.vip);
                                    vip.setText(baseEntity.getMsg());
                                    TextView pay = popupWind.getContentView().findViewById(R.id.pay);
                                    pay.setText("关闭");
                                    // As in getWx, tapping the vip label opens ToBeVipActivity
                                    // with extra type=2, here started from the context field.
                                    vip.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent vipIntent = new Intent(context, ToBeVipActivity.class);
                                            vipIntent.putExtra("type", 2);
                                            context.startActivity(vipIntent);
                                            popupWind.dismiss();
                                        }
                                    });
                                    // Here the pay button only closes the popup; it does not
                                    // repeat the purchase.
                                    popupWind.getContentView().findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            popupWind.dismiss();
                                        }
                                    });

                                } else if (baseEntity.getType() == 2) {
                                    Toast.makeText(context, baseEntity.getMsg(), Toast.LENGTH_SHORT).show();
                                } else if (baseEntity.getType() == 5) {
                                    Toast.makeText(context, baseEntity.getMsg(), Toast.LENGTH_SHORT).show();
                                } else if (baseEntity.getType() == 4) {
                                    // Type 4 shows a different layout in which the vip button
                                    // opens DiamondInvestActivity and the pay button only closes
                                    // the popup.
                                    final PopupWindow popupWind = PopWindowUtils.showCENTER(currentFragment.getActivity(), R.layout.item_pop_show_private_photo2);
                                    popupWind.getContentView().findViewById(R.id.vip).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            context.startActivity(new Intent(context, DiamondInvestActivity.class));
                                            popupWind.dismiss();
                                        }
                                    });
                                    popupWind.getContentView().findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            popupWind.dismiss();
                                        }
                                    });
                                }
                            } else if (baseEntity.getCode() == 0) {
                                // Same success popup as in getWx; only the copy toast text
                                // differs.
                                final String wechat = baseEntity.getWechat();
                                final PopupWindow popupWind = PopWindowUtils.showCENTER(currentFragment.getActivity(), R.layout.item_pop_show_private_photo4);
                                TextView tv_count = popupWind.getContentView().findViewById(R.id.tv_show_count);
                                tv_count.setText("微信号:" + wechat);
                                popupWind.getContentView().findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Shares the lazily created clipboard manager with getWx's
                                        // copy button.
                                        if (cm == null) {
                                            cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                        }

                                        mClipData = ClipData.newPlainText("Label", wechat);
                                        cm.setPrimaryClip(mClipData);
                                        ToastUtils.showShort("复制链接成功！");
                                        popupWind.dismiss();
                                    }
                                });
                                popupWind.getContentView().findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWind.dismiss();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }


    /**
     * Both parameters are ignored; the fixed label text is sent to the targetId field through
     * sendGift.
     */
    private void sendWx(String s, FragmentActivity activity) {
        String msg = "【点 击 查 看】";
        sendGift(msg, targetId);

    }


    /**
     * 把微信消息封装成message发送给对方
     *
     * @param wechat   消息内容
     * @param targetId 会话的id
     */
    private void sendGift(String wechat, String targetId) {
        // WxEntity carries the text through setWx and is serialised with encode.
        WxEntity giftEntity = new WxEntity();
        giftEntity.setWx(wechat);
        byte[] msgContent = giftEntity.encode();
        new WxEntity(msgContent);
        LogUtils.showLog("giftEntity -- > " + giftEntity.toString());
        // The message is built for the given targetId with the PRIVATE conversation type, whatever
        // conversationType onClick captured.
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, giftEntity);
        // The custom object name identifies this content type; the same string is also passed as
        // the second sendMessage argument, with null as the third.
        message.setObjectName("app:WxMsg");
        // All three callbacks are empty, so the user gets no feedback on whether the send
        // succeeded.
        RongIM.getInstance().sendMessage(message, "app:WxMsg", null, new IRongCallback.ISendMessageCallback() {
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
     * 记录屏幕的宽高
     */
    private void initScreenWidth() {
        // Requires context to be set, which onClick does just before calling this; the values are
        // the default display's size in pixels.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        systemService.getDefaultDisplay().getMetrics(dm);

        myScreenHeight = dm.heightPixels;
        myScreenWidth = dm.widthPixels;
    }

    /**
     * No activity results are expected, so this does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", currentFragment.getContext(), "yykjandroidaccount_gender");
    }
}
