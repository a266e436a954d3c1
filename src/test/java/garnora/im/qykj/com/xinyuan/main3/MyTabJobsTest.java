/*
 * Drives the app's My tab end to end under Robolectric against the test server. Static helpers
 * register users through the real API and save the session the same way the login screens do, then
 * start MainActivity and read or click the tab's grids. Each test builds its server-side state
 * first (follows, visits, payments, audits) and only then starts the tab, or calls onResume on it,
 * because the tab shows what it loaded at that moment. WalletJobsTest imports register,
 * useSession, myTab, tap and details, so these helpers form a shared sequence. register leaves the
 * last registered user logged in, and myTab must come after it.
 */
package garnora.im.qykj.com.xinyuan.main3;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import garnora.im.qykj.com.xinyuan.JobTest;
import garnora.im.qykj.com.xinyuan.MainActivity;
import garnora.im.qykj.com.xinyuan.PersonDetailsActivity;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.login.Login0Activity;
import garnora.im.qykj.com.xinyuan.login.Login2VideoActivity;
import garnora.im.qykj.com.xinyuan.login.Login4AuditActivity;
import garnora.im.qykj.com.xinyuan.login.util.LoginDataSpSaveUtil;
import garnora.im.qykj.com.xinyuan.main3.fragment.FensiFragment;
import garnora.im.qykj.com.xinyuan.main3.fragment.FollowFragment;
import garnora.im.qykj.com.xinyuan.main3.fragment.VisitorsFragment;
import garnora.im.qykj.com.xinyuan.main3.setting.MySettingActivity;
import garnora.im.qykj.com.xinyuan.main3.setting.ReportProblemActivity;
import garnora.im.qykj.com.xinyuan.main3.setting.SecretDocActivity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login1ActivityMessagePostEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login1ActivityMessageResultEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login3VideoPostEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.ConcernListEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.MyDetailsEntity;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyTabJobsTest extends JobTest {
    /**
     * Feeds the middle four digits of each generated mobile. It is seeded from the clock so
     * separate runs rarely reuse numbers, and it is incremented on every registration so numbers
     * within one run differ.
     */
    private static int seq = (int) (System.nanoTime() % 9000);

    /** Registers a new user through the app's API and stores the session as the login screens do. */
    static Login1ActivityMessageResultEntity register(int gender, String promotionId) {
        // Builds an 11-character number: 139, then seq modulo 10000 and a random 0 to 9999, each
        // zero-padded to four digits. For example, seq 42 and random 0.5 give 13900425000, whose
        // last four digits become the nickname u5000 below.
        String mobile = String.format("139%04d%04d", seq++ % 10000, (int) (Math.random() * 10000));
        submitLogin(mobile);
        Login1ActivityMessagePostEntity form = new Login1ActivityMessagePostEntity();
        form.setMobile(mobile);
        form.setNickname("u" + mobile.substring(7));
        form.setGender(gender);
        form.setBirthday("1996-05-05");
        form.setPromotionId(promotionId);
        // Blocks on the first emission, so the user exists on the server before the session is
        // saved. Because useSession runs here, the most recently registered user is always the
        // app's logged-in user.
        Login1ActivityMessageResultEntity r = api().getRegister(form).toBlocking().first();
        useSession(r);
        return r;
    }

    static void useSession(Login1ActivityMessageResultEntity r) {
        // Stores token and user through the app's own save util, so the screens read the same
        // stored session they would after a real login. Tests switch the app's user by calling
        // this again.
        LoginDataSpSaveUtil.saveLoginUser(RuntimeEnvironment.getApplication(), r.getToken(), r.getUser());
    }

    static String pref(String key) {
        // Reads from the app's account preference file, where every key carries the file name plus
        // an underscore as prefix. pref("isVip") therefore reads yykjandroidaccount_isVip.
        return SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", RuntimeEnvironment.getApplication(), "yykjandroidaccount_" + key);
    }

    static void follow(Login1ActivityMessageResultEntity who, int whom) {
        Page p = new Page();
        p.setToUserId(whom);
        // Acts with who's own token rather than the saved session, so following never changes
        // which user the app is logged in as.
        api().queryFollow(p, who.getToken()).toBlocking().first();
    }

    static MyDetailsEntity details(Login1ActivityMessageResultEntity who) {
        // Asks the server directly, independent of any screen, so tests can check server-side
        // effects of what the UI did.
        return api().getMyDetails(who.getToken()).toBlocking().first();
    }

    /** The My tab of a started MainActivity, once its details have loaded. */
    static MyFragment myTab() {
        // setup() takes the activity through create, start and resume, so its fragments exist by
        // the time the manager is queried.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFragment tab = fragment(main.getSupportFragmentManager().getFragments(), MyFragment.class);
        RecyclerView grid = tab.getView().findViewById(R.id.fragment_my_servicelist);
        // The service grid stays empty until the details request returns, so a non-empty adapter
        // marks the tab as loaded. Callers rely on this before reading labels or tapping.
        idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        return tab;
    }

    /**
     * Returns the first fragment of the requested type, so list order decides the winner if
     * several match. A missing type fails the test with an AssertionError that names it.
     */
    static <T> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static void tap(MyFragment tab, int gridId, int position) {
        RecyclerView grid = tab.getView().findViewById(gridId);
        // A RecyclerView has no view holders until it is measured and laid out, so without these
        // two calls findViewHolderForAdapterPosition returns null. The fixed 1080 by 3000 pixel
        // size leaves room for the positions the tests tap; a position outside the laid-out area
        // would still give null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 3000);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String label(MyFragment tab, int position) {
        RecyclerView grid = tab.getView().findViewById(R.id.fragment_my_servicelist);
        @SuppressWarnings("unchecked") RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) grid.getAdapter();
        // Creates and binds a throwaway holder with view type 0 instead of looking one up, so any
        // position's text can be read without layout. This assumes every grid item accepts view
        // type 0.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.item_my_fragment_text)).getText().toString();
    }

    @Test
    public void myTabShowsProfileCountsAndVipStateAndCopiesTheId() {
        // Registration order matters: me is registered last and so is the logged-in user when the
        // tab starts.
        Login1ActivityMessageResultEntity fan = register(1, null), me = register(0, null);
        // One fan and two followed ids make the follow, fan and visitor counts asserted below (2,
        // 1, 0) all distinct.
        follow(fan, me.getUser().getId());
        follow(me, 10001);
        follow(me, 10002);
        MyFragment tab = myTab();
        View v = tab.getView();
        assertEquals(me.getUser().getNickname(), text(v, R.id.tv_person_name));
        assertEquals("2", text(v, R.id.tv_show_followCount));
        assertEquals("1", text(v, R.id.tv_show_toCount));
        assertEquals("0", text(v, R.id.tv_show_accessCount));
        // A gender-0 user gets nine service items; the next test expects ten for gender 1.
        assertEquals(9, ((RecyclerView) v.findViewById(R.id.fragment_my_servicelist)).getAdapter().getItemCount());
        // Index 3 carries the membership state: its text changes after the payment below, and the
        // isVip preference mirrors it, going from 0 to 1.
        assertEquals("去开通会员", label(tab, 3));
        assertEquals("0", pref("isVip"));

        // Clicking the id row puts the user's id, as a decimal string, on the system clipboard.
        v.findViewById(R.id.ll_personId).performClick();
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.valueOf(me.getUser().getId()), cm.getPrimaryClip().getItemAt(0).getText().toString());

        Page vip = new Page();
        vip.setSid(23);
        vip.setTid(1);
        // Creates an order through the app's pay API and then has the test server mark this
        // mobile's latest order paid; only the payment changes the user's state.
        api().pay(vip, me.getToken()).toBlocking().first();
        assertTrue(server.payOrder(server.lastOrderId(me.getUser().getMobile())));
        // The tab refreshes only on resume, so onResume is called by hand. The label and
        // preference update asynchronously, hence the wait.
        tab.onResume();
        idleUntil(() -> "永久会员".equals(label(tab, 3)));
        assertEquals("1", pref("isVip"));
    }

    @Test
    public void womenGetTheTenItemGridWithAnchorCertification() {
        // Registering a gender-1 user is the only difference; the grid then has ten items, with
        // anchor certification at index 7, which the audit test taps.
        register(1, null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFragment tab = fragment(main.getSupportFragmentManager().getFragments(), MyFragment.class);
        RecyclerView grid = tab.getView().findViewById(R.id.fragment_my_servicelist);
        idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals("主播认证", label(tab, 7));
    }

    @Test
    public void editMyProfileSavesAndRefusesAnEmptyNickname() {
        Login1ActivityMessageResultEntity me = register(0, null);
        MyFragment tab = myTab();
        tab.getView().findViewById(R.id.img_edit_my).performClick();
        // The edit icon starts MyDetailsActivity pre-filled with the current nickname.
        MyDetailsActivity edit = startedActivity(MyDetailsActivity.class);
        EditText name = edit.findViewById(R.id.et_my_nickname);
        assertEquals(me.getUser().getNickname(), name.getText().toString());
        // A single space counts as empty for the nickname check, so this save is refused with a
        // toast.
        name.setText(" ");
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        name.setText("新名字");
        ((EditText) edit.findViewById(R.id.et_my_slogan)).setText("新签名");
        edit.findViewById(R.id.tv_save).performClick();
        // The save is asynchronous and finishes the activity when done; the toast and server
        // details are checked only after that.
        idleUntil(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新名字", details(me).getUser().getNickname());
        assertEquals("新签名", details(me).getUser().getSlogan());
        // The tab keeps the old name until it is resumed and reloads.
        tab.onResume();
        idleUntil(() -> "新名字".equals(text(tab.getView(), R.id.tv_person_name)));
    }

    @Test
    public void followsFansAndVisitorsUnfollowFollowBackAndOpenAProfile() {
        Login1ActivityMessageResultEntity fan = register(1, null), me = register(0, null);
        follow(fan, me.getUser().getId());
        follow(me, 10001);
        follow(me, 10002);
        Page visit = new Page();
        visit.setUserId(me.getUser().getId());
        // Fetching me's profile with fan's token is the visit that later appears as the visitors
        // tab's single entry.
        api().getUserInfoById(visit, fan.getToken()).toBlocking().first();
        // Makes me the saved session again before the tab starts.
        useSession(me);
        MyFragment tab = myTab();
        tab.getView().findViewById(R.id.ll_fensi).performClick();
        AboutOtherActivity about = startedActivity(AboutOtherActivity.class);
        // Opening from the fans entry selects page 1 of the pager.
        assertEquals(1, ((android.support.v4.view.ViewPager) about.findViewById(R.id.vp_container)).getCurrentItem());
        List<Fragment> tabs = about.getSupportFragmentManager().getFragments();

        ListView follows = list(fragment(tabs, FollowFragment.class));
        // Adapter counts include one header item beyond the data rows, hence 2 + 1 for two
        // follows; data positions therefore start at 1.
        idleUntil(() -> follows.getAdapter().getCount() == 2 + 1);
        // The voice icon on a followed row unfollows that user: one row disappears and the
        // server's follow count drops from 2 to 1.
        row(follows, 0).findViewById(R.id.img_voice).performClick();
        idleUntil(() -> follows.getAdapter().getCount() == 1 + 1);
        assertEquals(1, details(me).getFollowCount());

        ListView fans = list(fragment(tabs, FensiFragment.class));
        idleUntil(() -> fans.getAdapter().getCount() == 1 + 1);
        // Item 1 is the first data row after the header. The same bean object is polled below, so
        // the wait sees isMutual change in place.
        ConcernListEntity.FollowListBean bean = (ConcernListEntity.FollowListBean) fans.getAdapter().getItem(1);
        // The fan row holds 500 before following back and 200 after; following back also raises
        // the server's follow count to 2.
        assertEquals(500, bean.getIsMutual());
        row(fans, 0).findViewById(R.id.img_voice).performClick();
        idleUntil(() -> bean.getIsMutual() == 200);
        assertEquals(2, details(me).getFollowCount());

        // Position and id 1 address the first data row; the click starts PersonDetailsActivity
        // with the fan's id under userID.
        fans.performItemClick(row(fans, 0), 1, 1);
        Intent profile = nextStarted();
        assertEquals(PersonDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(fan.getUser().getId(), profile.getExtras().getInt("userID"));

        ListView visitors = list(fragment(tabs, VisitorsFragment.class));
        idleUntil(() -> visitors.getAdapter().getCount() == 1 + 1);

        // left is the user still followed after the unfollow above.
        int left = ((ConcernListEntity.FollowListBean) follows.getAdapter().getItem(1)).getId();
        follow(me, left);
        follow(me, fan.getUser().getId());
        // Marking the follow fragment visible again makes it reload after the follow calls sent
        // directly through the API.
        fragment(tabs, FollowFragment.class).setUserVisibleHint(true);
        settle();
        follows.performItemClick(row(follows, 0), 1, 1);
        assertEquals(left, startedIntent(PersonDetailsActivity.class).getExtras().getInt("userID"));
    }

    static ListView list(Fragment f) {
        // Unwraps the pull-to-refresh container to its inner ListView, whose adapter also counts
        // the header rows.
        return ((PullToRefreshListView) f.getView().findViewById(R.id.lv_rankList)).getRefreshableView();
    }

    static View row(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        // Builds a fresh, unattached row view for data position position by adding the header
        // count to it.
        return adapter.getView(position + list.getHeaderViewsCount(), null, list);
    }

    @Test
    public void anchorCertificationRoutesByAuditState() {
        // Gender 1 is required, since only that grid has the certification item at index 7.
        Login1ActivityMessageResultEntity me = register(1, null);
        MyFragment tab = myTab();
        // With nothing submitted yet, index 7 opens Login2VideoActivity.
        tab(tab, 7);
        idleUntil(() -> startedName() != null);
        assertEquals(Login2VideoActivity.class.getName(), startedName());

        Login3VideoPostEntity form = new Login3VideoPostEntity();
        form.setName("张三");
        form.setIdCard("510101199601010011");
        form.setIdz("z.png");
        form.setIdf("f.png");
        // Submits the certification form directly, which gives audit state 0; a rejection by the
        // server then turns it into state 1.
        api().getRegisterLogin(form, me.getToken()).toBlocking().first();
        assertAudit(tab, "0");
        assertTrue(server.reviewAudit(me.getUser().getMobile(), false));
        assertAudit(tab, "1");

        // A second submission followed by approval changes the label, and tapping the item then
        // starts no activity at all.
        api().getRegisterLogin(form, me.getToken()).toBlocking().first();
        assertTrue(server.reviewAudit(me.getUser().getMobile(), true));
        tab.onResume();
        idleUntil(() -> "已认证主播".equals(label(tab, 7)));
        tab(tab, 7);
        settle();
        assertNull(nextStarted());
    }

    /**
     * Holds the one started intent under inspection across polls of startedName; tab() resets it
     * before each tap.
     */
    private static Intent started;

    private static String startedName() {
        // Fetches a new intent only when none is cached.
        started = started != null ? started : nextStarted();
        // Drops an intent that has no component, so only explicit activity starts count and a
        // later poll can fetch the next intent.
        started = started == null || started.getComponent() != null ? started : null;
        // Returns null until an explicit start has arrived, which lets idleUntil keep polling.
        return started == null ? null : started.getComponent().getClassName();
    }

    /**
     * Drains every intent already started, so startedName sees only what this tap starts.
     */
    private static void tab(MyFragment tab, int position) {
        while (nextStarted() != null) ;
        started = null;
        tap(tab, R.id.fragment_my_servicelist, position);
    }

    private static void assertAudit(MyFragment tab, String state) {
        tab(tab, 7);
        // Each tap on index 7 now opens the audit screen and passes the current audit state as the
        // state extra.
        idleUntil(() -> startedName() != null);
        assertEquals(Login4AuditActivity.class.getName(), startedName());
        assertEquals(state, started.getStringExtra("state"));
    }

    @Test
    public void supportGridOpensSettingsComplaintHelpAndPushAndSettingsLogsOut() {
        register(0, null);
        MyFragment tab = myTab();
        // Support grid indexes are 0 settings, 1 complaint, 2 help and 3 push settings; 0 is
        // tapped last because its logout ends the session the other taps need.
        tap(tab, R.id.fragment_my_supportlist, 1);
        assertStarted(ReportProblemActivity.class);
        tap(tab, R.id.fragment_my_supportlist, 2);
        assertEquals("help", nextStarted().getStringExtra("where"));
        tap(tab, R.id.fragment_my_supportlist, 3);
        Intent push = nextStarted();
        assertEquals(SecretDocActivity.class.getName(), push.getComponent().getClassName());
        // The push entry reuses SecretDocActivity; starting it with the captured intent shows the
        // push-settings title.
        assertEquals("推送设置", text(Robolectric.buildActivity(SecretDocActivity.class, push).setup().get(), R.id.tv_titleName));
        tap(tab, R.id.fragment_my_supportlist, 0);
        MySettingActivity settings = startedActivity(MySettingActivity.class);
        // Logging out starts Login0Activity and clears the stored token, to either null or empty.
        settings.findViewById(R.id.tv_setting_logout).performClick();
        assertStarted(Login0Activity.class);
        assertTrue(pref("token") == null || pref("token").isEmpty());
    }

}
