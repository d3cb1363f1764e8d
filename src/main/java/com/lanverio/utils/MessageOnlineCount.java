package com.lanverio.utils;

/**
 * EventBus event carrying the number of vehicles in the Online tab.
 */
public class MessageOnlineCount {
    private final int value;

    public MessageOnlineCount(int value) {
        this.value = value;
    }

    public int getEventAllValue() {
        return value;
    }
}
