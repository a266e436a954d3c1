// Stand-in for Hankkin emoji library (not served): a grid of emoji with a delete key; clicks go to the listener.
package com.hankkin.library.emoji;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

public class FaceFragment extends Fragment {
    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiClick(Emoji emoji);
    }

    private static final int[] CODE_POINTS = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B, 0x1F60D, 0x1F618,
            0x1F61C, 0x1F61D, 0x1F60E, 0x1F60F, 0x1F612, 0x1F614, 0x1F622, 0x1F62D, 0x1F621, 0x1F631, 0x1F633, 0x1F44D,
            0x1F44F, 0x1F64F, 0x1F4AA, 0x2764, 0x1F339, 0x1F381, 0x1F389, 0x1F31E};
    private static final String DELETE = "⌫";

    private OnEmojiClickListener listener;

    public static FaceFragment Instance() {
        return new FaceFragment();
    }

    public void setListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final String[] keys = new String[CODE_POINTS.length + 1];
        for (int i = 0; i < CODE_POINTS.length; i++) keys[i] = new String(Character.toChars(CODE_POINTS[i]));
        keys[CODE_POINTS.length] = DELETE;
        GridView grid = new GridView(getContext());
        grid.setNumColumns(8);
        grid.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, keys) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(22);
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener == null) return;
                if (position == CODE_POINTS.length) listener.onEmojiDelete();
                else listener.onEmojiClick(new Emoji(keys[position]));
            }
        });
        return grid;
    }
}
