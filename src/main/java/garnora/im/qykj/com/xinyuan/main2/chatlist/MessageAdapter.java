/*
 * Lists IM conversations, using the caller's list directly, so additions, removals and removeAll
 * show up once the caller notifies the adapter. Each bind looks up the target's cached RongIM user
 * info. The row shows that info's name, or the target id when there is no name, and loads the
 * portrait with Glide or clears the image. summary turns the latest message into preview text: a
 * text message's content, fixed labels for image and voice messages, and for any other type the
 * summary from the provider registered for its class, or an empty string. Taps are forwarded with
 * the holder's adapter position.
 */
package garnora.im.qykj.com.xinyuan.main2.chatlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.List;

import garnora.im.qykj.com.xinyuan.R;
import garnora.im.qykj.com.xinyuan.utils.TimeUtil;

/**
 * Rows of the conversation list: the peer's avatar and name, the latest message, its time and the
 * unread count. It shows the list it is given, as that list changes.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private final Context context;
    /**
     * The caller's list itself; every change to it is visible here.
     */
    private final List<Conversation> data;
    /**
     * Optional; while it is null, taps are ignored.
     */
    private OnItemClickClickListener listener;

    public interface OnItemClickClickListener {
        void onItemClick(int pos);
    }

    public MessageAdapter(Context context, List<Conversation> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickClickListener(OnItemClickClickListener listener) {
        this.listener = listener;
    }

    public void removeAll() {
        // Empties the shared list without notifying, so the caller must call notifyDataSetChanged
        // afterwards; otherwise the RecyclerView still expects the old item count.
        data.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rc_item_conversation, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Conversation conversation = data.get(position);
        UserInfo info = RongIM.getInstance().getUserInfo(conversation.getTargetId());
        // When the user info is missing, or has no name, the target id is shown instead.
        holder.name.setText(info == null || info.getName() == null ? conversation.getTargetId() : info.getName());
        if (info != null && info.getPortraitUri() != null) {
            // Glide loads the portrait into the row's avatar view, replacing any earlier request
            // on that view.
            Glide.with(context).load(info.getPortraitUri()).into(holder.avatar);
        } else {
            // With no portrait, Glide's clear cancels any earlier load on this view and empties
            // it, so a recycled row never shows the previous conversation's avatar.
            Glide.with(context).clear(holder.avatar);
        }
        holder.content.setText(summary(conversation.getLatestMessage()));
        // The sent time of the conversation's latest message is formatted by TimeUtil.
        holder.time.setText(TimeUtil.converTime(context, conversation.getSentTime()));
        int unread = conversation.getUnreadMessageCount();
        // The badge is visible only for a count above zero; its text is still set every time, so a
        // recycled row never keeps an old number.
        holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.unread.setText(String.valueOf(unread));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time; it can be RecyclerView.NO_POSITION (-1)
                    // while a layout is pending, and is passed on unchanged.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * The provider is used as a raw type, so passing a plain MessageContent to getContentSummary
     * is an unchecked call.
     */
    @SuppressWarnings("unchecked")
    private static CharSequence summary(MessageContent content) {
        // The known types are checked before any provider lookup; for example, an ImageMessage
        // always shows "[图片]" here, whatever its provider would report.
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        } else if (content instanceof ImageMessage) {
            return "[图片]";
        } else if (content instanceof VoiceMessage) {
            return "[语音]";
        }
        // For other types, the provider registered for the message's class supplies the preview; a
        // null message or a class with no provider gives an empty string.
        IContainerItemProvider.MessageProvider provider = content == null ? null
                : RongIM.getInstance().getMessageTemplate(content.getClass());
        return provider == null ? "" : provider.getContentSummary(content);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The holder finds its five views once, when it is created, so rebinding does not search the
     * layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView content;
        final TextView time;
        final TextView unread;

        ViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.rc_conversation_avatar);
            name = view.findViewById(R.id.rc_conversation_name);
            content = view.findViewById(R.id.rc_conversation_content);
            time = view.findViewById(R.id.rc_conversation_time);
            unread = view.findViewById(R.id.rc_conversation_unread);
        }
    }
}
