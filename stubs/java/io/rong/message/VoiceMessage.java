// Stand-in for RongCloud IMLib (not served): a voice message; the recording is uploaded to the relay, JSON {"uri": url, "duration": seconds}.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag("RC:VcMsg")
public class VoiceMessage extends MediaMessageContent {
    private int duration;

    public static VoiceMessage obtain(Uri localUri, int duration) {
        VoiceMessage message = new VoiceMessage();
        message.setLocalUri(localUri);
        message.duration = duration;
        return message;
    }

    private VoiceMessage() {
    }

    public VoiceMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            setMediaUrl(Uri.parse(json.getString("uri")));
            duration = json.optInt("duration");
        } catch (JSONException e) {
            setMediaUrl(null);
        }
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public byte[] encode() {
        try {
            // The recording travels as a "uri" link here, whereas IMLib's RC:VcMsg sends the audio
            // itself, base64-encoded under "content", with its duration.
            return new JSONObject().put("uri", String.valueOf(getMediaUrl())).put("duration", duration)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
