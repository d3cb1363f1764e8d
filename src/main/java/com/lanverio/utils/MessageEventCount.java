package com.lanverio.utils;

/**
 * EventBus event carrying the unread alert count.
 */
public class MessageEventCount {
    private final int value;

    public MessageEventCount(int value) {
        this.value = value;
    }

    public int getEventCount() {
        return value;
    }
}
