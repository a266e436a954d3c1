/*
 * Shows WxEntity chat messages as a "tap to view" item and, when the stored gender is "0", asks
 * the server for the other user's WeChat ID on click. getWx and payUserWx are two server calls
 * whose replies share one shape (code, type, msg, wechat). Their popups lead to the VIP page, the
 * top-up page, a paid unlock through payUserWx, or a popup that shows the ID with a copy button.
 * The context captured in newView is shared by all of them and cast to Activity for every popup,
 * and the clipboard manager is created on first copy and reused across popups.
 */
package garnora.im.qykj.com.xinyuan.main2.chatwindow.plugin.provider;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;

import io.rong.callkit.entity.WxEntity;
import io.rong.callkit.utils.SharedPreUserInfoRong;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.entity.testbannerdata.GetWxEntity;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.Listener.PluginClickListener;
import garnora.im.qykj.com.xinyuan.main3.DiamondInvestActivity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import io.rong.callkit.net.PopWindowUtils;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.vip.ToBeVipActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ProviderTag(messageContent = WxEntity.class)
public class WxMessageItemProvider extends IContainerItemProvider.MessageProvider<WxEntity> {

    /**
     * Set by newView; the popup code casts it to Activity, so it must be an Activity context.
     */
    private Context context;
    private PluginClickListener clickListener;
    /**
     * Created on the first copy and then shared by the copy buttons of both reply handlers.
     */
    private ClipboardManager cm;
    /**
     * Replaced on each copy; it holds only the most recently copied ID.
     */
    private ClipData mClipData;

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        this.context = context;
        View view  = LayoutInflater.from(context).inflate(R.layout.item_wx_message, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.text0 = view.findViewById(R.id.wxtext);
        viewHolder.message = view.findViewById(R.id.wxtext1);
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, int i, WxEntity wxEntity, UIMessage uiMessage) {

        ViewHolder viewHolder = (ViewHolder) view.getTag();
        // The item never shows the ID itself: a non-null wx shows a "tap to view" prompt and a
        // null wx shows "--".
        if (wxEntity.getWx() == null){
            viewHolder.message.setText("--");
        }else {
            viewHolder.message.setText("【点 击 查 看】");
        }
    }

    @Override
    public Spannable getContentSummary(WxEntity wxEntity) {
        // Unlike bindView, the summary shows the raw wx value, falling back to "--" when it is
        // null.
        return new SpannableString(wxEntity.getWx() == null ? "--" : wxEntity.getWx());
    }

    @Override
    public void onItemClick(View view, int i, WxEntity wxEntity, UIMessage message) {

        // Gender comes from the SharedPreUserInfoRong store, while the token comes from
        // SharedPreStorageMgr; only "0" starts a fetch and any other value ignores the click.
        String r_gender = SharedPreUserInfoRong.getIntance().getStringValue("yykjandroidaccount", context, "yykjandroidaccount_gender");
        if (r_gender.equals("0")){
            // The conversation's target id names the user whose ID is requested.
            getWx("",message.getTargetId());
        }
    }

    class ViewHolder {
        TextView text0;
        TextView message;
    }

