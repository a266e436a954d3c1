/*
 * A Robolectric shadow replaces Fresco's one-argument initialize with a call to the two-argument
 * overload, passing an explicit pipeline config. No state is kept between calls.
 */
package garnora.im.qykj.com.xinyuan.shadows;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for Fresco's native part beside ShadowSoLoader: the JVM has none of Fresco's .so files, so the real Fresco
 * is initialised with its Java memory chunks and Java image transcoder instead of the native ones. Used by the tests and
 * the start.
 */
@Implements(Fresco.class)
public class ShadowFresco {
    @Implementation
    protected static void initialize(Context context) {
        // Only the one-argument overload is shadowed, so this call reaches the real Fresco and
        // never loops back into this method.
        Fresco.initialize(context, ImagePipelineConfig.newBuilder(context).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .build());
    }
}
