/*
 * Robolectric tests drive the trip feature: log in, open the trip filter tab, pick a vehicle and
 * time range, tap show, then inspect the TripActivity built from the intent the home screen
 * starts. They check the map's markers and polylines, the details list, the graph tab, replay and
 * the toolbar. openFilter sets the home and filter fields every helper reads, so it must run
 * first. pickVehicle and pickTime fill the filter, and show catches and builds the trip activity.
 * map gets the GoogleMap through getMapAsync and waits until two polylines are drawn, which every
 * map check relies on.
 */
package com.lanverio.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanverio.FleetTestBase;
import com.lanverio.R;
import com.lanverio.home.HomeActivity;
import com.lanverio.home.fragment.InfoWindowData;
import com.lanverio.trips.trip.TripActivity;
import com.lanverio.trips.trip.fragment.GraphFragment;
import com.lanverio.trips.trip.fragment.MapFragment;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.DummyData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import java.util.ArrayList;
import java.util.List;

public class TripsTest extends FleetTestBase {

    /**
     * Set by openFilter; started reads the intents it launched.
     */
    HomeActivity home;
    /**
     * The filter fragment whose view click, pickTime and text lookups act on.
     */
    FilterNewFragment filter;

    /** Logs in, waits for the start page to save the vehicles, and opens the trip filter from the bottom bar. */
    void openFilter() {
        home = loginToHome(0).get();
        // While the tracker info is still an empty JSON array, the picker would have no vehicles.
        await(() -> !Credentials.getTrackerInfo(home).equals("[]"));
        ((BottomNavigationView) home.findViewById(R.id.navigationView)).setSelectedItemId(R.id.i_trip);
        // The filter fragment is found by its tag once the tab switch has attached it.
        await(() -> home.getSupportFragmentManager().findFragmentByTag(FilterNewFragment.TAG) != null);
        filter = (FilterNewFragment) home.getSupportFragmentManager().findFragmentByTag(FilterNewFragment.TAG);
        assertUsable(filter.getView(), "trip filter");
    }

    void click(int id) {
        tap(filter.getView().findViewById(id));
    }

    /** Opens the vehicle picker, searches for the name and ticks the first row left. */
    void pickVehicle(String search) {
        click(R.id.layGetPet);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((SearchView) picker.findViewById(R.id.searchView)).setQuery(search, false);
        RecyclerView list = picker.findViewById(R.id.recycle_pet);
        // The search must leave exactly one row, or the await never passes.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertUsable(picker.getWindow().getDecorView(), "trip vehicle picker");
        tap(row(list, 0).findViewById(R.id.chk_selected));
        tap(picker.findViewById(R.id.laySubmit));
    }

    /** Picks today at hour:minute through the date then time dialogs that the field opens. */
    void pickTime(int field, int hour, int minute) {
        click(field);
        // The date dialog is accepted as preset, so the day stays today and only the time changes.
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Idling lets the time dialog posted after the date confirm be shown before it is looked
        // up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    TripActivity show() {
        click(R.id.relShow);
        // The trip screen is built from the caught intent, because Robolectric only records
        // started activities.
        return Robolectric.buildActivity(TripActivity.class, started(TripActivity.class)).setup().get();
    }

    /** The next activity the home screen starts of that class (others, such as a settings screen, are passed over). */
    Intent started(Class<?> type) {
        Intent[] next = new Intent[1];
        await(() -> {
            // Each call removes the intent it returns, so intents of other classes are dropped for
            // good.
            next[0] = shadowOf(home).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(type.getName());
        });
        return next[0];
    }

    static Fragment tab(TripActivity trip) {
        // The trip screen's map, details and graph fragments share this container id.
        return trip.getSupportFragmentManager().findFragmentById(R.id.tabContainer_home);
    }

    static GoogleMap map(Fragment mapFragment) {
        // A one-element array carries the map out of the async callback.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) mapFragment.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // Two polylines mark the map as fully drawn; after a drive is picked in details, the
        // second one is that drive in red.
        await(() -> map[0] != null && map[0].getPolylines().size() == 2);
        return map[0];
    }

