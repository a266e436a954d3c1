/*
 * Drives an incoming one-to-one call from a seed peer through the app's notice overlay and call
 * screen. offerCall sends a call signal as the peer, waits until RongCallClient holds a session
 * aimed at her, checks that FloatNoticeWindowService was started with her id, and returns the
 * newest overlay view. The test refuses one call, then accepts a second, mutes it, backs out,
 * reopens the call screen and hangs up. After each hangup it polls the peer until a hangUp signal
 * naming the right callId arrives. The client's call session is shared across steps, so each call
 * must end before the next offer; otherwise offerCall's wait would pass at once on the old
 * session.
 */
package garnora.im.qykj.com.xinyuan.main2;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.nio.charset.StandardCharsets;
import java.util.List;

import garnora.im.qykj.com.xinyuan.JobTest;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.AudioActivity;
import garnora.im.qykj.com.xinyuan.main2.service.FloatNoticeWindowService;
import io.rong.calllib.RongCallClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CallJobsTest extends JobTest {

    @Test
    public void anIncomingCallShowsTheNoticeOpensTheCallScreenAndHangsUpOnBothSides() {
        // Seed accounts pair mobile 1380000000N with user id 1000N, which is why the peer later
        // sees signals from 10006.
        NewsJobsTest.loginAndConnect("13800000006");
        NewsJobsTest.Peer her = new NewsJobsTest.Peer("13800000001");
        // The shadow window manager lists every view added as an overlay, so the notice's
        // appearance and removal can be checked by identity.
        ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));

        // refused: the caller's call ends and the notice goes away
        View notice = offerCall(her, "call-0", windows);
        click(notice.findViewById(R.id.img_refuse_call));
        assertNull(RongCallClient.getInstance().getCallSession());
        assertFalse(windows.getViews().contains(notice));
        StringBuilder got = new StringBuilder();
        // Each poll result is appended to got, and polling repeats until the hangUp flag appears
        // somewhere in the accumulated text, however many chunks it took.
        idleUntil(() -> got.append(her.poll()).indexOf("\"hangUp\":true") >= 0);
        assertTrue(got.toString().startsWith("10006 stub:CallSignal {\"callId\":\"call-0\""));

        // the next call gets a new notice, and accepting it opens the call screen and takes the notice away
        View next = offerCall(her, "call-1", windows);
        // A removed notice is not reused: the second call must get a new overlay view.
        assertNotSame(notice, next);
        click(next.findViewById(R.id.img_receive_call));
        assertFalse(windows.getViews().contains(next));

        // peek leaves the intent queued, so startedIntent below can still find the call screen's
        // intent.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("receiver", opened.getStringExtra("type"));
        // muted, then left by back while the call goes on: the microphone stays muted
        Intent call = startedIntent(AudioActivity.class);
        // The same intent is used for two screens: the first is muted and left, the second shows
        // the call is still running.
        ActivityController<AudioActivity> left = Robolectric.buildActivity(AudioActivity.class, call).setup();
        click(left.get().findViewById(R.id.img_silence));
        left.get().onBackPressed();
        // The whole lifecycle is torn down before the check, so the mute must outlive the
        // destroyed screen.
        left.pause().stop().destroy();
        settle();
        AudioManager audioManager = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        assertTrue(audioManager.isMicrophoneMute());

        AudioActivity audio = Robolectric.buildActivity(AudioActivity.class, call).setup().get();
        TextView name = audio.findViewById(R.id.text_nickName);
        // The nickname arrives asynchronously, so the test waits for it instead of reading it
        // once.
        idleUntil(() -> "小雨".equals(name.getText().toString()));

        audio.findViewById(R.id.img_hungUp).performClick();
        assertTrue(audio.isFinishing());
        // Hanging up both finishes the screen and clears the session before returning, since both
        // are asserted with no waiting.
        assertNull(RongCallClient.getInstance().getCallSession());
        // Clearing the buffer keeps text from the first call from satisfying the wait for call-1's
        // hangup.
        got.setLength(0);
        idleUntil(() -> got.append(her.poll()).indexOf("\"hangUp\":true") >= 0);
        assertTrue(got.toString().startsWith("10006 stub:CallSignal {\"callId\":\"call-1\""));
    }

    /** She calls; the app binds the notice service for her call and shows its overlay, which is returned. */
    private static View offerCall(NewsJobsTest.Peer her, String callId, ShadowWindowManagerImpl windows) {
        her.send("10006", "stub:CallSignal", new RongCallClient.Signal(
                ("{\"callId\":\"" + callId + "\",\"video\":false}").getBytes(StandardCharsets.UTF_8)));
        // The offer is asynchronous; a session's existence is the first sign the signal was
        // handled.
        idleUntil(() -> RongCallClient.getInstance().getCallSession() != null);
        assertEquals(her.id, RongCallClient.getInstance().getCallSession().getTargetId());

        // getNextStartedService consumes the queued intent, so each offer sees its own service
        // start.
        Intent bound = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FloatNoticeWindowService.class.getName(), bound.getComponent().getClassName());
        assertEquals(her.id, bound.getStringExtra("targetId"));
        idleUntil(() -> !windows.getViews().isEmpty());
        List<View> shown = windows.getViews();
        // The last view is the newest overlay; earlier ones may still be in the list.
        return shown.get(shown.size() - 1);
    }
}
