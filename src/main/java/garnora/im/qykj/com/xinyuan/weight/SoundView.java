/*
 * Plays a voice clip from a file path when the view is tapped, and animates a speaker icon through
 * three frames while the clip plays. All instances share one static MediaPlayer, so starting a
 * clip in any view releases the player that was active before. setData must run first, because
 * clicks are only wired up there. Each start spawns a thread that polls the shared player every
 * half second and posts frame indexes to a Handler, which updates the icon.
 */
package garnora.im.qykj.com.xinyuan.weight;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.lang.ref.WeakReference;

import garnora.im.qykj.com.xinyuan.R;

/**
 * 语音View
 */
public class SoundView extends LinearLayout implements View.OnClickListener {

    /**
     *  播放语音的资源文件
     */
    private static final int[] res = {
            R.mipmap.chatto_voice_playing_f1,
            R.mipmap.chatto_voice_playing_f2,
            R.mipmap.chatto_voice_playing_f3
    };

    /**
     *  媒体播放器
     *  播放和暂停是共用一个，所以是静态
     */
    private static MediaPlayer mPlayer = new MediaPlayer();

    /**
     *  语音路径
     */
    private String soundPath;

    /**
     *  播放图标
     */
    private ImageView mImageView;

    /**
     *  动画处理handler
     */
    private final AnimatorHandler mAnimatorHandler;

    /**
     * Stops the shared player only while it is playing; the running animation thread notices on
     * its next tick and shows the last frame.
     */
    public static void StopMedia() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
        }
    }

    public SoundView(Context context) {
        super(context);
        initContent(context);
        mAnimatorHandler = new AnimatorHandler(this);
    }

    public SoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContent(context);
        mAnimatorHandler = new AnimatorHandler(this);
    }

    /**
     *  初始化加载布局
     * @param context
     */
    private void initContent(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_sound, this, true);
        mImageView = findViewById(R.id.iv_sound);
    }

    /**
     *  传入语音路径
     * @param path
     */
    public void setData(String path) {
        soundPath = path;
        setOnClickListener(this);
    }

    /**
     *  播放状态处理
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Tapping a playing clip restarts it from the beginning rather than silencing it, because
        // startPlaying always builds a fresh player.
        if (mPlayer.isPlaying()) {
            pausePlaying();
        }
        startPlaying();
    }

    /**
     *  开始播放
     */
    private void startPlaying() {
        try {
            // The field is swapped to the new player before the old one is released, so later
            // reads of mPlayer get the fresh instance.
            MediaPlayer oldPlayer = mPlayer;
            mPlayer = new MediaPlayer();
            if (oldPlayer != null) {
                oldPlayer.release();
            }
            mPlayer.setDataSource(soundPath);
            // prepare() is synchronous, so the click blocks until the file is ready; a failing
            // path lands in the catch and no animation thread starts.
            mPlayer.prepare();
            mPlayer.start();
            AnimatorThread animatorThread = new AnimatorThread();
            animatorThread.start();
        } catch (IOException e) {
            Log.e("SoundView", "prepare() failed");
        }
    }

    /**
     *  停止播放
     */
    private void pausePlaying() {
        mPlayer.stop();
    }

    /**
     *  播放播放动画线程
     */
    private class AnimatorThread extends Thread {
        @Override
        public void run() {
            // Starting at -1 makes the first tick show frame 0; for example, the fifth tick gives
            // 4 % 3 = 1.
            int index = -1;
            while (true) {
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    continue;
                }

                ++index;
                if (mPlayer.isPlaying())
                    mAnimatorHandler.sendEmptyMessage(index % 3);
                else {
                    // When playback ends, frame 2 is posted so the icon rests on the third image,
                    // and then the thread exits.
                    mAnimatorHandler.sendEmptyMessage(2);
                    break;
                }
            }
        }
    }

    /**
     *  动画Handler
     */
    static class AnimatorHandler extends Handler {
        final WeakReference<SoundView> outerClass;

        /**
         * The view is held weakly so queued messages do not keep it alive; the no-argument Handler
         * binds to the looper of the constructing thread.
         */
        AnimatorHandler(SoundView activty) {
            outerClass = new WeakReference<SoundView>(activty);
        }

        @Override
        public void handleMessage(Message msg) {
            SoundView mv = outerClass.get();
            mv.mImageView.setImageResource(res[msg.what]);
        }
    }
}
