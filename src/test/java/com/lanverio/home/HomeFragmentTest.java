package com.lanverio.home;

import static com.lanverio.home.HomeActivityTest.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class HomeFragmentTest extends FleetTestBase {

    /** The stand-in map of a page holding the map fragment R.id.map. */
    public static GoogleMap map(Fragment page) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) page.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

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
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(33.65, -7.4), 12));
        // imei -> lat, lng, icon, rotation (angle - 45)
        Map<String, Object[]> want = new HashMap<>();
        want.put("356307042441013", new Object[]{33.8417, -7.16216, R.mipmap.green_icon, -35f});
        want.put("356307042441021", new Object[]{33.66383, -7.55473, R.mipmap.red_icon, -15f});
        want.put("356307042441039", new Object[]{33.55003, -7.15982, R.mipmap.yellow_icon, 45f});
        want.put("356307042441047", new Object[]{33.5731, -7.5898, R.mipmap.grey_icon, 135f});
        await(() -> want.keySet().stream().allMatch(imei -> markerTitled(map, imei) != null));
        assertTrue(markerTitled(map, "356307042441054") == null);
        for (Map.Entry<String, Object[]> e : want.entrySet()) {
            Marker m = markerTitled(map, e.getKey());
            assertEquals(e.getKey(), (double) e.getValue()[0], m.getPosition().latitude, 1e-6);
            assertEquals((double) e.getValue()[1], m.getPosition().longitude, 1e-6);
            assertEquals(e.getValue()[2], m.getIcon().resourceId);
            assertEquals(e.getValue()[3], m.getRotation());
        }
        map.getOnMarkerClickListener().onMarkerClick(markerTitled(map, "356307042441021"));
        Fragment track = current(home);
        assertTrue(track instanceof VehicleTrackFragment);
        assertEquals("356307042441021", track.getArguments().getString("imei_id"));
    }
}
