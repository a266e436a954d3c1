/*
 * A single callback through which the chat input reports a tapped plugin by its type string.
 */
package garnora.im.qykj.com.xinyuan.main2.chatwindow.Listener;

/**
 * Hears a tap on a chat plugin, by type: "image", "gift", "audio", "video" or "sendWeChat".
 */
public interface PluginClickListener {
    void onClick(String type);
}
