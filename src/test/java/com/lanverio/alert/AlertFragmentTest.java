/*
 * Drives the alert list page from three entry points: the toolbar bell, a vehicle row's alert
 * button, and a fragment built by hand. It checks row order, the unread count kept in Credentials,
 * searching, the page chooser, the map shortcut and the empty state. Each test logs in through the
 * base class, navigates by taps, and reads the shown page through HomeActivityTest.current, which
 * drains the main looper first. Counts and texts follow the data the fleet server returns, so
 * changing that data means changing these expectations.
 */
package com.lanverio.alert;

import static com.lanverio.home.HomeActivityTest.current;
import static com.lanverio.home.HomeActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.lanverio.FleetTestBase;
import com.lanverio.R;
import com.lanverio.home.HomeActivity;
import com.lanverio.home.fragment.HomeFragment;
import com.lanverio.home.fragment.VehicleTrackFragment;
import com.lanverio.utils.BaseClass;
import com.lanverio.vehicle.SectionsPagerAdapter;
import com.lanverio.vehicle.VehicleFragment;
import com.lanverio.utils.Credentials;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

public class AlertFragmentTest extends FleetTestBase {

    @Test
    public void bellListsAlertsNewestFirstAndReadingThemClearsTheCount() {
        HomeActivity home = loginToHome(0).get();
        // Waiting for the full unread count of five first makes the later drop meaningful; reading
        // it too early could see a value from before the server answered.
        await(() -> Credentials.getCount(home) == 5);
        await(() -> home.findViewById(R.id.layNotify) != null);
        tap(home.findViewById(R.id.layNotify));
        AlertFragment page = (AlertFragment) current(home);
        RecyclerView list = page.getView().findViewById(R.id.recycle_alert);
        // The adapter is attached asynchronously, so both its presence and the full nine rows are
        // awaited before any row text is read.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 9);
        // Newest first: the first three descriptions and the first three names must line up row by
        // row, so Van 02's zone exit sits above Truck 01's overspeed.
        assertEquals(Arrays.asList("Left zone Market hall", "Overspeed(95 Km/h)", "Ignition off"), rows(list, R.id.txtDesc).subList(0, 3));
        assertEquals(Arrays.asList("Van 02", "Truck 01", "Car 03"), rows(list, R.id.txtName).subList(0, 3));
        assertUsable(home.getWindow().getDecorView(), "alerts_bell");
        // Opening the full list from the bell marks every alert read, so the stored count falls
        // from five to zero.
        await(() -> Credentials.getCount(home) == 0);
        tap(page.getView().findViewById(R.id.layBack));
        assertTrue(current(home) instanceof HomeFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper runs, the home toolbar is rebuilt, and with nothing unread its badge is
        // hidden.
        assertEquals(View.GONE, home.findViewById(R.id.cart_badge).getVisibility());
    }

    @Test
    public void oneVehicleAlertsFromItsRowSearchMapAndBack() {
        HomeActivity home = loginToHome(0).get();
        ((BottomNavigationView) home.findViewById(R.id.navigationView)).setSelectedItemId(R.id.i_vehicle);
        // Selecting the vehicle item by id runs the same selection handling as a tap, so the
        // vehicle page is now the one shown.
        VehicleFragment vehicles = (VehicleFragment) current(home);
        // The first pager page holds the list of all vehicles; its fragment must already have a
        // view, or this chain fails with a null pointer.
        RecyclerView rows = ((SectionsPagerAdapter) ((ViewPager) vehicles.getView().findViewById(R.id.container)).getAdapter()).getItem(0).getView().findViewById(R.id.recycle_all);
        await(() -> rows(rows, R.id.txtName).size() == 4);
        await(() -> Credentials.getCount(home) == 5);
        tap(row(rows, 0).findViewById(R.id.layAlert));
        AlertFragment page = (AlertFragment) current(home);
        RecyclerView list = page.getView().findViewById(R.id.recycle_alert);
        // Only the first vehicle's alerts are listed: three rows instead of the nine from the
        // bell.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("Overspeed(95 Km/h)", "Overspeed(88 Km/h)", "Ignition on"), rows(list, R.id.txtDesc));
        assertUsable(home.getWindow().getDecorView(), "alerts_vehicle");
        // Reading this one vehicle's alerts leaves three unread rather than zero, so only the
        // opened alerts are cleared.
        await(() -> Credentials.getCount(home) == 3);

        tap(home.findViewById(R.id.action_search));
        SearchView search = find(home.findViewById(R.id.lay_toolbar_alert), SearchView.class);
        // Matching ignores case: SPEED keeps the two overspeed rows, while truck keeps all three,
        // which only a match on the vehicle name can give.
        search.setQuery("SPEED", false);
        await(() -> rows(list, R.id.txtDesc).size() == 2);
        search.setQuery("truck", false);
        await(() -> rows(list, R.id.txtDesc).size() == 3);
        tap(find(home.findViewById(R.id.lay_toolbar_alert), ImageButton.class));

        tap(page.getView().findViewById(R.id.layBack));
        // Back returns to the vehicle page carrying the int 1 under value, unlike the boolean the
        // bottom bar passes.
        assertTrue(current(home) instanceof VehicleFragment);
        assertEquals(1, current(home).getArguments().getInt("value"));
        // Ten seconds of looper time let any delayed refresh run; the unread count must still be
        // three afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await(() -> Credentials.getCount(home) == 3);
    }

    @Test
    public void pageChooserMapIconAndEmptyAnswer() {
        HomeActivity home = loginToHome(0).get();
        tap(home.findViewById(R.id.layNotify));
        RecyclerView first = current(home).getView().findViewById(R.id.recycle_alert);
        await(() -> first.getAdapter() != null && first.getAdapter().getItemCount() == 9);
        // The total page count stored by the first visit is one, and the chooser on the second
        // visit must hold just the single entry "1".
        assertEquals(1, Credentials.getTotalPage(home));
        tap(current(home).getView().findViewById(R.id.layBack));
        await(() -> home.findViewById(R.id.layNotify) != null);
        tap(home.findViewById(R.id.layNotify));
        AlertFragment page = (AlertFragment) current(home);
        Spinner pages = find(home.findViewById(R.id.lay_toolbar_alert), Spinner.class);
        assertEquals(1, pages.getAdapter().getCount());
        assertEquals("1", pages.getAdapter().getItem(0));
        RecyclerView list = page.getView().findViewById(R.id.recycle_alert);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 9);
        assertUsable(home.getWindow().getDecorView(), "alerts_bell_second_visit");
        // The row's map icon opens tracking with type_value 0 and that row's imei and event text.
        tap(row(list, 0).findViewById(R.id.imgImage));
        assertTrue(current(home) instanceof VehicleTrackFragment);
        assertEquals(0, current(home).getArguments().getInt("type_value"));
        assertEquals("356307042441021", current(home).getArguments().getString("imei_id"));
        assertEquals("Left zone Market hall", current(home).getArguments().getString("event"));

        // A page built by hand for an imei whose request returns no alerts, pushed the same way
        // the app pushes its pages, must show the no-data layout and hide the list.
        AlertFragment none = new AlertFragment();
        Bundle args = new Bundle();
        args.putString("imei_number", "356307042441054");
        args.putInt("pass_value", 2);
        none.setArguments(args);
        new BaseClass(home).callFragment(none, none.getClass().getName(), home.getSupportFragmentManager());
        TextView message = ((AlertFragment) current(home)).getView().findViewById(R.id.txtNoData);
        await(() -> "No alerts".equals(message.getText().toString()));
        assertEquals(View.VISIBLE, current(home).getView().findViewById(R.id.layNoData).getVisibility());
        assertEquals(View.GONE, current(home).getView().findViewById(R.id.recycle_alert).getVisibility());
        assertUsable(home.getWindow().getDecorView(), "alerts_none");
    }
}
