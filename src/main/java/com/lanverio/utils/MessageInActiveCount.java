package com.lanverio.utils;

/**
 * EventBus event carrying the number of vehicles in the Inactive tab.
 */
public class MessageInActiveCount {
    private final int value;

    public MessageInActiveCount(int value) {
        this.value = value;
    }

    public int getEventAllValue() {
        return value;
    }
}
