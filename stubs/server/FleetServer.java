// Stand-in for the fleet server the app talks to (api/api.php?api=user on servers 1, 2 and 3): the
// real one also drives the tracking devices and cannot be had here. Every answer is computed from
// the request and the data file (stubs/server/fleet.json); writes change the data in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FleetServer {

    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Gson GSON = new Gson();
    final JsonObject data, user;
    final HttpServer http;
    final List<String> commands = new ArrayList<>();

    /** Serves dataPath on 127.0.0.1:port (0 takes a free port, see port()). */
    public static FleetServer start(int port, String dataPath) throws IOException {
        return new FleetServer(port, new String(Files.readAllBytes(Paths.get(dataPath)), StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws IOException {
        FleetServer s = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/server/fleet.json");
        System.out.println("Fleet server on http://127.0.0.1:" + s.port() + "/");
    }

    FleetServer(int port, String json) throws IOException {
        data = JsonParser.parseString(json).getAsJsonObject();
        user = data.getAsJsonObject("user");
        long now = System.currentTimeMillis();
        for (JsonObject v : vehicles("*")) {
            v.addProperty("fix", now - v.get("fix_min_ago").getAsLong() * 60000);
            v.addProperty("since", now - v.get("since_min").getAsLong() * 60000);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/api.php", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Moves a vehicle: a fix now, the odometer grows; speed above 0 makes it moving (2), else stopped (0). */
    public synchronized void setPosition(String imei, double lat, double lng, int speed, int angle) {
        JsonObject v = vehicle(imei);
        v.addProperty("odometer", v.get("odometer").getAsDouble() + km(v.get("lat").getAsDouble(), v.get("lng").getAsDouble(), lat, lng));
        if ((speed > 0 ? 2 : 0) != v.get("status").getAsInt()) {
            v.addProperty("since", System.currentTimeMillis());
        }
        v.addProperty("status", speed > 0 ? 2 : 0);
        v.addProperty("lat", lat);
        v.addProperty("lng", lng);
        v.addProperty("speed", speed);
        v.addProperty("angle", angle);
        v.addProperty("fix", System.currentTimeMillis());
    }

    /** The commands sent to devices, each as "OBJECT_CMD_GPRS,imei,name,command". */
    public synchronized List<String> commands() {
        return new ArrayList<>(commands);
    }

    /** A field of the user record: password, timezone, notify... */
    public synchronized String user(String field) {
        return user.get(field).getAsString();
    }

    void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod())) {
            q.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        String type = q.getOrDefault("type", "");
        boolean page = type.equals("speed") || type.equals("fuel_graph") || type.equals("temperature");
        String body;
        synchronized (this) {
            try {
                body = page ? page(q, type) : GSON.toJson(answer(q));
            } catch (RuntimeException e) {
                body = GSON.toJson(status(400, "Bad request: " + e));
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (page ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        for (String pair : s == null || s.isEmpty() ? new String[0] : s.split("&")) {
            int i = pair.indexOf('=');
            m.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return m;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    JsonObject answer(Map<String, String> q) {
        String cmd = q.getOrDefault("cmd", "");
        String[] c = cmd.split(",");
        if (c[0].equals("USER_LOGIN")) {
            return str(user, "username").equals(q.get("username")) && str(user, "password").equals(q.get("password"))
                    ? obj("status", 200, "message", "Login successful", "api_key", str(user, "api_key"), "user_id", str(user, "id"))
                    : status(401, "Wrong user name or password");
        }
        if (!str(user, "api_key").equals(q.get("key"))) {
            return status(401, "Invalid API key");
        }
        switch (c[0]) {
            case "OBJECT_GET_LOCATIONS":
            case "USER_GET_OBJECTS": {
                JsonArray list = new JsonArray();
                for (JsonObject v : vehicles(c.length > 1 ? c[1] : "*")) {
                    list.add(live(v));
                }
                return obj("status", 200, "message", "OK", "alert_count", unread(null), "result", list);
            }
            case "GET_ADDRESS":
                return obj("status", 200, "message", "OK", "name", place(Double.parseDouble(c[1]), Double.parseDouble(c[2])));
            case "GET_PROTOCOLS": {
                JsonArray p = data.getAsJsonObject("protocols").getAsJsonArray(c.length > 1 ? c[1] : "");
                return p == null ? status(404, "Unknown protocol") : ok(p);
            }
            case "OBJECT_CMD_GPRS":
            case "OBJECT_CMD_SMS": {
                String[] p = cmd.split(",", 5);
                JsonObject v = p.length == 5 ? vehicle(p[1]) : null;
                if (v == null) {
                    return status(404, "Unknown object");
                }
                commands.add(p[0] + "," + p[1] + "," + p[2] + "," + decode(p[4].replace("\"", "")));
                return status(200, "Command " + p[2] + " sent to " + str(v, "name"));
            }
            case "LOAD_TEMPLATE_ALL":
                return ok(data.getAsJsonArray("templates"));
            case "SAVE_UPDATE_CMD_TEMPLATE":
                return saveTemplate(q);
            case "DELETE_SELECTED_CMD_TEMPLATES": {
                boolean removed = false;
                for (String id : q.getOrDefault("cmd_id", "").split(",")) {
                    removed |= data.getAsJsonArray("templates").remove(find("templates", "cmd_id", id));
                }
                return removed ? status(200, "Template deleted") : status(404, "Template not found");
            }
            case "CHANGE_PASSWORD":
                if (!str(user, "password").equals(q.get("old_password"))) {
                    return status(401, "Wrong old password");
                } else if (q.getOrDefault("new_password", "").isEmpty()) {
                    return status(400, "Enter a new password");
                }
                user.addProperty("password", q.get("new_password"));
                return status(200, "Password changed");
            case "UPDATE_USER_SETTINGS":
                for (String k : new String[]{"timezone", "notify"}) {
                    if (!q.getOrDefault(k, "").isEmpty()) {
                        user.addProperty(k, q.get(k));
                    }
                }
                return status(200, "Settings saved: time zone " + str(user, "timezone") + ", notifications " + str(user, "notify"));
            case "GET_ALERTS":
                return alerts(q);
            case "UPDATE_ALERTS": {
                JsonObject a = find("alerts", "id", q.get("alert_id"));
                if (a == null) {
                    return status(404, "Unknown alert");
                }
                a.addProperty("read", true);
                return obj("status", 200, "message", "Alert read", "alert_count", unread(null));
            }
            case "GET_OBJECT_HISTORY":
                return history(q);
            case "GET_REPORTS":
                return report(q, q.getOrDefault("type", ""));
        }
        return status(400, "Unknown command " + c[0]);
    }

    // ---- vehicles, places, alerts, templates

    JsonObject vehicle(String imei) {
        return find("vehicles", "imei", imei);
    }

    /** The first element of a data array whose field reads value, or null. */
    JsonObject find(String array, String field, String value) {
        for (JsonElement e : data.getAsJsonArray(array)) {
            if (str(e.getAsJsonObject(), field).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** "*" or nothing for all vehicles, else the known ones of a comma list of imeis. */
    List<JsonObject> vehicles(String imeis) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("vehicles")) {
            if (imeis == null || imeis.isEmpty() || imeis.equals("*") || ("," + imeis + ",").contains("," + str(e.getAsJsonObject(), "imei") + ",")) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    JsonObject live(JsonObject v) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"active", "imei", "name", "status", "lat", "lng", "speed", "angle", "altitude",
                "protocol", "sim_number", "plate_number", "model", "device"}) {
            o.add(k, v.get(k));
        }
        long fix = v.get("fix").getAsLong();
        return with(o, "odometer", String.valueOf(v.get("odometer").getAsLong()), "dt_tracker", time(fix), "dt_server", time(fix + 1000),
                "ststr", duration((System.currentTimeMillis() - v.get("since").getAsLong()) / 1000), "alert_count", unread(str(v, "imei")));
    }

    /** The nearest named place, or the distance to it when it is 1 km or more away. */
    String place(double lat, double lng) {
        String name = "";
        double best = Double.MAX_VALUE;
        for (JsonElement e : data.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            double d = km(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            if (d < best) {
                best = d;
                name = str(p, "name");
            }
        }
        return best < 1 ? name : best > 50 ? "" : String.format("%.1f km from %s", best, name);
    }

    /** The alerts of one imei (or all), inside the range if one is given, newest first. */
    List<JsonObject> alertList(String imei, LocalDateTime from, LocalDateTime to) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("alerts")) {
            JsonObject a = e.getAsJsonObject();
            LocalDateTime t = LocalDate.now().plusDays(a.get("day").getAsInt()).atTime(LocalTime.parse(str(a, "time")));
            if ((imei == null || imei.isEmpty() || str(a, "imei").equals(imei)) && (from == null || !t.isBefore(from) && t.isBefore(to))) {
                JsonObject v = vehicle(str(a, "imei"));
                list.add(with(a.deepCopy(), "name", str(v, "name"), "dt_tracker", DT.format(t), "altitude", v.get("altitude")));
            }
        }
        list.sort((x, y) -> str(y, "dt_tracker").compareTo(str(x, "dt_tracker")));
        return list;
    }

    int unread(String imei) {
        int n = 0;
        for (JsonObject a : alertList(imei, null, null)) {
            n += a.get("read").getAsBoolean() ? 0 : 1;
        }
        return n;
    }

    JsonObject alerts(Map<String, String> q) {
        List<JsonObject> list = alertList(q.get("imei"), null, null);
        int rows = number(q.get("rows"), 25), page = number(q.get("page"), 1);
        JsonArray result = new JsonArray();
        for (int i = Math.max(0, (page - 1) * rows); i < Math.min(list.size(), page * rows); i++) {
            result.add(list.get(i));
        }
        return with(list.isEmpty() ? status(404, "No alerts") : ok(result), "total", (list.size() + rows - 1) / rows);
    }

    JsonObject saveTemplate(Map<String, String> q) {
        JsonObject t = q.containsKey("cmd_id") ? find("templates", "cmd_id", q.get("cmd_id")) : new JsonObject();
        if (t == null) {
            return status(404, "Template not found");
        } else if (!q.containsKey("cmd_id")) {
            int id = 0;
            for (JsonElement e : data.getAsJsonArray("templates")) {
                id = Math.max(id, e.getAsJsonObject().get("cmd_id").getAsInt());
            }
            data.getAsJsonArray("templates").add(with(t, "cmd_id", String.valueOf(id + 1)));
        }
        with(t, "name", q.get("name"), "protocol", q.get("protocol"), "gateway", q.get("gateway"), "type", q.get("type"), "cmd", q.get("cmd_"));
        return status(200, "Template saved");
    }

    // ---- route points, drives and stops

    static class Pt {
        LocalDateTime t;
        double lat, lng;
        int speed;
    }

    /** The vehicle's daily route points (times of day) placed on each day of the range, inside it. */
    List<Pt> points(JsonObject v, LocalDateTime from, LocalDateTime to) {
        List<Pt> list = new ArrayList<>();
        for (LocalDate d = from.toLocalDate(); v.has("route") && !d.isAfter(to.toLocalDate()); d = d.plusDays(1)) {
            for (JsonElement e : v.getAsJsonArray("route")) {
                JsonArray a = e.getAsJsonArray();
                Pt p = new Pt();
                p.t = d.atTime(LocalTime.parse(a.get(0).getAsString()));
                p.lat = a.get(1).getAsDouble();
                p.lng = a.get(2).getAsDouble();
                p.speed = a.get(3).getAsInt();
                if (!p.t.isBefore(from) && p.t.isBefore(to)) {
                    list.add(p);
                }
            }
        }
        return list;
    }

    /**
     * A stop is a run of points at speed 0 lasting at least min minutes, {first, last}. A drive runs
     * from the last point of a stop (or the first point) to the first point of the next stop (or the
     * last point) and moves, {first, last, index of the stop after it}.
     */
    static class Trip {
        List<Pt> pts;
        List<int[]> stops = new ArrayList<>(), drives = new ArrayList<>();
        double length;
        long driveSec, stopSec;

        Trip(List<Pt> pts, int min) {
            this.pts = pts;
            for (int i = 0; i < pts.size(); i++) {
                int j = i;
                while (pts.get(i).speed == 0 && j + 1 < pts.size() && pts.get(j + 1).speed == 0) {
                    j++;
                }
                if (pts.get(i).speed == 0 && sec(i, j) >= min * 60L) {
                    stops.add(new int[]{i, j});
                    stopSec += sec(i, j);
                }
                i = j;
            }
            for (int k = 0; k <= stops.size(); k++) {
                int a = k == 0 ? 0 : stops.get(k - 1)[1], b = k < stops.size() ? stops.get(k)[0] : pts.size() - 1;
                if (top(a, b) > 0) {
                    drives.add(new int[]{a, b, k});
                    length += length(a, b);
                    driveSec += sec(a, b);
                }
            }
        }

        long sec(int a, int b) {
            return Duration.between(pts.get(a).t, pts.get(b).t).getSeconds();
        }

        double length(int a, int b) {
            double d = 0;
            for (int i = a; i < b; i++) {
                d += km(pts.get(i).lat, pts.get(i).lng, pts.get(i + 1).lat, pts.get(i + 1).lng);
            }
            return d;
        }

        int top(int a, int b) {
            int top = 0;
            for (int i = a; i <= b; i++) {
                top = Math.max(top, pts.get(i).speed);
            }
            return top;
        }

        /** Heading from point i to the next one (from the one before, for the last point). */
        int angle(int i) {
            int k = Math.max(0, Math.min(i, pts.size() - 2));
            Pt a = pts.get(k), b = pts.get(k + 1);
            double y = Math.sin(Math.toRadians(b.lng - a.lng)) * Math.cos(Math.toRadians(b.lat));
            double x = Math.cos(Math.toRadians(a.lat)) * Math.sin(Math.toRadians(b.lat))
                    - Math.sin(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.cos(Math.toRadians(b.lng - a.lng));
            return (int) ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
        }

        String dt(int i) {
            return DT.format(pts.get(i).t);
        }
    }

    JsonObject history(Map<String, String> q) {
        JsonObject v = vehicle(q.get("imei"));
        LocalDateTime from = date(q.get("dtf")), to = date(q.get("dtt"));
        if (v == null) {
            return status(404, "Unknown object");
        } else if (from == null || to == null) {
            return status(400, "Wrong date");
        }
        Trip trip = new Trip(points(v, from, to), number(q.get("min"), 1));
        if (trip.drives.isEmpty()) {
            return status(404, "No data for this period");
        }
        JsonArray route = new JsonArray(), drives = new JsonArray(), stops = new JsonArray(), events = new JsonArray();
        for (int i = 0; i < trip.pts.size(); i++) {
            Pt p = trip.pts.get(i);
            route.add(obj("lat", p.lat, "lng", p.lng, "dt_tracker", trip.dt(i), "speed", p.speed, "angle", trip.angle(i), "altitude", v.get("altitude")));
        }
        for (int[] d : trip.drives) {
            long stop = d[2] < trip.stops.size() ? trip.sec(trip.stops.get(d[2])[0], trip.stops.get(d[2])[1]) : 0;
            drives.add(obj("dt_start", trip.dt(d[0]), "dt_end", trip.dt(d[1]), "moving_duration", duration(trip.sec(d[0], d[1])),
                    "route_length", round(trip.length(d[0], d[1])), "top_speed", trip.top(d[0], d[1]), "id_start_s", d[0], "id_end", d[1],
                    "diff", obj("hours", stop / 3600, "minutes", stop % 3600 / 60, "seconds", stop % 60)));
        }
        for (int[] s : trip.stops) {
            Pt p = trip.pts.get(s[0]);
            stops.add(obj("stop_lat", p.lat, "stop_lng", p.lng, "stop_altitude", str(v, "altitude"), "stop_angle", String.valueOf(trip.angle(s[0] - 1)),
                    "stop_start", trip.dt(s[0]), "stop_end", trip.dt(s[1]), "stop_duration", duration(trip.sec(s[0], s[1]))));
        }
        for (JsonObject a : alertList(str(v, "imei"), from, to)) {
            events.add(obj("lat", a.get("lat"), "lng", a.get("lng"), "event_desc", a.get("event_desc"), "altitude", a.get("altitude"),
                    "angle", a.get("angle"), "speed", a.get("speed"), "dt_tracker", a.get("dt_tracker")));
        }
        return ok(obj("name", str(v, "name"), "route", route, "drives", drives, "stops", stops, "events", events,
                "route_length", round(trip.length), "drives_duration", duration(trip.driveSec), "stops_duration", duration(trip.stopSec)));
    }

    // ---- reports

    JsonObject report(Map<String, String> q, String type) {
        List<JsonObject> list = vehicles(q.getOrDefault("imei", ""));
        LocalDateTime from = date(q.get("dtf")), to = date(q.get("dtt"));
        if (list.isEmpty() || q.getOrDefault("imei", "").isEmpty()) {
            return status(404, "Unknown object");
        } else if (from == null || to == null) {
            return status(400, "Wrong date");
        } else if (type.equals("overspeed") && number(q.get("speed"), -1) < 0) {
            return status(400, "Enter a speed limit");
        }
        JsonArray result = new JsonArray();
        for (JsonObject v : list) {
            String name = str(v, "name");
            int limit = number(q.get("speed"), v.get("speed_limit").getAsInt());
            JsonArray rows = new JsonArray();
            if (type.equals("overspeed")) {
                List<Pt> pts = points(v, from, to);
                for (int i = 0; i < pts.size(); i++) {
                    int j = i, top = 0, sum = 0;
                    for (; j < pts.size() && pts.get(j).speed > limit; j++) {
                        top = Math.max(top, pts.get(j).speed);
                        sum += pts.get(j).speed;
                    }
                    if (j > i) {
                        LocalDateTime end = pts.get(Math.min(j, pts.size() - 1)).t;
                        result.add(obj("name", name, "overspeed_start", DT.format(pts.get(i).t), "overspeed_end", DT.format(end),
                                "overspeed_duration", duration(Duration.between(pts.get(i).t, end).getSeconds()), "top_speed", top, "avg", sum / (j - i)));
                        i = j;
                    }
                }
                continue;
            } else if (type.equals("daily_reports") || type.equals("distance_report")) {
                boolean daily = type.equals("daily_reports");
                for (LocalDate d = from.toLocalDate(); !d.isAfter(to.toLocalDate()); d = d.plusDays(1)) {
                    LocalDateTime a = d.atStartOfDay().isBefore(from) ? from : d.atStartOfDay();
                    LocalDateTime b = d.plusDays(1).atStartOfDay().isAfter(to) ? to : d.plusDays(1).atStartOfDay();
                    Trip trip = new Trip(points(v, a, b), number(q.get("min"), 1));
                    if (trip.drives.isEmpty()) {
                        continue;
                    }
                    double fuel = round(trip.length * v.get("fuel_per_100km").getAsDouble() / 100);
                    JsonObject o = obj("name", name, daily ? "dt_tracker" : "time", d.toString(), daily ? "route_start" : "start", trip.dt(trip.drives.get(0)[0]),
                            daily ? "route_end" : "end", trip.dt(trip.drives.get(trip.drives.size() - 1)[1]), "route_length", round(trip.length),
                            "fuel_consumption", fuel, "fuel_cost", round(fuel * user.get("fuel_price").getAsDouble()));
                    if (daily) {
                        int top = 0, over = 0, moving = 0, sum = 0;
                        for (int i = 0; i < trip.pts.size(); i++) {
                            int s = trip.pts.get(i).speed;
                            top = Math.max(top, s);
                            moving += s > 0 ? 1 : 0;
                            sum += s;
                            over += s > limit && (i == 0 || trip.pts.get(i - 1).speed <= limit) ? 1 : 0;
                        }
                        with(o, "speed", limit, "top_speed", top, "avg_speed", moving == 0 ? 0 : sum / moving, "stop_count", trip.stops.size(),
                                "move_duration", duration(trip.driveSec), "stop_duration", duration(trip.stopSec), "overspeed_count", over,
                                "odometer", String.valueOf(v.get("odometer").getAsLong()));
                    }
                    (daily ? result : rows).add(o);
                }
                if (daily) {
                    continue;
                }
            } else if (type.equals("services")) {
                for (JsonElement e : v.getAsJsonArray("services")) {
                    JsonObject s = e.getAsJsonObject();
                    long kmLeft = s.get("last_km").getAsLong() + s.get("interval_km").getAsLong() - v.get("odometer").getAsLong();
                    long daysLeft = s.get("interval_days").getAsLong() - s.get("last_days_ago").getAsLong();
                    boolean expired = kmLeft <= 0 || daysLeft <= 0;
                    rows.add(obj("name", str(s, "name"), "last_service_hour", str(s, "last_hours"), "last_service_km", str(s, "last_km"),
                            "days_last", String.valueOf(daysLeft), "status", expired ? "Expired" : kmLeft + " km / " + daysLeft + " days left",
                            "status_status", expired ? 1 : 0));
                }
            } else if (type.equals("events")) {
                for (JsonObject a : alertList(str(v, "imei"), from, to)) {
                    rows.add(obj("dt_tracker", a.get("dt_tracker"), "event_desc", a.get("event_desc"), "driver_name", v.get("driver"),
                            "event_position", obj("lat", str(a, "lat"), "lng", str(a, "lng"), "address", place(a.get("lat").getAsDouble(), a.get("lng").getAsDouble()))));
                }
            } else {
                return status(400, "Unknown report type " + type);
            }
            result.add(type.equals("distance_report") ? obj("periods", obj("name", name), "data", rows) : obj("name", name, "data", rows));
        }
        return ok(type.equals("daily_reports") ? obj("data", result) : result);
    }

    /** The speed, fuel level and temperature pages the report WebViews load. */
    String page(Map<String, String> q, String type) {
        LocalDateTime from = date(q.get("dtf")), to = date(q.get("dtt"));
        if (!str(user, "api_key").equals(q.get("key")) || from == null || to == null) {
            return "<html><body><p>" + (from == null || to == null ? "Wrong date" : "Invalid API key") + "</p></body></html>";
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body style=\"font-family:sans-serif\"><h2>")
                .append(type.equals("speed") ? "Speed (km/h)" : type.equals("fuel_graph") ? "Fuel level (l)" : "Temperature (&deg;C)").append("</h2>");
        for (JsonObject v : vehicles(q.getOrDefault("imei", ""))) {
            List<String> times = new ArrayList<>();
            List<Double> values = new ArrayList<>();
            if (type.equals("temperature")) {
                for (LocalDate d = from.toLocalDate(); v.has("temperature") && !d.isAfter(to.toLocalDate()); d = d.plusDays(1)) {
                    for (JsonElement e : v.getAsJsonArray("temperature")) {
                        LocalDateTime t = d.atTime(LocalTime.parse(e.getAsJsonArray().get(0).getAsString()));
                        if (!t.isBefore(from) && t.isBefore(to)) {
                            times.add(DT.format(t));
                            values.add(e.getAsJsonArray().get(1).getAsDouble());
                        }
                    }
                }
            } else {
                List<Pt> pts = points(v, from, to);
                double used = 0;
                for (int i = 0; i < pts.size(); i++) {
                    Pt p = pts.get(i), before = i > 0 ? pts.get(i - 1) : null;
                    used = before == null || !before.t.toLocalDate().equals(p.t.toLocalDate()) ? 0
                            : used + km(before.lat, before.lng, p.lat, p.lng) * v.get("fuel_per_100km").getAsDouble() / 100;
                    times.add(DT.format(p.t));
                    values.add(type.equals("speed") ? p.speed : round(v.get("fuel_start").getAsDouble() - used));
                }
            }
            html.append("<h3>").append(str(v, "name")).append("</h3>");
            double max = 1;
            for (double d : values) {
                max = Math.max(max, d);
            }
            StringBuilder line = new StringBuilder(), table = new StringBuilder();
            for (int i = 0; i < values.size(); i++) {
                line.append(values.size() == 1 ? 0 : i * 600 / (values.size() - 1)).append(',').append(Math.round(200 - values.get(i) * 190 / max)).append(' ');
                table.append("<tr><td>").append(times.get(i)).append("</td><td>").append(String.valueOf(values.get(i)).replaceAll("\\.0$", "")).append("</td></tr>");
            }
            html.append(values.isEmpty() ? "<p>No data</p>" : "<svg width=\"600\" height=\"200\"><polyline fill=\"none\" stroke=\"#1e88e5\" stroke-width=\"2\" points=\""
                    + line + "\"/></svg><table border=\"1\"><tr><th>Time</th><th>Value</th></tr>" + table + "</table>");
        }
        return html.append("</body></html>").toString();
    }

    // ---- small helpers

    /** A JSON object from name, value pairs. */
    static JsonObject obj(Object... kv) {
        return with(new JsonObject(), kv);
    }

    static JsonObject with(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static JsonObject status(int status, String message) {
        return obj("status", status, "message", message);
    }

    static JsonObject ok(JsonElement result) {
        return obj("status", 200, "message", "OK", "result", result);
    }

    static String str(JsonObject o, String field) {
        return o.get(field).getAsString();
    }

    static String time(long millis) {
        return DT.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()));
    }

    /** "yyyy-MM-dd", "yyyy-MM-dd H:m" or "yyyy-MM-dd H:m:s" (what the app sends); null for anything else. */
    static LocalDateTime date(String s) {
        try {
            String[] p = s.trim().split(" ");
            String[] t = (p.length > 1 ? p[1] : "0").split(":");
            return LocalDate.parse(p[0]).atTime(Integer.parseInt(t[0]), t.length > 1 ? Integer.parseInt(t[1]) : 0, t.length > 2 ? Integer.parseInt(t[2]) : 0);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    static String duration(long seconds) {
        return seconds / 3600 + " h " + seconds % 3600 / 60 + " min " + seconds % 60 + " s";
    }
}
