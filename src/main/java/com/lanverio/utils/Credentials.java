/*
 * Stores and reads app settings and session values in one private SharedPreferences file. Each
 * Save method writes a single key through a new editor with apply, and each get method reads the
 * same key with a fixed default. Setters and getters share state only through these key strings,
 * so both sides of a key must use the same spelling and value type.
 */
package com.lanverio.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept between runs in one private SharedPreferences file, each under its own key. Strings
 * that callers compare or parse default to "", the tracker list to "[]", and the time zone and
 * trip speed to null, because their callers test for null. Numbers default to 0.
 */
public final class Credentials {

    /**
     * Every accessor opens the file by this name, so renaming it leaves all values saved earlier
     * unread under the old name.
     */
    private static final String PREFS = "lanverio_prefs";

    /**
     * Holds only static methods, so it is never instantiated.
     */
    private Credentials() {
    }

    /**
     * Android hands back the same SharedPreferences object for a given name within a process, so a
     * value written with apply is seen by the next get at once, even before it reaches disk.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * apply updates memory at once and writes to disk in the background, and it reports no failure
     * to the caller.
     */
    private static void putString(String key, String value, Context context) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * A key must keep one type: reading a key saved with putInt through getString, or the reverse,
     * throws ClassCastException.
     */
    private static void putInt(String key, int value, Context context) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * Marks the user as logged out. The caller clears the key, topic, user id and server itself.
     */
    public static void logout(Context context) {
        // Writes the same key as SaveUserLogin, so this equals SaveUserLogin(false); every other
        // key keeps its value.
        prefs(context).edit().putBoolean("UserLogin", false).apply();
    }

    public static void SaveUserLogin(boolean value, Context context) {
        prefs(context).edit().putBoolean("UserLogin", value).apply();
    }

    public static boolean getSaveUserLogin(Context context) {
        // With nothing saved, for example on a first run, this returns false, the same as after
        // logout.
        return prefs(context).getBoolean("UserLogin", false);
    }

    public static void SaveApiKey(String value, Context context) {
        putString("ApiKey", value, context);
    }

    public static String getApiKey(Context context) {
        return prefs(context).getString("ApiKey", "");
    }

    public static void SaveTopic(String value, Context context) {
        putString("Topic", value, context);
    }

    public static String getTopic(Context context) {
        return prefs(context).getString("Topic", "");
    }

    public static void SaveUserID(String value, Context context) {
        putString("UserID", value, context);
    }

    public static String getUserID(Context context) {
        return prefs(context).getString("UserID", "");
    }

    public static void SaveServerId(int value, Context context) {
        putInt("ServerId", value, context);
    }

    public static int getServerId(Context context) {
        // A return of 0 means either nothing saved or 0 saved; the two cases can't be told apart
        // here, and the same holds for every int getter below.
        return prefs(context).getInt("ServerId", 0);
    }

    public static void SaveChooseServer(int value, Context context) {
        putInt("ChooseServer", value, context);
    }

    public static void SaveTripSpeedValue(String value, Context context) {
        putString("TripSpeedValue", value, context);
    }

    public static String getTripSpeedValue(Context context) {
        // A null default, unlike the empty strings elsewhere, lets callers tell that nothing was
        // ever saved.
        return prefs(context).getString("TripSpeedValue", null);
    }

    /**
     * "english", "arabic" or "french"; the screens treat any other value, the empty default
     * included, as French.
     */
    public static void SaveLanguage(String value, Context context) {
        putString("Language", value, context);
    }

    public static String getLanguage(Context context) {
        return prefs(context).getString("Language", "");
    }

    public static void SaveIcon(int value, Context context) {
        putInt("Icon", value, context);
    }

    public static int getIcon(Context context) {
        return prefs(context).getInt("Icon", 0);
    }

    public static void SaveDefaultPage(int value, Context context) {
        putInt("DefaultPage", value, context);
    }

    public static int getDefaultPage(Context context) {
        return prefs(context).getInt("DefaultPage", 0);
    }

    public static void SaveTimeZone(String value, Context context) {
        putString("TimeZone", value, context);
    }

    public static String getTimeZone(Context context) {
        // Null until SaveTimeZone is called once; a caller that compares or parses the result must
        // test for null first.
        return prefs(context).getString("TimeZone", null);
    }

