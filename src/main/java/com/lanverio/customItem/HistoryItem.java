package com.lanverio.customItem;

import com.google.gson.JsonElement;

/**
 * Reply to GET_OBJECT_HISTORY. result is kept as the raw JSON object (name, route, stops, events,
 * drives and totals), because the trip screens write it back to text and read it by key.
 */
public class HistoryItem {
    public int status;
    public String message;
    public JsonElement result;
}
