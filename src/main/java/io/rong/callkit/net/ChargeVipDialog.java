/*
 * Shows a small dialog with an optional title and a charge button, and reports a tap on charge to
 * a listener the caller supplies. Callers chain setData, setListener and one of the show
 * overloads. setData may run before the view exists, so the title is applied whenever the view is
 * ready, either from setData or from onViewCreated. Tapping the charge view calls the listener and
 * then closes the dialog, tapping the other view only closes it, and a touch outside cancels it.
 */
package io.rong.callkit.net;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import io.rong.callkit.R;

public class ChargeVipDialog extends BaseFragmentDialog implements View.OnClickListener {

    public static final String TO_CHARGE = "去充值花币";
    public static final String TO_VIP = "去充值VIP";

    private String mTitle = "";
    private TextView mTvTitle;
    private TextView mTvCharge;
    private TextView mTvNoContent;
    private Dialog dialog;

    private OnClickListener mOnClickListener;


    public interface OnClickListener {
        void onChargeClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_charge_vip;
    }

    public ChargeVipDialog setData(String title) {
        mTitle = title;
        // Before onViewCreated this returns at once, and onViewCreated applies the stored title
        // later.
        setupDataToView();
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvTitle = view.findViewById(R.id.dialog_charge_vip_title);
        mTvCharge = view.findViewById(R.id.dialog_charge_vip_charge);
        mTvNoContent = view.findViewById(R.id.dialog_charge_vip_nocontent);
        mTvCharge.setOnClickListener(this);
        mTvNoContent.setOnClickListener(this);
        setupDataToView();
    }

    @Override
    @Deprecated
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier add of this same instance before showing; any exception, for
            // example from showing after state is saved, is printed and the dialog stays hidden.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All three overloads use the tag notice and return this for chaining.
     */
    public ChargeVipDialog show(AppCompatActivity activity) {
        show(activity.getSupportFragmentManager(), "notice");
        return this;
    }

    public ChargeVipDialog show(FragmentManager fm) {
        show(fm, "notice");
        return this;
    }

    public ChargeVipDialog show(Fragment activity) {
        show(activity.getChildFragmentManager(), "notice");
        return this;
    }

    private void setupDataToView() {
        // The text views are looked up in onViewCreated, so until there is a view there is nothing
        // to update.
        if (getView() == null) {
            return;
        }
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
        } else {
            // INVISIBLE keeps the title's space in the layout, unlike GONE.
            mTvTitle.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // Lets a touch outside the dialog cancel it.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public ChargeVipDialog setListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        return this;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_charge_vip_charge) {
            // The listener is used without a null check, so setListener must be called before the
            // user can tap charge.
            mOnClickListener.onChargeClick();
            this.dismiss();
        } else if (view.getId() == R.id.dialog_charge_vip_nocontent) {
            this.dismiss();
        }
    }
}
