/*
 * Shows one tracked vehicle on a Google map, fetching every object's location from the API every
 * ten seconds and drawing the path this vehicle has covered while the fragment is alive.
 * onCreateView reads the vehicle IMEI, event coordinates and mode from the arguments, builds the
 * API service for the stored server, requests the map asynchronously and starts the polling
 * Handler. Each poll result goes through handleResponse(DataItem), which keeps only the entry for
 * this IMEI, updates name, date, speed gauge, odometer and alert counts, then redraws the marker
 * and track. In mode 1 the marker follows the vehicle with status-coloured icons; in any other
 * mode a single alert marker sits at the argument position. One click switch handles map type,
 * traffic, label and tracking toggles and opens alerts, trips, commands, settings or outside
 * navigation, while onDestroyView drops pending requests and stops polling.
 */
package com.lanverio.home.fragment;

import android.Manifest;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;

import com.example.uidemoapp.DashBoardFragment;
import com.github.anastr.speedviewlib.SpeedView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.lanverio.R;
import com.lanverio.alert.AlertFragment;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.customItem.AddressItem;
import com.lanverio.customItem.AllPointerItem;
import com.lanverio.customItem.DataItem;
import com.lanverio.customItem.OnDataPass;
import com.lanverio.databinding.FragmentSingleHomeBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.helper.MapHelper;
import com.lanverio.model.ServerItem;
import com.lanverio.model.SpeedItem;
import com.lanverio.more.command.CommandActivity;
import com.lanverio.more.command.setting.SettingActivity;
import com.lanverio.trips.trip.TripActivity;
import com.lanverio.utils.BaseClass;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.LocaleHelper;
import com.lanverio.utils.MessageEventCount;
import com.lanverio.utils.MessageEventValue;
import com.lanverio.vehicle.VehicleFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own click listener for every panel and toolbar button and its own map-ready
 * callback, so all of that wiring routes back into onClick and onMapReady.
 */
