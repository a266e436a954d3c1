/*
 * Fills XBanner carousels with image addresses. initBanner installs an adapter that reads each
 * banner model as a URL string and shows it center-cropped in a SimpleDraweeView. The three data
 * methods each build a list of strings and hand it to the banner with the same item layout. Each
 * of them turns autoplay on only for two or more items and asks the pager to keep every other page
 * alive.
 */
package garnora.im.qykj.com.xinyuan.main0;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main0.entity.NoticeEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PhoneListBean;

public class TestBannerData {
    public static void initBanner(XBanner banner){
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Assumes every model is a String; the data methods below only ever pass lists of
                // strings.
                String url = (String)model;
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view;
                simpleDraweeView.setImageURI(Uri.parse(url));
                simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            }
        });

    }
    public static void initData(XBanner banner,List<PhoneListBean> list,Context context){
        List<String> data = new ArrayList<>();
        //取出轮播图地址
        for (int i = 0; i < list.size(); i++) {
            data.add(list.get(i).getFileurl());
        }
        //设置无限轮播
        banner.setAutoPlayAble(data.size()>1?true:false);
        banner.setIsClipChildrenMode(true);
        banner.setBannerData(R.layout.main0_recommend_root_carousel_top, data);
        //缓存全部页面
        if (data.size()>0) {
            // Keeping size minus one pages on each side holds every page in memory, e.g. four
            // banners give a limit of three; the size check avoids passing -1 for an empty list.
            banner.getViewPager().setOffscreenPageLimit(data.size() - 1);
        }
    }

    public static void initDataNotice(XBanner banner,  Context context,List<NoticeEntity.ListBean> list) {
        List<String> data = new ArrayList<>();
        //取出公告封面地址
        for (int i = 0; i < list.size(); i++) {
            data.add(list.get(i).getNoticeCover());
        }
        //设置无限轮播
        banner.setAutoPlayAble(data.size()>1?true:false);
        banner.setIsClipChildrenMode(true);
        banner.setBannerData(R.layout.main0_recommend_root_carousel_top, data);
        //缓存全部页面
        if (data.size()>0) {
            banner.getViewPager().setOffscreenPageLimit(data.size() - 1);
        }

    }

    public static void initData(XBanner banner, Context context){
        Uri imageUri = Uri.parse("android.resource://" + context.getResources().getResourcePackageName(R.mipmap.icon) +
                "/" + context.getResources().getResourceTypeName(R.mipmap.icon) + "/" + context.getResources().getResourceEntryName(R.mipmap.icon));
        List<String> data = new ArrayList<>();

        //默认的测试数据，添加测试数据
        data.add(imageUri.toString());
        data.add("defulet1");
        data.add("https://ns-strategy.cdn.bcebos.com/ns-strategy/upload/fc_big_pic/part-00319-117.jpg");
        data.add("https://ns-strategy.cdn.bcebos.com/ns-strategy/upload/fc_big_pic/part-00471-631.jpg");
        data.add("https://ns-strategy.cdn.bcebos.com/ns-strategy/upload/fc_big_pic/part-00216-3619.jpg");

        //设置无限轮播
        banner.setAutoPlayAble(data.size()>1?true:false);
        banner.setIsClipChildrenMode(true);
        banner.setBannerData(R.layout.main0_recommend_root_carousel_top, data);
        //缓存全部页面
        if (data.size()>0) {
            banner.getViewPager().setOffscreenPageLimit(data.size() - 1);
        }
    }
}
