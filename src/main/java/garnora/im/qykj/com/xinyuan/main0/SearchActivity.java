/*
 * Lets the user search for other users by text and keeps the search history. History entries are
 * stored as LocalHisEntity rows through LitePal and shown in a flow-layout list. A search starts
 * either from the search button or from a tap on a history entry; both call searchUser, which
 * loads results into a pull-to-refresh list. onCreate builds the history adapter in initLocal
 * before initHisLitener attaches its listener, and the results adapter is created empty, then
 * filled in place on each successful search.
 */
package garnora.im.qykj.com.xinyuan.main0;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.library.flowlayout.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

import garnora.im.qykj.com.xinyuan.PersonDetailsActivity;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.adapter.SearchListAdapter;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.component.YcRecyclerView2;
import garnora.im.qykj.com.xinyuan.main0.adapter.HisAdapter;
import garnora.im.qykj.com.xinyuan.main0.entity.LocalHisEntity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.SearchUserEntity;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchActivity extends BaseFragmentActivity {


    @BindView(R.id.et_input_search)
    EditText etInputSearch;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.rv_show_search_his)
    YcRecyclerView2 rvShowSearchHis;
    @BindView(R.id.ll_clear_his)
    LinearLayout llClearHis;
    @BindView(R.id.ll_his)
    LinearLayout llHis;
    @BindView(R.id.rv_show_search_result)
    PullToRefreshListView rvShowSearchResult;
    @BindView(R.id.img_search_no_user)
    ImageView imgSearchNoUser;
    /**
     * In-memory copy of the stored history rows, shared with HisAdapter; it must be changed
     * together with the database and followed by notifyDataSetChanged.
     */
    private List<LocalHisEntity> localHisEntityList;
    private HisAdapter adapter;
    private static final String TAG = "SearchActivity";

    /**
     * The results currently shown. searchUser replaces the reference, and the item click listener
     * reads it by position.
     */
    private List<SearchUserEntity.ListBean> listBeans = new ArrayList<>();
    private SearchListAdapter searchListAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        // initLocal must run before initHisLitener, because the latter registers on the adapter
        // that initLocal creates.
        initTitle();
        initLocal();
        initHisLitener();
    }

    private void initHisLitener() {
        setAdapter(listBeans);
        adapter.setOnItemClickListener(new HisAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Putting the entry back into the input box keeps the field in sync with what is
                // searched; history is not updated here because the entry already exists.
                LocalHisEntity localHisEntity = localHisEntityList.get(position);
                etInputSearch.setText(localHisEntity.getName());
                searchUser(localHisEntity.getName());
            }
        });
    }

    /**
     * 加载本地历史记录
     */
    private void initLocal() {
        // Loads every saved history row when the screen opens, in the order LitePal returns them.
        localHisEntityList = DataSupport.findAll(LocalHisEntity.class);
        rvShowSearchHis.setLayoutManager(new FlowLayoutManager());
        adapter = new HisAdapter(localHisEntityList, this);
        rvShowSearchHis.setAdapter(adapter);
    }


    private void initTitle() {
        tvTitleName.setText("搜索");
    }


    @OnClick({R.id.img_clear, R.id.img_left, R.id.img_search, R.id.ll_clear_his, R.id.tv_titleName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                etInputSearch.setText("");
                break;
            case R.id.img_left:
                finish();
                break;
            case R.id.img_search:
                // Input is trimmed, so whitespace-only text counts as empty and is rejected with a
                // toast.
                String string = etInputSearch.getText().toString().trim();
                if (string.isEmpty()) {
                    Toast.makeText(SearchActivity.this, "请输入查询内容", Toast.LENGTH_SHORT).show();
                } else {
                    // Searches by name to avoid duplicates: a term is saved and added to the shown
                    // list only the first time it is searched.
                    LocalHisEntity selectDB = DataSupport.where("name = ?", string).findFirst(LocalHisEntity.class);
                    if (selectDB == null) {
                        LocalHisEntity localHisEntity = new LocalHisEntity();
                        localHisEntity.setName(string);
                        localHisEntity.save();
                        localHisEntityList.add(localHisEntity);
                        adapter.notifyDataSetChanged();
                    }
                    //存储显示
                    rvShowSearchHis.setVisibility(View.VISIBLE);
                    searchUser(string);
                }
                break;
            case R.id.ll_clear_his:
                // Deletes every stored history row, then updata clears the in-memory list and
                // hides the history section.
                DataSupport.deleteAll(LocalHisEntity.class);
                updata();
                break;
            case R.id.tv_titleName:
                finish();
                break;
        }
    }

    /**
     * 搜索用户
     */
    private void searchUser(String string) {
        // The search term travels in a Page object, and the token is read fresh from storage on
        // every search.
        Page page = new Page();
        page.setContent(string);
        String token = SharedPreStorageMgr.getIntance().getStringValue(
                "yykjandroidaccount"
                , SearchActivity.this, "yykjandroidaccount_token");
        ApiEngine.getInstance().getApiService()
                .searchUser(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<SearchUserEntity>(SearchActivity.this) {
                    @Override
                    public void onNext(SearchUserEntity searchUserEntity) {
                        super.onNext(searchUserEntity);
                        // Only code 0 updates the screen. A non-empty list shows the results, and
                        // an empty or null list shows the no-user image. Other codes and request
                        // errors leave the screen unchanged.
                        if (searchUserEntity.getCode() == 0) {
                            listBeans = searchUserEntity.getList();
                            if (listBeans != null && listBeans.size() > 0) {
                                imgSearchNoUser.setVisibility(View.GONE);
                                rvShowSearchResult.setVisibility(View.VISIBLE);
                                searchListAdapter.setData(listBeans);
                                searchListAdapter.notifyDataSetChanged();
                            } else {
                                rvShowSearchResult.setVisibility(View.GONE);
                                imgSearchNoUser.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }

    /**
     * Called once from onCreate with the initially empty list; later searches pass new data
     * through setData instead of creating a new adapter.
     */
    private void setAdapter(List<SearchUserEntity.ListBean> list) {
        searchListAdapter = new SearchListAdapter(this, list);
        rvShowSearchResult.setVisibility(View.VISIBLE);
        ListView actualListView = rvShowSearchResult.getRefreshableView();
        actualListView.setAdapter(searchListAdapter);
        actualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Subtracting one assumes a single header row ahead of the results in the inner
                // ListView, so a tap on the first result (i = 1) opens listBeans entry 0.
                int userID = listBeans.get(i - 1).getId();
                Intent intent = new Intent(SearchActivity.this, PersonDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("userID", userID);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Clears the list the adapter holds rather than replacing it, so the adapter sees the change,
     * then hides the whole history area.
     */
    private void updata() {
        localHisEntityList.clear();
        adapter.notifyDataSetChanged();
        llHis.setVisibility(View.GONE);
    }
}