    public void onPluginClick(PluginClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * targetId must be numeric, because Integer.valueOf throws before the request is sent. The
     * token from preferences travels with the page.
     */
    private void getWx(String msgId,String targetId){
        String string = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", context, "yykjandroidaccount_token");
        Page page = new Page();
        page.setToUserId(Integer.valueOf(targetId));
        ApiEngine.getInstance().getApiService().getWx(page,string)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<GetWxEntity>(context) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }

                    @Override
                    public void onNext(GetWxEntity getWxEntity) {
                        super.onNext(getWxEntity);
                        // Any exception while reading the reply or building popups, such as a
                        // failed Activity cast or a missing view, is printed and does not escape
                        // the callback.
                        try {
                            // Code 500 is split by type: 1 offers VIP or pay, 2 and 5 toast the
                            // server message, and 3 offers pay only. Code 0 shows the ID, and any
                            // other code or type does nothing.
                            if (getWxEntity.getCode() == 500) {
                                if (getWxEntity.getType() == 1) {
                                    // The server message fills the count line, and the two buttons
                                    // are relabelled for VIP and paying with coins.
                                    PopupWindow pop = PopWindowUtils.showCENTER((Activity) context, R.layout.item_pop_show_private_photo);
                                    TextView tv_show_count = pop.getContentView().findViewById(R.id.tv_show_count);
                                    TextView vip = pop.getContentView().findViewById(R.id.vip);
                                    TextView pay = pop.getContentView().findViewById(R.id.pay);
                                    tv_show_count.setText(getWxEntity.getMsg());
                                    vip.setText("领取超级VIP查看!");
                                    pay.setText("花币购买");
                                    vip.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(context, ToBeVipActivity.class);
                                            // The extra type 2 is handed to ToBeVipActivity, and
                                            // the popup closes once the activity is started.
                                            intent.putExtra("type", 2);
                                            context.startActivity(intent);
                                            pop.dismiss();
                                        }
                                    });
                                    pop.getContentView().findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // targetId already parsed without error in getWx, so
                                            // parsing it again here cannot throw.
                                            payUserWx(Integer.valueOf(targetId));
                                            pop.dismiss();
                                        }
                                    });
                                }else if (getWxEntity.getType() == 2) {
                                    Toast.makeText(context, getWxEntity.getMsg(), Toast.LENGTH_SHORT).show();
                                }else if (getWxEntity.getType() == 5) {
                                    Toast.makeText(context, getWxEntity.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                                else if (getWxEntity.getType() == 3){
                                    // Type 3 uses a different layout whose ids are wx_show and
                                    // pay_wx, and it offers only the paid unlock.
                                    PopupWindow pop = PopWindowUtils.showCENTER((Activity) context,R.layout.item_pop_show_private_photo3);
                                    TextView tv_show_count = pop.getContentView().findViewById(R.id.wx_show);
                                    tv_show_count.setText(getWxEntity.getMsg());
                                    pop.getContentView().findViewById(R.id.pay_wx).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            payUserWx(Integer.valueOf(targetId));
                                            pop.dismiss();
                                        }
                                    });
                                }
                            }else if (getWxEntity.getCode() == 0) {
                                // On success the ID is shown with a prefix, so wechat "abc"
                                // renders as "微信号:abc".
                                String wechat = getWxEntity.getWechat();
                                PopupWindow pop = PopWindowUtils.showCENTER((Activity) context, R.layout.item_pop_show_private_photo4);
                                TextView tv_show_count = pop.getContentView().findViewById(R.id.tv_show_count);
                                tv_show_count.setText("微信号:"+wechat);
                                pop.getContentView().findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The clipboard manager is looked up once, on first use.
                                        if (cm == null) {
                                            cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                        }
                                        // The copied text is the wechat value captured when this
                                        // popup was built, under the fixed label "Label".
                                        mClipData = ClipData.newPlainText("Label", wechat);
                                        cm.setPrimaryClip(mClipData);
                                        ToastUtils.showShort("复制成功！");
                                        pop.dismiss();
                                    }
                                });
                                // In this layout the pay button only closes the popup.
                                pop.getContentView().findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        pop.dismiss();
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
     * Asks the server through giveWx to unlock tuid's ID, using the same token and page shape as
     * getWx. The reply is handled like getWx's, but the type 1 and 4 popups point to VIP or top-up
     * instead of offering another payment.
     */
    private void payUserWx(int tuid){
        Page page = new Page();
        String string = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", context, "yykjandroidaccount_token");
        page.setToUserId(tuid);
        ApiEngine.getInstance().getApiService().giveWx(page,string)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<GetWxEntity>(context) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }

                    @Override
                    public void onNext(GetWxEntity getWxEntity) {
                        super.onNext(getWxEntity);
                        try {
                            if (getWxEntity.getCode() == 500) {
                                if (getWxEntity.getType() == 1) {
                                    PopupWindow pop = PopWindowUtils.showCENTER((Activity) context, R.layout.item_pop_show_private_photo);
                                    TextView tv_show_count = pop.getContentView().findViewById(R.id.tv_show_count);
                                    TextView vip = pop.getContentView().findViewById(R.id.vip);
                                    TextView pay = pop.getContentView().findViewById(R.id.pay);
                                    // The count line is blanked and the server message moves onto
                                    // the VIP button, while the pay button becomes a close button.
                                    tv_show_count.setText("");
                                    vip.setText(getWxEntity.getMsg());
                                    pay.setText("关闭");
                                    vip.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(context, ToBeVipActivity.class);
                                            intent.putExtra("type", 2);
                                            context.startActivity(intent);
                                            pop.dismiss();
                                        }
                                    });
                                    pop.getContentView().findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            pop.dismiss();
                                        }
                                    });

                                }else if (getWxEntity.getType() == 2) {
                                    // Types 2 and 5 both just toast the server message.
                                    Toast.makeText(context, getWxEntity.getMsg(), Toast.LENGTH_SHORT).show();
                                }else if (getWxEntity.getType() == 5) {
                                    Toast.makeText(context, getWxEntity.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                                else if (getWxEntity.getType() == 4){
                                    // Type 4 shows the top-up layout, whose VIP button opens
                                    // DiamondInvestActivity and whose pay button only closes the
                                    // popup.
                                    PopupWindow pop = PopWindowUtils.showCENTER((Activity) context,R.layout.item_pop_show_private_photo2);
                                    pop.getContentView().findViewById(R.id.vip).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            context.startActivity(new Intent(context, DiamondInvestActivity.class));
                                            pop.dismiss();
                                        }
                                    });
                                    pop.getContentView().findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            pop.dismiss();
                                        }
                                    });
                                }
                            }else if (getWxEntity.getCode() == 0) {
                                // The success path matches getWx's, showing "微信号:" plus the ID
                                // with a copy button; only the toast text after copying differs.
                                String wechat = getWxEntity.getWechat();
                                PopupWindow pop = PopWindowUtils.showCENTER((Activity) context, R.layout.item_pop_show_private_photo4);
                                TextView tv_show_count = pop.getContentView().findViewById(R.id.tv_show_count);
                                tv_show_count.setText("微信号:"+wechat);
                                pop.getContentView().findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (cm == null) {
                                            cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                        }
                                        mClipData = ClipData.newPlainText("Label", wechat);
                                        cm.setPrimaryClip(mClipData);
                                        ToastUtils.showShort("复制链接成功！");
                                        pop.dismiss();
                                    }
                                });
                                // As in getWx's success popup, this button only dismisses.
                                pop.getContentView().findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        pop.dismiss();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
