/*
 * Offers two sex choices in a dialog and passes the one the user taps to a listener set by the
 * caller, as the string "male" or "female". Callers chain setListener with one of the show
 * overloads. onViewCreated makes the dialog itself the click handler for its three views, and
 * onClick routes each tap, reporting a choice before dismissing. Tapping the top view or outside
 * the dialog closes it without calling the listener.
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
import android.widget.TextView;

import io.rong.callkit.net.BaseFragmentDialog;

import garnora.im.qykj.com.xinyuan.R;

public class SexDialog extends BaseFragmentDialog implements View.OnClickListener {
    private TextView male, female;

    private OnClickListener mOnClickListener;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sex;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The top view only dismisses, so it stays a local instead of a field.
        TextView top = view.findViewById(R.id.dialog_sex_top);
        male = view.findViewById(R.id.dialog_sex_male);
        female = view.findViewById(R.id.dialog_sex_female);

        top.setOnClickListener(this);
        male.setOnClickListener(this);
        female.setOnClickListener(this);
    }

    @Deprecated
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Queues removal of this instance before super.show queues its add, so showing an
            // instance still attached from an earlier show does not add it twice; an exception
            // from either step is printed and swallowed, leaving the dialog unshown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SexDialog show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), "match");
        return this;
    }
    public SexDialog show(Fragment fragment) {
        // The child manager ties the dialog to this fragment rather than to its activity.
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
     * Returns this for chaining; it has to be called before the user taps male or female, since
     * onClick calls the listener without a null check.
     */
    public SexDialog setListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_sex_top) {
            dismiss();
        } else if (v.getId() == R.id.dialog_sex_male) {
            // The listener runs while the dialog is still showing, and dismissal comes only after
            // it returns.
            mOnClickListener.onClick("male");
            dismiss();
        } else if (v.getId() == R.id.dialog_sex_female) {
            mOnClickListener.onClick("female");
            dismiss();
        }
    }



    public interface OnClickListener {
        void onClick(String sex);
    }
}
