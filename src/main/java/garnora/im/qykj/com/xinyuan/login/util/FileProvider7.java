/*
 * Builds a Uri for a file: a FileProvider content Uri on Android 7 (API 24) and later, and a plain
 * file Uri on older systems.
 */
package garnora.im.qykj.com.xinyuan.login.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * A Uri for a file that another app (the camera) may write: a content Uri from the app's
 * FileProvider on Android 7 and later, where file Uris may not leave the app.
 */
public class FileProvider7 {
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name followed by ".fileprovider";
            // FileProvider.getUriForFile throws IllegalArgumentException when no provider with
            // that authority covers the file's directory.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
