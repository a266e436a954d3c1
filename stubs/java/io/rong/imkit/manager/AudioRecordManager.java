// Stand-in for RongCloud IMKit (not served): records a voice message with android.media.MediaRecorder and sends it when the recording stops, unless it was cancelled.
package io.rong.imkit.manager;

import android.media.MediaRecorder;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.io.IOException;

public class AudioRecordManager {
    private static final AudioRecordManager INSTANCE = new AudioRecordManager();
    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private boolean cancel;
    private Conversation.ConversationType type;
    private String targetId;

    public static AudioRecordManager getInstance() {
        return INSTANCE;
    }

    public void startRecord(View rootView, Conversation.ConversationType type, String targetId) {
        if (recorder != null) {
            willCancelRecord();
            stopRecord();
        }
        this.type = type;
        this.targetId = targetId;
        cancel = false;
        file = new File(rootView.getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            file.createNewFile();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getPath());
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
        }
    }

    public void willCancelRecord() {
        cancel = true;
    }

    public void continueRecord() {
        cancel = false;
    }

    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        boolean recorded;
        try {
            recorder.stop();
            recorded = true;
        } catch (RuntimeException e) {
            recorded = false;
        }
        recorder.release();
        recorder = null;
        if (cancel || !recorded) {
            file.delete();
            return;
        }
        int seconds = (int) Math.max(1, (SystemClock.elapsedRealtime() - startTime) / 1000);
        RongIM.getInstance().sendMessage(Message.obtain(targetId, type, VoiceMessage.obtain(Uri.fromFile(file), seconds)),
                null, null, null);
    }
}
