/*
 * Exercises the home map page: one marker per vehicle with its status icon and heading, cluster
 * versus per-vehicle drawing, search by vehicle name, the map type, traffic, zoom and layer
 * controls, the my-location flow with its GPS dialog, and the toolbar badge and toggles. The map
 * is reached through map, which resolves getMapAsync by draining the main looper. Markers are
 * found by title or by snippet, depending on the drawing mode. Positions, icons and zooms follow
 * from the vehicles the fleet server returns, and several steps wait for background calls before
 * reading the map.
 */
package com.lanverio.home;

import static com.lanverio.home.HomeActivityTest.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.lanverio.FleetTestBase;
import com.lanverio.R;
import com.lanverio.home.fragment.HomeFragment;
import com.lanverio.home.fragment.VehicleTrackFragment;
import com.lanverio.more.command.setting.SettingActivity;
import com.lanverio.utils.Credentials;
import com.lanverio.vehicle.VehicleFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

public class HomeFragmentTest extends FleetTestBase {

    /** The stand-in map of a page holding the map fragment R.id.map. */
    public static GoogleMap map(Fragment page) {
        // A one-element array lets the callback store the map; the callback runs on the main
        // looper, so the idle is what fills it, and null is returned if it has not run by then.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) page.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /**
     * Returns the first marker with that title, or null when none has it; the title passed must
     * not be null.
     */
    public static Marker markerTitled(GoogleMap map, String title) {
        for (Marker m : map.getMarkers()) {
            if (title.equals(m.getTitle())) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void mapShowsEachVehicleInItsStatusAndTapOpensTracking() {
        HomeActivity home = loginToHome(0).get();
        HomeFragment page = (HomeFragment) current(home);
        GoogleMap map = map(page);
        // At zoom 12 the markers are awaited by imei title, whereas the cluster test reads a
        // single untitled marker at the starting camera.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(33.65, -7.4), 12));
        // imei -> lat, lng, icon, rotation (angle - 45)
        Map<String, Object[]> want = new HashMap<>();
        want.put("356307042441013", new Object[]{33.8417, -7.16216, R.mipmap.green_icon, -35f});
        want.put("356307042441021", new Object[]{33.66383, -7.55473, R.mipmap.red_icon, -15f});
        want.put("356307042441039", new Object[]{33.55003, -7.15982, R.mipmap.yellow_icon, 45f});
        want.put("356307042441047", new Object[]{33.5731, -7.5898, R.mipmap.grey_icon, 135f});
        await(() -> want.keySet().stream().allMatch(imei -> markerTitled(map, imei) != null));
        // The fifth vehicle gets no marker at all.
        assertTrue(markerTitled(map, "356307042441054") == null);
        assertUsable(home.getWindow().getDecorView(), "home_map");
        for (Map.Entry<String, Object[]> e : want.entrySet()) {
            Marker m = markerTitled(map, e.getKey());
            // Each position must match within 1e-6 degrees, and the icon resource and rotation
            // must match exactly.
            assertEquals(e.getKey(), (double) e.getValue()[0], m.getPosition().latitude, 1e-6);
            assertEquals((double) e.getValue()[1], m.getPosition().longitude, 1e-6);
            assertEquals(e.getValue()[2], m.getIcon().resourceId);
            assertEquals(e.getValue()[3], m.getRotation());
        }
        // Calling the registered click listener directly acts as a tap on the Van 02 marker and
        // opens tracking for its imei.
        map.getOnMarkerClickListener().onMarkerClick(markerTitled(map, "356307042441021"));
        Fragment track = current(home);
        assertTrue(track instanceof VehicleTrackFragment);
        assertEquals("356307042441021", track.getArguments().getString("imei_id"));
    }

    /**
     * In per-vehicle mode the imei is carried in the snippet, not the title, so lookups there go
     * by snippet.
     */
    static Marker markerWithSnippet(GoogleMap map, String snippet) {
        for (Marker m : map.getMarkers()) {
            if (snippet.equals(m.getSnippet())) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void clusterTapZoomsToItsVehiclesAndMarkerModeDrawsEachOne() {
        HomeActivity home = loginToHome(0).get();
        HomeFragment page = (HomeFragment) current(home);
        GoogleMap map = map(page);
        // At the starting camera all vehicles collapse into one marker with no title.
        await(() -> map.getMarkers().size() == 1 && map.getMarkers().get(0).getTitle() == null);
        map.getOnMarkerClickListener().onMarkerClick(map.getMarkers().get(0));
        // The camera centres on the bounds of the four vehicles: (33.8417 + 33.55003) / 2 =
        // 33.695865 and (-7.15982 + -7.5898) / 2 = -7.37481.
        assertEquals(33.695865, map.getCameraPosition().target.latitude, 1e-4);
        assertEquals(-7.37481, map.getCameraPosition().target.longitude, 1e-4);
        assertTrue(map.getCameraPosition().zoom > 2);

        // The cluster toggle sets zoom 6.5 on the latitude of vehicle 356307042441039, and the
        // marker for 356307042441021 keeps its red icon.
        tap(page.getView().findViewById(R.id.layCluster));
        assertEquals(6.5f, map.getCameraPosition().zoom, 0);
        assertEquals(33.55003, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(R.mipmap.red_icon, markerWithSnippet(map, "356307042441021").getIcon().resourceId);
        // The text toggle redraws markers with bitmap icons instead of resource icons; the marker
        // for 356307042441013 is checked for this.
        tap(page.getView().findViewById(R.id.layText));
        await(() -> map.getMarkers().stream().anyMatch(m -> m.getIcon().bitmap != null && "356307042441013".equals(m.getSnippet())));
        map.getOnMarkerClickListener().onMarkerClick(markerWithSnippet(map, "356307042441021"));
        assertTrue(current(home) instanceof VehicleTrackFragment);
        assertEquals("356307042441021", current(home).getArguments().getString("imei_id"));
    }

    @Test
    public void searchByNameGoesToTheMatchOrSaysNoData() {
        HomeActivity home = loginToHome(0).get();
        HomeFragment page = (HomeFragment) current(home);
        GoogleMap map = map(page);
        await(() -> !map.getMarkers().isEmpty());
        SearchView search = page.getView().findViewById(R.id.searchView);
        search.setQuery("v", false);
        // Two keystrokes start two searches; the camera ends at zoom 17 on Van 02's latitude,
        // 33.66383.
        search.setQuery("VAN", false);
        await(() -> map.getCameraPosition().zoom == 17);
        assertEquals(33.66383, map.getCameraPosition().target.latitude, 1e-6);
        // once both keystrokes' calls are answered, only the match is drawn: its pin and its label
        boolean[] answered = {false};
        Schedulers.io().scheduleDirect(() -> answered[0] = true);
        await(() -> answered[0]);
        idle();
        assertEquals(2, map.getMarkers().size());
        search.setQuery("zzz", false);
        // A query with no match shows the No Data toast at once, since it is read straight after
        // setQuery without waiting.
        assertEquals("No Data", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submittedSearchOfTwoVehiclesEndsOnTheLastMatch() {
        HomeActivity home = loginToHome(0).get();
        HomeFragment page = (HomeFragment) current(home);
        GoogleMap map = map(page);
        await(() -> !map.getMarkers().isEmpty());
        ((SearchView) page.getView().findViewById(R.id.searchView)).setQuery("r", true);
        // Truck 01 and Car 03 match; each is drawn and the camera ends on Car 03
        await(() -> map.getCameraPosition().zoom == 17 && Math.abs(map.getCameraPosition().target.latitude - 33.55003) < 1e-6);
        // The first match, Truck 01, must still have its marker after the camera has moved on to
        // Car 03.
        assertTrue(markerWithSnippet(map, "356307042441013") != null);
    }

    @Test
    public void mapControlsTypeTrafficZoomAndLayer() {
        HomeActivity home = loginToHome(0).get();
        HomeFragment page = (HomeFragment) current(home);
        GoogleMap map = map(page);
        await(() -> !map.getMarkers().isEmpty());
        // Each row is {control id, expected map type, value stored for it}: satellite stores 3,
        // hybrid 2, terrain 4 and normal 1.
        int[][] types = {{R.id.laySateliteClick, GoogleMap.MAP_TYPE_SATELLITE, 3}, {R.id.layHybirdClick, GoogleMap.MAP_TYPE_HYBRID, 2},
                {R.id.layTerrainClick, GoogleMap.MAP_TYPE_TERRAIN, 4}, {R.id.layNormalCLick, GoogleMap.MAP_TYPE_NORMAL, 1}};
        for (int[] t : types) {
            tap(page.getView().findViewById(t[0]));
            assertEquals(t[1], map.getMapType());
            assertEquals(t[2], Credentials.getHomeMap(home));
        }
        tap(page.getView().findViewById(R.id.layTraffic));
        assertTrue(map.isTrafficEnabled());
        tap(page.getView().findViewById(R.id.layTraffic));
        assertFalse(map.isTrafficEnabled());
        float zoom = map.getCameraPosition().zoom;
        tap(page.getView().findViewById(R.id.layZoomIn));
        // Zoom in adds exactly one level to the current zoom.
        assertEquals(zoom + 1, map.getCameraPosition().zoom, 0);
        // The layer toggle clears every marker and hides the zoom control; a second tap brings the
        // markers back.
        tap(page.getView().findViewById(R.id.layLocation));
        assertTrue(map.getMarkers().isEmpty());
        assertEquals(View.GONE, page.getView().findViewById(R.id.layZoomIn).getVisibility());
        tap(page.getView().findViewById(R.id.layLocation));
        await(() -> !map.getMarkers().isEmpty());
    }

    @Test
    public void myPositionAsksForGpsThenFollowsTheFix() {
        HomeActivity home = loginToHome(0).get();
        HomeFragment page = (HomeFragment) current(home);
        map(page);
        tap(page.getView().findViewById(R.id.img_location));
        AlertDialog gps = (AlertDialog) ShadowDialog.getLatestDialog();
        assertUsable(gps.getWindow().getDecorView(), "gps_dialog");
        // Without location, the first tap asks to turn GPS on, and the positive button launches
        // the location settings screen for a result.
        tap(gps.getButton(AlertDialog.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(home).getNextStartedActivityForResult().intent;
        // Other activities may have been started for a result first, so started intents are
        // drained until the settings one appears; running out of them throws a null pointer.
        while (!Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(settings.getAction())) {
            settings = shadowOf(home).getNextStartedActivityForResult().intent;
        }

        // Fine location is granted before the result arrives, so the page rebuilt by the result
        // can turn on my-location.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(home).receiveResult(settings, Activity.RESULT_OK, null);
        HomeFragment reloaded = (HomeFragment) current(home);
        // The settings result replaces the page with a new HomeFragment instance, so its map is
        // fetched again.
        assertTrue(reloaded != page);
        GoogleMap map = map(reloaded);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(33.6);
        fix.setLongitude(-7.6);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        // With the simulated fix at 33.6, -7.6 delivered, this tap turns on my-location and
        // centres the camera on the fix at zoom 17.
        tap(reloaded.getView().findViewById(R.id.img_location));
        assertTrue(map.isMyLocationEnabled());
        assertEquals(33.6, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(17f, map.getCameraPosition().zoom, 0);
    }

    @Test
    public void badgeCountGearAndMapListToggles() {
        HomeActivity home = loginToHome(0).get();
        await(() -> Credentials.getCount(home) == 5);
        Credentials.SaveCount(1, home); // a count stored before the server's answer
        // commitNow swaps in a new page at once, so it reads the stored count again, and the badge
        // must still end up showing the server's 5.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.tabContainer_home, new HomeFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        TextView badge = home.findViewById(R.id.cart_badge);
        await(() -> "5".equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The gear opens SettingActivity as a separate activity, leaving the fragment in place.
        tap(home.findViewById(R.id.laySetting));
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Fragment before = current(home);
        tap(home.findViewById(R.id.layMap));
        // layMap rebuilds the home page as a new instance, and layVehicle switches to the vehicle
        // list.
        assertTrue(current(home) instanceof HomeFragment && current(home) != before);
        tap(home.findViewById(R.id.layVehicle));
        assertTrue(current(home) instanceof VehicleFragment);
    }
}
