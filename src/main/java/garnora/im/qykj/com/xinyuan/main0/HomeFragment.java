/*
 * Builds the home screen: a notice banner filled from the server, a tabbed pager whose pages
 * depend on the stored gender value, and a floating button that sends a greeting to online users
 * over RongIM. onCreateView reads the stored token before anything else, because the notice
 * request it starts uses that token. The notice callback replaces noticeList, and the banner click
 * listener later reads it by position. A greeting goes either straight to getOnlinStatus with the
 * user's text, or first through sayHello to get a server-supplied text, then on to getOnlinStatus,
 * which sends one private message per online user id.
 */
package garnora.im.qykj.com.xinyuan.main0;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragment;
import garnora.im.qykj.com.xinyuan.main0.concern.ConcernFragment;
import garnora.im.qykj.com.xinyuan.main0.entity.NoticeEntity;
import garnora.im.qykj.com.xinyuan.main0.entity.OnlinStatusBean;
import garnora.im.qykj.com.xinyuan.main0.entity.SayHelloBean;
import garnora.im.qykj.com.xinyuan.main0.near.NearFragment;
import garnora.im.qykj.com.xinyuan.main0.ranks.RanksFragment;
import garnora.im.qykj.com.xinyuan.main0.recommend.NewRecommendFragment;
import garnora.im.qykj.com.xinyuan.main0.recommend.RecommendFragment;
import garnora.im.qykj.com.xinyuan.main2.NewsFragment;
import garnora.im.qykj.com.xinyuan.main3.DiamondInvestActivity;
import garnora.im.qykj.com.xinyuan.main3.ShareActivity;
import garnora.im.qykj.com.xinyuan.main3.SudokuTurnTableActivity;
import garnora.im.qykj.com.xinyuan.main3.setting.SecretDocActivity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.vip.ToBeVipActivity;
import garnora.im.qykj.com.xinyuan.weight.MatchDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragment extends BaseFragment {


    public static final String TAG = "garnora.im.qykj.com.imandroid.main0.HomeFragment";


    /**
     * Tab titles, kept in the same order as fragments so that title i labels page i.
     */
    private List<String> list;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Pages for the pager, built in step with list; its size is the page count the adapter
     * reports.
     */
    private List<Fragment> fragments;
    private RecommendFragment recommendFragment;
    private ConcernFragment concernFragment;
    private NearFragment nearFragment;
    private RanksFragment ranksFragment;
    private NewRecommendFragment newRecommendFragment;
    private XBanner mxBanner;
    private ImageView search;
    private String token;

    /**
     * Starts empty rather than null so the banner click check works before any notice response
     * arrives; a successful response replaces it wholesale.
     */
    private List<NoticeEntity.ListBean> noticeList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.main0_home_root_fragment, container, false);

        // Read before getNoticeData runs below, since that request sends this token.
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", getContext(), "yykjandroidaccount_token");

        // Only the values "1" and "0" change the tab set; any other value gives the three shared
        // tabs.
        String gender = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",getContext(),"yykjandroidaccount_gender");
        tabLayout = view.findViewById(R.id.tablayout);
        viewPager = view.findViewById(R.id.viewPager);
        mxBanner = view.findViewById(R.id.banner_hd);
        search = view.findViewById(R.id.main0_home_search);

        mxBanner.setPageTransformer(Transformer.Default);
        // The banner is configured first; getNoticeData later swaps in server notices through
        // setBannerShow.
        TestBannerData.initBanner(mxBanner);
        getNoticeData();

        list = new ArrayList<>();

        // Example: gender "1" gives 新人, 推荐, 关注, 榜单 and hides the draw entry; gender "0" gives 推荐,
        // 关注, 附近, 榜单.
        if (gender.equals("1")){
            list.add("新人");
            view.findViewById(R.id.choujiang).setVisibility(View.GONE);
        }

        list.add("推荐");
        list.add("关注");
        if (gender.equals("0")){
            list.add("附近");
        }
        list.add("榜单");

        if (gender.equals("1")){
            newRecommendFragment = new NewRecommendFragment();
        }

        recommendFragment = new RecommendFragment();
        concernFragment = new ConcernFragment();
        if (gender.equals("0")){
            nearFragment = new NearFragment();
        }

        ranksFragment = new RanksFragment();


        // Added under the same gender tests and in the same order as the titles above, so both
        // lists have equal length and matching indices.
        fragments = new ArrayList<>();
        if (gender.equals("1")){
            fragments.add(newRecommendFragment);
        }

        fragments.add(recommendFragment);
        fragments.add(concernFragment);
        if (gender.equals("0")){
            fragments.add(nearFragment);
        }

        fragments.add(ranksFragment);
        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // host activity.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return list.get(position);
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Returning POSITION_NONE makes the pager drop and recreate every page whenever
                // the adapter reports a data change, instead of keeping pages by position.
                return POSITION_NONE;
            }
        };

        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side alive, so with four tabs no page is destroyed while
        // swiping.
        viewPager.setOffscreenPageLimit(3);
        // Registered before setupWithViewPager so tab selection and deselection restyle each tab's
        // text.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom layout is set only once, on the first select or unselect of a tab.
                // Its TextView must use android.R.id.text1, because TabLayout puts the title there
                // and the next line looks it up by that id.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.main0_home_root_tablayout_txtstyle);
                }
                TextView tv = tab.getCustomView().findViewById(android.R.id.text1);
                tv.setTextAppearance(getContext(), R.style.TabLayoutTextSize);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.main0_home_root_tablayout_txtstyle);
                }
                TextView tv = tab.getCustomView().findViewById(android.R.id.text1);
                tv.setTextAppearance(getContext(), R.style.TabLayoutTextSize_two);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });
        tabLayout.setupWithViewPager(viewPager);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), SearchActivity.class);
                startActivity(intent);
            }
        });

        //悬浮窗点击事件
        view.findViewById(R.id.floatView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MatchDialog dialog = new MatchDialog();
                dialog.setListener(new MatchDialog.OnClickListener() {
                    @Override
                    public void onMatchClick(String content, int userCount) {
                        // An empty message means the user typed nothing, so a server-provided
                        // greeting is fetched first; otherwise the typed text is sent as is.
                        if (content.equals("")){
                            sayHello(userCount);          //系统打招呼
                        }else {
                            getOnlinStatus(content,userCount);
                        }

                    }
                }).show(HomeFragment.this);
            }
        });

        view.findViewById(R.id.choujiang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SudokuTurnTableActivity.class));
            }
        });

        mxBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

                // Skips positions that have no matching notice, such as banner items shown before
                // the notice list has loaded or when the list is shorter.
                if (position >= noticeList.size()) {
                    return;
                }
                // Type 1 opens a document screen, with the notice's remark passed as its url. For
                // other types the remark is matched against fixed labels, and a remark that
                // matches none does nothing.
                if (noticeList.get(position).getNoticeType() == 1){
                    Intent i = new Intent(getActivity(), SecretDocActivity.class);
                    i.putExtra("where", "banner");
                    i.putExtra("title",noticeList.get(position).getNoticeTitle());
                    i.putExtra("url",noticeList.get(position).getRemark());
                    startActivity(i);
                }else {
                    String text = noticeList.get(position).getRemark();
                    if (text.equals("推广")){
                        Intent intent = new Intent(getActivity(), ShareActivity.class);
                        getActivity().startActivity(intent);
                    }else if (text.equals("充值花币")){
                        Intent intent = new Intent(getActivity(), DiamondInvestActivity.class);
                        getActivity().startActivity(intent);
                    }else if (text.equals("充值VIP")){
                        Intent intent = new Intent(getActivity(), ToBeVipActivity.class);
                        getActivity().startActivity(intent);
                    }else if (text.equals("抽奖")){
                        Intent intent = new Intent(getActivity(), SudokuTurnTableActivity.class);
                        getActivity().startActivity(intent);
                    }

                }
            }
        });


        return view;
    }

    private void getNoticeData() {

        ApiEngine.getInstance()
                .getApiService()
                .getNotice(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<NoticeEntity>(getContext()) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {

                    }

                    @Override
                    public void onNext(NoticeEntity value) {
                        super.onNext(value);

                        // The result is posted to the main thread, so it arrives after
                        // onCreateView has returned and list is already built; the size check then
                        // holds whenever any tab exists.
                        if (value != null) {
                            noticeList = value.getList();
                            if (list.size() > 0){
                                setBannerShow();
                            }
                        }
                    }
                });
    }

    private void setBannerShow() {
        TestBannerData.initDataNotice(mxBanner, getContext(), noticeList);
    }


    /**
     * Fetches a greeting text from the server and, on code 0, forwards it with the same userCount
     * to getOnlinStatus; any other code or a request error shows a failure toast.
     */
    private void sayHello(final int userCount){
        ApiEngine.getInstance()
                .getApiService()
                .sayHello(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<SayHelloBean>(getContext()) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        ToastUtils.showShort("好像出了点问题...");
                    }

                    @Override
                    public void onNext(SayHelloBean value) {
                        super.onNext(value);

                        if (value != null) {
                            if (value.getCode() == 0){
                                getOnlinStatus(value.getMsg(),userCount);
                            }else {
                                ToastUtils.showShort("好像出了点问题...");
                            }
                        }
                    }
                });

    }

    /**
     * Asks the server for up to userCount online user ids, wrapped in a Page, then sends content
     * to each of them as a separate private RongIM text message.
     */
    private void getOnlinStatus(final String content, final int userCount) {
        Page page = new Page();
        page.setUserCount(userCount);
        ApiEngine.getInstance()
                .getApiService()
                .getOnlinStatus(page,token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<OnlinStatusBean>(getContext()) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        ToastUtils.showShort("好像出了点问题...");
                    }

                    @Override
                    public void onNext(OnlinStatusBean value) {
                        super.onNext(value);

                        if (value != null) {
                            if (value.getCode() == 0){
                                List<Integer> onlineIds = value.getList();
                                // One message is built and sent per returned id. The sends are
                                // asynchronous, so this loop only queues them.
                                for (int userId : onlineIds){
                                    TextMessage myTextMessage = TextMessage.obtain(content);
                                    Message myMessage = Message.obtain(String.valueOf(userId), Conversation.ConversationType.PRIVATE, myTextMessage);
                                    RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
                                        @Override
                                        public void onAttached(Message message) {

                                        }

                                        @Override
                                        public void onSuccess(Message message) {
                                            Log.d("===sendMessage===","success");
                                            // Each successful send resets NewsFragment's static
                                            // timestamp and clears its cached data, so the news
                                            // list reloads and picks up the new conversations.
                                            NewsFragment.timeStamp = 0L;
                                            NewsFragment.data.clear();
                                        }

                                        @Override
                                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                            Log.d("===sendMessage===","fail");
                                        }
                                    });
                                }

                                // Shown as soon as all sends are queued, not after they succeed;
                                // it also appears when the returned id list is empty.
                                ToastUtils.showShort("成功打招呼");
                            }else {
                                ToastUtils.showShort("好像出了点问题...");
                            }
                        }
                    }
                });
    }

}