public class VehicleTrackFragment extends Fragment implements View.OnClickListener, OnMapReadyCallback,
        GoogleMap.OnMapClickListener {

    FragmentSingleHomeBinding binding;
    Toolbar toolbar;
    LinearLayout layMap, layVehicle, laySetting, layNotification, dashboardLL, layDirection;
    FrameLayout laySettingMenu;
    Resources resources;
    private ApiInterface apiService;
    CustomTextMedium nameTextMedium, addressTextMedium, txtSpeed, txtTrip, txtAlert,
            txt_Date, txtAlertCount;
    CustomTextMedium dateTextMedium;
    public List<LatLng> polygon;
    FrameLayout layNotify;
    TextView textCartItemCount;
    LatLng latLng;
    MarkerOptions markerOptions;
    private Marker locationMarker;
    private Marker locationMarker2;
    static int angle;
    LinearLayout layAlert, layCommands, layTraffic, layNormalCLick, layHybirdClick, layTerrainClick, laySateliteClick,
            layOpenMap, layOpenNavigation, llShareLink;
    ImageView imgNormalMap, imgMapHybrid, imgMapSatelite, imgMapTerrian, img_location, imgTraffic, imgLocation;
    CustomTextMedium txtCommands;
    CustomTextMedium txtNormalName, txtNameHybrid, txtNameSatelite, txtNameTerrian;
    CustomTextMedium odometerValue, txtMap, txtList;
    LinearLayout vehicleToolbarLayMap, vehicleToolbarLayVehicle, vehicleToolbarLaySearch;

    /**
     * isText is true while the marker label is hidden, so the next layText tap shows it and flips
     * the flag.
     */
    boolean isCheck = true, isText = true;
    SpeedView speedView;
    SupportMapFragment mapFragment;
    LinearLayout layTrip, layZoomIn, layZoomOut, layCancel, layBottom, layText, linear, layLocation, laySpeedView,
            layNavigation, layInfo, layOdomter;
    RelativeLayout relOffline;
    /**
     * True while tracking is on; when false each poll still updates the text panels but returns
     * before anything is drawn on the map.
     */
    boolean isLocation = true;
    Toolbar vehicleToolbar;
    public OnDataPass dataPasser;
    View convertView;
    int mSpeed;
    private ArrayList<ServerItem> serverItems;
    ArrayList<AllPointerItem> allPointerItems = new ArrayList<>();
    /**
     * mFirstlat and mFirstlng keep the first position seen for this vehicle (stored once, guarded
     * by isSave); mCureentlat and mCurrentLng hold the latest one, and the bearing is taken
     * between the two.
     */
    double mFirstlat, mFirstlng, lat1, lon1, mCureentlat, mCurrentLng;
    double lat, lng;
    String mPointerName, mPointerImei, mAngles, mName, mAltitude, mOdometer, mEventDetails, mDateTime, mEventDes, mEventSpeed, mVehicleName, mVehicledate, mVehicleAddress;
    /**
     * Handler and Runnable form the ten-second polling loop; the runnable reposts itself, so
     * removeCallbacks is the only thing that stops it.
     */
    Handler handler;
    Runnable runnable;
    /**
     * True while the traffic layer is off, so the next layTraffic tap turns it on.
     */
    boolean isTraffic = true;
    Intent passIntent;
    /**
     * Shared by the marker and info-window click listeners; true means the next marker tap shows
     * the window.
     */
    boolean isShow = true;
    int mAngle, alert_count;
    /**
     * Stays true until the first matching poll result has stored the starting point.
     */
    boolean isSave = true;

    /**
     * Every API subscription is added here so onDestroyView can drop all pending results at once
     * with clear(), which leaves the container usable.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Status of the last marker drawn by viewmap; setTitleValue reads it to colour the label.
     */
    int mStatus;
    private Polyline route = null;
    private PolylineOptions routeOpts = null;
    boolean isMarkerRotating = false;

    MapHelper mapHelper;
    /**
     * Screen mode from the arguments: 1 is the live vehicle view, any other value (including 0
     * when the key is missing, since getInt defaults to 0) shows the event marker.
     */
    int mTypeValue;

    /**
     * mCartItemCount is the alert total for the toolbar badge; it starts from the stored count and
     * is overwritten by poll results and sticky MessageEventCount events.
     */
    int mCartItemCount, mapType = 1;

    /**
     * Zoom used to re-centre on each poll; starts at 15 and is changed only by the zoom buttons.
     */
    float currentZoomLevel = 15.0f;
    private GoogleMap mGoogleMap;
    /**
     * Every position received for this vehicle; this class only ever appends to it, so the
     * polyline covers the whole session.
     */
    ArrayList<LatLng> points = new ArrayList<>();
    private boolean drawTrack = true;
    /**
     * One entry per matching poll result with server time and speed; this class only appends to
     * it.
     */
    ArrayList<SpeedItem> speedItems = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnDataPass; otherwise this cast throws
        // ClassCastException while attaching.
        dataPasser = (OnDataPass) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = FragmentSingleHomeBinding.inflate(inflater, container, false);
        toolbar = binding.layToolbar.toolbar;

        layCancel = binding.layCancel;
        layInfo = binding.layInfo;
        layBottom = binding.layBottom;
        layTrip = binding.layTrip;
        layTraffic = binding.layTraffic;
        layAlert = binding.layAlert;
        layCommands = binding.layCommands;
        layLocation = binding.layLocation;
        layText = binding.layText;
        nameTextMedium = binding.txtName;
        addressTextMedium = binding.txtAddress;
        dateTextMedium = binding.txtDate;
        txtSpeed = binding.txtSpeed;
        txtTrip = binding.txtTrip;
        txtAlert = binding.txtAlert;
        txtCommands = binding.txtCommands;
        txt_Date = binding.txtDateNew;
        layNormalCLick = binding.layNormalCLick;
        layHybirdClick = binding.layHybirdClick;
        layTerrainClick = binding.layTerrainClick;
        laySateliteClick = binding.laySateliteClick;
        imgNormalMap = binding.imgNormalMap;
        txtNormalName = binding.txtNormalName;
        imgMapHybrid = binding.imgMapHybrid;
        txtNameHybrid = binding.txtNameHybrid;
        imgMapSatelite = binding.imgMapSatelite;
        txtNameTerrian = binding.txtNameTerrian;
        odometerValue = binding.txtOdometerValue;
        layZoomOut = binding.layZoomOut;
        layZoomIn = binding.layZoomIn;
        layOdomter = binding.layOdomter;
        relOffline = binding.relOffline;
        layNavigation = binding.layNavigation;
        layDirection = binding.layDirection;
        img_location = binding.imgLocation;
        imgLocation = binding.imgLocationNew;
        laySpeedView = binding.laySpeedView;
        speedView = binding.speedView;
        linear = binding.linear;
        txtAlertCount = binding.txtAlertCount;
        layOpenNavigation = binding.layOpenNavigation;
        layOpenMap = binding.layOpenMap;
        imgTraffic = binding.imgTraffic;

        txtList = binding.layToolbar.txtList;
        txtMap = binding.layToolbar.txtMap;

        txtNormalName = binding.txtNormalName;
        imgMapTerrian = binding.imgMapTerrian;
        txtNameSatelite = binding.txtNameSatelite;

        llShareLink = binding.llShareLink;

        vehicleToolbar = binding.layVehicleToolbar.vehicleToolbar;
        vehicleToolbarLayVehicle = binding.layVehicleToolbar.layVehicle;
        vehicleToolbarLayMap = binding.layVehicleToolbar.layMap;
        vehicleToolbarLaySearch = binding.layVehicleToolbar.laySearch;

        // The map, vehicle and search sections of the vehicle toolbar are hidden on this screen.
        vehicleToolbarLayMap.setVisibility(View.GONE);
        vehicleToolbarLayVehicle.setVisibility(View.GONE);
        vehicleToolbarLaySearch.setVisibility(View.GONE);

        // Needed so that onCreateOptionsMenu is called and the search, notification and setting
        // items appear.
        setHasOptionsMenu(true);

        // Localised resources for the saved language: "english" gives en, "arabic" gives ar, any
        // other value falls back to fr. This must run before setListeners, which reads its labels
        // from resources.
        if (Credentials.getLanguage(getActivity()).equals("english")) {
            resources = LocaleHelper.setLocale(getActivity(), "en").getResources();
        } else if (Credentials.getLanguage(getActivity()).equals("arabic")) {
            resources = LocaleHelper.setLocale(getActivity(), "ar").getResources();
        } else {
            resources = LocaleHelper.setLocale(getActivity(), "fr").getResources();
        }

        // Order matters: setListeners creates apiService, which the getpointerdata and getAddress
        // calls below need.
        setListeners();
        // The map loads asynchronously; until onMapReady stores mGoogleMap, poll results are
        // dropped by handleResponse.
        initGMaps();
        Bundle bundle = new Bundle();
        bundle = this.getArguments();
        // Without arguments the IMEI stays null and lat and lng stay 0.0, so no poll entry matches
        // and the address lookup is made for 0,0.
        if (bundle != null) {
            mPointerImei = bundle.getString("imei_id");
            Log.i("", "mPointerImei: " + mPointerImei);
            lat = bundle.getDouble("lat");
            lng = bundle.getDouble("lng");
            mDateTime = bundle.getString("date_time");
            mEventDes = bundle.getString("event");
            mEventSpeed = bundle.getString("speed");
            mName = bundle.getString("name");
            mAltitude = bundle.getString("altitude");
            mAngles = bundle.getString("angle");
            mTypeValue = bundle.getInt("type_value");
            Log.i("", "mPointerImei:: " + mPointerImei);
        }
        // The badge starts from the stored count until a poll or sticky event brings a fresher
        // value.
        mCartItemCount = Credentials.getCount(getActivity());

        // Immediate first fetch; usually the map is not ready yet, so its result is dropped and
        // onMapReady fetches again.
        getpointerdata();
        runGpsDeviceData();
        // The address is looked up once, for the argument coordinates rather than the live
        // position.
        getAddress(lat, lng);
        // Highlights the map-type tile matching the saved preference.
        BaseClass.ChangeHomeMapIcon(getActivity(), imgNormalMap,
                imgMapHybrid, imgMapSatelite, imgMapTerrian, layNormalCLick,
                layHybirdClick, laySateliteClick, layTerrainClick, txtNormalName, txtNameHybrid,
                txtNameSatelite, txtNameTerrian, Credentials.getHomeMap(getActivity()));
        // Tells the host 0 through OnDataPass; the sticky MessageEventValue(1) below stays on the
        // bus for subscribers that register later.
        passData(0);
        EventBus.getDefault().postSticky(new MessageEventValue(1));
        return binding.getRoot();
    }

    /**
     * The first run fires ten seconds after creation; each run fetches once and reposts itself
     * with the same 10000 ms delay.
     */
    private void runGpsDeviceData() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                getpointerdata();
                handler.postDelayed(this, 10000);
            }
        };
        handler.postDelayed(runnable, 10000);
    }

    /**
     * Forwards straight to the host; dataPasser is set in onAttach, so this must only run after
     * attach.
     */
    public void passData(int data) {
        dataPasser.onDataPass(data);
    }

    private void setListeners() {
        // Picks the base client by stored server id; only ids 1, 2 and 3 create apiService.
        if (Credentials.getServerId(getActivity()) == 1) {
            ApiClient apiClient = new ApiClient();
            apiService = apiClient.getClient().create(ApiInterface.class);
        } else if (Credentials.getServerId(getActivity()) == 2) {
            ApiClient apiClient = new ApiClient();
            apiService = apiClient.getClientServerTwo().create(ApiInterface.class);
        } else if (Credentials.getServerId(getActivity()) == 3) {
            ApiClient apiClient = new ApiClient();
            apiService = apiClient.getClientServerThree().create(ApiInterface.class);
        }

        changecompass();
        txtTrip.setText(resources.getString(R.string.trips));
        txtAlert.setText(resources.getString(R.string.altert));
        txtCommands.setText(resources.getString(R.string.command));

        // These four toolbar sections are looked up by id in the toolbar view rather than through
        // the binding.
        layMap = (LinearLayout) toolbar.findViewById(R.id.layMap);
        layVehicle = (LinearLayout) toolbar.findViewById(R.id.layVehicle);
        laySetting = (LinearLayout) toolbar.findViewById(R.id.laySetting);
        layNotification = (LinearLayout) toolbar.findViewById(R.id.layNotification);
        layMap.setOnClickListener(this);
        layVehicle.setOnClickListener(this);
        layNotification.setOnClickListener(this);
        laySetting.setOnClickListener(this);
        layCancel.setOnClickListener(this);
        layCommands.setOnClickListener(this);
        layTrip.setOnClickListener(this);
        layZoomIn.setOnClickListener(this);
        layZoomOut.setOnClickListener(this);
        dashboardLL = (LinearLayout) toolbar.findViewById(R.id.dashboardLL);
        dashboardLL.setOnClickListener(this);
        layAlert.setOnClickListener(this);
        layText.setOnClickListener(this);
        layLocation.setOnClickListener(this);
        layHybirdClick.setOnClickListener(this);
        laySateliteClick.setOnClickListener(this);
        layNormalCLick.setOnClickListener(this);
        layTerrainClick.setOnClickListener(this);
        layTraffic.setOnClickListener(this);
        layOpenNavigation.setOnClickListener(this);
        layOpenMap.setOnClickListener(this);
        img_location.setOnClickListener(this);
        llShareLink.setOnClickListener(this);

        ((AppCompatActivity) getActivity()).setSupportActionBar(vehicleToolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The dashboard entry gets a listener above but is hidden on this screen.
        dashboardLL.setVisibility(View.GONE);

        txtList.setText(resources.getString(R.string.list));
        txtMap.setText(resources.getString(R.string.maps));
    }

    private void initGMaps() {
        // The map is a child fragment declared in the layout with id map, so it is found through
        // the child fragment manager.
        mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onClick(View v) {
        // One dispatch for all registered views; an id with no case is ignored.
        switch (v.getId()) {
            case R.id.dashboardLL:
                DashBoardFragment fragment2 = new DashBoardFragment();
                // Navigation to the other screens goes through BaseClass.callFragment with the
                // fragment's class name as its tag.
                new BaseClass(getActivity()).callFragment(fragment2, fragment2.getClass().getName(), getFragmentManager());
                break;
            case R.id.img_location:
                // Without fine-location permission the GPS dialog is shown. With it, the device
                // dot is enabled and the camera jumps to the stored device position at zoom 17; an
                // empty stored latitude is treated as no fix and also shows the dialog.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    showGPSDisabledAlertToUser(getActivity());
                } else {
                    mGoogleMap.setMyLocationEnabled(true);
                    if (Credentials.getCurrentLati(getActivity()).equals("")) {
                        showGPSDisabledAlertToUser(getActivity());
                    } else {
                        double lati = Double.parseDouble(Credentials.getCurrentLati(getActivity()));
                        double lng = Double.parseDouble(Credentials.getCurrentLng(getActivity()));
                        LatLng sydney = new LatLng(lati, lng);
                        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 17.0f));
                    }
                }

                break;
            case R.id.layAlert:
                // Opens alerts scoped to this vehicle: pass_value 1, the IMEI both as imei_number
                // and alert_imei, and the argument coordinates.
                AlertFragment alertFragment = new AlertFragment();
                Bundle bundle = new Bundle();
                bundle.putString("imei_number", mPointerImei);
                bundle.putInt("pass_value", 1);
                bundle.putString("alert_imei", mPointerImei);
                bundle.putDouble("alert_lat", lat);
                bundle.putDouble("alert_lng", lng);
                bundle.putInt("type_value", 0);
                alertFragment.setArguments(bundle);
                new BaseClass(getActivity()).callFragment(alertFragment, alertFragment.getClass().getName(), getFragmentManager());
                break;
            case R.id.layCancel:
            // Cancel and the map tab both go back to HomeFragment.
            case R.id.layMap:
                HomeFragment homeFragment = new HomeFragment();
                new BaseClass(getActivity()).callFragment(homeFragment, homeFragment.getClass().getName(), getFragmentManager());
                break;
            case R.id.layCommands:
                // Opens the command screen for this vehicle with command_value 0.
                passIntent = new Intent(getActivity(), CommandActivity.class);
                passIntent.putExtra("imei_number", mPointerImei);
                passIntent.putExtra("command_value", 0);
                startActivity(passIntent);
                break;
            case R.id.layHybirdClick:
                // Each map-type case saves the choice first because viewmapType reads the stored
                // preference, not its argument; it then sets the type directly and refreshes the
                // tile highlights. Codes: 1 normal, 2 hybrid, 3 satellite, 4 terrain.
                Credentials.SaveHomeMap(2, getActivity());
                viewmapType(2);
                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                BaseClass.ChangeHomeMapIcon(getActivity(), imgNormalMap,
                        imgMapHybrid, imgMapSatelite, imgMapTerrian, layNormalCLick,
                        layHybirdClick, laySateliteClick, layTerrainClick, txtNormalName,
                        txtNameHybrid, txtNameSatelite, txtNameTerrian, 2);
                break;
            case R.id.layLocation:
                // Turning tracking off clears every marker and the track and hides the zoom
                // buttons; the collected points are kept, so turning it on and fetching again
                // redraws the full path.
                if (isLocation) {
                    isLocation = false;
                    mGoogleMap.clear();
                    layZoomIn.setVisibility(View.GONE);
                    layZoomOut.setVisibility(View.GONE);
                    imgLocation.setColorFilter(getResources().getColor(R.color.description));
                } else {
                    isLocation = true;
                    layZoomIn.setVisibility(View.VISIBLE);
                    layZoomOut.setVisibility(View.VISIBLE);
                    getpointerdata();
                    imgLocation.setColorFilter(getResources().getColor(R.color.c80_opacity));
                }
                break;
            case R.id.layNormalCLick:
                Credentials.SaveHomeMap(1, getActivity());
                viewmapType(1);
                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                BaseClass.ChangeHomeMapIcon(getActivity(), imgNormalMap,
                        imgMapHybrid, imgMapSatelite, imgMapTerrian, layNormalCLick,
                        layHybirdClick, laySateliteClick, layTerrainClick, txtNormalName,
                        txtNameHybrid, txtNameSatelite, txtNameTerrian, 1);
                break;
            case R.id.layNotification:
                // Toolbar notifications open alerts unscoped: empty IMEIs, zero coordinates and
                // pass_value 0.
                AlertFragment alertFragment1 = new AlertFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("imei_number", "");
                bundle1.putInt("pass_value", 0);
                bundle1.putString("alert_imei", "");
                bundle1.putDouble("alert_lat", 0.0);
                bundle1.putInt("type_value", 0);
                bundle1.putDouble("alert_lng", 0.0);
                alertFragment1.setArguments(bundle1);
                new BaseClass(getActivity()).callFragment(alertFragment1, alertFragment1.getClass().getName(), getFragmentManager());
                break;
            case R.id.layOpenMap:
                // Builds a google.navigation URI to the vehicle, e.g. lat 24.5 and lng 54.3 give
                // "google.navigation:q=24.5,54.3"; the intent is limited to the Google Maps
                // package, so startActivity throws ActivityNotFoundException if that app is
                // absent.
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + this.lng
                        + "");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
                break;
            case R.id.layOpenNavigation:
                // Waze link with latitude and longitude joined by the encoded comma %2C, asking to
                // navigate at zoom 17; any app that handles the URL can open it.
                String url = "https://www.waze.com/ul?ll=" + lat + "%2C" + this.lng + "&navigate=yes&zoom=17";
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                getActivity().startActivity(i);
                break;
            case R.id.laySateliteClick:
                Credentials.SaveHomeMap(3, getActivity());
                viewmapType(3);
                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                BaseClass.ChangeHomeMapIcon(getActivity(), imgNormalMap,
                        imgMapHybrid, imgMapSatelite, imgMapTerrian, layNormalCLick,
                        layHybirdClick, laySateliteClick, layTerrainClick, txtNormalName,
                        txtNameHybrid, txtNameSatelite, txtNameTerrian, 3);
                break;
            case R.id.laySetting:
                passIntent = new Intent(getActivity(), SettingActivity.class);
                getActivity().startActivity(passIntent);
                break;
            case R.id.layTerrainClick:
                Credentials.SaveHomeMap(4, getActivity());
                viewmapType(4);
                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                BaseClass.ChangeHomeMapIcon(getActivity(), imgNormalMap,
                        imgMapHybrid, imgMapSatelite, imgMapTerrian, layNormalCLick,
                        layHybirdClick, laySateliteClick, layTerrainClick, txtNormalName,
                        txtNameHybrid, txtNameSatelite, txtNameTerrian, 4);
                break;
            case R.id.layText:
                // Showing the label installs the plain adapter from setTitleValue before opening
                // the window on the latest marker, so at least one marker must have been drawn.
                // Hiding does not restore the previous adapter.
                if (isText) {
                    isText = false;
                    setTitleValue(mStatus);
                    locationMarker.showInfoWindow();
                } else {
                    isText = true;
                    locationMarker.hideInfoWindow();
                }
                break;
            case R.id.layTraffic:
                // A zoom of exactly 0 shows that value in a toast and leaves traffic unchanged;
                // any other zoom flips the traffic layer.
                float zoom = mGoogleMap.getCameraPosition().zoom;
                if (zoom == 0.0f) {
                    Toast.makeText(getActivity(), "" + zoom, Toast.LENGTH_SHORT).show();
                } else {
                    if (isTraffic) {
                        isTraffic = false;
                        mGoogleMap.setTrafficEnabled(true);
                    } else {
                        isTraffic = true;
                        mGoogleMap.setTrafficEnabled(false);
                    }
                }
                break;
            case R.id.layTrip:
                // Trip range is today 00:00 to tomorrow 00:00 in the device time zone; adding one
                // DAY_OF_YEAR rolls over month and year ends, so the last day of a year gives the
                // first day of the next.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Calendar cal = Calendar.getInstance();
                String fromdate = dateFormat.format(cal.getTime());
                cal.add(Calendar.DAY_OF_YEAR, 1);
                String todate = dateFormat.format(cal.getTime());
                passIntent = new Intent(getActivity(), TripActivity.class);
                passIntent.putExtra("imei_number", mPointerImei);
                passIntent.putExtra("time_form", fromdate + " 00:00");
                passIntent.putExtra("time_to", todate + " 00:00");
                passIntent.putExtra("min", "1");
                passIntent.putExtra("check_value", "0");
                passIntent.putExtra("switch_id", 1);
                passIntent.putExtra("event_id", 1);
                startActivity(passIntent);
                break;
            case R.id.layVehicle:
                VehicleFragment vehicleFragment = new VehicleFragment();
                new BaseClass(getActivity()).callFragment(vehicleFragment, vehicleFragment.getClass().getName(), getFragmentManager());
                break;
            case R.id.layZoomIn:
                // currentZoomLevel holds the level after this step. viewmap re-centres at that
                // level on every poll.
                currentZoomLevel = Math.min(mGoogleMap.getCameraPosition().zoom + 1, mGoogleMap.getMaxZoomLevel());
                mGoogleMap.animateCamera(CameraUpdateFactory.zoomIn());
                break;
            case R.id.layZoomOut:
                currentZoomLevel = Math.max(mGoogleMap.getCameraPosition().zoom - 1, mGoogleMap.getMinZoomLevel());
                mGoogleMap.animateCamera(CameraUpdateFactory.zoomOut());
                break;
            case R.id.llShareLink:
                // Shares a plain-text directions link to the vehicle position through the system
                // chooser.
                String uris = "http://maps.google.com/maps?daddr=" + lat + "," + this.lng;
                String shareBody = uris;
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Vehicle Location");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                break;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.d("", "onMapReady()");
        // Stored first, because every other method that draws or moves the camera depends on it.
        mGoogleMap = googleMap;
        googleMap.getUiSettings().setCompassEnabled(true);
        mGoogleMap.getUiSettings().setRotateGesturesEnabled(true);
        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
        mapHelper = new MapHelper(mGoogleMap);
        changecompass();
        // Catch-up fetch for results dropped while the map was loading; skipped once onDestroyView
        // has cleared apiService.
        if (apiService != null) {
            getpointerdata();
        }
        // Same mapping as viewmapType; a stored code outside 1 to 4 leaves the map's default type.
        if (Credentials.getHomeMap(getActivity()) == 1) {
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else if (Credentials.getHomeMap(getActivity()) == 2) {
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        } else if (Credentials.getHomeMap(getActivity()) == 3) {
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else if (Credentials.getHomeMap(getActivity()) == 4) {
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        }
        // Tapping the window flips isShow, so the next marker tap does the opposite toggle. In event
        // mode the window is CustomInfoWindowGoogleMap's, and the tap also starts navigation.
        mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                if (isShow) {
                    isShow = false;
                } else
                    isShow = true;
                if (mTypeValue == 0) {
                    new CustomInfoWindowGoogleMap(getActivity()).onInfoWindowClick(marker);
                }
            }
        });
        // The first tap shows the window and, in event mode, rebuilds its content from the
        // argument fields; the next tap hides it. Returning false also lets the map run its
        // default marker-click handling.
        mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (isShow) {
                    isShow = false;
                    marker.showInfoWindow();
                    if (mTypeValue == 0) {
                        customTitle(mName, mEventDes, lat, lng, mAltitude, mAngles, mEventSpeed, mDateTime, mOdometer);
                    }
                } else {
                    isShow = true;
                    marker.hideInfoWindow();
                }

                return false;
            }
        });
    }

    public void getpointerdata() {
        // Asks for the locations of all objects ("*"); narrowing to this vehicle happens in
        // handleResponse(DataItem). The request runs on the io scheduler and results arrive on the
        // main thread so the handler can touch views; the method reference picks the
        // handleResponse overload matching the emitted type, and errors are only logged.
        disposable.add(apiService.getLocation("1.0", Credentials.getApiKey(getActivity()), Credentials.getLanguage(getActivity()), "OBJECT_GET_LOCATIONS,*")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));
    }

    private void getAddress(final double lat, final double lng) {
        // Builds a command such as "GET_ADDRESS,24.5,54.3" from the doubles as Java prints them;
        // the reply is handled by handleResponse(AddressItem).
        disposable.add(apiService.getAddress("1.0", Credentials.getApiKey(getActivity()), Credentials.getLanguage(getActivity()), "GET_ADDRESS," + lat + "," + lng)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));
    }

    @Override
    public void onMapClick(LatLng latLng) {
        Log.d("", "onMapClick(" + latLng + ")");
    }


    /**
     * For each stored item (one per matching entry in this poll) a new marker is added, kept as
     * locationMarker, and the camera animates to it at currentZoomLevel. Icon colour follows
     * status: 2 green, 0 red, 3 grey, 4 yellow, anything else blue. Icon style 0 uses a flat icon
     * rotated to heading minus 45 (heading 90 gives 45); other styles use an unrotated pin.
     */
    private void viewmap(float angle) {
        for (int i = 0; i < allPointerItems.size(); i++) {
            double latitude = allPointerItems.get(i).getLat();
            double longitude = allPointerItems.get(i).getLng();
            mAngle = allPointerItems.get(i).getAngle();
            String status = allPointerItems.get(i).getName();
            LatLng sydney = new LatLng(latitude, longitude);
            mStatus = allPointerItems.get(i).getStatus();
            markerOptions = new MarkerOptions();
            markerOptions.position(sydney);
            locationMarker = mGoogleMap.addMarker(markerOptions);
            if (mTypeValue == 0) {
                layOdomter.setVisibility(View.GONE);
                relOffline.setVerticalGravity(View.GONE);
                layNavigation.setVisibility(View.GONE);
                layDirection.setVisibility(View.GONE);
                layInfo.setVisibility(View.GONE);
                layBottom.setVisibility(View.GONE);
                customTitle(status, mEventDes, lat, lng, mAltitude, mAngles, mEventSpeed, mDateTime, mOdometer);
            } else {
                // Live mode: the vehicle name goes into the snippet, which the setTitleValue
                // adapter shows, and the info panels become visible.
                locationMarker.setSnippet(status);
                layOdomter.setVisibility(View.VISIBLE);
                relOffline.setVisibility(View.VISIBLE);
                layNavigation.setVisibility(View.VISIBLE);
                layDirection.setVisibility(View.VISIBLE);
                layInfo.setVisibility(View.VISIBLE);
                layBottom.setVisibility(View.VISIBLE);
            }
            locationMarker.setDraggable(true);
            locationMarker.showInfoWindow();
            locationMarker.setFlat(true);

            locationMarker.showInfoWindow();
            // The camera re-centres on every poll, so a manual pan lasts only until the next
            // result.
            mGoogleMap.animateCamera(CameraUpdateFactory
                    .newLatLngZoom(new LatLng(latitude, longitude), currentZoomLevel));
            if (allPointerItems.get(i).getStatus() == 2) {

                if (Credentials.getIcon(getActivity()) == 0) {
                    locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.green_icon));
                    locationMarker.setRotation(mAngle - 45);
                    locationMarker.setFlat(true);
                } else {
                    locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.green_pin));
                }
            } else if (allPointerItems.get(i).getStatus() == 0) {
                if (Credentials.getIcon(getActivity()) == 0) {
                    locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.red_icon));
                    locationMarker.setRotation(mAngle - 45);
                    locationMarker.setFlat(true);
                } else {
                    locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.red_pin));
                }
            } else if (allPointerItems.get(i).getStatus() == 3) {

                if (Credentials.getIcon(getActivity()) == 0) {
                    locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.grey_icon));
                    locationMarker.setRotation(mAngle - 45);
                    locationMarker.setFlat(true);
                } else {
                    locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.grey_pin));
                }
            } else if (allPointerItems.get(i).getStatus() == 4) {
                if (Credentials.getIcon(getActivity()) == 0) {
                    locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.yellow_icon));
                    locationMarker.setRotation(mAngle - 45);
                    locationMarker.setFlat(true);
                } else {
                    locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.yellow_pin));
                }
            } else {

                if (Credentials.getIcon(getActivity()) == 0) {
                    locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.blue_icon));
                    locationMarker.setRotation(mAngle - 45);
                    locationMarker.setFlat(true);
                } else {
                    locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.blue_pin));
                }

            }
        }

    }

    /**
     * Event mode: one alert marker at the given coordinates with a fixed zoom of 15 and the info
     * panels hidden; the angle string is passed into the info window as received.
     */
    private void eventInfo(double lat, double lng, String angle) {
        Log.e("latlng", "" + lat);
        LatLng sydney = new LatLng(lat, lng);
        markerOptions = new MarkerOptions();
        markerOptions.position(sydney);
        locationMarker = mGoogleMap.addMarker(markerOptions);
        layOdomter.setVisibility(View.GONE);
        relOffline.setVisibility(View.GONE);
        layNavigation.setVisibility(View.GONE);
        layDirection.setVisibility(View.GONE);
        layInfo.setVisibility(View.GONE);
        layBottom.setVisibility(View.GONE);
        customTitle(mName, mEventDes, lat, lng, mAltitude, angle, mEventSpeed, mDateTime, mOdometer);
        locationMarker.setDraggable(true);
        locationMarker.setFlat(true);
        locationMarker.showInfoWindow();
        mGoogleMap.animateCamera(CameraUpdateFactory
                .newLatLngZoom(new LatLng(lat, lng), 15.0f));
        locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.alert));
        locationMarker.setFlat(true);
    }

    /**
     * Fills InfoWindowData with units appended (altitude "m", speed " Km/h", odometer " Km") and
     * the position at two decimals, e.g. 24.4539 becomes "24.45" using the default locale; fields
     * it does not use are empty or 0. A fresh CustomInfoWindowGoogleMap adapter is installed, the
     * data is set as locationMarker's tag and the window opened, so locationMarker must already
     * exist.
     */
    private void customTitle(String status, String title, double lat, double lng, String altitude, String angle, String speed, String date, String odometer) {

        InfoWindowData info = new InfoWindowData();
        info.setObject(resources.getString(R.string.object) + ":       " + status);
        info.setEventname(title);
        info.setPosition(String.format("%.2f", lat) + "," + String.format("%.2f", lng));
        info.setAltitude(altitude + "m");
        info.setAngle(angle);
        info.setSpeed(speed + " Km/h");
        info.setTime(date);
        info.setEndDate("");
        info.setDuration("");
        info.setMove("");
        info.setOdometer(odometer + " Km");
        info.setLat(lat);
        info.setValue(0);
        info.setStart("");
        info.setLng(lng);
        info.setDistance("");

        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(getActivity());
        mGoogleMap.setInfoWindowAdapter(customInfoWindow);
        locationMarker.setTag(info);
        locationMarker.showInfoWindow();
    }

    /**
     * The map type comes from the stored preference, so callers save the choice with SaveHomeMap
     * before calling.
     */
    private void viewmapType(int mapType) {
        if (Credentials.getHomeMap(getActivity()) == 1) {
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else if (Credentials.getHomeMap(getActivity()) == 2) {
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        } else if (Credentials.getHomeMap(getActivity()) == 3) {
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else if (Credentials.getHomeMap(getActivity()) == 4) {
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the polling loop; the handler is created in onCreateView, so it exists whenever a
        // view was built.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onLowMemory() {
        // Forwards the low-memory signal to the map fragment.
        mapFragment.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop ties event delivery to the visible
        // period; on registration the last sticky MessageEventCount is delivered at once.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the main menu and binds its search view to the activity's searchable
        // configuration, expanded by default.
        inflater.inflate(R.menu.main, menu);

        SearchManager searchManager =
                (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView =
                (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setIconifiedByDefault(false);


        // The notification and setting items use custom action views; their badge and click
        // handlers are wired in setupBadge, which needs these lookups first.
        final MenuItem menuItemn = menu.findItem(R.id.action_notification);
        final MenuItem menuItemn1 = menu.findItem(R.id.action_setting);
        View actionViewn = MenuItemCompat.getActionView(menuItemn);
        View actionViewn1 = MenuItemCompat.getActionView(menuItemn1);
        textCartItemCount = (TextView) actionViewn.findViewById(R.id.cart_badge);
        layNotify = (FrameLayout) actionViewn.findViewById(R.id.layNotify);
        laySettingMenu = (FrameLayout) actionViewn1.findViewById(R.id.laySetting);
        setupBadge();

        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The notification item opens alerts with an empty imei_number but this vehicle's IMEI as
        // alert_imei. The result is always the superclass's.
        switch (item.getItemId()) {
            case R.id.action_notification:
                AlertFragment alertFragment = new AlertFragment();
                Bundle bundle = new Bundle();
                bundle.putString("imei_number", "");
                bundle.putInt("pass_value", 1);
                bundle.putString("alert_imei", mPointerImei);
                bundle.putDouble("alert_lat", lat);
                bundle.putDouble("alert_lng", lng);
                bundle.putInt("type_value", 0);
                alertFragment.setArguments(bundle);
                new BaseClass(getActivity()).callFragment(alertFragment, alertFragment.getClass().getName(), getFragmentManager());
                break;
            case R.id.action_setting:
                passIntent = new Intent(getActivity(), SettingActivity.class);
                startActivity(passIntent);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void handleResponse(AddressItem item) {
        // Shows the resolved address and keeps it in mVehicleAddress.
        addressTextMedium.setText(item.name);
        mVehicleAddress = item.name;
    }

    private void handleResponse(DataItem locationResponse) {
        // Results arriving before the map is ready are dropped; onMapReady fetches again.
        if (mGoogleMap == null) {
            return;
        }
        // Clearing the map removes all markers and polylines, so each poll redraws everything from
        // points.
        allPointerItems.clear();
        mGoogleMap.clear();
        for (int i = 0; i < locationResponse.result.size(); i++) {
            // The response-level alert total is saved, stored and posted as a sticky event once
            // per entry in the result, with the same value each time.
            mCartItemCount = locationResponse.alert_count;
            Credentials.SaveCount(locationResponse.alert_count, getActivity());
            EventBus.getDefault().postSticky(new MessageEventCount(locationResponse.alert_count));
            float zoom = mGoogleMap.getCameraPosition().zoom;
            // Only the entry whose IMEI equals mPointerImei is used; all others only refresh the
            // alert total.
            if (locationResponse.result.get(i).imei.equals(mPointerImei)) {
                AllPointerItem locationItem = new AllPointerItem();
                locationItem.setImei(locationResponse.result.get(i).imei);
                locationItem.setLat(locationResponse.result.get(i).lat);
                locationItem.setLng(locationResponse.result.get(i).lng);
                locationItem.setName(locationResponse.result.get(i).name);
                locationItem.setStatus(locationResponse.result.get(i).status);
                locationItem.setSpeed_value(locationResponse.result.get(i).speed);
                locationItem.setStstr(locationResponse.result.get(i).ststr);
                locationItem.setAngle(locationResponse.result.get(i).angle);
                locationItem.setOdometer(locationResponse.result.get(i).odometer);

                locationItem.setDt_tracker(locationResponse.result.get(i).dt_tracker);
                alert_count = locationResponse.result.get(i).alert_count;
                mOdometer = locationResponse.result.get(i).odometer;

                SpeedItem speeds = new SpeedItem();
                speeds.setDate(locationResponse.result.get(i).dt_server);
                speeds.setSpeed(locationResponse.result.get(i).speed);
                speedItems.add(speeds);


                mCureentlat = locationResponse.result.get(i).lat;
                mCurrentLng = locationResponse.result.get(i).lng;
                LatLng Lat = new LatLng(mCureentlat, mCurrentLng);
                points.add(Lat);

                // The per-vehicle alert count is written only when non-zero, so an earlier count
                // stays shown when a later one is 0.
                if (locationResponse.result.get(i).alert_count != 0) {
                    txtAlertCount.setText("(" + locationResponse.result.get(i).alert_count + ")");
                }
                // The first matching result fixes the starting point used for the bearing.
                if (isSave) {
                    isSave = false;
                    mFirstlat = locationResponse.result.get(i).lat;
                    mFirstlng = locationResponse.result.get(i).lng;
                }

                allPointerItems.add(locationItem);
                nameTextMedium.setText(locationResponse.result.get(i).name);
                dateTextMedium.setText(locationResponse.result.get(i).dt_tracker);
                txt_Date.setText(resources.getString(R.string.date));
                mSpeed = locationResponse.result.get(i).speed;
                // Picks the speed panel background by band, traced through the branches: 0 empty,
                // 1 onep, 2 and 3–16 low, 17–38 small, 39–70 half, 71–99 middle, 100 and above
                // full; negative values also get low.
                if (locationResponse.result.get(i).speed == 0) {
                    laySpeedView.setBackground(getResources().getDrawable(R.mipmap.icon_empty));
                } else if (locationResponse.result.get(i).speed == 1) {
                    laySpeedView.setBackground(getResources().getDrawable(R.mipmap.icon_onep));
                } else if (locationResponse.result.get(i).speed == 2) {
                    laySpeedView.setBackground(getResources().getDrawable(R.mipmap.icon_low));
                } else if (locationResponse.result.get(i).speed > 16) {
                    if (locationResponse.result.get(i).speed == 17) {
                        laySpeedView.setBackground(getResources().getDrawable(R.mipmap.icon_small));
                    } else if (locationResponse.result.get(i).speed > 38) {
                        if (locationResponse.result.get(i).speed == 38) {
                            laySpeedView.setBackground(getResources().getDrawable(R.mipmap.icon_half));
                        } else if (locationResponse.result.get(i).speed > 70) {
                            if (locationResponse.result.get(i).speed == 71) {
                                laySpeedView.setBackground(getResources().getDrawable(R.mipmap.icon_middle));
                            } else if (locationResponse.result.get(i).speed > 99) {
                                if (locationResponse.result.get(i).speed == 100) {
                                    laySpeedView.setBackground(getResources().getDrawable(R.mipmap.icon_full));
                                } else if (locationResponse.result.get(i).speed >= 100) {
                                    laySpeedView.setBackground(getResources().getDrawable(R.mipmap.icon_full));
                                }
                            } else {
                                laySpeedView.setBackground(getResources().getDrawable(R.mipmap.icon_middle));
                            }
                        } else {
                            laySpeedView.setBackground(getResources().getDrawable(R.mipmap.icon_half));
                        }
                    } else {
                        laySpeedView.setBackground(getResources().getDrawable(R.mipmap.icon_small));
                    }
                } else {
                    laySpeedView.setBackground(getResources().getDrawable(R.mipmap.icon_low));
                }
                txtSpeed.setText(locationResponse.result.get(i).speed + "");


                mVehicleName = locationResponse.result.get(i).name;
                mVehicledate = locationResponse.result.get(i).dt_tracker;

                // The gauge is driven to speed plus an offset chosen by band: 0 shows 22; up to 10
                // adds 18; 11–20 adds 16; 21–25 adds 17; 26–40 adds 15; 41–60 adds 14; 61–80 adds
                // 12; 81–100 adds 10; 101–120 adds 6; above 120 adds 5. For example 50 falls in
                // 41–60 and shows 64.
                if (locationResponse.result.get(i).speed == 0) {
                    speedView.speedTo(22);
                } else if (locationResponse.result.get(i).speed <= 10) {
                    speedView.speedTo(locationResponse.result.get(i).speed + 18);
                } else if (locationResponse.result.get(i).speed == 10) {
                    speedView.speedTo(locationResponse.result.get(i).speed + 16);
                } else if (locationResponse.result.get(i).speed > 20) {
                    if (locationResponse.result.get(i).speed == 20) {
                        speedView.speedTo(locationResponse.result.get(i).speed + 17);
                    } else if (locationResponse.result.get(i).speed > 25) {
                        if (locationResponse.result.get(i).speed == 25) {
                            speedView.speedTo(locationResponse.result.get(i).speed + 15);
                        } else if (locationResponse.result.get(i).speed > 40) {
                            if (locationResponse.result.get(i).speed == 40) {
                                speedView.speedTo(locationResponse.result.get(i).speed + 14);
                            } else if (locationResponse.result.get(i).speed > 60) {
                                if (locationResponse.result.get(i).speed == 60) {
                                    speedView.speedTo(locationResponse.result.get(i).speed + 12);
                                } else if (locationResponse.result.get(i).speed > 80) {
                                    if (locationResponse.result.get(i).speed == 80) {
                                        speedView.speedTo(locationResponse.result.get(i).speed + 10);
                                    } else if (locationResponse.result.get(i).speed > 100) {
                                        if (locationResponse.result.get(i).speed == 100) {
                                            speedView.speedTo(locationResponse.result.get(i).speed + 6);
                                        } else if (locationResponse.result.get(i).speed > 120) {
                                            speedView.speedTo(locationResponse.result.get(i).speed + 5);
                                        } else {
                                            speedView.speedTo(locationResponse.result.get(i).speed + 6);
                                        }
                                    } else {
                                        speedView.speedTo(locationResponse.result.get(i).speed + 10);
                                    }
                                } else {
                                    speedView.speedTo(locationResponse.result.get(i).speed + 12);
                                }
                            } else {
                                speedView.speedTo(locationResponse.result.get(i).speed + 14);
                            }
                        } else {
                            speedView.speedTo(locationResponse.result.get(i).speed + 15);
                        }
                    } else {
                        speedView.speedTo(locationResponse.result.get(i).speed + 17);
                    }
                } else {
                    speedView.speedTo(locationResponse.result.get(i).speed + 16);
                }
                // The odometer text must be a whole number; Integer.parseInt throws
                // NumberFormatException for text such as "1234.5" or "".
                odometer(locationResponse.result.get(i).odometer);
                lat1 = locationResponse.result.get(i).lat;
                lon1 = locationResponse.result.get(i).lng;
            }
        }
        // With tracking off, the text panels are updated but the map stays cleared.
        if (!isLocation) {
            return;
        }
        // Bearing from the first fix to the latest one; both stay at 0,0 until a matching entry
        // arrives.
        float vehicleRotation = (float) GetBearing(new LatLng(mFirstlat, mFirstlng), new LatLng(mCureentlat, mCurrentLng));
        // Mode 1 draws the live vehicle; any other mode places the alert marker at the argument
        // position with the argument angle.
        if (mTypeValue == 1) {
            viewmap(vehicleRotation);
        } else {
            eventInfo(lat, this.lng, mAngles);
        }
        //Drawing polyline
        PolylineOptions polylineOptions = new PolylineOptions();
        // The whole session track is redrawn each poll, 6 px wide, geodesic, in rgb(0, 178, 255).
        for (LatLng latLng : points) {
            polylineOptions.add(latLng);
        }

        polylineOptions.width(6);
        polylineOptions.geodesic(true);
        polylineOptions.color(Color.rgb(0, 178, 255));
        mGoogleMap.addPolyline(polylineOptions);
    }

    private void odometer(String odometer) {
        // The parsed value is shown as is; f is computed but does not affect the text.
        int va = Integer.parseInt(odometer);

        double f = Math.log10(va);
        odometerValue.setText("" + va);
    }

    /**
     * Wires the badge frame to open vehicle-scoped alerts and the settings frame to
     * SettingActivity, then shows the count or hides the badge at zero. The badge reflects
     * mCartItemCount when this runs; later event updates change only the field.
     */
    private void setupBadge() {
        layNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertFragment alertFragment = new AlertFragment();
                Bundle bundle = new Bundle();
                bundle.putString("imei_number", "");
                bundle.putInt("pass_value", 1);
                bundle.putString("alert_imei", mPointerImei);
                bundle.putDouble("alert_lat", lat);
                bundle.putDouble("alert_lng", lng);
                bundle.putInt("type_value", 0);
                alertFragment.setArguments(bundle);
                new BaseClass(getActivity()).callFragment(alertFragment, alertFragment.getClass().getName(), getFragmentManager());
            }
        });
        laySettingMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passIntent = new Intent(getActivity(), SettingActivity.class);
                startActivity(passIntent);
            }
        });

        if (textCartItemCount != null) {
            if (mCartItemCount == 0) {
                if (textCartItemCount.getVisibility() != View.GONE) {
                    textCartItemCount.setVisibility(View.GONE);
                }
            } else {
                textCartItemCount.setText(String.valueOf(mCartItemCount));
                if (textCartItemCount.getVisibility() != View.VISIBLE) {
                    textCartItemCount.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void handleError(Throwable t) {
        // Errors are only logged; the screen keeps its last state and polling carries on.
        Log.e("onError", "onError : " + t);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEventCount event) {
        if (event != null) {
            mCartItemCount = event.getEventCount();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops pending subscriptions so late results do not reach the destroyed views,
        // and the null apiService stops onMapReady from fetching. Callbacks are removed here and
        // in onDestroy; removing twice is harmless.
        disposable.clear();
        apiService = null;
        handler.removeCallbacks(runnable);
    }


    /**
     * Installs a plain adapter that keeps the default window frame (getInfoWindow returns null)
     * and fills it with a bold title and the snippet. In event mode the snippet is black;
     * otherwise it is white on a background chosen by status: 0 red, 3 grey, 4 yellow, 2 label
     * colour, anything else fuel_cost. The status is captured when the adapter is installed.
     */
    private void setTitleValue(int status) {
        mGoogleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker arg0) {
                return null;
            }

            @Override
            public View getInfoContents(Marker arg0) {

                LinearLayout info = new LinearLayout(getActivity());
                info.setOrientation(LinearLayout.VERTICAL);
                info.setGravity(Gravity.CENTER);
                info.setPadding(12, 0, 12, 0);
                TextView title = new TextView(getActivity());
                title.setTextColor(Color.BLACK);
                title.setGravity(Gravity.CENTER);
                title.setTypeface(null, Typeface.BOLD);
                title.setText(arg0.getTitle());
                title.setTextSize(12);
                TextView snippet = new TextView(getActivity());
                if (mTypeValue == 0) {
                    snippet.setTextColor(getResources().getColor(R.color.black));

                } else {
                    if (status == 0) {
                        snippet.setTextColor(getResources().getColor(R.color.white));
                        info.setBackgroundColor(getResources().getColor(R.color.red_color));
                    } else if (status == 3) {
                        snippet.setTextColor(getResources().getColor(R.color.white));
                        info.setBackgroundColor(getResources().getColor(R.color.grey_color));
                    } else if (status == 4) {
                        snippet.setTextColor(getResources().getColor(R.color.white));
                        info.setBackgroundColor(getResources().getColor(R.color.yellow_color));
                    } else if (status == 2) {
                        snippet.setTextColor(getResources().getColor(R.color.white));
                        info.setBackgroundColor(getResources().getColor(R.color.label_color));
                    } else {
                        snippet.setTextColor(getResources().getColor(R.color.white));
                        info.setBackgroundColor(getResources().getColor(R.color.fuel_cost));
                    }
                }

                snippet.setText(arg0.getSnippet());
                info.addView(snippet);

                return info;
            }
        });
    }

    private void changecompass() {
    }


    /**
     * Initial great-circle bearing in degrees clockwise from north, normalised to 0–360. From
     * (0,0) to (0,1): y is positive and x is 0, giving 90. A raw atan2 result of -90 becomes 270,
     * and identical points give 0.
     */
    private double GetBearing(LatLng myLoc, LatLng target) {
        double pi = 3.14159;
        double lat1 = myLoc.latitude * pi / 180;
        double long1 = myLoc.longitude * pi / 180;
        double lat2 = target.latitude * pi / 180;
        double long2 = target.longitude * pi / 180;
        double dLon = long2 - long1;
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        double brng = Math.atan2(y, x);
        brng = Math.toDegrees(brng);
        return (brng + 360) % 360;
    }

    /**
     * Replaces locationMarker with a dot at the stored device position; both stored strings must
     * parse as doubles.
     */
    private void markerLocation() {
        Log.i("", "markerLocation(" + latLng + ")");
        double lati = Double.parseDouble(Credentials.getCurrentLati(getActivity()));
        double lng = Double.parseDouble(Credentials.getCurrentLng(getActivity()));
        LatLng sydney = new LatLng(lati, lng);
        double latitude = sydney.latitude;
        double longitude = sydney.longitude;
        MarkerOptions mp = new MarkerOptions()
                .position(sydney)
                .title("Your Location!");
        if (mGoogleMap != null) {
            if (locationMarker != null) {
                locationMarker.remove();
            }
            locationMarker = mGoogleMap.addMarker(mp);
            locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_dot));
        }
    }


    //To show dialogue when GPS is off
    public void showGPSDisabledAlertToUser(final Context ctx) {
        // Non-cancellable dialog: the positive button opens the system location settings with
        // request code 1.
        final AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setMessage("GPS is disabled in your device. Would you like to enable it?")
                .setCancelable(false)
                .setPositiveButton("Goto Settings Page To Enable GPS", new DialogInterface.OnClickListener() {
                    public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        Intent callGPSSettingIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(callGPSSettingIntent, 1);
                    }
                });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                String gpsCheck = Settings.Secure.getString(ctx.getContentResolver(),
                        Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
                if (!gpsCheck.equals("network,gps")) {
                    gpsCheck.equals("gps");
                }
                // Cancel closes the dialog without changing anything else on screen.
                dialog.cancel();
            }
        });
        final AlertDialog alert = builder.create();
        alert.show();
    }
}
