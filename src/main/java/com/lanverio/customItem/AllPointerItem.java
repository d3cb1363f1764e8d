/*
 * A mutable row for one vehicle whose fields are public and also wrapped by get/set pairs, so
 * direct access and the accessors always see the same values. The two protocol spellings share one
 * field, the two speed setters write one field, and ordering compares names ignoring case.
 */
package com.lanverio.customItem;

/**
 * One vehicle row. The protocol is one value reached under both spellings (getProtocal and
 * getProtocol), and the speed is one text value that setSpeed_value also writes from a number.
 * Items sort by name.
 */
public class AllPointerItem implements Comparable<AllPointerItem> {
    public String imei;
    public double lat;
    public double lng;
    public int status;
    public String name;
    public int angle;
    public String speed;
    public String ststr;
    public String odometer;
    public String dt_tracker;
    public int alert_count;
    public String protocal;
    public String sim_number;
    /**
     * Starts false and is set only through setSelected; unlike the other fields, it is not public.
     */
    boolean selected;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    /**
     * Stores the number as text, e.g. 42 becomes "42", so getSpeed returns the text from whichever
     * speed setter ran last.
     */
    public void setSpeed_value(int speed) {
        this.speed = String.valueOf(speed);
    }

    public String getStstr() {
        return ststr;
    }

    public void setStstr(String ststr) {
        this.ststr = ststr;
    }

    public String getOdometer() {
        return odometer;
    }

    public void setOdometer(String odometer) {
        this.odometer = odometer;
    }

    public String getDt_tracker() {
        return dt_tracker;
    }

    public void setDt_tracker(String dt_tracker) {
        this.dt_tracker = dt_tracker;
    }

    public int getAlert_count() {
        return alert_count;
    }

    public void setAlert_count(int alert_count) {
        this.alert_count = alert_count;
    }

    public String getSim_number() {
        return sim_number;
    }

    public void setSim_number(String sim_number) {
        this.sim_number = sim_number;
    }

    public String getProtocal() {
        return protocal;
    }

    public void setProtocal(String protocal) {
        this.protocal = protocal;
    }

    /**
     * Alias of getProtocal over the same field, so either getter reads what either setter wrote.
     */
    public String getProtocol() {
        return protocal;
    }

    /**
     * Writes the same field as setProtocal; whichever of the two runs last wins.
     */
    public void setProtocol(String protocol) {
        this.protocal = protocol;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int compareTo(AllPointerItem other) {
        // Ignores case, so "alpha" sorts before "Bravo" and "bus" equals "BUS" for ordering. A
        // null name on either side throws NullPointerException, so every item needs a name before
        // a sort.
        return name.compareToIgnoreCase(other.name);
    }
}
