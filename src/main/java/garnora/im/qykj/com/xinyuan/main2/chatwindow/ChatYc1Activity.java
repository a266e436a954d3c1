package garnora.im.qykj.com.xinyuan.main2.chatwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import garnora.im.qykj.com.xinyuan.MainActivity;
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

public class ChatYc1Activity extends BaseFragmentActivity {
    private static final String TAG = "ChatYc1Activity";


    @BindView(R.id.top_left_1)
    ImageView topLeft1;
    @BindView(R.id.tv_MainNickName)
    TextView tvMainNickName;
    @BindView(R.id.top_right_0)
    ImageView topRight0;
    @BindView(R.id.tips_warning_close)
    ImageView tipsWarningClose;
    @BindView(R.id.img_flow)
    ImageView imgFlow;
    @BindView(R.id.top_root)
    RelativeLayout topRoot;
    @BindView(R.id.tips_warning_root)
    RelativeLayout tipsWarningRoot;

    private String nickName;
    /**
     * Peer user id kept as a string; onCreate, queryisFollow, the blacklist and report actions and
     * changeFlowStatus all parse it with Integer.valueOf, so it must be a decimal integer or those
     * calls throw NumberFormatException.
     */
    private String targetid;
    private YcConversationFragment conversationFragment;
    /**
     * Read back from the intent as a Serializable; onCreate calls getName on it to build the
     * fragment URI, so callers of start must pass a non-null type.
     */
    private Conversation.ConversationType messageType;
    /**
     * Login token read once in onCreate and reused by updateMyself and queryisFollow; getUserData
     * reads it again and overwrites this field.
     */
    private String token;
    /**
     * The "message" default is replaced in onCreate by the "type" extra, which is null when the
     * intent carries no such extra.
     */
    private String toDoType = "message";
    /**
     * Null until bindDatas runs, either straight from the intent or after getUserData answers;
     * showPop returns early while it is null.
     */
    private UserInfoEntity userInfoEntity;

