package com.lanverio.customItem;

import java.util.List;

/**
 * Reply to the events report: one group per vehicle, each with its events.
 */
public class EventsItem {
    public int status;
    public String message;
    public List<Result> result;

    public static class Result {
        public String name;
        public List<Data> data;
    }

    public static class Data {
        public String dt_tracker;
        public String event_desc;
        public String driver_name;
        public Position event_position;
    }

    public static class Position {
        public String lat;
        public String lng;
        public String address;
    }
}
