// Stand-in for RongCloud IMLib (not served): connects by IM token, keeps each user's conversations in memory and moves messages through the relay at <api.base.url>im/ (stubs.server.ImRelay), which also carries CallLib's call signals.
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import io.rong.calllib.RongCallClient;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class RongIMClient {
    private static final long POLL_MS = 1000;
    private static final String JSON = "application/json; charset=utf-8";
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new ConcurrentHashMap<>();
    private static final ScheduledExecutorService NET = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "rong-relay");
        thread.setDaemon(true);
        return thread;
    });

    static {
        registerMessageType(TextMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageType(VoiceMessage.class);
        registerMessageType(RongCallClient.Signal.class);
    }

    private static Context context;
    private static ConnectionStatusListener statusListener;
    private static OnReceiveMessageListener receiveListener;

    private final Map<String, Store> stores = new HashMap<>();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> unreadObservers = new LinkedHashMap<>();
    private int generation;
    private String token;
    private String userId;
    private Store store;
    private long connectTime;
    private boolean online;
    private ScheduledFuture<?> polling;

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "Network is unavailable."), CONNECTED(0, "Connect Success."),
            CONNECTING(1, "Connecting..."), DISCONNECTED(2, "Disconnected"), TOKEN_INCORRECT(31004, "Token is incorrect.");

            private final int value;
            private final String message;

            ConnectionStatus(int value, String message) {
                this.value = value;
                this.message = message;
            }

            public int getValue() {
                return value;
            }

            public String getMessage() {
                return message;
            }
        }
    }

    public enum ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT, RC_NET_UNAVAILABLE }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public enum ErrorCode { NOT_CONNECTED, RC_NET_UNAVAILABLE }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public abstract static class OnReceiveMessageWrapperListener implements OnReceiveMessageListener {
        @Override
        public boolean onReceived(Message message, int left) {
            return onReceived(message, left, false, false);
        }

        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    private static final class Store {
        final Map<String, Conversation> conversations = new HashMap<>();
        final List<Message> messages = new ArrayList<>();
        int lastId;
    }

    private static final class UnknownMessage extends MessageContent {
        private final byte[] data;

        UnknownMessage(byte[] data) {
            this.data = data;
        }

        @Override
        public byte[] encode() {
            return data;
        }
    }

    public static void init(Context ctx, String appKey) {
        Context app = ctx.getApplicationContext() == null ? ctx : ctx.getApplicationContext();
        if (app != context) {
            // A new application instance starts with an empty local store, as a new process would.
            context = app;
            onMain(() -> {
                INSTANCE.close();
                INSTANCE.stores.clear();
                INSTANCE.unreadObservers.clear();
            });
        }
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        TYPES.put(tag.value(), type);
    }

    public static void connect(final String token, final ConnectCallback callback) {
        onMain(() -> {
            INSTANCE.close();
            final int gen = INSTANCE.generation;
            INSTANCE.status(ConnectionStatusListener.ConnectionStatus.CONNECTING);
            NET.execute(() -> {
                try {
                    JSONObject reply = call("connect", token, JSON, new byte[0]);
                    String id = reply == null ? null : reply.getString("userId");
                    onMain(() -> INSTANCE.connected(gen, token, id, callback));
                } catch (IOException | JSONException e) {
                    onMain(() -> {
                        if (gen == INSTANCE.generation) {
                            INSTANCE.status(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                            callback.onError(ConnectionErrorCode.RC_NET_UNAVAILABLE);
                        }
                    });
                }
            });
        });
    }

    private void connected(int gen, String token, String id, ConnectCallback callback) {
        if (gen != generation) {
            return;
        }
        if (id == null) {
            status(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        this.token = token;
        userId = id;
        connectTime = System.currentTimeMillis();
        online = true;
        store = stores.get(id);
        if (store == null) {
            store = new Store();
            stores.put(id, store);
        }
        callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        status(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        callback.onSuccess(id);
        notifyUnread();
        polling = NET.scheduleWithFixedDelay(() -> poll(gen, token), 0, POLL_MS, TimeUnit.MILLISECONDS);
    }

    public void disconnect() {
        onMain(() -> {
            close();
            status(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
        });
    }

    private void close() {
        generation++;
        if (polling != null) {
            polling.cancel(false);
        }
        polling = null;
        token = null;
        userId = null;
        store = null;
    }

    private void status(ConnectionStatusListener.ConnectionStatus status) {
        if (statusListener != null) {
            statusListener.onChanged(status);
        }
    }

    private void poll(int gen, String token) {
        try {
            JSONObject reply = call("poll", token, JSON, new byte[0]);
            onMain(() -> received(gen, reply));
        } catch (IOException | JSONException e) {
            onMain(() -> {
                if (gen == generation && online) {
                    online = false;
                    status(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                }
            });
        }
    }

    private void received(int gen, JSONObject reply) {
        if (gen != generation) {
            return;
        }
        if (reply == null) {
            close();
            status(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            return;
        }
        if (!online) {
            online = true;
            status(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        }
        JSONArray list = reply.optJSONArray("messages");
        if (list == null || list.length() == 0) {
            return;
        }
        Store s = store;
        for (int i = 0; i < list.length(); i++) {
            Message message = decode(list.optJSONObject(i));
            if (message.getContent() instanceof RongCallClient.Signal) {
                RongCallClient.getInstance().onSignal(message.getSenderUserId(), (RongCallClient.Signal) message.getContent());
                continue;
            }
            keep(s, message);
            int left = list.length() - 1 - i;
            if (receiveListener instanceof OnReceiveMessageWrapperListener) {
                ((OnReceiveMessageWrapperListener) receiveListener).onReceived(message, left, false,
                        message.getSentTime() < connectTime);
            } else if (receiveListener != null) {
                receiveListener.onReceived(message, left);
            }
        }
        notifyUnread();
    }

    private static Message decode(JSONObject json) {
        String objectName = json.optString("objectName");
        byte[] data = Base64.decode(json.optString("content"), Base64.NO_WRAP);
        MessageContent content;
        Class<? extends MessageContent> type = TYPES.get(objectName);
        try {
            content = type == null ? new UnknownMessage(data) : type.getConstructor(byte[].class).newInstance(data);
        } catch (ReflectiveOperationException e) {
            content = new UnknownMessage(data);
        }
        JSONObject user = json.optJSONObject("user");
        if (user != null) {
            UserInfo info = new UserInfo(user.optString("id"), user.optString("name"), Uri.parse(user.optString("portrait")));
            content.setUserInfo(info);
            RongIM.getInstance().refreshUserInfoCache(info);
        }
        Conversation.ConversationType conversationType;
        try {
            conversationType = Conversation.ConversationType.valueOf(json.optString("type"));
        } catch (IllegalArgumentException e) {
            conversationType = Conversation.ConversationType.PRIVATE;
        }
        String sender = json.optString("senderUserId");
        Message message = Message.obtain(sender, conversationType, content);
        message.setObjectName(objectName);
        message.setSenderUserId(sender);
        message.setSentTime(json.optLong("sentTime"));
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.SENT);
        return message;
    }

    private static int flag(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISPERSISTED : tag.flag();
    }

    /** Stores a new message, or refreshes its conversation after a change, and counts a received one as unread. */
    private static void keep(Store s, Message message) {
        int flag = flag(message.getContent());
        if ((flag & MessageTag.ISPERSISTED) == 0) {
            return;
        }
        boolean added = message.getMessageId() == 0;
        if (added) {
            message.setMessageId(++s.lastId);
            s.messages.add(message);
        }
        String key = message.getConversationType() + "/" + message.getTargetId();
        Conversation conversation = s.conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(message.getConversationType(), message.getTargetId());
            s.conversations.put(key, conversation);
        }
        if (conversation.getSentTime() <= message.getSentTime()) {
            conversation.setLatest(message);
        }
        if (added && message.getMessageDirection() == Message.MessageDirection.RECEIVE
                && (flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
    }

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        onMain(() -> {
            if (store == null) {
                message.setSentStatus(Message.SentStatus.FAILED);
                if (callback != null) {
                    callback.onError(message, ErrorCode.NOT_CONNECTED);
                }
                return;
            }
            final MessageContent content = message.getContent();
            if (message.getObjectName() == null) {
                MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
                message.setObjectName(tag == null ? content.getClass().getName() : tag.value());
            }
            if (message.getMessageId() == 0) {
                message.setMessageDirection(Message.MessageDirection.SEND);
                message.setSenderUserId(userId);
                message.setSentTime(System.currentTimeMillis());
            }
            message.setSentStatus(Message.SentStatus.SENDING);
            final Store s = store;
            final String t = token;
            keep(s, message);
            if (callback != null) {
                callback.onAttached(message);
            }
            NET.execute(() -> {
                long sentTime = 0;
                try {
                    if (content instanceof MediaMessageContent && ((MediaMessageContent) content).getMediaUrl() == null) {
                        upload((MediaMessageContent) content, t);
                    }
                    JSONObject body = new JSONObject().put("targetId", message.getTargetId())
                            .put("type", message.getConversationType().name())
                            .put("objectName", message.getObjectName())
                            .put("content", Base64.encodeToString(content.encode(), Base64.NO_WRAP));
                    UserInfo user = content.getUserInfo();
                    if (user != null) {
                        body.put("user", new JSONObject().put("id", user.getUserId()).put("name", user.getName())
                                .put("portrait", user.getPortraitUri() == null ? "" : user.getPortraitUri().toString()));
                    }
                    JSONObject reply = call("send", t, JSON, body.toString().getBytes(StandardCharsets.UTF_8));
                    sentTime = reply == null ? 0 : reply.getLong("sentTime");
                } catch (IOException | JSONException e) {
                    sentTime = 0;
                }
                final long time = sentTime;
                onMain(() -> sent(s, message, time, callback));
            });
        });
    }

    private void sent(Store s, Message message, long sentTime, IRongCallback.ISendMessageCallback callback) {
        if (sentTime == 0) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) {
                callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
            }
            return;
        }
        message.setSentTime(sentTime);
        message.setSentStatus(Message.SentStatus.SENT);
        keep(s, message);
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    private static void upload(MediaMessageContent content, String token) throws IOException, JSONException {
        Uri local = content.getLocalUri();
        byte[] data;
        try (InputStream in = context.getContentResolver().openInputStream(local)) {
            data = readAll(in);
        }
        String type = context.getContentResolver().getType(local);
        JSONObject reply = call("file", token, type == null ? "application/octet-stream" : type, data);
        if (reply == null) {
            throw new IOException("the relay refused the IM token");
        }
        content.setMediaUrl(Uri.parse(reply.getString("url")));
    }

    public void getConversationListByPage(final ResultCallback<List<Conversation>> callback, final long timeStamp,
                                          final int count, final Conversation.ConversationType... types) {
        onMain(() -> {
            if (store == null) {
                callback.onError(ErrorCode.NOT_CONNECTED);
                return;
            }
            List<Conversation> list = new ArrayList<>();
            for (Conversation conversation : store.conversations.values()) {
                if (Arrays.asList(types).contains(conversation.getConversationType())
                        && (timeStamp <= 0 || conversation.getSentTime() < timeStamp)) {
                    list.add(conversation);
                }
            }
            Collections.sort(list, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
            callback.onSuccess(new ArrayList<>(list.subList(0, Math.min(count, list.size()))));
        });
    }

    /** Messages of one conversation older than oldestMessageId (all when it is 0 or less), newest first. */
    public void getHistoryMessages(final Conversation.ConversationType type, final String targetId, final int oldestMessageId,
                                   final int count, final ResultCallback<List<Message>> callback) {
        onMain(() -> {
            if (store == null) {
                callback.onError(ErrorCode.NOT_CONNECTED);
                return;
            }
            List<Message> list = new ArrayList<>();
            for (int i = store.messages.size() - 1; i >= 0 && list.size() < count; i--) {
                Message message = store.messages.get(i);
                if (message.getConversationType() == type && message.getTargetId().equals(targetId)
                        && (oldestMessageId <= 0 || message.getMessageId() < oldestMessageId)) {
                    list.add(message);
                }
            }
            callback.onSuccess(list);
        });
    }

    public void clearMessagesUnreadStatus(final Conversation.ConversationType type, final String targetId,
                                          final ResultCallback<Boolean> callback) {
        onMain(() -> {
            Conversation conversation = store == null ? null : store.conversations.get(type + "/" + targetId);
            if (conversation != null) {
                conversation.setUnreadMessageCount(0);
                notifyUnread();
            }
            if (callback != null) {
                callback.onSuccess(conversation != null);
            }
        });
    }

    public void removeConversation(final Conversation.ConversationType type, final String targetId,
                                   final ResultCallback<Boolean> callback) {
        onMain(() -> {
            if (store == null) {
                callback.onError(ErrorCode.NOT_CONNECTED);
                return;
            }
            boolean removed = store.conversations.remove(type + "/" + targetId) != null;
            notifyUnread();
            callback.onSuccess(removed);
        });
    }

    /** Removes the conversations of these types together with their messages. */
    public void clearConversations(final ResultCallback<Boolean> callback, final Conversation.ConversationType... types) {
        onMain(() -> {
            if (store == null) {
                callback.onError(ErrorCode.NOT_CONNECTED);
                return;
            }
            List<Conversation.ConversationType> cleared = Arrays.asList(types);
            store.conversations.values().removeIf(c -> cleared.contains(c.getConversationType()));
            for (Iterator<Message> it = store.messages.iterator(); it.hasNext(); ) {
                if (cleared.contains(it.next().getConversationType())) {
                    it.remove();
                }
            }
            notifyUnread();
            callback.onSuccess(true);
        });
    }

    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
        // Typing status is not stored and nothing in the app shows it, so it is not relayed.
    }

    public void addUnReadMessageCountChangedObserver(final IUnReadMessageObserver observer,
                                                     final Conversation.ConversationType... types) {
        onMain(() -> {
            unreadObservers.put(observer, types);
            observer.onCountChanged(unread(types));
        });
    }

    public void removeUnReadMessageCountChangedObserver(final IUnReadMessageObserver observer) {
        onMain(() -> unreadObservers.remove(observer));
    }

    private void notifyUnread() {
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> entry : new ArrayList<>(unreadObservers.entrySet())) {
            entry.getKey().onCountChanged(unread(entry.getValue()));
        }
    }

    private int unread(Conversation.ConversationType[] types) {
        int count = 0;
        if (store != null) {
            for (Conversation conversation : store.conversations.values()) {
                if (Arrays.asList(types).contains(conversation.getConversationType())) {
                    count += conversation.getUnreadMessageCount();
                }
            }
        }
        return count;
    }

    private static void onMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /** POSTs to the relay; null means the relay does not know the IM token. */
    private static JSONObject call(String path, String token, String contentType, byte[] body) throws IOException, JSONException {
        String base = System.getProperty("api.base.url", "https://api.example/");
        HttpURLConnection connection = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + "im/" + path).openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("token", token == null ? "" : token);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                return null;
            }
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("the relay answered " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
            }
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
