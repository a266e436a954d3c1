/*
 * Robolectric tests of moments: browsing the feed on main tab 2, liking, opening profiles and
 * media, posting text, photos or video, and deleting one's own moments or viewing another user's.
 * Setup and checks go straight to the server through `api()` helpers (`post`, `follow`, `delete`,
 * `myTrends`), each blocking on the first reply, while the UI is driven with clicks, picker
 * round-trips and synthetic swipes. `trendsTab` stores the built activity in `main`, and `pull`
 * and `pullUp` read that field, so they work only after `trendsTab` has run in the same test.
 */
package garnora.im.qykj.com.xinyuan.main1;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.jpeng.jptabbar.JPTabBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.DeviceMedia;
import garnora.im.qykj.com.xinyuan.JobTest;
import garnora.im.qykj.com.xinyuan.MainActivity;
import garnora.im.qykj.com.xinyuan.PersonDetailsActivity;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.VideoActivity;
import garnora.im.qykj.com.xinyuan.main3.activity.ShowLocalImgOrVideosActivity;
import garnora.im.qykj.com.xinyuan.network.entity.main0.Page;
import garnora.im.qykj.com.xinyuan.network.entity.trends.AddTrendsRequestBean;
import garnora.im.qykj.com.xinyuan.network.entity.trends.CustomTrenderRequestBean;
import garnora.im.qykj.com.xinyuan.network.entity.trends.MyTrendsResponseBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TrendsJobsTest extends JobTest {

    // browse

    @Test
    public void feedPagesRecommendedAndFollowedMoments() {
        String other = loginAs("13800000008").getToken();
        // Twenty posts from another account fill exactly one feed page.
        for (int i = 0; i < 20; i++) {
            post(other, "第" + i + "条", null);
        }
        String me = loginAs("13800000006").getToken();
        // Makes 10001 followed and 10008 not followed, whatever their state was before, for the
        // followed filter checked at the end.
        follow(me, 10001, true);
        follow(me, 10008, false);
        RecyclerView feed = trendsTab();
        assertEquals(20, feed.getAdapter().getItemCount());
        // The newest post comes first: the twentieth post, 第19条, is row 0.
        assertEquals("第19条", text(row(feed, 0), R.id.item_user_trends_text));

        // The first load-more adds rows; the second must only toast that there is no more and
        // leave the count as it was.
        pullUp(feed);
        int all = feed.getAdapter().getItemCount();
        assertTrue(all > 20);
        pullUp(feed);
        assertEquals("没有更多动态了！", ShadowToast.getTextOfLatestToast());
        assertEquals(all, feed.getAdapter().getItemCount());
        JPTabBar bar = main.findViewById(R.id.main_jptabbar);
        // Switching to tab 3 and back reloads the feed, so it drops back to the first page of 20.
        bar.setSelectTab(3);
        bar.setSelectTab(2);
        settle();
        assertEquals(20, feed.getAdapter().getItemCount());

        feed.scrollToPosition(0);
        pull(300);
        assertEquals(20, feed.getAdapter().getItemCount());

        RecyclerView tabs = main.findViewById(R.id.fragment_trends_tabs);
        // Tab 2 of the tab strip filters to followed users: posters of 10001 must appear and those
        // of 10008 must not.
        row(tabs, 2).findViewById(R.id.item_tab_text).performClick();
        settle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            names.add(text(row(feed, i), R.id.item_user_trends_name));
        }
        assertTrue(names.contains("小雨"));
        assertFalse(names.contains("子轩"));
    }

    // like, profile, media

    @Test
    public void likeRaisesCountAndIconOnce() {
        post(loginAs("13800000009").getToken(), "点赞测试", null);
        loginAs("13800000007");
        RecyclerView feed = trendsTab();
        View row = row(feed, 0);
        // A new post starts with 0 likes.
        assertEquals("0", text(row, R.id.item_user_trends_tv_zancount));
        row.findViewById(R.id.item_user_trends_ll_zan).performClick();
        settle();
        // The row is fetched again because the adapter may have bound a new holder after the like.
        row = row(feed, 0);
        assertEquals("1", text(row, R.id.item_user_trends_tv_zancount));
        ImageView icon = row.findViewById(R.id.item_user_trends_iv_zan);
        assertEquals(R.mipmap.icon_zan, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // A second like must leave the count at 1 and must not show the already-liked toast.
        row.findViewById(R.id.item_user_trends_ll_zan).performClick();
        settle();
        assertEquals("1", text(row(feed, 0), R.id.item_user_trends_tv_zancount));
        assertNotEquals("已经点过赞了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void likingAMomentDeletedMeanwhileToastsTheRefusal() {
        String poster = loginAs("13800000009").getToken();
        post(poster, "马上删除", null);
        loginAs("13800000007");
        RecyclerView feed = trendsTab();
        // The row is taken while the moment still exists; it is deleted on the server before the
        // like is tapped, so the server's refusal must be toasted and the count must stay 0.
        View row = row(feed, 0);
        delete(poster, myTrends(poster).get(0).getId());
        row.findViewById(R.id.item_user_trends_ll_zan).performClick();
        settle();
        assertEquals("动态不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(row(feed, 0), R.id.item_user_trends_tv_zancount));
    }

    @Test
    public void avatarOpensThePostersProfile() {
        post(loginAs("13800000008").getToken(), "八号", null);
        post(loginAs("13800000009").getToken(), "九号", null);
        loginAs("13800000007");
        RecyclerView feed = trendsTab();
        // Newest first: 10009 posted last, so it is row 0.
        int[] ids = {10009, 10008};
        for (int i = 0; i < 2; i++) {
            row(feed, i).findViewById(R.id.item_user_trends_header).performClick();
            Intent next = startedIntent(PersonDetailsActivity.class);
            assertEquals(ids[i], next.getIntExtra("userID", 0));
        }
    }

    @Test
    public void thumbnailsOpenThePhotoViewerOrTheVideoPlayer() {
        String poster = loginAs("13800000009").getToken();
        String files = server.baseUrl() + "files/seed/";
        // Two photo urls joined by "^ ", the separator that the photo post test later splits on.
        post(poster, "两张照片", files + "p-10001-1.png^ " + files + "p-10002-1.png");
        post(poster, "一段视频", files + "clip.mp4");
        loginAs("13800000007");
        RecyclerView feed = trendsTab();

        // Row 0 is the video post, since it was posted last; its first thumbnail opens the player
        // with the video url.
        thumbnail(row(feed, 0), 0).performClick();
        Intent video = startedIntent(VideoActivity.class);
        assertEquals(files + "clip.mp4", video.getStringExtra("url"));
        // Building the player from that intent checks that it can set up with this url.
        Robolectric.buildActivity(VideoActivity.class, video).setup();

        // Tapping the second photo still opens a viewer with all 2 pages and 2 dots.
        thumbnail(row(feed, 1), 1).performClick();
        ImageShowActivity viewer = startedActivity(ImageShowActivity.class);
        ViewPager pager = viewer.findViewById(R.id.activity_imagedetail_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) viewer.findViewById(R.id.activity_imagedetail_dots)).getChildCount());
    }

    // post

    @Test
    public void postMomentWithPhotosAfterRemovingOne() throws IOException {
        String token = loginAs("13800000003").getToken();
        // Four device images against a limit of 3: picking 4 toasts the limit, and the grid holds
        // 3 cells.
        DeviceMedia.images = DeviceMedia.files("a.png", "b.png", "c.png", "d.png");
        AddTrendsActivity add = openAddTrends();
        pick(add, R.id.tv_ph, 4);
        assertEquals("最多可选 : 3", ShadowToast.getTextOfLatestToast());
        GridView grid = add.findViewById(R.id.gv_show_photo);
        assertEquals(3, grid.getAdapter().getCount());

        // After the removal the grid still holds 3 cells, and the upload sends exactly 2 urls. Two
        // photos plus the add cell give 3, which suggests that the add cell is hidden only while
        // the limit is reached.
        tapCell(grid, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        settle();
        assertEquals(3, grid.getAdapter().getCount());

        ((EditText) add.findViewById(R.id.et_input_problem)).setText("带两张图的动态");
        add.findViewById(R.id.tv_save_and_upload).performClick();
        idleUntil(add::isFinishing);
        settle();
        assertEquals("发布成功!", ShadowToast.getTextOfLatestToast());
        MyTrendsResponseBean.ListBean mine = myTrends(token).get(0);
        assertEquals("带两张图的动态", mine.getDcontent());
        // The type is "1" for photos, "2" for video and "0" for text only.
        assertEquals("1", mine.getDtype());
        assertEquals(2, mine.getDurl().split("\\^").length);
    }

    @Test
    public void postMomentWithVideo() throws IOException {
        String token = loginAs("13800000004").getToken();
        DeviceMedia.videos = DeviceMedia.files("clip.mp4");
        AddTrendsActivity add = openAddTrends();
        pick(add, R.id.tv_video, 1);
        ((EditText) add.findViewById(R.id.et_input_problem)).setText("一段小视频");
        add.findViewById(R.id.tv_save_and_upload).performClick();
        idleUntil(add::isFinishing);
        MyTrendsResponseBean.ListBean mine = myTrends(token).get(0);
        assertEquals("一段小视频", mine.getDcontent());
        assertEquals("2", mine.getDtype());
        assertTrue(mine.getDurl().endsWith(".mp4"));
    }

    @Test
    public void textOnlyPostIsAnsweredOnTheMainThread() throws InterruptedException {
        String token = loginAs("13800000006").getToken();
        AddTrendsActivity add = Robolectric.buildActivity(AddTrendsActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_input_problem)).setText("只有文字");
        add.findViewById(R.id.tv_save_and_upload).performClick();
        // Waits in real time, up to 5 s, for the server to hold the text, because the upload does
        // not depend on the Robolectric looper.
        long end = System.currentTimeMillis() + 5000;
        while (!"只有文字".equals(myTrends(token).get(0).getDcontent()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals("只有文字", myTrends(token).get(0).getDcontent());
        // The post has reached the server, yet after 300 ms the activity is still open; it
        // finishes only once the main looper is idled, so handling the reply is queued to the main
        // thread.
        Thread.sleep(300);
        assertFalse(add.isFinishing());
        idleUntil(add::isFinishing);
        settle();
        assertEquals("发布成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("0", myTrends(token).get(0).getDtype());
    }

    @Test
    public void postingBlankTextToastsAndSendsNothing() {
        String token = loginAs("13800000005").getToken();
        int before = myTrends(token).size();
        AddTrendsActivity add = Robolectric.buildActivity(AddTrendsActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_input_problem)).setText("   ");
        add.findViewById(R.id.tv_save_and_upload).performClick();
        settle();
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(before, myTrends(token).size());
    }

    // my moments, another user's moments

    @Test
    public void deleteOneOfMyMomentsThenAnother() {
        String token = loginAs("13800000002").getToken();
        post(token, "甲", null);
        post(token, "乙", null);
        post(token, "丙", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((JPTabBar) main.findViewById(R.id.main_jptabbar)).setSelectTab(3);
        settle();
        // Row 4 of the service list on tab 3 opens the user's own moments.
        row(main.findViewById(R.id.fragment_my_servicelist), 4).performClick();
        MyTrendsActivity my = startedActivity(MyTrendsActivity.class);
        settle();
        RecyclerView list = my.findViewById(R.id.activity_my_trends_data);
        int count = list.getAdapter().getItemCount();

        // The newest moment is first, so row 0 is 丙; after it goes, 甲 moves up from row 2 to row 1
        // and is deleted next, leaving 乙.
        deleteRow(list, 0);
        deleteRow(list, 1);
        assertEquals(count - 2, list.getAdapter().getItemCount());
        List<String> left = new ArrayList<>();
        for (MyTrendsResponseBean.ListBean t : myTrends(token)) {
            left.add(t.getDcontent());
        }
        assertFalse(left.contains("丙"));
        assertFalse(left.contains("甲"));
        assertTrue(left.contains("乙"));
        assertEquals(left.size(), list.getAdapter().getItemCount());
    }

    @Test
    public void deletingAMomentAlreadyGoneToastsTheRefusal() {
        String token = loginAs("13800000010").getToken();
        post(token, "已在别处删除", null);
        MyTrendsActivity my = Robolectric.buildActivity(MyTrendsActivity.class).setup().get();
        settle();
        RecyclerView list = my.findViewById(R.id.activity_my_trends_data);
        int count = list.getAdapter().getItemCount();
        // Deleted on the server first, so the delete in the UI must toast the refusal and keep
        // every row.
        delete(token, myTrends(token).get(0).getId());
        deleteRow(list, 0);
        assertEquals("动态不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(count, list.getAdapter().getItemCount());
    }

    @Test
    public void profileOpensTheUsersMomentsWhereOneCanBeLiked() {
        post(loginAs("13800000005").getToken(), "糖糖的动态", null);
        loginAs("13800000009");
        // Opens the profile of 10005 directly with the `userID` extra, as the app does.
        PersonDetailsActivity profile = Robolectric.buildActivity(PersonDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonDetailsActivity.class).putExtra("userID", 10005)).setup().get();
        settle();
        profile.findViewById(R.id.ll_show_trends_more).performClick();
        UserTrendsActivity trends = startedActivity(UserTrendsActivity.class);
        settle();
        // The title of the user's moments screen shows the text of her newest moment.
        assertEquals("糖糖的动态", text(trends.getWindow().getDecorView(), R.id.activity_user_trends_title));
        RecyclerView list = trends.findViewById(R.id.activity_user_trends_data);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertEquals("糖糖", text(row(list, i), R.id.item_user_trends_name));
        }
        row(list, 0).findViewById(R.id.item_user_trends_ll_zan).performClick();
        settle();
        assertEquals("1", text(row(list, 0), R.id.item_user_trends_tv_zancount));
    }

    // helpers

    private MainActivity main;

    /**
     * Builds a new MainActivity on every call, so each feed check starts from a fresh load.
     */
    private RecyclerView trendsTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((JPTabBar) main.findViewById(R.id.main_jptabbar)).setSelectTab(2);
        settle();
        return main.findViewById(R.id.fragment_trends_data);
    }

    /**
     * Camera permission and the `DeviceMedia` provider under the "media" authority are set up
     * first, so the picker can list the files placed in `DeviceMedia.images` or `videos`.
     */
    private AddTrendsActivity openAddTrends() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
        trendsTab();
        main.findViewById(R.id.fragment_trends_add).performClick();
        return startedActivity(AddTrendsActivity.class);
    }

    /** Opens the picker from the grid's add cell, taps its first items, and hands the picked ones back. */
    private static void pick(AddTrendsActivity add, int kind, int taps) {
        GridView grid = add.findViewById(R.id.gv_show_photo);
        // The add cell is the last cell of the grid.
        tapCell(grid, grid.getAdapter().getCount() - 1);
        // `kind` is the id of the popup option to press, photos or video.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(kind).performClick();
        ShadowActivity.IntentForResult started = shadowOf(add).getNextStartedActivityForResult();
        ShowLocalImgOrVideosActivity picker = Robolectric.buildActivity(ShowLocalImgOrVideosActivity.class, started.intent).setup().get();
        GridView cells = ((PullToRefreshGridView) picker.findViewById(R.id.gv_show_diamond_invest)).getRefreshableView();
        for (int i = 0; i < taps; i++) {
            // Taps items 0 to taps - 1 of the picker grid.
            cells.performItemClick(null, i, i);
        }
        picker.findViewById(R.id.tv_titleDone).performClick();
        // Hands the picker's result code and data back to the add screen, as if the picker had
        // finished.
        shadowOf(add).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    private static void tapCell(GridView grid, int position) {
        // `settle` runs first so that the grid has laid out its children, which
        // `getChildAt(position)` needs.
        settle();
        grid.performItemClick(grid.getChildAt(position), position, position);
        settle();
    }

    /**
     * Presses the row's delete button and confirms in the dialog that appears.
     */
    private static void deleteRow(RecyclerView list, int position) {
        row(list, position).findViewById(R.id.item_my_trends_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        settle();
    }

    private void pullUp(RecyclerView list) {
        // Scrolls to the last item so the upward swipe loads more instead of only scrolling.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        pull(-300);
    }

    private void pull(int dy) {
        settle();
        View swipe = main.findViewById(R.id.fragment_trends_swipe);
        long t = SystemClock.uptimeMillis();
        // A downward pull starts at y 50 and an upward one at 350, so dy = 300 runs 50, 80, 350
        // and dy = -300 runs 350, 320, 50; the 30-pixel step starts the drag before the long move.
        float y = dy > 0 ? 50 : 350;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y + Integer.signum(dy) * 30, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, y + dy, 0));
        settle();
    }

    private static View row(RecyclerView list, int i) {
        // Scrolling first makes sure a view holder exists for position i; without it the lookup
        // returns null.
        list.scrollToPosition(i);
        settle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Returns the image view in cell i of the row's image strip.
     */
    private static View thumbnail(View row, int i) {
        ViewGroup strip = row.findViewById(R.id.item_user_trends_images);
        return strip.getChildAt(i).findViewById(R.id.item_tag_image_image);
    }

    private static void follow(String token, int id, boolean wanted) {
        Page page = new Page();
        page.setUserId(id);
        page.setToUserId(id);
        // `queryFollow` toggles the follow, so it is sent only when the current state differs from
        // `wanted`; calling again with the same `wanted` does nothing.
        if (api().queryIsFollow(page, token).toBlocking().first().isIsFollow() != wanted) {
            api().queryFollow(page, token).toBlocking().first();
        }
    }

    /**
     * Text-only posts get type "0" and anything with urls gets "1", so a video url posted here is
     * marked as photos.
     */
    private static void post(String token, String text, String durl) {
        AddTrendsRequestBean bean = new AddTrendsRequestBean();
        bean.setDcontent(text);
        bean.setDurl(durl);
        bean.setDtype(durl == null ? "0" : "1");
        api().AddTrends(token, bean).toBlocking().first();
    }

    /**
     * The server's list of the caller's moments; the tests read index 0 as the newest.
     */
    private static List<MyTrendsResponseBean.ListBean> myTrends(String token) {
        return api().getMyTrends(token).toBlocking().first().getList();
    }

    /**
     * Deletes by moment id as the poster, with no UI involved.
     */
    private static void delete(String token, String tid) {
        CustomTrenderRequestBean bean = new CustomTrenderRequestBean();
        bean.setTid(tid);
        api().deleteTrends(token, bean).toBlocking().first();
    }
}
