/*
 * Robolectric tests for the one-to-one chat screen: sending text, voice, photos, gifts and contact
 * cards, resending failed messages, the more menu, the blacklist, calls and the emoji board. Each
 * test logs in and connects the IM through NewsJobsTest.loginAndConnect and keeps the API token in
 * the token field, while peers are NewsJobsTest.Peer objects whose poll output lists what reached
 * them as sender id, object name and content. openChat builds MainActivity before starting the
 * chat, and shown renders the chat's message list as one "direction objectName status" line per
 * message, which the tests compare as plain strings. Several tests point the api.base.url property
 * at an unreachable address and restore it in a finally block.
 */
package garnora.im.qykj.com.xinyuan.main2;

import android.Manifest;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hankkin.library.emoji.FaceFragment;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import garnora.im.qykj.com.xinyuan.JobTest;
import garnora.im.qykj.com.xinyuan.MainActivity;
import garnora.im.qykj.com.xinyuan.PersonDetailsActivity;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.ChatYcActivity;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.chatinput.menufragment.YcConversationFragment;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.test.MyExtensionModule;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.main0.activity.ReportActivity;
import io.rong.callkit.entity.GiftEntity;
import io.rong.callkit.entity.WxEntity;
import io.rong.calllib.RongCallClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatJobsTest extends JobTest {
    /**
     * The current user's API token; each call to me replaces it, as the calls test does when it
     * switches users.
     */
    private String token;

    private void me(String mobile) {
        token = NewsJobsTest.loginAndConnect(mobile).getToken();
    }

    /** Buys a product (seed products: 1 = 60 花币, 2 = 300 花币, 11 = VIP) and has the payment service pay it. */
    private static void buy(String mobile, String token, int product) {
        Page order = new Page();
        order.setSid(product);
        order.setTid(1);
        // setSid selects the product, and the order is paid through the test server below.
        ApiEngine.getInstance().getApiService().pay(order, token).toBlocking().first();
        // Pays the mobile's latest order on the test server; a false result fails the test.
        assertTrue(server.payOrder(server.lastOrderId(mobile)));
    }

    /** The chat as MainActivity's messages tab or a profile opens it (MainActivity registers the plugin module). */
    private static ChatYcActivity openChat(String targetId, String toDoType) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Clears what MainActivity started so startedActivity returns the chat.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ChatYcActivity.start(main, "", targetId, io.rong.imlib.model.Conversation.ConversationType.PRIVATE, toDoType, null);
        ChatYcActivity chat = startedActivity(ChatYcActivity.class);
        settle();
        return chat;
    }

    private static YcConversationFragment conversation(ChatYcActivity chat) {
        // The conversation fragment is the one in R.id.container.
        return (YcConversationFragment) chat.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void type(ChatYcActivity chat, String text) {
        View root = conversation(chat).getView();
        ((EditText) root.findViewById(R.id.rc_edit_text)).setText(text);
        root.findViewById(R.id.rc_send_toggle).performClick();
        settle();
    }

    private static void plugin(ChatYcActivity chat, String type) {
        View root = conversation(chat).getView();
        root.findViewById(R.id.rc_plugin_toggle).performClick();
        GridView board = root.findViewById(R.id.rc_plugin_board);
        for (int i = 0; i < board.getAdapter().getCount(); i++) {
            // Matches the plugin by the type MyExtensionModule reports; with no match the loop
            // ends and the AssertionError names the missing type.
            if (type.equals(MyExtensionModule.getPluginType((io.rong.imkit.plugin.IPluginModule) board.getAdapter().getItem(i)))) {
                board.performItemClick(null, i, i);
                settle();
                return;
            }
        }
        throw new AssertionError("no plugin " + type);
    }

    private static String shown(ChatYcActivity chat) {
        ListView list = conversation(chat).getView().findViewById(R.id.rc_message_list);
        // One line per message, e.g. "SEND RC:TxtMsg SENT"; an empty chat gives "".
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Message m = (Message) list.getAdapter().getItem(i);
            all.append(m.getMessageDirection()).append(' ').append(m.getObjectName()).append(' ').append(m.getSentStatus()).append('\n');
        }
        return all.toString();
    }

    /** Like idleUntil, but lets the main looper's clock run too (the chat re-reads its messages every second). */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        // Up to 100 rounds of a 50 ms real sleep plus 100 ms of looper time, about five seconds of
        // real time and ten of looper time.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            android.os.SystemClock.sleep(0);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    private static void await(ChatYcActivity chat, String part) {
        waitFor(() -> shown(chat).contains(part));
    }

    /** The view of the i-th message bubble, laid out by the chat's list. */
    private static View bubble(ChatYcActivity chat, int i) {
        ListView list = conversation(chat).getView().findViewById(R.id.rc_message_list);
        // Builds a fresh row with no recycled view, so the bubble exists even when the row is not
        // on screen.
        View row = list.getAdapter().getView(i, null, list);
        return ((android.view.ViewGroup) row.findViewById(R.id.rc_content)).getChildAt(0);
    }

    private static boolean dialogShown(android.support.v4.app.FragmentManager fm) {
        // Checks for the dialog fragment tagged "notice".
        return fm.findFragmentByTag("notice") != null;
    }

    @Test
    public void openChatLoadsPeerFollowsAndUsesTheMoreMenuAndTip() {
        me("13800000009");
        ChatYcActivity chat = openChat("10002", "message");
        // The chat header shows the peer's nickname once the peer's profile has loaded.
        waitFor(() -> "晴天".equals(((TextView) chat.findViewById(R.id.tv_MainNickName)).getText().toString()));

        chat.findViewById(R.id.img_flow).performClick();
        settle();
        Page who = new Page();
        who.setUserId(10002);
        // The follow click is checked on the server through queryIsFollow.
        assertTrue(ApiEngine.getInstance().getApiService().queryIsFollow(who, token).toBlocking().first().isIsFollow());

        click(chat.findViewById(R.id.top_right_0));
        popup().getContentView().findViewById(R.id.tv_home).performClick();
        assertEquals(10002, startedIntent(PersonDetailsActivity.class).getIntExtra("userID", 0));

        click(chat.findViewById(R.id.top_right_0));
        // The menu item reads "加入黑名单" before blocking and "移除黑名单" after.
        TextView black = popup().getContentView().findViewById(R.id.tv_add_black_list);
        assertEquals("加入黑名单", black.getText().toString());
        black.performClick();
        settle();
        type(chat, "还在吗");
        // While the peer is blocked, typing a text only shows a toast.
        assertEquals("对方因违规被封禁", ShadowToast.getTextOfLatestToast());
        click(chat.findViewById(R.id.top_right_0));
        black = popup().getContentView().findViewById(R.id.tv_add_black_list);
        assertEquals("移除黑名单", black.getText().toString());
        black.performClick();
        settle();

        click(chat.findViewById(R.id.top_right_0));
        popup().getContentView().findViewById(R.id.tv_report).performClick();
        // The report screen receives the peer id under "userId", not "userID".
        assertEquals(10002, startedIntent(ReportActivity.class).getIntExtra("userId", 0));

        chat.findViewById(R.id.tips_warning_close).performClick();
        assertEquals(View.GONE, chat.findViewById(R.id.tips_warning_root).getVisibility());
    }

    @Test
    public void withoutThePeersProfileTheMoreMenuStaysShut() throws ReflectiveOperationException {
        me("13800000009");
        String base = System.getProperty("api.base.url");
        // Points the API at a loopback port that is not expected to answer.
        System.setProperty("api.base.url", "http://127.0.0.1:9/");
        try {
            endProcess(); // the app starts again while its server cannot be reached
            ChatYcActivity chat = openChat("10002", "message");
            // If no peer profile was loaded, tapping the menu button opens nothing, so the latest
            // popup is still the same object.
            PopupWindow shownBefore = popup();
            click(chat.findViewById(R.id.top_right_0));
            assertSame(shownBefore, popup());
        } finally {
            // Restores the base URL in finally, so later tests reach the server again.
            System.setProperty("api.base.url", base);
        }
    }

    @Test
    public void textIsSentWhenAllowedAndHeldBackOtherwise() {
        NewsJobsTest.Peer him = new NewsJobsTest.Peer("13800000006");
        me("13800000001");
        ChatYcActivity chat = openChat("10006", "message");
        type(chat, "晚上好");
        await(chat, "SEND RC:TxtMsg SENT");
        // The peer's poll reports a text as "senderId objectName json".
        assertTrue(him.poll().contains("10001 RC:TxtMsg {\"content\":\"晚上好\"}"));

        // two texts sent one after the other, before the first check answers, each go out once
        View root = conversation(chat).getView();
        // Both texts are sent without settling in between.
        for (String text : new String[]{"A", "B"}) {
            ((EditText) root.findViewById(R.id.rc_edit_text)).setText(text);
            root.findViewById(R.id.rc_send_toggle).performClick();
        }
        // Three SENT lines: the earlier text plus A and B.
        waitFor(() -> shown(chat).equals("SEND RC:TxtMsg SENT\nSEND RC:TxtMsg SENT\nSEND RC:TxtMsg SENT\n"));
        settle();
        String got = him.poll();
        // Two lines from the peer means each of A and B arrived once.
        assertEquals(got, 2, got.split("\n").length);
        assertTrue(got, got.contains("10001 RC:TxtMsg {\"content\":\"A\"}") && got.contains("10001 RC:TxtMsg {\"content\":\"B\"}"));

        ChatYcActivity sameSex = openChat("10002", "message");
        type(sameSex, "你好");
        assertEquals("同性之间无法相互通信", ShadowToast.getTextOfLatestToast());
        // Between users of the same sex, nothing is sent and the list stays empty.
        assertEquals("", shown(sameSex));
    }

    @Test
    public void aManWithoutCoinsGetsTheBalancePopupAndNothingIsSent() {
        NewsJobsTest.Peer her = new NewsJobsTest.Peer("13800000003");
        me("13800000007");
        ChatYcActivity chat = openChat("10003", "message");
        type(chat, "你好");
        // A man without coins gets the balance popup instead of a send; its charge button opens
        // DiamondInvestActivity.
        PopupWindow balance = popup();
        assertTrue(balance.isShowing());
        balance.getContentView().findViewById(R.id.chongzhi).performClick();
        assertStarted(garnora.im.qykj.com.xinyuan.main3.DiamondInvestActivity.class);
        assertEquals("", shown(chat));
        assertEquals("", her.poll());
    }

    @Test
    public void voiceIsRecordedAndSentWhenAllowed() {
        NewsJobsTest.Peer him = new NewsJobsTest.Peer("13800000008");
        me("13800000010");
        ChatYcActivity chat = openChat("10008", "message");
        View root = conversation(chat).getView();
        root.findViewById(R.id.rc_voice_toggle).performClick();
        View hold = root.findViewById(R.id.rc_voice_input);
        // A hold from event time 0 to 1000 ms, one second, records a voice message.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10, 10, 0));
        await(chat, "SEND RC:VcMsg SENT");
        assertTrue(him.poll().contains("10010 RC:VcMsg"));

        ChatYcActivity sameSex = openChat("10005", "message");
        // The voice input is used directly here, with no voice toggle click.
        hold = conversation(sameSex).getView().findViewById(R.id.rc_voice_input);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10, 10, 0));
        settle();
        assertEquals("同性之间无法相互通信", ShadowToast.getTextOfLatestToast());
        assertEquals("", shown(sameSex));
    }

    @Test
    public void failedTextAndGiftAreResent() {
        NewsJobsTest.Peer him = new NewsJobsTest.Peer("13800000009");
        me("13800000004");
        buy("13800000004", token, 1);
        ChatYcActivity chat = openChat("10009", "message");
        // Creates the call-kit client before the base URL changes below.
        io.rong.callkit.net.ApiEngine.getInstance();
        String base = System.getProperty("api.base.url");
        System.setProperty("api.base.url", "http://127.0.0.1:9/");
        try {
            type(chat, "第一条");
            plugin(chat, "gift");
            GridView gifts = popup().getContentView().findViewById(R.id.rv_show_gift);
            waitFor(() -> gifts.getAdapter().getCount() > 0);
            gifts.performItemClick(null, 0, 0);
            click(popup().getContentView().findViewById(R.id.dialog_sex_female));
            // With the server unreachable, both the text and the gift end up FAILED.
            await(chat, "SEND app:GiftMsg FAILED");
            assertEquals("SEND RC:TxtMsg FAILED\nSEND app:GiftMsg FAILED\n", shown(chat));
        } finally {
            System.setProperty("api.base.url", base);
        }
        ListView list = conversation(chat).getView().findViewById(R.id.rc_message_list);
        for (int i = 0; i < 2; i++) {
            // Each failed row's resend button is clicked from a freshly built row view, after the
            // base URL is restored.
            list.getAdapter().getView(i, null, list).findViewById(R.id.rc_resend).performClick();
            settle();
        }
        waitFor(() -> shown(chat).equals("SEND RC:TxtMsg SENT\nSEND app:GiftMsg SENT\n"));
        String got = him.poll();
        assertTrue(got, got.contains("10004 RC:TxtMsg {\"content\":\"第一条\"}") && got.contains("10004 app:GiftMsg"));
    }

    @Test
    public void photoFromThePickerIsSent() throws Exception {
        NewsJobsTest.Peer him = new NewsJobsTest.Peer("13800000008");
        me("13800000005");
        ChatYcActivity chat = openChat("10008", "message");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        plugin(chat, "image");
        // The image plugin starts the picker for a result rather than sending anything itself.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(com.lzy.imagepicker.ui.ImageGridActivity.class.getName(), pick.getComponent().getClassName());

        File photo = new File(chat.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Hands the fragment a picker result with request code 23 and one item, standing in for a
        // real pick.
        conversation(chat).onActivityResult(23, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        await(chat, "SEND RC:ImgMsg SENT");
        assertTrue(him.poll().contains("10005 RC:ImgMsg"));
    }

    @Test
    public void aManSendsAGiftAndFulfilsARequest() {
        NewsJobsTest.Peer her = new NewsJobsTest.Peer("13800000001");
        me("13800000006");
        // Product 2 gives the man enough coins for a gift.
        buy("13800000006", token, 2);
        ChatYcActivity chat = openChat("10001", "message");
        plugin(chat, "gift");
        GridView gifts = popup().getContentView().findViewById(R.id.rv_show_gift);
        waitFor(() -> gifts.getAdapter().getCount() > 0);
        gifts.performItemClick(null, 0, 0);
        await(chat, "SEND app:GiftMsg SENT");
        assertTrue(her.poll().contains("10006 app:GiftMsg"));

        // A gift request with lx "0", sent from her side.
        GiftEntity ask = new GiftEntity();
        ask.setGiftId(2);
        ask.setGiftName("棒棒糖");
        ask.setSenderName("小雨");
        ask.setGender("1");
        ask.setLx("0");
        her.send("10006", "app:GiftMsg", ask);
        await(chat, "RECEIVE app:GiftMsg");
        ListView list = conversation(chat).getView().findViewById(R.id.rc_message_list);
        TextView given = list.getChildAt(0).findViewById(R.id.text1);
        // Row 0 is the sent gift, row 1 the received request; both laid out with non-zero width.
        assertEquals(" 玫瑰 x1", given.getText().toString());
        assertTrue(given.getWidth() > 0);
        View asked = list.getChildAt(1);
        assertEquals("1个棒棒糖", text(asked, R.id.text1));
        assertTrue(asked.findViewById(R.id.text1).getWidth() > 0 && asked.findViewById(R.id.zengsong).getWidth() > 0);
        // Clicking the request bubble sends the requested gift, which becomes the last line shown.
        bubble(chat, 1).performClick();
        settle();
        waitFor(() -> shown(chat).endsWith("SEND app:GiftMsg SENT\n"));
        assertTrue(her.poll().contains("10006 app:GiftMsg"));
    }

    @Test
    public void giftRefusalsOpenTheChargeDialogOrToast() {
        me("13800000007");
        ChatYcActivity chat = openChat("10004", "message");
        plugin(chat, "gift");
        GridView gifts = popup().getContentView().findViewById(R.id.rv_show_gift);
        waitFor(() -> gifts.getAdapter().getCount() > 0);
        gifts.performItemClick(null, 0, 0);
        // A man with no coins sees the dialog tagged "notice".
        waitFor(() -> dialogShown(conversation(chat).getChildFragmentManager()));

        ChatYcActivity sameSex = openChat("10006", "message");
        plugin(sameSex, "gift");
        GridView again = popup().getContentView().findViewById(R.id.rv_show_gift);
        waitFor(() -> again.getAdapter().getCount() > 0);
        again.performItemClick(null, 0, 0);
        settle();
        assertEquals("同性之间无法相互通信", ShadowToast.getTextOfLatestToast());
        assertEquals("", shown(sameSex));
    }

    @Test
    public void aWomanAsksForAGiftAndCannotGiveWithoutCoins() {
        NewsJobsTest.Peer him = new NewsJobsTest.Peer("13800000009");
        me("13800000003");
        ChatYcActivity chat = openChat("10009", "message");
        plugin(chat, "gift");
        GridView gifts = popup().getContentView().findViewById(R.id.rv_show_gift);
        waitFor(() -> gifts.getAdapter().getCount() > 0);
        gifts.performItemClick(null, 1, 1);
        // The male-labelled option sends a gift message carrying lx "0".
        click(popup().getContentView().findViewById(R.id.dialog_sex_male));
        await(chat, "SEND app:GiftMsg SENT");
        String got = him.poll();
        assertTrue(got, got.contains("10003 app:GiftMsg") && got.contains("\"lx\":\"0\""));

        plugin(chat, "gift");
        GridView again = popup().getContentView().findViewById(R.id.rv_show_gift);
        waitFor(() -> again.getAdapter().getCount() > 0);
        again.performItemClick(null, 1, 1);
        // The female-labelled option, with no coins, only shows a toast and sends nothing.
        popup().getContentView().findViewById(R.id.dialog_sex_female).performClick();
        settle();
        assertEquals("花币不足,请充值", ShadowToast.getTextOfLatestToast());
        assertEquals("", him.poll());
    }

    @Test
    public void aManGetsTheWechatIdFromAReceivedCardAfterBuyingIt() {
        NewsJobsTest.Peer her = new NewsJobsTest.Peer("13800000001");
        me("13800000008");
        ChatYcActivity chat = openChat("10001", "message");
        WxEntity card = new WxEntity();
        // The received card carries only placeholder text.
        card.setWx("【点 击 查 看】");
        her.send("10008", "app:WxMsg", card);
        await(chat, "RECEIVE app:WxMsg");
        bubble(chat, 0).performClick();
        settle();
        popup().getContentView().findViewById(R.id.pay).performClick();
        settle();
        // Before buying, the pay button leads to "去充值".
        assertEquals("去充值", ((TextView) popup().getContentView().findViewById(R.id.vip)).getText().toString());

        buy("13800000008", token, 2);
        plugin(chat, "sendWeChat");
        popup().getContentView().findViewById(R.id.pay).performClick();
        settle();
        // After buying product 2, pay shows the peer's WeChat id.
        assertEquals("微信号:xiaoyu_1998", ((TextView) popup().getContentView().findViewById(R.id.tv_show_count)).getText().toString());
    }

    @Test
    public void aWomanSendsHerWechatCard() {
        NewsJobsTest.Peer him = new NewsJobsTest.Peer("13800000006");
        me("13800000002");
        ChatYcActivity chat = openChat("10006", "message");
        plugin(chat, "sendWeChat");
        await(chat, "SEND app:WxMsg SENT");
        assertTrue(him.poll().contains("10002 app:WxMsg"));
    }

    @Test
    public void callsStartOnlyWhenAllowedAndAForcedHangupEndsThem() {
        NewsJobsTest.Peer her = new NewsJobsTest.Peer("13800000002");
        me("13800000009");
        // Products 11 and 1 are bought before calling.
        buy("13800000009", token, 11);
        buy("13800000009", token, 1);
        ChatYcActivity chat = openChat("10002", "voice");
        waitFor(() -> RongCallClient.getInstance().getCallSession() != null);
        assertEquals("10002", RongCallClient.getInstance().getCallSession().getTargetId());
        assertFalse(RongCallClient.getInstance().getCallSession().isVideo());

        // A forced-hangup message from the peer ends the session and shows the balance toast.
        her.send("10009", "app:ForceHangupMsg", TextMessage.obtain(""));
        waitFor(() -> RongCallClient.getInstance().getCallSession() == null);
        assertEquals("余额不足,请充值...", ShadowToast.getTextOfLatestToast());

        plugin(chat, "video");
        waitFor(() -> RongCallClient.getInstance().getCallSession() != null);
        assertTrue(RongCallClient.getInstance().getCallSession().isVideo());
        // Hangs up the video call so the checks below start with no session.
        RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance().getCallSession().getCallId());

        me("13800000010");
        ChatYcActivity unpaid = openChat("10007", "message");
        plugin(unpaid, "audio");
        // Calling a peer without VIP shows a toast and starts no session.
        assertEquals("对方未开通 VIP", ShadowToast.getTextOfLatestToast());
        assertNull(RongCallClient.getInstance().getCallSession());

        me("13800000002");
        new NewsJobsTest.Peer("13800000009").send("10002", "app:ForceHangupMsg", TextMessage.obtain(""));
        // On the receiving side of a forced hangup, a different toast is shown.
        idleUntil(() -> ShadowToast.showedToast("对方余额不足"));
    }

    @Test
    public void theEmojiBoardTypesIntoTheInput() {
        me("13800000005");
        ChatYcActivity chat = openChat("10009", "message");
        View root = conversation(chat).getView();
        root.findViewById(R.id.rc_emoticon_toggle).performClick();
        settle();
        FaceFragment faces = null;
        // Takes the emoji FaceFragment from the activity's fragments; if several are present the
        // last wins, and if none, faces stays null and the next lines throw.
        for (android.support.v4.app.Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof FaceFragment) faces = (FaceFragment) f;
        }
        GridView grid = (GridView) faces.getView();
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        // Clicks cells 0, 1 and the last cell, which must leave exactly the single emoji asserted
        // below.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        assertEquals("\uD83D\uDE00", ((EditText) root.findViewById(R.id.rc_edit_text)).getText().toString());
    }
}
