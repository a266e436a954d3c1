/*
 * Drives the user profile screen (PersonDetailsActivity) under Robolectric against the test API
 * server, and checks both what the screen shows and what it changes on the server. The helpers set
 * up sessions: newMan registers a fresh account with no coins, buy places and settles an order,
 * and token reads whichever session was stored last. Every api() call and balance() check
 * therefore acts as the account that most recently logged in or registered. Each test opens a
 * profile through profile(), taps its controls, follows the activities it starts, and then
 * confirms the outcome through the API or the server's records. Order matters inside a test: coins
 * must be bought before a paid action succeeds, and the session must be switched back before
 * reading another account's balance.
 */
package garnora.im.qykj.com.xinyuan;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import garnora.im.qykj.com.xinyuan.main1.ImageShowActivity;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.ChatYcActivity;
import garnora.im.qykj.com.xinyuan.main3.DiamondInvestActivity;
import garnora.im.qykj.com.xinyuan.main3.view.PreviewActivity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login1ActivityMessagePostEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login1ActivityMessageResultEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.main0.activity.ReportActivity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PhoneListBean;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import garnora.im.qykj.com.xinyuan.login.util.LoginDataSpSaveUtil;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.wxapi.WXEntryActivity;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileJobsTest extends JobTest {
    /**
     * Added to the time-based suffix in newMan so that two registrations in the same microsecond
     * still get different numbers; the shown code only ever increments it.
     */
    private static int registered;

    public static String token() {
        // Reads the token from the same preference store and key the app uses, so it follows the
        // last stored session rather than a value cached in this class.
        return SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", RuntimeEnvironment.getApplication(), "yykjandroidaccount_token");
    }

    /** A new man with an empty wallet, registered through the login API and stored as the app stores a session. */
    public static String newMan() {
        // Builds an eleven-digit number from a fixed seven-digit prefix plus four digits taken
        // from the clock and the counter. For example, a clock of 123456789 microseconds with
        // registered at 0 gives the suffix 6789, and String.format pads a remainder of 42 to 0042
        // so the length stays eleven.
        String mobile = "1370000" + String.format("%04d", (System.nanoTime() / 1000 + registered++) % 10000);
        // The login submission for this mobile comes first; registration then sends the same
        // mobile, a nickname built from its last four digits, and gender 0.
        submitLogin(mobile);
        Login1ActivityMessagePostEntity reg = new Login1ActivityMessagePostEntity();
        reg.setMobile(mobile);
        reg.setNickname("新人" + mobile.substring(7));
        reg.setGender(0);
        Login1ActivityMessageResultEntity r = api().getRegister(reg).toBlocking().first();
        // Saves the returned token and user the way the app does, which moves token() and every
        // later API call in the test over to this new account.
        LoginDataSpSaveUtil.saveLoginUser(RuntimeEnvironment.getApplication(), r.getToken(), r.getUser());
        return mobile;
    }

    /** Buys a product and has the stand-in payment service pay it. */
    public static void buy(String mobile, int productId) {
        // The order is placed with the current token, and the server is then told to settle the
        // newest order of the given mobile. The mobile must therefore be the account whose token
        // is current, or another account's order gets settled. The assertion fails the test if no
        // order could be paid.
        Page page = new Page();
        page.setSid(productId);
        page.setTid(1);
        api().pay(page, token()).toBlocking().first();
        assertTrue(server.payOrder(server.lastOrderId(mobile)));
    }

    private static long balance() {
        UserBean me = api().getMyDetails(token()).toBlocking().first().getUser();
        // Spendable coins are the sum of recharged and earned coins, so a gift moving 10 coins
        // shows as 10 less for the sender and 10 more for the receiver whichever of the two totals
        // each side's change lands in.
        return me.getRechargecoins() + me.getIncomecoins();
    }

    private static PersonDetailsActivity profile(int userId) {
        // setup() runs the full create, start and resume lifecycle with the userID extra, and
        // settle() lets the profile's network calls answer before callers read its views.
        PersonDetailsActivity p = Robolectric.buildActivity(PersonDetailsActivity.class, new Intent().putExtra("userID", userId)).setup().get();
        settle();
        return p;
    }

    private static Intent chat() {
        // Drains the application's queue of started intents until one for ChatYcActivity appears,
        // discarding every intent before it. It returns null once the queue is empty, which is how
        // a click that opened no chat is detected.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(ChatYcActivity.class.getName())) return i;
        }
        return null;
    }

    private static void grantAll() {
        // Grants storage, camera, microphone and phone-state permissions to the application, so
        // that the voice and video buttons go ahead instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void profileShowsTheUserPhotosGiftsAndLatestTrend() {
        loginAs("13800000006");
        // Her profile must show name, first banner picture, city, value label, price with the unit
        // string, three photos, latest trend text and a visible contact button.
        PersonDetailsActivity her = profile(10001);
        assertEquals("小雨", text(her.getWindow().getDecorView(), R.id.tv_person_name));
        assertPicture(server.baseUrl() + "files/seed/f-10001.png", (SimpleDraweeView) ((XBanner) her.findViewById(R.id.banner)).getViewPager().getChildAt(0));
        assertEquals("成都", text(her.getWindow().getDecorView(), R.id.tv_show_city));
        assertEquals("魅力值", text(her.getWindow().getDecorView(), R.id.tv_show_m_gender));
        assertEquals("30" + her.getString(R.string.unit), text(her.getWindow().getDecorView(), R.id.tv_show_one_price));
        assertEquals(3, ((GridView) her.findViewById(R.id.pull_refresh_grid_show_photo)).getAdapter().getCount());
        assertEquals("周末去了青城山，空气真好", text(her.getWindow().getDecorView(), R.id.ll_show_trends_text));
        assertEquals(View.VISIBLE, her.findViewById(R.id.show_wx).getVisibility());
        // her profile answers the IM's user lookups for her alone
        UserInfo other = RongIM.getInstance().getUserInfo("10007");
        assertTrue(other == null || !"小雨".equals(other.getName()));
        // The other profile shows the other label, hides the trend block and does not show the
        // contact button.
        PersonDetailsActivity him = profile(10007);
        assertEquals("活力值", text(him.getWindow().getDecorView(), R.id.tv_show_m_gender));
        assertEquals(View.GONE, him.findViewById(R.id.ll_show_trends).getVisibility());
        assertNotEquals(View.VISIBLE, him.findViewById(R.id.show_wx).getVisibility());
        // Id 99999 must not show the name loaded by the earlier profile.
        PersonDetailsActivity nobody = profile(99999);
        assertNotEquals("小雨", text(nobody.getWindow().getDecorView(), R.id.tv_person_name));
        // a profile that never loaded still blacklists from its more menu
        click(nobody.findViewById(R.id.img_more));
        popup().getContentView().findViewById(R.id.tv_add_black_list).performClick();
        settle();
        // popup() returns the window the click just opened; once blacklisting is tapped, that
        // window must be dismissed.
        assertFalse(popup().isShowing());
    }

    @Test
    public void followAndUnfollowFromTheProfile() {
        loginAs("13800000007");
        Page page = new Page();
        page.setUserId(10002);
        // Reads the follow state from the server first, so the test holds whether or not this
        // account already follows the user; two taps must flip the state and then restore it.
        boolean before = api().queryIsFollow(page, token()).toBlocking().first().isIsFollow();
        PersonDetailsActivity p = profile(10002);
        click(p.findViewById(R.id.img_gender));
        settle();
        assertEquals(!before, api().queryIsFollow(page, token()).toBlocking().first().isIsFollow());
        click(p.findViewById(R.id.img_gender));
        settle();
        assertEquals(before, api().queryIsFollow(page, token()).toBlocking().first().isIsFollow());
    }

    @Test
    public void messageVoiceAndVideoOpenTheChatWithTheirType() {
        loginAs("13800000006");
        PersonDetailsActivity p = profile(10003);
        click(p.findViewById(R.id.img_voice));
        // Before permissions are granted, the voice button must open no chat.
        assertEquals(null, chat());
        grantAll();
        // Types and buttons are paired by index: the message, voice and video buttons must each
        // start a chat whose type extra is the matching word and whose target id is the profile's
        // user.
        String[] types = {"message", "voice", "video"};
        int[] buttons = {R.id.img_msg, R.id.img_voice, R.id.ll_video};
        for (int i = 0; i < 3; i++) {
            click(p.findViewById(buttons[i]));
            Intent chat = chat();
            assertEquals(types[i], chat.getStringExtra("type"));
            assertEquals("10003", chat.getStringExtra("targetid"));
        }
    }

    @Test
    public void giftFromTheProfileNeedsEnoughCoinsAndMovesThem() {
        loginAs("13800000002");
        // Records the receiver's balance while logged in as her, before newMan switches the
        // session to a new account with an empty wallet.
        long hers = balance();
        String me = newMan();
        Robolectric.buildActivity(MainActivity.class).setup();
        PersonDetailsActivity p = profile(10002);
        click(p.findViewById(R.id.rl_show_gift));
        ChatYcActivity chat = startedActivity(ChatYcActivity.class);
        settle();
        GridView gifts = openGifts(chat);
        // With no coins, picking the first gift must bring up the charge dialog instead of sending
        // the gift, and that dialog's charge button leads to the recharge screen.
        gifts.performItemClick(null, 0, 0);
        settle();
        Dialog charge = ShadowDialog.getLatestDialog();
        charge.findViewById(R.id.dialog_charge_vip_charge).performClick();
        assertStarted(DiamondInvestActivity.class);
        buy(me, 1);
        // Product 1 takes the empty wallet to 60, and sending the same gift again leaves 50, so
        // the gift costs 10. Logging back in as the receiver must then show her earlier balance
        // plus those 10.
        assertEquals(60, balance());
        openGifts(chat).performItemClick(null, 0, 0);
        settle();
        assertEquals(50, balance());
        loginAs("13800000002");
        assertEquals(hers + 10, balance());
    }

    private static GridView openGifts(ChatYcActivity chat) {
        // Opens the chat's plugin board and clicks every entry whose class has the simple name
        // GiftPlugin; the match is by name, not by type. The gift grid then shows in a popup, and
        // the wait lasts until its adapter holds 8 gifts, so callers never click an empty grid.
        chat.findViewById(R.id.rc_plugin_toggle).performClick();
        AdapterView<?> board = chat.findViewById(R.id.rc_plugin_board);
        for (int i = 0; i < board.getAdapter().getCount(); i++) {
            if (board.getAdapter().getItem(i).getClass().getSimpleName().equals("GiftPlugin")) {
                board.performItemClick(null, i, i);
            }
        }
        GridView grid = popup().getContentView().findViewById(R.id.rv_show_gift);
        idleUntil(() -> grid.getAdapter().getCount() == 8);
        return grid;
    }

    @Test
    public void wechatIdIsSoldToPayersAndCopied() {
        // A new account with no coins: paying for the id first leads to the recharge screen, and
        // only after product 2 is bought does paying reveal the id and let it be copied to the
        // clipboard.
        String me = newMan();
        PersonDetailsActivity p = profile(10005);
        click(p.findViewById(R.id.show_wx));
        settle();
        popup().getContentView().findViewById(R.id.pay).performClick();
        settle();
        popup().getContentView().findViewById(R.id.vip).performClick();
        assertStarted(DiamondInvestActivity.class);
        buy(me, 2);
        click(p.findViewById(R.id.show_wx));
        settle();
        popup().getContentView().findViewById(R.id.pay).performClick();
        settle();
        PopupWindow shown = popup();
        assertEquals("微信号:tangtang518", text(shown.getContentView(), R.id.tv_show_count));
        shown.getContentView().findViewById(R.id.copy).performClick();
        ClipboardManager cm = (ClipboardManager) p.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("tangtang518", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(200, balance());
        // A profile without an id answers the tap with a toast instead of a popup.
        PersonDetailsActivity noWechat = profile(10004);
        click(noWechat.findViewById(R.id.show_wx));
        settle();
        assertEquals("对方未设置微信号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privatePhotoOpensForVipOrPayersOnly() {
        String me = newMan();
        PersonDetailsActivity p = profile(10001);
        GridView photos = p.findViewById(R.id.pull_refresh_grid_show_photo);
        // Item 2 is the locked photo: before payment its URL points under files/locked/ rather
        // than at the real file, and the banner's preview list must carry the same URL at the same
        // index.
        String locked = ((PhoneListBean) photos.getAdapter().getItem(2)).getFileurl();
        assertTrue(locked, locked.startsWith(server.baseUrl() + "files/locked/") && locked.endsWith(".png"));
        assertEquals(locked, bannerPreview(p).get(2).getFileurl());
        photos.performItemClick(null, 2, 2);
        settle();
        // The prompt names the price of 20 coins, and with an empty wallet the pay button sends
        // the user on to recharge.
        assertEquals("本次查看需消费 20 花币", text(popup().getContentView(), R.id.tv_show_count));
        popup().getContentView().findViewById(R.id.pay).performClick();
        settle();
        popup().getContentView().findViewById(R.id.vip).performClick();
        assertStarted(DiamondInvestActivity.class);
        // After product 1 brings the wallet to 60, paying opens the preview and leaves 40, so the
        // view cost exactly the 20 shown.
        buy(me, 1);
        photos.performItemClick(null, 2, 2);
        settle();
        popup().getContentView().findViewById(R.id.pay).performClick();
        settle();
        assertStarted(PreviewActivity.class);
        assertEquals(40, balance());
        // A freshly loaded profile now carries the real URL at index 2, both in the grid and in
        // the banner's preview list.
        PersonDetailsActivity paid = profile(10001);
        String real = server.baseUrl() + "files/seed/p-10001-3.png";
        assertEquals(real, ((PhoneListBean) ((GridView) paid.findViewById(R.id.pull_refresh_grid_show_photo)).getAdapter().getItem(2)).getFileurl());
        assertEquals(real, bannerPreview(paid).get(2).getFileurl());
        // After product 11 is bought, a photo on another profile opens the preview with no charge,
        // and the balance stays at 40.
        buy(me, 11);
        PersonDetailsActivity other = profile(10002);
        ((GridView) other.findViewById(R.id.pull_refresh_grid_show_photo)).performItemClick(null, 1, 1);
        settle();
        assertStarted(PreviewActivity.class);
        assertEquals(40, balance());
    }

    @SuppressWarnings("unchecked")
    private static List<PhoneListBean> bannerPreview(PersonDetailsActivity p) {
        ((XBanner) p.findViewById(R.id.banner)).getViewPager().getChildAt(0).performClick();
        return (List<PhoneListBean>) startedIntent(PreviewActivity.class).getSerializableExtra("fileurl");
    }

    @Test
    public void photosAndTrendMediaOpenTheirViewers() {
        loginAs("13800000008");
        PersonDetailsActivity p = profile(10001);
        ((GridView) p.findViewById(R.id.pull_refresh_grid_show_photo)).performItemClick(null, 0, 0);
        assertTrue(startedActivity(PreviewActivity.class) != null);
        View trendImage = ((android.view.ViewGroup) p.findViewById(R.id.ll_show_trends_images)).getChildAt(0).findViewById(R.id.item_tag_image_image);
        trendImage.performClick();
        assertTrue(startedActivity(ImageShowActivity.class) != null);
        // VideoActivity is built directly with a url extra, and the only check is that setup
        // completes.
        assertTrue(Robolectric.buildActivity(VideoActivity.class, new Intent().putExtra("url", server.baseUrl() + "files/v.mp4")).setup().get() != null);
    }

    @Test
    public void blacklistAndReportFromTheMoreMenu() {
        loginAs("13800000009");
        PersonDetailsActivity p = profile(10003);
        click(p.findViewById(R.id.img_more));
        // The menu entry's text follows the server state, offering to add while the user is not
        // blacklisted and to remove after; each tap is confirmed through getUserInfoById.
        TextView black = popup().getContentView().findViewById(R.id.tv_add_black_list);
        assertEquals("加入黑名单", black.getText().toString());
        black.performClick();
        settle();
        Page page = new Page();
        page.setUserId(10003);
        assertTrue(api().getUserInfoById(page, token()).toBlocking().first().isBlack());
        click(p.findViewById(R.id.img_more));
        TextView again = popup().getContentView().findViewById(R.id.tv_add_black_list);
        assertEquals("移除黑名单", again.getText().toString());
        again.performClick();
        settle();
        assertFalse(api().getUserInfoById(page, token()).toBlocking().first().isBlack());
        click(p.findViewById(R.id.img_more));
        popup().getContentView().findViewById(R.id.tv_report).performClick();
        ReportActivity report = startedActivity(ReportActivity.class);
        // An empty reason is refused with a toast. With text, the report reaches the server, whose
        // last feedback from this account must name the reported user.
        click(report.findViewById(R.id.tv_report_submit));
        assertEquals("请输入举报原因", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_report_content)).setText("骚扰");
        click(report.findViewById(R.id.tv_report_submit));
        settle();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertEquals("10003", server.lastFeedback("13800000009").get("toUserId"));
    }

    @Test
    public void wechatEntryToastsTheResultItIsGiven() {
        Bundle extras = new Bundle();
        // Puts the response in the extras under the SDK's bundle keys, so WXEntryActivity reads an
        // ERR_OK auth response carrying token t123. Only create() runs, so the toast must come
        // from handling done in onCreate.
        extras.putInt("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_OK);
        extras.putString("_wxapi_sendauth_resp_token", "t123");
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtras(extras)).create().get();
        settle();
        assertEquals("登录成功：t123", ShadowToast.getTextOfLatestToast());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // Later responses are passed straight to onResp, and the cancel and denied codes must each
        // raise their own toast.
        entry.onResp(resp);
        settle();
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        entry.onResp(resp);
        settle();
        assertEquals("用户拒绝授权", ShadowToast.getTextOfLatestToast());
    }
}
