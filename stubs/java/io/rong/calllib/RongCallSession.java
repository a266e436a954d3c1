// Stand-in for RongCloud CallLib (not served): one call with one target; calls are a device service and are not rebuilt.
package io.rong.calllib;

public class RongCallSession {
    private final String callId;
    private final String targetId;
    private final boolean video;

    RongCallSession(String callId, String targetId, boolean video) {
        this.callId = callId;
        this.targetId = targetId;
        this.video = video;
    }

    public String getCallId() {
        return callId;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * isVideo replaces the library's getMediaType.
     */
    public boolean isVideo() {
        return video;
    }
}
