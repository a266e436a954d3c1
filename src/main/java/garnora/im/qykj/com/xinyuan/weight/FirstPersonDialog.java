/*
 * A dialog fragment with four tappable views: the top and bottom views only dismiss it, and the
 * image and charge views call the listener's onChargeClick and then dismiss. Callers chain
 * setListener with one of the show overloads, which add it under the tag "first_person".
 * setListener has to come first, because those two taps call the listener with no null check.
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
import android.widget.ImageView;
import android.widget.TextView;

import io.rong.callkit.net.BaseFragmentDialog;

import garnora.im.qykj.com.xinyuan.R;

public class FirstPersonDialog extends BaseFragmentDialog implements View.OnClickListener {

    private OnClickListener mOnClickListener;

    public interface OnClickListener {
        void onChargeClick();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView top = view.findViewById(R.id.first_person_top);
        TextView bottom = view.findViewById(R.id.first_person_bottom);
        TextView charge = view.findViewById(R.id.first_person_charge);
        ImageView big = view.findViewById(R.id.first_person_img);

        top.setOnClickListener(this);
        bottom.setOnClickListener(this);
        charge.setOnClickListener(this);
        big.setOnClickListener(this);
    }

    @Override
    @Deprecated
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this instance first, allowing state loss, so a dialog that was already added
            // can be shown again; any exception from either step, such as showing after the host
            // saved its state, is printed and swallowed, leaving the dialog unshown with no error
            // to the caller.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FirstPersonDialog show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), "first_person");
        return this;
    }

    public FirstPersonDialog show(Fragment fragment) {
        // Uses the child fragment manager, so the dialog is tied to the given fragment rather than
        // to its activity.
        show(fragment.getChildFragmentManager(), "first_person");
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Tapping outside cancels the dialog without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public FirstPersonDialog setListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.first_person_top) {
            dismiss();
        } else if (view.getId() == R.id.first_person_bottom) {
            dismiss();
        } else if (view.getId() == R.id.first_person_img) {
            mOnClickListener.onChargeClick();
            dismiss();
        } else if (view.getId() == R.id.first_person_charge) {
            mOnClickListener.onChargeClick();
            dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_first_person;
    }
}
