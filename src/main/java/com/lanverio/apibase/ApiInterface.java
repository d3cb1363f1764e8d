/*
 * Declares the fleet server's user calls as Retrofit methods returning RxJava Observables; nothing
 * is sent until a caller subscribes, and each subscription makes one GET. Every method shares one
 * relative path that already carries api=user, and Retrofit appends each @Query argument after it,
 * so the server tells the calls apart by the cmd value the caller passes. Replies are parsed by
 * the Gson converter of the client the interface is created from, into the class named as each
 * Observable's type argument.
 */
package com.lanverio.apibase;

import com.lanverio.customItem.AddressItem;
import com.lanverio.customItem.AlertItem;
import com.lanverio.customItem.AlertReadItem;
import com.lanverio.customItem.AllManageItem;
import com.lanverio.customItem.ChangePwdItem;
import com.lanverio.customItem.CommandItem;
import com.lanverio.customItem.CommandsItem;
import com.lanverio.customItem.DailyDistanceItem;
import com.lanverio.customItem.DailyReportItem;
import com.lanverio.customItem.DataItem;
import com.lanverio.customItem.EventsItem;
import com.lanverio.customItem.HistoryItem;
import com.lanverio.customItem.LoginItem;
import com.lanverio.customItem.OverSpeedItem;
import com.lanverio.customItem.ProtocalItem;
import com.lanverio.customItem.ServiceReportItem;
import com.lanverio.model.CustomResponse;
import com.lanverio.model.TimeZoneItem;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The fleet server's user API: every call is a GET of api/api.php?api=user with the command in
 * "cmd". Parameters keep the order the callers pass them in.
 */
public interface ApiInterface {

    String USER = "api/api.php?api=user";

    /**
     * This call takes no key, since it is the one whose reply supplies the key the other calls
     * send. Username and password go into the URL query like every other parameter.
     */
    @GET(USER)
    Observable<LoginItem> login(@Query("ver") String ver, @Query("lang") String lang, @Query("cmd") String cmd,
                                @Query("username") String username, @Query("password") String password);

    /**
     * History of one vehicle between the dtf and dtt times; min and tz are passed through exactly
     * as the caller gives them.
     */
    @GET(USER)
    Observable<HistoryItem> getFilterVehicle(@Query("imei") String imei, @Query("dtf") String dtf, @Query("dtt") String dtt,
                                             @Query("min") String min, @Query("tz") String tz, @Query("ver") String ver,
                                             @Query("key") String key, @Query("lang") String lang, @Query("cmd") String cmd);

    /**
     * This and the next four calls share the same ver, key, lang and cmd parameters; only the cmd
     * the caller passes and the reply class differ.
     */
    @GET(USER)
    Observable<AddressItem> getAddress(@Query("ver") String ver, @Query("key") String key, @Query("lang") String lang, @Query("cmd") String cmd);

    @GET(USER)
    Observable<DataItem> getLocation(@Query("ver") String ver, @Query("key") String key, @Query("lang") String lang, @Query("cmd") String cmd);

    @GET(USER)
    Observable<CustomResponse> getAllList(@Query("ver") String ver, @Query("key") String key, @Query("lang") String lang, @Query("cmd") String cmd);

    @GET(USER)
    Observable<CommandItem> getAllCommands(@Query("ver") String ver, @Query("key") String key, @Query("lang") String lang, @Query("cmd") String cmd);

    @GET(USER)
    Observable<ProtocalItem> getAllProtocal(@Query("ver") String ver, @Query("key") String key, @Query("lang") String lang, @Query("cmd") String cmd);

    @GET(USER)
    Observable<CommandsItem> getRunCommands(@Query("ver") String ver, @Query("key") String key, @Query("lang") String lang, @Query("cmd") String cmd);

    @GET(USER)
    Observable<AllManageItem> getCommandHistory(@Query("ver") String ver, @Query("key") String key, @Query("lang") String lang, @Query("cmd") String cmd);

    /**
     * Both passwords are sent as query parameters; the reply carries only a status and a message.
     */
    @GET(USER)
    Observable<ChangePwdItem> changePassword(@Query("ver") String ver, @Query("key") String key, @Query("lang") String lang, @Query("cmd") String cmd,
                                             @Query("old_password") String oldPassword, @Query("new_password") String newPassword);

    /**
     * Here cmd comes after timezone and notify, not fourth as in most calls. Every parameter is a
     * String, so swapped arguments still compile; callers must follow this exact order.
     */
    @GET(USER)
    Observable<TimeZoneItem> setTimeZone(@Query("ver") String ver, @Query("key") String key, @Query("lang") String lang,
                                         @Query("timezone") String timezone, @Query("notify") String notify, @Query("cmd") String cmd);

    /**
     * page and rows pick one page of alerts for the given imei; the reply's total is what the
     * caller pages through.
     */
    @GET(USER)
    Observable<AlertItem> getAlert(@Query("ver") String ver, @Query("key") String key, @Query("page") String page, @Query("rows") String rows,
                                   @Query("imei") String imei, @Query("lang") String lang, @Query("cmd") String cmd);

    /**
     * Same paging parameters as getAlert plus alert_id; the reply returns the user's updated
     * alert_count.
     */
    @GET(USER)
    Observable<AlertReadItem> getReadAlert(@Query("ver") String ver, @Query("key") String key, @Query("page") String page, @Query("rows") String rows,
                                           @Query("imei") String imei, @Query("alert_id") String alertId, @Query("lang") String lang, @Query("cmd") String cmd);

    /**
     * The four report calls take one identical parameter list in one order, so a caller can reuse
     * the same arguments and change only cmd; each parses into its own reply class.
     */
    @GET(USER)
    Observable<DailyReportItem> getDailyReport(@Query("ver") String ver, @Query("key") String key, @Query("type") String type, @Query("lang") String lang,
                                               @Query("cmd") String cmd, @Query("imei") String imei, @Query("dtf") String dtf, @Query("dtt") String dtt,
                                               @Query("speed") String speed, @Query("min") String min);

    @GET(USER)
    Observable<ServiceReportItem> getReportService(@Query("ver") String ver, @Query("key") String key, @Query("type") String type, @Query("lang") String lang,
                                                   @Query("cmd") String cmd, @Query("imei") String imei, @Query("dtf") String dtf, @Query("dtt") String dtt,
                                                   @Query("speed") String speed, @Query("min") String min);

    @GET(USER)
    Observable<EventsItem> getReportEvents(@Query("ver") String ver, @Query("key") String key, @Query("type") String type, @Query("lang") String lang,
                                           @Query("cmd") String cmd, @Query("imei") String imei, @Query("dtf") String dtf, @Query("dtt") String dtt,
                                           @Query("speed") String speed, @Query("min") String min);

    @GET(USER)
    Observable<DailyDistanceItem> getDailyDistance(@Query("ver") String ver, @Query("key") String key, @Query("type") String type, @Query("lang") String lang,
                                                   @Query("cmd") String cmd, @Query("imei") String imei, @Query("dtf") String dtf, @Query("dtt") String dtt,
                                                   @Query("speed") String speed, @Query("min") String min);

    /**
     * The fixed type=overspeed sits in the path ahead of the appended parameters, so unlike the
     * other reports this method takes no type argument.
     */
    @GET(USER + "&type=overspeed")
    Observable<OverSpeedItem> getOverSpeed(@Query("ver") String ver, @Query("key") String key, @Query("lang") String lang, @Query("cmd") String cmd,
                                           @Query("imei") String imei, @Query("dtf") String dtf, @Query("dtt") String dtt,
                                           @Query("speed") String speed, @Query("min") String min);
}
