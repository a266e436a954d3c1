/*
 * Shows the private and group conversation list from the RongIM client, above a header row for the
 * newest system conversation. The list is fetched in pages of 100, starting from the static
 * timeStamp. Each page is merged into the static data list, skipping target ids already present,
 * then sorted newest first with ComparatorValues before the adapter is notified; a full page
 * triggers the next fetch. Resume, becoming visible, pull-to-refresh and
 * NewsFragmentConversationNoty bus events each reset timeStamp and clear data before fetching.
 * Both RxBus subscriptions are made in onCreate and removed in onDestroy, and connection status
 * events are passed to DoNewsFragmentUi.
 */
package garnora.im.qykj.com.xinyuan.main2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.UriFragment;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import garnora.im.qykj.com.xinyuan.MainActivity;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main2.chatlist.MessageAdapter;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.ChatYcActivity;
import garnora.im.qykj.com.xinyuan.main2.newsuido.DoNewsFragmentUi;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.main0.UserInfoEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.MyDetailsEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import garnora.im.qykj.com.xinyuan.rxbus.RxBus;
import garnora.im.qykj.com.xinyuan.rxbus.RxBusSubscriber;
import garnora.im.qykj.com.xinyuan.rxbusbean.ConnectStatus;
import garnora.im.qykj.com.xinyuan.rxbusbean.NewsFragmentConversationNoty;
import garnora.im.qykj.com.xinyuan.rxjava.RxSubscriptions;
import garnora.im.qykj.com.xinyuan.utils.MyLinearLayoutManager;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.utils.TimeUtil;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsFragment extends UriFragment {
    public static final String TAG = NewsFragment.class.getName();
    private MessageAdapter adapter;
    private SwipeMenuRecyclerView mRecyclerView;

    /**
     * Static, so it is shared by every instance. It is replaced with a new list in onCreateView
     * and handed to the adapter, so adding or removing entries here is what the adapter shows
     * after notifyDataSetChanged.
     */
    public static List<Conversation> data;
    /**
     * Sent time of the last conversation merged so far, used as the start of the next page
     * request; 0 starts again from the first page.
     */
    public static long timeStamp;
    /**
     * Overwritten, together with avatar, by the user lookup in getUserXj.
     */
    private String nickname="";
    private LinearLayout ll_sysmsg;
    private TextView sysmsg_content;
    private TextView sysmsg_time;
    public TextView removeList;
    public TextView now_status;
    private SmartRefreshLayout swipe;//下拉刷新
    private MainActivity activity;
    private TextView sysmsg_count;
    private String avatar;

    /**
     * The unread observer calls activity.removeAll, so this must be set before that observer can
     * fire.
     */
    public void setMain(MainActivity p) {
        activity = p;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscribeEvent();
        setSubscribeEvent_news();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A reload happens only when the fragment is both visible and resumed. Becoming invisible
        // calls onPause directly.
        if (isVisibleToUser && isResumed()) {
            reloadConversationList();
        } else if(!isVisibleToUser) onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadConversationList();
    }

    private void reloadConversationList() {
        // timeStamp is reset before clearing and fetching so that the first request starts from
        // the first page instead of continuing an older paging run. data.clear needs the list made
        // in onCreateView.
        timeStamp = 0;
        data.clear();
        getConversationList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both subscriptions were added in onCreate and outlive the view, so they are released
        // only here.
        RxSubscriptions.remove(mRxSubStatus);
        RxSubscriptions.remove(mRxSubStatus_convert);
    }

    private Subscription mRxSubStatus;

    private void subscribeEvent() {
        // The previous subscription is removed first because onError calls this again, and without
        // the removal subscriptions would pile up.
        RxSubscriptions.remove(mRxSubStatus);
        mRxSubStatus = RxBus.getDefault().toObservable(ConnectStatus.class).subscribe(subscribeEvent_observer);
        RxSubscriptions.add(mRxSubStatus);
    }

    //事件
    RxBusSubscriber<ConnectStatus> subscribeEvent_observer = new RxBusSubscriber<ConnectStatus>() {
        @Override
        protected void onEvent(ConnectStatus disStatus) {
            System.out.println("融云状态" + disStatus.getMessage());
            // The subscription lives from onCreate to onDestroy, so events can arrive while the
            // fragment is not attached; UI updates run only when it is added.
            if (NewsFragment.this.isAdded())
                DoNewsFragmentUi.doUistatus(NewsFragment.this, disStatus);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // An error ends the Rx subscription, so a new one is made to keep receiving status
            // events.
            subscribeEvent();
        }
    };

    private Subscription mRxSubStatus_convert;

    private void setSubscribeEvent_news() {
        RxSubscriptions.remove(mRxSubStatus_convert);
        mRxSubStatus_convert = RxBus.getDefault().toObservable(NewsFragmentConversationNoty.class).subscribe(subscribeEvent_observer_news);
        RxSubscriptions.add(mRxSubStatus_convert);
    }

    RxBusSubscriber<NewsFragmentConversationNoty> subscribeEvent_observer_news = new RxBusSubscriber<NewsFragmentConversationNoty>() {
        @Override
        protected void onEvent(NewsFragmentConversationNoty NewsFragmentConversationNoty) {
            // A conversation change reloads both the list and the system message header.
            reloadConversationList();

            initSystemMsg();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            setSubscribeEvent_news();
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up once per view creation; later callbacks write into these fields.
        View root = inflater.inflate(R.layout.main2_news_root_fragment, container, false);
        now_status = root.findViewById(R.id.now_status);
        ll_sysmsg = root.findViewById(R.id.fragment_news_ll_sysmsg);
        sysmsg_content = root.findViewById(R.id.fragment_news_content);
       sysmsg_time = root.findViewById(R.id.fragment_news_time);
       sysmsg_count = root.findViewById(R.id.fragment_news_msg_count);
        removeList = root.findViewById(R.id.removeList);
        swipe = root.findViewById(R.id.fragment_news_swipe);//下滑
        ClassicsHeader mClassicsHeader = new ClassicsHeader(getContext());
        swipe.setRefreshHeader(mClassicsHeader);
        mRecyclerView = root.findViewById(R.id.fragment_news_conversationlist);
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        mRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        // A new list is created on each view creation, and the adapter is built on this exact list
        // so that both share it.
        data = new ArrayList<>();
        adapter = new MessageAdapter(getActivity(), data);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.setLayoutManager(new MyLinearLayoutManager(getContext()));
        adapter.setOnItemClickClickListener(new MessageAdapter.OnItemClickClickListener() {
            @Override
            public void onItemClick(int pos) {
                System.out.println("当前点击第" + pos);
                // pos indexes data, the adapter's own list. The chat is always opened with an
                // empty title and the PRIVATE type.
                String targetid = data.get(pos).getTargetId();
                ChatYcActivity.start(getActivity(), "", targetid, Conversation.ConversationType.PRIVATE, "message",null);
            }
        });
        removeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeRongIMAllMessage();
            }
        });
        swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Same full restart as onResume, so newer conversations are fetched. The header
                // is closed in onSuccess.
                reloadConversationList();
            }
        });
       System.out.println("会话列表读取");
        // Waits one second on a background thread and then fetches from timeStamp 0 without
        // clearing data. Entries already added by the onResume reload are skipped by iscontains.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    timeStamp=0;
                    getConversationList();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        // Fills the system message header once when the view is built; later bus events refresh it
        // again.
        initSystemMsg();
        return root;
    }

    @Override
    protected void initFragment(Uri uri) {

    }

    private void initUserInfoRongIm() {
        // The provider starts an asynchronous lookup and returns null at once. The user data
        // reaches RongIM later through refreshUserInfoCache in getUserXj, and the true flag tells
        // RongIM to cache user info.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {

                @Override
                public UserInfo getUserInfo(String userId) {
                    getUserXj(userId, "no");
                    return null;
                }
            }, true);
    }
    /**
     * Shows a confirmation dialog. Only the positive button clears the PRIVATE conversations, and
     * the adapter is emptied only after RongIM reports success.
     */
    public void removeRongIMAllMessage() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle("确定清空!");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RongIM.getInstance().clearConversations(new RongIMClient.ResultCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        adapter.removeAll();
                        adapter.notifyDataSetChanged();
                        RongIM.getInstance().addUnReadMessageCountChangedObserver(observer, Conversation.ConversationType.PRIVATE);
                        RongIM.getInstance().removeUnReadMessageCountChangedObserver(observer);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                }, Conversation.ConversationType.PRIVATE);

            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.show();
    }

    /**
     * Integer.valueOf throws NumberFormatException when code is not a whole number, so the id must
     * be numeric. Two independent requests follow, both sending the token read from shared
     * preferences: one for the user with this id and one for the signed-in account's details. Each
     * feeds RongIM's user cache.
     */
    private void getUserXj(String code, String search) {
         String acountid = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", getActivity(), "yykjandroidaccount_token");
        Page p=new Page();
         p.setUserId(Integer.valueOf(code));
        ApiEngine.getInstance().getApiService().getUserInfoById(p,acountid)
               .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<UserInfoEntity>(getContext()) {
                    @Override
                    public void onNext(UserInfoEntity response) {
                        if (response != null) {
                            UserInfoEntity.UserBean userBean = response.getUser();
                            int id = userBean.getId();
                             // Stores the result in the fragment fields, so they hold the most
                             // recently fetched user.
                             avatar = userBean.getAvatar();
                             nickname = userBean.getNickname();
                            UserInfo info = new UserInfo(id + "", nickname, Uri.parse(avatar));
                            RongIM.getInstance().refreshUserInfoCache(info);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
        ApiEngine.getInstance().getApiService().getMyDetails(acountid).
                subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<MyDetailsEntity>(getContext()) {
                    @Override
                    public void onNext(MyDetailsEntity myDetailsEntity) {
                        // The cache is refreshed only when the response message is exactly
                        // "success".
                        if (myDetailsEntity.getMsg().equals("success")) {
                            UserBean user = myDetailsEntity.getUser();
                            int id = user.getId();
                            String avatar = user.getAvatar();
                            String nickname = user.getNickname();
                            UserInfo info = new UserInfo(id + "", nickname, Uri.parse(avatar));
                            RongIM.getInstance().refreshUserInfoCache(info);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });


    }

    /**
     * Any change in the unread count calls removeAll on the activity given to setMain.
     */
    private IUnReadMessageObserver observer = new IUnReadMessageObserver() {
        @Override
        public void onCountChanged(int i) {
            activity.removeAll();
        }
    };



    //获取系统消息
    private void initSystemMsg() {
        // Requests up to 100 SYSTEM conversations from timestamp 0. Only the first entry returned
        // is shown in the header.
        RongIMClient.getInstance().getConversationListByPage(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                initSysMsgShow(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        }, 0, 100, Conversation.ConversationType.SYSTEM);
    }

    //显示系统消息
    private void initSysMsgShow(List<Conversation> conversations) {
        // Stops if the fragment has no activity. The try block means that any exception, such as a
        // ClassCastException when the latest message is not a TextMessage, ends the update without
        // a message, and the click listener below is then not set.
        try {
            if (getActivity() == null) {
                return;
            }
            if (conversations != null && conversations.size() > 0) {
                TextMessage textMessage = (TextMessage) conversations.get(0).getLatestMessage();
                sysmsg_content.setText(textMessage.getContent());
                sysmsg_time.setText(TimeUtil.converTime(getActivity(), conversations.get(0).getSentTime()));
                int messCount = conversations.get(0).getUnreadMessageCount();
                // A count of 0 hides the badge, while 3, for example, shows "3".
                if (messCount == 0) {
                    sysmsg_count.setVisibility(View.GONE);
                } else {
                    sysmsg_count.setVisibility(View.VISIBLE);
                    sysmsg_count.setText(messCount + "");
                }
            }
            // The listener keeps this call's list, so a click opens the system conversation from
            // the latest fetch, or shows a toast when that fetch returned nothing.
            ll_sysmsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (conversations != null && conversations.size() > 0) {
                        //跳到系统消息界面
                        ChatYcActivity.start(getActivity(), "系统消息", conversations.get(0).getTargetId(), conversations.get(0).getConversationType(), "message",null);
                    } else {
                        Toast.makeText(getActivity(), "暂无系统消息", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 创建菜单：
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            SwipeMenuItem del_swipe = new SwipeMenuItem(getContext());
            del_swipe.setText("删除")
                    .setBackgroundColor(Color.RED)
                    .setTextColor(Color.WHITE)
                    .setTextSize(16)
                    .setWidth(dp2px(100, getContext()))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(del_swipe);

        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed at once, while the row itself stays until RongIM confirms the
            // removal.
            menuBridge.closeMenu();
             // The position is captured as final for the callback. Type and target id come from
             // data at that index, which is the adapter's list.
             final int adapterPosition=menuBridge.getAdapterPosition();
            ToastUtils.showShort(adapterPosition+"");
            RongIM.getInstance().removeConversation(data.get(adapterPosition).getConversationType(),data.get(adapterPosition).getTargetId(),new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    // The entry is dropped from data only after a successful removal, so on error
                    // the row stays.
                    data.remove(adapterPosition);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.d("====xinyuan====",errorCode+"");

                }
            });
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Converts dp to pixels with the screen density and truncates. With a density of 2.0, 100dp
     * becomes 200px, and 1.5 at density 1.0 would truncate to 1.
     */
    public int dp2px(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    //获取会话列表
    public void getConversationList() {
        try {
            System.out.println("会话列表从时间开始查"+timeStamp);
            //会话信息  从本地查询   剩下的 加入adapter
            RongIMClient.getInstance().getConversationListByPage(new RongIMClient.ResultCallback<List<Conversation>>() {
                @Override
                public void onSuccess(final List<Conversation> list) {
                    // Closes the refresh header on every successful page, including pages in the
                    // middle of a run.
                    swipe.finishRefresh();
                    // A null list is treated as no more data. The adapter is still notified, so a
                    // list emptied by a reload is redrawn.
                    if (list == null) {
                        System.out.println("会话列表没有数据了");
                        if (isAdded())
                            adapter.notifyDataSetChanged();
                        return;
                    }
                    System.out.println("会话列表"+list.size());

                    if (list.size() > 0) {
                        // The last entry's sent time becomes the start for the next page request.
                        // An empty page leaves timeStamp unchanged.
                        timeStamp = list.get(list.size() - 1).getSentTime();
                    }
                    for (int i = 0; i < list.size(); i++) {
                        // Conversations whose object name is "app:ForceHangupMsg" are never added
                        // to the list.
                        if (list.get(i).getObjectName().equals("app:ForceHangupMsg")) {
                            continue;
                        }
                        // Duplicates are judged by target id alone, so entries already present
                        // from an earlier page or an overlapping fetch are skipped.
                        boolean contains = iscontains(data, list.get(i));
                        if (contains) {
                            System.out.println("会话列表包含数据，不添加");
                        } else {
                            data.add(list.get(i));
                        }
                    }
                    try {
                        // The whole of data is re-sorted after each page, so the order stays
                        // newest first across all merged pages.
                        Collections.sort(data, new ComparatorValues());
                        if (isAdded())
                            adapter.notifyDataSetChanged();
                        // 一页取满时继续取下一页
                        if (list.size() == 100) {
                            // Recursion continues from the new timeStamp. With 230 conversations
                            // the pages hold 100, 100 and 30, and the short third page ends it.
                            getConversationList();
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    // Failures are only logged; data keeps whatever was merged before the failure.
                    System.out.println("会话列表失败"+e);
                }
            }, timeStamp, 100, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP);
        } catch (Exception e) {
            Log.e("错误", "getConversationList: " + e.getMessage());

        }
    }

    /**
     * Matches on targetId only, so the same id under different conversation types counts as
     * contained. A null conversation matches any entry whose targetId is null. If an exception is
     * thrown, for example from a null targetId on conversation, it returns false.
     */
    public boolean iscontains(List<Conversation> list, Conversation conversation) {
        try {
            // The size is read once, so the list must not change during the scan; each call costs
            // up to size comparisons.
            int size = list.size();
            if (conversation != null) {
                for (int i = 0; i < size; i++) {
                    String targetid = conversation.getTargetId();
                    String otherTargetId = list.get(i).getTargetId();
                    if (targetid.equals(otherTargetId)) {
                        return true;
                    }
                }
            } else {
                for (int i = 0; i < size; i++) {
                    String otherTargetId = list.get(i).getTargetId();
                    if (otherTargetId == null) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }


}
