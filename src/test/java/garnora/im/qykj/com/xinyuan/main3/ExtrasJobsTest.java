/*
 * Tests the My tab's extra screens under Robolectric against a server reached through api():
 * promotion totals and invitees, sharing, received gifts, the backpack exchange, photo albums,
 * call prices and switches, misc screens and problem reports. Each test creates fresh users with
 * register, sets up server state with order and gift, and stores one user's login with use before
 * building activities, because those activities read the stored login. Screens are reached by
 * tapping the My tab's service grid or by building the activity directly. Then idleUntil waits for
 * network-driven views, laid lays RecyclerViews out so rows can be read, and results are checked
 * both on screen and through fresh api() queries.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Switch;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.jpeng.jptabbar.JPTabBar;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import garnora.im.qykj.com.xinyuan.DeviceMedia;
import garnora.im.qykj.com.xinyuan.JobTest;
import garnora.im.qykj.com.xinyuan.MainActivity;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.login.util.LoginDataSpSaveUtil;
import garnora.im.qykj.com.xinyuan.main3.activity.PersonalPhotoActivity;
import garnora.im.qykj.com.xinyuan.main3.activity.SetPriceActivity;
import garnora.im.qykj.com.xinyuan.main3.activity.ShowLocalImgOrVideosActivity;
import garnora.im.qykj.com.xinyuan.main3.activity.TestActivity;
import garnora.im.qykj.com.xinyuan.main3.setting.PriceSettingActivity;
import garnora.im.qykj.com.xinyuan.main3.setting.ReadSystemMemoryActivity;
import garnora.im.qykj.com.xinyuan.main3.setting.ReportProblemActivity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login1ActivityMessagePostEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login1ActivityMessageResultEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PhoneListBean;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invites, received gifts, albums, call settings and reports. */
public class ExtrasJobsTest extends JobTest {
    /**
     * Static and pre-incremented, so each register call in the run gets the next mobile ("%04d"
     * pads to four digits; the first is ...0001). Tests therefore never reuse a user.
     */
    private static int seq;

    /** A user made through the app's own sign-up calls. */
    private static final class Who {
        /**
         * token is the app token from registration. user is the snapshot returned then and is not
         * refreshed; me() fetches current values.
         */
        String mobile, token;
        UserBean user;
    }

    /**
     * Calls submitLogin for the mobile first, then posts the registration form. A non-null
     * inviter's user id goes in as the promotion id, which binds the new user to them.
     */
    private static Who register(int gender, Who inviter) {
        Who w = new Who();
        w.mobile = String.format("1391717%04d", ++seq);
        submitLogin(w.mobile);
        Login1ActivityMessagePostEntity form = new Login1ActivityMessagePostEntity();
        form.setMobile(w.mobile);
        form.setNickname("extras" + seq);
        form.setGender(gender);
        form.setPromotionId(inviter == null ? null : String.valueOf(inviter.user.getId()));
        // toBlocking().first() waits for the single reply, so the user exists on the server when
        // register returns.
        Login1ActivityMessageResultEntity r = api().getRegister(form).toBlocking().first();
        w.token = r.getToken();
        w.user = r.getUser();
        return w;
    }

    /** Places an order for a product; a test's own call pays it when paid is set. */
    private static void order(Who w, int product, boolean paid) {
        Page p = new Page();
        p.setSid(product);
        p.setTid(1);
        // Creates an order for product sid with tid 1. When paid is set, server.payOrder marks
        // this mobile's latest order as paid and must report success.
        api().pay(p, w.token).toBlocking().first();
        if (paid) assertTrue(server.payOrder(server.lastOrderId(w.mobile)));
    }

    private static void gift(Who from, Who to, int giftId, boolean backpack) {
        Page p = new Page();
        p.setGiftId(giftId);
        p.setToUserId(to.user.getId());
        // backpack picks sendGiftNv, otherwise isGift is used. The server must answer code 0
        // either way.
        assertEquals(0, (backpack ? api().sendGiftNv(p, from.token) : api().isGift(p, from.token)).toBlocking().first().getCode());
    }

    private static void use(Who w) {
        // Must run before the activity under test is built, since the screen reads the saved token
        // and user when it starts.
        LoginDataSpSaveUtil.saveLoginUser(RuntimeEnvironment.getApplication(), w.token, w.user);
    }

    private static UserBean me(Who w) {
        return api().getMyDetails(w.token).toBlocking().first().getUser();
    }

