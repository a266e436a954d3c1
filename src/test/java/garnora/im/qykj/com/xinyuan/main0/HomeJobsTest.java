/*
 * Robolectric tests for the home tab: the notice banner, the lottery entry, match greetings sent
 * over IM, the recommend, new-user, followed, nearby and ranking lists, and user search. main logs
 * in and builds MainActivity, and tab finds a child fragment of HomeFragment by class, returning
 * null when that tab is absent. pull and tap feed synthetic touch sequences straight to views, and
 * waitFor retries settle a bounded number of times before asserting. The match test checks
 * delivery by polling the test server's IM endpoint with the receiver's token and decoding each
 * message's Base64 content.
 */
package garnora.im.qykj.com.xinyuan.main0;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.stx.xhb.xbanner.XBanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import garnora.im.qykj.com.xinyuan.JobTest;
import garnora.im.qykj.com.xinyuan.MainActivity;
import garnora.im.qykj.com.xinyuan.ProfileJobsTest;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main0.concern.ConcernFragment;
import garnora.im.qykj.com.xinyuan.main0.entity.LocalHisEntity;
import garnora.im.qykj.com.xinyuan.main0.near.NearFragment;
import garnora.im.qykj.com.xinyuan.main0.ranks.RanksFragment;
import garnora.im.qykj.com.xinyuan.main0.recommend.NewRecommendFragment;
import garnora.im.qykj.com.xinyuan.main0.recommend.RecommendFragment;
import garnora.im.qykj.com.xinyuan.main3.DiamondInvestActivity;
import garnora.im.qykj.com.xinyuan.main3.ShareActivity;
import garnora.im.qykj.com.xinyuan.main3.SudokuTurnTableActivity;
import garnora.im.qykj.com.xinyuan.main3.setting.SecretDocActivity;
import garnora.im.qykj.com.xinyuan.entity.testbannerdata.NearByEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.main0.RankListEntity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.RecommendListEntity;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.SearchUserEntity;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import garnora.im.qykj.com.xinyuan.vip.ToBeVipActivity;
import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeJobsTest extends JobTest {

    private static MainActivity main(String mobile) {
        loginAs(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    private static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        // Only fragments under a HomeFragment's child manager are searched, and the first instance
        // of the type wins; women get no NearFragment, so asking for it returns null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) return type.cast(child);
                }
            }
        }
        return null;
    }

    /** A finger pull on a pull-to-refresh view: down (dy > 0) refreshes, up (dy < 0) loads more. */
    private static void pull(View view, int dy) {
        // Every event shares the one timestamp t.
        long t = SystemClock.uptimeMillis();
        // For dy = 200 the finger goes down at y 500, moves to 500, 520 and 1300, and lifts at
        // 1300; for dy = -200 it moves to 500, 480 and -300 and lifts at -300.
        int[] ys = {0, dy / 10, dy * 4};
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        for (int y : ys) view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 500 + y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 500 + dy * 4, 0));
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point and time, with no move in between, so the view treats it
        // as a tap, not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void noticeBannerOpensTheTargetOfEachNotice() {
        MainActivity main = main("13800000006");
        XBanner banner = main.findViewById(R.id.banner_hd);
        // Waits until the banner adapter holds all four notices.
        idleUntil(() -> banner.getViewPager().getAdapter().getCount() == 4);
        String[] targets = {DiamondInvestActivity.class.getName(), ToBeVipActivity.class.getName(), ShareActivity.class.getName(),
                SecretDocActivity.class.getName()};
        for (int i = 0; i < 4; i++) {
            // Notice i shows the seed picture n-(i + 1).png from the test server, n-1 through n-4;
            // child i is assumed to be notice i.
            assertPicture(server.baseUrl() + "files/seed/n-" + (i + 1) + ".png", (SimpleDraweeView) banner.getViewPager().getChildAt(i));
            banner.getViewPager().getChildAt(i).performClick();
            Intent started = nextStarted();
            assertEquals(targets[i], started.getComponent().getClassName());
            // Only the fourth notice opens a page, and it carries where, title and a URL on the
            // test server.
            if (i == 3) {
                assertEquals("banner", started.getStringExtra("where"));
                assertEquals("文明交友公告", started.getStringExtra("title"));
                assertTrue(started.getStringExtra("url").startsWith(server.baseUrl()));
            }
        }
    }

    @Test
    public void lotteryWheelOpensFromTheHomeTabOfMenOnly() {
        MainActivity man = main("13800000007");
        View lottery = man.findViewById(R.id.choujiang);
        // The lottery entry is usable for the male account and gone for the female one.
        lottery.performClick();
        assertTrue(startedActivity(SudokuTurnTableActivity.class).findViewById(R.id.sudoku_webview).isShown());
        MainActivity woman = main("13800000003");
        assertEquals(View.GONE, woman.findViewById(R.id.choujiang).getVisibility());
    }

    @Test
    public void matchGreetsOnlineWomenThroughTheIm() throws Exception {
        // Logs in as the woman only to take her IM token; main then logs in as the man, replacing
        // the stored session.
        String her = loginAs("13800000004").getUser().getImtoken();
        MainActivity main = main("13800000008");
        final boolean[] connected = {false};
        // Connects the IM with the man's stored token and waits for success before matching.
        RongIMClient.connect(store("yykjandroidaccount_imtoken"), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                connected[0] = true;
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode code) {
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }
        });
        idleUntil(() -> connected[0]);
        // A first poll of her queue, so the later length-1 check counts only the greeting sent by
        // the match.
        poll(her);
        match(main, R.id.dialog_match_rb1, "晚上好");
        JSONArray got = poll(her);
        assertEquals(1, got.length());
        assertEquals(store("yykjandroidaccount_id"), got.getJSONObject(0).getString("senderUserId"));
        // The message content arrives Base64-encoded; TextMessage's byte constructor parses it
        // back to the text.
        assertEquals("晚上好", new TextMessage(Base64.decode(got.getJSONObject(0).getString("content"), Base64.DEFAULT)).getContent());
        // The second option with an empty text still delivers a preset greeting, checked below.
        match(main, R.id.dialog_match_rb2, "");
        got = poll(her);
        assertEquals("你好，我是子轩，很高兴认识你~", new TextMessage(Base64.decode(got.getJSONObject(0).getString("content"), Base64.DEFAULT)).getContent());
    }

    /**
     * count is the id of the radio button to check.
     */
    private static void match(MainActivity main, int count, String text) {
        main.findViewById(R.id.floatView).performClick();
        settle();
        MatchDialogAccess dialog = new MatchDialogAccess(main);
        ((RadioButton) dialog.view(count)).setChecked(true);
        ((EditText) dialog.view(R.id.dialog_match_content)).setText(text);
        // Resets toasts so the wait sees only the toast from this match.
        ShadowToast.reset();
        dialog.view(R.id.dialog_match_match).performClick();
        // Waits for the success toast.
        idleUntil(() -> "成功打招呼".equals(ShadowToast.getTextOfLatestToast()));
        settle();
    }

    private static String store(String key) {
        return SharedPreStorageMgr.getIntance().getStringValue("yykjandroidaccount", RuntimeEnvironment.getApplication(), key);
    }

    private static final class MatchDialogAccess {
        final View root;

        MatchDialogAccess(MainActivity main) {
            View found = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment) {
                    // Keeps the decor view of the dialog fragment tagged "match"; if no such
                    // dialog is showing, the cast or getDialog call fails here.
                    Fragment d = f.getChildFragmentManager().findFragmentByTag("match");
                    found = ((android.support.v4.app.DialogFragment) d).getDialog().getWindow().getDecorView();
                }
            }
            root = found;
        }

        View view(int id) {
            return root.findViewById(id);
        }
    }

    private static JSONArray poll(String imToken) throws Exception {
        // POSTs an empty body with the IM token in a token header and reads the whole reply.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "im/poll").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", imToken);
        c.setDoOutput(true);
        c.getOutputStream().close();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] b = new byte[4096];
            // read returns -1 at the end of the stream, which stops the loop.
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        }
        // The reply is a JSON object whose messages array is returned.
        return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)).getJSONArray("messages");
    }

    @Test
    public void recommendedUsersRefreshAndLoadMoreAndOpenAProfile() {
        MainActivity main = main("13800000009");
        RecommendFragment recommend = tab(main, RecommendFragment.class);
        PullToRefreshGridView grid = recommend.getView().findViewById(R.id.pull_refresh_grid);
        AdapterView<?> cells = grid.getRefreshableView();
        // Waits for at least six recommended users.
        waitFor(() -> cells.getAdapter().getCount() >= 6);
        int all = cells.getAdapter().getCount();
        pull(grid, 200);
        waitFor(() -> !grid.isRefreshing());
        // A refresh and a load-more both leave the count unchanged, so every recommended user
        // arrives on the first load.
        assertEquals(all, cells.getAdapter().getCount());
        pull(grid, -200);
        waitFor(() -> !grid.isRefreshing());
        assertEquals(all, cells.getAdapter().getCount());
        cells.performItemClick(null, 0, 0);
        // Item 0's id is passed to the started profile as userID.
        assertEquals(((RecommendListEntity.NearbyListBean) cells.getAdapter().getItem(0)).getId(), nextStarted().getIntExtra("userID", 0));
    }

    @Test
    public void womenGetTheNewUsersTabInsteadOfNearbyAndPageThroughThemOnce() {
        for (int i = 0; i < 17; i++) ProfileJobsTest.newMan(); // with the seeded men, more than one page of 20
        MainActivity main = main("13800000005");
        NewRecommendFragment fresh = tab(main, NewRecommendFragment.class);
        PullToRefreshGridView grid = fresh.getView().findViewById(R.id.pull_refresh_grid);
        AdapterView<?> cells = grid.getRefreshableView();
        waitFor(() -> cells.getAdapter().getCount() >= 4);
        // The first new user is a man, gender 0.
        assertEquals(0, ((RecommendListEntity.NearbyListBean) cells.getAdapter().getItem(0)).getGender());
        assertEquals(null, tab(main, NearFragment.class));
        // In place of the nearby tab, the first tab is titled "新人".
        assertEquals("新人", ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(0).getText());
        for (int i = 0; i < 2; i++) {
            // Scrolls to the last cell before each pull-up, so each pull loads the next page.
            cells.setSelection(cells.getAdapter().getCount() - 1);
            settle();
            pull(grid, -200);
            waitFor(() -> !grid.isRefreshing());
        }
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < cells.getAdapter().getCount(); i++) {
            // HashSet.add returns false for an id already seen, so any duplicate across pages
            // fails here.
            assertTrue(ids.add(((RecommendListEntity.NearbyListBean) cells.getAdapter().getItem(i)).getId()));
        }
        // More than 20 ids means a second page was appended.
        assertTrue(ids.size() > 20);
    }

    @Test
    public void followedUsersTabShowsFollowsAfterARefresh() {
        MainActivity main = main("13800000010");
        ConcernFragment concern = tab(main, ConcernFragment.class);
        View empty = concern.getView().findViewById(R.id.img_no_follow);
        AdapterView<?> cells = concern.getView().findViewById(R.id.gv_near);
        Page page = new Page();
        page.setToUserId(10007);
        // Calling queryFollow for 10007 makes that user appear after a refresh; calling it again
        // empties the list, so the call toggles the follow.
        api().queryFollow(page, ProfileJobsTest.token()).toBlocking().first();
        pull(concern.getView().findViewById(R.id.sml_main), 200);
        // The empty-state image goes away once the refresh shows the followed user.
        waitFor(() -> empty.getVisibility() == View.GONE);
        assertEquals(1, cells.getAdapter().getCount());
        // A pull-up adds no second row.
        pull(concern.getView().findViewById(R.id.sml_main), -200);
        settle();
        assertEquals(1, cells.getAdapter().getCount());
        cells.performItemClick(null, 0, 0);
        assertEquals(10007, nextStarted().getIntExtra("userID", 0));
        api().queryFollow(page, ProfileJobsTest.token()).toBlocking().first();
        pull(concern.getView().findViewById(R.id.sml_main), 200);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);

        // With no stored id a pull-up asks for nothing; a reply that comes after the view is gone changes nothing.
        String id = store("yykjandroidaccount_id");
        // Blanks the stored id so the following pull-up has no user to ask for.
        SharedPreStorageMgr.getIntance().saveStringValue("yykjandroidaccount", RuntimeEnvironment.getApplication(), "yykjandroidaccount_id", "");
        concern.setUserVisibleHint(true);
        pull(concern.getView().findViewById(R.id.sml_main), -200);
        settle();
        SharedPreStorageMgr.getIntance().saveStringValue("yykjandroidaccount", RuntimeEnvironment.getApplication(), "yykjandroidaccount_id", id);
        concern.setUserVisibleHint(true);
        // Detaching with commitNow drops the view at once, before settle runs any pending reply.
        concern.getFragmentManager().beginTransaction().detach(concern).commitNow();
        settle();
    }

    @Test
    public void nearbyTabListsWomenByTheStoredLocationOnceLocationIsGranted() {
        MainActivity main = main("13800000006");
        ListView rows = nearbyRows(main, true);
        // Position 0 is a row present even with no data (the refused test keeps the count at 1),
        // so users start at position 1.
        waitFor(() -> rows.getAdapter().getCount() > 1);
        NearByEntity.NearbyListBean first = (NearByEntity.NearbyListBean) rows.getAdapter().getItem(1);
        assertEquals(1, first.getGender());
        rows.performItemClick(null, 1, 0);
        assertEquals(first.getId(), nextStarted().getIntExtra("userID", 0));
        // The child index is shifted by the first visible position, which holds the row view for
        // position 1.
        View row = rows.getChildAt(1 - rows.getFirstVisiblePosition());
        pull(tab(main, NearFragment.class).getView().findViewById(R.id.pull_refresh_list), 200);
        tap(rows, row.getRight() - 20, row.getTop() + 20); // the refresh emptied the list: a tap on the old row before the reply must not throw
        settle();
    }

    @Test
    public void nearbyTabStaysEmptyWhileLocationIsRefused() {
        MainActivity main = main("13800000007");
        ListView rows = nearbyRows(main, false);
        // Six settles give a location-based request time to appear; none may add rows.
        for (int i = 0; i < 6; i++) settle();
        assertEquals(1, rows.getAdapter().getCount());
    }

    /** Answers the location request of the main screen, then opens the 附近 tab. */
    private static ListView nearbyRows(MainActivity main, boolean grant) {
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};
        // The shadow grant keeps permission checks consistent with the granted result handed over
        // below.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        int result = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // Calls MainActivity's permission callback directly with request code 1 and the same
        // result for all three permissions.
        main.onRequestPermissionsResult(1, asked, new int[]{result, result, result});
        NearFragment near = tab(main, NearFragment.class);
        ListView rows = ((PullToRefreshListView) near.getView().findViewById(R.id.pull_refresh_list)).getRefreshableView();
        // Before the tab is chosen, the list holds only its single row.
        assertEquals(1, rows.getAdapter().getCount());
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(2).select();
        return rows;
    }

    @Test
    public void rankingsListTheBiggestEarnersAndOpenTheirProfile() {
        // A new man buys product 1 and a gift goes to 10010, which puts 10010 on the earners list.
        String man = ProfileJobsTest.newMan();
        ProfileJobsTest.buy(man, 1);
        Page gift = new Page();
        gift.setGiftId(2);
        gift.setToUserId(10010);
        api().isGift(gift, ProfileJobsTest.token()).toBlocking().first();
        MainActivity main = main("13800000006");
        RanksFragment ranks = tab(main, RanksFragment.class);
        ListView rows = ((PullToRefreshListView) ranks.getView().findViewById(R.id.lv_rankList)).getRefreshableView();
        waitFor(() -> rows.getAdapter().getCount() > 1);
        int at = 1;
        while (((RankListEntity.ListBean) rows.getAdapter().getItem(at)).getId() != 10010) at++;
        rows.performItemClick(null, at, 0);
        assertEquals(10010, nextStarted().getIntExtra("userID", 0));
    }

    @Test
    public void searchFindsByNicknameOrIdAndKeepsItsHistoryUntilCleared() {
        loginAs("13800000006");
        // Clears local search history so the counts below start from zero.
        DataSupport.deleteAll(LocalHisEntity.class);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ListView results = ((PullToRefreshListView) search.findViewById(R.id.rv_show_search_result)).getRefreshableView();
        search(search, "小雨");
        // "小雨" gives two adapter items, and the user is at position 1, which opens 10001.
        waitFor(() -> results.getAdapter().getCount() == 2);
        results.performItemClick(null, 1, 0);
        assertEquals(10001, nextStarted().getIntExtra("userID", 0));
        search(search, "10002");
        // Searching by id puts user 10002 at position 1.
        waitFor(() -> ((SearchUserEntity.ListBean) results.getAdapter().getItem(1)).getId() == 10002);
        search(search, "没有这个人");
        waitFor(() -> search.findViewById(R.id.img_search_no_user).getVisibility() == View.VISIBLE);
        search(search, "小雨");
        // Four searches with one repeated give three history entries, so a repeated term is stored
        // once.
        assertEquals(3, DataSupport.findAll(LocalHisEntity.class).size());
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView history = again.findViewById(R.id.rv_show_search_his);
        assertEquals(3, history.getAdapter().getItemCount());
        // Clearing empties both the database table and the adapter already on screen.
        click(again.findViewById(R.id.ll_clear_his));
        assertEquals(0, DataSupport.findAll(LocalHisEntity.class).size());
        assertEquals(0, history.getAdapter().getItemCount());
        click(again.findViewById(R.id.img_search));
        // Searching with empty input only shows a toast.
        assertEquals("请输入查询内容", ShadowToast.getTextOfLatestToast());
    }

    private static void search(SearchActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_input_search)).setText(text);
        click(screen.findViewById(R.id.img_search));
    }

    /** Like idleUntil, but lets the clock run, for work the app posts with a delay. */
    private static void waitFor(BooleanSupplier condition) {
        // At most 40 rounds; the final assertTrue fails without a message if the condition never
        // holds.
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) settle();
        assertTrue(condition.getAsBoolean());
    }

}