    public static void SaveCount(int value, Context context) {
        putInt("Count", value, context);
    }

    public static int getCount(Context context) {
        return prefs(context).getInt("Count", 0);
    }

    public static void SaveTotalPage(int value, Context context) {
        putInt("TotalPage", value, context);
    }

    public static int getTotalPage(Context context) {
        return prefs(context).getInt("TotalPage", 0);
    }

    /**
     * JSON array text of the vehicles, read back with new JSONArray.
     */
    public static void SaveTrackerInfo(String value, Context context) {
        putString("TrackerInfo", value, context);
    }

    public static String getTrackerInfo(Context context) {
        // The "[]" default parses as an empty JSONArray, so a first run yields no vehicles instead
        // of a JSON parse exception.
        return prefs(context).getString("TrackerInfo", "[]");
    }

    public static void SaveCurrentLati(String value, Context context) {
        putString("CurrentLati", value, context);
    }

    public static String getCurrentLati(Context context) {
        // Coordinates are kept as text, and the "" default is not a number, so a caller must test
        // for empty before parsing it.
        return prefs(context).getString("CurrentLati", "");
    }

    public static void SaveCurrentLng(String value, Context context) {
        putString("CurrentLng", value, context);
    }

    public static String getCurrentLng(Context context) {
        return prefs(context).getString("CurrentLng", "");
    }

    public static void SaveHomeMap(int value, Context context) {
        putInt("HomeMap", value, context);
    }

    public static int getHomeMap(Context context) {
        return prefs(context).getInt("HomeMap", 0);
    }

    public static void SaveMap(int value, Context context) {
        putInt("Map", value, context);
    }

    public static int getMap(Context context) {
        return prefs(context).getInt("Map", 0);
    }

    public static void SaveWindow(int value, Context context) {
        putInt("Window", value, context);
    }

    public static int getWindow(Context context) {
        return prefs(context).getInt("Window", 0);
    }

    public static void SaveNotifyValue(int value, Context context) {
        putInt("NotifyValue", value, context);
    }

    public static int getNotifyValue(Context context) {
        return prefs(context).getInt("NotifyValue", 0);
    }

    public static void SaveCommandValue(int value, Context context) {
        putInt("CommandValue", value, context);
    }

    public static int getCommandValue(Context context) {
        return prefs(context).getInt("CommandValue", 0);
    }

    public static void SaveFilterObject(String value, Context context) {
        putString("FilterObject", value, context);
    }

    public static String getFilterObject(Context context) {
        return prefs(context).getString("FilterObject", "");
    }

    public static void SaveStopId(int value, Context context) {
        putInt("StopId", value, context);
    }

    public static int getStopId(Context context) {
        return prefs(context).getInt("StopId", 0);
    }

    public static void SaveEventId(int value, Context context) {
        putInt("EventId", value, context);
    }

    public static int getEventId(Context context) {
        return prefs(context).getInt("EventId", 0);
    }

    public static void SaveHistoryFormDate(String value, Context context) {
        putString("HistoryFormDate", value, context);
    }

    public static String getHistoryFormDate(Context context) {
        // The dates are stored as given, with no format check, so a reader must parse them in the
        // same format the writer used.
        return prefs(context).getString("HistoryFormDate", "");
    }

    public static void SaveHistoryToDate(String value, Context context) {
        putString("HistoryToDate", value, context);
    }

    public static String getHistoryToDate(Context context) {
        return prefs(context).getString("HistoryToDate", "");
    }

    public static void SaveHistoryMin(String value, Context context) {
        putString("HistoryMin", value, context);
    }

    public static String getHistoryMin(Context context) {
        return prefs(context).getString("HistoryMin", "");
    }

    public static void SaveHistoryValue(String value, Context context) {
        putString("HistoryValue", value, context);
    }

    public static String getHistoryValue(Context context) {
        return prefs(context).getString("HistoryValue", "");
    }

    public static void SaveHistoryIMEI(String value, Context context) {
        putString("HistoryIMEI", value, context);
    }

    public static String getHistoryIMEI(Context context) {
        // Returns "" when no imei was saved, the same value an empty saved string gives.
        return prefs(context).getString("HistoryIMEI", "");
    }
}
