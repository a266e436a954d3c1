package garnora.im.qykj.com.xinyuan.main2.chatwindow.chatinput.menufragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.bean.ImageItem;

import io.rong.callkit.entity.CallRequestBean;
import io.rong.callkit.entity.CallResponseBean;
import io.rong.callkit.entity.GiftEntity;
import io.rong.callkit.utils.SharedPreUserInfoRong;
import io.rong.imkit.RongExtension;
import io.rong.imkit.manager.AudioRecordManager;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.IView;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.Listener.PluginClickListener;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.plugin.GiftPlugin;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.plugin.SendWechatPlugin;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.plugin.YcAudioPlugin;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.plugin.YcImagePlugin;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.plugin.YcVideoPlugin;
import garnora.im.qykj.com.xinyuan.main2.rong.ConversationFragment;
import garnora.im.qykj.com.xinyuan.main3.DiamondInvestActivity;
import garnora.im.qykj.com.xinyuan.main3.ShareActivity;
import garnora.im.qykj.com.xinyuan.main3.entity.BaseEntity;
import garnora.im.qykj.com.xinyuan.main3.utils.LogUtils;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import io.rong.callkit.net.PopWindowUtils;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.lzy.imagepicker.ImagePicker;

/**
 * Has a constructor that takes arguments; the framework recreates the fragment with the
 * no-argument one, so only state saved in onSaveInstanceState survives recreation.
 */
