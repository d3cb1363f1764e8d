package com.lanverio.customItem;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to UPDATE_ALERTS. The screen reads the reply's "status" key under the name stats.
 */
public class AlertReadItem {
    @SerializedName("status")
    public int stats;
    public int alert_count;
}