    /** Opens the My tab of the main screen and waits for its grid. */
    private static MyFragment myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((JPTabBar) main.findViewById(R.id.main_jptabbar)).setSelectTab(3);
        MyFragment[] my = new MyFragment[1];
        // The fragment list is rescanned on every check because the tab's fragment is added
        // asynchronously. Waiting until the service grid has items lets callers tap a position
        // straight away.
        idleUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFragment) my[0] = (MyFragment) f;
            }
            return my[0] != null && my[0].getView() != null
                    && list(my[0].getView(), R.id.fragment_my_servicelist).getAdapter().getItemCount() > 0;
        });
        return my[0];
    }

    private static RecyclerView list(View root, int id) {
        return laid(root.findViewById(id));
    }

    private static RecyclerView laid(RecyclerView rv) {
        // Width is exact, but the height is UNSPECIFIED, so the RecyclerView measures and binds
        // every row, not only those on screen. That is why findViewHolderForAdapterPosition works
        // for any position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    private static void tap(MyFragment my, int grid, int position) {
        // The list is laid out again before the lookup. position must be below the adapter's item
        // count, or no holder exists.
        list(my.getView(), grid).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String rowText(RecyclerView rv, int position, int id) {
        return text(laid(rv).findViewHolderForAdapterPosition(position).itemView, id);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static DialogFragment dialogOf(FragmentActivity a) {
        settle();
        // settle lets the DialogFragment transaction commit first. Every dialog here is looked up
        // under the tag "match", and null means none is showing.
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("match");
    }

    // 1. promotion dashboard, ranking, income records and my invitees

    @Test
    public void promotionScreenShowsTotalsRankingAndIncomeRecords() {
        Who inviter = register(0, null);
        Who friend = register(1, inviter);
        // One paid order and one unpaid order: the 29.80 totals below match a single reward, so
        // the unpaid order must add nothing.
        order(friend, 4, true);
        order(friend, 1, false);
        use(inviter);
        // The grid's entries depend on the user. Position 2 opens ShareActivity for this gender-0
        // user, but PriceSettingActivity for the gender-1 user in
        // callPricesAreCappedByLevelAndSaved.
        tap(myTab(), R.id.fragment_my_servicelist, 2);
        ShareActivity share = startedActivity(ShareActivity.class);
        idleUntil(() -> text(share, R.id.activity_share_tv_myInvite).equals("1人"));
        assertEquals("29.80", text(share, R.id.activity_share_rewardnum));
        assertEquals("29.80元", text(share, R.id.activity_share_tv_balance));
        assertEquals("0.60元", text(share, R.id.activity_share_tv_theway));
        RecyclerView rank = share.findViewById(R.id.activity_share_ranklist);
        idleUntil(() -> rank.getAdapter().getItemCount() > 0);
        int mine = -1;
        // The ranking may list other users, so the inviter's row is found by nickname rather than
        // by position.
        for (int i = 0; i < rank.getAdapter().getItemCount(); i++) {
            if (rowText(rank, i, R.id.item_share_money_name).equals(inviter.user.getNickname())) mine = i;
        }
        assertEquals("已邀请1人", rowText(rank, mine, R.id.item_share_money_inviteNum));
        assertEquals("+29.80元", rowText(rank, mine, R.id.item_share_money_count));

        ((android.widget.RadioButton) share.findViewById(R.id.activity_share_rb_input)).performClick();
        RecyclerView income = share.findViewById(R.id.activity_share_inputlist);
        idleUntil(() -> income.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, rank.getVisibility());
        assertEquals(friend.user.getNickname(), rowText(income, 0, R.id.item_share_input_name));
        assertEquals("+29.80元", rowText(income, 0, R.id.item_share_input_income));
    }

    @Test
    public void myInvitesListsTheBoundUsersOrShowsTheEmptyImage() {
        Who inviter = register(1, null);
        Who friend = register(0, inviter);
        use(inviter);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.findViewById(R.id.activity_share_ll_myInvite).performClick();
        MyInviteActivity invites = startedActivity(MyInviteActivity.class);
        RecyclerView rv = invites.findViewById(R.id.rv_my_invite);
        idleUntil(() -> rv.getAdapter() != null);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(friend.user.getNickname(), rowText(rv, 0, R.id.item_my_invite_name));
        assertEquals(View.GONE, invites.findViewById(R.id.img_no_data).getVisibility());

        // The friend has invited no one. The screen then leaves the adapter unset and shows the
        // empty image instead.
        use(friend);
        MyInviteActivity none = Robolectric.buildActivity(MyInviteActivity.class).setup().get();
        settle();
        assertNull(((RecyclerView) none.findViewById(R.id.rv_my_invite)).getAdapter());
        assertEquals(View.VISIBLE, none.findViewById(R.id.img_no_data).getVisibility());
    }

    @Test
    public void balanceRecordsOpenForWomenAndAreRefusedToMenWithoutSuperVip() {
        use(register(0, null));
        ShareActivity man = Robolectric.buildActivity(ShareActivity.class).setup().get();
        settle();
        man.findViewById(R.id.activity_share_ll_balance).performClick();
        // A gender-0 user without super VIP gets only this toast, and nothing is started.
        assertEquals("开通超级VIP查看可提现收益!", toast());
        assertNull(shadowOf(man).getNextStartedActivity());

        use(register(1, null));
        ShareActivity woman = Robolectric.buildActivity(ShareActivity.class).setup().get();
        settle();
        woman.findViewById(R.id.activity_share_ll_balance).performClick();
        // A gender-1 user goes straight to the records screen with "where" set to "withdraw".
        assertEquals("withdraw", startedActivity(MyRecordActivity.class).getIntent().getStringExtra("where"));
    }

    // 2. share or invite through WeChat, copy the link, read the rules

    @Test
    public void shareCopiesTheInviteLinkAndSendsToWeChatThroughTheSdk() {
        Who w = register(0, null);
        use(w);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.findViewById(R.id.activity_share_tv_share).performClick();
        DialogFragment dialog = dialogOf(share);
        dialog.getView().findViewById(R.id.dialog_share_copyurl).performClick();
        idleUntil(() -> "复制链接成功！".equals(toast()));
        ClipboardManager cm = share.getSystemService(ClipboardManager.class);
        // The copied link must end in share?code= followed by the sharer's user id.
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().endsWith("share?code=" + w.user.getId()));

        share.findViewById(R.id.activity_share_tv_invite).performClick();
        dialogOf(share).getView().findViewById(R.id.dialog_share_wx).performClick();
        // The test device has no WeChat installed, so the WeChat share ends in this toast.
        idleUntil(() -> "您还没有安装微信".equals(toast()));
    }

    @Test
    public void inviteRulesOpenInTheWebDialogAndClose() {
        use(register(0, null));
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.findViewById(R.id.activity_share_rule).performClick();
        DialogFragment dialog = dialogOf(share);
        assertTrue(dialog.getDialog().isShowing());
        WebView web = dialog.getView().findViewById(R.id.dialog_web_webview);
        assertEquals("https://app.example/api/problems/yqgz.html", web.getUrl());
        dialog.getView().findViewById(R.id.dialog_web_close).performClick();
        settle();
        // Closing removes the dialog fragment, so the shared "match" tag finds nothing.
        assertNull(share.getSupportFragmentManager().findFragmentByTag("match"));
    }

    // 3. received gifts and the "show my gifts" switch

    @Test
    public void receivedGiftsShowAndTheSwitchTurnsShowingOff() {
        Who man = register(0, null);
        Who woman = register(1, null);
        order(man, 2, true);
        // Three gifts of two kinds. The grid below shows 2 cells, so identical gifts share one
        // cell.
        gift(man, woman, 1, false);
        gift(man, woman, 1, false);
        gift(man, woman, 2, false);
        use(woman);
        tap(myTab(), R.id.fragment_my_servicelist, 6);
        ReceiveGiftActivity gifts = startedActivity(ReceiveGiftActivity.class);
        GridView grid = gifts.findViewById(R.id.pull_refresh_grid_show_gift);
        Switch sw = gifts.findViewById(R.id.sw_gift);
        idleUntil(() -> grid.getAdapter() != null && sw.isChecked());
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, sw.getVisibility());
        // The switch starts checked. After one press the server reports showGift as 1, the value
        // this test ties to turning showing off.
        press(sw);
        idleUntil(() -> api().getMyGift(new Page(), woman.token).toBlocking().first().getShowGift() == 1);

        ReceiveGiftActivity again = Robolectric.buildActivity(ReceiveGiftActivity.class, gifts.getIntent()).setup().get();
        settle();
        assertFalse(((Switch) again.findViewById(R.id.sw_gift)).isChecked());
        use(man);
        ReceiveGiftActivity his = Robolectric.buildActivity(ReceiveGiftActivity.class).setup().get();
        // The switch is GONE on the gift screen of the gender-0 user.
        assertEquals(View.GONE, his.findViewById(R.id.sw_gift).getVisibility());
    }

    // 4. exchange the gift backpack for 花币

    @Test
    public void backpackExchangesForCoinsOnceAndAnEmptyOneIsRefused() {
        Who man = register(0, null);
        Who woman = register(1, null);
        order(woman, 2, true);
        // Sent with backpack set, so both gifts land in the man's backpack, which is what the
        // exchange reads.
        gift(woman, man, 2, true);
        gift(woman, man, 3, true);
        use(man);
        long before = me(man).getRechargecoins();
        tap(myTab(), R.id.fragment_my_servicelist, 8);
        ReceiveGiftBackActivity back = startedActivity(ReceiveGiftBackActivity.class);
        GridView grid = back.findViewById(R.id.pull_refresh_grid_show_giftback);
        idleUntil(() -> grid.getAdapter() != null);
        back.findViewById(R.id.dh_gift).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The dialog states the total and the exchangeable amount. The balance check below uses
        // the exchangeable 64, not the total 72.
        assertEquals("礼物总价值:72花币,可兑换:64花币!", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "兑换成功!".equals(toast()));
        // A successful exchange empties the backpack grid.
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals(before + 64, me(man).getRechargecoins());

        back.findViewById(R.id.dh_gift).performClick();
        // A second exchange on the now empty backpack is refused with a toast.
        assertEquals("背包暂无礼物可兑换!", toast());
    }

    // 5. public and private albums with the local picker

    @Test
    public void publicAlbumAddsPicksUploadsAndDeletesPhotos() throws IOException {
        Who w = register(1, null);
        use(w);
        DeviceMedia.images = DeviceMedia.files("a.png", "b.png", "c.png", "d.png");
        // Position 9 opens the public album, titled 相册. Four device images are offered, but the
        // picker's limit lets only three be chosen.
        PersonalPhotoActivity album = openAlbum(9);
        assertEquals("相册", text(album, R.id.tv_titleName));
        pick(album, 4);
        assertEquals("最多可选 : 3", toast());
        album.findViewById(R.id.tv_titleDone).performClick();
        idleUntil(() -> "上传成功!".equals(toast()));
        List<PhoneListBean> mine = api().queryMyPhotoList(w.token).toBlocking().first().getList();
        assertEquals(3, mine.size());
        // Public uploads must not appear in the private list.
        assertTrue(api().queryMyPhotoPrivateList(w.token).toBlocking().first().getList().isEmpty());

        PersonalPhotoActivity again = Robolectric.buildActivity(PersonalPhotoActivity.class, album.getIntent()).setup().get();
        GridView grid = again.findViewById(R.id.gv_show_photo);
        idleUntil(() -> grid.getAdapter().getCount() == 3);
        int gone = ((PhoneListBean) grid.getAdapter().getItem(1)).getId();
        // The delete control is stored as a tag on the cell view under R.id.img_close. Clicking it
        // asks for confirmation, and tv_sure confirms.
        tapCell(grid, 1);
        ((View) grid.getChildAt(1).getTag(R.id.img_close)).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        idleUntil(() -> "删除图片成功".equals(toast()));
        mine = api().queryMyPhotoList(w.token).toBlocking().first().getList();
        assertEquals(2, mine.size());
        // Two photos remain, and neither is the one deleted.
        assertTrue(mine.get(0).getId() != gone && mine.get(1).getId() != gone);
    }

    @Test
    public void privateAlbumUploadsOnlyNewPhotosAndRefusesAnEmptyUpload() throws IOException {
        Who w = register(1, null);
        use(w);
        DeviceMedia.images = DeviceMedia.files("e.png");
        // Position 8 opens the private album. Pressing done with nothing picked is refused with a
        // toast.
        PersonalPhotoActivity album = openAlbum(8);
        album.findViewById(R.id.tv_titleDone).performClick();
        assertEquals("暂无可上传图片", toast());
        pick(album, 1);
        album.findViewById(R.id.tv_titleDone).performClick();
        idleUntil(() -> "上传成功!".equals(toast()));
        assertEquals(1, api().queryMyPhotoPrivateList(w.token).toBlocking().first().getList().size());
        assertTrue(api().queryMyPhotoList(w.token).toBlocking().first().getList().isEmpty());
        settle();
        album.findViewById(R.id.tv_titleDone).performClick();
        settle();
        // A second done after a successful upload must not upload the same photo again; the
        // private count stays 1.
        assertEquals(1, api().queryMyPhotoPrivateList(w.token).toBlocking().first().getList().size());
    }

    @Test
    public void albumWithoutCameraPermissionAsksForItAndOpensNothing() {
        use(register(1, null));
        MyFragment my = myTab();
        tap(my, R.id.fragment_my_servicelist, 9);
        assertEquals(Manifest.permission.CAMERA, shadowOf(my.getActivity()).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // 6. call prices and turning calls on or off

    @Test
    public void callPricesAreCappedByLevelAndSaved() {
        Who w = register(1, null);
        use(w);
        tap(myTab(), R.id.fragment_my_servicelist, 2);
        // Only the started intent is checked here. The screen is built with its own controller so
        // it can be paused and resumed later.
        assertStarted(PriceSettingActivity.class);
        ActivityController<PriceSettingActivity> screen = Robolectric.buildActivity(PriceSettingActivity.class).setup();
        PriceSettingActivity prices = screen.get();
        idleUntil(() -> text(prices, R.id.tv_videoPrice).equals("30花币/分钟"));
        prices.findViewById(R.id.ll_item_sw_right_video).performClick();
        SetPriceActivity video = startedActivity(SetPriceActivity.class);
        EditText price = video.findViewById(R.id.et_price);
        price.setText("99");
        // The price field caps input, so typing 99 leaves 30 in the field. Saving that unchanged
        // 30 is refused with "未修改价格".
        assertEquals("30", price.getText().toString());
        video.findViewById(R.id.tv_withdraw).performClick();
        idleUntil(() -> "未修改价格".equals(toast()));
        price.setText("25");
        video.findViewById(R.id.tv_withdraw).performClick();
        idleUntil(video::isFinishing);
        assertEquals("保存成功", toast());
        // Pausing and resuming makes the screen reload, so the label shows the saved 25.
        screen.pause().resume();
        idleUntil(() -> text(prices, R.id.tv_videoPrice).equals("25花币/分钟"));

        prices.findViewById(R.id.ll_item_sw_right_voice).performClick();
        SetPriceActivity voice = startedActivity(SetPriceActivity.class);
        ((EditText) voice.findViewById(R.id.et_price)).setText("15");
        voice.findViewById(R.id.tv_withdraw).performClick();
        idleUntil(voice::isFinishing);
        UserBean saved = me(w);
        assertEquals(25, saved.getVideoprice());
        // Both prices are checked on the server, not just on screen.
        assertEquals(15, saved.getVoiceprice());
    }

    @Test
    public void switchesTurnVideoAndVoiceCallsOffAndOn() {
        Who w = register(1, null);
        use(w);
        PriceSettingActivity prices = Robolectric.buildActivity(PriceSettingActivity.class).setup().get();
        Switch video = prices.findViewById(R.id.sw_video);
        Switch voice = prices.findViewById(R.id.sw_voice);
        // Both switches start checked, meaning calls are on.
        idleUntil(() -> video.isChecked() && voice.isChecked());
        press(video);
        // Turning the video switch off sets closevideocall to 1 and leaves voice untouched.
        // Pressing video again restores 0, and the video price stays 30.
        idleUntil(() -> me(w).getClosevideocall() == 1);
        assertEquals(0, me(w).getClosevoicecall());
        press(voice);
        idleUntil(() -> me(w).getClosevoicecall() == 1);
        press(video);
        idleUntil(() -> me(w).getClosevideocall() == 0);
        assertEquals(30, me(w).getVideoprice());
    }

    // 7. beauty settings, memory and test screens

    @Test
    public void beautyMemoryAndTestScreensOpenWithTheirLayouts() {
        use(register(1, null));
        tap(myTab(), R.id.fragment_my_servicelist, 5);
        BeautySetActivity beauty = startedActivity(BeautySetActivity.class);
        // Position 5 opens the beauty screen, where the save control starts hidden.
        assertEquals(View.GONE, beauty.findViewById(R.id.tv_save).getVisibility());

        Intent byName = new Intent().setClassName(RuntimeEnvironment.getApplication(), ReadSystemMemoryActivity.class.getName());
        // Resolving by class name checks that the memory screen is declared and can be started by
        // name.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(byName, 0));
        ReadSystemMemoryActivity memory = Robolectric.buildActivity(ReadSystemMemoryActivity.class, byName).setup().get();
        assertEquals("存储空间", text(memory, R.id.tv_titleName));
        assertTrue(text(memory, R.id.tv_show_memory).startsWith("可用内存: "));
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertNotNull(test.findViewById(R.id.gv_show_photo));
    }

    // 8. report a problem with screenshots

    @Test
    public void reportWithTextAndScreenshotsIsSentAndClosesTheScreen() throws IOException {
        use(register(0, null));
        // Grants CAMERA and registers the DeviceMedia provider under "media" before building the
        // screen, so the picker can list the two images.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
        DeviceMedia.images = DeviceMedia.files("shot1.png", "shot2.png");
        ReportProblemActivity report = Robolectric.buildActivity(ReportProblemActivity.class).setup().get();
        report.findViewById(R.id.tv_save_and_upload).performClick();
        assertEquals("请输入反馈问题或者提交问题图片", toast());
        ((EditText) report.findViewById(R.id.et_input_problem)).setText("视频通话没有声音");
        report.findViewById(R.id.tv_save_and_upload).performClick();
        // Text alone still gets the same prompt, so this submit does not go through.
        assertEquals("请输入反馈问题或者提交问题图片", toast());

        GridView grid = report.findViewById(R.id.gv_show_photo);
        // The grid's last cell is the add cell, which starts the image picker for a result.
        tapCell(grid, grid.getAdapter().getCount() - 1);
        ShadowActivity.IntentForResult started = shadowOf(report).getNextStartedActivityForResult();
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, started.intent).setup().get();
        View root = picker.getWindow().getDecorView();
        GridView cells = (GridView) find(root, v -> v instanceof GridView);
        cells.performItemClick(null, 1, 1);
        cells.performItemClick(null, 2, 2);
        find(root, v -> v instanceof Button && ((Button) v).getText().toString().startsWith("完成")).performClick();
        // The picker's result code and intent are handed back to the report screen as its activity
        // result.
        shadowOf(report).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        // Two screenshots plus the add cell make three cells.
        assertEquals(3, grid.getAdapter().getCount());
        report.findViewById(R.id.tv_save_and_upload).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Confirming the dialog after sending finishes the report screen.
        assertTrue(report.isFinishing());
    }

    /**
     * Depth-first search that returns the first view matching the predicate, checking the root
     * before its children. Returns null when nothing matches.
     */
    private static View find(View v, java.util.function.Predicate<View> match) {
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static PersonalPhotoActivity openAlbum(int position) {
        // CAMERA and the media provider are set up before the tap, because opening the album asks
        // for the camera permission and the picker reads images from the provider.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
        tap(myTab(), R.id.fragment_my_servicelist, position);
        PersonalPhotoActivity album = startedActivity(PersonalPhotoActivity.class);
        settle();
        return album;
    }

    /** Opens the local picker from the album's add cell, taps the first items and brings them back. */
    private static void pick(PersonalPhotoActivity album, int taps) {
        GridView grid = album.findViewById(R.id.gv_show_photo);
        // The last cell is the add cell. Its popup offers tv_ph, which starts the local picker for
        // a result.
        tapCell(grid, grid.getAdapter().getCount() - 1);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ph).performClick();
        ShadowActivity.IntentForResult started = shadowOf(album).getNextStartedActivityForResult();
        ShowLocalImgOrVideosActivity picker = Robolectric.buildActivity(ShowLocalImgOrVideosActivity.class, started.intent).setup().get();
        GridView cells = ((PullToRefreshGridView) picker.findViewById(R.id.gv_show_diamond_invest)).getRefreshableView();
        for (int i = 0; i < taps; i++) {
            // Taps cells 0 to taps-1. Any taps beyond the picker's limit are refused with a toast.
            cells.performItemClick(null, i, i);
        }
        picker.findViewById(R.id.tv_titleDone).performClick();
        // Hands the picker's result back to the album, then settle lets the album show the picked
        // images.
        shadowOf(album).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    private static void tapCell(GridView grid, int position) {
        settle();
        // Settling before the click makes sure the grid's child views exist, since getChildAt only
        // covers laid-out cells. Settling after lets the click's effects finish.
        grid.performItemClick(grid.getChildAt(position), position, position);
        settle();
    }

    private static void press(Switch sw) {
        // Holding the pressed state during the click makes any listener that checks isPressed()
        // treat the change as coming from the user.
        sw.setPressed(true);
        sw.performClick();
        sw.setPressed(false);
    }
}
