package com.lanverio.vehicle;

import static com.lanverio.home.HomeActivityTest.current;
import static com.lanverio.home.HomeActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lanverio.FleetTestBase;
import com.lanverio.R;
import com.lanverio.home.HomeActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

public class VehicleFragmentTest extends FleetTestBase {

    static VehicleFragment open(HomeActivity home) {
        ((BottomNavigationView) home.findViewById(R.id.navigationView)).setSelectedItemId(R.id.i_vehicle);
        return (VehicleFragment) current(home);
    }

    /** The names listed on tab i. */
    static List<String> tab(VehicleFragment page, int i) {
        ViewPager pager = page.getView().findViewById(R.id.container);
        pager.setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((SectionsPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recycle_all);
        return rows(list, R.id.txtName);
    }

    static String badge(VehicleFragment page, int i) {
        String t = ((TabLayout) page.getView().findViewById(R.id.tabs)).getTabAt(i).getText().toString();
        return t.substring(t.lastIndexOf('('));
    }

    @Test
    public void tabsSortVehiclesByStatusAndFollowTheRefresh() {
        VehicleFragment page = open(loginToHome(0).get());
        await(() -> tab(page, 0).size() == 4);
        assertEquals(Arrays.asList("Truck 01", "Van 02", "Car 03", "Bus 04"), tab(page, 0));
        assertEquals(Arrays.asList("Truck 01"), tab(page, 1));
        assertEquals(Arrays.asList("Van 02", "Car 03"), tab(page, 2));
        assertEquals(Arrays.asList("Bus 04"), tab(page, 3));
        assertEquals(Arrays.asList("(4)", "(1)", "(2)", "(1)"), Arrays.asList(badge(page, 0), badge(page, 1), badge(page, 2), badge(page, 3)));

        server.setPosition("356307042441021", 33.65, -7.53, 40, 120);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await(() -> tab(page, 1).size() == 2);
        assertEquals(Arrays.asList("Truck 01", "Van 02"), tab(page, 1));
        assertEquals(Arrays.asList("Car 03"), tab(page, 2));
        assertEquals(Arrays.asList("(4)", "(2)", "(1)", "(1)"), Arrays.asList(badge(page, 0), badge(page, 1), badge(page, 2), badge(page, 3)));
    }
}
