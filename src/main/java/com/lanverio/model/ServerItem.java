/*
 * Carries one row of display data: a name, image and integer value that the constructors can set,
 * plus separate groups of fields for service details, events and alerts, route and daily
 * summaries, speeds and a check flag. Fields are package-private and reached through getters and
 * setters that only store and return values, with no conversion or validation. Most readings are
 * kept as Strings, so callers parse them as needed, while fuel figures and alert coordinates are
 * doubles. ServerAdapter reads only the name.
 */
package com.lanverio.model;

public class ServerItem {

    String name;
    String type;
    /**
     * image and value are set only by the constructors or their setters; nothing here interprets
     * them.
     */
    int image;
    int value;
    /**
     * status_value is an int separate from value; no constructor sets it, so it reads 0 until
     * setStatus_value is called.
     */
    int status_value;
    /**
     * The service fields, including the day, hour and km values, are all Strings with no
     * conversion here.
     */
    String serviceName;
    String ServiceDayLast;
    String serviceStatus;
    String servicehour;
    String serviceKm;
    int alerId;
    String imei;
    String eventTime;
    String eventMove;
    String eventDriver;
    /**
     * Event coordinates are Strings, whereas the alert coordinates alertlat and alertlng are
     * doubles; the two pairs are set independently.
     */
    String eventLat;
    String eventLng;
    String EventsAddress;
    double alertlat;
    String event_desc;

    /**
     * Getter and setter for isCheck, the field declared just below; a new item starts unchecked
     * because boolean fields default to false.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    boolean isCheck;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * Paired with alertlat though declared apart from it; it reads 0.0 until set, which looks the
     * same as a real zero coordinate.
     */
    double alertlng;

    public String getEvent_desc() {
        return event_desc;
    }

    public void setEvent_desc(String event_desc) {
        this.event_desc = event_desc;
    }

    public int getAlerId() {
        return alerId;
    }

