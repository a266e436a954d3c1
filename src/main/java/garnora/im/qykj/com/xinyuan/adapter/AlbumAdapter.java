/*
 * Fixes the third argument of Album3Adapter's constructor to 9 and adds nothing else, so it
 * behaves exactly like the superclass with that value.
 */
package garnora.im.qykj.com.xinyuan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;

import garnora.im.qykj.com.xinyuan.network.entity.myfragment.PhoneListBean;

/**
 * Album3Adapter for the feedback pictures: the add tile stays until nine pictures are in.
 */
public class AlbumAdapter extends Album3Adapter {
    public AlbumAdapter(@NonNull Context context, @NonNull List<PhoneListBean> datas) {
        super(context, datas, 9);
    }
}
