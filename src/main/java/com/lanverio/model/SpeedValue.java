/*
 * Pairs a speed label with an int value through plain getters and setters; no constructor is
 * declared, so the label starts null and the value 0.
 */
package com.lanverio.model;

public class SpeedValue {
    String speedName;
    int value;

    public String getSpeedName() {
        return speedName;
    }

    public void setSpeedName(String speedName) {
        this.speedName = speedName;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
