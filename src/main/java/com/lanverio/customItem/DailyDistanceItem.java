package com.lanverio.customItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the distance report: one group per vehicle, each with its period name and rows. The
 * screen reads the "fuel_consumption" key under the name fule_consumption.
 */
public class DailyDistanceItem {
    public int status;
    public String message;
    public List<Result> result;

    public static class Result {
        public Periods periods;
        public List<Data> data;
    }

    public static class Periods {
        public String name;
    }

    public static class Data {
        public String time;
        public String start;
        public String end;
        public String route_length;
        @SerializedName("fuel_consumption")
        public double fule_consumption;
        public double fuel_cost;
    }
}
