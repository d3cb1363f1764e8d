package com.lanverio.customItem;

/**
 * Reply to a command sent to a vehicle: status and server message.
 */
public class CommandsItem {
    public int status;
    public String message;
}
