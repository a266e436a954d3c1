/*
 * Maps a Uri to a path: file Uris give their path directly, content Uris are queried through the
 * ContentResolver for the MediaStore DATA column, and any other scheme gives null.
 */
package garnora.im.qykj.com.xinyuan.login.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Resolves a picked file's Uri to its path on disk.
 */
public class FileUtil {
    /** The path, or null when the Uri names no file on disk. */
    public static String getFilePathByUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        // Only the DATA column is requested, so it is always column 0 in the cursor.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        // A provider that cannot answer the query returns no cursor, which maps to null.
        if (cursor == null) {
            return null;
        }
        try {
            // Only the first row is read; an empty result gives null.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            // The cursor is closed in finally, so it is released even when getString throws.
            cursor.close();
        }
    }
}
