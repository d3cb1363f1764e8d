package com.lanverio.customItem;

import com.google.gson.JsonElement;

/**
 * Reply to GET_ALERTS: one page of alerts as a raw JSON array, and the number of pages.
 */
public class AlertItem {
    public int status;
    public String message;
    public int total;
    public JsonElement result;
}
