/*
 * A ContentProvider for tests whose query answers from two static file lists, which tests fill
 * before the picker or media code runs. JobTest empties both lists after every test. insert,
 * delete, update and getType do nothing, so only reads are supported.
 */
package garnora.im.qykj.com.xinyuan;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store as MaterialUtils and the image picker query it (register it with
 * Robolectric.setupContentProvider(DeviceMedia.class, "media")): the path, then 5000 in every other column asked for.
 */
public class DeviceMedia extends ContentProvider {
    public static List<File> images = new ArrayList<>();
    public static List<File> videos = new ArrayList<>();

    /** Files of the app's cache folder, as pictures or clips on the device. */
    public static List<File> files(String... names) throws IOException {
        List<File> files = new ArrayList<>();
        for (String name : names) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // Each file holds its own name as bytes, so it exists, is not empty and differs from
            // the others; try-with-resources closes it before it is listed.
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(name.getBytes());
            }
            files.add(f);
        }
        return files;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // The projection becomes the column list, so callers must ask for named columns, and the
        // path always goes in the first one.
        MatrixCursor cursor = new MatrixCursor(projection);
        // Any URI whose path contains video answers from videos, and every other URI from images;
        // a three-column projection gives rows like [path, 5000, 5000].
        for (File f : uri.getPath().contains("video") ? videos : images) {
            Object[] row = new Object[projection.length];
            row[0] = f.getPath();
            for (int i = 1; i < row.length; i++) row[i] = 5000L;
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
