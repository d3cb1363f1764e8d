package com.lanverio.customItem;

import com.google.gson.JsonElement;

/**
 * Reply to the daily report: result.data holds the rows as a raw JSON array.
 */
public class DailyReportItem {
    public int status;
    public String message;
    public Result result;

    public static class Result {
        public JsonElement data;
    }
}
