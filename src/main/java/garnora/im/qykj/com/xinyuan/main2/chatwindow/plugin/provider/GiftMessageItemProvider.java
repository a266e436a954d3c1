/*
 * Renders gift chat messages inside a RongIM conversation and lets the receiver of a gift request
 * send that gift back. newView inflates the item layout and stores a ViewHolder as the view's tag,
 * which bindView and onItemClick read back, so both depend on views built by newView. The context
 * captured in newView is shared by Glide loads, preference reads, the network call and sendGift,
 * and canDoCall casts it to ChatYcActivity. A click on a received request runs canDoCall, which
 * asks the server through isGift; only a code 0, type 0 reply leads to sendGift, which posts a
 * fresh GiftEntity with gender "0" to the same private conversation.
 */
package garnora.im.qykj.com.xinyuan.main2.chatwindow.plugin.provider;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import io.rong.callkit.entity.GiftEntity;
import io.rong.callkit.net.ChargeVipDialog;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.Objects;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.ChatYcActivity;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.Listener.PluginClickListener;
import garnora.im.qykj.com.xinyuan.main3.DiamondInvestActivity;
import garnora.im.qykj.com.xinyuan.main3.entity.BaseEntity;
import garnora.im.qykj.com.xinyuan.main3.utils.LogUtils;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ProviderTag(messageContent = GiftEntity.class)
public class GiftMessageItemProvider extends IContainerItemProvider.MessageProvider<GiftEntity> {

    /**
     * Set by newView and reused by every later bind, click and callback; it stays null until
     * newView has run once.
     */
    private Context context;

