/*
 * Builds rows of users for follow and fan screens. Each row shows a round-cropped avatar,
 * nickname, gender icon, age, level and signature from one record. The where string, fixed at
 * construction, decides whether the follow icon reflects mutual following. Taps on that icon go to
 * the caller's callback as a user id and a row position. setData swaps the list and redraws, and
 * setFlowing sends a follow request using the token read from shared preferences when the adapter
 * was created.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.main0.ConcernListEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.utils.ICallBack;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FollowListAdapter extends BaseAdapter {
    private Context context;
    private List<ConcernListEntity.FollowListBean> data ;
    /**
     * Replaced by the constructor argument. It must not be null, because getView calls equals on
     * it for every row.
     */
    String where = "";
    /**
     * Receives a two-item list on each follow-icon tap: the user id at index 0 and the row
     * position at index 1.
     */
    private ICallBack<List<Integer>> callBack;
    private final String token;

    public FollowListAdapter(Context context, List<ConcernListEntity.FollowListBean> data, String where, ICallBack<List<Integer>> callBack) {
        this.context = context;
        this.data = data;
        this.where = where;
        this.callBack = callBack;
        // Read once, at construction; a token stored later is not seen by this adapter.
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", context, "yykjandroidaccount_token");
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_follow_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
       // The avatar is round-cropped, with login_icon shown on failure. Gender 1 gets the female
       // icon and every other value gets the male one, which is the opposite default to
       // ConcernGridviewAdapter.
       final ConcernListEntity.FollowListBean bean = data.get(position);

        //加载头像
        Glide.with(context).load(bean.getAvatar()).apply(RequestOptions.circleCropTransform()).error(R.mipmap.login_icon).into(holder.imgHeadSculpture);
        //昵称
        holder.tvName.setText(bean.getNickname());
        //性别
        if (bean.getGender() == 1) {
            context.getString(R.string.meilizhi);
            holder.imgSex.setImageResource(R.mipmap.female_bg);
        } else {
            context.getString(R.string.cailizhi);
            holder.imgSex.setImageResource(R.mipmap.male_bg);
        }
        //设置粉丝列表的互相关注的icon状态
        if (where.equals("fensi")) {
            // This icon is set only in fan lists. Since where never changes for one adapter, every
            // recycled row of such a list is set again, while other lists keep the layout's own
            // image. isMutual 200 shows follow_red; any other value shows follow_2.
            if (bean.getIsMutual() == 200) {
                holder.imgVoice.setImageResource(R.mipmap.follow_red);
            }else {
                holder.imgVoice.setImageResource(R.mipmap.follow_2);
            }
        }


        //关注
        holder.imgVoice.setOnClickListener(new View.OnClickListener() {
            // A new listener is attached on each getView call, so a recycled row captures its
            // current bean and position, not those of the row it showed before.
            @Override
            public void onClick(View v) {
                Log.e("TAG", "onClick: -------关注-------------" + data.get(position).getId() );
                // The order matters, because the receiver reads the id first and the position
                // second.
                List<Integer> list = new ArrayList<>();
                list.add(bean.getId());
                list.add(position);
                callBack.callBack(list);
            }
        });


        //年龄
        holder.tvAge.setText(bean.getAge()+"");
        //等级
        holder.tvLevel.setText("LV."+bean.getUserlevel());
        //个性签名
        holder.tvSign.setText(bean.getSlogan());
        return convertView;
    }

    /**
     * Sends a follow request for the given user id with the stored token. The call runs on a new
     * thread and its result is delivered on the main thread, where onNext defers to
     * BaseHttpObserver.
     */
    private void setFlowing(int id) {
        Page page = new Page();
        page.setToUserId(id);
        ApiEngine.getInstance().getApiService().queryFollow(page, token).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<Object>(context) {
                    @Override
                    public void onNext(Object value) {
                        super.onNext(value);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }

    /**
     * Keeps the given list by reference and redraws every row.
     */
    public void setData(List<ConcernListEntity.FollowListBean> mList) {
        this.data = mList;
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind locates FollowListAdapter$ViewHolder_ViewBinding by class name, and each id
     * below must exist in adapter_follow_list.
     */
    static class ViewHolder {
        @BindView(R.id.img_headSculpture)
        ImageView imgHeadSculpture;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_sex)
        ImageView imgSex;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.img_level)
        ImageView imgLevel;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.tv_sign)
        TextView tvSign;
        @BindView(R.id.img_video)
        ImageView imgVideo;
        @BindView(R.id.img_voice)
        ImageView imgVoice;
        @BindView(R.id.ll_show_item_normal)
        LinearLayout llShowItemNormal;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
