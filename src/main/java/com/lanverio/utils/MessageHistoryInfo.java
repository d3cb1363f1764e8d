package com.lanverio.utils;

/**
 * EventBus event carrying the trip history JSON to the trip map, details and graph tabs.
 */
public class MessageHistoryInfo {
    private final String value;

    public MessageHistoryInfo(String value) {
        this.value = value;
    }

    public String getEventAllHistory() {
        return value;
    }
}