    @Override
    public View newView(Context context, ViewGroup group) {
        // bindView and onItemClick receive no context, so the one passed here is kept for them.
        this.context = context;
        View view  = LayoutInflater.from(context).inflate(R.layout.item_customize_message, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.text0 = view.findViewById(R.id.text0);
        viewHolder.zengsong = view.findViewById(R.id.zengsong);
        // Hidden by default; only the received-request branch of bindView makes it visible.
        viewHolder.zengsong.setVisibility(View.GONE);
        viewHolder.message = view.findViewById(R.id.text1);
        viewHolder.img_show_gift = view.findViewById(R.id.img_show_gift);
        // The holder travels with the view as its tag, so bindView and onItemClick reach the child
        // views without looking them up again.
        view.setTag(viewHolder);
        return view;
    }
    @Override
    public void bindView(View v, int position, GiftEntity data, UIMessage message) {
        // Gender chooses the wording: null and "0" show a plain gift line, while "1" is split
        // further by lx into a plain gift line or a request line.
        if (data.getGender() == null){
            ViewHolder viewHolder = (ViewHolder) v.getTag();
            viewHolder.zengsong.setVisibility(View.GONE);
            // Direction decides the layout of the label: for SEND the sender name comes first,
            // then a "gives" label; otherwise a "received" label comes before the sender name.
            if (message.getMessageDirection() == Message.MessageDirection.SEND){
                viewHolder.text0.setText(data.getSenderName() + "  赠送  ");
            }else {
                viewHolder.text0.setText(" 收到  "+data.getSenderName() + " ");
            }

            // Quantity is fixed text, so "Rose" renders as " Rose x1".
            viewHolder.message.setText(" "+data.getGiftName() + " x1");
            Glide
                    .with(context)
                    .load(data.getGiftUrl())
                    .into(viewHolder.img_show_gift);
        } else if (data.getGender().equals("0")){
            ViewHolder viewHolder = (ViewHolder) v.getTag();
            viewHolder.zengsong.setVisibility(View.GONE);
            if (message.getMessageDirection() == Message.MessageDirection.SEND){
                viewHolder.text0.setText(data.getSenderName() + "  赠送  ");
            }else {
                viewHolder.text0.setText(" 收到  "+data.getSenderName() + " ");
            }

            viewHolder.message.setText(" "+data.getGiftName() + " x1");
            Glide
                    .with(context)
                    .load(data.getGiftUrl())
                    .into(viewHolder.img_show_gift);
        }
        else if (data.getGender().equals("1")){
            // A null lx is written back into data as "0", so the entity itself changes and the
            // message then takes the request branch below.
            if (data.getLx() == null){
                data.setLx("0");
            }
            // Only lx "1" shows as a plain gift; any other value shows "wants" wording.
            if (data.getLx().equals("1") ){
                ViewHolder viewHolder = (ViewHolder) v.getTag();
                viewHolder.zengsong.setVisibility(View.GONE);
                if (message.getMessageDirection() == Message.MessageDirection.SEND){
                    viewHolder.text0.setText(data.getSenderName() + "  赠送  ");
                }else {
                    viewHolder.text0.setText(" 收到  "+data.getSenderName() + " ");
                }

                viewHolder.message.setText(" "+data.getGiftName() + " x1");
                Glide
                        .with(context)
                        .load(data.getGiftUrl())
                        .into(viewHolder.img_show_gift);
            }else {
                ViewHolder viewHolder = (ViewHolder) v.getTag();
                // Views are recycled between messages, so zengsong is reset to GONE before the
                // received case turns it on again.
                viewHolder.zengsong.setVisibility(View.GONE);
                if (message.getMessageDirection() == Message.MessageDirection.SEND){
                    viewHolder.text0.setText(data.getSenderName() + "  想要  ");
                }else {
                    viewHolder.text0.setText(data.getSenderName() + "  想要  ");
                    viewHolder.zengsong.setVisibility(View.VISIBLE);
                }

                // Request wording puts the count first, so "Rose" renders as "1个Rose".
                viewHolder.message.setText("1个"+data.getGiftName());
                Glide
                        .with(context)
                        .load(data.getGiftUrl())
                        .into(viewHolder.img_show_gift);
            }
        }
    }

    @Override
    public Spannable getContentSummary(GiftEntity data) {
        // The conversation summary shows only the gift name.
        return new SpannableString(data.getGiftName());
    }

    class ViewHolder {
        ImageView img_show_gift;
        TextView zengsong;
        TextView text0;
        TextView message;
    }

    /**
     * Kept from onPluginClick; each call replaces the previous listener.
     */
    private PluginClickListener clickListener;

    public void onPluginClick(PluginClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onItemClick(View view, int position, GiftEntity content, UIMessage message) {
        // The constant-first equals also handles a null gender, and only gender "1" messages react
        // to clicks; gifts sent by sendGift carry "0" and are ignored here.
        if ("1".equals(content.getGender())){
            ViewHolder holder = (ViewHolder) view.getTag();
            // A click on a message this user sent only reloads the gift image into the holder's
            // ImageView.
            if (message.getMessageDirection() == Message.MessageDirection.SEND){

                Glide
                        .with(context)
                        .load(content.getGiftUrl())
                        .into(holder.img_show_gift);

            }else {

                // For a received request, the conversation's target id becomes the recipient of
                // the gift check.
                canDoCall(context,message.getTargetId(),content.getGiftId(),content);

            }
        }

    }

    /**
     * Precondition: context must be a ChatYcActivity, and tuid must be numeric, because
     * Integer.valueOf throws NumberFormatException before any request is made. The FragmentManager
     * is taken up front so the callback can show the dialog.
     */
    private void canDoCall(Context context,String tuid,int gid, GiftEntity content){
        FragmentManager supportFragmentManager = ((ChatYcActivity)context).getSupportFragmentManager();
        Page page = new Page();
        page.setGiftId(gid);
        page.setToUserId(Integer.valueOf(tuid));
        // The stored login token is sent with the request.
        String string = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", context, "yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().
                isGift(page,string)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BaseEntity>(context) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // The base observer sees the reply first, then the reply is branched on.
                        super.onNext(baseEntity);
                        if (baseEntity != null){
                            // With code 0, the type decides the outcome: 0 sends the gift, 1 opens
                            // a top-up dialog that leads to DiamondInvestActivity, and 13 shows a
                            // toast. Any other code or type does nothing.
                            if (baseEntity.getCode()==0){
                                if (baseEntity.getType()==0){
                                    sendGift(content,tuid);
                                }else if (baseEntity.getType()==1){
                                    ChargeVipDialog vipDialog = new ChargeVipDialog();
                                    ChargeVipDialog show = vipDialog.setData("去充值花币");
                                    show.setListener(new ChargeVipDialog.OnClickListener() {
                                        @Override
                                        public void onChargeClick() {
                                            Intent intent = new Intent(context, DiamondInvestActivity.class);
                                            Objects.requireNonNull(context).startActivity(intent);
                                        }
                                    });
                                    show.show(supportFragmentManager);
                                }else if (baseEntity.getType()==13){
                                    Toast.makeText(context, "同性之间无法通信!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Copies the display fields of the clicked request into a new entity and takes the sender name
     * from the stored user name, so the message shows this user as the giver.
     */
    private void sendGift(GiftEntity content, String targetId) {
        GiftEntity giftEntity = new GiftEntity();
        giftEntity.setGiftId(content.getGiftId());
        giftEntity.setGiftUrl(content.getGiftUrl());
        giftEntity.setSpecial(content.getSpecial());
        giftEntity.setGiftName(content.getGiftName());
        giftEntity.setGiftPrice(content.getGiftPrice());
        giftEntity.setSenderName(SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", context, "yykjandroidaccount_userName"));
        giftEntity.setGender("0");
        //给自己传的加个0防止自己点击
        byte[] encode = giftEntity.encode();
        new GiftEntity(encode);
        LogUtils.showLog("giftEntity -- > " + giftEntity.toString());
        // Addressed as a PRIVATE conversation with the same target id the check used.
        Message mMessage = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, giftEntity);
        mMessage.setObjectName("app:GiftMsg");//此处更改消息类型
        // The type name also goes in as push content, with no push data. All callbacks are empty,
        // so the outcome of the send is never reported to the UI.
        RongIM.getInstance().sendMessage(mMessage, "app:GiftMsg", null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
