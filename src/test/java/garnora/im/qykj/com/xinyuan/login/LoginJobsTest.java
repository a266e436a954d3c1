/*
 * Drives the sign-in screens under Robolectric against the test server: requesting an SMS code,
 * logging in, completing a new profile, recording the verification video, real-name authentication
 * and the audit screen. Private helpers act for the user and the system: tap clicks and settles,
 * type fills a field, and allowRequested answers a permission request. pick and photograph play
 * the camera or gallery by answering the screen's pending started-for-result request. Results are
 * read back through toasts, the stored account values via account(), and server records such as
 * its last SMS code.
 */
package garnora.im.qykj.com.xinyuan.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.webkit.WebView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import garnora.im.qykj.com.xinyuan.AppJobsTest;
import garnora.im.qykj.com.xinyuan.JobTest;
import garnora.im.qykj.com.xinyuan.MainActivity;
import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main3.setting.SecretDocActivity;
import garnora.im.qykj.com.xinyuan.network.ApiEngine;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;
import io.rong.imlib.RongIMClient;

import static garnora.im.qykj.com.xinyuan.AppJobsTest.account;
import static garnora.im.qykj.com.xinyuan.AppJobsTest.app;
import static garnora.im.qykj.com.xinyuan.AppJobsTest.dialogWith;
import static garnora.im.qykj.com.xinyuan.AppJobsTest.imStates;
import static garnora.im.qykj.com.xinyuan.AppJobsTest.register;
import static garnora.im.qykj.com.xinyuan.AppJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginJobsTest extends JobTest {

    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    @Before
    public void grantPermissions() {
        // Granted before each test; a test that needs to see a request denies them again itself,
        // as the new-phone test does.
        shadowOf(app()).grantPermissions(PERMISSIONS);
    }

    /** The user allows all that the screen last asked for; the system then answers the screen. */
    private static void allowRequested(Activity activity) {
        // Grants exactly the permissions of the latest request, then calls the screen's callback
        // with the same request code. A new int array holds only zeros, which is
        // PackageManager.PERMISSION_GRANTED for every entry.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        settle();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Asks for a code on the login screen and waits until it is sent. */
    private static String requestCode(Login0Activity login, String mobile) {
        // Types the number, taps the code button and waits until its label starts with the sent
        // message; the code is then read from the server's record for that mobile, not from the
        // screen.
        type(login, R.id.phone_input_right, mobile);
        tap(login, R.id.code_get);
        idleUntil(() -> text(login, R.id.code_get).startsWith("发送成功"));
        return server.lastSmsCode(mobile);
    }

    /** Hands the screen's last started-for-result request a picked file, as the camera or gallery would. */
    private static void pick(Activity activity, int resultCode, Intent data) {
        // Takes the next pending started-for-result request and delivers the result with that
        // request's intent, so the screen matches it to its own request code; settle() lets it
        // process the file.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, resultCode, data);
        settle();
    }

    /** Writes a photo where the screen's pending camera request asked for it (its FileProvider's external path), as the camera does. */
    private static void photograph(Activity activity) throws IOException {
        // Only peeks, so the request stays queued for the later pick call. The output path's
        // /external/ prefix is stripped and resolved under the external storage directory, so a
        // path of /external/a.jpg becomes that directory plus a.jpg.
        Uri output = shadowOf(activity).peekNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length()));
        Files.copy(file(".png").toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    private static File file(String name) throws IOException {
        // createTempFile takes name as the suffix, so file(".mp4") yields a file ending in .mp4;
        // the same few bytes are written whatever the suffix.
        File f = File.createTempFile("login", name);
        Files.write(f.toPath(), new byte[]{(byte) 137, 'P', 'N', 'G', 1, 2, 3});
        return f;
    }

    @Test
    public void agreementAndPrivacyPolicyOpenFromLogin() {
        Login0Activity login = Robolectric.buildActivity(Login0Activity.class).setup().get();
        // Each link opens SecretDocActivity with its own title, and the agreement page's web view
        // must have loaded a URL ending in yhxy.html.
        tap(login, R.id.tv_user_agreement);
        SecretDocActivity doc = startedActivity(SecretDocActivity.class);
        assertEquals("用户协议", text(doc, R.id.tv_titleName));
        assertTrue(shadowOf((WebView) doc.findViewById(R.id.secret_doc_webview)).getLastLoadedUrl().endsWith("yhxy.html"));
        tap(login, R.id.tv_user_private);
        assertEquals("隐私政策", text(startedActivity(SecretDocActivity.class), R.id.tv_titleName));
    }

    @Test
    public void smsCodeIsSentOnlyForAnElevenDigitPhone() {
        Login0Activity login = Robolectric.buildActivity(Login0Activity.class).setup().get();
        // Ten digits are refused before any request, so the server records no code for them. An
        // eleven-character input with a letter gets the server's rejection, shown with its 500
        // status in front.
        type(login, R.id.phone_input_right, "1391111000");
        tap(login, R.id.code_get);
        assertEquals("请输入正确的手机号", toast());
        assertNull(server.lastSmsCode("1391111000"));

        type(login, R.id.phone_input_right, "2391111000a");
        tap(login, R.id.code_get);
        assertEquals("500 请输入正确的手机号", toast());

        // A valid number gets a numeric code, and the code button is no longer clickable.
        assertTrue(requestCode(login, "13911110004").matches("\\d+"));
        assertFalse(login.findViewById(R.id.code_get).isClickable());
    }

    @Test
    public void knownUserLogsInWithSessionStoredAndImConnected() {
        Login0Activity login = Robolectric.buildActivity(Login0Activity.class).setup().get();
        String code = requestCode(login, "13800000002");
        // An empty code and a wrong one, the real code with 9 appended, are each refused with
        // their own toast.
        tap(login, R.id.submit_button);
        assertEquals("请输入验证码", toast());
        type(login, R.id.code_input_center, code + "9");
        tap(login, R.id.submit_button);
        assertEquals("验证码错误或过期,请重新输入", toast());

        // IM connection states are collected before the successful submit, so that the CONNECTED
        // state reached after login can be waited for.
        List<Integer> states = imStates();
        type(login, R.id.code_input_center, code);
        tap(login, R.id.submit_button);
        assertStarted(MainActivity.class);
        assertTrue(login.isFinishing());
        // A successful login finishes the login screen and stores the token, gender, account, IM
        // token and the user id the server reports for that token.
        assertFalse(account("token").isEmpty());
        assertEquals("1", account("gender"));
        assertEquals("13800000002", account("account"));
        assertFalse(account("imtoken").isEmpty());
        UserBean me = ApiEngine.getInstance().getApiService().getMyDetails(account("token")).toBlocking().first().getUser();
        assertEquals(String.valueOf(me.getId()), account("id"));
        idleUntil(() -> states.contains(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED.getValue()));
    }

    @Test
    public void newPhoneCompletesTheProfileAndRegisters() throws IOException {
        Login0Activity login = Robolectric.buildActivity(Login0Activity.class).setup().get();
        type(login, R.id.code_input_center, requestCode(login, "13911110002"));
        // Denied here so that choosing the city triggers a permission request, which
        // allowRequested grants later.
        shadowOf(app()).denyPermissions(PERMISSIONS);
        tap(login, R.id.submit_button);
        Login1MessageActivity profile = startedActivity(Login1MessageActivity.class);

        // Missing fields are refused in order: nickname, gender, birth date, then city; the date
        // picker's confirm accepts the date it shows.
        tap(profile, R.id.submit_button);
        assertEquals("请输入昵称", toast());
        type(profile, R.id.nickname_input, "小雨");
        tap(profile, R.id.submit_button);
        assertEquals("请选择性别", toast());
        tap(profile, R.id.list1);
        AppJobsTest.click(dialogWith("女"), "女");
        tap(profile, R.id.submit_button);
        assertEquals("请选择出生日期", toast());
        tap(profile, R.id.list2);
        dialogWith("确定").findViewById(R.id.custom_date_picker_confirm).performClick();
        tap(profile, R.id.submit_button);
        assertEquals("请定位城市", toast());
        tap(profile, R.id.list3);
        // No address dialog appears until the location permission is granted through
        // allowRequested.
        assertNull(dialogWith("地址选择"));
        allowRequested(profile);
        AppJobsTest.click(dialogWith("地址选择"), "确定");
        assertEquals("成都市", text(profile, R.id.addres_input));

        tap(profile, R.id.activity_login1_header);
        // The avatar comes back from the image picker as a single ImageItem pointing at a
        // temporary file.
        ImageItem avatar = new ImageItem();
        avatar.path = file(".png").getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(avatar);
        pick(profile, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        tap(profile, R.id.submit_button);
        AppJobsTest.click(dialogWith("知道了"), "知道了");
        assertStarted(MainActivity.class);

        // The server must hold the nickname, gender 1 for the female choice and an uploaded avatar
        // URL, and the stored gender must match.
        UserBean me = ApiEngine.getInstance().getApiService().getMyDetails(account("token")).toBlocking().first().getUser();
        assertEquals("小雨", me.getNickname());
        assertEquals(1, me.getGender());
        assertTrue(me.getAvatar().startsWith("http"));
        assertEquals("1", account("gender"));
    }

    @Test
    public void cancellingTheProfileReturnsToLogin() {
        // Presets the stored account so that cancelling can be seen to clear it to an empty
        // string.
        SharedPreStorageMgr.getIntance().saveStringValue("yykjandroidaccount", app(), "yykjandroidaccount_account", "13911110005");
        Login1MessageActivity profile = Robolectric.buildActivity(Login1MessageActivity.class).setup().get();
        tap(profile, R.id.top_left_1);
        assertEquals("", account("account"));
        assertTrue(profile.isFinishing());

        // A second screen checks the back key, which must start the login screen and finish.
        profile = Robolectric.buildActivity(Login1MessageActivity.class).setup().get();
        profile.onBackPressed();
        assertStarted(Login0Activity.class);
        assertTrue(profile.isFinishing());
    }

    @Test
    public void realNameAuthenticationIsSubmittedAndItsAuditAnswered() throws IOException {
        register("13911110003", 1);
        Login2VideoActivity video = Robolectric.buildActivity(Login2VideoActivity.class).setup().get();
        // Submitting without a video is refused; the recorded file then comes back as the camera's
        // result and the state label reports the upload.
        tap(video, R.id.submit_button);
        assertEquals("请录制认证视频", toast());
        tap(video, R.id.login2_video_button);
        pick(video, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(".mp4"))));
        assertEquals("视频已上传", text(video, R.id.login2_video_state));
        tap(video, R.id.submit_button);

        Login3RealAuthenticationActivity auth = startedActivity(Login3RealAuthenticationActivity.class);
        tap(auth, R.id.submit_button);
        assertEquals("请输入身份证姓名", toast());
        // Name, card number and photos are demanded in that order.
        type(auth, R.id.login3_name_input, "李小雨");
        tap(auth, R.id.submit_button);
        assertEquals("请输入身份证号码", toast());
        type(auth, R.id.login3_card_input, "510107199201010028");
        tap(auth, R.id.submit_button);
        assertEquals("请添加照片", toast());
        tap(auth, R.id.list2_picture_root_0);
        AppJobsTest.click(dialogWith("拍照"), "拍照");
        // The front slot is filled by the camera: photograph writes the file at the requested
        // output before pick returns OK with no data.
        photograph(auth);
        pick(auth, Activity.RESULT_OK, null);
        tap(auth, R.id.list2_picture_root_1);
        AppJobsTest.click(dialogWith("拍照"), "拍照");
        pick(auth, Activity.RESULT_CANCELED, null);
        // Clears toasts so that the next assertion sees a toast raised by this submit, not the
        // earlier one with the same text.
        ShadowToast.reset();
        tap(auth, R.id.submit_button);
        assertEquals("请添加照片", toast()); // the back slot stays empty after the camera was cancelled
        // Both slots are then filled from the gallery, each with a file URI.
        for (int slot : new int[]{R.id.list2_picture_root_0, R.id.list2_picture_root_1}) {
            tap(auth, slot);
            AppJobsTest.click(dialogWith("从相册选择"), "从相册选择");
            pick(auth, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(".png"))));
        }
        tap(auth, R.id.submit_button);

        Login4AuditActivity audit = startedActivity(Login4AuditActivity.class);
        settle();
        assertEquals("审核中，详情咨询客服", text(audit, R.id.text_check_result));
        // While the audit is pending the screen shows the in-review text; after the server
        // approves, the check button leads to MainActivity and isaudit is stored as 0.
        assertTrue(server.reviewAudit("13911110003", true));
        tap(audit, R.id.button_check);
        assertStarted(MainActivity.class);
        assertEquals("0", account("isaudit"));
    }

    @Test
    public void auditScreenOpenedFromMyTabAnswersAndCloses() {
        register("13911110006", 1);
        // Clears the static self references of the video and authentication screens, so none left
        // by an earlier test in the same run exists when the audit screen opens on its own.
        Login2VideoActivity.self = null;
        Login3RealAuthenticationActivity.self = null;
        // State 1 is passed as opening from the My tab would; the screen must ask for the video to
        // be resubmitted and finish on back.
        Login4AuditActivity audit = Robolectric.buildActivity(Login4AuditActivity.class,
                new Intent().putExtra("state", "1")).setup().get();
        settle();
        assertEquals("请点击返回按钮重新提交视频", text(audit, R.id.text_check_result));
        audit.onBackPressed();
        assertTrue(audit.isFinishing());
    }
}