    /**
     * 打开与 targetid 的会话页
     */
    public static void start(Context c, String nickName, String targetid, Conversation.ConversationType messageType, String type, UserInfoEntity userInfoEntity) {
        // The extra keys here must match the ones onCreate reads back.
        Intent intent = new Intent();
        intent.putExtra("targetid", targetid);
        intent.putExtra("nickName", nickName);
        intent.putExtra("type", type);
        intent.putExtra("message_type", messageType);
        intent.putExtra("userInfoEntity", userInfoEntity);
        intent.setClass(c, ChatYc1Activity.class);
        // NEW_TASK lets c be any Context, not only an Activity; CLEAR_TOP removes activities
        // stacked above an existing instance of this screen in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_yc);
        ButterKnife.bind(this);

        token = SharedPreStorageMgr.getIntance().
                getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");

        InternalModuleManager.getInstance().onLoaded();

        /**
         * 展示聊天记录
         */
        Intent intent = getIntent();
        // Without an intent there is no target to chat with, so the screen closes at once.
        if (intent != null) {
            targetid = intent.getStringExtra("targetid");
            nickName = intent.getStringExtra("nickName");
            toDoType = intent.getStringExtra("type");
            tvMainNickName.setText("" + nickName);
            messageType = (Conversation.ConversationType) intent.getSerializableExtra("message_type");
            UserInfoEntity entity = (UserInfoEntity) intent.getSerializableExtra("userInfoEntity");
            // With no profile passed in, the user data and follow state are fetched by two
            // independent requests that may finish in either order; with a profile, no request is
            // made and the follow icon comes from its flag.
            if (entity == null) {
                //获取userinfo
                int userID = Integer.valueOf(targetid);
                getUserData(userID);
                //获取是否关注
                queryisFollow(targetid);
            } else {
                bindDatas(entity);
                setFollowStatus(entity.isIsFollow());
            }

            //自己更新自己
            updateMyself();

            conversationFragment = new YcConversationFragment(toDoType, messageType, targetid);
            Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName)
                    .buildUpon()
                    .appendPath("conversation").appendPath(messageType.getName().toLowerCase())
                    .appendQueryParameter("targetId", targetid).build();
            conversationFragment.setUri(uri);
            //系统消息不显示关注、更多和提示栏
            if (nickName.equals("系统消息")) {
                imgFlow.setVisibility(View.GONE);
                topRight0.setVisibility(View.GONE);
                tipsWarningRoot.setVisibility(View.GONE);
            }

            // replace puts the fragment into R.id.container; commit is asynchronous, so the
            // fragment is attached after onCreate returns.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            transaction.replace(R.id.container, conversationFragment);

            transaction.commit();
        } else {
            finish();
        }
    }

    private void getGifts() {
        String token = SharedPreStorageMgr.getIntance()
                .getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().giftList(token).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpObserver<GiftConfigEntity>(this) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                Log.e(TAG, "onError: ");
            }

            @Override
            public void onNext(GiftConfigEntity giftConfigEntity) {
                super.onNext(giftConfigEntity);
                if (giftConfigEntity != null && giftConfigEntity.getList().size() > 0) {
                    String json = new Gson().toJson(giftConfigEntity);
                    SharedPreUserInfoRong.getIntance().saveStringValue(
                            "yykjandroidaccount", ChatYc1Activity.this, "yykjandroidaccount_account", "" + json);
                }
            }
        });
    }

    /**
     * Fetches the logged-in user's details and, only when msg is "success", pushes id, nickname
     * and avatar into RongIM's user cache; other replies and errors change nothing.
     */
    private void updateMyself() {
        ApiEngine.getInstance().getApiService().getMyDetails(token).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<MyDetailsEntity>(this) {

                    @Override
                    public void onNext(MyDetailsEntity myDetailsEntity) {
                        String message = myDetailsEntity.getMsg();
                        if (message.equals("success")) {
                            UserBean userBean = myDetailsEntity.getUser();
                            int id = userBean.getId();
                            String avatar = userBean.getAvatar();
                            String nickname = userBean.getNickname();
                            UserInfo userInfo = new UserInfo(id + "", nickname, Uri.parse(avatar));
                            RongIM.getInstance().refreshUserInfoCache(userInfo);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });

    }

    /**
     * Loads the peer's profile by numeric id and passes a non-null result to bindDatas; null
     * replies and errors are ignored, leaving userInfoEntity null and the popup unavailable.
     */
    private void getUserData(int userID) {
        Page page = new Page();
        page.setUserId(userID);
        token = SharedPreStorageMgr.getIntance().
                getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().getUserInfoById(page, token).subscribeOn(Schedulers.newThread())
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

    /**
     * Stores the entity before touching its fields, so the popup works even when the steps below
     * fail.
     */
    private void bindDatas(UserInfoEntity userInfoEntity) {
        this.userInfoEntity = userInfoEntity;
        // A null user throws before the title changes; a null avatar makes Uri.parse throw after
        // the title is set, so only the cache refresh is skipped. Both are only logged.
        try {
            UserInfoEntity.UserBean userBean = userInfoEntity.getUser();
            String nickName = userBean.getNickname();
            int id = userBean.getId();
            String ava = userBean.getAvatar();
            tvMainNickName.setText("" + nickName);
            UserInfo info = new UserInfo(id + "", nickName, Uri.parse(ava));
            RongIM.getInstance().refreshUserInfoCache(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server whether the peer is followed and shows the answer through setFollowStatus;
     * errors leave the icon as laid out.
     */
    private void queryisFollow(String userID) {
        Page page = new Page();
        page.setUserId(Integer.valueOf(userID));
        ApiEngine.getInstance().getApiService().queryIsFollow(page, token).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<IsFollowEntity>(this) {

                    @Override
                    public void onNext(IsFollowEntity isFollowEntity) {
                        super.onNext(isFollowEntity);
                        if (isFollowEntity != null) {
                            boolean isFollow = isFollowEntity.isIsFollow();
                            setFollowStatus(isFollow);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }


    /**
     * Maps the flag to one of two icons, followed to top_right2_1 and not followed to
     * top_right2_0; the img_flow click handler tells the state apart by these same two drawables.
     */
    private void setFollowStatus(boolean isFollow) {
        if (isFollow) {
            imgFlow.setImageDrawable(getResources().getDrawable(R.drawable.main2_chatwindow_top_right2_1));
        } else {
            imgFlow.setImageDrawable(getResources().getDrawable(R.drawable.main2_chatwindow_top_right2_0));
        }
    }

    /**
     * Builds an event whose sender and receiver are class-name strings and posts it on the shared
     * RxBus.
     */
    private void sendUpdate() {
        //开始发射事件
        NewsFragmentConversationNoty tmp = new NewsFragmentConversationNoty();
        tmp.setSender("garnora.im.qykj.com.xinyuan.MyApplication");
        tmp.setReceiver("garnora.im.qykj.com.xinyuan.main2.NewsFragment");
        tmp.setEventType(RxbusObjectType.single);
        RxBus.getDefault().post(tmp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy of this activity, after the framework teardown in
        // super.onDestroy.
        sendUpdate();
    }

    @OnClick({R.id.top_right_0, R.id.tips_warning_close, R.id.img_flow, R.id.tv_MainNickName, R.id.top_left_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_right_0:
                showPop(view);
                break;
            // Back arrow and title both open MainActivity, then close this screen.
            case R.id.top_left_1:
            case R.id.tv_MainNickName:
                //去消息页
                MainActivity.start(this);
                finish();
                break;
            case R.id.img_flow:
                // Sends the follow request and then flips the icon at once, without waiting for
                // the server's answer.
                changeFlowStatus(true);

                imgFlow.setDrawingCacheEnabled(true);
                // The icon's constant state is compared with that of a freshly loaded not-followed
                // drawable to learn which of the two icons is showing.
                Drawable.ConstantState currentState = imgFlow.getDrawable().getConstantState();

                Drawable mIvSrcStart = getResources().getDrawable(R.drawable.main2_chatwindow_top_right2_0);
                Drawable.ConstantState startState = mIvSrcStart.getConstantState();
                // Matching states mean the not-followed icon is shown, so it switches to the
                // followed one; any other state switches back to not followed.
                if (startState.equals(currentState)) {
                    imgFlow.setImageDrawable(getResources().getDrawable(R.drawable.main2_chatwindow_top_right2_1));
                } else {
                    imgFlow.setImageDrawable(getResources().getDrawable(R.drawable.main2_chatwindow_top_right2_0));
                }
                break;
            case R.id.tips_warning_close:
                tipsWarningRoot.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 弹窗：个人主页/加黑/取消拉黑/举报
     */
    private void showPop(View v) {
        // The popup views are inflated and looked up before the null check below, so an early
        // return simply drops them.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_more_message, null);
        TextView tvAddBlackList = view.findViewById(R.id.tv_add_black_list);
        TextView tvReport = view.findViewById(R.id.tv_report);
        TextView tvHome = view.findViewById(R.id.tv_home);
        // The popup opens only once userInfoEntity is set, either from the intent or by
        // getUserData.
        if (userInfoEntity == null) {
            return;
        }
        // The label offers the opposite of the current blacklist flag: add when not blacklisted,
        // remove when blacklisted.
        if (!userInfoEntity.isBlack()) {
            tvAddBlackList.setText("加入黑名单");
        } else {
            tvAddBlackList.setText("移除黑名单");
        }
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a touch outside the popup dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The x offset is the anchor's width minus the content view's current measured width; for
        // a 48 px anchor and 200 px content it is -152 px.
        popupWindow.showAsDropDown(v, v.getWidth() - popupWindow.getContentView().getMeasuredWidth(), 0);
        tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChatYc1Activity.this, PersonDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The profile page gets the id from the loaded profile, not from targetid.
                bundle.putInt("userID", userInfoEntity.getUser().getId());
                intent.putExtras(bundle);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        tvAddBlackList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The blacklist request goes through SetBlackHelper and the local flag flips
                // straight away, so the next popup shows the opposite label whatever the server
                // answers.
                Page page = new Page();
                page.setToUserId(Integer.valueOf(targetid));
                SetBlackHelper.setBlack(ChatYc1Activity.this, token, page);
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
            public void onClick(View view) {
                // The report screen receives the peer id as an int under "userId".
                popupWindow.dismiss();
                Intent intent = new Intent(ChatYc1Activity.this, ReportActivity.class);
                intent.putExtra("userId", Integer.valueOf(targetid));
                startActivity(intent);
            }
        });

    }

    /**
     * Posts the follow toggle for targetid with a freshly read token; the reply and errors are not
     * read, so the icon shown is decided only by the click handler.
     */
    private void changeFlowStatus(boolean isFlow) {
        Page page = new Page();
        page.setToUserId(Integer.valueOf(targetid));

        String token = SharedPreStorageMgr.getIntance()
                .getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().queryFollow(page, token).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(this) {

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    private void setBlackStatus(boolean isFlow) {

    }
}
