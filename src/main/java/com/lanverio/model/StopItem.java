/*
 * Holds one stop and one event: coordinates for each as doubles, plus park and event details such
 * as times, duration, altitude, angle, speed and description as Strings. Fields are
 * package-private and reached through getters and setters that only store and return values. The
 * stop half and the event half are independent, and nothing links them or checks that coordinates
 * were set.
 */
package com.lanverio.model;

public class StopItem {

    /**
     * Unset coordinates read as 0.0, which is a valid location, so a missing stop position cannot
     * be told apart from one at zero.
     */
    double stoplat;
    double stoplng;

    public double getEventlat() {
        return eventlat;
    }

    public void setEventlat(double eventlat) {
        this.eventlat = eventlat;
    }

    public double getEventlng() {
        return eventlng;
    }

    public void setEventlng(double eventlng) {
        this.eventlng = eventlng;
    }

    /**
     * eventlat and eventlng are separate from stoplat and stoplng and are filled through their own
     * setters.
     */
    double eventlat;
    double eventlng;

    public double getStoplat() {
        return stoplat;
    }

    public void setStoplat(double stoplat) {
        this.stoplat = stoplat;
    }

    public double getStoplng() {
        return stoplng;
    }

    public void setStoplng(double stoplng) {
        this.stoplng = stoplng;
    }

    /**
     * Park times and duration are text, so sorting or arithmetic on them needs parsing by the
     * caller.
     */
    String parkAltitude;
    String parkAngle;
    String parkStart;
    String parkEnd;
    String parkDuration;
    String event_desc;
    String event_altitude;
    String event_angle;
    String event_dt_tracker;
    /**
     * event_speed is a String here, unlike the int speed in AllHistoryItem.RouteBean.
     */
    String event_speed;

    public String getParkAltitude() {
        return parkAltitude;
    }

    public void setParkAltitude(String parkAltitude) {
        this.parkAltitude = parkAltitude;
    }

    public String getParkAngle() {
        return parkAngle;
    }

    public void setParkAngle(String parkAngle) {
        this.parkAngle = parkAngle;
    }

    public String getParkStart() {
        return parkStart;
    }

    public void setParkStart(String parkStart) {
        this.parkStart = parkStart;
    }

    public String getParkEnd() {
        return parkEnd;
    }

    public void setParkEnd(String parkEnd) {
        this.parkEnd = parkEnd;
    }

    public String getParkDuration() {
        return parkDuration;
    }

    public void setParkDuration(String parkDuration) {
        this.parkDuration = parkDuration;
    }

    public String getEvent_desc() {
        return event_desc;
    }

    public void setEvent_desc(String event_desc) {
        this.event_desc = event_desc;
    }

    public String getEvent_altitude() {
        return event_altitude;
    }

    public void setEvent_altitude(String event_altitude) {
        this.event_altitude = event_altitude;
    }

    public String getEvent_angle() {
        return event_angle;
    }

    public void setEvent_angle(String event_angle) {
        this.event_angle = event_angle;
    }

    public String getEvent_speed() {
        return event_speed;
    }

    public void setEvent_speed(String event_speed) {
        this.event_speed = event_speed;
    }

    public String getEvent_dt_tracker() {
        return event_dt_tracker;
    }

    public void setEvent_dt_tracker(String event_dt_tracker) {
        this.event_dt_tracker = event_dt_tracker;
    }


}
