package com.lanverio.model;

/**
 * One drive of a trip as the details list shows it: start and end times, distance, moving time,
 * the stop time that follows, the vehicle name and the route ids of its start and end. day is
 * only set, by the graph tab.
 */
public class DetailItem {
    String start;
    String end;
    String distance;
    String move;
    String name;
    String stop;
    int id_start_s;
    int id_end;
    String day;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getMove() {
        return move;
    }

    public void setMove(String move) {
        this.move = move;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStop() {
        return stop;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }

    public int getId_start_s() {
        return id_start_s;
    }

    public void setId_start_s(int id_start_s) {
        this.id_start_s = id_start_s;
    }

    public int getId_end() {
        return id_end;
    }

    public void setId_end(int id_end) {
        this.id_end = id_end;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
