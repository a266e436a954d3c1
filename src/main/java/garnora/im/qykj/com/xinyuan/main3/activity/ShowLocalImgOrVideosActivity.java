/*
 * Shows the device's local photos or videos in a pull-to-refresh grid and lets the user mark up to
 * a given number of them. The intent's "type" chooses photos or videos, and its "count" sets the
 * limit. Each file is wrapped in a PhoneListBean, whose status is 1 when selected and 0 when not.
 * When there are more than 51 files they are added 51 at a time, as the user pulls up. The done
 * button returns the selected beans in the "data" extra, and the back arrow returns an empty list
 * there. Both use result code 1.
 */
package garnora.im.qykj.com.xinyuan.main3.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.internal.HeaderGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.adapter.Album2Adapter;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.component.YcGridView;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PhoneListBean;
import garnora.im.qykj.com.xinyuan.utils.Material;
import garnora.im.qykj.com.xinyuan.utils.MaterialUtils;

public class ShowLocalImgOrVideosActivity extends BaseFragmentActivity {
    private static final String TAG = "11111";
    /**
     * Replaced by the intent's "count" in getImgs. If that extra is absent it becomes 0, and then
     * every tap on an unselected item only shows the limit toast.
     */
    int MAX_count = 3;
    /**
     * The number of beans currently at status 1, kept in step with the toggles in the item click
     * listener.
     */
    int current_count = 0;

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.top_root)
    RelativeLayout topRoot;
    @BindView(R.id.gv_show_photo)
    YcGridView gvShowPhoto;
    @BindView(R.id.tv_titleDone)
    TextView tvTitleDone;
    @BindView(R.id.gv_show_diamond_invest)
    PullToRefreshGridView gvShowDiamondInvest;
    private GridView show;
    private Context context;
    private Album2Adapter album2Adapter;
    private List<Material> data;
    private HeaderGridView refreshableView;
    private int currentPage=0;
    /**
     * Page size. Page n covers data positions up to (n+1)*51.
     */
    private int pagePic=51;


    /**
     * The list the adapter shows and selects from. Pages are appended to it, and its current size
     * is where the next page starts.
     */
    List<PhoneListBean> objects=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_local_img_or_videos);
        ButterKnife.bind(this);
        context=this;
        initView();
        getImgs();
        itemOnClickListener();

    }



    private void initView() {
        // The inner grid of the pull-to-refresh wrapper. Both the adapter and the item click
        // listener are attached to this grid.
        show = gvShowDiamondInvest.getRefreshableView();
        Log.e(TAG, "pullToRefreshEnabled: ------"+gvShowDiamondInvest.isPullToRefreshEnabled() );
        gvShowDiamondInvest.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<HeaderGridView>() {
            //下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
                String label = DateUtils.formatDateTime(context, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Pulling down does not reload any files. It only runs the one-second task that
                // ends the refresh animation.
                new GetDataTask().execute();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
                String label = DateUtils.formatDateTime(context, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                //上拉加载下一页
                currentPage++;
                // The next slice is appended to objects before the adapter is notified, so the new
                // items appear at once.
                getPicByPage(currentPage);
                album2Adapter.notifyDataSetChanged();
                new GetDataTask().execute();
            }

        });

    }

    /**
     * Sleeps about one second off the main thread. onPostExecute then runs on the main thread and
     * calls onRefreshComplete, which hides the pull indicator.
     */
    private class GetDataTask extends AsyncTask<Void, Void, String> {


        protected String doInBackground(Void... params) {
            // Simulates a background job.
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // Call onRefreshComplete when the list has been refreshed.
            gvShowDiamondInvest.onRefreshComplete();
        }

    }

    private void itemOnClickListener() {
        show.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Toggles the tapped bean. Status 0 becomes 1 only while fewer than MAX_count
                // beans are selected, and status 1 goes back to 0 and frees a slot. For example,
                // with a limit of 3, a fourth selection shows the "最多可选" toast and changes
                // nothing.
                PhoneListBean phoneListBean = objects.get(position);
                if (phoneListBean.getStatus() == 0) {
                    if (current_count < MAX_count) {
                        current_count++;
                        phoneListBean.setStatus(1);
                    } else {
                        Toast.makeText(context, "最多可选 : " + MAX_count, Toast.LENGTH_SHORT).show();
                    }
                } else if (phoneListBean.getStatus() == 1) {
                    current_count--;
                    phoneListBean.setStatus(0);
                }
                album2Adapter.notifyDataSetChanged();
                Log.e("yjl", "当前选中项 -- : " + position  + "---选中条目数量: "+MAX_count);
            }
        });
    }

    private void getImgs() {
        String type = getIntent().getStringExtra("type");
        int count = getIntent().getIntExtra("count", 0);
        // type must be non-null. "图片" loads photos, and any other value loads videos.
        if (type.equals("图片")) {
            data = MaterialUtils.getAllLocalPhotos(context, 1);
        } else {
            data = MaterialUtils.getAllLocalVideos(context, 2);
        }
        MAX_count = count;
        tvTitleName.setText(type);
        Log.e("yjl", "传递参数数据为:" + data.size()+" ----MAX_count-: "+MAX_count);

        if (data!=null){
            // For example, 120 files exceed 51, so only page 0 is loaded, which is items 0 to 50.
            // With 40 files, all 40 are wrapped at once.
            if (data.size()>pagePic){
                currentPage=0;
                getPicByPage(currentPage);
            }else {
                for (int i=0;i<data.size();i++){
                    PhoneListBean phoneListBean =new PhoneListBean();
                    phoneListBean.setFileurl(data.get(i).getFilePath());
                    phoneListBean.setUpdatetime(data.get(i).getTime());
                    objects.add(phoneListBean);
                }
            }
        }


        // The adapter is created only after objects has its first items, and it shares that same
        // list.
        album2Adapter = new Album2Adapter(context,objects);
        show.setAdapter(album2Adapter);
    }



    /**
     * 分页查询 图片
     * @param pageNum
     */
    private void getPicByPage(int pageNum) {
        try {
            // Example with 120 files and 51 already shown: page 1 gives end 102, so items 51 to
            // 101 are added. Page 2 gives end 153, which is past 120, so the else branch adds
            // items 102 to 119. Page 3 finds an empty slice and shows the "暂无更多相册" toast.
            int end_num=(pageNum+1)*pagePic;
            int current_size=this.objects.size();
            if (data.size()-end_num>=0){
                List<Material> re = data.subList(current_size, end_num);
                for (int i=0;i<re.size();i++){
                    PhoneListBean phoneListBean =new PhoneListBean();
                    phoneListBean.setFileurl(re.get(i).getFilePath());
                    phoneListBean.setUpdatetime(re.get(i).getTime());
                    objects.add(phoneListBean);
                }
            }else {
                List<Material> re = data.subList(current_size, data.size());
                if (re.isEmpty()) {
                    Toast.makeText(context, "暂无更多相册", Toast.LENGTH_SHORT).show();
                }
                for (int i=0;i<re.size();i++){
                    PhoneListBean phoneListBean =new PhoneListBean();
                    phoneListBean.setFileurl(re.get(i).getFilePath());
                    phoneListBean.setUpdatetime(re.get(i).getTime());
                    objects.add(phoneListBean);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(context, "暂无更多相册", Toast.LENGTH_SHORT).show();
        }

    }




    @OnClick({R.id.img_left, R.id.tv_titleDone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                // Back still returns an empty list under "data" with code 1, so the caller always
                // receives that extra.
                List<PhoneListBean> list = new ArrayList<>();
                Intent intent = new Intent();
                intent.putExtra("data", (Serializable) list);
                setResult(1, intent);
                finish();
                break;
            case R.id.tv_titleDone:
                initResult();
                break;
        }
    }

    /**
     * Collects the beans at status 1 in grid order, returns them under "data" with code 1, and
     * closes the screen.
     */
    private void initResult() {
        try {
            List<PhoneListBean> list = new ArrayList<>();
            if (objects != null) {
                for (int i = 0; i < objects.size(); i++) {
                    if (objects.get(i).getStatus() == 1) {
                        list.add(objects.get(i));
                    }
                }
            }
            Intent intent = new Intent();
            intent.putExtra("data", (Serializable) list);
            setResult(1, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
