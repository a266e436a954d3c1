/*
 * A Robolectric shadow turns SoLoader's init into a no-op and reports every library as loaded, so
 * code that loads native libraries carries on without them.
 */
package garnora.im.qykj.com.xinyuan.shadows;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for Fresco's native-library loader, the way Robolectric stands in for Android's own native code: the JVM
 * has no Android .so files to load, and Robolectric's app has no native library folder. Used by the tests and the start.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {
    /**
     * Both the context and the flags are ignored, and no loader state is set up.
     */
    @Implementation
    protected static void init(Context context, int flags) {
    }

    @Implementation
    protected static boolean loadLibrary(String shortName) {
        // Returns true for any name without loading anything, so a caller that checks the result
        // goes on as if the library were present.
        return true;
    }
}
