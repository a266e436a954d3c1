package garnora.im.qykj.com.xinyuan.main2.chatwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.rong.callkit.utils.SharedPreUserInfoRong;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.InternalModuleManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import garnora.im.qykj.com.xinyuan.PersonDetailsActivity;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.main0.entity.IsFollowEntity;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.chatinput.menufragment.YcConversationFragment;
import garnora.im.qykj.com.xinyuan.main3.common.SetBlackHelper;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.base.GiftConfigEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.main0.UserInfoEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.activity.ReportActivity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.MyDetailsEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import garnora.im.qykj.com.xinyuan.rxbus.RxBus;
import garnora.im.qykj.com.xinyuan.rxbusbean.NewsFragmentConversationNoty;
import garnora.im.qykj.com.xinyuan.rxbusbean.RxbusObjectType;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*会话界面*/
public class ChatYcActivity extends BaseFragmentActivity {
    private final static String TAG = "ChatYcActivity";
    @BindView(R.id.top_left_1)
    ImageView topLeft1;
    @BindView(R.id.tv_MainNickName)
    TextView tvMainNickName;
    @BindView(R.id.top_right_0)
    ImageView topRight0;
    @BindView(R.id.img_flow)
    ImageView imgFlow;
    @BindView(R.id.tips_warning_close)
    ImageView tipsWarningClose;
    @BindView(R.id.top_root)
    RelativeLayout topRoot;
    @BindView(R.id.tips_warning_root)
    RelativeLayout tipsWarningRoot;
    private YcConversationFragment conversationFragment;
    private String targetid, nickName, token;
    private Conversation.ConversationType messageType;
    private String toDoType = "message";
    private UserInfoEntity userInfoEntity;

