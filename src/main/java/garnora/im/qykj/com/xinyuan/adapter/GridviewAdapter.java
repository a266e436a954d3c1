/*
 * Fills a grid of nearby-user cards with avatar, gender icon, nickname, age, video and voice
 * prices, and an online indicator. The adapter keeps its own list in datas; setData swaps that
 * list and redraws, and getCount and getItem read datas instead of the list held by ArrayAdapter,
 * so the two stay consistent only through these overrides. For offline users, a stored time in
 * seconds is turned into a rough "time ago" label by formatting it to a date string, parsing it
 * back, and comparing it with the current time.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.network.entity.main0.RecommendListEntity;
import garnora.im.qykj.com.xinyuan.weight.ShapeImageView;

/**
 * 功能描述:展示的gridview的适配器
 */

public class GridviewAdapter extends ArrayAdapter<RecommendListEntity.NearbyListBean> {

    private Context context;
    /**
     * Can differ from the list given to super after setData, which is why getCount and getItem are
     * overridden.
     */
    private List<RecommendListEntity.NearbyListBean> datas;

    public GridviewAdapter(Context context, List<RecommendListEntity.NearbyListBean> list) {
        super(context, 0, list);
        this.context = context;
        this.datas = list;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_gridview, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        RecommendListEntity.NearbyListBean nearbyListBean = datas.get(position);

        Glide.with(context).load(nearbyListBean.getAvatar()).error(context.getResources().getDrawable(R.drawable.default_image)).into(viewHolder.shapeImg);

        // Gender 0 shows the male icon; every other value, including unknown ones, shows the
        // female icon.
        if (nearbyListBean.getGender() == 0) {
            viewHolder.imgGender.setImageResource(R.mipmap.male_bg);
        } else {
            viewHolder.imgGender.setImageResource(R.mipmap.female_bg);
        }

        viewHolder.tvShowNickName.setText(nearbyListBean.getNickname());
        // Age is shown with the suffix 岁 appended, so 25 becomes "25岁".
        viewHolder.tvAge.setText(nearbyListBean.getAge() + "岁");
        viewHolder.ttvVideoPrice.setText(nearbyListBean.getVideoprice() + "");
        viewHolder.tvVoicePrice.setText(nearbyListBean.getVoiceprice() + "");

        // Other states show the layout's offline icon. The label is set only when a last-login
        // value exists; otherwise it stays empty.
        viewHolder.onlineState.setImageResource(R.drawable.online_state_off);
        // Both resets are needed because rows are recycled; without them a reused card would keep
        // the previous user's icon and label.
        viewHolder.tvShowOnlineState.setText("");
        if (nearbyListBean.getOnlinestate() == 0) {
            viewHolder.onlineState.setImageResource(R.drawable.online_state_on);
            if (nearbyListBean.getLastlogin() != null) {
                viewHolder.tvShowOnlineState.setText("在线");
            }
        }
        // State 1 marks an offline user; the label shows how long ago, computed from getTime
        // divided by 1000 because timestampToStr expects seconds.
        if (nearbyListBean.getOnlinestate() == 1) {
            viewHolder.onlineState.setImageResource(R.drawable.online_state_off);
            if (nearbyListBean.getLastlogin() != null) {
                viewHolder.tvShowOnlineState.setText(getOfflineTime(nearbyListBean.getTime() / 1000));
            }
        }


        return view;
    }

    /**
     * 功能描述:调用一下更换数据
     *
     * @param list
     */
    public void setData(List<RecommendListEntity.NearbyListBean> list) {
        // Only the adapter's own list is replaced; the list held by ArrayAdapter is left
        // unchanged.
        this.datas = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public RecommendListEntity.NearbyListBean getItem(int position) {
        return datas.get(position);
    }

    static class ViewHolder {
        @BindView(R.id.shapeImg)
        ShapeImageView shapeImg;
        @BindView(R.id.tv_show_nickName)
        TextView tvShowNickName;
        @BindView(R.id.online_state)
        ImageView onlineState;
        @BindView(R.id.tv_show_online_state)
        TextView tvShowOnlineState;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.ttv_videoPrice)
        TextView ttvVideoPrice;
        @BindView(R.id.tv_voicePrice)
        TextView tvVoicePrice;
        @BindView(R.id.ll_show_ageAndMore)
        LinearLayout llShowAgeAndMore;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.img_gender)
        ImageView imgGender;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 功能描述:获取下线时长
     *
     * @param start
     * @return java.lang.String
     */
    private String getOfflineTime(long start) {
        //将传过来的时间戳转换为当前系统时间类型
        Date date = getDateByString(timestampToStr(start));
        // Null when the date string could not be parsed, leaving the label empty through
        // setText(null).
        if (date == null) {
            return null;
        }
        //获取系统当前时间
        Date currentDate = Calendar.getInstance().getTime();
        // Both sides are in the device time zone, since format and parse use the same default
        // zone, so the difference is in whole seconds.
        long diff = (currentDate.getTime() - date.getTime()) / 1000;

        String time;
        // Thresholds are checked largest first with strict greater-than. For example, diff 7200
        // gives "2小时前", diff 90000 gives "1天前", and exactly 3600 falls through to "60分前". A year
        // counts as 365 days.
        if (diff > 365 * 24 * 3600) {
            time = diff / (365 * 24 * 3600) + "年前";
        } else if (diff > 24 * 3600) {
            time = diff / (24 * 3600) + "天前";
        } else if (diff > 3600) {
            time = diff / 3600 + "小时前";
        } else if (diff > 60) {
            time = diff / 60 + "分前";
        } else if (diff > 1) {
            time = diff + "秒前";
        } else {
            // A difference of one second or less, including a negative one from a future time, is
            // shown as "1秒前".
            time = 1 + "秒前";
        }

        return time;
    }

    /**
     * 功能描述:将字符串转换成date类型
     *
     * @param time
     * @return java.util.Date
     */
    private Date getDateByString(String time) {
        if (time == null) {
            return null;
        }
        Date date = null;

        // 注意format的格式要与日期String的格式相匹配
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Parsing loses nothing, because the string came from the same pattern; a failure is
            // only printed, and null is returned.
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 功能描述:秒数转换为时间
     *
     * @return java.lang.String
     */
    public static String timestampToStr(long timestamp) {
        // The input is in seconds; multiplying by 1000 gives the milliseconds Timestamp expects,
        // so sub-second precision is lost on the way in.
        Timestamp ts = new Timestamp(timestamp * 1000);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return simpleDateFormat.format(ts);
    }
}
