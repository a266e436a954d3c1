/*
 * Message content with one string, stored in UTF-8 JSON under the key wx. Decoding reads it
 * through GiftEntity.text, so a missing or null wx stays null, and encoding then leaves the key
 * out.
 */
package io.rong.callkit.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A WeChat card sent in a chat as "app:WxMsg"; wx is the text the card shows.
 */
@MessageTag("app:WxMsg")
public class WxEntity extends MessageContent {
    private String wx;

    public WxEntity() {
    }

    public WxEntity(byte[] data) {
        try {
            wx = GiftEntity.text(new JSONObject(new String(data, StandardCharsets.UTF_8)), "wx");
        } catch (JSONException e) {
            // Bytes that are not a JSON object throw IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("wx", wx).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
