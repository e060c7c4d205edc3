package zhongxue.com.im.entity;

/**
 * Kinds of chat events posted on EventBus.
 */
public enum EventType {
    createConversation
}
