// Stand-in for RongCloud IMLib (not served): a conversation with one target, its latest message and unread count.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        /**
         * Only five types here, while IMLib's ConversationType also has DISCUSSION, CHATROOM and
         * CUSTOMER_SERVICE, each with an int value.
         */
        PRIVATE("private"), GROUP("group"), SYSTEM("system"), PUBLIC_SERVICE("public_service"),
        APP_PUBLIC_SERVICE("app_public_service");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private final ConversationType conversationType;
    private final String targetId;
    private Message latest;
    private int unreadMessageCount;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public long getSentTime() {
        return latest == null ? 0 : latest.getSentTime();
    }

    public String getObjectName() {
        return latest == null ? "" : latest.getObjectName();
    }

    public MessageContent getLatestMessage() {
        return latest == null ? null : latest.getContent();
    }

    public void setLatest(Message latest) {
        this.latest = latest;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }
}
