/*
 * Robolectric tests for the vehicle page that HomeActivity shows once its bottom navigation
 * selects the vehicle item after loginToHome. The helpers open the page, switch its ViewPager to a
 * tab, run the main looper, and read the row names and the count in each tab title. The tests
 * check that rows are grouped by status and follow a position change pushed through server. They
 * also cover search, rows that expand to show an address, the trip, command and map shortcuts,
 * survival across an activity recreate, and the toolbar links.
 */
package com.lanverio.vehicle;

import static com.lanverio.home.HomeActivityTest.current;
import static com.lanverio.home.HomeActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lanverio.FleetTestBase;
import com.lanverio.R;
import com.lanverio.alert.AlertFragment;
import com.lanverio.home.HomeActivity;
import com.lanverio.home.fragment.HomeFragment;
import com.lanverio.home.fragment.VehicleTrackFragment;
import com.lanverio.more.command.CommandActivity;
import com.lanverio.more.command.setting.SettingActivity;
import com.lanverio.trips.trip.TripActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

public class VehicleFragmentTest extends FleetTestBase {

    /**
     * The id that Van 02's row passes as imei_number to the trip and command screens and as
     * imei_id to the track fragment; server.setPosition takes the same id.
     */
    static final String VAN = "356307042441021";

    /**
     * Selecting the item makes HomeActivity swap fragments. The cast throws ClassCastException if
     * current reports any fragment other than a VehicleFragment.
     */
    static VehicleFragment open(HomeActivity home) {
        ((BottomNavigationView) home.findViewById(R.id.navigationView)).setSelectedItemId(R.id.i_vehicle);
        return (VehicleFragment) current(home);
    }

    /** The names listed on tab i. */
    static List<String> tab(VehicleFragment page, int i) {
        // Container is the page's ViewPager; tab i's fragment view is read through its
        // SectionsPagerAdapter.
        ViewPager pager = page.getView().findViewById(R.id.container);
        pager.setCurrentItem(i);
        // Idling after setCurrentItem lets the pager attach tab i's fragment, so its getView() is
        // not null on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((SectionsPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recycle_all);
        return rows(list, R.id.txtName);
    }

    /**
     * Returns the tab title from its last '(' to the end, so a title ending "(4)" gives "(4)". A
     * title with no '(' makes lastIndexOf return -1, and substring then throws.
     */
    static String badge(VehicleFragment page, int i) {
        String t = ((TabLayout) page.getView().findViewById(R.id.tabs)).getTabAt(i).getText().toString();
        return t.substring(t.lastIndexOf('('));
    }

    @Test
    public void tabsSortVehiclesByStatusAndFollowTheRefresh() {
        VehicleFragment page = open(loginToHome(0).get());
        // The list fills in asynchronously, so the test waits for all four rows before asserting
        // order.
        await(() -> tab(page, 0).size() == 4);
        assertEquals(Arrays.asList("Truck 01", "Van 02", "Car 03", "Bus 04"), tab(page, 0));
        assertUsable(page.getActivity().getWindow().getDecorView(), "vehicles_all");
        assertEquals(Arrays.asList("Truck 01"), tab(page, 1));
        assertUsable(page.getActivity().getWindow().getDecorView(), "vehicles_driving");
        assertEquals(Arrays.asList("Van 02", "Car 03"), tab(page, 2));
        assertUsable(page.getActivity().getWindow().getDecorView(), "vehicles_stop");
        assertEquals(Arrays.asList("Bus 04"), tab(page, 3));
        assertUsable(page.getActivity().getWindow().getDecorView(), "vehicles_inactive");
        // Each badge matches the row count of its tab: 4 in all, 1 driving, 2 stopped, 1 inactive.
        assertEquals(Arrays.asList("(4)", "(1)", "(2)", "(1)"), Arrays.asList(badge(page, 0), badge(page, 1), badge(page, 2), badge(page, 3)));

        server.setPosition(VAN, 33.65, -7.53, 40, 120);
        // Moves the main looper's clock 10 seconds ahead so delayed work posted by the page runs
        // and picks up the van's new position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await(() -> tab(page, 1).size() == 2);
        assertEquals(Arrays.asList("Truck 01", "Van 02"), tab(page, 1));
        assertEquals(Arrays.asList("Car 03"), tab(page, 2));
        // Van 02 moves from the stop tab to the driving tab, so the counts become 2 and 1 while
        // the all tab stays at 4.
        assertEquals(Arrays.asList("(4)", "(2)", "(1)", "(1)"), Arrays.asList(badge(page, 0), badge(page, 1), badge(page, 2), badge(page, 3)));
    }

