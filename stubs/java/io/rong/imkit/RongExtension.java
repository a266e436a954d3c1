// Stand-in for RongCloud IMKit (not served): the conversation an input plugin acts on, and the helpers that bring a plugin's permission request and activity result back to that plugin.
package io.rong.imkit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

/**
 * A plain object bound to a Context, unlike IMKit's RongExtension, which is the input bar view.
 */
public class RongExtension {
    private final Context context;
    private Conversation.ConversationType conversationType;
    private String targetId;

    public RongExtension(Context context) {
        this.context = context;
    }

    public void setConversation(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /** Burn-after-reading mode is not part of the stand-in. */
    public boolean isFireStatus() {
        return false;
    }

    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule plugin) {
        attach(plugin).requestPermissions(permissions, requestCode);
    }

    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        attach(plugin).startActivityForResult(intent, requestCode);
    }

    public void showRequestPermissionFailedAlter(String content) {
        new AlertDialog.Builder(context).setMessage(content).setPositiveButton(android.R.string.ok, null).show();
    }

    private PluginResultFragment attach(IPluginModule plugin) {
        PluginResultFragment fragment = new PluginResultFragment();
        fragment.extension = this;
        fragment.plugin = plugin;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        return fragment;
    }

    /** A view-less fragment that receives one result for one plugin and then removes itself. */
    public static class PluginResultFragment extends Fragment {
        private RongExtension extension;
        private IPluginModule plugin;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Only an ImagePlugin gets its permission result here; other plugins' results are
            // dropped, and the fragment still removes itself.
            if (plugin instanceof ImagePlugin) {
                ((ImagePlugin) plugin).onRequestPermissionResult(this, extension, requestCode, permissions, grantResults);
            }
            remove();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (plugin != null) {
                plugin.onActivityResult(requestCode, resultCode, data);
            }
            remove();
        }

        private void remove() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
