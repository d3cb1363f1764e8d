package com.lanverio.utils;

/**
 * EventBus event carrying the map value posted by the live map screens.
 */
public class MessageEventValue {
    private final int value;

    public MessageEventValue(int value) {
        this.value = value;
    }

    public int getEventValue() {
        return value;
    }
}
