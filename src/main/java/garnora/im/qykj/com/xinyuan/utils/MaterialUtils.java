/*
 * Both public methods share query, which reads the file path and one time column from MediaStore
 * and turns that column into a text label. The type argument, not the URI, decides whether the
 * label is a length or a date.
 */
package garnora.im.qykj.com.xinyuan.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lists the device's images and videos through MediaStore, newest first.
 */
public class MaterialUtils {
    /** type 2 marks videos, whose time label is their length; other types get the date added. */
    private static final int TYPE_VIDEO = 2;

    public static List<Material> getAllLocalPhotos(Context context, int type) {
        return query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, type);
    }

    public static List<Material> getAllLocalVideos(Context context, int type) {
        return query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, type);
    }

    private static List<Material> query(Context context, Uri uri, int type) {
        ArrayList<Material> list = new ArrayList<>();
        // Column index 0 is the path and index 1 is this time column, matching the reads below.
        String timeColumn = type == TYPE_VIDEO ? MediaStore.Video.VideoColumns.DURATION : MediaStore.MediaColumns.DATE_ADDED;
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA, timeColumn}, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor yields an empty list rather than null.
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                long value = cursor.getLong(1);
                // Duration is in milliseconds: 125000 gives 2 minutes and 125 % 60 = 5 seconds, so
                // 02:05. Minutes are not wrapped into hours, so 3900000 gives 65:00. DATE_ADDED is
                // in seconds, hence the multiplication by 1000 before formatting.
                String time = type == TYPE_VIDEO
                        ? String.format(Locale.ROOT, "%02d:%02d", value / 60000, value / 1000 % 60)
                        : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(value * 1000));
                list.add(new Material(cursor.getString(0), time));
            }
        } finally {
            // finally closes the cursor even if a read throws.
            cursor.close();
        }
        return list;
    }
}
