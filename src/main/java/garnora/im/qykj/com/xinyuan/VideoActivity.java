/*
 * Sets up the player in onCreate with the url extra and starts playback at once. Back presses go
 * to the player first, and onPause releases every JCVideoPlayer so playback stops as soon as the
 * screen is left.
 */
package garnora.im.qykj.com.xinyuan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.salient.artplayer.VideoView;

import garnora.im.qykj.com.xinyuan.baseui.BaseFragmentActivity;

/**
 * Plays the video at the "url" extra in the JCVideoPlayerStandard.
 */
public class VideoActivity extends BaseFragmentActivity {
    ImageView imgLeft;
    TextView tvTitleName;
    RelativeLayout topRoot;
    JCVideoPlayerStandard player;
    VideoView VideoParticularsPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        player.setUp(getIntent().getStringExtra("url"), JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
        player.startVideo();
    }

    /**
     * Closes the screen, whichever view was clicked.
     */
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // When backPress returns true, the player has handled the press itself, so the activity
        // stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here rather than in onDestroy stops playback as soon as the screen is covered.
        JCVideoPlayer.releaseAllVideos();
    }
}
