// Stand-in for RongCloud CallKit (not served): the audio-call plugin; starts an audio call session with the conversation's target (calls are not rebuilt).
package io.rong.callkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;

import io.rong.calllib.RongCallClient;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class AudioPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        GradientDrawable icon = new GradientDrawable();
        icon.setShape(GradientDrawable.OVAL);
        icon.setColor(0xFF43A047);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        icon.setSize(size, size);
        return icon;
    }

    @Override
    public String obtainTitle(Context context) {
        return "语音通话";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // Starts the call at once, with no permission check and no call screen, unlike CallKit's
        // plugin.
        RongCallClient.getInstance().startCall(extension.getTargetId(), false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
