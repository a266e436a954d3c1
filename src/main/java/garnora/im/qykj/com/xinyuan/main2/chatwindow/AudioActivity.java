/*
 * Runs the screen for an ongoing IM call. onCreate resolves the peer from the "targetId" extra, or
 * from the active call when the extra is empty. It shows the cached IM user info at once, loads
 * the full profile from the server and starts a one-second tick. The tick updates the elapsed time
 * and, once RongCallClient has no session, shows a toast and finishes; onDestroy stops the tick,
 * cancels the profile request and resets the microphone and speakerphone only when no call
 * remains. Gifts are fetched when the gift panel first opens. A tapped gift is checked with
 * isGift, then sent as an "app:GiftMsg" private message and added to the on-screen log.
 */
package garnora.im.qykj.com.xinyuan.main2.chatwindow;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import io.rong.callkit.entity.GiftEntity;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.PersonDetailsActivity;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.adapter.GiftBaseAdapter;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;
import garnora.im.qykj.com.xinyuan.component.YcHorizontalScrollView;
import garnora.im.qykj.com.xinyuan.main3.entity.BaseEntity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.BaseHttpObserver;
import garnora.im.qykj.com.xinyuan.network.ExceptionHandle;
import garnora.im.qykj.com.xinyuan.network.entity.base.GiftConfigEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.main0.UserInfoEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PhoneListBean;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The in-call screen of the current call with "targetId" (the call's target when empty): the peer,
 * the call time, mute, hands-free, hang-up, the peer's photos and gifts sent during the call. It
 * closes when the call ends.
 */
public class AudioActivity extends BaseFragmentActivity {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.img_ps)
    ImageView imgPs;
    @BindView(R.id.person_info)
    LinearLayout personInfo;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.img_ForService)
    ImageView imgForService;
    @BindView(R.id.ll_save_and_more)
    LinearLayout llSaveAndMore;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.tv_Yes_I_Know)
    TextView tvYesIKnow;
    @BindView(R.id.lv_showGifts)
    ListView lvShowGifts;
    @BindView(R.id.id_gallery)
    LinearLayout idGallery;
    @BindView(R.id.ll_connecting)
    LinearLayout llConnecting;
    @BindView(R.id.second_gift_and_back)
    LinearLayout secondGiftAndBack;
    @BindView(R.id.gv_show_Photo)
    LinearLayout gvShowPhoto;
    @BindView(R.id.gv_show_gift)
    LinearLayout gvShowGift;
    @BindView(R.id.baseScreen)
    RelativeLayout baseScreen;
    @BindView(R.id.img_flow_status)
    ImageView imgFlowStatus;
    @BindView(R.id.text_nickName)
    TextView textNickName;
    @BindView(R.id.img_gift_choose)
    ImageView imgGiftChoose;
    @BindView(R.id.img_album_choose)
    ImageView imgAlbumChoose;
    @BindView(R.id.tv_backup)
    TextView tvBackup;
    @BindView(R.id.img_silence)
    ImageView imgSilence;
    @BindView(R.id.img_hungUp)
    ImageView imgHungUp;
    @BindView(R.id.img_hands_free)
    ImageView imgHandsFree;
    @BindView(R.id.ll_id_show_notice)
    LinearLayout llIdShowNotice;
    @BindView(R.id.tv_show_status_and_time)
    TextView tvShowStatusAndTime;
    @BindView(R.id.tv_show_title_nick_name)
    TextView tvShowTitleNickName;
    @BindView(R.id.ll_Base_bottom)
    LinearLayout llBaseBottom;
    @BindView(R.id.mYcHorizontalScrollView)
    YcHorizontalScrollView mYcHorizontalScrollView;
    @BindView(R.id.img_bg_base)
    ImageView imgBgBase;
    @BindView(R.id.id_gallery_show_connecting)
    LinearLayout idGalleryShowConnecting;
    @BindView(R.id.mYcHorizontalScrollView_show_connecting)
    YcHorizontalScrollView mYcHorizontalScrollViewShowConnecting;
    @BindView(R.id.rv_show_gift)
    GridView rvShowGift;

    /**
     * Server requests and the profile link run only when this is all digits (see isUserId);
     * otherwise the screen still shows cached info and the call controls.
     */
    private String targetId;
    private String token;
    /**
     * Local toggle state, false at creation, so both buttons start at half opacity; it is not read
     * back from AudioManager.
     */
    private boolean muted;
    private boolean handsFree;
    /**
     * Based on elapsedRealtime, so changing the wall clock does not disturb the timer; it is set
     * in onCreate, so the time counts from when this screen opened.
     */
    private long startTime;
    /**
     * Kept so onDestroy can cancel a profile request that is still running; it stays null when the
     * target is not numeric.
     */
    private Subscription peerSubscription;
    /**
     * The same list instance backs the gift grid's adapter; loadGifts refills it in place, and
     * grid positions index into it directly.
     */
    private final List<GiftConfigEntity.ListBean> gifts = new ArrayList<>();
    /**
     * The log of gifts sent during this screen's lifetime; entries are added only on send success.
     */
    private ArrayAdapter<String> giftLog;
    /**
     * Created on the main thread, so the tick and its view updates run there.
     */
    private final Handler handler = new Handler();
    /**
     * Polls once a second instead of listening for call events, so the screen closes up to a
     * second after the call ends.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (RongCallClient.getInstance().getCallSession() == null) {
                Toast.makeText(AudioActivity.this, "通话已结束", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // Example: 125 seconds shows "通话中 02:05"; past 99 minutes the minutes field just grows
            // wider.
            long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
            tvShowStatusAndTime.setText(String.format("通话中 %02d:%02d", seconds / 60, seconds % 60));
            // The tick reposts itself; finishing returns before reposting, and removeCallbacks in
            // onDestroy cuts the loop when the screen closes for any other reason.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);
        ButterKnife.bind(this);
        // Every server request on this screen sends this token.
        token = SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_token");
        targetId = getIntent().getStringExtra("targetId");
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        // An explicit extra wins; the call's target is used only when the extra is missing or
        // empty.
        if (TextUtils.isEmpty(targetId) && session != null) {
            targetId = session.getTargetId();
        }
        // The title is "视频通话" only for an active video session; with no session it falls back to
        // "语音通话".
        tvTitleName.setText(session != null && session.isVideo() ? "视频通话" : "语音通话");
        // Half opacity marks a toggle as off; the click handler switches to full opacity when it
        // is on.
        imgSilence.setAlpha(0.5f);
        imgHandsFree.setAlpha(0.5f);
        // The panel container stays hidden until the gift or album button opens it.
        secondGiftAndBack.setVisibility(View.GONE);
        // The gift log starts empty for every new screen.
        giftLog = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        lvShowGifts.setAdapter(giftLog);
        rvShowGift.setAdapter(new GiftBaseAdapter(this, R.layout.adapter_item_gift_view, gifts));
        rvShowGift.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the grid shows, so the tapped cell and the gift
                // sent always match.
                sendGift(gifts.get(position));
            }
        });
        // Cached info fills the name and avatar at once; the server reply in loadPeer overwrites
        // them when it arrives.
        UserInfo info = targetId == null ? null : RongIM.getInstance().getUserInfo(targetId);
        if (info != null) {
            showPeer(info.getName(), info.getPortraitUri() == null ? null : info.getPortraitUri().toString());
        }
        loadPeer();
        startTime = SystemClock.elapsedRealtime();
        // Posted rather than delayed, so the first check of the session and the first time update
        // happen right away.
        handler.post(tick);
    }

    @Override
    protected void onDestroy() {
        // Stopped before anything else, so no tick touches the views after destruction.
        handler.removeCallbacks(tick);
        if (peerSubscription != null) {
            peerSubscription.unsubscribe();
        }
        // The audio state is reset only when the call is over; when this screen closes during a
        // call (for example with the back arrow), mute and speakerphone stay as the user left
        // them.
        if (RongCallClient.getInstance().getCallSession() == null) {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            audioManager.setMicrophoneMute(false);
            audioManager.setSpeakerphoneOn(false);
        }
        super.onDestroy();
    }

    @OnClick({R.id.img_left, R.id.img_more, R.id.tv_Yes_I_Know, R.id.img_gift_choose, R.id.img_album_choose,
            R.id.tv_backup, R.id.img_silence, R.id.img_hungUp, R.id.img_hands_free})
    public void onViewClicked(View view) {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        switch (view.getId()) {
            case R.id.img_left:
                // The back arrow only closes the screen; it never hangs up the call.
                finish();
                break;
            case R.id.img_more:
                // A non-numeric target opens no profile, because its id cannot be passed as the
                // int "userID".
                if (isUserId(targetId)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("userID", Integer.parseInt(targetId));
                    startActivity(new Intent(this, PersonDetailsActivity.class).putExtras(bundle));
                }
                break;
            case R.id.tv_Yes_I_Know:
                llIdShowNotice.setVisibility(View.GONE);
                break;
            case R.id.img_gift_choose:
                // Opening the gifts hides the photos. Gifts are fetched only while the list is
                // empty, so a failed or empty load is tried again on the next open.
                showPanel(gvShowGift, gvShowPhoto);
                if (gifts.isEmpty()) {
                    loadGifts();
                }
                break;
            case R.id.img_album_choose:
                showPanel(gvShowPhoto, gvShowGift);
                break;
            case R.id.tv_backup:
                secondGiftAndBack.setVisibility(View.GONE);
                break;
            case R.id.img_silence:
                // Each tap inverts the flag and applies it to AudioManager's microphone mute, the
                // button's selected state and its opacity.
                muted = !muted;
                audioManager.setMicrophoneMute(muted);
                imgSilence.setSelected(muted);
                imgSilence.setAlpha(muted ? 1f : 0.5f);
                break;
            case R.id.img_hungUp:
                RongCallSession session = RongCallClient.getInstance().getCallSession();
                if (session != null) {
                    // The current session is hung up by its call id, and the screen finishes
                    // whether or not a session existed.
                    RongCallClient.getInstance().hangUpCall(session.getCallId());
                }
                finish();
                break;
            case R.id.img_hands_free:
                // Each tap inverts the flag and applies it to the speakerphone, the button's
                // selected state and its opacity.
                handsFree = !handsFree;
                audioManager.setSpeakerphoneOn(handsFree);
                imgHandsFree.setSelected(handsFree);
                imgHandsFree.setAlpha(handsFree ? 1f : 0.5f);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the panel container, shows one panel and hides the other; tv_backup later hides the
     * whole container.
     */
    private void showPanel(View shown, View hidden) {
        secondGiftAndBack.setVisibility(View.VISIBLE);
        shown.setVisibility(View.VISIBLE);
        hidden.setVisibility(View.GONE);
    }

    private static boolean isUserId(String id) {
        // Only non-empty all-digit strings pass: "123" passes, while "" and "u123" fail. Both
        // loadPeer and sendGift rely on this before they call parseInt.
        return id != null && id.matches("\\d+");
    }

    private void showPeer(String nickName, String avatar) {
        textNickName.setText("" + nickName);
        tvShowTitleNickName.setText("" + nickName);
        // An empty avatar leaves the current images untouched, so a reply without an avatar does
        // not erase the cached one.
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(this).load(avatar).into(imgPs);
            Glide.with(this).load(avatar).into(imgBgBase);
        }
    }

    private void loadPeer() {
        // A non-numeric target sends no request, so peerSubscription stays null.
        if (!isUserId(targetId)) {
            return;
        }
        Page page = new Page();
        page.setUserId(Integer.parseInt(targetId));
        peerSubscription = ApiEngine.getInstance().getApiService().getUserInfoById(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<UserInfoEntity>(this) {
                    @Override
                    public void onNext(UserInfoEntity entity) {
                        // A reply without a user changes nothing; the cached info stays on screen.
                        if (entity == null || entity.getUser() == null) {
                            return;
                        }
                        showPeer(entity.getUser().getNickname(), entity.getUser().getAvatar());
                        // The follow icon reflects the reply's isIsFollow flag.
                        imgFlowStatus.setImageResource(entity.isIsFollow() ? R.drawable.main2_chatwindow_top_right2_1
                                : R.drawable.main2_chatwindow_top_right2_0);
                        if (entity.getPhoneList() != null) {
                            for (PhoneListBean photo : entity.getPhoneList()) {
                                // Only photos with isprivate equal to 0 are shown; each one goes
                                // into both galleries, the main one and the one shown while
                                // connecting. loadPeer runs once per onCreate, so the photos are
                                // added only once.
                                if (photo.getIsprivate() == 0) {
                                    addPhoto(idGallery, photo.getFileurl());
                                    addPhoto(idGalleryShowConnecting, photo.getFileurl());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }
                });
    }

    private void addPhoto(LinearLayout gallery, String url) {
        ImageView image = new ImageView(this);
        // Thumbnails are 96dp squares, for example 288px at density 3, cropped to fill.
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        image.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(url).into(image);
        gallery.addView(image);
    }

    private void loadGifts() {
        ApiEngine.getInstance().getApiService().giftList(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<GiftConfigEntity>(this) {
                    @Override
                    public void onNext(GiftConfigEntity entity) {
                        // The list is replaced as a whole and the grid's adapter notified; a null
                        // reply or list leaves the grid as it was.
                        if (entity != null && entity.getList() != null) {
                            gifts.clear();
                            gifts.addAll(entity.getList());
                            ((GiftBaseAdapter) rvShowGift.getAdapter()).notifyDataSetChanged();
                        }
                    }

                    // Failures are ignored; gifts stays empty, so the next opening of the panel
                    // tries again.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }
                });
    }

    /** The server first checks that this gift may be given (type 0), as in the chat's gift board. */
    private void sendGift(final GiftConfigEntity.ListBean gift) {
        // Gifts can only be sent to a numeric user id; other targets are ignored silently.
        if (!isUserId(targetId)) {
            return;
        }
        Page page = new Page();
        page.setGiftId(gift.getId());
        page.setToUserId(Integer.parseInt(targetId));
        ApiEngine.getInstance().getApiService().isGift(page, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpObserver<BaseEntity>(this) {
                    @Override
                    public void onNext(BaseEntity result) {
                        // A null result or a non-zero code does nothing. Type 0 sends the gift;
                        // types 1, 2 and 13 show their toast, and any other type is ignored.
                        if (result == null || result.getCode() != 0) {
                            return;
                        }
                        if (result.getType() == 0) {
                            deliverGift(gift);
                        } else if (result.getType() == 1) {
                            Toast.makeText(AudioActivity.this, "余额不足", Toast.LENGTH_SHORT).show();
                        } else if (result.getType() == 2) {
                            Toast.makeText(AudioActivity.this, "对方关闭", Toast.LENGTH_SHORT).show();
                        } else if (result.getType() == 13) {
                            Toast.makeText(AudioActivity.this, "同性之间无法相互通信", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }
                });
    }

    private void deliverGift(final GiftConfigEntity.ListBean gift) {
        GiftEntity giftEntity = new GiftEntity();
        giftEntity.setGiftId(gift.getId());
        giftEntity.setGiftUrl(gift.getGiftUrl());
        giftEntity.setSpecial(gift.getSpecial());
        giftEntity.setGiftName(gift.getGiftName());
        giftEntity.setGiftPrice(gift.getGiftPrice());
        // The sender name comes from the userName key, which LoginDataSpSaveUtil fills with the
        // nickname.
        giftEntity.setSenderName(SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", this, "yykjandroidaccount_userName"));
        // gender and lx are always sent as these fixed strings, whatever the user's saved values
        // are.
        giftEntity.setGender("0");
        giftEntity.setLx("1");
        // The gift goes to targetId as a private conversation message; the object name marks it as
        // the custom gift type.
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, giftEntity);
        message.setObjectName("app:GiftMsg");
        RongIM.getInstance().sendMessage(message, "app:GiftMsg", null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                // The log entry is added only after the IM reports success, so failed sends never
                // appear in it.
                giftLog.add("送出 " + gift.getGiftName() + " x1");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // A failed send shows only a toast; nothing is retried and nothing is logged.
                Toast.makeText(AudioActivity.this, "礼物发送失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
