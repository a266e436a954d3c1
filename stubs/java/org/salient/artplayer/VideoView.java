// Stand-in for ArtPlayer (not served): a view that plays a URL through android.media.MediaPlayer on its own surface.
package org.salient.artplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

public class VideoView extends FrameLayout {
    private final SurfaceView surface;
    private MediaPlayer player;
    private String url;
    private boolean prepared;
    private boolean playWhenReady;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player != null) player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null) player.setDisplay(null);
            }
        });
    }

    public void setUp(String url) {
        release();
        this.url = url;
    }

    public void start() {
        if (player == null) {
            if (url == null) return;
            player = new MediaPlayer();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    if (playWhenReady) mp.start();
                }
            });
            if (surface.getHolder().getSurface().isValid()) player.setDisplay(surface.getHolder());
            try {
                player.setDataSource(url);
                player.prepareAsync();
            } catch (IOException | IllegalArgumentException e) {
                Log.e("VideoView", "cannot play " + url, e);
                release();
                return;
            }
        }
        playWhenReady = true;
        if (prepared) player.start();
    }

    public void release() {
        if (player != null) player.release();
        player = null;
        prepared = false;
        playWhenReady = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }
}
