package com.lanverio.utils;

/**
 * EventBus event for a settings change, posted sticky when a language is saved; the home and more
 * screens subscribe.
 */
public class MessageSettingValue {
    private int value;

    public int getEventSettingValue() {
        return value;
    }
}
