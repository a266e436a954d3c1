/*
 * Fills a list of nearby users, one row per user. Each row shows the avatar, a gender icon, age,
 * slogan, a distance with a city prefix and a grid of the user's photos, and taps are wired to the
 * profile screen, to chat (message, voice or video) and to media viewing. A tap on a public grid
 * item opens a video player or an image preview directly. A private item first goes to the server
 * through showPrivate. Depending on the reply, the file is shown, a toast appears, or a paid-view
 * popup opens whose pay button calls payPrivatePhoto, and that call can in turn show the file or a
 * top-up popup. showFile is the shared end point of both server paths.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.PersonDetailsActivity;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.VideoActivity;
import garnora.im.qykj.com.xinyuan.component.YcGridView;
import garnora.im.qykj.com.xinyuan.entity.testbannerdata.BaseGetPrivatePhotoEntity;
import garnora.im.qykj.com.xinyuan.entity.testbannerdata.NearByEntity;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.ChatYcActivity;
import garnora.im.qykj.com.xinyuan.main3.DiamondInvestActivity;
import garnora.im.qykj.com.xinyuan.main3.view.PreviewActivity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PhoneListBean;
import garnora.im.qykj.com.xinyuan.utils.MediaFile;
import io.rong.callkit.net.PopWindowUtils;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.vip.ToBeVipActivity;
import garnora.im.qykj.com.xinyuan.weight.ShapeImageView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ListviewAdapter extends BaseAdapter {
    /**
     * Replaced, not copied, by the constructor and setData, so the adapter reads the caller's list
     * directly; it must be non-null because getCount calls size on it.
     */
    List<NearByEntity.NearbyListBean> nearbyList = new ArrayList<>();
    /**
     * Empty until setCity is called, so rows bound earlier show only " | " before the distance.
     */
    String city = "";
    Context context;
    LayoutInflater layoutInflater;

    private FragmentActivity activity;
    /**
     * Read once in the constructor and sent with both private-photo requests; a later change to
     * the stored value is not seen by this adapter.
     */
    private final String token;

    /**
     * context is used for inflating, Glide and starting activities, while activity hosts the
     * popups that PopWindowUtils shows.
     */
    public ListviewAdapter(Context context, List<NearByEntity.NearbyListBean> nearbyList, FragmentActivity activity) {
        this.context = context;
        this.nearbyList = nearbyList;
        this.activity = activity;
        layoutInflater = LayoutInflater.from(context);
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", context, "yykjandroidaccount_token");

    }

    /**
     * Swaps the backing list reference and redraws all visible rows; passing null would make the
     * next getCount throw.
     */
    public void setData(List<NearByEntity.NearbyListBean> list) {
        nearbyList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return nearbyList.size();
    }

    @Override
    public Object getItem(int position) {
        return nearbyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row reuses the holder stored in its tag, so every field below must be set on
        // each call to avoid showing the previous user's data.
        if (convertView == null) {
            // Inflating with a null parent means the row root's own layout_* attributes are
            // ignored by the list.
            convertView = layoutInflater.inflate(R.layout.adapter_item_listview2, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final NearByEntity.NearbyListBean bean = nearbyList.get(position);
        // If the avatar load fails, album_1 is shown in its place.
        Glide.with(context).load(bean.getAvatar()).error(R.mipmap.album_1).into(viewHolder.imgHead);
        // Only gender 0 gets the male icon; any other value, including unexpected ones, gets the
        // female icon.
        if (bean.getGender() == 0) {
            viewHolder.imgSex.setImageResource(R.mipmap.male_bg);
        } else {
            viewHolder.imgSex.setImageResource(R.mipmap.female_bg);
        }
        final List<NearByEntity.NearbyListBean.photoListBean> photoList = bean.getPhotoList();
        // A null photo list takes the else branch, which removes the adapter and listener so a
        // recycled row does not keep the previous user's grid.
        if (photoList != null) {
            // A new grid adapter is built on every bind, even when the row is recycled for the
            // same user.
            Album6Adapter album6Adapter = new Album6Adapter(context, photoList);
            viewHolder.showPrivateImg.setAdapter(album6Adapter);

            // 点击事件
            viewHolder.showPrivateImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {//点击查看大图
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // 当前点击的相册项
                    NearByEntity.NearbyListBean.photoListBean photoListBean
                            = photoList.get(position);
                    // Only the value 1 counts as private; every other value takes the public
                    // branch below.
                    int isPrivate = photoListBean.getIsprivate();
                    boolean isprivate = isPrivate == 1;
                    if (isprivate) {//私密文件
                        int id_photo = photoListBean.getId();
                        Page page = new Page();
                        page.setId(id_photo);
                        // The request runs on a new thread and its result is delivered on the main
                        // thread, which is what lets onNext create toasts and popups.
                        ApiEngine.getInstance().getApiService().showPrivate(token, page)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<BaseGetPrivatePhotoEntity>() {
                                    @Override
                                    public void onCompleted() {
                                        Log.e("yjl", "---------");
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Failures are only logged, so the tap appears to do
                                        // nothing to the user.
                                        Log.e("yjl", "---------");
                                    }

                                    @Override
                                    public void onNext(BaseGetPrivatePhotoEntity baseGet) {
                                        int code = baseGet.getCode();
                                        // Code 0 means the file can be viewed now, so it is opened
                                        // without any popup.
                                        if (code == 0) {
                                            BaseGetPrivatePhotoEntity.FileBean fileBean = baseGet.getFile();
                                            showFile(fileBean);

                                        } else if (code == 500) {
                                            final int type = baseGet.getType();
                                            // Type 5 under code 500 only shows the server's
                                            // message and offers no payment.
                                            if (type == 5) {
                                                Toast.makeText(context, baseGet.getMsg(), Toast.LENGTH_SHORT).show();

                                            } else
                                                try {
                                                    BaseGetPrivatePhotoEntity.FileBean fileBean = baseGet.getFile();
                                                    // With a null file nothing is shown; otherwise the
                                                    // popup states a price of 50 for video urls and 20
                                                    // for others, decided by MediaFile on the file url.
                                                    if (fileBean != null) {
                                                        boolean videoFileType = MediaFile.isVideoFileType(fileBean.getFileurl());
                                                        String tip = videoFileType ? "本次查看需消费 50 花币" : "本次查看需消费 20 花币";
                                                        PopupWindow popupWindow = PopWindowUtils.showCENTER(activity,
                                                                R.layout.item_pop_show_private_photo);
                                                        TextView tv_show_count = popupWindow.getContentView().findViewById(R.id.tv_show_count);
                                                        tv_show_count.setText(tip + "");
                                                        TextView vip = popupWindow.getContentView().findViewById(R.id.vip);
                                                        // Type 1 and type 2 offer different membership
                                                        // texts; any other type keeps whatever text the
                                                        // popup layout already has.
                                                        if (type == 1) {
                                                            vip.setText("领取会员，免费观看");
                                                        } else if (type == 2) {
                                                            vip.setText("领取超级会员，免费观看");
                                                        }
                                                        vip.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                //领取会员
                                                                Intent intent = new Intent(context, ToBeVipActivity.class);
                                                                // The server's type is passed on, so ToBeVipActivity
                                                                // receives the same value that chose the button
                                                                // text.
                                                                intent.putExtra("type", type);
                                                                context.startActivity(intent);
                                                                popupWindow.dismiss();
                                                            }
                                                        });
                                                        View payView = popupWindow.getContentView().findViewById(R.id.pay);
                                                        payView.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // Payment uses the id of the file in the server
                                                                // reply, not the id of the tapped grid item.
                                                                payPrivatePhoto(fileBean.getId());
                                                                popupWindow.dismiss();
                                                            }
                                                        });
                                                    }
                                                } catch (Exception e) {
                                                    // Any exception while building the popup is printed
                                                    // and dropped, leaving the tap without visible
                                                    // effect.
                                                    e.printStackTrace();
                                                }

                                        }
                                    }
                                });

                    } else {//图集
                        //判断是视频  还是图片
                        if (MediaFile.isVideoFileType(photoListBean.getFileurl())) {
                            Intent intent = new Intent(context, VideoActivity.class);
                            intent.putExtra("url", photoListBean.getFileurl());
                            context.startActivity(intent);
                        } else {
                            // PreviewActivity receives a one-element list; ArrayList is
                            // Serializable, which is what makes the cast for putExtra valid.
                            List<PhoneListBean> imageFile = new ArrayList<>();

                            //点击图片 跳入预览界面
                            PhoneListBean phoneListBean1 = new PhoneListBean();
                            String fileurl = photoListBean.getFileurl();
                            phoneListBean1.setFileurl(fileurl);
                            imageFile.add(phoneListBean1);

                            Intent intent3 = new Intent(context, PreviewActivity.class);
                            intent3.putExtra("fileurl", (Serializable) imageFile);
                            context.startActivity(intent3);
                        }
                    }
                }
            });// end item click

        } else {
            viewHolder.showPrivateImg.setAdapter(null);
            viewHolder.showPrivateImg.setOnItemClickListener(null);
        }// end if
        final String nickname = bean.getNickname();
        viewHolder.tvName.setText(nickname);
        viewHolder.tvAge.setText(bean.getAge() + "");
        String slogan = bean.getSlogan();
        // A null or empty slogan is replaced by a fixed placeholder line.
        if (slogan == null || slogan.equals("")) {
            viewHolder.tvSign.setText("TA很懒,什么都没有说!");
        } else {
            viewHolder.tvSign.setText(slogan + "");
        }
        // The value is treated as metres. For example, 850.7 becomes "city | 850 m" because the
        // int cast truncates, and 1234.5 becomes 1.2345, which is rounded half-up to two places as
        // 1.23 and shown as "city | 1.23 km"; exactly 1000 shows as "1.0 km".
        double distanceNum = bean.getRecommend();
        if (distanceNum < 1000) {
            viewHolder.tvDistance.setText("" + city + " | " + (int) distanceNum + " m");
        } else {
            double v = distanceNum / 1000.0;
            BigDecimal bigDecimal = new BigDecimal(v);
            double distance = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            viewHolder.tvDistance.setText("" + city + " | " + distance + " km");
        }

        // Listeners are set again on every bind, so a recycled row's taps always use the bean
        // captured for its current position.
        viewHolder.imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The profile screen reads the user id from the bundle under "userID".
                bundle.putInt("userID", bean.getId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        viewHolder.llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three chat buttons differ only in the type string passed to startChat.
                startChat(nickname, bean.getId(), "message");
            }
        });
        viewHolder.llVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startChat(nickname, bean.getId(), "voice");
            }
        });
        viewHolder.llVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startChat(nickname, bean.getId(), "video");
            }
        });

        return convertView;
    }

    /**
     * Sends the pay-to-view request for one file id. Its call passes the page before the token,
     * which is the reverse of the showPrivate call.
     */
    private void payPrivatePhoto(int fileurl_id) {
        // 付费查看私密文件（传入文件ID）
        Page page = new Page();
        page.setId(fileurl_id);
        ApiEngine.getInstance().getApiService().getPrivate(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseGetPrivatePhotoEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseGetPrivatePhotoEntity entity) {
                        try {
                            int code1 = entity.getCode();
                            // Code 500 with type 5 shows the server's message. Any other type
                            // opens a second popup whose vip button leads to DiamondInvestActivity
                            // and whose pay button only closes it.
                            if (code1 == 500) {
                                int type = entity.getType();
                                if (type == 5) {
                                    Toast.makeText(context, entity.getMsg(), Toast.LENGTH_SHORT).show();
                                } else {
                                    PopupWindow popupWindow1 = PopWindowUtils.showCENTER(activity, R.layout.item_pop_show_private_photo2);
                                    TextView vip = popupWindow1.getContentView().findViewById(R.id.vip);
                                    vip.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //去购买钻石
                                            context.startActivity(new Intent(activity, DiamondInvestActivity.class));
                                            popupWindow1.dismiss();
                                        }
                                    });
                                    View pay = popupWindow1.getContentView().findViewById(R.id.pay);
                                    pay.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            popupWindow1.dismiss();
                                        }
                                    });
                                }
                            } else if (code1 == 0) {
                                BaseGetPrivatePhotoEntity.FileBean fileBean = entity.getFile();
                                showFile(fileBean);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Expects a non-null file; it is the common success path of both the showPrivate reply and the
     * payPrivatePhoto reply.
     */
    private void showFile(BaseGetPrivatePhotoEntity.FileBean fileBean) {
        if (MediaFile.isVideoFileType(fileBean.getFileurl())) {
            Intent intent = new Intent(context, VideoActivity.class);
            intent.putExtra("url", fileBean.getFileurl());
            context.startActivity(intent);
        } else {
            List<PhoneListBean> imageFile = new ArrayList<>();

            //点击图片 跳入预览界面
            PhoneListBean phoneListBean1 = new PhoneListBean();
            String fileurl = fileBean.getFileurl();
            phoneListBean1.setFileurl(fileurl);
            imageFile.add(phoneListBean1);

            Intent intent3 = new Intent(context, PreviewActivity.class);
            intent3.putExtra("fileurl", (Serializable) imageFile);
            context.startActivity(intent3);
        }
    }

    /**
     * ButterKnife.bind fills these fields through ListviewAdapter$ViewHolder_ViewBinding, so every
     * annotated id must exist in adapter_item_listview2.
     */
    static class ViewHolder {
        @BindView(R.id.img_head)
        ShapeImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_sex)
        ImageView imgSex;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_sign)
        TextView tvSign;
        @BindView(R.id.ll_message)
        LinearLayout llMessage;
        @BindView(R.id.ll_voice)
        LinearLayout llVoice;
        @BindView(R.id.ll_video)
        LinearLayout llVideo;
        @BindView(R.id.showPrivateImg)
        YcGridView showPrivateImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void startChat(String name, int id, String chatType) {
        // The numeric user id is turned into a string target id for a private conversation, and
        // chatType chooses message, voice or video.
        ChatYcActivity.start(context, name, id + "", Conversation.ConversationType.PRIVATE, chatType, null);
    }
    /**
     * Does not refresh the list, so only rows bound after this call show the new city.
     */
    public void setCity(String city) {
        this.city = city;
    }
}
