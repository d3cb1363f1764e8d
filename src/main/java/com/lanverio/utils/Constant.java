package com.lanverio.utils;

/**
 * Names of the extras a notification puts on the intent that opens the home screen.
 */
public class Constant {
    public static final String NOTIFICATION_RECEIVED = "notification_received";
    public static final String TYPE = "type";
}
