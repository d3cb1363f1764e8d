package com.lanverio.customItem;

/**
 * Reply to CHANGE_PASSWORD: status and server message.
 */
public class ChangePwdItem {
    public int status;
    public String message;
}