    static List<Integer> icons(GoogleMap map) {
        List<Integer> icons = new ArrayList<>();
        for (Marker m : map.getMarkers()) {
            // Icons are collected in marker order, so expected lists check order as well as kind.
            icons.add(m.getIcon().resourceId);
        }
        return icons;
    }

    static Calendar date(String yyyyMMdd) {
        Calendar c = Calendar.getInstance();
        try {
            // A bad date string fails the test as an assertion instead of needing a throws clause.
            c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(yyyyMMdd));
        } catch (java.text.ParseException e) {
            throw new AssertionError(e);
        }
        return c;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void twoDrivesOfTruckOnMapAndInDetails() {
        openFilter();
        pickVehicle("truck");
        assertEquals("Truck 01", text(filter.getView(), R.id.txtVehcile));
        // From 06:00 to 09:42 today takes in both drives of the truck.
        pickTime(R.id.layDateFrom, 6, 0);
        pickTime(R.id.layDateTo, 9, 42);
        TripActivity trip = show();
        assertEquals("356307042441013", trip.getIntent().getStringExtra("imei_number"));
        // The start extra ends with the picked time.
        assertTrue(trip.getIntent().getStringExtra("time_form").endsWith(" 06:00:00"));

        GoogleMap map = map(tab(trip));
        View info = tab(trip).getView();
        assertUsable(trip.getWindow().getDecorView(), "trip map");
        // both drives (06:30-07:10, 09:00-09:40) with the stop between them, the events of that range
        assertEquals("Truck 01|74.97km|1 h 20 min 0 s|1 h 50 min 0 s", text(info, R.id.txtVehicleName) + "|" + text(info, R.id.txtDistance)
                + "|" + text(info, R.id.txtMove) + "|" + text(info, R.id.txtStop));
        assertTrue(text(info, R.id.txtStartRoute).endsWith(" 06:30:00") && text(info, R.id.txtEndRoute).endsWith(" 09:40:00"));
        // Order: start flag, end flag, one stop, then three events.
        assertEquals(List.of(R.mipmap.green_flag, R.mipmap.red_flag, R.mipmap.icon_stop, R.mipmap.warning, R.mipmap.warning, R.mipmap.warning), icons(map));
        // Index 2 is the stop marker between the drives.
        assertEquals(new LatLng(33.68477, -7.20501), map.getMarkers().get(2).getPosition());
        // a tap on the stop's info window starts navigation to it
        map.getOnInfoWindowClickListener().onInfoWindowClick(map.getMarkers().get(2));
        assertEquals("google.navigation:q=33.68477,-7.20501", shadowOf(trip).getNextStartedActivity().getDataString());
        // the start flag tells of the first drive
        assertTrue(((InfoWindowData) map.getMarkers().get(0).getTag()).getEndDate().endsWith(" 07:10:00"));
        // The first polyline carries the whole route's 12 points.
        assertEquals(12, map.getPolylines().get(0).getPoints().size());

        tap(trip.findViewById(R.id.layDetails));
        await(() -> tab(trip) instanceof com.lanverio.trips.trip.fragment.details.DetailsFragment
                && ((RecyclerView) tab(trip).getView().findViewById(R.id.recycle_details)).getAdapter() != null);
        assertUsable(trip.getWindow().getDecorView(), "trip details");
        RecyclerView rows = tab(trip).getView().findViewById(R.id.recycle_details);
        // One row per drive.
        assertEquals(2, rows.getAdapter().getItemCount());
        View first = row(rows, 0);
        View second = row(rows, 1);
        // The two drive distances, 37.07 km and 37.9 km, add up to the 74.97 km total on the map
        // tab.
        assertEquals("37.07 km|1 h 50 min 0 s", text(first, R.id.txtDistance) + "|" + text(first, R.id.txtStop));
        assertEquals("09:00:00|09:40:00|37.9 km|0 h 40 min 0 s", text(second, R.id.txtStart) + "|" + text(second, R.id.txtEnd)
                + "|" + text(second, R.id.txtDistance) + "|" + text(second, R.id.txtMove));
        // Tapping a drive row goes back to the map with that drive drawn as the second polyline.
        tap(second);
        await(() -> tab(trip) instanceof MapFragment);
        Polyline red = map(tab(trip)).getPolylines().get(1);
        assertEquals(android.graphics.Color.RED, red.getColor());
        assertEquals(List.of(new LatLng(33.68477, -7.20501), new LatLng(33.7271, -7.18648), new LatLng(33.8417, -7.16216),
                new LatLng(33.95028, -7.08659), new LatLng(33.99709, -7.05399)), red.getPoints());

        tap(trip.findViewById(R.id.layGraph));
        await(() -> tab(trip) instanceof GraphFragment);
        assertUsable(trip.getWindow().getDecorView(), "trip graph");
    }

