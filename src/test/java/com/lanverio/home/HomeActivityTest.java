/*
 * Checks the home activity's bottom navigation, its back-to-exit dialog and how it picks its start
 * tab. It also holds two helpers the other tests import: current returns the fragment in the home
 * container after draining the main looper, and rows collects one text from every row of a list.
 * Tabs are switched with setSelectedItemId, which runs the same selection handling as a tap.
 */
package com.lanverio.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanverio.FleetTestBase;
import com.lanverio.R;
import com.lanverio.home.fragment.HomeFragment;
import com.lanverio.more.MoreFragment;
import com.lanverio.report.ReportFragment;
import com.lanverio.trips.FilterNewFragment;
import com.lanverio.utils.Credentials;
import com.lanverio.vehicle.VehicleFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeActivityTest extends FleetTestBase {

    public static Fragment current(HomeActivity home) {
        // Idling first runs any pending fragment transaction, so the fragment returned is the last
        // one committed rather than the one before it.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.tabContainer_home);
    }

    /** Each row's text of view id, scrolling the list to each row. */
    public static List<String> rows(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // The adapter is read again on each pass, so a list with no adapter yet yields an empty
        // result and one that shrinks while being read stops at its new size.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // Row views come from the base class; a row with no TextView under that id fails with
            // a cast or null pointer error.
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void bottomNavigationSwitchesTabsAndBackAsksToExit() {
        HomeActivity home = loginToHome(0).get();
        assertTrue(current(home) instanceof HomeFragment);
        BottomNavigationView nav = home.findViewById(R.id.navigationView);
        nav.setSelectedItemId(R.id.i_vehicle);
        assertTrue(current(home) instanceof VehicleFragment);
        // The vehicle page opened from the bar carries the boolean true under value.
        assertTrue(current(home).getArguments().getBoolean("value"));
        nav.setSelectedItemId(R.id.i_report);
        assertTrue(current(home) instanceof ReportFragment);
        nav.setSelectedItemId(R.id.i_more);
        assertTrue(current(home) instanceof MoreFragment);
        nav.setSelectedItemId(R.id.i_trip);
        assertTrue(current(home) instanceof MoreFragment);
        // The trip item leaves the More page in place and opens a bottom sheet tagged
        // ActionBottomDialog on top of it.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog") instanceof FilterNewFragment);
        nav.setSelectedItemId(R.id.i_home);
        assertTrue(current(home) instanceof HomeFragment);

        // Back on the home tab asks before exiting: No dismisses the dialog and keeps the
        // activity, Yes finishes it.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertUsable(exit.getWindow().getDecorView(), "exit_dialog");
        assertEquals(home.getString(R.string.logout_user), ((TextView) exit.findViewById(R.id.txtMessage)).getText().toString());
        tap(exit.findViewById(R.id.btnNo));
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        assertTrue(home.isFinishing());
    }

    @Test
    public void defaultPageChoosesTheStartTab() {
        HomeActivity first = loginToHome(0).get();
        Intent intent = first.getIntent();
        // Each case is {saved default page, hometab extra, 1 if the vehicle page should open else
        // 0}: page 1 with tab 1 opens vehicles, page 2 opens vehicles only with tab 0, and pages 3
        // and 0 open home.
        int[][] cases = {{1, 1, 1}, {2, 0, 1}, {2, 1, 0}, {3, 0, 0}, {0, 1, 0}};
        for (int[] c : cases) {
            Credentials.SaveDefaultPage(c[0], first);
            // Copying the first activity's intent keeps whatever extras it was launched with and
            // changes only hometab.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(intent).putExtra("hometab", c[1])).setup().get();
            assertEquals("page " + c[0] + " tab " + c[1], c[2] == 1, current(home) instanceof VehicleFragment);
            assertEquals(c[2] == 0, current(home) instanceof HomeFragment);
        }
    }
}
