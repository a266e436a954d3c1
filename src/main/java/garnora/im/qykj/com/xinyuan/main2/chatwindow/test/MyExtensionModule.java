/*
 * Supplies the chat input's plugin board and emoji board. getPluginModules gives the same five
 * plugins for every conversation type. getPluginType maps each plugin to the string a
 * PluginClickListener receives, and getEmojiBoard builds the emoji fragment wired to the
 * ChatInputListener that receives its taps.
 */
package garnora.im.qykj.com.xinyuan.main2.chatwindow.test;

import android.support.v4.app.Fragment;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.main2.chatwindow.Listener.ChatInputListener;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.chatinput.menufragment.InputMenuFragment0;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.plugin.GiftPlugin;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.plugin.SendWechatPlugin;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.plugin.YcAudioPlugin;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.plugin.YcImagePlugin;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.plugin.YcVideoPlugin;

/**
 * The app's chat extension: the plugins of the plugin board, the type each one is reported under
 * to a PluginClickListener, and the emoji board.
 */
public class MyExtensionModule implements IExtensionModule {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // Builds a new list on each call, in board order: image, audio, video, gift, then the
        // WeChat plugin. The conversation type never changes it.
        List<IPluginModule> plugins = new ArrayList<>();
        plugins.add(new YcImagePlugin());
        plugins.add(new YcAudioPlugin());
        plugins.add(new YcVideoPlugin());
        plugins.add(new GiftPlugin());
        plugins.add(new SendWechatPlugin());
        return plugins;
    }

    /**
     * Static, so the conversation screen can classify any plugin. A plugin of any other class
     * gives null, and ConversationFragment then hands the tap to the plugin's own onClick.
     */
    public static String getPluginType(IPluginModule plugin) {
        if (plugin instanceof YcImagePlugin) {
            return "image";
        } else if (plugin instanceof GiftPlugin) {
            return "gift";
        } else if (plugin instanceof YcAudioPlugin) {
            return "audio";
        } else if (plugin instanceof YcVideoPlugin) {
            return "video";
        } else if (plugin instanceof SendWechatPlugin) {
            return "sendWeChat";
        }
        return null;
    }

    /**
     * Returns a fresh board on each call, so the caller adds it to its container only once.
     */
    public Fragment getEmojiBoard(ChatInputListener listener) {
        InputMenuFragment0 board = new InputMenuFragment0();
        board.setChatListener(listener);
        return board;
    }
}
