/*
 * Callbacks the emoji board makes into the chat input: one for each tapped emoji, and one for the
 * board's delete key.
 */
package garnora.im.qykj.com.xinyuan.main2.chatwindow.Listener;

import com.hankkin.library.emoji.Emoji;

import java.io.IOException;

/**
 * Hears the emoji board of the chat input.
 */
public interface ChatInputListener {
    void onEmojiClick(Emoji emoji) throws IOException;

    void onEmojiDelete();
}
