/*
 * Shared base for app-level tests. It runs one API server per test JVM, points the app's base URLs
 * at it, and resets static state that Robolectric does not clear after each test. Its helpers log
 * users in through the real API, pump the main looper while network answers arrive on other
 * threads, and inspect started activities, pictures and popups. Subclasses usually call loginAs or
 * submitLogin, wait with idleUntil or settle, and then check results with the assert helpers.
 */
package garnora.im.qykj.com.xinyuan;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import garnora.im.qykj.com.xinyuan.login.util.LoginDataSpSaveUtil;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.ApiService;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login0ActGetCodePostEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login0ActSubmitPostEntity;
import garnora.im.qykj.com.xinyuan.network.entity.login.Login0ActSubmitResultEntity;
import garnora.im.qykj.com.xinyuan.shadows.ShadowFresco;
import garnora.im.qykj.com.xinyuan.shadows.ShadowSoLoader;
import stubs.server.ApiServer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the API stand-in server runs in-process on 127.0.0.1 and both of the app's base URLs point at
 * it before MyApplication starts; the app itself runs under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowSoLoader.class, ShadowFresco.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths and drawing; one sandbox, so one API stand-in server for all
public abstract class JobTest {
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() {
        // The null check starts the server only for the first test class; later classes reuse it
        // and the properties already set.
        if (server == null) {
            // Port 0 asks for any free port, so the URLs come from baseUrl rather than from a
            // fixed number.
            server = ApiServer.start(0);
            System.setProperty("api.base.url", server.baseUrl());
            System.setProperty("callkit.base.url", server.baseUrl());
            // services bind for real, as on Android (the incoming-call notice binds FloatNoticeWindowService)
            System.setProperty("robolectric.bindRealServices", "true");
        }
    }

    /** ButterKnife drops clicks until a runnable posted by the last click runs; an earlier test may have left it unrun. */
    @Before
    public void clicksAnswer() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The flag is static, so setting it through reflection re-enables clicks for every view at
        // once.
        enabled.setBoolean(null, true);
    }

    /** Each test is a new app process: the next test's MyApplication makes its own ApiEngine, on its own context. */
    @After
    public void endProcess() throws ReflectiveOperationException {
        Field engine = ApiEngine.class.getDeclaredField("apiEngine");
        engine.setAccessible(true);
        engine.set(null, null);
        DeviceMedia.images.clear();
        // The media lists are static as well, so files listed by one test would otherwise show up
        // in the next test's queries.
        DeviceMedia.videos.clear();
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, while answers arrive off the main thread. */
    protected static void idleUntil(BooleanSupplier condition) {
        // A 10-second wall-clock limit; each round runs queued main-thread work, sleeps 20 ms so
        // that network threads can deliver, then runs what they posted before checking again.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(0);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets pending requests finish and runs what they posted to the main thread. */
    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Ten rounds of 50 ms real sleep plus 100 ms of looper time give about half a second
            // for background threads and one second of delayed main-thread tasks, so a task
            // delayed 800 ms runs but one delayed 2 s does not.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Asks for an SMS code and logs in with it through the app's own API calls (a new phone then needs registering). */
    protected static Login0ActSubmitResultEntity submitLogin(String mobile) {
        Login0ActGetCodePostEntity code = new Login0ActGetCodePostEntity();
        code.setMobile(mobile);
        api().getLogin0Code(code).toBlocking().first();
        Login0ActSubmitPostEntity submit = new Login0ActSubmitPostEntity();
        submit.setMobile(mobile);
        // The code is read back from the server, as a user would read it from the SMS.
        submit.setCode(server.lastSmsCode(mobile));
        return api().getLogin0Submit(submit).toBlocking().first();
    }

    /** Logs a known user in and stores the session as the login screen does. */
    protected static Login0ActSubmitResultEntity loginAs(String mobile) {
        Login0ActSubmitResultEntity result = submitLogin(mobile);
        LoginDataSpSaveUtil.saveLoginUser(RuntimeEnvironment.getApplication(), result.getToken(), result.getUser());
        return result;
    }

    /** The next activity the app started, of any type, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The intent of the next activity the app started of the given type (earlier ones of other types are passed over). */
    protected static Intent startedIntent(Class<?> type) {
        Intent next;
        // Intents are used up as they are read, so earlier starts of other types are gone
        // afterwards and a second call sees only later starts.
        while ((next = nextStarted()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return next;
        }
        fail("not started: " + type.getSimpleName());
        // Never reached, since fail throws; the return only satisfies the compiler.
        return null;
    }

    /** The next activity the app started, of the given type, built and set up from its intent. */
    protected static <T extends Activity> T startedActivity(Class<T> type) {
        return Robolectric.buildActivity(type, startedIntent(type)).setup().get();
    }

    protected static void assertStarted(Class<? extends Activity> type) {
        startedIntent(type);
    }

    protected static ApiService api() {
        return ApiEngine.getInstance().getApiService();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Waits until a shown drawee holds the picture at that address. */
    protected static void assertPicture(String url, SimpleDraweeView drawee) {
        assertTrue(drawee.isShown());
        // idleUntil keeps pumping the looper until the drawee's hierarchy reports an image.
        idleUntil(drawee.getHierarchy()::hasImage);
        // A controller built for the url is compared by request, so the drawee must show exactly
        // that address, not just any image.
        assertTrue(((PipelineDraweeController) drawee.getController()).isSameImageRequest(Fresco.newDraweeControllerBuilder().setUri(url).build()));
    }

    /** Clicks and runs what the click posted to the main thread. */
    protected static void click(View view) {
        view.performClick();
        // idle runs only the tasks already due, not delayed ones; settle covers those.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
