/*
 * Shows one IM conversation with its input bar. initFragment reads the conversation type and
 * target from the Uri, and loadMessages then fetches the history. showMessages redraws it through
 * MessageListAdapter only when message ids or send states changed. The list stays current through
 * one-second polling between onResume and onPause, plus reloads after each send callback, voice
 * recording and activity result. The input bar switches between text and hold-to-talk, and the
 * emoji and plugin boards are exclusive panels that hideBoards closes together with the soft
 * keyboard.
 */
package garnora.im.qykj.com.xinyuan.main2.rong;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hankkin.library.emoji.Emoji;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.UriFragment;
import io.rong.imkit.manager.AudioRecordManager;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.Listener.ChatInputListener;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.Listener.PluginClickListener;
import garnora.im.qykj.com.xinyuan.main2.chatwindow.test.MyExtensionModule;

/**
 * The conversation of a rong://…/conversation/&lt;type&gt;?targetId=… Uri: its messages (text,
 * image, voice, and the types of the registered message templates), an input bar that sends text
 * and records voice, the emoji board and the plugin board of the registered extension modules.
 */
public class ConversationFragment extends UriFragment implements ChatInputListener {
    /**
     * Polling period of refresh, in milliseconds.
     */
    private static final long REFRESH_MS = 1000;
    /**
     * Number of history messages each load asks for; only these are shown.
     */
    private static final int MESSAGE_COUNT = 200;

