/*
 * Robolectric tests drive the reports tab of the home screen end to end. Each test logs in, opens
 * one report's form dialog, picks vehicles and options, submits, and checks the rows or web page
 * shown by the report screen that starts. openReport sets the shared home and form fields, so it
 * must run before pickVehicles and submit, which both act on that form. submit takes the intent
 * the home screen started and builds that activity itself, because Robolectric only records
 * started activities. rows flattens a list into pipe-joined strings so a whole report compares in
 * one assertEquals, and get queries the same server API directly for expected figures.
 */
package com.lanverio.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanverio.FleetTestBase;
import com.lanverio.R;
import com.lanverio.home.HomeActivity;
import com.lanverio.report.dailydistance.DailyDistanceActivity;
import com.lanverio.report.dailyreport.DailyReportActivity;
import com.lanverio.report.fuel.FuelReportActivity;
import com.lanverio.report.services.ServicesReportActivity;
import com.lanverio.report.temperature.TemperatureReportActivity;
import com.lanverio.report.events.EventReportActivity;
import com.lanverio.report.overspeed.OverSpeedActivity;
import com.lanverio.report.speed.SpeedReportActivity;
import com.lanverio.utils.Credentials;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.text.SimpleDateFormat;
import org.json.JSONObject;
import java.util.List;

public class ReportsTest extends FleetTestBase {

    /**
     * Set by openReport; submit reads the intents it started, and tests reach its fragments and
     * strings through it.
     */
    HomeActivity home;
    /**
     * The report's form dialog, taken as the latest dialog after tapping a report row; tests that
     * switch to another report reassign it.
     */
    Dialog form;

    /** Logs in, waits for the start page to save the vehicles, opens the reports tab and taps a report row. */
    void openReport(int row) {
        home = loginToHome(0).get();
        // While the saved tracker info is still an empty JSON array, the vehicle picker would have
        // no names to list.
        await(() -> !Credentials.getTrackerInfo(home).equals("[]"));
        ((BottomNavigationView) home.findViewById(R.id.navigationView)).setSelectedItemId(R.id.i_report);
        // The tab switch attaches the fragment asynchronously; the row lookup below needs
        // ReportFragment in the container.
        await(() -> home.getSupportFragmentManager().findFragmentById(R.id.tabContainer_home) instanceof ReportFragment);
        assertUsable(home.getWindow().getDecorView(), "reports_menu");
        tap(home.getSupportFragmentManager().findFragmentById(R.id.tabContainer_home).getView().findViewById(row));
        // The form is found only as the latest dialog, so tapping the row must open exactly one
        // dialog.
        form = ShadowDialog.getLatestDialog();
    }

