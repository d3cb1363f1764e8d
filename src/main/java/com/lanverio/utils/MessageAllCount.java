package com.lanverio.utils;

/**
 * EventBus event carrying the number of vehicles in the All tab.
 */
public class MessageAllCount {
    private final int value;

    public MessageAllCount(int value) {
        this.value = value;
    }

    public int getEventAllValue() {
        return value;
    }
}