    @Test
    public void showChecksVehicleAndAnEmptyRangeGivesTheNoRecordDialog() {
        openFilter();
        click(R.id.relShow);
        // Without a vehicle, show stops at the vehicle toast.
        assertEquals(home.getString(R.string.select_object), ShadowToast.getTextOfLatestToast());
        pickVehicle("truck");
        // A start of 23:55 today leaves a range with no records.
        pickTime(R.id.layDateFrom, 23, 55);
        // The time picker is kept so a new dialog can be told apart from it.
        Dialog picker = ShadowDialog.getLatestDialog();
        click(R.id.relShow);
        await(() -> ShadowDialog.getLatestDialog() != picker);
        Dialog none = ShadowDialog.getLatestDialog();
        assertTrue(none.isShowing() && none.findViewById(R.id.okDialog) != null);
        assertUsable(none.getWindow().getDecorView(), "no record dialog");
        tap(none.findViewById(R.id.okDialog));
        assertFalse(none.isShowing());
        // the trip screen itself, asked for that range, shows the server's message and closes
        Intent empty = new Intent(home, TripActivity.class).putExtra("imei_number", "356307042441013").putExtra("min", "1")
                .putExtra("time_form", text(filter.getView(), R.id.txtDateFromNew)).putExtra("time_to", text(filter.getView(), R.id.txtDateToNew));
        TripActivity trip = Robolectric.buildActivity(TripActivity.class, empty).setup().get();
        await(trip::isFinishing);
        assertEquals("No data for this period", ShadowToast.getTextOfLatestToast());
        // Draining home's started intents: none may name a component, so no trip screen was
        // started for the empty range.
        for (Intent next = shadowOf(home).getNextStartedActivity(); next != null; next = shadowOf(home).getNextStartedActivity()) {
            assertNull(next.getComponent());
        }
    }

    @Test
    public void presetsStopLengthAndSwitchesReachTheTrip() {
        openFilter();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar c = Calendar.getInstance();
        String today = day.format(c.getTime());
        click(R.id.weekTV);
        assertEquals(today, text(filter.getView(), R.id.txtDateTo));
        // The week preset starts on Monday and ends today.
        assertEquals(Calendar.MONDAY, date(text(filter.getView(), R.id.txtDateFrom)).get(Calendar.DAY_OF_WEEK));
        click(R.id.yesterdatTV);
        // The yesterday preset's start is one day back, so the expected date is moved too.
        c.add(Calendar.DATE, -1);
        pickVehicle("truck");
        ((Spinner) filter.getView().findViewById(R.id.stop_spinner)).setSelection(Arrays.asList(DummyData.mMin).indexOf("2 h"));
        // Tapping the stop switch and the event control turns both off, sent below as 0 in
        // switch_id and event_id.
        tap(filter.getView().findViewById(R.id.switch_stop));
        tap(filter.getView().findViewById(R.id.event_spinner));
        assertUsable(filter.getView(), "trip filter with vehicle");
        TripActivity trip = show();
        Intent asked = trip.getIntent();
        // "2 h" is sent as 120 minutes.
        assertEquals(day.format(c.getTime()) + " 00:00:00|" + today + " 00:00:00|120|0|0", asked.getStringExtra("time_form") + "|" + asked.getStringExtra("time_to")
                + "|" + asked.getStringExtra("min") + "|" + asked.getIntExtra("switch_id", 1) + "|" + asked.getIntExtra("event_id", 1));
        // stops of 2 h and more only, and with the switches off no stop or event marker
        GoogleMap map = map(tab(trip));
        // With only stops of 2 h or more counted, the moving time grows to 4 h 25 min.
        assertEquals("4 h 25 min 0 s", text(tab(trip).getView(), R.id.txtMove));
        // With both switches off only the two flags remain.
        assertEquals(List.of(R.mipmap.green_flag, R.mipmap.red_flag), icons(map));
    }

