package com.lanverio.customItem;

import java.util.List;

/**
 * Reply to OBJECT_GET_LOCATIONS: the live state of every vehicle and the user's unread alert
 * count. The result list is also written back to JSON and stored as the tracker list, so the field
 * names are the JSON keys.
 */
public class DataItem {
    public int status;
    public String message;
    public int alert_count;
    public List<Result> result;

    public static class Result {
        public String active;
        public String imei;
        public String name;
        public double lat;
        public double lng;
        public int status;
        public int angle;
        public int speed;
        public String ststr;
        public String odometer;
        public String dt_tracker;
        public String dt_server;
        public int alert_count;
    }
}
