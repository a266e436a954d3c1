// Stand-in for RongCloud IMKit (not served): the image plugin; picks an image with the system picker and sends it.
package io.rong.imkit.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.utilities.PermissionCheckUtil;

import java.util.Collections;

public class ImagePlugin implements IPluginModule {
    private static final int REQUEST_IMAGE = 1;
    private RongExtension extension;

    @Override
    public Drawable obtainDrawable(Context context) {
        GradientDrawable icon = new GradientDrawable();
        icon.setShape(GradientDrawable.OVAL);
        icon.setColor(0xFF1E88E5);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        icon.setSize(size, size);
        return icon;
    }

    @Override
    public String obtainTitle(Context context) {
        return "图片";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        this.extension = extension;
        extension.startActivityForPluginResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            SendImageManager.getInstance().sendImages(extension.getConversationType(), extension.getTargetId(),
                    Collections.singletonList(data.getData()), false, false, 0);
        }
    }

    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, String[] permissions,
                                             int[] grantResults) {
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            onClick(fragment, extension);
        } else {
            extension.showRequestPermissionFailedAlter(
                    PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), permissions, grantResults));
        }
        return true;
    }
}
