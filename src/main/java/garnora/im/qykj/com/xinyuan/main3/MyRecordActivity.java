/*
 * Shows a paged list of the user's withdrawal records, or an income-record screen, depending on
 * the "where" extra, with pull-to-refresh and load-more. onCreate picks the title, the adapter and
 * the visibility of the withdraw bar for the chosen mode. onResume and refresh set page to 0,
 * while load-more increments it; each then calls getData, which sends a request only in withdraw
 * mode. The response callback replaces the shared list on page 0 and appends to it on later pages.
 * It steps page back when a later page comes back empty or fails, so page keeps naming the last
 * page loaded. getIncoming follows the same flow for income records.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.main3.adapter.IncomingRecordAdapter;
import garnora.im.qykj.com.xinyuan.main3.adapter.WithdrawRecordAdapter;
import garnora.im.qykj.com.xinyuan.main3.entity.RecordBean;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.weight.ShareWithDrawDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyRecordActivity extends BaseFragmentActivity {
    /**
     * Mode taken from the intent, either "withdraw" or "incoming". getData compares it again on
     * every load, so each mode keeps to its own request and adapter.
     */
    private String where;
    private SmartRefreshLayout swipe;
    private RelativeLayout rl_withdraw;
    private TextView tv_withdraw;
    private TextView title;
    /**
     * Both lists are handed to their adapters once and are only cleared or extended in place,
     * never reassigned. Calling notifyDataSetChanged after a change is enough to redraw.
     */
    private List<RecordBean.ListBean> withdrawList=new ArrayList<>();
    private List<RecordBean.ListBean1> incomingList=new ArrayList<>();
    private WithdrawRecordAdapter withdrawRecordAdapter;
    private IncomingRecordAdapter incomingRecordAdapter;
    /**
     * Page index sent with each request. After a refresh it is 0, and two load-mores then ask for
     * pages 1 and 2.
     */
    private int page=0;
    /**
     * Read once in onCreate from shared preferences and sent with every request from this screen.
     */
    private String token;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_record);
        token= SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        where=getIntent().getStringExtra("where");
        RelativeLayout back=(RelativeLayout)findViewById(R.id.activity_my_record_back);
        rl_withdraw=(RelativeLayout)findViewById(R.id.activity_my_record_rl_withdraw);
        tv_withdraw=(TextView)findViewById(R.id.activity_my_record_tv_withdraw);
        title=(TextView)findViewById(R.id.activity_my_record_title);
        swipe=(SmartRefreshLayout)findViewById(R.id.activity_my_record_swipe);
        RecyclerView recordlist=(RecyclerView)findViewById(R.id.activity_my_record_recordlist);
        // Only the adapter for the chosen mode is created. The other stays null, and each mode's
        // callbacks touch only their own adapter.
        if (where.equals("withdraw")){
            title.setText("我的提现");
            rl_withdraw.setVisibility(View.VISIBLE);
            withdrawRecordAdapter=new WithdrawRecordAdapter(MyRecordActivity.this,withdrawList);
            recordlist.setAdapter(withdrawRecordAdapter);
            recordlist.setLayoutManager(new LinearLayoutManager(this));
        }else if (where.equals("incoming")){
            title.setText("我的收益");
            rl_withdraw.setVisibility(View.GONE);
            incomingRecordAdapter=new IncomingRecordAdapter(MyRecordActivity.this,incomingList);
            recordlist.setAdapter(incomingRecordAdapter);
            recordlist.setLayoutManager(new LinearLayoutManager(this));
        }
        // Load-more increments page before the request is sent. The response callbacks undo that
        // increment when the page turns out empty or the load fails.
        swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes onNext replace the list instead of appending to it.
                page=0;
                getData();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rl_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog reports "zfb" or "card", and each opens SetZfbAndCard1Activity with
                // the matching method label as "where". Any other value opens nothing.
                new ShareWithDrawDialog().setListener(new ShareWithDrawDialog.OnClickListener() {
                    @Override
                    public void onClick(String s) {
                        if (s.equals("zfb")){
                            startActivity(new Intent(MyRecordActivity.this,SetZfbAndCard1Activity.class).putExtra("where","支付宝"));
                        } else if (s.equals("card")){
                            startActivity(new Intent(MyRecordActivity.this,SetZfbAndCard1Activity.class).putExtra("where","银行卡"));
                        }
                    }
                }).show(MyRecordActivity.this);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The first request is made here rather than in onCreate. The list is therefore requested
        // again every time the screen comes back to the foreground, starting again from page 0.
        page=0;
        getData();
    }

    /**
     * 请求数据
     */
    private void getData(){
        if (where.equals("withdraw")){
            getWithdraw();
        }else if (where.equals("incoming")){
            //收益记录不在此请求
        }
    }
    /**
     * 提现记录
     */
    private void getWithdraw(){
        // This local Page shadows the field, so this.page is needed to read the current index.
        Page page=new Page();
        page.setPage(this.page);
        // The request runs on a new thread and the result is delivered on the main thread, so
        // swipe, tv_withdraw and the adapter are updated from the UI thread.
        ApiEngine.getInstance().getApiService().getWithdraw(page,token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<RecordBean>(this){
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // Both finish calls are made because the same callback serves refresh and
                        // load-more, and only one of them is running.
                        swipe.finishRefresh();
                        swipe.finishLoadMore();
                        // The rollback only happens above 0. If loading page 3 fails, page drops
                        // back to 2, and the next load-more asks for page 3 again.
                        if (MyRecordActivity.this.page>0){
                            MyRecordActivity.this.page--;
                        }
                    }
                    @Override
                    public void onNext(RecordBean response) {
                        super.onNext(response);
                        swipe.finishRefresh();
                        swipe.finishLoadMore();
                        if (response!=null){
                            if (response.getCode()==0){
                                // The balance is refreshed on every successful page, not only the
                                // first.
                                tv_withdraw.setText(response.getPromotionBalance());
                                if (MyRecordActivity.this.page==0){
                                    // When the first page comes back empty, the rows already shown
                                    // stay in place and the adapter is only notified.
                                    if (response.getWithdrawalList()==null||response.getWithdrawalList().size()==0){
                                        ToastUtils.showShort("暂无记录");
                                        withdrawRecordAdapter.notifyDataSetChanged();
                                    }else {
                                        withdrawList.clear();
                                        withdrawList.addAll(response.getWithdrawalList());
                                        withdrawRecordAdapter.notifyDataSetChanged();
                                    }
                                }else {
                                    if (response.getWithdrawalList()==null||response.getWithdrawalList().size()==0){
                                        ToastUtils.showShort("没有更多记录了");
                                        // An empty later page undoes the load-more step. For
                                        // example, if page 2 is empty, page returns to 1, and the
                                        // next pull asks for page 2 again.
                                        MyRecordActivity.this.page--;
                                    }else {
                                        withdrawList.addAll(response.getWithdrawalList());
                                        withdrawRecordAdapter.notifyDataSetChanged();
                                    }
                                }
                            }else {
                                // A non-zero code leaves the list and page as they were. A null
                                // response changes nothing beyond stopping the spinners.
                                ToastUtils.showShort("获取数据失败");
                            }
                        }
                    }
                });
    }
    /**
     * 获取收益
     */
    private void getIncoming(){
        // Uses the same paging rules as getWithdraw but fills incomingList from getMyprofitrecord
        // and does not touch the balance text.
        Page page=new Page();
        page.setPage(this.page);
        ApiEngine.getInstance().getApiService().getIncoming(page,token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<RecordBean>(this){
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // Unlike the withdraw callback, this error path leaves page as it was.
                        swipe.finishRefresh();
                        swipe.finishLoadMore();
                    }
                    @Override
                    public void onNext(RecordBean response) {
                        super.onNext(response);
                        swipe.finishRefresh();
                        swipe.finishLoadMore();
                        if (response!=null){
                            if (response.getCode()==0){
                                if (MyRecordActivity.this.page==0){
                                    if (response.getMyprofitrecord()==null||response.getMyprofitrecord().size()==0){
                                          ToastUtils.showShort("暂无记录");
                                          incomingRecordAdapter.notifyDataSetChanged();
                                    }else {
                                        incomingList.clear();
                                        incomingList.addAll(response.getMyprofitrecord());
                                        incomingRecordAdapter.notifyDataSetChanged();
                                    }
                                }else {
                                    if (response.getMyprofitrecord()==null||response.getMyprofitrecord().size()==0){
                                        ToastUtils.showShort("没有更多记录了");
                                        MyRecordActivity.this.page--;
                                    }else {
                                        incomingList.addAll(response.getMyprofitrecord());
                                        incomingRecordAdapter.notifyDataSetChanged();
                                    }
                                }
                            }else {
                                ToastUtils.showShort("获取数据失败");
                            }
                        }
                    }
                });
    }
}