    public void setAlerId(int alerId) {
        this.alerId = alerId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * date is filled only through setDate; no constructor sets it.
     */
    String date;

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

    /**
     * altitude and angle are Strings like the event coordinates; no unit or format is enforced
     * here.
     */
    String altitude;
    String angle;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets only the name; every other field keeps its default of null, zero or false.
     */
    public ServerItem(String name){
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Leaves every field at its default, so the item is filled in afterwards through setters.
     */
    public ServerItem(){

    }

    /**
     * Sets name, image and value together; the two-argument form below leaves value at 0.
     */
    public ServerItem(String name, int image, int value){
        this.name = name;
        this.image = image;
        this.value = value;
    }

    public ServerItem(String name, int image){
        this.name = name;
        this.image = image;
    }

    /**
     * speed and the route summary fields below are Strings, including counts such as stop_count
     * and overspeed_count, so any numeric use needs parsing by the caller.
     */
    String speed;


    String route_start;
    String route_end;

    String route_length;
    String move_duration;
    String stop_duration;
    String stop_count;
    String overspeed_count;
    String odometer;

    String speed_end;
    String speed_start;
    String overspeed_duration;
    String speed_avg;
    String speed_top;

    /**
     * Fuel figures are doubles here, unlike the int fuel totals in AllHistoryItem.
     */
    double fuel_consumption;
    double fuel_cost;

    /**
     * Daily fields mirror the route ones: time, start, end and length as Strings, fuel as doubles.
     */
    String dailyTime;
    String dailyStart;
    String dailyend;
    String dailyroute_length;
    double dailyfuel_consumption;
    double dailyfuel_cost;

    public String getSpeed_end() {
        return speed_end;
    }

    public void setSpeed_end(String speed_end) {
        this.speed_end = speed_end;
    }

    public String getSpeed_start() {
        return speed_start;
    }

    public void setSpeed_start(String speed_start) {
        this.speed_start = speed_start;
    }

    public String getOverspeed_duration() {
        return overspeed_duration;
    }

    public void setOverspeed_duration(String overspeed_duration) {
        this.overspeed_duration = overspeed_duration;
    }

    public String getSpeed_avg() {
        return speed_avg;
    }

    public void setSpeed_avg(String speed_avg) {
        this.speed_avg = speed_avg;
    }

    public String getSpeed_top() {
        return speed_top;
    }

    public void setSpeed_top(String speed_top) {
        this.speed_top = speed_top;
    }



    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOdometer() {
        return odometer;
    }

    public void setOdometer(String odometer) {
        this.odometer = odometer;
    }



    public double getFuel_cost() {
        return fuel_cost;
    }

    public void setFuel_cost(double fuel_cost) {
        this.fuel_cost = fuel_cost;
    }


    /**
     * setRoute_end sits apart from getRoute_end further down; both still use the same route_end
     * field.
     */
    public void setRoute_end(String route_end) {
        this.route_end = route_end;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getRoute_start() {
        return route_start;
    }

    public void setRoute_start(String route_start) {
        this.route_start = route_start;
    }

    public String getRoute_end() {
        return route_end;
    }

    public String getRoute_length() {
        return route_length;
    }

    public void setRoute_length(String route_length) {
        this.route_length = route_length;
    }

    public String getMove_duration() {
        return move_duration;
    }

    public void setMove_duration(String move_duration) {
        this.move_duration = move_duration;
    }

    public String getStop_duration() {
        return stop_duration;
    }

    public void setStop_duration(String stop_duration) {
        this.stop_duration = stop_duration;
    }

    public String getStop_count() {
        return stop_count;
    }

    public void setStop_count(String stop_count) {
        this.stop_count = stop_count;
    }

    public String getOverspeed_count() {
        return overspeed_count;
    }

    public void setOverspeed_count(String overspeed_count) {
        this.overspeed_count = overspeed_count;
    }

    /**
     * Returns 0.0 for an item never given fuel data, since double fields default to zero.
     */
    public double getFuel_consumption() {
        return fuel_consumption;
    }

    public void setFuel_consumption(double fuel_consumption) {
        this.fuel_consumption = fuel_consumption;
    }

    public String getDailyTime() {
        return dailyTime;
    }

    public void setDailyTime(String dailyTime) {
        this.dailyTime = dailyTime;
    }

    public String getDailyStart() {
        return dailyStart;
    }

    public void setDailyStart(String dailyStart) {
        this.dailyStart = dailyStart;
    }

    public String getDailyend() {
        return dailyend;
    }

    public void setDailyend(String dailyend) {
        this.dailyend = dailyend;
    }

    public String getDailyroute_length() {
        return dailyroute_length;
    }

    public void setDailyroute_length(String dailyroute_length) {
        this.dailyroute_length = dailyroute_length;
    }

    public double getDailyfuel_consumption() {
        return dailyfuel_consumption;
    }

    public void setDailyfuel_consumption(double dailyfuel_consumption) {
        this.dailyfuel_consumption = dailyfuel_consumption;
    }

    public double getDailyfuel_cost() {
        return dailyfuel_cost;
    }

    public void setDailyfuel_cost(double dailyfuel_cost) {
        this.dailyfuel_cost = dailyfuel_cost;
    }

    public int getStatus_value() {
        return status_value;
    }

    public void setStatus_value(int status_value) {
        this.status_value = status_value;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getServiceDayLast() {
        return ServiceDayLast;
    }

    /**
     * The parameter differs from the field ServiceDayLast only in case, so the assignment needs no
     * this qualifier.
     */
    public void setServiceDayLast(String serviceDayLast) {
        ServiceDayLast = serviceDayLast;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServicehour() {
        return servicehour;
    }

    public void setServicehour(String servicehour) {
        this.servicehour = servicehour;
    }

    public String getServiceKm() {
        return serviceKm;
    }

    public void setServiceKm(String serviceKm) {
        this.serviceKm = serviceKm;
    }

    public double getAlertlat() {
        return alertlat;
    }

    public void setAlertlat(double alertlat) {
        this.alertlat = alertlat;
    }

    public double getAlertlng() {
        return alertlng;
    }

    public void setAlertlng(double alertlng) {
        this.alertlng = alertlng;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getEventMove() {
        return eventMove;
    }

    public void setEventMove(String eventMove) {
        this.eventMove = eventMove;
    }

    public String getEventDriver() {
        return eventDriver;
    }

    public void setEventDriver(String eventDriver) {
        this.eventDriver = eventDriver;
    }

    public String getEventLat() {
        return eventLat;
    }

    public void setEventLat(String eventLat) {
        this.eventLat = eventLat;
    }

    public String getEventLng() {
        return eventLng;
    }

    public void setEventLng(String eventLng) {
        this.eventLng = eventLng;
    }

    public String getEventsAddress() {
        return EventsAddress;
    }

    /**
     * Same pattern as setServiceDayLast: the capitalised field EventsAddress is assigned without
     * this.
     */
    public void setEventsAddress(String eventsAddress) {
        EventsAddress = eventsAddress;
    }




}
