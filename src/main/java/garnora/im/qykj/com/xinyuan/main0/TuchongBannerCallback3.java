/*
 * Serves as an HTTP string callback that parses the response body into a TuchongEntity with Gson.
 * It keeps the entry of each feed item whose type is "post" and loads those entries into the
 * XBanner passed to the constructor.
 */
package garnora.im.qykj.com.xinyuan.main0;

import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.entity.testbannerdata.TuchongEntity;

final class TuchongBannerCallback3 extends StringCallback {
    final XBanner banner;
    TuchongBannerCallback3(XBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(String response, int id) {
        Gson gson = new Gson();
        TuchongEntity tuchongEntityBean = gson.fromJson(response, TuchongEntity.class);
        List data = new ArrayList<>();
        List<TuchongEntity.FeedListBean> feedList = tuchongEntityBean.getFeedList();
        for(int i=0;i<feedList.size();i++){
            TuchongEntity.FeedListBean feedListBean = feedList.get(i);
            // Comparing from the literal means items with a null type are skipped instead of
            // throwing.
            if("post".equals(feedListBean.getType())){
                data.add(feedListBean.getEntry());
                System.out.println("数据添加");
            }
        }
        banner.setAutoPlayAble(data.size()>1);
        banner.setIsClipChildrenMode(true);
        banner.setBannerData(R.layout.main0_recommend_root_carousel_top, data);
        // The offscreen limit stays at five whatever the number of posts, unlike the size-based
        // limit in TestBannerData.
        banner.getViewPager().setOffscreenPageLimit(5);

    }
}
