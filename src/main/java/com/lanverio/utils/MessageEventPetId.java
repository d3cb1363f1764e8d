package com.lanverio.utils;

/**
 * EventBus event carrying the chosen vehicle imei list (comma-separated) to the report screens.
 */
public class MessageEventPetId {
    private final String value;

    public MessageEventPetId(String value) {
        this.value = value;
    }

    public String getEventId() {
        return value;
    }
}
