/*
 * Saves a login in the "yykjandroidaccount" preferences file: the token first and always, then the
 * user's fields as strings, and finally asks the application to connect the IM. Other screens read
 * these same keys; for example RanksFragment reads the token and gender, and AudioActivity reads
 * the token and userName.
 */
package garnora.im.qykj.com.xinyuan.login.util;

import android.content.Context;

import garnora.im.qykj.com.xinyuan.MyApplication;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.UserBean;
import garnora.im.qykj.com.xinyuan.utils.SharedPreStorageMgr;

/**
 * Stores a logged-in session in the account preferences, under the keys the screens read, and connects the IM with
 * its IM token the way the app does at start (MyApplication.connectIm).
 */
public class LoginDataSpSaveUtil {
    private static final String FILE = "yykjandroidaccount";

    public static void saveLoginUser(Context context, String token, UserBean user) {
        save(context, "yykjandroidaccount_token", token);
        // With no user, only the token is stored and the IM is not connected.
        if (user == null) {
            return;
        }
        // Numeric fields are stored as strings by concatenating them with "", for example an id of
        // 42 becomes "42".
        save(context, "yykjandroidaccount_id", "" + user.getId());
        save(context, "yykjandroidaccount_nickname", user.getNickname());
        // The userName key holds the nickname as well; AudioActivity reads it as the sender name
        // on gifts.
        save(context, "yykjandroidaccount_userName", user.getNickname());
        save(context, "yykjandroidaccount_avatar", user.getAvatar());
        save(context, "yykjandroidaccount_gender", "" + user.getGender());
        save(context, "yykjandroidaccount_imtoken", user.getImtoken());
        save(context, "yykjandroidaccount_isaudit", "" + user.getIsaudit());
        ((MyApplication) context.getApplicationContext()).connectIm();
    }

    private static void save(Context context, String key, String value) {
        // A null value is stored as an empty string, so a key written here never holds null.
        SharedPreStorageMgr.getIntance().saveStringValue(FILE, context, key, value == null ? "" : value);
    }
}
