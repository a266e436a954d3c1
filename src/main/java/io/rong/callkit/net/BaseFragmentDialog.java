/*
 * Subclasses supply only a layout id, and this class turns the DialogFragment's window into a
 * borderless surface that fills the screen. Each step sits in the lifecycle callback where the
 * dialog or its window is ready for it.
 */
package io.rong.callkit.net;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Base of the full-screen dialogs: inflates getLayoutId() into a transparent, untitled window that
 * fills the screen, so the layout's own empty areas can close it.
 */
public abstract class BaseFragmentDialog extends DialogFragment {

    protected abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // These run after super.onStart has shown the dialog, so they replace the default
            // size; clearing the background also drops the default frame, so MATCH_PARENT reaches
            // the screen's edges.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
