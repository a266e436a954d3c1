/*
 * Shows an emoji panel inside the chat input menu and passes its events on to a chat input
 * listener. onCreateView inflates the menu layout, then adds a FaceFragment to the activity's
 * fragment manager in the container with id content, under a fixed tag, and registers this
 * fragment as its listener. Emoji clicks and deletes reach the listener given to setChatListener,
 * but only once one has been set.
 */
package garnora.im.qykj.com.xinyuan.main2.chatwindow.chatinput.menufragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hankkin.library.emoji.Emoji;
import com.hankkin.library.emoji.FaceFragment;

import java.io.IOException;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.Listener.ChatInputListener;

public class InputMenuFragment0 extends Fragment implements FaceFragment.OnEmojiClickListener {

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.main2_chatwindow_root_input_menu_fragment0,container,false);
    FaceFragment fragment = FaceFragment.Instance();
    FragmentTransaction transaction = getActivity()
        .getSupportFragmentManager()
        .beginTransaction();
    // Any face panel still registered under the same tag is removed in the same transaction, so
    // recreating this view leaves one panel rather than two.
    Fragment previous = getActivity().getSupportFragmentManager().findFragmentByTag(FACE_FRAGMENT_TAG);
    if (previous != null) {
      transaction.remove(previous);
    }
    transaction
        .add(R.id.content, fragment, FACE_FRAGMENT_TAG)
        .commit();
    fragment.setListener(this);
    return view;
  }

  /**
   * Tag used both to find the old panel and to add the new one, so the two must stay the same
   * string.
   */
  private static final String FACE_FRAGMENT_TAG = "InputMenuFragment0.face";

  private ChatInputListener chatInputListener;

  @Override
  public void onEmojiDelete() {
    // Until setChatListener is called, deletes are dropped here.
    if(chatInputListener != null){
      chatInputListener.onEmojiDelete();
    }
  }

  @Override
  public void onEmojiClick(Emoji emoji) {
    if(chatInputListener != null){
      // An IOException from the listener is printed and the click is otherwise ignored.
      try {
        chatInputListener.onEmojiClick(emoji);
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public void setChatListener(ChatInputListener listener){
    this.chatInputListener = listener;
  }


}
