// Stand-in for RongCloud CallLib (not served): keeps the current call session so that it can be hung up; no audio or video flows.
package io.rong.calllib;

import java.util.UUID;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();
    private static IRongReceivedCallListener receivedCallListener;
    private RongCallSession session;

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    public static void setReceivedCallListener(IRongReceivedCallListener listener) {
        receivedCallListener = listener;
    }

    public String startCall(String targetId, boolean video) {
        session = new RongCallSession(UUID.randomUUID().toString(), targetId, video);
        return session.getCallId();
    }

    public RongCallSession getCallSession() {
        return session;
    }

    public void hangUpCall(String callId) {
        if (session != null && session.getCallId().equals(callId)) {
            session = null;
        }
    }
}
