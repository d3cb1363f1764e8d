package com.lanverio.alert;

import static com.lanverio.home.HomeActivityTest.current;
import static com.lanverio.home.HomeActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.FleetTestBase;
import com.lanverio.R;
import com.lanverio.home.HomeActivity;
import com.lanverio.home.fragment.HomeFragment;
import com.lanverio.utils.Credentials;

import org.junit.Test;

import java.util.Arrays;

public class AlertFragmentTest extends FleetTestBase {

    @Test
    public void bellListsAlertsNewestFirstAndReadingThemClearsTheCount() {
        HomeActivity home = loginToHome(0).get();
        await(() -> Credentials.getCount(home) == 5);
        await(() -> home.findViewById(R.id.layNotify) != null);
        home.findViewById(R.id.layNotify).performClick();
        AlertFragment page = (AlertFragment) current(home);
        RecyclerView list = page.getView().findViewById(R.id.recycle_alert);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 9);
        assertEquals(Arrays.asList("Left zone Market hall", "Overspeed(95 Km/h)", "Ignition off"), rows(list, R.id.txtDesc).subList(0, 3));
        assertEquals(Arrays.asList("Van 02", "Truck 01", "Car 03"), rows(list, R.id.txtName).subList(0, 3));
        await(() -> Credentials.getCount(home) == 0);
        page.getView().findViewById(R.id.layBack).performClick();
        assertTrue(current(home) instanceof HomeFragment);
    }
}
