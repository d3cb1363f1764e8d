/*
 * A plain holder filled through setters by the code that builds a marker, and read back by the
 * info window when it draws. Text fields default to "" rather than null, so a row nobody set is
 * seen as empty. The coordinates and the layout value default to zero.
 */
package com.lanverio.home.fragment;

/**
 * The tag of a trip or live-track marker: the texts its info window shows, the marker position and
 * the window layout value. The info window hides each row whose text is "", so texts start as "".
 * odometer is set but not shown, and address is shown but never set.
 */
public class InfoWindowData {
    /**
     * Each text setter below stores its argument as given. A null replaces the "" default, and
     * only "" marks a row as empty.
     */
    String object = "";
    String eventname = "";
    String position = "";
    String altitude = "";
    String angle = "";
    String start = "";
    String speed = "";
    String endDate = "";
    String duration = "";
    String move = "";
    String time = "";
    String distance = "";
    /**
     * There is a setter but no getter, so this value cannot be read back from outside the class.
     */
    String odometer = "";
    /**
     * There is a getter but no setter, so this keeps its "" default for every instance.
     */
    String address = "";
    /**
     * Marker coordinates; both default to 0.0, so a tag whose position was never set reads as 0,0.
     */
    double lat;
    double lng;
    /**
     * The window layout value, stored exactly as given; it stays 0 until setValue runs.
     */
    int value;

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public String getEventname() {
        return eventname;
    }

    public void setEventname(String eventname) {
        this.eventname = eventname;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAltitude() {
        return altitude;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public String getAngle() {
        return angle;
    }

    public void setAngle(String angle) {
        this.angle = angle;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMove() {
        return move;
    }

    public void setMove(String move) {
        this.move = move;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setOdometer(String odometer) {
        this.odometer = odometer;
    }

    public String getAddress() {
        return address;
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

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
