// Stand-in for RongCloud IMLib (not served): an image message; the picture is uploaded to the relay and its URL travels as JSON {"imageUri": url}.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag("RC:ImgMsg")
public class ImageMessage extends MediaMessageContent {
    public static ImageMessage obtain(Uri localUri) {
        ImageMessage message = new ImageMessage();
        message.setLocalUri(localUri);
        return message;
    }

    private ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        try {
            setMediaUrl(Uri.parse(new JSONObject(new String(data, StandardCharsets.UTF_8)).getString("imageUri")));
        } catch (JSONException e) {
            setMediaUrl(null);
        }
    }

    @Override
    public byte[] encode() {
        try {
            // Only imageUri is written, while IMLib's ImageMessage also carries a base64 thumbnail
            // under "content" and the sender under "user".
            return new JSONObject().put("imageUri", String.valueOf(getMediaUrl())).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