    private Conversation.ConversationType conversationType;
    private String targetId;
    /**
     * Backing list of MessageListAdapter, replaced as a whole by showMessages.
     */
    private final List<Message> messages = new ArrayList<>();
    /**
     * Signature of what is on screen: each message's id and send status, joined with commas. It
     * starts empty, matching an empty history, so only a load that returns messages triggers the
     * first draw.
     */
    private String shownMessages = "";
    private final MessageListAdapter messageAdapter = new MessageListAdapter();
    /**
     * Main-thread handler that runs refresh and the reload posted after an activity result.
     */
    private final Handler refresher = new Handler(Looper.getMainLooper());
    /**
     * Reloads and then reschedules itself, forming one polling chain that onResume starts and
     * onPause removes.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            loadMessages();
            refresher.postDelayed(this, REFRESH_MS);
        }
    };
    private ListView messageList;
    private EditText editText;
    private Button voiceInput;
    private ViewGroup emojiBoard;
    private GridView pluginBoard;
    private PluginClickListener pluginClickListener;
    /**
     * Holds at most one voice player at a time; play releases the previous one and onDestroy
     * releases the last.
     */
    private MediaPlayer player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.rc_conversation_fragment, container, false);
        messageList = root.findViewById(R.id.rc_message_list);
        messageList.setAdapter(messageAdapter);
        editText = root.findViewById(R.id.rc_edit_text);
        voiceInput = root.findViewById(R.id.rc_voice_input);
        emojiBoard = root.findViewById(R.id.rc_emoji_board);
        pluginBoard = root.findViewById(R.id.rc_plugin_board);
        // The button skips blank text; onSendToggleClick checks again for callers that bypass this
        // button.
        root.findViewById(R.id.rc_send_toggle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString();
                if (!TextUtils.isEmpty(text.trim())) {
                    onSendToggleClick(v, text);
                }
            }
        });
        root.findViewById(R.id.rc_voice_toggle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between hold-to-talk and the text field. The button label names the
                // mode a further tap would switch to, keyboard or voice.
                boolean voice = voiceInput.getVisibility() != View.VISIBLE;
                voiceInput.setVisibility(voice ? View.VISIBLE : View.GONE);
                editText.setVisibility(voice ? View.GONE : View.VISIBLE);
                ((Button) v).setText(voice ? "键盘" : "语音");
                hideBoards();
            }
        });
        voiceInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A copy, because the event may be handled after the framework has recycled it.
                onVoiceInputToggleTouch(v, MotionEvent.obtain(event));
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    voiceInput.setText("按住 说话");
                }
                // Returning true claims the gesture, so the MOVE, UP and CANCEL events also arrive
                // here.
                return true;
            }
        });
        View emojiToggle = root.findViewById(R.id.rc_emoticon_toggle);
        // Hidden when no MyExtensionModule is registered, which lets onEmoticonToggleClick use
        // emojiModule() without a null check.
        emojiToggle.setVisibility(emojiModule() == null ? View.GONE : View.VISIBLE);
        emojiToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEmoticonToggleClick();
            }
        });
        root.findViewById(R.id.rc_plugin_toggle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPluginToggleClick(v, pluginBoard);
            }
        });
        pluginBoard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is the IPluginModule returned by PluginAdapter.getItem.
                onPluginClicked((IPluginModule) parent.getItemAtPosition(position), position);
            }
        });
        return root;
    }

    @Override
    protected void initFragment(Uri uri) {
        // The last path segment names the type and is matched case-insensitively against
        // ConversationType names. With no match, or no targetId, loadMessages does nothing.
        targetId = uri.getQueryParameter("targetId");
        String type = uri.getLastPathSegment();
        for (Conversation.ConversationType value : Conversation.ConversationType.values()) {
            if (value.getName().equalsIgnoreCase(type)) {
                conversationType = value;
            }
        }
        // If the view does not exist yet when the result arrives, showMessages drops it and the
        // polling started in onResume draws it later.
        loadMessages();
    }

    public String getTargetId() {
        return targetId;
    }

    /** This input bar shows no quoted (reference) message, so there is nothing to hide. */
    protected void hideReferenceView() {
    }

    /**
     * Registers the receiver of typed plugin taps; while none is set, every plugin handles its own
     * click.
     */
    public void onPluginClick(PluginClickListener listener) {
        this.pluginClickListener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing first keeps a single polling chain even if onResume runs twice without an
        // onPause in between.
        refresher.removeCallbacks(refresh);
        refresher.post(refresh);
    }

    @Override
    public void onPause() {
        super.onPause();
        refresher.removeCallbacks(refresh);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A subclass sends what the result holds after this returns.
        refresher.post(new Runnable() {
            @Override
            public void run() {
                loadMessages();
            }
        });
    }

    /**
     * Public so that other callers can send text. The field is cleared before sending, and the
     * list then reloads from the send callbacks.
     */
    public void onSendToggleClick(View v, String text) {
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        editText.setText("");
        send(Message.obtain(targetId, conversationType, TextMessage.obtain(text)));
    }

    /**
     * Sends the same Message object again; the row's resend button offers this only for own
     * messages in FAILED state.
     */
    public void onResendItemClick(Message message) {
        send(message);
    }

    /**
     * Drives AudioRecordManager through a hold-to-talk gesture. A press starts recording in this
     * conversation, and sliding above the button's top edge (negative y) marks the recording for
     * cancel. Sliding back resumes it, and a release stops it.
     */
    public void onVoiceInputToggleTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AudioRecordManager.getInstance().startRecord(v.getRootView(), conversationType, targetId);
                voiceInput.setText("松开 发送");
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getY() < 0) {
                    AudioRecordManager.getInstance().willCancelRecord();
                    voiceInput.setText("松开手指，取消发送");
                } else {
                    AudioRecordManager.getInstance().continueRecord();
                    voiceInput.setText("松开 发送");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A CANCEL from the system is treated like sliding off: the recording is marked
                // for cancel before it is stopped.
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    AudioRecordManager.getInstance().willCancelRecord();
                }
                AudioRecordManager.getInstance().stopRecord();
                // Reloads so the list catches up without waiting for the next poll.
                loadMessages();
                break;
            default:
                break;
        }
    }

    public void onPluginToggleClick(View v, ViewGroup pluginBoard) {
        // Reads the board's state before hideBoards hides it, so a second tap closes the board
        // instead of reopening it.
        boolean show = pluginBoard.getVisibility() != View.VISIBLE;
        hideBoards();
        if (show) {
            List<IPluginModule> plugins = new ArrayList<>();
            // The adapter is rebuilt on every opening from the plugins of every registered
            // extension module for this conversation type.
            for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
                plugins.addAll(module.getPluginModules(conversationType));
            }
            this.pluginBoard.setAdapter(new PluginAdapter(plugins));
            pluginBoard.setVisibility(View.VISIBLE);
        }
    }

    /** A plugin of the board goes to the PluginClickListener by its type, otherwise to the plugin itself. */
    public void onPluginClicked(IPluginModule pluginModule, int position) {
        hideBoards();
        String type = MyExtensionModule.getPluginType(pluginModule);
        if (type != null && pluginClickListener != null) {
            pluginClickListener.onClick(type);
        } else {
            // The plugin receives a fresh RongExtension set to this conversation's type and
            // target.
            RongExtension extension = new RongExtension(getActivity());
            extension.setConversation(conversationType, targetId);
            pluginModule.onClick(this, extension);
        }
    }

    private void onEmoticonToggleClick() {
        // Uses the same toggle pattern as the plugin board. The board fragment is added once and
        // kept by the child fragment manager, so later openings only show the container.
        boolean show = emojiBoard.getVisibility() != View.VISIBLE;
        hideBoards();
        if (show) {
            if (getChildFragmentManager().findFragmentById(R.id.rc_emoji_board) == null) {
                getChildFragmentManager().beginTransaction().add(R.id.rc_emoji_board, emojiModule().getEmojiBoard(this)).commit();
            }
            emojiBoard.setVisibility(View.VISIBLE);
        }
    }

    private MyExtensionModule emojiModule() {
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            if (module instanceof MyExtensionModule) {
                return (MyExtensionModule) module;
            }
        }
        return null;
    }

    @Override
    public void onEmojiClick(Emoji emoji) throws IOException {
        // Selection ends are -1 when the field has no selection, so both are clamped to 0. Min and
        // max put a backwards selection in order: start 5 and end 2 replace characters 2 to 5 with
        // the emoji text, and equal ends insert it at the cursor.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        editText.getText().replace(Math.min(start, end), Math.max(start, end), emoji.getContent());
    }

    @Override
    public void onEmojiDelete() {
        // A synthetic delete key press makes the EditText delete as the keyboard would, removing
        // the selection or the character before the cursor.
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    /**
     * Closes both boards and the soft keyboard. Every toggle and plugin tap calls this first, so
     * at most one panel is ever open.
     */
    private void hideBoards() {
        emojiBoard.setVisibility(View.GONE);
        pluginBoard.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void send(Message message) {
        // Every callback reloads, so the list shows the message while pending and then as sent or
        // failed; a failed one gets a resend button.
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                loadMessages();
            }

            @Override
            public void onSuccess(Message message) {
                loadMessages();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                loadMessages();
            }
        });
    }

    private void loadMessages() {
        // There is nothing to load until initFragment has found a matching type and a targetId.
        if (conversationType == null || targetId == null) {
            return;
        }
        // Errors are ignored; the next poll simply tries again.
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, 0, MESSAGE_COUNT,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> list) {
                        showMessages(list);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    private void showMessages(List<Message> list) {
        // The callback can arrive after the view is gone, and drawing then would touch a list that
        // no longer exists.
        if (getView() == null) {
            return;
        }
        // The list is reversed before display, and the view then scrolls to its last row, for
        // example the 200th of 200.
        Collections.reverse(list);
        StringBuilder shown = new StringBuilder();
        boolean received = false;
        for (Message message : list) {
            // Each message adds its id and send status, so a status change such as sending to sent
            // also forces a redraw.
            shown.append(message.getMessageId()).append(message.getSentStatus()).append(',');
            received |= message.getMessageDirection() == Message.MessageDirection.RECEIVE;
        }
        // An unchanged signature skips the redraw, so polling every second does not keep resetting
        // the scroll position.
        if (shown.toString().equals(shownMessages)) {
            return;
        }
        shownMessages = shown.toString();
        messages.clear();
        messages.addAll(list);
        messageAdapter.notifyDataSetChanged();
        messageList.setSelection(messages.size() - 1);
        // Unread status is cleared only when the changed list holds at least one received message.
        if (received) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
        }
    }

    private void play(Uri uri) {
        // Only one clip plays; tapping another voice message releases the current player.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(getActivity(), uri);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // Preparation runs asynchronously and playback starts in onPrepared, which keeps the
            // UI thread free.
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            player.release();
            player = null;
        }
    }

    private int dp(int value) {
        // Converts dp to pixels, truncating the result: at density 2.75, dp(120) = 330 and dp(4) =
        // 11.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * Each row is aligned by message direction, and its bubble content is rebuilt on every bind.
     */
    private class MessageListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).getMessageId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, so every property below is set again on each bind,
            // including the resend listener and the bubble's children.
            LinearLayout row = (LinearLayout) (convertView != null ? convertView
                    : LayoutInflater.from(getActivity()).inflate(R.layout.rc_item_message, parent, false));
            final Message message = getItem(position);
            boolean send = message.getMessageDirection() == Message.MessageDirection.SEND;
            row.setGravity((send ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
            View resend = row.findViewById(R.id.rc_resend);
            // Resend appears only on own messages whose send failed.
            resend.setVisibility(send && message.getSentStatus() == Message.SentStatus.FAILED ? View.VISIBLE : View.GONE);
            resend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onResendItemClick(message);
                }
            });
            FrameLayout content = row.findViewById(R.id.rc_content);
            content.setBackgroundResource(send ? R.color.rc_bubble_send : R.color.rc_bubble_receive);
            // Clears a recycled row's previous content before this message's view is added.
            content.removeAllViews();
            content.addView(contentView(content, position, message), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return row;
        }

        @SuppressWarnings("unchecked")
        private View contentView(ViewGroup parent, final int position, final Message message) {
            final MessageContent content = message.getContent();
            // Templates are looked up by the content's class, so a template for a type overrides
            // the built-in text or image rendering below.
            final IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(content.getClass());
            if (provider != null) {
                final UIMessage uiMessage = UIMessage.obtain(message);
                final View view = provider.newView(getActivity(), parent);
                provider.bindView(view, position, uiMessage);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Item taps go back to the template with the same position and UIMessage
                        // it was bound with.
                        provider.onItemClick(view, position, content, uiMessage);
                    }
                });
                return view;
            }
            if (content instanceof ImageMessage) {
                ImageMessage image = (ImageMessage) content;
                ImageView view = new ImageView(getActivity());
                // Image bubbles are at least 120 dp and at most 160 dp in each direction, and
                // adjustViewBounds keeps the aspect ratio.
                view.setMinimumWidth(dp(120));
                view.setMinimumHeight(dp(120));
                view.setAdjustViewBounds(true);
                view.setMaxWidth(dp(160));
                view.setMaxHeight(dp(160));
                // The media URL is preferred; the local Uri is used when the message has none.
                Glide.with(ConversationFragment.this).load(image.getMediaUrl() != null ? image.getMediaUrl() : image.getLocalUri()).into(view);
                return view;
            }
            TextView view = new TextView(getActivity());
            view.setPadding(dp(10), dp(8), dp(10), dp(8));
            view.setTextColor(getResources().getColor(R.color.rc_text));
            view.setTextSize(16);
            if (content instanceof TextMessage) {
                view.setText(((TextMessage) content).getContent());
            } else if (content instanceof VoiceMessage) {
                final VoiceMessage voice = (VoiceMessage) content;
                // Voice shows its duration with a seconds mark, so a duration of 7 reads [语音] 7".
                view.setText("[语音] " + voice.getDuration() + "\"");
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Plays from the media URL when present, and otherwise from the local Uri.
                        play(voice.getMediaUrl() != null ? voice.getMediaUrl() : voice.getLocalUri());
                    }
                });
            } else {
                view.setText("[" + message.getObjectName() + "]");
            }
            return view;
        }
    }

    /**
     * Grid adapter over the plugin list built by onPluginToggleClick. The grid's item click passes
     * the plugin from getItem to onPluginClicked.
     */
    private class PluginAdapter extends BaseAdapter {
        private final List<IPluginModule> plugins;

        PluginAdapter(List<IPluginModule> plugins) {
            this.plugins = plugins;
        }

        @Override
        public int getCount() {
            return plugins.size();
        }

        @Override
        public IPluginModule getItem(int position) {
            return plugins.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since the list stays fixed for the adapter's life.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each cell is a TextView that shows the plugin icon above its title.
            TextView view = convertView != null ? (TextView) convertView : new TextView(getActivity());
            IPluginModule plugin = getItem(position);
            Drawable icon = plugin.obtainDrawable(getActivity());
            view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            view.setCompoundDrawablePadding(dp(4));
            view.setGravity(Gravity.CENTER);
            view.setTextColor(getResources().getColor(R.color.rc_text));
            view.setText(plugin.obtainTitle(getActivity()));
            return view;
        }
    }
}
