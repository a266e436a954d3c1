package garnora.im.qykj.com.xinyuan.shadows;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for Fresco's native part beside ShadowSoLoader: the JVM has none of Fresco's .so files, so the real Fresco
 * is initialised with its Java memory chunks and Java image transcoder instead of the native ones. Its decoder for
 * Android 8 and up decodes into a pooled bitmap (inBitmap), which Robolectric's BitmapFactory does not honour, so
 * pictures are decoded by BitmapFactory straight away. Used by the tests and the start.
 */
@Implements(Fresco.class)
public class ShadowFresco {
    @Implementation
    protected static void initialize(Context context) {
        Fresco.initialize(context, ImagePipelineConfig.newBuilder(context).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .setImageDecoder((image, length, quality, options) -> new CloseableStaticBitmap(BitmapFactory.decodeStream(image.getInputStream()),
                        SimpleBitmapReleaser.getInstance(), quality, image.getRotationAngle(), image.getExifOrientation()))
                .build());
    }
}