    public static void start(Context context, String nickName, String targetid, Conversation.ConversationType conversationType
            , String toDoType, UserInfoEntity userInfoEntity) {
        Intent intent = new Intent();
        intent.putExtra("targetid", targetid);
        intent.putExtra("nickName", nickName);
        intent.putExtra("type", toDoType);
        intent.putExtra("message_type", conversationType);
        intent.putExtra("userInfoEntity", userInfoEntity);
        intent.setClass(context, ChatYcActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_yc);
        // FLAG_SECURE stops the window content from appearing in screenshots, screen recordings or
        // non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        ButterKnife.bind(this);
        // The stored login token is read once here. updateMyself and queryisFollow both rely on
        // this field, so it must be set before they run.
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        InternalModuleManager.getInstance().onLoaded();
        Intent intent = getIntent();
        if (intent != null) {
            targetid = intent.getStringExtra("targetid");
            nickName = intent.getStringExtra("nickName");
            toDoType = intent.getStringExtra("type");
            tvMainNickName.setText("" + nickName);
            this.messageType = (Conversation.ConversationType) intent.getSerializableExtra("message_type");
            UserInfoEntity userEntity = (UserInfoEntity) intent.getSerializableExtra("userInfoEntity");
            // Without a passed-in entity, the profile and the follow state come from two separate
            // requests. Until the profile request succeeds, userInfoEntity stays null, and showPop
            // does nothing if opened.
            if (userEntity == null) {
                /*未传入用户信息时从接口获取*/
                getUserData(Integer.valueOf(targetid));
                queryisFollow(targetid);//请求是否关注
            } else {
                bindDatas(userEntity);//展示用户基础信息，设置关注情况
                setFollowStatus(userEntity.isIsFollow());
            }
            //同步登录用户信息
            updateMyself();
            Conversation.ConversationType type = this.messageType;
            conversationFragment = new YcConversationFragment(toDoType, type, targetid);
            Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName)
                    .buildUpon()
                    .appendPath("conversation").appendPath(type.getName().toLowerCase())
                    .appendQueryParameter("targetId", targetid)
                    .build();
            conversationFragment.setUri(uri);
            // The match is on the literal display name passed in by the caller, not on the id or
            // the conversation type.
            if (nickName.equals("系统消息")) {
                /*当是系统消息时，隐藏一些功能布局*/
                imgFlow.setVisibility(View.GONE);
                topRight0.setVisibility(View.GONE);
                tipsWarningRoot.setVisibility(View.GONE);
            }
            // replace, not add, so the container holds only this fragment. The commit is
            // asynchronous; the fragment attaches after onCreate returns.
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.container, conversationFragment);
            transaction.commit();
        } else {
            finish();
        }
    }

    /** 获取礼物列表 */
    private void getGifts() {
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().giftList(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<GiftConfigEntity>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        Log.e(TAG, "onError: ");
                    }

                    @Override
                    public void onNext(GiftConfigEntity giftConfigEntity) {
                        super.onNext(giftConfigEntity);
                        if (giftConfigEntity != null && giftConfigEntity.getList().size() > 0) {
                            //保存到SP
                            Gson gson = new Gson();
                            String str = gson.toJson(giftConfigEntity);
                            SharedPreUserInfoRong.getIntance().saveStringValue("yykjandroidaccount", ChatYcActivity.this, "yykjandroidaccount_account", "" + str);
                        }
                    }
                });
    }

    /**
     * Only a response whose msg is exactly "success" updates the cache. The user's numeric id
     * becomes the string key, for example 7 becomes "7". Errors are swallowed, so a failed request
     * leaves the cache unchanged.
     */
    private void updateMyself() {
        ApiEngine.getInstance().getApiService().getMyDetails(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<MyDetailsEntity>(this) {
                                @Override
                                public void onNext(MyDetailsEntity myDetailsEntity) {
                                    if (myDetailsEntity.getMsg().equals("success")) {
                                        UserBean user = myDetailsEntity.getUser();
                                        int id = user.getId();
                                        String avatar = user.getAvatar();
                                        String nickname = user.getNickname();
                                        /*登录用户信息设置*/
                                        UserInfo currentUserInfo = new UserInfo("" + id, nickname, Uri.parse(avatar));
                                        RongIM.getInstance().refreshUserInfoCache(currentUserInfo);
                                    }
                                }

                                @Override
                                public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                                }
                            }
                )
        ;
    }

    /**
     * Looks up the profile by numeric id and hands a non-null result to bindDatas on the main
     * thread. Errors are ignored, so the header keeps the nickname from the extras.
     */
    private void getUserData(int userId) {
        Page page = new Page();
        page.setUserId(userId);
        // Re-reads the same preference as onCreate, so the token field keeps the same value.
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().getUserInfoById(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<UserInfoEntity>(this) {
                    @Override
                    public void onNext(UserInfoEntity userInfoEntity) {
                        if (userInfoEntity != null) {
                            bindDatas(userInfoEntity);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    /*展示用户信息*/
    private void bindDatas(UserInfoEntity result) {
        // The entity is stored before the try block, so showPop works even if reading the user
        // fields below throws.
        userInfoEntity = result;
        try {
            UserInfoEntity.UserBean userBean = result.getUser();
            String nickName = userBean.getNickname();
            int userId = userBean.getId();
            String avatar = userBean.getAvatar();
            tvMainNickName.setText("" + nickName);
            /*接收消息，用户信息设置*/
            UserInfo info = new UserInfo("" + userId, nickName, Uri.parse(avatar) );
            /*对方在这里*/
            RongIM.getInstance().refreshUserInfoCache(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 是否关注这个用户 */
    private void queryisFollow(String toUserId) {
        Page page = new Page();
        page.setUserId(Integer.valueOf(toUserId));
        ApiEngine.getInstance().getApiService().queryIsFollow(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<IsFollowEntity>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void onNext(IsFollowEntity isFollowEntity) {
                        super.onNext(isFollowEntity);
                        if (isFollowEntity != null) {
                            boolean followStatus = isFollowEntity.isIsFollow();
                            setFollowStatus(followStatus);
                        }
                    }
                });

    }

    /**
     * The _1 drawable marks followed and the _0 drawable marks not followed. The img_flow click
     * handler tells the two states apart by comparing against these same resources.
     */
    private void setFollowStatus(boolean followStatus) {
        if (followStatus) {
            imgFlow.setImageDrawable(getResources().getDrawable(R.drawable.main2_chatwindow_top_right2_1));
        } else {
            imgFlow.setImageDrawable(getResources().getDrawable(R.drawable.main2_chatwindow_top_right2_0));
        }
    }

    /** rxbus发送消息通知会话列表更新 */
    private void sendUpdate() {
        NewsFragmentConversationNoty noty = new NewsFragmentConversationNoty();
        noty.setSender("garnora.im.qykj.com.xinyuan.MyApplication");
        noty.setReceiver("garnora.im.qykj.com.xinyuan.main2.NewsFragment");
        noty.setEventType(RxbusObjectType.single);
        RxBus.getDefault().post(noty);
    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy, including finish() from the back button or title, so the list
        // refreshes after each chat session.
        super.onDestroy();
        sendUpdate();
    }

    @OnClick({R.id.top_left_1, R.id.tv_MainNickName, R.id.top_right_0, R.id.tips_warning_close, R.id.img_flow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left_1:
            // Tapping the nickname closes the screen, just like the back arrow.
            case R.id.tv_MainNickName:
                finish();
                break;
            case R.id.top_right_0:
                showPop(view);
                break;
            case R.id.tips_warning_close:
                tipsWarningRoot.setVisibility(View.GONE);
                break;
            case R.id.img_flow:
                // The follow request is sent first, and then the icon flips at once without
                // waiting for the server's answer. ConstantState objects are shared by drawables
                // loaded from the same resource, so an equal state means the unfollowed icon is
                // showing and it switches to the followed one. Any other icon switches to
                // unfollowed.
                changeFlowStatus(true);
                imgFlow.setDrawingCacheEnabled(true);
                /*获取当前图标的状态*/
                Drawable.ConstantState state = imgFlow.getDrawable().getConstantState();
                /*判断当前是否选中状态*/
                if (getResources().getDrawable(R.drawable.main2_chatwindow_top_right2_0).getConstantState().equals(state)) {
                    /*未选中状态时设置它为选中状态*/
                    imgFlow.setImageDrawable(getResources().getDrawable(R.drawable.main2_chatwindow_top_right2_1));
                } else {
                    /*选中状态时设置它为未选中状态*/
                    imgFlow.setImageDrawable(getResources().getDrawable(R.drawable.main2_chatwindow_top_right2_0));
                }
                break;
        }
    }

    private void showPop(View view) {
        // Stays closed until bindDatas has stored a profile, either from the extras or from the
        // profile request.
        if (userInfoEntity == null) {
            return;
        }
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_more_message, null);
        TextView tvAddBlackList = popView.findViewById(R.id.tv_add_black_list);
        TextView tvReport = popView.findViewById(R.id.tv_report);
        TextView tvHome = popView.findViewById(R.id.tv_home);
        // The menu label shows the opposite of the current blacklist flag, so it offers the action
        // that would change it.
        if (!userInfoEntity.isBlack()) {//表示不在黑名单中
            tvAddBlackList.setText("加入黑名单");
        } else {
            tvAddBlackList.setText("移除黑名单");
        }
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        /* 调整popwindow的显示位置 第一个偏移*/
        popupWindow.showAsDropDown(view, view.getWidth() - popupWindow.getContentView().getMeasuredWidth(), 0);
        tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChatYcActivity.this, PersonDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("userID", userInfoEntity.getUser().getId());
                intent.putExtras(bundle);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        tvAddBlackList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Page page = new Page();
                page.setToUserId(Integer.valueOf(targetid));
                // The local flag is flipped right after the helper call without waiting for a
                // result, so the next menu label follows the local state.
                SetBlackHelper.setBlack(ChatYcActivity.this, token, page);
                userInfoEntity.setBlack(!userInfoEntity.isBlack());
                if (userInfoEntity.isBlack()) {
                    tvAddBlackList.setText("移除黑名单");
                } else {
                    tvAddBlackList.setText("加入黑名单");
                }
                popupWindow.dismiss();
            }
        });
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(ChatYcActivity.this, ReportActivity.class);
                // The report screen receives the target as an int under "userId". A non-numeric
                // targetid throws here.
                intent.putExtra("userId", Integer.valueOf(targetid));
                startActivity(intent);
            }
        });
    }

    /*切换关注状态*/
    private void changeFlowStatus(boolean flow) {
        // Sends the follow toggle for targetid. The server result is not applied to the UI here;
        // the click handler updates the icon itself.
        Page page = new Page();
        page.setToUserId(Integer.valueOf(targetid));
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().queryFollow(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }

    private void setBlackStatus(boolean isBlack) {
    }

}
