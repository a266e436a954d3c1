/*
 * Message content with the tag app:YcIMMsg and no fields: both constructors ignore their input and
 * encode always writes an empty JSON object, so no payload survives a round trip.
 */
package garnora.im.qykj.com.xinyuan.main2.chatwindow.messagebean.enumpack;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The app's own IM message type "app:YcIMMsg", registered so that one received is parsed; it
 * carries no fields.
 */
@MessageTag("app:YcIMMsg")
public class YcIMMessage extends MessageContent {
    public YcIMMessage() {
    }

    public YcIMMessage(byte[] data) {
    }

    @Override
    public byte[] encode() {
        return "{}".getBytes();
    }
}