    @Test
    public void rowsSearchExpandToTheAddressAndOpenTheShortcuts() {
        // Set before login so that the first load already carries Car 03's position.
        server.setPosition("356307042441039", 10, -30, 0, 0); // Car 03 out at sea: no address
        HomeActivity home = loginToHome(0).get();
        VehicleFragment page = open(home);
        await(() -> tab(page, 0).size() == 4);
        View all = ((SectionsPagerAdapter) ((ViewPager) page.getView().findViewById(R.id.container)).getAdapter()).getItem(0).getView();
        tap(all.findViewById(R.id.fab));
        assertEquals(View.VISIBLE, all.findViewById(R.id.laySearchView).getVisibility());
        SearchView search = all.findViewById(R.id.searchView);
        // Mixed case "cAr" still matches "Car 03", and only that row, so the filter ignores case.
        search.setQuery("cAr", false);
        await(() -> tab(page, 0).equals(Arrays.asList("Car 03")));
        assertUsable(home.getWindow().getDecorView(), "vehicles_search");
        // Clearing the query brings back all four rows.
        search.setQuery("", false);
        await(() -> tab(page, 0).size() == 4);

        RecyclerView list = all.findViewById(R.id.recycle_all);
        // Index 1 is Van 02 and index 2 is Car 03, following the order asserted in the first test.
        View van = row(list, 1);
        tap(van.findViewById(R.id.infoIV));
        assertEquals(View.VISIBLE, van.findViewById(R.id.distanceLL).getVisibility());
        TextView address = van.findViewById(R.id.addressTV);
        // The address arrives after the tap, so the test waits for it. A vehicle with no address
        // shows "NA", as the Car 03 row below checks.
        await(() -> address.getText().toString().equals("Market hall, Ain Sebaa"));
        View car = row(list, 2);
        tap(car.findViewById(R.id.infoIV));
        await(() -> ((TextView) car.findViewById(R.id.addressTV)).getText().toString().equals("NA"));
        assertUsable(home.getWindow().getDecorView(), "vehicles_rows_expanded");

        tap(row(list, 1).findViewById(R.id.layTrip));
        Intent trip = shadowOf(home).getNextStartedActivity();
        assertEquals(TripActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals(VAN, trip.getStringExtra("imei_number"));
        // Expected as today's ISO date followed by " 00:00".
        assertEquals(LocalDate.now() + " 00:00", trip.getStringExtra("time_form"));
        tap(row(list, 1).findViewById(R.id.layCommands));
        Intent command = shadowOf(home).getNextStartedActivity();
        assertEquals(CommandActivity.class.getName(), command.getComponent().getClassName());
        assertEquals(VAN, command.getStringExtra("imei_number"));
        // The map shortcut replaces the current fragment in the same activity instead of starting
        // a new one; type_value is 1 here.
        tap(row(list, 1).findViewById(R.id.layMap));
        assertTrue(current(home) instanceof VehicleTrackFragment);
        assertEquals(VAN, current(home).getArguments().getString("imei_id"));
        assertEquals(1, current(home).getArguments().getInt("type_value"));
    }

    @Test
    public void listOutlivesARotationAndItsRowStillOpensTheTrack() {
        // The controller is kept so the same activity can be recreated below.
        ActivityController<HomeActivity> controller = loginToHome(0);
        await(() -> tab(open(controller.get()), 0).size() == 4);
        // Recreate builds a new HomeActivity with new views, so the page is opened and looked up
        // again rather than reused.
        controller.recreate();
        HomeActivity home = controller.get();
        VehicleFragment page = open(home);
        await(() -> tab(page, 0).size() == 4);
        View all = ((SectionsPagerAdapter) ((ViewPager) page.getView().findViewById(R.id.container)).getAdapter()).getItem(0).getView();
        tap(row(all.findViewById(R.id.recycle_all), 1).findViewById(R.id.layMap));
        assertTrue(current(home) instanceof VehicleTrackFragment);
    }

    @Test
    public void toolbarLinksLeadToAlertsMapSettingsAndAFreshHome() {
        HomeActivity home = loginToHome(0).get();
        View bar = open(home).getView().findViewById(R.id.tool_bar);
        assertUsable(home.getWindow().getDecorView(), "vehicles_toolbars");
        tap(bar.findViewById(R.id.layNotification));
        assertTrue(current(home) instanceof AlertFragment);
        assertEquals(0, current(home).getArguments().getInt("pass_value"));
        // After back, the toolbar is looked up on whichever fragment is now current, because the
        // earlier bar belonged to the page the alert replaced.
        tap(current(home).getView().findViewById(R.id.layBack));
        bar = current(home).getView().findViewById(R.id.tool_bar);
        tap(bar.findViewById(R.id.laySetting));
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The vehicle link starts a fresh HomeActivity and finishes this one.
        tap(bar.findViewById(R.id.layVehicle));
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        // Even while finishing, this activity still swaps to HomeFragment on the map link.
        tap(bar.findViewById(R.id.layMap));
        assertTrue(current(home) instanceof HomeFragment);
    }
}
