package com.lanverio.customItem;

import java.util.List;

/**
 * Reply to the services report: one group per vehicle, each with its service rows.
 */
public class ServiceReportItem {
    public int status;
    public String message;
    public List<Result> result;

    public static class Result {
        public String name;
        public List<Data> data;
    }

    public static class Data {
        public String name;
        public String last_service_hour;
        public String last_service_km;
        public String days_last;
        public String status;
        public int status_status;
    }
}
