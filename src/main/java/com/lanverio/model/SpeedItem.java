package com.lanverio.model;

/**
 * One speed reading and the time it was taken.
 */
public class SpeedItem {
    String date;
    int speed;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
