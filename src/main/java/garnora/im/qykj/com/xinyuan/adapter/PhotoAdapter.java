/*
 * ArrayAdapter whose getView always inflates adapter_item_photo_view6, so the resource id passed
 * to the constructor plays no part in drawing rows. Each row shows a thumbnail loaded by Glide,
 * with overlays set from the bean's flags.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PhoneListBean;
import garnora.im.qykj.com.xinyuan.utils.MediaFile;

/**
 * Read-only grid of a user's photos and videos: videos get the play icon, private items
 * (isprivate 1) the private overlay.
 */
public class PhotoAdapter extends ArrayAdapter<PhoneListBean> {

    public PhotoAdapter(@NonNull Context context, int resource, @NonNull List<PhoneListBean> objects) {
        super(context, resource, objects);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_photo_view6, parent, false);
            // The close button of the shared layout is hidden once, when the row is inflated.
            // Recycled rows keep it hidden because nothing here shows it again.
            convertView.findViewById(R.id.img_close).setVisibility(View.GONE);
        }
        PhoneListBean bean = getItem(position);
        String fileurl = bean.getFileurl();
        // Both overlays are set on every bind because rows are recycled. Only isprivate 1 shows
        // the private overlay; any other value hides it.
        convertView.findViewById(R.id.hide).setVisibility(bean.getIsprivate() == 1 ? View.VISIBLE : View.GONE);
        // Whether an item counts as a video is decided from the url string alone.
        convertView.findViewById(R.id.ic_play).setVisibility(MediaFile.isVideoFileType(fileurl) ? View.VISIBLE : View.GONE);
        // A failed load shows default_image. Glide reuses the target view, so a new load into a
        // recycled row replaces the earlier request.
        Glide.with(getContext())
                .load(fileurl)
                .error(R.drawable.default_image)
                .into((ImageView) convertView.findViewById(R.id.shapeImg));
        return convertView;
    }
}
