/*
 * Robolectric tests that drive the live-tracking fragment against the fake server the base class
 * exposes as server. track builds the fragment with an argument bundle, pushes it through the
 * app's fragment helper and idles the main looper, so the caller gets the fragment now on top of
 * the home activity. Each test logs in first, then reads the map and text views. To simulate later
 * fixes, a test moves the vehicle with server.setPosition and advances the looper clock ten
 * seconds so any timed refresh fires. await then polls until the asynchronous answer reaches the
 * views.
 */
package com.lanverio.home;

import static com.lanverio.home.HomeActivityTest.current;
import static com.lanverio.home.HomeFragmentTest.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.anastr.speedviewlib.SpeedView;
import com.google.android.gms.maps.model.LatLng;
import com.lanverio.alert.AlertFragment;
import com.lanverio.more.command.CommandActivity;
import com.lanverio.trips.trip.TripActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.lanverio.FleetTestBase;
import com.lanverio.R;
import com.lanverio.home.fragment.VehicleTrackFragment;
import com.lanverio.utils.BaseClass;

import org.junit.Test;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

public class VehicleTrackFragmentTest extends FleetTestBase {

    /**
     * Vehicle id passed as imei_id; the fake server's data names it Truck 01, as the first test
     * asserts.
     */
    static final String TRUCK = "356307042441013";

    /** Opens live tracking of imei as the map tap does. */
    public static VehicleTrackFragment track(HomeActivity home, String imei, double lat, double lng, int type) {
        VehicleTrackFragment f = new VehicleTrackFragment();
        Bundle args = new Bundle();
        // These keys must match what the fragment reads. In these tests type_value 1 gives live
        // tracking from the given point, and 0 gives the event view, where the point is the
        // alert's spot.
        args.putString("imei_id", imei);
        args.putDouble("lat", lat);
        args.putDouble("lng", lng);
        args.putInt("type_value", type);
        f.setArguments(args);
        new BaseClass(home).callFragment(f, f.getClass().getName(), home.getSupportFragmentManager());
        // Idling runs pending main-thread work, such as a posted fragment commit, so current(home)
        // sees the new fragment rather than the previous one.
        shadowOf(Looper.getMainLooper()).idle();
        return (VehicleTrackFragment) current(home);
    }

