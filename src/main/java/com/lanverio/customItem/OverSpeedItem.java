package com.lanverio.customItem;

import com.google.gson.JsonElement;

/**
 * Reply to the overspeed report: the rows as a raw JSON array.
 */
public class OverSpeedItem {
    public int status;
    public String message;
    public JsonElement result;
}
