// Stand-in for RongCloud CallLib (not served): keeps the current call session and signals a call's start and hang-up to the peer through the IM relay as a "stub:CallSignal" message that is never stored; no audio or video flows.
package io.rong.calllib;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();
    private static IRongReceivedCallListener receivedCallListener;
    private RongCallSession session;

    /** JSON {"callId","video","hangUp"}: a call offer, or the end of a call (also the answer of a busy callee). */
    @MessageTag(value = "stub:CallSignal", flag = MessageTag.NONE)
    public static final class Signal extends MessageContent {
        private final JSONObject json;

        public Signal(byte[] data) {
            JSONObject parsed;
            try {
                parsed = new JSONObject(new String(data, StandardCharsets.UTF_8));
            } catch (JSONException e) {
                parsed = new JSONObject();
            }
            json = parsed;
        }

        Signal(String callId, boolean video, boolean hangUp) {
            json = new JSONObject();
            try {
                json.put("callId", callId).put("video", video).put("hangUp", hangUp);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public byte[] encode() {
            return json.toString().getBytes(StandardCharsets.UTF_8);
        }
    }

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    public static void setReceivedCallListener(IRongReceivedCallListener listener) {
        receivedCallListener = listener;
    }

    /**
     * Takes only a target and a video flag, unlike CallLib's startCall, which also takes the
     * conversation type, user ids and media type.
     */
    public String startCall(String targetId, boolean video) {
        session = new RongCallSession(UUID.randomUUID().toString(), targetId, video);
        signal(targetId, new Signal(session.getCallId(), video, false));
        return session.getCallId();
    }

    public RongCallSession getCallSession() {
        return session;
    }

    /**
     * Only the current session's id has an effect, and there is no accept call, so a session ends
     * only by a hang-up from either side.
     */
    public void hangUpCall(String callId) {
        if (session != null && session.getCallId().equals(callId)) {
            signal(session.getTargetId(), new Signal(callId, session.isVideo(), true));
            session = null;
        }
    }

    /** Called by RongIMClient, on the main looper, for a signal that the relay brought from another user. */
    public void onSignal(String senderId, Signal signal) {
        String callId = signal.json.optString("callId");
        if (signal.json.optBoolean("hangUp")) {
            if (session != null && session.getCallId().equals(callId)) {
                session = null;
            }
        } else if (session != null) {
            signal(senderId, new Signal(callId, signal.json.optBoolean("video"), true));
        } else {
            session = new RongCallSession(callId, senderId, signal.json.optBoolean("video"));
            if (receivedCallListener != null) {
                receivedCallListener.onReceivedCall(session);
            }
        }
    }

    private static void signal(String targetId, Signal signal) {
        RongIMClient.getInstance().sendMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, signal), null, null, null);
    }
}