    @Test
    public void showsTheVehicleAndFollowsItOnEachRefresh() {
        // loginToHome returns an activity controller; get() hands back the HomeActivity it already
        // set up.
        HomeActivity home = loginToHome(0).get();
        VehicleTrackFragment page = track(home, TRUCK, 33.8417, -7.16216, 1);
        GoogleMap map = map(page);
        TextView name = page.getView().findViewById(R.id.txtName);
        // The name and the first marker arrive from the network later, so both are polled before
        // any field is read.
        await(() -> "Truck 01".equals(name.getText().toString()) && !map.getMarkers().isEmpty());
        assertEquals("64", ((TextView) page.getView().findViewById(R.id.txtSpeed)).getText().toString());
        assertEquals("(2)", ((TextView) page.getView().findViewById(R.id.txtAlertCount)).getText().toString());
        assertEquals("128430", ((TextView) page.getView().findViewById(R.id.txtOdometerValue)).getText().toString());
        // The gauge is only required to exceed the reported 64, not to equal it.
        assertTrue(((SpeedView) page.getView().findViewById(R.id.speedView)).getSpeed() > 64);
        TextView address = page.getView().findViewById(R.id.txtAddress);
        // The address is filled after the other fields, so it gets its own wait, and only its "km
        // from" part is checked.
        await(() -> address.getText().toString().contains("km from"));
        assertUsable(home.getWindow().getDecorView(), "live_tracking");
        // The vehicle marker is taken as the last one added, and it must still sit at the start
        // latitude 33.8417.
        Marker marker = map.getMarkers().get(map.getMarkers().size() - 1);
        assertEquals(33.8417, marker.getPosition().latitude, 1e-6);

        // The vehicle moves on the fake server at speed 72. The ten-second clock advance lets the
        // fragment's timed refresh fetch the new fix.
        server.setPosition(TRUCK, 33.95028, -7.08659, 72, 30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The refresh has run once the newest marker reaches 33.95028 within 1e-6.
        await(() -> Math.abs(map.getMarkers().get(map.getMarkers().size() - 1).getPosition().latitude - 33.95028) < 1e-6);
        assertEquals("72", ((TextView) page.getView().findViewById(R.id.txtSpeed)).getText().toString());
        // The last polyline is the trail. It runs from the first fix, 33.8417, to the new one,
        // 33.95028, so a refresh extends the trail and does not restart it at the new point.
        List<LatLng> trail = map.getPolylines().get(map.getPolylines().size() - 1).getPoints();
        assertTrue(trail.size() >= 2);
        assertEquals(33.8417, trail.get(0).latitude, 1e-6);
        assertEquals(33.95028, trail.get(trail.size() - 1).latitude, 1e-6);
    }

    @Test
    public void mapBarLabelsTrafficZoomAndLayer() {
        HomeActivity home = loginToHome(0).get();
        VehicleTrackFragment page = track(home, TRUCK, 33.8417, -7.16216, 1);
        GoogleMap map = map(page);
        await(() -> !map.getMarkers().isEmpty());
        // layText opens the info window of the vehicle marker as its label.
        tap(page.getView().findViewById(R.id.layText));
        assertTrue(map.getMarkers().get(map.getMarkers().size() - 1).isInfoWindowShown());
        tap(page.getView().findViewById(R.id.layTraffic));
        assertTrue(map.isTrafficEnabled());
        // Zoom-in must raise the camera by exactly one level; a delta of 0 demands float equality.
        float zoom = map.getCameraPosition().zoom;
        tap(page.getView().findViewById(R.id.layZoomIn));
        assertEquals(zoom + 1, map.getCameraPosition().zoom, 0);
        // layLocation toggles. The first tap clears the vehicle marker and hides the zoom control.
        // The second tap restores both and redraws the marker at the start point.
        tap(page.getView().findViewById(R.id.layLocation));
        assertTrue(map.getMarkers().isEmpty());
        assertEquals(View.GONE, page.getView().findViewById(R.id.layZoomIn).getVisibility());
        tap(page.getView().findViewById(R.id.layLocation));
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.layZoomIn).getVisibility());
        await(() -> !map.getMarkers().isEmpty());
        assertEquals(33.8417, map.getMarkers().get(0).getPosition().latitude, 1e-6);