@SuppressLint("ValidFragment")
public class YcConversationFragment extends ConversationFragment implements IView {
    @Override
    protected void hideReferenceView() {
        super.hideReferenceView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void showToast(String s) {
        Toast.makeText(getContext(), "" + s, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initFragment(Uri uri) {
        super.initFragment(uri);
    }

    @Override
    public void onPluginToggleClick(View v, ViewGroup pluginBoard) {
        super.onPluginToggleClick(v, pluginBoard);
    }

    /**
     * Results of the server checks arrive here on the thread that created the fragment. Code 0
     * replays the held action, 5 resends the held gift, and 1 to 4 and 13 only show a toast. For
     * codes 0 and 1, obj must be a non-null String.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // A null obj throws NullPointerException at the equals call below, so senders of
                // code 0 must set a String.
                String type = (String) msg.obj;
                if (type.equals("resend")) {
                    // Reads the message field as it is when the handler runs, so a resend started
                    // after the request replaces what gets resent.
                    YcConversationFragment.super.onResendItemClick(message);
                } else if (type.equals("sendVoice")) {
                    LogUtils.showLog("我是验证了之后才发送的语音消息");
                    // Uses the v and event fields as they are now, not as they were when the check
                    // began.
                    YcConversationFragment.super.onVoiceInputToggleTouch(v, event);
                } else {
                    YcConversationFragment.super.onSendToggleClick(v, text);
                }
            } else if(msg.what == 1){
                String type = (String) msg.obj;
                if (type.equals("sendVoice")) {
                    // Ends the recording only when the refused action was a voice send; other
                    // refusals just show the toast.
                    cancelRecording();
                }
                showToast("余额不足");
            }else if(msg.what == 2){
                showToast("对方关闭");
            }else if(msg.what == 3){
                showToast("验证信息错误");
            }else if(msg.what == 4){
                showToast("对方因违规被封禁");
            }else if (msg.what == 13) {
                showToast("同性之间无法相互通信");
            }else if(msg.what == 5){
                // Resends the held gift message through the base class without the isBlack check
                // that other resends go through.
                YcConversationFragment.super.onResendItemClick(message);
            }

        }
    };

    /**
     * The empty default matches neither "video" nor "voice", so a fragment built with the
     * no-argument constructor starts nothing in onCreate.
     */
    private String toDoType = "";

    /**
     * Together with targetId, this is used to bind every RongExtension that the plugins and image
     * sends build.
     */
    private Conversation.ConversationType messageType;
    private String targetId;


    public YcConversationFragment() {
    }

    public YcConversationFragment(String toDoType, Conversation.ConversationType messageType, String targetId) {
        this.toDoType = toDoType;
        this.messageType = messageType;
        this.targetId = targetId;

    }

    private IPluginModule pluginModule;

    @Override
    public void onPluginClicked(IPluginModule pluginModule, int position) {
        this.pluginModule = pluginModule;
        super.onPluginClicked(pluginModule, position);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The restored values overwrite whatever the constructor set, so after recreation the
        // bundle wins.
        if (savedInstanceState != null) {
            messageType = (Conversation.ConversationType) savedInstanceState.getSerializable("messageType");
            targetId = savedInstanceState.getString("targetId");
        }
        // A video or voice action asked for at construction starts as soon as the fragment is
        // created; any exception is printed so creation still completes.
        try {
            if (toDoType.equals("video")) {
                startVideo();
            } else if (toDoType.equals("voice")) {
                startVoice();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Maps the plugin type string to a start method; an unknown type does nothing. "audio" and
        // the auto-start "voice" both lead to startVoice.
        onPluginClick(new PluginClickListener() {
            @Override
            public void onClick(String type) {
                if (type.equals("image")) {
                    startImage();
                } else if (type.equals("gift")) {
                    startGift();
                } else if (type.equals("audio")) {
                    startVoice();
                } else if (type.equals("video")) {
                    startVideo();
                } else if (type.equals("sendWeChat")) {
                    sendWeChat();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match those read in onCreate, or the conversation is lost on recreation.
        outState.putSerializable("messageType", messageType);
        outState.putString("targetId", targetId);
    }

    /**
     * Created on the first showProgress call and reused after that, so every later call only
     * changes its text and shows it again.
     */
    protected ProgressDialog mProgressDialog;
    /**
     * The message from the most recent resend tap. Both the handler and the approval path in
     * canDoCall read it when the reply arrives.
     */
    private io.rong.imlib.model.Message message;

    @SuppressLint("HandlerLeak")
    @Override
    public void onResendItemClick(io.rong.imlib.model.Message message) {
        this.message = message;
        // Gift messages are identified by their object name, and their content must be a
        // GiftEntity, or the cast throws.
        if (message.getObjectName().equals("app:GiftMsg")) {
            GiftEntity msg = (GiftEntity) message.getContent();
            canDoCall(this, msg.getGiftId());
        } else {
            // All other messages go through the general send check tagged "resend", which replays
            // them on approval.
            canDoCall(this, getTargetId(), "resend");
        }

    }


    /**
     * Checks with the server whether the current user may give this gift to the target, and
     * reports the outcome only as handler codes.
     */
    private void canDoCall(Fragment currentFragment, int giftId) {

        //判断是否可以赠送礼物
        Page page = new Page();
        page.setGiftId(giftId);
        // Integer.valueOf throws NumberFormatException before any request if targetId is not a
        // whole number in int range.
        page.setToUserId(Integer.valueOf(getTargetId()));
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", currentFragment.getContext(),
                "yykjandroidaccount_token");
        // The request runs on a new thread and its callbacks run on the main thread, so the
        // handler and the UI can be used directly from them.
        ApiEngine.getInstance().getApiService().isGift(page, token).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<BaseEntity>(currentFragment.getContext()) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Every error, whatever its cause, shows the same "verification error" toast
                // through code 3.
                Message message = Message.obtain();
                message.what = 3;
                handler.sendMessage(message);
            }

            @Override
            public void onNext(BaseEntity baseBean) {
                super.onNext(baseBean);
                if (baseBean != null) {
                    // With code 0, reply types 0, 1 and 2 post handler codes 5, 1 and 2. Any other
                    // reply posts nothing.
                    if (baseBean.getCode() == 0) {
                        if (baseBean.getType() == 0) {
                            Message message = Message.obtain();
                            message.what = 5;
                            handler.sendMessage(message);
                        } else if (baseBean.getType() == 1) {
                            Message message = Message.obtain();
                            message.what = 1;
                            message.obj = "resend";
                            handler.sendMessage(message);

                        } else if (baseBean.getType() == 2) {
                            Message message = Message.obtain();
                            message.what = 2;
                            handler.sendMessage(message);
                        }
                    }
                }


            }


        });
    }

    /**
     * The latest voice-button touch and its view; the handler reads them, while canDoCall copies
     * them when the request starts.
     */
    private MotionEvent event;
    private View v;

    @Override
    public void onVoiceInputToggleTouch(View v, MotionEvent event) {
        this.v = v;
        this.event = event;
        LogUtils.showLog("----------onVoiceInputToggleTouch---------" + event.getAction());
        // Down and move events reach the base class at once so recording runs. The release is held
        // until the server allows it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The release event is held until the reply; on approval the same event goes to the
            // base class, which ends the recording and sends it.
            canDoCall(this, getTargetId(), "sendVoice");
        } else {
            super.onVoiceInputToggleTouch(v, event);
        }
    }

    @Override
    public void showProgress(String showStr) {
        // The dialog is cancelable and its cancel listener does nothing, so cancelling only hides
        // it.
        if (null == mProgressDialog) {
            mProgressDialog = ProgressDialog.show(getContext(), null, showStr);
            mProgressDialog.setCancelable(true);
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });
        } else {
            mProgressDialog.setMessage(showStr);
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    @Override
    public void showProgress(int showString) {

    }

    @Override
    public void dismissProgress() {
        // Checking for null and isShowing lets this run before any dialog exists or after it has
        // closed.
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private String text;

    /**
     * Nothing reaches the base send until the server approves, so a refused or failed check leaves
     * the text unsent.
     */
    @Override
    public void onSendToggleClick(View v, String text) {
        this.v = v;
        this.text = text;
        canDoCall(this, getTargetId(), "send");

    }


    /** Ends the voice recording that is in progress, as a refused or failed voice send does. */
    private void cancelRecording() {
        AudioRecordManager.getInstance().willCancelRecord();
        AudioRecordManager.getInstance().stopRecord();
    }

    //请求服务端判断是否允许发送
    private void canDoCall(Fragment currentFragment, String targetId, String type) {
        // These copies are taken when the request starts, so a new send or touch that arrives
        // before the reply cannot change what gets sent.
        final String sendText = text;
        final View sendView = v;
        final MotionEvent sendEvent = event;
        String token = SharedPreUserInfoRong.getIntance().getStringValue("yykjandroidaccount", currentFragment.getContext(),
                "yykjandroidaccount_token");
        CallRequestBean params = new CallRequestBean();
        // Long.parseLong throws NumberFormatException before any request if targetId is not
        // numeric.
        params.setToUserId(Long.parseLong(targetId));
        params.setType(0);
        io.rong.callkit.net.ApiEngine.getInstance().getApiService().isBlack(params, token).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.rong.callkit.net.BaseHttpObserver<CallResponseBean>(currentFragment.getContext()) {
            // On a failed request, the progress dialog closes and any voice recording is
            // cancelled; text sends and resends are dropped silently.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissProgress();
                if (type.equals("sendVoice")) {
                    cancelRecording();
                }

            }

            @Override
            public void onNext(CallResponseBean callResponseBean) {
                Log.d("====call====", callResponseBean.getMsg());
                dismissProgress();


                // A non-zero code means the send is refused. The reply type then picks the
                // feedback: 0 opens a pop-up, 11 and 13 show toasts, and any other type shows
                // nothing.
                if (callResponseBean.getCode() != 0) {
                    if (type.equals("sendVoice")) {
                        cancelRecording();
                    }




                    if (callResponseBean.getType() == 0) {

                      // The pop-up is shown centred over the activity of the fragment that was
                      // passed in, and both buttons close it after starting their activity.
                      PopupWindow popupWindow =  PopWindowUtils.showCENTER(currentFragment.getActivity(), R.layout.item_pop_show_private_photo6);
                      TextView showmsg = popupWindow.getContentView().findViewById(R.id.showmsg);
                        showmsg.setText("花币不足!成功推广1人,赠送1天VIP,可免费聊天,可无限叠加~");

                        TextView chongzhi = popupWindow.getContentView().findViewById(R.id.chongzhi);
                        chongzhi.setText("充值花币");

                        TextView yaoqing = popupWindow.getContentView().findViewById(R.id.yaoqing);
                        yaoqing.setText("推广送VIP!免费聊天!🔥");

                        // The recharge button opens the diamond purchase screen.
                        chongzhi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(currentFragment.getActivity(), DiamondInvestActivity.class);
                                currentFragment.getActivity().startActivity(intent);
                                popupWindow.dismiss();

                            }
                        });

                        // The invite button opens the share screen.
                        popupWindow.getContentView().findViewById(R.id.yaoqing).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(currentFragment.getActivity(), ShareActivity.class);
                                currentFragment.getActivity().startActivity(intent);
                                popupWindow.dismiss();

                            }
                        });
                    }

                    if (callResponseBean.getType() == 11) {
                        Message message = Message.obtain();
                        // Server type 11 maps to handler code 4, the "banned for violations"
                        // toast.
                        message.what = 4;
                        handler.sendMessage(message);
                    }
                    if (callResponseBean.getType() == 13) {
                        Message message = Message.obtain();
                        message.what = 13;
                        handler.sendMessage(message);
                    }
                } else {
                    if (type.equals("resend")) {
                        YcConversationFragment.super.onResendItemClick(message);
                    } else if (type.equals("sendVoice")) {
                        LogUtils.showLog("我是验证了之后才发送的语音消息");
                        YcConversationFragment.super.onVoiceInputToggleTouch(sendView, sendEvent);
                    } else {
                        YcConversationFragment.super.onSendToggleClick(sendView, sendText);
                    }
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A fresh RongExtension is bound to the saved conversation so the send below uses its
        // type, target and fire status.
        RongExtension rongExtension = new RongExtension(getContext());
        rongExtension.setConversation(messageType, targetId);
        // Only request code 23 carrying ImagePicker results is handled here; all other results get
        // only the base handling.
        if (requestCode == 23 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // 发送选中的第一张图片
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // Only the first picked image is sent, and an empty list would throw
            // IndexOutOfBoundsException here.
            Uri fileUri = Uri.parse("file://" + images.get(0).path);
            SendImageManager.getInstance().sendImages(rongExtension.getConversationType(), rongExtension.getTargetId(),
                    Collections.singletonList(fileUri), false, rongExtension.isFireStatus(), 30L);

            // The image typing status is sent only in private conversations.
            if (rongExtension.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
                RongIMClient.getInstance().sendTypingStatus(rongExtension.getConversationType(), rongExtension.getTargetId(), "RC:ImgMsg");
            }

        }
    }


    /**
     * Each start method builds a new RongExtension bound to messageType and targetId and hands it,
     * along with this fragment, to a new plugin's onClick, so no plugin or extension is kept
     * between taps.
     */
    private void startImage() {
        YcImagePlugin fileInputProvider = new YcImagePlugin();
        RongExtension rongExtension = new RongExtension(getContext());
        rongExtension.setConversation(messageType, targetId);
        fileInputProvider.onClick(this, rongExtension);
    }

    private void startGift() {
        GiftPlugin fileInputProvider = new GiftPlugin();
        RongExtension rongExtension = new RongExtension(getContext());
        rongExtension.setConversation(messageType, targetId);
        fileInputProvider.onClick(this, rongExtension);
    }

    private void sendWeChat() {
        SendWechatPlugin fileInputProvider = new SendWechatPlugin();
        RongExtension rongExtension = new RongExtension(getContext());
        rongExtension.setConversation(messageType, targetId);
        fileInputProvider.onClick(this, rongExtension);
    }

    /**
     * Public because onCreate and the plugin listener both call it, for the "voice" auto-start and
     * the "audio" plugin type.
     */
    public void startVoice() {
        YcAudioPlugin fileInputProvider = new YcAudioPlugin();
        RongExtension rongExtension = new RongExtension(getContext());
        rongExtension.setConversation(messageType, targetId);
        fileInputProvider.onClick(this, rongExtension);
    }

    /**
     * Called for the "video" auto-start in onCreate and for the "video" plugin type.
     */
    public void startVideo() {
        YcVideoPlugin fileInputProvider = new YcVideoPlugin();
        RongExtension rongExtension = new RongExtension(getContext());
        rongExtension.setConversation(messageType, targetId);
        fileInputProvider.onClick(this, rongExtension);

    }


}
