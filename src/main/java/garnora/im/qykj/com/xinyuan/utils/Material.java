/*
 * Immutable pair of strings that can travel in Intents and Bundles because it implements
 * Parcelable.
 */
package garnora.im.qykj.com.xinyuan.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A local image or video: its file path and its time label (date taken, or a video's length).
 */
public class Material implements Parcelable {
    private final String filePath;
    private final String time;

    public Material(String filePath, String time) {
        this.filePath = filePath;
        this.time = time;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match createFromParcel: filePath first, then time.
        dest.writeString(filePath);
        dest.writeString(time);
    }

    public static final Creator<Material> CREATOR = new Creator<Material>() {
        @Override
        public Material createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString goes to filePath,
            // matching the write order.
            return new Material(in.readString(), in.readString());
        }

        @Override
        public Material[] newArray(int size) {
            return new Material[size];
        }
    };
}
