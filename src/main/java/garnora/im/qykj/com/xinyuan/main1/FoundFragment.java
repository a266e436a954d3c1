/*
 * A fragment that only inflates main1_found_root_fragment into the given container without
 * attaching it, and holds no state or logic of its own.
 */
package garnora.im.qykj.com.xinyuan.main1;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.baseui.BaseFragment;

public class FoundFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main1_found_root_fragment,container,false);
    }
}
