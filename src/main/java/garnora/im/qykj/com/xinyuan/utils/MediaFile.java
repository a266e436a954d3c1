/*
 * Compares the text after the last dot with a fixed list of video extensions.
 */
package garnora.im.qykj.com.xinyuan.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Tells video files from other media by the extension of their path or URL.
 */
public class MediaFile {
    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "m4v", "3gp", "3gpp", "3g2",
            "webm", "mkv", "avi", "mov", "wmv", "flv", "ts", "mpg", "mpeg");

    public static boolean isVideoFileType(String path) {
        if (path == null) {
            return false;
        }
        int dot = path.lastIndexOf('.');
        // Lower-casing lets clip.MP4 match, while a path with no dot returns false.
        return dot >= 0 && VIDEO_TYPES.contains(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
