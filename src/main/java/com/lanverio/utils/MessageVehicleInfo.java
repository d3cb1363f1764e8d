package com.lanverio.utils;

/**
 * EventBus event carrying the vehicle list JSON to the vehicle tabs.
 */
public class MessageVehicleInfo {
    private final String value;

    public MessageVehicleInfo(String value) {
        this.value = value;
    }

    public String getEventAllHistory() {
        return value;
    }
}
