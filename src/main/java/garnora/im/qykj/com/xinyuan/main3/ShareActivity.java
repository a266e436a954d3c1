/*
 * Runs the referral screen, which shows reward and balance figures, a ranking list and an
 * income-detail list, and lets the user share or copy an invite link. onCreate binds views and
 * wires the clicks. It also starts a profile fetch in the background. onResume reloads the ranking
 * and the header figures, and the radio group decides which list is visible and refetches it. Each
 * request runs on a new thread and delivers its result on the main thread, where the handler fills
 * the shared lists or text views.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.main1.entity.ShareRankBean;
import garnora.im.qykj.com.xinyuan.main3.adapter.ShareInputAdapter;
import garnora.im.qykj.com.xinyuan.main3.adapter.ShareMoneyAdapter;
import garnora.im.qykj.com.xinyuan.main3.entity.InitShareBean;
import garnora.im.qykj.com.xinyuan.main3.entity.RecordBean;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.MyDetailsEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.utils.TimeUtil;
import garnora.im.qykj.com.xinyuan.utils.WxShareUtils;
import garnora.im.qykj.com.xinyuan.weight.ShareDialog;
import garnora.im.qykj.com.xinyuan.weight.WebDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareActivity extends BaseFragmentActivity implements View.OnClickListener {
    private RecyclerView ranklist,inputlist;
    private LinearLayout ll_input;
    private TextView rule,tv_rewardnum,tv_myInvite,tv_balance,tv_theway;
    private RadioGroup group;
    private RadioButton rb_money,rb_input;
    /**
     * Stays null until getMyDetails gets a "success" reply, so clicks on the balance row are
     * ignored until then.
     */
    private UserBean user = null;
    /**
     * Read once in onCreate and sent with every request except getMyDetails, which reads the
     * stored token again itself.
     */
    private String token;
    /**
     * The adapter receives this same list instance, so updates must change it in place and then
     * notify the adapter rather than assign a new list.
     */
    private List<ShareRankBean.ListBean> rankdata = new ArrayList<>();
    private ShareMoneyAdapter moneyAdapter;
    /**
     * Backs inputAdapter the same way rankdata backs moneyAdapter.
     */
    private List<RecordBean.ListBean1> inputdata = new ArrayList<>();
    private ShareInputAdapter inputAdapter;
    /**
     * Fetched lazily on the first copy and kept for later copies.
     */
    private ClipboardManager cm;
    /**
     * Built from the URL of the first successful copy request and reused afterwards, so later
     * copies put that first URL on the clipboard.
     */
    private ClipData mClipData;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Must be set before onResume runs, because its requests send this field.
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",this,"yykjandroidaccount_token");
        // Only starts an asynchronous profile request, and user is filled in when the reply
        // arrives.
        getIntentData();
        tv_rewardnum = findViewById(R.id.activity_share_rewardnum);
        tv_theway = findViewById(R.id.activity_share_tv_theway);
        tv_balance = findViewById(R.id.activity_share_tv_balance);//可提现余额
        tv_myInvite = findViewById(R.id.activity_share_tv_myInvite);
        rule = findViewById(R.id.activity_share_rule);//规则
        ll_input = findViewById(R.id.activity_share_ll_myInput);
        group = findViewById(R.id.activity_share_group);
        rb_money = findViewById(R.id.activity_share_rb_money);
        rb_input = findViewById(R.id.activity_share_rb_input);
        ranklist = findViewById(R.id.activity_share_ranklist);//排行榜
        // Both lists start empty and are filled by getMoneyList and getInputList.
        moneyAdapter = new ShareMoneyAdapter(this,rankdata);
        ranklist.setAdapter(moneyAdapter);
        ranklist.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ranklist.setLayoutManager(linearLayoutManager);
        inputlist = findViewById(R.id.activity_share_inputlist);
        inputAdapter = new ShareInputAdapter(this,inputdata);
        inputlist.setAdapter(inputAdapter);
        inputlist.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        inputlist.setLayoutManager(linearLayoutManager1);
        LinearLayout llback = findViewById(R.id.activity_share_back);
        TextView tvShare = findViewById(R.id.activity_share_tv_share);
        TextView tvInvite = findViewById(R.id.activity_share_tv_invite);
        LinearLayout llTheway = findViewById(R.id.activity_share_ll_theway);
        LinearLayout llMyInvite = findViewById(R.id.activity_share_ll_myInvite);
        LinearLayout llBalance = findViewById(R.id.activity_share_ll_balance);
        llback.setOnClickListener(this);
        rule.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvInvite.setOnClickListener(this);
        llTheway.setOnClickListener(this);
        llMyInvite.setOnClickListener(this);
        llBalance.setOnClickListener(this);
        // Each switch shows one list, hides the other and refetches the shown one, so switching
        // back reloads it rather than reusing old data.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.activity_share_rb_money){//推客排行榜
                    ranklist.setVisibility(View.VISIBLE);
                    ll_input.setVisibility(View.GONE);
                    getMoneyList();
                }else if(checkedId == R.id.activity_share_rb_input){//进账明细
                    ranklist.setVisibility(View.GONE);
                    ll_input.setVisibility(View.VISIBLE);
                    getInputList();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs after onCreate, so the ranking is fetched on first show whatever the radio
        // state, and both calls run again every time the screen returns to the foreground.
        getMoneyList();
        initShare();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.activity_share_back){
            finish();
        }else if(v.getId() == R.id.activity_share_rule){
            // Rule text is shown in a dialog and no request is made here.
            WebDialog webDialog = new WebDialog();
            webDialog.show(this);
        }else if(v.getId() == R.id.activity_share_tv_share){//分享
            ShareDialog dialog = new ShareDialog();
            dialog.setListener(new ShareDialog.OnClickListener() {
                @Override
                public void onClick(String data) {
                    // Dialog choices map to share types: "wx" to 0, "friend" to 1, "code" to 2 and
                    // "copy" to 3, and any other string does nothing.
                    if(data.equals("wx")){
                        getShareParam(0);
                    }else if(data.equals("friend")){
                        getShareParam(1);
                    }else if(data.equals("code")){
                        getShareParam(2);
                    }else if(data.equals("copy")){
                        getShareParam(3);
                    }
                }
            });
            dialog.show(this);
        }else if(v.getId() == R.id.activity_share_tv_invite){//邀请
            // Invite uses the same dialog and the same type mapping as share, so both buttons
            // fetch the same share parameters.
            ShareDialog dialog = new ShareDialog();
            dialog.setListener(new ShareDialog.OnClickListener() {
                @Override
                public void onClick(String data) {
                    if(data.equals("wx")){
                        getShareParam(0);
                    }else if(data.equals("friend")){
                        getShareParam(1);
                    }else if(data.equals("code")){
                        getShareParam(2);
                    }else if(data.equals("copy")){
                        getShareParam(3);
                    }
                }
            });
            dialog.show(this);
        }else if(v.getId() == R.id.activity_share_ll_myInvite){//我的邀请
            startActivity(new Intent(this,MyInviteActivity.class));
        }else if(v.getId() == R.id.activity_share_ll_balance){//我的余额
            //个人信息尚未加载
            if(user == null){
                return;
            }
            // A gender value of 1 opens the withdraw record page directly; every other value must
            // pass both checks below.
            if(user.getGender() == 1){
                startActivity(new Intent(this, MyRecordActivity.class).putExtra("where","withdraw"));
            }else {
                // Only a positive result from TimeUtil.isOver counts toward access.
                int time = TimeUtil.isOver(user.getSupervipDate());
                String distinguishStr = user.getDistinguish();
                // A null or empty distinguish falls back to "1". For example, with an empty value
                // and time 5 the test is "1".equals("2"), which is false, so the toast is shown.
                String distinguish = StringUtils.isEmpty(distinguishStr) ? "1" : distinguishStr;
                if(time > 0 && distinguish.equals("2")){
                    startActivity(new Intent(this, MyRecordActivity.class).putExtra("where","withdraw"));
                }else {
                    Toast.makeText(this,"开通超级VIP查看可提现收益!",Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    //尚无个人信息时获取
    private void getIntentData(){
        if(user==null){
            getMyDetails();
        }
    }

    //获取排行榜
    private void getMoneyList(){
        // Requests run on a new thread, and results are observed on the main thread so that onNext
        // can touch the adapter and views.
        ApiEngine.getInstance().getApiService().getMoneyList(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<ShareRankBean>(this) {
                    @Override
                    public void onNext(ShareRankBean shareRankBean) {
                        super.onNext(shareRankBean);
                        // A null reply is ignored. A nonzero code shows a toast and leaves the
                        // current list as it was.
                        if(shareRankBean!=null){
                            if(shareRankBean.getCode()==0){
                                // Clearing and refilling the same list keeps moneyAdapter's
                                // reference valid before it is notified.
                                rankdata.clear();
                                rankdata.addAll(shareRankBean.getRankingList());
                                moneyAdapter.notifyDataSetChanged();
                            }else {
                                ToastUtils.showShort("加载排行榜出错");
                            }
                        }
                    }

                    // Failures are dropped without a message, and the list keeps its previous
                    // contents.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }
    //进账明细
    private void getInputList(){
        Page page = new Page();
        // Only page 0 is requested, so the detail list holds just that page.
        page.setPage(0);
        ApiEngine.getInstance().getApiService().getIncoming(page,token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<RecordBean>(this) {
                    @Override
                    public void onNext(RecordBean recordBean) {
                        super.onNext(recordBean);
                        if(recordBean!=null){
                            if(recordBean.getCode()==0){
                                // The same in-place replacement is used as for the ranking, so
                                // inputAdapter sees the new rows.
                                inputdata.clear();
                                inputdata.addAll(recordBean.getMyprofitrecord());
                                inputAdapter.notifyDataSetChanged();
                            }else {
                                ToastUtils.showShort("加载出错");
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }
    //初始化推广界面
    private void initShare(){
        ApiEngine.getInstance().getApiService().initShare(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<InitShareBean>(this) {
                    @Override
                    public void onNext(InitShareBean initShareBean) {
                        super.onNext(initShareBean);
                        if(initShareBean!=null){
                            if(initShareBean.getCode()==0){
                                // Fills the header from the reply. The invite count gets a person
                                // suffix, and the two money figures get a currency suffix.
                                tv_rewardnum.setText(initShareBean.getThewayreward());
                                tv_myInvite.setText(initShareBean.getStatistics()+"人");
                                tv_balance.setText(initShareBean.getPromotionBalance()+"元");
                                tv_theway.setText(initShareBean.getTheway()+"元");
                            }else {
                                ToastUtils.showShort("初始化出错");
                            }
                        }
                    }

                    // On failure the header keeps whatever it showed before.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }
    //获取个人信息
    private void getMyDetails(){
        // Reads the token from storage again into a local that shadows the field.
        String token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount",this,"yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService().getMyDetails(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<MyDetailsEntity>(this) {
                    @Override
                    public void onNext(MyDetailsEntity myDetailsEntity) {
                        // Only a msg equal to "success" sets user; any other reply leaves it null.
                        if(myDetailsEntity.getMsg().equals("success")){
                            user = myDetailsEntity.getUser();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }
    //分享、邀请
    private void getShareParam(final int type){
        // Share parameters are fetched fresh on every dialog choice, and type is captured for use
        // when the reply arrives.
        ApiEngine.getInstance().getApiService().getShareParam(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<InitShareBean>(this) {
                    @Override
                    public void onNext(InitShareBean initShareBean) {
                        super.onNext(initShareBean);
                        if(initShareBean!=null){
                            if(initShareBean.getCode()==0){
                                // Type 3 copies the link instead of sharing it.
                                if(type==3){
                                    if(cm == null){
                                        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    }
                                    // The clip is created only once, so the URL from later replies
                                    // is not used for copying.
                                    if(mClipData == null){
                                        String url = initShareBean.getUrl();
                                        mClipData = ClipData.newPlainText("Label", url);
                                    }
                                    cm.setPrimaryClip(mClipData);
                                    ToastUtils.showShort("复制链接成功！");
                                }else {
                                    // The thumbnail is decoded from an app resource for each
                                    // share. Type 0, 1 or 2 is passed through unchanged to
                                    // shareToWx along with the URL, title and content from the
                                    // reply.
                                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.share_icon);
                                    WxShareUtils.shareToWx(ShareActivity.this, type, "YOUR_WX_APP_ID", initShareBean.getUrl()
                                            , initShareBean.getTitle(), initShareBean.getContent(), thumb);
                                }
                            }else {
                                ToastUtils.showShort("获取参数出错");
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }
}