    @Test
    public void replayAtTheChosenSpeedThenMapTypeZoomAndToolbar() {
        openFilter();
        pickVehicle("van");
        TripActivity trip = show();
        GoogleMap map = map(tab(trip));
        View view = tab(trip).getView();
        ((Spinner) view.findViewById(R.id.spinner_speed)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4x", Credentials.getTripSpeedValue(trip));
        // Markers before replay, to check that replay adds just one.
        int drawn = map.getMarkers().size();
        tap(view.findViewById(R.id.imgPlay));
        // Idles 850 ms of main-looper time (three 250 ms periods plus a 100 ms margin).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * 250 + 100));
        // The moving pin is the last marker added.
        Marker pin = map.getMarkers().get(map.getMarkers().size() - 1);
        assertEquals(R.mipmap.blue_pin, pin.getIcon().resourceId);
        assertEquals(new LatLng(33.63263, -7.57638), pin.getPosition());
        assertTrue(((InfoWindowData) pin.getTag()).getObject().matches("48 kph \\d{4}-\\d\\d-\\d\\d 08:10:00"));
        // Replay holds the camera at zoom 14.
        assertEquals(14f, map.getCameraPosition().zoom, 0);
        tap(view.findViewById(R.id.imgPause));
        // Two paused seconds must leave the pin where it stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(new LatLng(33.63263, -7.57638), map.getMarkers().get(map.getMarkers().size() - 1).getPosition());
        assertUsable(trip.getWindow().getDecorView(), "trip replay");
        // one moving pin beside the flags, stops and events; resume goes on from the pause
        assertEquals(drawn + 1, map.getMarkers().size());
        tap(view.findViewById(R.id.imgResume));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // After resuming, 300 ms is enough for the pin to leave the paused spot.
        assertNotEquals(new LatLng(33.63263, -7.57638), map.getMarkers().get(map.getMarkers().size() - 1).getPosition());
        tap(view.findViewById(R.id.imgPause));

        tap(view.findViewById(R.id.laySateliteClick));
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        tap(view.findViewById(R.id.layZoomIn));
        // Zooming in adds one level: 14 to 15.
        assertEquals(15f, map.getCameraPosition().zoom, 0);

        // the map tab again: the speed chosen is shown, the map type kept
        tap(trip.findViewById(R.id.layMap));
        // The map tab is rebuilt, so the wait is for a new, non-null view.
        await(() -> tab(trip).getView() != view && tab(trip).getView() != null);
        assertEquals("4x", ((Spinner) tab(trip).getView().findViewById(R.id.spinner_speed)).getSelectedItem());
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map(tab(trip)).getMapType());

        tap(((View) tab(trip).getView().findViewById(R.id.lay_toolbar)).findViewById(R.id.layMap));
        Intent back = shadowOf(trip).getNextStartedActivity();
        // The toolbar's map button returns home with hometab 1, and the trip screen finishes.
        assertEquals(HomeActivity.class.getName() + "|1", back.getComponent().getClassName() + "|" + back.getIntExtra("hometab", 0));
        assertTrue(trip.isFinishing());
    }
}
