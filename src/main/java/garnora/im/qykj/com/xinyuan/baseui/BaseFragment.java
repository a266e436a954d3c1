package garnora.im.qykj.com.xinyuan.baseui;

import android.support.v4.app.Fragment;

/**
 * Base of the app's tab fragments.
 */
public class BaseFragment extends Fragment {
}
