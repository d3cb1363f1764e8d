package com.lanverio.utils;

/**
 * EventBus event for a settings change. Nothing posts it; the home and more screens subscribe.
 */
public class MessageSettingValue {
    private int value;

    public int getEventSettingValue() {
        return value;
    }
}
