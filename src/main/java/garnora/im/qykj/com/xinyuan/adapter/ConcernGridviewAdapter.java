/*
 * Fills a grid of followed users, one cell per follow record. getView reuses the holder kept in a
 * recycled cell, then sets the avatar, gender icon, online state, nickname, age and two prices
 * from the record at that position. For offline users, the record's time is turned into a relative
 * label such as "3天前": timestampToStr formats it, getDateByString parses it back, and
 * getOfflineTime measures it against the current clock. setData swaps in a new list and asks the
 * grid to redraw.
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
import garnora.im.qykj.com.xinyuan.network.entity.main0.ConcernListEntity;
import garnora.im.qykj.com.xinyuan.weight.ShapeImageView;

public class ConcernGridviewAdapter extends ArrayAdapter<ConcernListEntity.FollowListBean> {
    private Context context;
    /**
     * getCount and getView read this field rather than ArrayAdapter's own list, so both follow
     * whatever list setData installed last.
     */
    private List<ConcernListEntity.FollowListBean> datas;

    public ConcernGridviewAdapter(Context context, List<ConcernListEntity.FollowListBean> datas) {
        super(context, 0, datas);
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with a null parent, so the view is returned unattached and the grid adds it
            // itself.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_gridview, null);
            holder = new ViewHolder(convertView);
            // Storing the holder as the view's tag lets a recycled cell skip the id lookups on
            // later calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ConcernListEntity.FollowListBean bean = datas.get(position);


        // Glide shows default_image in the cell when the avatar cannot be loaded.
        Glide.with(context).load(bean.getAvatar()).error(context.getResources().getDrawable(R.drawable.default_image)).into(holder.shapeImg);
        // Gender 0 gets the male icon; every other value, including unexpected ones, gets the
        // female icon.
        if (bean.getGender() == 0) {
            holder.imgGender.setImageResource(R.mipmap.male_bg);
        } else {
            holder.imgGender.setImageResource(R.mipmap.female_bg);
        }
        // Other states show the layout's offline icon. The label is set only when a last-login
        // value exists; otherwise it stays empty.
        holder.onlineState.setImageResource(R.drawable.online_state_off);
        // The icon and label are reset first because a recycled cell still shows the previous
        // user's state.
        holder.tvShowOnlineState.setText("");
        // State 0 shows the online icon, and the label "在线" appears only when a last-login value
        // is present.
        if (bean.getOnlinestate() == 0) {
            holder.onlineState.setImageResource(R.drawable.online_state_on);
            if (bean.getLastlogin() != null) {
                holder.tvShowOnlineState.setText("在线");
            }
        }
        if (bean.getOnlinestate() == 1) {
            holder.onlineState.setImageResource(R.drawable.online_state_off);
            if (bean.getLastlogin() != null) {
                // getTime() is divided by 1000 because getOfflineTime takes seconds;
                // timestampToStr multiplies by 1000 again, so the label is precise only to the
                // second. For example, 1,700,000,123,456 becomes 1,700,000,123.
                holder.tvShowOnlineState.setText(getOfflineTime(bean.getTime() / 1000));
            }
        }
        holder.tvShowNickName.setText(bean.getNickname());
        // Concatenating the value into a String makes setText show it as text; an int passed on
        // its own would be read as a string resource id.
        holder.tvAge.setText(bean.getAge() + "岁");
        holder.ttvVideoPrice.setText(bean.getVideoprice() + "");
        holder.tvVoicePrice.setText(bean.getVoiceprice() + "");

        return convertView;
    }

    //刷新adapter数据源
    public void setData(List<ConcernListEntity.FollowListBean> list) {
        // Stores the caller's list by reference, without copying it, so later changes to that list
        // appear on the next redraw.
        this.datas = list;
        notifyDataSetChanged();
    }


    /**
     * 把传入的秒数转换为距今多久的描述
     *
     * @param time 秒级时间戳
     * @return 如"3天前"，无法解析时为null
     */
    private String getOfflineTime(long time) {
        // Picks the largest unit the elapsed time exceeds. For example, 90,000 seconds is not over
        // 31,536,000 but is over 86,400, so it gives 90000 / 86400 = 1, shown as "1天前". The checks
        // use strict greater-than, so exactly 3,600 seconds gives "60分前". Zero, one, or a negative
        // difference (a time ahead of the device clock) gives "1秒前".
        String str = null;
        String timeStr = timestampToStr(time);
        Date date = getDateByString(timeStr);
        // Returns null when parsing failed, and the caller passes that straight to setText.
        if (date == null) return null;
        long nowTime = Calendar.getInstance().getTimeInMillis();
        long beforeTime = date.getTime();
        //计算实际的秒数
        long times = (nowTime - beforeTime) / 1000;
        // A year is counted as 365 days of 86,400 seconds each.
        if (times > 365 * 24 * 60 * 60) {
            str = (int) (times / (365 * 24 * 60 * 60)) + "年前";
        } else if (times > 24 * 60 * 60) {
            str = (int) (times / (24 * 60 * 60)) + "天前";
        } else if (times > 60 * 60) {
            str = (int) (times / (60 * 60)) + "小时前";
        } else if (times > 60) {
            str = (int) (times / 60) + "分前";
        } else if (times > 1) {
            str = times + "秒前";
        } else {
            str = "1秒前";
        }

        return str;
    }


    private Date getDateByString(String timeStr) {
        Date date = null;
        if (timeStr == null) return null;
        // Uses the same pattern and default time zone as timestampToStr, so the string turns back
        // into the same instant, to the second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse(timeStr);
        } catch (ParseException e) {
            // On a parse failure the stack trace is printed, date stays null, and null is
            // returned.
            e.printStackTrace();
        }
        return date;
    }

    /*
   * 将秒级时间戳转换为时间字符串
   *
   * @param time
   * 						秒级时间戳
   * @return yyyy-MM-dd HH:mm:ss 格式的时间
   */
    public static String timestampToStr(long time) {
        // Seconds are turned back into milliseconds for Timestamp, and the result is formatted in
        // the device's default time zone.
        Timestamp timestamp = new Timestamp(time * 1000L);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = dateFormat.format(timestamp);
        return date;
    }

    static class ViewHolder {
        @BindView(R.id.shapeImg)
        ShapeImageView shapeImg;
        @BindView(R.id.tv_show_nickName)
        TextView tvShowNickName;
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
        @BindView(R.id.online_state)
        ImageView onlineState;
        @BindView(R.id.tv_show_online_state)
        TextView tvShowOnlineState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
