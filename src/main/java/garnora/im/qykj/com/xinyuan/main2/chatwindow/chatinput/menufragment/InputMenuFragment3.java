/*
 * Supplies the chat input menu page that shows the fragment3 layout; the page has no behaviour of
 * its own.
 */
package garnora.im.qykj.com.xinyuan.main2.chatwindow.chatinput.menufragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import garnora.im.qykj.com.xinyuan.R;

public class InputMenuFragment3 extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the container argument is not used, so layout attributes on the root
        // element of the layout are not applied.
        return View.inflate(this.getContext(), R.layout.main2_chatwindow_root_input_menu_fragment3,null);
    }
}
