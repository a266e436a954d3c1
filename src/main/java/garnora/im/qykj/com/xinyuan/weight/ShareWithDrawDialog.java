/*
 * Asks the user to pick one of two withdrawal targets and hands the choice to a caller-set
 * listener as WITHDRAW_ZFB or WITHDRAW_CARD. Callers chain setListener with a show overload.
 * onViewCreated sends the clicks of the top view and both option rows to onClick, which reports
 * the option's constant and then dismisses. Tapping the top view or outside the dialog closes it
 * with no callback.
 */
package garnora.im.qykj.com.xinyuan.weight;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.callkit.net.BaseFragmentDialog;

import garnora.im.qykj.com.xinyuan.R;

public class ShareWithDrawDialog extends BaseFragmentDialog implements View.OnClickListener {

    private OnClickListener mOnClickListener;

    /**
     * The only two values onClick ever passes to the listener.
     */
    public static final String WITHDRAW_ZFB = "zfb";
    public static final String WITHDRAW_CARD = "card";



    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_withdraw;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views only need their click handler, so none are kept in fields.
        TextView top = view.findViewById(R.id.dialog_share_withdraw_top);
        LinearLayout zfb = view.findViewById(R.id.dialog_share_withdraw_ll_zfb);
        LinearLayout card = view.findViewById(R.id.dialog_share_withdraw_ll_card);

        top.setOnClickListener(this);
        zfb.setOnClickListener(this);
        card.setOnClickListener(this);
    }

    @Deprecated
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The queued removal runs before the add that super.show queues, so showing an
            // instance still attached from an earlier show does not add it twice; failures are
            // printed and swallowed, leaving the dialog unshown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ShareWithDrawDialog show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), "match");
        return this;
    }
    public ShareWithDrawDialog show(Fragment fragment) {
        // The child manager scopes the dialog to this fragment's lifecycle.
        show(fragment.getChildFragmentManager(), "match");
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);  //设置点击外围消失
        return dialog;
    }


    /**
     * Chainable; it has to be set before an option is tapped, since onClick dereferences
     * mOnClickListener without a check.
     */
    public ShareWithDrawDialog setListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_share_withdraw_top) {
            dismiss();
        } else if (v.getId() == R.id.dialog_share_withdraw_ll_zfb) {
            // The listener is called while the dialog is still up; dismiss follows once it
            // returns.
            mOnClickListener.onClick(WITHDRAW_ZFB);
            dismiss();
        } else if (v.getId() == R.id.dialog_share_withdraw_ll_card) {
            mOnClickListener.onClick(WITHDRAW_CARD);
            dismiss();
        }
    }



    public interface OnClickListener {
        void onClick(String withdrawWhat);
    }
}
