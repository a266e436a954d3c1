/*
 * Checks the launcher: without a stored session, MainActivity starts the login screen and reports
 * no audit. After loginAs, it shows a four-page pager that follows the tab bar.
 */
package garnora.im.qykj.com.xinyuan;

import com.jpeng.jptabbar.JPTabBar;

import org.junit.Test;
import org.robolectric.Robolectric;

import garnora.im.qykj.com.xinyuan.component.NoScrollViewPager;
import garnora.im.qykj.com.xinyuan.login.Login0Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class StartTest extends JobTest {

    @Test
    public void withoutSessionTheLauncherOpensLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertStarted(Login0Activity.class);
        assertFalse(main.checkIsAudit());
    }

    @Test
    public void loggedInUserGetsTheFourTabs() {
        loginAs("13800000006");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        NoScrollViewPager pager = main.findViewById(R.id.main_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        JPTabBar tabs = main.findViewById(R.id.main_jptabbar);
        // Selecting tab 3 must move the pager to page 3.
        tabs.setSelectTab(3);
        assertEquals(3, pager.getCurrentItem());
    }
}
