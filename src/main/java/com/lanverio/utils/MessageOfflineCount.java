package com.lanverio.utils;

/**
 * EventBus event carrying the number of vehicles in the Offline tab.
 */
public class MessageOfflineCount {
    private final int value;

    public MessageOfflineCount(int value) {
        this.value = value;
    }

    public int getEventAllValue() {
        return value;
    }
}
