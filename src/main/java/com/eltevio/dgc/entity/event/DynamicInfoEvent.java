package com.eltevio.dgc.entity.event;

/**
 * Posted on EventBus with the number of unread messages.
 */
public class DynamicInfoEvent {
    private final int unreadCount;

    public DynamicInfoEvent(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
