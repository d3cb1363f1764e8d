/*
 * Shows a map screen titled Manage Zones, with a search field in its toolbar menu. onCreate sets
 * up the toolbar and back control, then asks the map fragment for its GoogleMap asynchronously.
 * onMapReady stores the map, drops a yellow pin at a fixed point and zooms the camera there.
 * onMapClick only logs the tapped point. Both the toolbar back control and the system back action
 * start a fresh ManageZoneActivity and finish this screen.
 */
package com.lanverio.more.command.managezone.addzone;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lanverio.R;
import com.lanverio.databinding.ActivityZoneAlertBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.more.command.managezone.ManageZoneActivity;

public class AddZoneActivity extends AppCompatActivity implements View.OnClickListener, OnMapReadyCallback,
        GoogleMap.OnMapClickListener {
    ActivityZoneAlertBinding binding;
    Toolbar toolbar;
    LinearLayout layBack;
    CustomTextMedium txtTitle;
    /**
     * Null until onMapReady runs, so code that reads it before the callback arrives must allow for
     * that.
     */
    private GoogleMap map;
    int mMapType;
    private Marker locationMarker;
    SupportMapFragment mapFragment;
    int mapType = 0;
    Intent passIntent;
    /**
     * Position of the pin and camera, set in onMapReady.
     */
    LatLng latLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityZoneAlertBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        toolbar = binding.layToolbarAlert.toolbar;
        layBack = binding.layToolbarAlert.layBack;
        setListener();
        // Must run after setContentView, since it finds the map fragment by id in the inflated
        // layout.
        initGMaps();
    }

    /**
     * Set Listener on View to performed the task
     */
    private void setListener() {
        /* Set Listener Call of this class */
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        layBack.setOnClickListener(this);
        txtTitle = toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText("Manage Zones");
    }

    private void initGMaps() {
        // The cast expects R.id.map in the layout to be a SupportMapFragment. If no such fragment
        // exists, findFragmentById returns null and the next line throws NullPointerException.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady on the main thread.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.d("", "onMapReady()");
        this.map = googleMap;
        // Fixed coordinates, latitude -34 and longitude 151, used for both the pin and the camera.
        latLng = new LatLng(-34, 151);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        locationMarker = map.addMarker(markerOptions);
        // moveCamera centers on the point at once at the current zoom, then animateCamera eases to
        // zoom 18 around that same center.
        map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        map.animateCamera(CameraUpdateFactory.zoomTo(18.0f));
        locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.pin_yellow));
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

    }

    @Override
    public void onMapClick(LatLng point) {
        Log.d("", "onMapClick(" + point + ")");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layBack:
                passIntent = new Intent(this, ManageZoneActivity.class);
                startActivity(passIntent);
                finish();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_menu, menu);
        // Gives the search view the searchable configuration registered for this activity's
        // component.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // False shows the search field expanded rather than collapsed to an icon.
        searchView.setIconifiedByDefault(false);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        item.getItemId();
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity. ManageZoneActivity is then started anew,
        // because it finished itself before opening this screen.
        super.onBackPressed();
        passIntent = new Intent(this, ManageZoneActivity.class);
        startActivity(passIntent);
        finish();
    }
}
