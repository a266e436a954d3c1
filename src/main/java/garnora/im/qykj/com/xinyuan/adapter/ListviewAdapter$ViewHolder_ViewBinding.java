/*
 * Connects each view field of a ListviewAdapter row holder to the view with the matching id inside
 * a row view, and clears those fields again on unbind. The constructor does all ten lookups at
 * once. If the row layout lacks one of the ids, or holds a view of another type under it,
 * construction fails rather than leaving a field null. unbind may run only once per instance,
 * because the second call finds the target already gone.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.component.YcGridView;
import garnora.im.qykj.com.xinyuan.weight.ShapeImageView;

public class ListviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the row holder until unbind, which sets this to null and uses the null as its
     * already-cleared marker.
     */
    private ListviewAdapter.ViewHolder target;

    @UiThread
    public ListviewAdapter$ViewHolder_ViewBinding(ListviewAdapter.ViewHolder target, View source) {
        this.target = target;

        // ButterKnife puts the quoted field name into the exception it raises when the id is
        // missing or the view cannot be cast, so the failing field is named.
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ShapeImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", ImageView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
        target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
        target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
        target.showPrivateImg = Utils.findRequiredViewAsType(source, R.id.showPrivateImg, "field 'showPrivateImg'", YcGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListviewAdapter.ViewHolder target = this.target;
        // A second unbind throws here instead of silently touching a holder that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is released before its fields are cleared, so the binding stops referencing
        // the holder even though the holder still exists.
        this.target = null;

        target.imgHead = null;
        target.tvName = null;
        target.imgSex = null;
        target.tvAge = null;
        target.tvDistance = null;
        target.tvSign = null;
        target.llMessage = null;
        target.llVoice = null;
        target.llVideo = null;
        target.showPrivateImg = null;
    }
}
