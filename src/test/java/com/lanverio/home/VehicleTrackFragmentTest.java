package com.lanverio.home;

import static com.lanverio.home.HomeActivityTest.current;
import static com.lanverio.home.HomeFragmentTest.map;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.lanverio.FleetTestBase;
import com.lanverio.R;
import com.lanverio.home.fragment.VehicleTrackFragment;
import com.lanverio.utils.BaseClass;

import org.junit.Test;

import java.time.Duration;

public class VehicleTrackFragmentTest extends FleetTestBase {

    static final String TRUCK = "356307042441013";

    /** Opens live tracking of imei as the map tap does. */
    public static VehicleTrackFragment track(HomeActivity home, String imei, double lat, double lng, int type) {
        VehicleTrackFragment f = new VehicleTrackFragment();
        Bundle args = new Bundle();
        args.putString("imei_id", imei);
        args.putDouble("lat", lat);
        args.putDouble("lng", lng);
        args.putInt("type_value", type);
        f.setArguments(args);
        new BaseClass(home).callFragment(f, f.getClass().getName(), home.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        return (VehicleTrackFragment) current(home);
    }

    @Test
    public void showsTheVehicleAndFollowsItOnEachRefresh() {
        HomeActivity home = loginToHome(0).get();
        VehicleTrackFragment page = track(home, TRUCK, 33.8417, -7.16216, 1);
        GoogleMap map = map(page);
        TextView name = page.getView().findViewById(R.id.txtName);
        await(() -> "Truck 01".equals(name.getText().toString()) && !map.getMarkers().isEmpty());
        assertEquals("64", ((TextView) page.getView().findViewById(R.id.txtSpeed)).getText().toString());
        assertEquals("(2)", ((TextView) page.getView().findViewById(R.id.txtAlertCount)).getText().toString());
        TextView address = page.getView().findViewById(R.id.txtAddress);
        await(() -> address.getText().toString().contains("km from"));
        Marker marker = map.getMarkers().get(map.getMarkers().size() - 1);
        assertEquals(33.8417, marker.getPosition().latitude, 1e-6);

        server.setPosition(TRUCK, 33.95028, -7.08659, 72, 30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await(() -> Math.abs(map.getMarkers().get(map.getMarkers().size() - 1).getPosition().latitude - 33.95028) < 1e-6);
        assertEquals("72", ((TextView) page.getView().findViewById(R.id.txtSpeed)).getText().toString());
    }
}