    /** Opens the multi-select; ticks the one row a search for the first name leaves, then the others in the full list. */
    void pickVehicles(String... names) {
        tap(form.findViewById(R.id.layGetPet));
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.recycle_pet);
        SearchView search = picker.findViewById(R.id.searchView);
        for (int n = 0; n < names.length; n++) {
            // For the first name the query is its first three letters lowercased, e.g. "Truck 01"
            // gives "tru" and one row is expected; later names clear the query so the full list of
            // four rows shows. Both counts are tied to the server's fixture vehicles.
            search.setQuery(n == 0 ? names[0].substring(0, 3).toLowerCase() : "", false);
            int count = n == 0 ? 1 : 4;
            // count is a fresh local on each pass so the lambda can capture it.
            await(() -> list.getAdapter().getItemCount() == count);
            for (int i = 0; i < count; i++) {
                View row = row(list, i);
                // Only a row whose name matches exactly is ticked; a name absent from the rows is
                // passed over without failing.
                if (((TextView) row.findViewById(R.id.txtPetName)).getText().toString().equals(names[n])) {
                    tap(row.findViewById(R.id.chk_selected));
                }
            }
        }
        assertUsable(picker.getWindow().getDecorView(), "report_vehicles_picker");
        // Confirming the picker writes the ticked names into the form, comma-joined in ticking
        // order, as the overspeed test checks.
        tap(picker.findViewById(R.id.laySubmit));
    }

    <T extends Activity> T submit(Class<T> type) {
        tap(form.findViewById(R.id.laySubmit));
        // A one-element array lets the lambda hand the matching intent out.
        Intent[] next = new Intent[1];
        await(() -> {
            // getNextStartedActivity removes each intent it returns, so intents for other classes
            // are dropped while waiting.
            next[0] = shadowOf(home).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(type.getName());
        });
        // setup runs the activity through create, start and resume with the caught intent.
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** The texts of each row of a report list, once it is filled. */
    static List<String> rows(Activity report, int list, int... ids) {
        RecyclerView rows = report.findViewById(list);
        // The adapter stays null until the report's data has arrived.
        await(() -> rows.getAdapter() != null);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            StringBuilder row = new StringBuilder();
            View item = row(rows, i);
            for (int id : ids) {
                // A separator goes only between fields, e.g. three ids give "Truck
                // 01|88km/h|06:55"; each id must be a TextView in the row layout.
                row.append(row.length() == 0 ? "" : "|").append(((TextView) item.findViewById(id)).getText());
            }
            texts.add(row.toString());
        }
        return texts;
    }

    @Test
    public void overspeedOfTwoVehiclesListsOnlyStretchesOverTheLimit() {
        openReport(R.id.layOverSpeed);
        pickVehicles("Truck 01", "Car 03");
        assertEquals("Truck 01,Car 03", ((TextView) form.findViewById(R.id.txtVehcile)).getText().toString());
        ((EditText) form.findViewById(R.id.etSpeed)).setText("80");
        assertUsable(form.getWindow().getDecorView(), "report_form_overspeed");
        OverSpeedActivity report = submit(OverSpeedActivity.class);
        // Five rows, grouped by vehicle in picking order and then by time.
        assertEquals(List.of("Truck 01|88km/h|06:55", "Truck 01|95km/h|09:20", "Truck 01|84km/h|13:30", "Car 03|102km/h|08:55", "Car 03|91km/h|16:25"),
                rows(report, R.id.recycle_overspeed, R.id.txtName, R.id.txtSpeed, R.id.txtSpeedStart));
        assertUsable(report.getWindow().getDecorView(), "report_overspeed");
    }

    @Test
    public void distanceReportGivesEachDayTheTripLengthOfThatDay() throws Exception {
        openReport(R.id.layDistanceReport);
        // The distance form has no speed limit field.
        assertEquals(View.GONE, form.findViewById(R.id.laySpeedOne).getVisibility());
        pickVehicles("Truck 01");
        assertUsable(form.getWindow().getDecorView(), "report_form_distance");
        // The start field opens a date dialog, and confirming it opens a time dialog.
        tap(form.findViewById(R.id.etTimeFormNew));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        date.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DATE));
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        // Idling the main looper lets the time dialog posted after the date confirm appear before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Midnight yesterday to the form's end covers yesterday and today, hence the two rows
        // expected below.
        time.updateTime(0, 0);
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        DailyDistanceActivity report = submit(DailyDistanceActivity.class);
        List<String> rows = rows(report, R.id.recycle_overspeed, R.id.txtName, R.id.txtdate, R.id.dailyroute_length);
        assertEquals(2, rows.size());
        assertUsable(report.getWindow().getDecorView(), "report_distance");
        // The first row is yesterday, its date shown as dd-MM-yyyy.
        assertTrue(rows.get(0).startsWith("Truck 01|" + new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(yesterday.getTime()) + "|"));
        // the days add up to the route length of the trip over the same period
        double sum = 0;
        for (String row : rows) {
            // The third field of each row is that day's distance.
            sum += Double.parseDouble(row.split("\\|")[2]);
        }
        // The range is read back from the form so the direct server query covers exactly the same
        // period.
        String from = ((TextView) form.findViewById(R.id.etTimeFormNew)).getText().toString(), to = ((TextView) form.findViewById(R.id.etFromToNew)).getText().toString();
        JSONObject trip = new JSONObject(get("cmd=GET_OBJECT_HISTORY&imei=356307042441013&min=1&dtf=" + from + "&dtt=" + to)).getJSONObject("result");
        // The 0.011 tolerance absorbs small rounding differences between the per-day figures and
        // the trip total.
        assertEquals(trip.getDouble("route_length"), sum, 0.011);
    }

    /**
     * Builds the server's API address from its port and the user's api_key; only spaces are
     * encoded, since the date values contain one, and the body is read whole as UTF-8.
     */
    String get(String query) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + "/api/api.php?api=user&ver=1.0&key=" + server.user("api_key") + "&"
                + query.replace(" ", "%20")).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void speedGraphLoadsTheServersPage() throws Exception {
        openReport(R.id.laySpeedGraph);
        pickVehicles("Van 02");
        SpeedReportActivity report = submit(SpeedReportActivity.class);
        assertUsable(report.getWindow().getDecorView(), "report_speed");
        String url = shadowOf((WebView) report.findViewById(R.id.webView)).getLastLoadedUrl();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar now = Calendar.getInstance();
        String today = day.format(now.getTime());
        now.add(Calendar.DATE, 1);
        // The default range runs from today 00:00 to tomorrow 00:00; parameter order and unencoded
        // spaces must match what the activity builds, because the whole address is compared as one
        // string.
        String query = "type=speed&imei=356307042441021&cmd=GET_REPORTS&dtf=" + today + " 00:00:00&dtt=" + day.format(now.getTime()) + " 00:00:00";
        assertEquals("http://127.0.0.1:" + server.port() + "/api/api.php?api=user&ver=1.0&key=" + server.user("api_key") + "&" + query, url);
        String page = get(query);
        // The page fetched directly must carry the speed heading, the vehicle name and an svg
        // chart.
        assertTrue(page.contains("<h2>Speed (km/h)</h2><h3>Van 02</h3><svg"));
    }

    @Test
    public void submitChecksVehicleThenSpeed() {
        openReport(R.id.layOverSpeed);
        // With nothing picked, the vehicle is checked first.
        tap(form.findViewById(R.id.laySubmit));
        assertEquals(home.getString(R.string.enter_vehicle), ShadowToast.getTextOfLatestToast());
        pickVehicles("Truck 01");
        tap(form.findViewById(R.id.laySubmit));
        // With a vehicle but no speed, the speed toast shows and the form stays open.
        assertEquals(home.getString(R.string.select_speed), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());
        // the speed limit is asked for overspeed only, the stop length for daily only
        assertEquals(View.VISIBLE + "|" + View.GONE, form.findViewById(R.id.laySpeedOne).getVisibility() + "|" + form.findViewById(R.id.layStopView).getVisibility());
        // Dismissing first makes the next form the latest dialog.
        form.dismiss();
        tap(home.getSupportFragmentManager().findFragmentById(R.id.tabContainer_home).getView().findViewById(R.id.layDailyReport));
        form = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE + "|" + View.VISIBLE, form.findViewById(R.id.laySpeedOne).getVisibility() + "|" + form.findViewById(R.id.layStopView).getVisibility());
    }

    @Test
    public void eventsOfTwoVehiclesSearchByNameAndNavigate() {
        openReport(R.id.layEvents);
        pickVehicles("Truck 01", "Van 02");
        EventReportActivity report = submit(EventReportActivity.class);
        assertEquals(List.of("Truck 01|Overspeed|Youssef Amrani", "Truck 01|Overspeed|Youssef Amrani", "Truck 01|Ignition on|Youssef Amrani",
                "Van 02|Left zone Market hall|Salma Idrissi", "Van 02|Ignition on|Salma Idrissi"),
                rows(report, R.id.recycle_overspeed, R.id.txtName, R.id.txtEvents, R.id.txtDriver));
        assertUsable(report.getWindow().getDecorView(), "report_events");
        // The toolbar's search is the appcompat SearchView, not the framework one used in the
        // picker.
        androidx.appcompat.widget.SearchView search = (androidx.appcompat.widget.SearchView) ((Toolbar) report.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        // "Van" leaves only the two rows of Van 02.
        search.setQuery("Van", false);
        RecyclerView list = report.findViewById(R.id.recycle_overspeed);
        await(() -> list.getAdapter().getItemCount() == 2);
        // The location icon of the first filtered row starts a navigation intent; action, data and
        // package are checked together.
        tap(row(list, 0).findViewById(R.id.imgLocation));
        // The intent is taken from the report activity, not from home.
        Intent go = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + "|google.navigation:q=33.64431,-7.51412|com.google.android.apps.maps", go.getAction() + "|" + go.getData() + "|" + go.getPackage());
    }

    @Test
    public void serverRefusalClosesTheReportWithItsMessage() {
        openReport(R.id.layOverSpeed);
        pickVehicles("Car 03");
        ((EditText) form.findViewById(R.id.etSpeed)).setText("-1");
        OverSpeedActivity report = submit(OverSpeedActivity.class);
        // The report finishes itself after showing the server's refusal text as a toast.
        await(report::isFinishing);
        assertEquals("Enter a speed limit", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dailyReportCountsStopsOfTheChosenLengthAndTheDaysRoute() throws Exception {
        openReport(R.id.layDailyReport);
        pickVehicles("Truck 01", "Van 02");
        // Index 2 of the stop spinner is the "5 min" entry, matching min=5 in the query below.
        choose(form.findViewById(R.id.spinner_stop), 2);
        assertUsable(form.getWindow().getDecorView(), "report_form_daily");
        DailyReportActivity report = submit(DailyReportActivity.class);
        String from = ((TextView) form.findViewById(R.id.etTimeFormNew)).getText().toString(), to = ((TextView) form.findViewById(R.id.etFromToNew)).getText().toString();
        // The truck's expected route length comes from the server for the same range and stop
        // length.
        double truck = new JSONObject(get("cmd=GET_OBJECT_HISTORY&imei=356307042441013&min=5&dtf=" + from + "&dtt=" + to)).getJSONObject("result").getDouble("route_length");
        // at "5 min" the truck's 4-minute and the van's 3-minute stops are none: 4 and 3 stops, not 5 and 4
        assertEquals(List.of("Truck 01|4|" + truck + "|06:30|13:45", "Van 02|3|63.26|07:45|12:40"),
                rows(report, R.id.recycle_overspeed, R.id.txtName, R.id.stop_count, R.id.route_length, R.id.txtStartTime, R.id.txtEndTime));
        assertUsable(report.getWindow().getDecorView(), "report_daily");
    }

    @Test
    public void servicesReportShowsWhatIsLeftOfEachService() {
        openReport(R.id.layService);
        pickVehicles("Truck 01", "Van 02");
        ServicesReportActivity report = submit(ServicesReportActivity.class);
        assertEquals(List.of("Truck 01|Service: Oil change|Status: 4570 km / 85 days left", "Truck 01|Service: Tyres|Status: 1570 km / 330 days left",
                "Van 02|Service: Oil change|Status: Expired"), rows(report, R.id.recycle_overspeed, R.id.txtName, R.id.txtServiceName, R.id.txtStatus));
        assertUsable(report.getWindow().getDecorView(), "report_services");
    }

    @Test
    public void fuelAndTemperatureGraphsLoadTheServersPages() throws Exception {
        // The three arrays are parallel: row, screen class and page heading share an index.
        int[] rows = {R.id.layFuelGraph, R.id.layTempGraph};
        Class<?>[] screens = {FuelReportActivity.class, TemperatureReportActivity.class};
        String[] titles = {"<h2>Fuel", "<h2>Temperature"};
        for (int i = 0; i < 2; i++) {
            if (i == 0) {
                openReport(rows[i]);
            } else {
                // On the second pass the previous form is closed and the same home screen reused.
                form.dismiss();
                tap(home.getSupportFragmentManager().findFragmentById(R.id.tabContainer_home).getView().findViewById(rows[i]));
                form = ShadowDialog.getLatestDialog();
            }
            pickVehicles("Van 02");
            Activity report = submit((Class<? extends Activity>) screens[i]);
            assertUsable(report.getWindow().getDecorView(), "report_" + screens[i].getSimpleName());
            String url = shadowOf((WebView) report.findViewById(R.id.webView)).getLastLoadedUrl();
            assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/api/api.php?api=user&ver=1.0&key=" + server.user("api_key") + "&"));
            // Cutting the address after the "&" before type= leaves only the report query, e.g.
            // "type=fuel&..."; get then adds the API prefix back.
            assertTrue(get(url.substring(url.indexOf("&type=") + 1)).contains(titles[i]));
        }
    }
}
