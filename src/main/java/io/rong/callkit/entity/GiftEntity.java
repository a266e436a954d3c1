/*
 * A chat message content that carries gift details as a UTF-8 JSON object. encode writes every
 * field under its own name, and the byte-array constructor reads the same names back, so the two
 * must change together. Ints missing from the JSON read as 0; strings that are missing or JSON
 * null read as null. toString shows the encoded JSON.
 */
package io.rong.callkit.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A gift given or asked for in a chat, sent as "app:GiftMsg". gender "0" marks a given gift, "1" a
 * gift from the other side, where lx "1" gives it and anything else asks for it.
 */
@MessageTag("app:GiftMsg")
public class GiftEntity extends MessageContent {
    private int giftId;
    private String giftUrl;
    private String giftName;
    private String senderName;
    private String gender;
    private String lx;
    private int special;
    private int giftPrice;

    public GiftEntity() {
    }

    public GiftEntity(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            giftId = json.optInt("giftId");
            giftUrl = text(json, "giftUrl");
            giftName = text(json, "giftName");
            senderName = text(json, "senderName");
            gender = text(json, "gender");
            lx = text(json, "lx");
            special = json.optInt("special");
            giftPrice = json.optInt("giftPrice");
        } catch (JSONException e) {
            // Text that is not a JSON object ends decoding with an unchecked
            // IllegalArgumentException that wraps the JSONException.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * isNull is true for a missing key or an explicit JSON null, so such strings stay null instead
     * of becoming text; WxEntity decodes through this too.
     */
    static String text(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    @Override
    public byte[] encode() {
        try {
            // put with a null value leaves the key out, so a null string is omitted and decodes
            // back to null through text(); for example, a gift without lx encodes with no lx key.
            return new JSONObject().put("giftId", giftId).put("giftUrl", giftUrl).put("giftName", giftName)
                    .put("senderName", senderName).put("gender", gender).put("lx", lx).put("special", special)
                    .put("giftPrice", giftPrice).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        // Decodes its own encoded bytes, so the result is the same JSON the message sends.
        return new String(encode(), StandardCharsets.UTF_8);
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public int getSpecial() {
        return special;
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    public int getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(int giftPrice) {
        this.giftPrice = giftPrice;
    }
}
