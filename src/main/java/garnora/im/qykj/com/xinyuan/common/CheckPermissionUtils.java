/*
 * Both public checks run the same way. They return false at once when the runtime permission is
 * missing; otherwise they open the real device, release it, and show a toast if opening failed.
 * The probes run on the calling thread and briefly take the microphone or camera, so they can fail
 * while another app holds it.
 */
package garnora.im.qykj.com.xinyuan.common;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

/**
 * Checks that the microphone or camera really opens where the permission counts as granted (some
 * systems block them anyway), and tells the user when it does not. An ungranted permission is
 * left to the caller's own runtime request.
 */
public class CheckPermissionUtils {

    public static boolean checkPermissionRecordAudio(Activity activity) {
        if (!granted(activity, Manifest.permission.RECORD_AUDIO)) {
            return false;
        }
        boolean ok = canRecordAudio();
        if (!ok) {
            Toast.makeText(activity, "无法使用麦克风，请在设置中开启录音权限", Toast.LENGTH_SHORT).show();
        }
        return ok;
    }

    public static boolean checkPermissionRecordVideo(Activity activity) {
        if (!granted(activity, Manifest.permission.CAMERA)) {
            return false;
        }
        boolean ok = canOpenCamera();
        if (!ok) {
            Toast.makeText(activity, "无法使用摄像头，请在设置中开启相机权限", Toast.LENGTH_SHORT).show();
        }
        return ok;
    }

    private static boolean granted(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean canRecordAudio() {
        // Asks for 44100 Hz mono 16-bit PCM. getMinBufferSize returns a negative error code for an
        // unsupported format, and Math.max below replaces such a value with 4096.
        int size = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = null;
        try {
            // A busy microphone does not make the constructor throw. The record is left
            // uninitialised, startRecording then throws IllegalStateException, and the catch turns
            // that into false.
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 4096));
            record.startRecording();
            // The state is read right after starting: RECORDSTATE_RECORDING means the system
            // really handed over the microphone.
            boolean recording = record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
            record.stop();
            return recording;
        } catch (Exception e) {
            return false;
        } finally {
            // release runs on every path, including the early return and the catch, so the probe
            // never leaves the microphone held.
            if (record != null) {
                record.release();
            }
        }
    }

    private static boolean canOpenCamera() {
        Camera camera = null;
        try {
            // Camera.open returns null when there is no back-facing camera and throws when the
            // camera is in use; both count as failure.
            camera = Camera.open();
            return camera != null;
        } catch (Exception e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }
}
