/*
 * Tests the conversation list on the main screen's second tab under Robolectric, against a server
 * reached over HTTP. The app's own user logs in and connects its IM client, while Peer objects log
 * in other users and push or pull private messages through the server's im/send and im/poll
 * endpoints. Each test connects first, then builds MainActivity and selects tab index 1 to reach
 * the NewsFragment. It waits with idleUntil for the list adapter to reach an expected count, then
 * lays the list out at a fixed size so rows exist as child views before clicking rows, swipe menus
 * and dialogs. Assertions read NewsFragment.data directly.
 */
package garnora.im.qykj.com.xinyuan.main2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jpeng.jptabbar.JPTabBar;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import garnora.im.qykj.com.xinyuan.JobTest;
import garnora.im.qykj.com.xinyuan.MainActivity;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.ChatYcActivity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login0ActSubmitResultEntity;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsJobsTest extends JobTest {

    /** The other side of a chat: a user logged in on the API stand-in who talks to the IM relay over HTTP. */
    static class Peer {
        /**
         * The numeric user id from the login result, turned into a string by concatenation so it
         * can be compared with IM sender ids.
         */
        final String id;
        final String imToken;

        Peer(String mobile) {
            Login0ActSubmitResultEntity result = submitLogin(mobile);
            id = "" + result.getUser().getId();
            imToken = result.getUser().getImtoken();
            // The result is dropped on purpose: this drains anything already queued for the user,
            // so a later poll returns only what arrived during the test.
            poll();
        }

        /**
         * The content is sent as its encode() bytes in Base64 with NO_WRAP, which keeps it one
         * line inside the JSON string. Any JSON or network failure becomes an AssertionError, so
         * the test stops at the send.
         */
        void send(String targetId, String objectName, MessageContent content) {
            try {
                relay("send", new JSONObject().put("targetId", targetId).put("type", "PRIVATE").put("objectName", objectName)
                        .put("content", Base64.encodeToString(content.encode(), Base64.NO_WRAP)));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        /** What reached this user since the last poll: "senderId objectName decodedContent" per message. */
        String poll() {
            StringBuilder got = new StringBuilder();
            JSONArray list = relay("poll", new JSONObject()).optJSONArray("messages");
            for (int i = 0; i < list.length(); i++) {
                JSONObject m = list.optJSONObject(i);
                got.append(m.optString("senderUserId")).append(' ').append(m.optString("objectName")).append(' ')
                        .append(new String(Base64.decode(m.optString("content"), Base64.NO_WRAP), StandardCharsets.UTF_8)).append('\n');
            }
            return got.toString();
        }

        /**
         * POSTs the JSON body to baseUrl + "im/" + path with this peer's IM token in a "token"
         * header, then reads the whole reply as one JSON object.
         */
        private JSONObject relay(String path, JSONObject body) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "im/" + path).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("token", imToken);
                // The request body must be written and its stream closed before getInputStream,
                // which is the call that sends the request and waits for the reply.
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                }
                return new JSONObject(bytes.toString("UTF-8"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs the app's user in and connects the IM with the stored IM token, as MyApplication does on a start. */
    static Login0ActSubmitResultEntity loginAndConnect(String mobile) {
        Login0ActSubmitResultEntity me = loginAs(mobile);
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals. It stays null until either callback runs.
        final String[] connected = new String[1];
        RongIMClient.connect(me.getUser().getImtoken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                connected[0] = userId;
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                // A marker that can never equal a numeric id, so the assertEquals below fails and
                // shows "error".
                connected[0] = "error";
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }
        });
        idleUntil(() -> connected[0] != null);
        // Checks that the IM connection belongs to the same user the app logged in as.
        assertEquals("" + me.getUser().getId(), connected[0]);
        return me;
    }

    private NewsFragment openNewsTab(MainActivity main) {
        ((JPTabBar) main.findViewById(R.id.main_jptabbar)).setSelectTab(1);
        // Lets the tab switch commit its fragment transaction; without it the NewsFragment may not
        // be in the fragment manager yet.
        settle();
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsFragment) return (NewsFragment) f;
        }
        throw new AssertionError("no NewsFragment");
    }

    private static SwipeMenuRecyclerView list(NewsFragment news) {
        return news.getView().findViewById(R.id.fragment_news_conversationlist);
    }

    /**
     * Depth-first search that returns the first TextView, or the root itself, whose text matches
     * exactly. Returns null when nothing matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void conversationListShowsStatusRefreshesOnArrivalAndOpensTheChat() {
        // The IM token is kept because the connect is repeated once the fragment exists.
        String imToken = loginAndConnect("13800000007").getUser().getImtoken();
        Peer her = new Peer("13800000003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewsFragment news = openNewsTab(main);
        // This second connect happens after the NewsFragment is on screen. The test then waits for
        // its status label to read 已连接 ("connected").
        RongIMClient.connect(imToken, new RongIMClient.ConnectCallback() {
            public void onSuccess(String userId) { }
            public void onError(RongIMClient.ConnectionErrorCode errorCode) { }
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) { }
        });
        idleUntil(() -> "已连接".equals(news.now_status.getText().toString()));

        // The target is a literal id, not the one from the login result.
        her.send("10007", "RC:TxtMsg", TextMessage.obtain("你好呀"));
        idleUntil(() -> list(news).getAdapter().getItemCount() == 1);
        SwipeMenuRecyclerView rows = list(news);
        // Measuring and laying out at exactly 1080x1920 makes the RecyclerView create row views;
        // before that, getChildAt and withText find nothing.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertTrue(withText(rows, "你好呀") != null);

        rows.getChildAt(0).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatYcActivity.class.getName(), chat.getComponent().getClassName());
        // The opened chat is expected to target the sender's id, passed as the "targetid" extra.
        assertEquals("10003", chat.getStringExtra("targetid"));
    }

    @Test
    public void deleteOneClearAllAndTheEmptySystemRow() {
        loginAndConnect("13800000008");
        Peer a = new Peer("13800000004");
        Peer b = new Peer("13800000005");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewsFragment news = openNewsTab(main);
        // With no system messages, tapping the system row only shows a toast.
        news.getView().findViewById(R.id.fragment_news_ll_sysmsg).performClick();
        assertEquals("暂无系统消息", ShadowToast.getTextOfLatestToast());

        a.send("10008", "RC:TxtMsg", TextMessage.obtain("一"));
        b.send("10008", "RC:TxtMsg", TextMessage.obtain("二"));
        // Two peers each send one message, so two separate conversation rows are expected.
        idleUntil(() -> list(news).getAdapter().getItemCount() == 2);
        SwipeMenuRecyclerView rows = list(news);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        SwipeMenuLayout swiped = (SwipeMenuLayout) rows.getChildAt(0);
        // Opens the row's right menu with zero duration. computeScroll then applies the scroll at
        // once, so the menu's views are laid out before the search.
        swiped.smoothOpenRightMenu(0);
        swiped.computeScroll();
        View delete = withText(swiped, "删除");
        ((View) delete.getParent()).performClick();
        idleUntil(() -> list(news).getAdapter().getItemCount() == 1);
        // After row 0 is deleted, the survivor's target id is asserted, which shows which
        // conversation sat first.
        assertEquals("10004", NewsFragment.data.get(0).getTargetId());

        // Clear-all asks for confirmation first. Only the dialog's positive button empties the
        // list.
        news.removeList.performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> list(news).getAdapter().getItemCount() == 0);
        // Resuming reloads the fragment, and the static data must stay empty afterwards.
        news.onResume();
        settle();
        assertEquals(0, NewsFragment.data.size());
    }
}
