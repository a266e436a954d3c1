/*
 * Robolectric tests that drive app start-up and the main screen: the IM connection from a stored
 * session, the usage notice, the update prompt, location reporting, session expiry and the tab
 * bar. The public static helpers find a shown TextView by exact text anywhere in a view tree, pick
 * the newest showing dialog holding a text, read the latest toast, and collect IM connection
 * states published on the RxBus, so other test classes can reuse them. Each test logs in with its
 * own mobile number and then builds MainActivity, so each result depends on what sits in shared
 * preferences at that moment. Results the server should hold are read back through the app's own
 * ApiService.
 */
package garnora.im.qykj.com.xinyuan;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.CopyOnWriteArrayList;

import garnora.im.qykj.com.xinyuan.login.Login0Activity;
import garnora.im.qykj.com.xinyuan.login.util.LoginDataSpSaveUtil;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.ApiService;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login1ActivityMessagePostEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login1ActivityMessageResultEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login0ActSubmitResultEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.rxbus.RxBus;
import garnora.im.qykj.com.xinyuan.rxbusbean.ConnectStatus;
import garnora.im.qykj.com.xinyuan.update.UpdateUiAlertDialog;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.utils.SharedPreUser;
import io.rong.callkit.entity.CallRequestBean;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppJobsTest extends JobTest {

    /**
     * The Robolectric application; the IM-start test calls its onCreate again directly to rerun
     * start-up.
     */
    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static String account(String key) {
        // Reads from the "yykjandroidaccount" store, whose keys carry a "yykjandroidaccount_"
        // prefix: account("token") reads "yykjandroidaccount_token", which the expiry test
        // overwrites and then expects to be "".
        return SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", app(), "yykjandroidaccount_" + key);
    }

    /** A shown TextView with this text under root, or null. */
    public static TextView find(View root, String text) {
        // The isShown check skips a TextView that is hidden itself or under a hidden ancestor,
        // even when its text matches. A null text argument throws here.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        // Depth-first in child order, so the first match in that order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The newest dialog still showing that holds this text, or null. */
    public static Dialog dialogWith(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the end of Robolectric's list so the most recently shown dialog is checked
        // first; the isShowing check skips dialogs that are no longer up.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.getWindow() != null && find(d.getWindow().getDecorView(), text) != null) return d;
        }
        return null;
    }

    public static void click(Dialog dialog, String text) {
        // If no shown TextView carries the text, find returns null and this throws, which fails
        // the test at the click. The settle() that follows lets work posted by the click run
        // before the caller asserts.
        find(dialog.getWindow().getDecorView(), text).performClick();
        settle();
    }

    /** The text of the newest toast, plain or with its own view. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // Robolectric keeps text only for toasts built from a string; a toast with its own view
        // gives null here and falls through to the view walk.
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        View v = t.getView();
        while (v instanceof ViewGroup) v = ((ViewGroup) v).getChildAt(((ViewGroup) v).getChildCount() - 1);
        return ((TextView) v).getText().toString();
    }

    /** Collects the IM connection states that MyApplication's listener hands on. */
    public static List<Integer> imStates() {
        // A copy-on-write list lets the subscriber add states while a polling lambda iterates with
        // contains, without a ConcurrentModificationException.
        List<Integer> states = new CopyOnWriteArrayList<>();
        // The subscription is never disposed, so it keeps recording for the rest of the test;
        // callers use states.clear() to look only at states that come later.
        RxBus.getDefault().toObservable(ConnectStatus.class).subscribe(s -> states.add(s.getValue()));
        return states;
    }

    /** A new user registered through the app's API calls, its session stored as the profile screen does. */
    public static Login1ActivityMessageResultEntity register(String mobile, int gender) {
        ApiService api = ApiEngine.getInstance().getApiService();
        // The nickname is "新人" plus the mobile from index 7 on: "13911110001" gives "新人0001"; a
        // mobile shorter than seven characters throws.
        submitLogin(mobile);
        Login1ActivityMessagePostEntity profile = new Login1ActivityMessagePostEntity();
        profile.setMobile(mobile);
        profile.setNickname("新人" + mobile.substring(7));
        profile.setGender(gender);
        // toBlocking().first() waits on the calling thread for the first emission and rethrows any
        // error from the call.
        Login1ActivityMessageResultEntity result = api.getRegister(profile).toBlocking().first();
        // Storing the token and user makes the app treat this new user as logged in from now on.
        LoginDataSpSaveUtil.saveLoginUser(app(), result.getToken(), result.getUser());
        return result;
    }

    private static void noticeAccepted() {
        // With yc_first true in the "yykjandroidhabit" store, MainActivity shows no usage notice,
        // as the notice test proves; tests call this so that dialog does not cover the screen
        // under test.
        SharedPreUser.getIntance().saveBooleanValue("yykjandroidhabit", app(), "yc_first", true);
    }

    @Test
    public void storedImTokenConnectsAtStartAndAnUnknownGenderGoesToLogin() {
        loginAs("13800000007");
        // Disconnecting first means any CONNECTED state seen below has to come from the rerun
        // onCreate.
        RongIMClient.getInstance().disconnect();
        settle();
        // Subscribes before onCreate so the state published during start-up is not missed.
        List<Integer> states = imStates();
        app().onCreate();
        idleUntil(() -> states.contains(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED.getValue()));

        // An empty stored gender makes MainActivity start Login0Activity and finish itself during
        // setup.
        SharedPreStorageMgr.getIntance().saveStringValue("yykjandroidaccount", app(), "yykjandroidaccount_gender", "");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertStarted(Login0Activity.class);
        assertTrue(main.get().isFinishing());
    }

    @Test
    public void usageNoticeAcceptIsStoredAndDeclineLogsOut() {
        loginAs("13800000008");
        Robolectric.buildActivity(MainActivity.class).setup();
        click(dialogWith("同意"), "同意");
        assertTrue(SharedPreUser.getIntance().getBooleanValue("yykjandroidhabit", app(), "yc_first"));
        // A second MainActivity, with the acceptance stored, must not show the notice again.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(dialogWith("同意"));

        // Resetting the flag to false brings the notice back for the decline path.
        SharedPreUser.getIntance().saveBooleanValue("yykjandroidhabit", app(), "yc_first", false);
        // Clears recorded activity starts so the check below sees only what the decline starts.
        shadowOf(app()).clearNextStartedActivities();
        Robolectric.buildActivity(MainActivity.class).setup();
        click(dialogWith("不同意"), "不同意");
        assertFalse(SharedPreUser.getIntance().getBooleanValue("yykjandroidhabit", app(), "yc_first"));
        assertStarted(Login0Activity.class);
    }

    @Test
    public void updatePromptOnlyForAnotherVersionAndSkipIsStored() {
        loginAs("13800000009");
        noticeAccepted();
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // With the installed version unchanged, no update dialog appears.
        assertNull(dialogWith("以后再说"));

        // Robolectric's mutable PackageInfo lets the test pretend the installed build is "0.9".
        PackageInfo installed = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        installed.versionName = "0.9";
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        Dialog update = dialogWith("以后再说");
        assertTrue(update instanceof UpdateUiAlertDialog);
        click(update, "以后再说");
        // Skipping stores "1.0"; the next setup, still at "0.9", shows no prompt, so this stored
        // value alone suppresses it.
        assertEquals("1.0", SharedPreStorageMgr.getIntance().getStringValue("yykjandroidhabit", app(), "yykjandroidaccount_current_app_version"));
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertNull(dialogWith("以后再说"));
    }

    @Test
    public void locationAndDeviceAreReportedOnceLocationIsGranted() {
        Login0ActSubmitResultEntity me = loginAs("13800000006");
        noticeAccepted();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Before the grant MainActivity only asks for permission, and mLocationOption stays null.
        assertTrue(shadowOf(main.get()).getLastRequestedPermission().requestedPermissions[0].contains("LOCATION"));
        assertNull(main.get().mLocationOption);

        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        // Pausing and resuming makes MainActivity check the permission again, now granted, and set
        // up its location option.
        main.pause().resume();
        assertNotNull(main.get().mLocationOption);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setCity("杭州市");
        fix.setAddress("西湖区文三路1号");
        // Feeds a fix straight into the listener in place of a real location source.
        main.get().onLocationChanged(fix);
        settle();

        Page page = new Page();
        page.setUserId(me.getUser().getId());
        // The city is read back from the server by user id, so this only passes if MainActivity
        // reported the fix.
        assertEquals("杭州市", ApiEngine.getInstance().getApiService().getUserInfoById(page, me.getToken())
                .toBlocking().first().getUser().getCity());
    }

    @Test
    public void expiredSessionToastsClearsTheAccountAndOpensLogin() throws Exception {
        loginAs("13800000010");
        noticeAccepted();
        // Overwrites the stored token with one the server rejects.
        SharedPreStorageMgr.getIntance().saveStringValue("yykjandroidaccount", app(), "yykjandroidaccount_token", "expired-session");

        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for both effects of the rejected session: the stored token cleared and the toast
        // shown.
        idleUntil(() -> account("token").isEmpty() && ShadowToast.showedToast("登录过期,请重新登录"));
        assertEquals("", account("gender"));
        settle();
        assertStarted(Login0Activity.class);

        // A request that meets the expired session still completes, on both API clients.
        Page page = new Page();
        page.setUserId(10010);
        assertNotNull(ApiEngine.getInstance().getApiService().getUserInfoById(page, "expired-session")
                .subscribeOn(Schedulers.newThread()).timeout(10, TimeUnit.SECONDS).toBlocking().first());
        CallRequestBean call = new CallRequestBean();
        call.setToUserId(10010);
        assertNotNull(io.rong.callkit.net.ApiEngine.getInstance().getApiService().isBlack(call, "expired-session")
                .subscribeOn(Schedulers.newThread()).timeout(10, TimeUnit.SECONDS).toBlocking().first());
        settle();
    }

    @Test
    public void tabsSwitchAndUnreadCountShowsOnMessagesTab() {
        List<Integer> states = imStates();
        // Registers a reader with gender 0 while the state collector is already listening.
        Login1ActivityMessageResultEntity reader = register("13911110001", 0);
        states.clear();
        loginAs("13800000001");
        // Waits for state 0 from the sender's connection before sending.
        idleUntil(() -> states.contains(0));
        // The sender messages the reader over IM, which leaves one unread message for the reader.
        RongIMClient.getInstance().sendMessage(Message.obtain(String.valueOf(reader.getUser().getId()),
                Conversation.ConversationType.PRIVATE, TextMessage.obtain("你好")), null, null, null);
        settle();
        states.clear();
        // Switching the stored session to the reader reconnects the IM as the reader; states were
        // cleared so the wait sees only that reconnection.
        LoginDataSpSaveUtil.saveLoginUser(app(), reader.getToken(), reader.getUser());
        idleUntil(() -> states.contains(0));
        noticeAccepted();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        View tabs = main.findViewById(R.id.main_jptabbar);
        // The tab bar shows the unread count "1".
        assertNotNull(find(tabs, "1"));
        tab(tabs, "消息");
        // The messages tab is page index 1 of the ViewPager, and top_root is shown there but not
        // on the home tab.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());
        assertTrue(main.findViewById(R.id.top_root).isShown());
        tab(tabs, "首页");
        assertFalse(main.findViewById(R.id.top_root).isShown());
    }

    private static void tab(View tabs, String title) {
        ((View) find(tabs, title).getParent().getParent()).performClick();
    }
}