        // the next refresh keeps the zoom chosen; with location off it draws no vehicle
        float chosen = map.getCameraPosition().zoom + 1;
        tap(page.getView().findViewById(R.id.layZoomIn));
        server.setPosition(TRUCK, 33.95028, -7.08659, 72, 30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await(() -> Math.abs(map.getMarkers().get(map.getMarkers().size() - 1).getPosition().latitude - 33.95028) < 1e-6);
        // The refresh moved the marker but must leave the camera at the zoom the user chose.
        assertEquals(chosen, map.getCameraPosition().zoom, 0);
        // Location goes off again. The speed text turning 80 shows the next refresh ran, and the
        // map must still show no marker.
        tap(page.getView().findViewById(R.id.layLocation));
        TextView speed = page.getView().findViewById(R.id.txtSpeed);
        server.setPosition(TRUCK, 33.99709, -7.05399, 80, 30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await(() -> "80".equals(speed.getText().toString()));
        assertTrue(map.getMarkers().isEmpty());
    }

    @Test
    public void eventModeShowsTheAlertWhereItHappened() {
        HomeActivity home = loginToHome(0).get();
        // Type 0 with the alert's coordinates: the fragment draws an alert-icon marker there
        // instead of following the vehicle.
        VehicleTrackFragment page = track(home, TRUCK, 33.62359, -7.33236, 0);
        GoogleMap map = map(page);
        await(() -> !map.getMarkers().isEmpty());
        Marker alert = map.getMarkers().get(map.getMarkers().size() - 1);
        assertEquals(R.mipmap.alert, alert.getIcon().resourceId);
        assertEquals(33.62359, alert.getPosition().latitude, 1e-6);
        // Event mode zooms to a fixed 15 and opens the alert marker's info window by itself.
        assertEquals(15f, map.getCameraPosition().zoom, 0);
        assertTrue(alert.isInfoWindowShown());
        // Calling the map's info-window listener does what a tap does: it starts a navigation
        // intent to the alert coordinates.
        map.getOnInfoWindowClickListener().onInfoWindowClick(alert);
        assertEquals("google.navigation:q=33.62359,-7.33236", shadowOf(home).getNextStartedActivity().getDataString());
        // The bottom shortcut bar is hidden in event mode.
        assertEquals(View.GONE, page.getView().findViewById(R.id.layBottom).getVisibility());
        assertUsable(home.getWindow().getDecorView(), "live_tracking_event");
    }

    @Test
    public void shortcutsOpenTripAlertsCommandsAndNavigation() {
        HomeActivity home = loginToHome(0).get();
        VehicleTrackFragment page = track(home, TRUCK, 33.8417, -7.16216, 1);
        // The trip range runs from midnight today to midnight tomorrow. Each end is LocalDate's
        // ISO text (yyyy-MM-dd) followed by " 00:00".
        String today = LocalDate.now() + " 00:00", tomorrow = LocalDate.now().plusDays(1) + " 00:00";
        tap(page.getView().findViewById(R.id.layTrip));
        // getNextStartedActivity removes the intent it returns, so each shortcut's intent is read
        // right after its own tap; a skipped read would shift every later check.
        Intent trip = shadowOf(home).getNextStartedActivity();
        assertEquals(TripActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals(TRUCK, trip.getStringExtra("imei_number"));
        assertEquals(today, trip.getStringExtra("time_form"));
        assertEquals(tomorrow, trip.getStringExtra("time_to"));
        tap(page.getView().findViewById(R.id.layCommands));
        Intent command = shadowOf(home).getNextStartedActivity();
        assertEquals(CommandActivity.class.getName(), command.getComponent().getClassName());
        assertEquals(TRUCK, command.getStringExtra("imei_number"));
        tap(page.getView().findViewById(R.id.layOpenMap));
        Intent maps = shadowOf(home).getNextStartedActivity();
        // Both map shortcuts use the lat/lng passed to track, not a later fix.
        assertEquals("google.navigation:q=33.8417,-7.16216", maps.getDataString());
        // The intent is pinned to the Google Maps app package.
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        tap(page.getView().findViewById(R.id.layOpenNavigation));
        // In the navigation web link the comma between the coordinates is percent-encoded as %2C.
        assertEquals("https://www.waze.com/ul?ll=33.8417%2C-7.16216&navigate=yes&zoom=17", shadowOf(home).getNextStartedActivity().getDataString());
        tap(page.getView().findViewById(R.id.llShareLink));
        // Sharing goes through a chooser, so the real send intent is the EXTRA_INTENT inside it.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://maps.google.com/maps?daddr=33.8417,-7.16216", share.getStringExtra(Intent.EXTRA_TEXT));

        // layAlert swaps this page for AlertFragment in the same activity; its list loads three
        // alerts from the fake server.
        tap(page.getView().findViewById(R.id.layAlert));
        Fragment alerts = current(home);
        assertTrue(alerts instanceof AlertFragment);
        RecyclerView list = alerts.getView().findViewById(R.id.recycle_alert);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Back must return to the tracking fragment with its imei_id argument intact.
        tap(alerts.getView().findViewById(R.id.layBack));
        assertTrue(current(home) instanceof VehicleTrackFragment);
        assertEquals(TRUCK, current(home).getArguments().getString("imei_id"));
    }
}
