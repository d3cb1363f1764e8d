/*
 * Holds one history summary: totals such as speeds, route length, fuel and durations, plus lists
 * of route points, stops and drives built from the nested classes. Every field of the top-level
 * class is public and also has a getter and setter, while the nested classes offer only public
 * fields. No constructor is declared, so until filled in, numbers read as zero and strings, lists
 * and nested objects read as null.
 */
package com.lanverio.model;

import java.util.List;

public class AllHistoryItem {

    public int top_speed;
    public int avg_speed;
    /**
     * route_length is a double here but a String in DrivesBean, so totals and per-drive values
     * need different handling.
     */
    public double route_length;
    public int fuel_consumption;
    public int fuel_cost;
    /**
     * Stop, drive and engine figures come in pairs, an int form and a String form; each is set on
     * its own and nothing here keeps the two consistent.
     */
    public int stops_duration_time;
    public String stops_duration;
    public int drives_duration_time;
    public String drives_duration;
    public String engine_work;
    public String engine_idle;
    public int engine_work_time;
    public int engine_idle_time;

    public double getRoute_length() {
        return route_length;
    }

    public void setRoute_length(double route_length) {
        this.route_length = route_length;
    }

    public int getTop_speed() {
        return top_speed;
    }

    public void setTop_speed(int top_speed) {
        this.top_speed = top_speed;
    }

    public int getAvg_speed() {
        return avg_speed;
    }

    public void setAvg_speed(int avg_speed) {
        this.avg_speed = avg_speed;
    }

    public int getFuel_consumption() {
        return fuel_consumption;
    }

    public void setFuel_consumption(int fuel_consumption) {
        this.fuel_consumption = fuel_consumption;
    }

    public int getFuel_cost() {
        return fuel_cost;
    }

    public void setFuel_cost(int fuel_cost) {
        this.fuel_cost = fuel_cost;
    }

    public int getStops_duration_time() {
        return stops_duration_time;
    }

    public void setStops_duration_time(int stops_duration_time) {
        this.stops_duration_time = stops_duration_time;
    }

    public String getStops_duration() {
        return stops_duration;
    }

    public void setStops_duration(String stops_duration) {
        this.stops_duration = stops_duration;
    }

    public int getDrives_duration_time() {
        return drives_duration_time;
    }

    public void setDrives_duration_time(int drives_duration_time) {
        this.drives_duration_time = drives_duration_time;
    }

    public String getDrives_duration() {
        return drives_duration;
    }

    public void setDrives_duration(String drives_duration) {
        this.drives_duration = drives_duration;
    }

    public int getEngine_work_time() {
        return engine_work_time;
    }

    public void setEngine_work_time(int engine_work_time) {
        this.engine_work_time = engine_work_time;
    }

    public int getEngine_idle_time() {
        return engine_idle_time;
    }

    public void setEngine_idle_time(int engine_idle_time) {
        this.engine_idle_time = engine_idle_time;
    }

    public String getEngine_work() {
        return engine_work;
    }

    public void setEngine_work(String engine_work) {
        this.engine_work = engine_work;
    }

    public String getEngine_idle() {
        return engine_idle;
    }

    public void setEngine_idle(String engine_idle) {
        this.engine_idle = engine_idle;
    }

    public List<RouteBean> route;
    public List<StopsBean> stops;
    public List<DrivesBean> drives;
    /**
     * events has no declared element type, so readers must cast each element themselves.
     */
    public List<?> events;

    public List<RouteBean> getRoute() {
        return route;
    }

    public void setRoute(List<RouteBean> route) {
        this.route = route;
    }

    public List<StopsBean> getStops() {
        return stops;
    }

    public void setStops(List<StopsBean> stops) {
        this.stops = stops;
    }

    public List<DrivesBean> getDrives() {
        return drives;
    }

    public void setDrives(List<DrivesBean> drives) {
        this.drives = drives;
    }

    public List<?> getEvents() {
        return events;
    }

    public void setEvents(List<?> events) {
        this.events = events;
    }

    /**
     * One recorded route point; coordinates, altitude, angle and time are Strings and only speed
     * is numeric, so any conversion is up to the reader.
     */
    public static class RouteBean {
        public String lat;
        public String lng;
        public String altitude;
        public String angle;
        public int speed;
        public String dt_tracker;
        public ParamsBean params;

        /**
         * Extra values attached to a point; only an alarm String is held.
         */
        public static class ParamsBean {
            public String alarm;
        }
    }

    /**
     * One stop, with position, start and end times, duration, engine hours and fuel as Strings;
     * only id_start and id_end are ints.
     */
    public static class StopsBean {
        public String stop_lat;
        public String stop_lng;
        public String stop_altitude;
        public String stop_angle;
        public int id_start;
        public int id_end;
        public String stop_start;
        public String stop_end;
        public StopParamsBean stop_params;
        public String stop_duration;
        public String stop_engine_hours;
        public String stop_fuel_consumption;
        public String stop_fuel_cost;

        public static class StopParamsBean {
            public String alarm;
        }
    }

    /**
     * One drive segment with times, duration, distance, speeds and fuel; engine_work and the speed
     * fields are ints while route_length and the fuel fields are Strings.
     */
    public static class DrivesBean {
        public String dt_start_s;
        public int id_start_s;
        public int id_start;
        public int id_end;
        public String dt_start;
        public String dt_end;
        public String moving_duration;
        public int engine_work;
        public String route_length;
        public int top_speed;
        public int avg_speed;
        public String fuel_consumption;
        public String fuel_cost;


    }
}
