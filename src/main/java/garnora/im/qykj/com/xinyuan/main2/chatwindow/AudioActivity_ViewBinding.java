/*
 * Binds an AudioActivity's view fields to views found under a source view, and sends clicks on
 * nine of those views to the activity's onViewClicked. The constructor looks up each id, casts the
 * view to the field's type and stores it on the target. The clickable views are also kept in this
 * object's own fields, because unbind needs them again to detach their listeners. Construct it
 * once on the UI thread after the layout exists, then call unbind exactly once; a second call
 * throws IllegalStateException.
 */
package garnora.im.qykj.com.xinyuan.main2.chatwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.component.YcHorizontalScrollView;

public class AudioActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here to mark the binding as
     * already cleared.
     */
    private AudioActivity target;

    /**
     * These nine fields hold only the views that got click listeners, so unbind can remove them.
     * Views bound without a listener are not kept here, because nothing on them needs detaching.
     */
    private View view2131296771;
    private View view2131296781;
    private View view2131297111;
    private View view2131296782;
    private View view2131296780;
    private View view2131296773;
    private View view2131296787;
    private View view2131296786;
    private View view2131296772;

    @UiThread
    public AudioActivity_ViewBinding(AudioActivity target) {
        // Uses the window's decor view as the search root, so every lookup covers the whole
        // activity window. The content view must already be set, or the first required lookup
        // fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AudioActivity_ViewBinding(final AudioActivity target, View source) {
        // Stored before any lookup, so the unbind check reflects a binding that was started.
        this.target = target;

        // A single local is reused for each clickable view between its lookup, cast, field store
        // and listener wiring.
        View view;
        // findRequiredView throws when the id is absent. The description string is used in that
        // error so the message names the field and the handler.
        view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView, which keeps the field's declared
        // type true after binding.
        target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
        view2131296771 = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
        // click is still pending. A fast double tap therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The same handler serves all nine clickable views, so onViewClicked has to tell
                // them apart by p0, the view that was clicked.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the type-checked cast in one call. It is used
        // for the fields that need no click handler.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        target.imgPs = Utils.findRequiredViewAsType(source, R.id.img_ps, "field 'imgPs'", ImageView.class);
        target.personInfo = Utils.findRequiredViewAsType(source, R.id.person_info, "field 'personInfo'", LinearLayout.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.imgForService = Utils.findRequiredViewAsType(source, R.id.img_ForService, "field 'imgForService'", ImageView.class);
        target.llSaveAndMore = Utils.findRequiredViewAsType(source, R.id.ll_save_and_more, "field 'llSaveAndMore'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'onViewClicked'");
        target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
        view2131296781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Yes_I_Know, "field 'tvYesIKnow' and method 'onViewClicked'");
        target.tvYesIKnow = Utils.castView(view, R.id.tv_Yes_I_Know, "field 'tvYesIKnow'", TextView.class);
        view2131297111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvShowGifts = Utils.findRequiredViewAsType(source, R.id.lv_showGifts, "field 'lvShowGifts'", ListView.class);
        target.idGallery = Utils.findRequiredViewAsType(source, R.id.id_gallery, "field 'idGallery'", LinearLayout.class);
        target.llConnecting = Utils.findRequiredViewAsType(source, R.id.ll_connecting, "field 'llConnecting'", LinearLayout.class);
        target.secondGiftAndBack = Utils.findRequiredViewAsType(source, R.id.second_gift_and_back, "field 'secondGiftAndBack'", LinearLayout.class);
        // Bound as LinearLayout whatever the field name suggests, so the layout element for this
        // id must be a LinearLayout or a subclass of it. The same holds for the next line.
        target.gvShowPhoto = Utils.findRequiredViewAsType(source, R.id.gv_show_Photo, "field 'gvShowPhoto'", LinearLayout.class);
        target.gvShowGift = Utils.findRequiredViewAsType(source, R.id.gv_show_gift, "field 'gvShowGift'", LinearLayout.class);
        target.baseScreen = Utils.findRequiredViewAsType(source, R.id.baseScreen, "field 'baseScreen'", RelativeLayout.class);
        target.imgFlowStatus = Utils.findRequiredViewAsType(source, R.id.img_flow_status, "field 'imgFlowStatus'", ImageView.class);
        target.textNickName = Utils.findRequiredViewAsType(source, R.id.text_nickName, "field 'textNickName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_gift_choose, "field 'imgGiftChoose' and method 'onViewClicked'");
        target.imgGiftChoose = Utils.castView(view, R.id.img_gift_choose, "field 'imgGiftChoose'", ImageView.class);
        view2131296780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_album_choose, "field 'imgAlbumChoose' and method 'onViewClicked'");
        target.imgAlbumChoose = Utils.castView(view, R.id.img_album_choose, "field 'imgAlbumChoose'", ImageView.class);
        view2131296773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_backup, "field 'tvBackup' and method 'onViewClicked'");
        target.tvBackup = Utils.castView(view, R.id.tv_backup, "field 'tvBackup'", TextView.class);
        view2131296787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_silence, "field 'imgSilence' and method 'onViewClicked'");
        target.imgSilence = Utils.castView(view, R.id.img_silence, "field 'imgSilence'", ImageView.class);
        view2131296786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_hungUp, "field 'imgHungUp' and method 'onViewClicked'");
        target.imgHungUp = Utils.castView(view, R.id.img_hungUp, "field 'imgHungUp'", ImageView.class);
        // The hang-up view goes into this field. unbind clears listeners field by field, so each
        // field must keep the view it receives here.
        view2131296782 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_hands_free, "field 'imgHandsFree' and method 'onViewClicked'");
        target.imgHandsFree = Utils.castView(view, R.id.img_hands_free, "field 'imgHandsFree'", ImageView.class);
        view2131296772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llIdShowNotice = Utils.findRequiredViewAsType(source, R.id.ll_id_show_notice, "field 'llIdShowNotice'", LinearLayout.class);
        target.tvShowStatusAndTime = Utils.findRequiredViewAsType(source, R.id.tv_show_status_and_time, "field 'tvShowStatusAndTime'", TextView.class);
        target.tvShowTitleNickName = Utils.findRequiredViewAsType(source, R.id.tv_show_title_nick_name, "field 'tvShowTitleNickName'", TextView.class);
        target.llBaseBottom = Utils.findRequiredViewAsType(source, R.id.ll_Base_bottom, "field 'llBaseBottom'", LinearLayout.class);
        // The cast needs the layout element to be a YcHorizontalScrollView. Any other class fails
        // binding at construction.
        target.mYcHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.mYcHorizontalScrollView, "field 'mYcHorizontalScrollView'", YcHorizontalScrollView.class);
        target.imgBgBase = Utils.findRequiredViewAsType(source, R.id.img_bg_base, "field 'imgBgBase'", ImageView.class);
        target.idGalleryShowConnecting = Utils.findRequiredViewAsType(source, R.id.id_gallery_show_connecting, "field 'idGalleryShowConnecting'", LinearLayout.class);
        target.mYcHorizontalScrollViewShowConnecting = Utils.findRequiredViewAsType(source, R.id.mYcHorizontalScrollView_show_connecting, "field 'mYcHorizontalScrollViewShowConnecting'", YcHorizontalScrollView.class);
        // rvShowGift is bound as a GridView, so code that uses the field gets GridView behaviour,
        // not a list of some other kind.
        target.rvShowGift = Utils.findRequiredViewAsType(source, R.id.rv_show_gift, "field 'rvShowGift'", GridView.class);
    }

    /**
     * Must be called at most once per instance. It clears the activity's fields first, then the
     * listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        AudioActivity target = this.target;
        // A null target means unbind already ran. The exception makes a double unbind fail loudly
        // instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared right away, so any later call stops at the check above.
        this.target = null;

        // Nulling drops the activity's references to its views so they can be collected with the
        // view tree. Activity code that reads these fields after unbind gets null.
        target.imgLeft = null;
        target.tvTitleName = null;
        target.imgPs = null;
        target.personInfo = null;
        target.tvSave = null;
        target.imgForService = null;
        target.llSaveAndMore = null;
        target.imgMore = null;
        target.tvYesIKnow = null;
        target.lvShowGifts = null;
        target.idGallery = null;
        target.llConnecting = null;
        target.secondGiftAndBack = null;
        target.gvShowPhoto = null;
        target.gvShowGift = null;
        target.baseScreen = null;
        target.imgFlowStatus = null;
        target.textNickName = null;
        target.imgGiftChoose = null;
        target.imgAlbumChoose = null;
        target.tvBackup = null;
        target.imgSilence = null;
        target.imgHungUp = null;
        target.imgHandsFree = null;
        target.llIdShowNotice = null;
        target.tvShowStatusAndTime = null;
        target.tvShowTitleNickName = null;
        target.llBaseBottom = null;
        target.mYcHorizontalScrollView = null;
        target.imgBgBase = null;
        target.idGalleryShowConnecting = null;
        target.mYcHorizontalScrollViewShowConnecting = null;
        target.rvShowGift = null;

        // Each anonymous listener captures target, so leaving it on the view would keep the
        // activity reachable through the view. The listener is detached first and then the stored
        // reference is dropped, and the same pair of steps repeats for each clickable view.
        view2131296771.setOnClickListener(null);
        view2131296771 = null;
        view2131296781.setOnClickListener(null);
        view2131296781 = null;
        view2131297111.setOnClickListener(null);
        view2131297111 = null;
        view2131296780.setOnClickListener(null);
        view2131296780 = null;
        view2131296773.setOnClickListener(null);
        view2131296773 = null;
        view2131296787.setOnClickListener(null);
        view2131296787 = null;
        view2131296786.setOnClickListener(null);
        view2131296786 = null;
        view2131296782.setOnClickListener(null);
        view2131296782 = null;
        view2131296772.setOnClickListener(null);
        // After this last pair, this object holds no view and no activity.
        view2131296772 = null;
    }
}
