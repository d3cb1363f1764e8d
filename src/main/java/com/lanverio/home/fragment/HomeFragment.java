/*
 * Shows the active vehicles returned by the location API on a Google map and lets the user switch
 * between clustered pins and per-vehicle label markers, search by name, change the map type,
 * toggle traffic and open a vehicle's live-track page. onCreateView binds the views, picks the API
 * client for the saved server and starts a fetch. onMapReady later builds the ClusterManager and
 * adds any items already cached in clusterItem. Each fetch runs through RxJava into handleResponse
 * or searchHandleResponse, which rebuild allPointerItems and clusterItem and then draw cluster
 * items or label markers depending on valueMap. The device's own position is tracked through a
 * GoogleApiClient, connected in onStart, and saved to Credentials, where the location button reads
 * it back. The click handlers, search callbacks and response handlers all share the mode flags
 * isCluster, valueMap and isClusterNew, so the order in which they set them matters.
 */
package com.lanverio.home.fragment;

import android.Manifest;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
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
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;

import com.example.uidemoapp.DashBoardFragment;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.lanverio.R;
import com.lanverio.alert.AlertFragment;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.customItem.AllPointerItem;
import com.lanverio.customItem.DataItem;
import com.lanverio.customItem.MyItem;
import com.lanverio.customItem.OnDataPass;
import com.lanverio.databinding.FragmentHomeBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.helper.MapHelper;
import com.lanverio.model.ServerItem;
import com.lanverio.more.command.setting.SettingActivity;
import com.lanverio.utils.BaseClass;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.LocaleHelper;
import com.lanverio.utils.MessageEventCount;
import com.lanverio.utils.MessageEventValue;
import com.lanverio.vehicle.VehicleFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//*Home page fragment which shows all vehicles on the map*//
public class HomeFragment extends Fragment implements View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMapClickListener,
        ClusterManager.OnClusterItemClickListener<StringClusterItem>, ClusterManager.OnClusterClickListener<StringClusterItem>,
        ClusterManager.OnClusterItemInfoWindowClickListener<StringClusterItem>,
        ClusterManager.OnClusterInfoWindowClickListener<StringClusterItem>,
        GoogleMap.OnMarkerClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, ResultCallback<Status> {
    private static final int DEFAULT_ZOOM_LEVEL = 4;
    /**
     * View binding inflated in onCreateView. changecompass looks up the compass through its root,
     * so binding must be assigned before setListeners runs.
     */
    FragmentHomeBinding binding;
    //Declare Variables.........
    SupportMapFragment mapFragment;
    CustomTextMedium txtLocation, txtList, txtMap, txtNameHybrid, txtNameSatelite, txtNameTerrian, txtNormalName;
    View convertView;
    LinearLayout layMap, layVehicle, layLocation, layText, layZoomIn, layZoomOut, layCluster, laySateliteClick, layTraffic, layHybirdClick, layTerrainClick, layNormalCLick;
    FrameLayout laySetting, layNotify;
    Switch switch_location;
    TextView textCartItemCount;
    LinearLayout laySettingNew, dashboardLL, layNotifcation;
    RelativeLayout relOffline;
    MapHelper mapHelper;
    Intent passIntent;

    private GoogleMap map;
    /**
     * Mode toggles that all start true. showMapLabel flips isCluster, and refreshApi(1) sets it
     * false. The cluster button flips isClusterNew, the text button flips isTextNew, the location
     * button flips isLocation and the traffic button flips isTraffic.
     */
    boolean isCheck = true, isText = true, isTextNew = true, isCluster = true, isClusterNew = true, isLocation = true, isTraffic = true;
    Runnable runnable;
    /**
     * Created in initGMaps. refreshApi(0) calls removeCallbacks on it, so initGMaps must run
     * before the first refreshApi, which onCreateView does.
     */
    Handler handler;
    /**
     * Set from the tapped marker's title in onMarkerClick and passed as alert_imei to
     * AlertFragment. It stays null until such a tap.
     */
    String mImei;
    SearchView toolbarSearchView;
    /**
     * Holds the marker most recently added by whichever drawing path ran last. The map's marker
     * listener consumes a tap on exactly this marker, and markerLocation removes it before adding
     * a new one.
     */
    private Marker allMarker, locationMarker;
    ImageView img_location, markerIcon, imgVehicle, imgCluster, imgTraffic, imgNormalMap, imgMapHybrid, imgMapSatelite, imgMapTerrian;
    private ApiInterface apiService, apiAuthService;
    private MyItem itemCluster;
    private ArrayList<ServerItem> serverItems;
    /**
     * Stays null until onMapReady. setUpCluster and the response handlers check for null, and
     * items created in the meantime wait in clusterItem.
     */
    private ClusterManager<StringClusterItem> mClusterManager;
    /**
     * mCartItemCount is the alert count shown on the badge. It is read from Credentials in
     * onCreateView and refreshed by each successful response and each sticky MessageEventCount.
     */
    int mapType = 1, mCartItemCount;
    String searchText;
    /**
     * Label markers added by allVehicle and allVehicleNew. They are kept here so later calls can
     * remove them when the window setting is 1 or a new search result is drawn.
     */
    List<Marker> markers = new ArrayList<>();
    double latI, lngI, lat, lng;
    Resources resources;
    /**
     * isMapCheck alternates on every cluster-item tap and decides whether relOffline is shown or
     * hidden.
     */
    boolean isFirstTimeClick = true, isMapCheck;
    Toolbar toolbar;
    /**
     * Holds the subscription of every location fetch. onDestroy clears it, which disposes pending
     * requests so their results are not delivered after the fragment is gone.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Active vehicles from the latest status-200 response, rebuilt from scratch each time. Both
     * search callbacks filter it into searchallPointerItems.
     */
    ArrayList<AllPointerItem> allPointerItems = new ArrayList<>();
    ArrayList<AllPointerItem> searchallPointerItems = new ArrayList<>();
    /**
     * Cluster items built by setUpCluster. They are kept apart from mClusterManager so they can be
     * added again after map.clear() or once the manager is created in onMapReady.
     */
    ArrayList<StringClusterItem> clusterItem = new ArrayList<>();
    /**
     * Every position passed to setUpCluster is appended here.
     */
    ArrayList<LatLng> points = new ArrayList<>();
    /**
     * Drawing mode read by the response handlers and the map's marker listener. With 1, label
     * markers are drawn and a marker tap opens live track. With 0, vehicles become cluster items.
     */
    int valueMap = 0;
    LatLng latLng;
    LinearLayout toolbarLaySearch, toolbarLayHomePage;
    private GoogleApiClient googleApiClient;
    /**
     * Request code that onRequestPermissionsResult matches to recognise the answer to
     * askPermission.
     */
    private final int REQ_PERMISSION = 999;
    private Location lastLocation;
    private LocationRequest locationRequest;
    /**
     * Location update intervals in milliseconds, used by startLocationUpdates for the
     * LocationRequest.
     */
    private final int UPDATE_INTERVAL = 1000;
    private final int FASTEST_INTERVAL = 900;
    /**
     * True until the first onQueryTextChange. That first call lists every vehicle regardless of
     * the text, after which the flag stays false and later calls filter.
     */
    boolean clickCount = true;
    /**
     * Raised only while onQueryTextSubmit clears the query. setQuery fires onQueryTextChange, and
     * this flag makes that callback return at once instead of running a second search with an
     * empty string.
     */
    boolean isQueryReset;
    int mapCameraType = 0;

    public OnDataPass dataPasser;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnDataPass, otherwise this cast throws
        // ClassCastException. passData forwards tab indexes through this reference.
        dataPasser = (OnDataPass) context;
    }

    //Initialise Binding Variables as findViewByIds-------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Needed so onCreateOptionsMenu runs and adds the notification and settings actions to the
        // toolbar.
        setHasOptionsMenu(true);
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // The toolbar comes from the included toolbar layout. setListeners finds the map, vehicle
        // and dashboard tabs inside it.
        toolbar = binding.layVehicleToolbar.vehicleToolbar;
        relOffline = binding.relOffline;
        layLocation = binding.layLocation;
        layText = binding.layText;
        layZoomOut = binding.layZoomOut;
        layZoomIn = binding.layZoomIn;
        switch_location = binding.switchLocation;
        layCluster = binding.layCluster;
        layTraffic = binding.layTraffic;
        txtLocation = binding.txtLocation;
        imgCluster = binding.imgCluster;
        imgVehicle = binding.imgVehicle;
        layNormalCLick = binding.layNormalCLick;
        layHybirdClick = binding.layHybirdClick;
        layTerrainClick = binding.layTerrainClick;
        laySateliteClick = binding.laySateliteClick;
        imgNormalMap = binding.imgNormalMap;
        imgMapHybrid = binding.imgMapHybrid;
        txtNameHybrid = binding.txtNameHybrid;
        imgMapSatelite = binding.imgMapSatelite;
        txtNameSatelite = binding.txtNameSatelite;
        imgMapTerrian = binding.imgMapTerrian;
        txtNameTerrian = binding.txtNameTerrian;
        imgTraffic = binding.imgTraffic;
        img_location = binding.imgLocation;
        txtList = binding.layVehicleToolbar.txtList;
        txtMap = binding.layVehicleToolbar.txtMap;
        txtNormalName = binding.txtNormalName;
        toolbarSearchView = binding.layVehicleToolbar.searchView;
        toolbarLaySearch = binding.layVehicleToolbar.layHomePage;
        //Set Language Locale to English / Arabic / French-------------------------------
        if (Credentials.getLanguage(getActivity()).equals("english")) {
            // resources is taken from the locale-wrapped context. setListeners reads its tab and
            // switch labels from it, so one of these branches must run first. Any saved language
            // other than english or arabic gets French.
            Context context = LocaleHelper.setLocale(getActivity(), "en");
            resources = context.getResources();
        } else if (Credentials.getLanguage(getActivity()).equals("arabic")) {
            Context context = LocaleHelper.setLocale(getActivity(), "ar");
            resources = context.getResources();
        } else {
            Context context = LocaleHelper.setLocale(getActivity(), "fr");
            resources = context.getResources();
        }
        //Call Function declaration Variable  of Listner here.........
        setListeners();
        //Hide the dashboard entry of the toolbar.........
        dashboardLL.setVisibility(View.GONE);
        //Intialise GoogleMaps Function...........
        initGMaps();
        // Sets the location switch from the provider setting. It needs switch_location, which was
        // bound above.
        getchecklocation();
        // Only builds the client. onStart connects it, and onStart runs after onCreateView, so the
        // client exists by then.
        createGoogleApi();
        //call Interface for Pass Data...................
        passData(1);
        // valueMap is still 0 here, so this takes the cluster branch. It starts another fetch
        // after the one in initGMaps and calls removeCallbacks on the handler that initGMaps just
        // created.
        refreshApi(valueMap);
        // Seeds the badge count from the saved value so the menu shows a number before the first
        // response arrives.
        mCartItemCount = Credentials.getCount(getActivity());
        // call EventBus here to Sticky Notification in Home Page
        EventBus.getDefault().postSticky(new MessageEventValue(1));
        // Highlights the icon and label of the saved map type, the same value onMapReady applies
        // to the map.
        BaseClass.ChangeHomeMapIcon(getActivity(), imgNormalMap, imgMapHybrid, imgMapSatelite, imgMapTerrian, layNormalCLick, layHybirdClick, laySateliteClick, layTerrainClick, txtNormalName, txtNameHybrid, txtNameSatelite,
                txtNameTerrian, Credentials.getHomeMap(getActivity()));
        return binding.getRoot();
    }

    //Reload vehicle data; in cluster mode also stop any pending refresh.........
    private void refreshApi(int valueMap) {
        // Example: the cluster button passes 1, so a fetch starts and isCluster becomes false.
        // showMapLabel's restore branch passes 0, so a fetch starts and any pending callbacks of
        // runnable are removed from handler. In both cases the fetch completes later, after the
        // caller has finished.
        if (valueMap == 1) {
            runGpsDeviceData();
            isCluster = false;
        } else {
            gpsdeviceData();
            handler.removeCallbacks(runnable);
        }
    }

    //Reload vehicle data.........
    private void runGpsDeviceData() {
        gpsdeviceData();
    }

    /**
     * Must run after binding and resources are set, because it reads views from the first and
     * strings from the second. It also picks apiService, which every later fetch calls.
     */
    private void setListeners() {
        //change position of the compass on the map...........
        changecompass();

        //pick the API client of the selected server.......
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
        //toolbar tabs........
        layMap = toolbar.findViewById(R.id.layMap);
        layVehicle = toolbar.findViewById(R.id.layVehicle);
        dashboardLL = toolbar.findViewById(R.id.dashboardLL);

        // on Click listners.............
        layMap.setOnClickListener(this);
        dashboardLL.setOnClickListener(this);
        layVehicle.setOnClickListener(this);
        layText.setOnClickListener(this);
        layZoomIn.setOnClickListener(this);
        layZoomOut.setOnClickListener(this);
        layLocation.setOnClickListener(this);
        layCluster.setOnClickListener(this);
        layTraffic.setOnClickListener(this);
        layHybirdClick.setOnClickListener(this);
        laySateliteClick.setOnClickListener(this);
        layNormalCLick.setOnClickListener(this);
        layTerrainClick.setOnClickListener(this);
        img_location.setOnClickListener(this);
        //Search vehicles on the map by name...
        toolbarSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Matches by case-insensitive substring of the name; for example, query "tr"
                // matches "Truck 7" and "Metro". isCluster is set true first so that showMapLabel
                // draws the matches as separate markers.
                searchallPointerItems.clear();
                isCluster = true;
                for (int i = 0; i < allPointerItems.size(); i++) {
                    if (allPointerItems.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                        searchallPointerItems.add(allPointerItems.get(i));
                    }
                }
                // With no match, isCluster is cleared, so showMapLabel takes its other branch and
                // restores the full clustered view instead of drawing an empty search.
                if (searchallPointerItems.size() == 0) {
                    isCluster = false;
                    Toast.makeText(getContext(), "No Data", Toast.LENGTH_SHORT).show();
                    showMapLabel();
                } else {
                    for (int i = 0; i < searchallPointerItems.size(); i++) {
                        Log.d("vehiclelogs", String.valueOf(searchallPointerItems.get(i).getName()));
                    }
                    showMapLabel();
                }
                // Clearing the field fires onQueryTextChange with an empty string. isQueryReset is
                // raised around the call so that callback returns early and the submitted result
                // stays on the map.
                toolbarSearchView.clearFocus();
                isQueryReset = true;
                toolbarSearchView.setQuery("", false);
                isQueryReset = false;
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (isQueryReset) {
                    return false;
                }
                searchallPointerItems.clear();
                isCluster = true;
                // The first change after creation shows every vehicle. Later changes filter, and
                // an empty newText also keeps every vehicle, because every name contains the empty
                // string.
                if (clickCount) {
                    clickCount = false;
                    for (int i = 0; i < allPointerItems.size(); i++) {
                        searchallPointerItems.add(allPointerItems.get(i));
                    }
                } else {
                    for (int i = 0; i < allPointerItems.size(); i++) {
                        if (allPointerItems.get(i).getName().toLowerCase().contains(newText.toLowerCase())) {
                            searchallPointerItems.add(allPointerItems.get(i));
                        }
                    }
                }
                // Unlike submit, isCluster stays true here even with no match. showMapLabel
                // therefore still takes its marker branch, clears the map and draws no vehicles.
                if (searchallPointerItems.size() == 0) {

                    Toast.makeText(getContext(), "No Data", Toast.LENGTH_SHORT).show();
                    showMapLabel();
                } else {
                    for (int i = 0; i < searchallPointerItems.size(); i++) {
                        Log.d("vehiclelogs", String.valueOf(searchallPointerItems.get(i).getName()));
                    }
                    showMapLabel();
                }
                return false;
            }
        });
        //set Name of Maps all Terms acc to language.............
        txtLocation.setText(resources.getString(R.string.enable));
        txtList.setText(resources.getString(R.string.list));
        txtMap.setText(resources.getString(R.string.maps));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        //Offer to open the GPS settings........
        switch_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                // Every tap opens the GPS dialog, whatever state the switch is in.
                showGPSDisabledAlertToUser(getActivity());
            }
        });
    }

    //Intialise GoogleMaps ...........
    private void initGMaps() {
        handler = new Handler();
        // The map is a child fragment with id map. getMapAsync calls onMapReady later, so map
        // stays null until then.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        // This fetch may finish before onMapReady. In that case setUpCluster only stores the items
        // in clusterItem, and onMapReady adds them to the manager it creates.
        gpsdeviceData();
    }

    //Reflect the allowed location providers on the location switch.........
    private void getchecklocation() {
        // LOCATION_PROVIDERS_ALLOWED is a comma-separated list of enabled providers. Only the
        // exact strings "network,gps" and "gps" check the switch, so "gps,network" or "network"
        // unchecks it, and a null or empty value leaves the switch unchanged.
        String checkGPSEnable = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        if (checkGPSEnable != null && !checkGPSEnable.equalsIgnoreCase("")) {
            if (!checkGPSEnable.equals("network,gps") && !checkGPSEnable.equals("gps")) {
                switch_location.setChecked(false);
            } else {
                switch_location.setChecked(true);
            }
        }
    }

    //Handles toolbar, map control and map type clicks...........
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.dashboardLL:
                // The dashboard tab is hidden in onCreateView, but its handler stays wired here.
                DashBoardFragment mapFragment = new DashBoardFragment();
                BaseClass dashBoardFragment = new BaseClass(getActivity());
                dashBoardFragment.callFragment(mapFragment, mapFragment.getClass().getName(), getFragmentManager());
                break;

            case R.id.layMap:
                // Tells the host that the map tab (1) is selected, then replaces this fragment
                // with a fresh HomeFragment, which rebuilds all of its state.
                passData(1);
                HomeFragment mapFragments = new HomeFragment();
                BaseClass baseClasss = new BaseClass(getActivity());
                baseClasss.callFragment(mapFragments, mapFragments.getClass().getName(), getFragmentManager());
                break;

            case R.id.layVehicle:
                // Tells the host that the vehicle tab (0) is selected before the list fragment
                // replaces this one.
                passData(0);
                VehicleFragment vehicleFragment = new VehicleFragment();
                BaseClass baseClass = new BaseClass(getActivity());
                baseClass.callFragment(vehicleFragment, vehicleFragment.getClass().getName(), getFragmentManager());
                break;
            case R.id.layZoomIn:
                // map is assigned in onMapReady, so the zoom buttons depend on that callback
                // having run.
                map.animateCamera(CameraUpdateFactory.zoomIn());
                break;

            case R.id.layZoomOut:
                map.animateCamera(CameraUpdateFactory.zoomOut());
                break;

            case R.id.layText:
                //Text Window......................
                if (isTextNew) {
                    isTextNew = false;
                    gpsdeviceData();
                    Credentials.SaveWindow(0, getActivity());
                } else {
                    isTextNew = true;
                    Credentials.SaveWindow(1, getActivity());
                    gpsdeviceData();
                }
                break;

            case R.id.layCluster:
                // Saving window 1 first means the valueMap 1 fetch below reaches allVehicle, which
                // removes stored labels instead of adding them. The plain pins drawn in this
                // branch from allPointerItems are what stays visible.
                Credentials.SaveWindow(1, getActivity());
                if (isClusterNew) {
                    isClusterNew = false;
                    valueMap = 1;
                    refreshApi(1);
                    // Each cached item is taken out of the manager and reclustered, so the
                    // clusters disappear before the plain pins are added.
                    for (StringClusterItem cluster : clusterItem) {
                        mClusterManager.removeItem(cluster);
                        mClusterManager.cluster();
                    }
                    // Pins are drawn from the previous response's list. Icon set 0 uses the icon
                    // images and any other value uses the pin images. Status 2 is green, 0 red, 3
                    // grey, 4 yellow and any other value blue.
                    for (int i = 0; i < allPointerItems.size(); i++) {
                        double lat = allPointerItems.get(i).getLat();
                        double mLng = allPointerItems.get(i).getLng();
                        int mStatusCheck = allPointerItems.get(i).getStatus();
                        mAngle = allPointerItems.get(i).getAngle();
                        String name = allPointerItems.get(i).getName();
                        LatLng Location = new LatLng(lat, mLng);
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(Location);
                        locationMarker = map.addMarker(markerOptions);
                        // The snippet carries the imei. Because valueMap is now 1, the map's
                        // marker listener reads it on a tap to open live track.
                        locationMarker.setSnippet(allPointerItems.get(i).getImei());
                        locationMarker.hideInfoWindow();
                        Log.d("vehiclelog", allPointerItems.get(i).getName());
                        if (mStatusCheck == 2) {
                            if (Credentials.getIcon(getActivity()) == 0) {
                                locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.green_icon));
                            } else {
                                locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.green_pin));
                            }
                        } else if (mStatusCheck == 0) {
                            if (Credentials.getIcon(getActivity()) == 0) {
                                locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.red_icon));
                            } else {
                                locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.red_pin));
                            }
                        } else if (mStatusCheck == 3) {
                            if (Credentials.getIcon(getActivity()) == 0) {
                                locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.grey_icon));
                            } else {
                                locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.grey_pin));
                            }
                        } else if (mStatusCheck == 4) {
                            if (Credentials.getIcon(getActivity()) == 0) {
                                locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.yellow_icon));
                            } else {
                                locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.yellow_pin));
                            }
                        } else {
                            if (Credentials.getIcon(getActivity()) == 0) {
                                locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.blue_icon));
                            } else {
                                locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.blue_pin));
                            }
                        }
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        builder.include(new LatLng(allPointerItems.get(i).lat, allPointerItems.get(i).lng));
                    }
                    // Centres on the middle list element, not on the geometric centre of the
                    // vehicles. For example, with 5 vehicles, middle = 5 / 2 = 2, the third item,
                    // at zoom 6.5.
                    if (allPointerItems.size() > 0) {
                        int num = allPointerItems.size();
                        int middle = num / 2;
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(allPointerItems.get(middle).lat, allPointerItems.get(middle).lng), 6.5f));
                    }
                } else {
                    // Back to cluster mode: refreshApi(0) refetches, and the cached cluster items
                    // are added again after the map is wiped.
                    isClusterNew = true;
                    valueMap = 0;
                    refreshApi(0);
                    if (locationMarker != null) {
                        locationMarker.remove();
                    }
                    mClusterManager.clearItems();
                    mClusterManager.cluster();
                    // Removes every marker on the map, including the plain pins from the other
                    // branch, before the cached cluster items are added back.
                    map.clear();
                    for (StringClusterItem item : clusterItem) {
                        mClusterManager.addItem(item);
                        mClusterManager.cluster();
                    }
                    float zoom = map.getCameraPosition().zoom;
                    map.animateCamera(CameraUpdateFactory.zoomTo(5.0f));
                }
                break;

            case R.id.layTraffic:
                float zoom = map.getCameraPosition().zoom;
                // A zoom of exactly 0.0 only shows the zoom value in a toast and leaves traffic
                // unchanged. Otherwise each tap flips the layer, and the first tap turns it on
                // because isTraffic starts true.
                if (zoom == 0.0) {
                    Toast.makeText(getActivity(), zoom + "", Toast.LENGTH_SHORT).show();
                } else {
                    if (isTraffic) {
                        isTraffic = false;
                        map.setTrafficEnabled(true);
                    } else {
                        isTraffic = true;
                        map.setTrafficEnabled(false);
                    }
                }
                break;

            case R.id.img_location:
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    showGPSDisabledAlertToUser(getActivity());
                } else {
                    map.setMyLocationEnabled(true);
                    // writeActualLocation stores the device position as strings. An empty latitude
                    // means no fix has been saved yet, and that also leads to the GPS dialog.
                    if (Credentials.getCurrentLati(getActivity()).equals("")) {
                        //GPS Error..
                        showGPSDisabledAlertToUser(getActivity());
                    } else {
                        // The saved text parses back to the saved number; for example, "24.5"
                        // becomes 24.5. Zoom 17 then frames the device at street level.
                        double lati = Double.parseDouble(Credentials.getCurrentLati(getActivity()));
                        double lng = Double.parseDouble(Credentials.getCurrentLng(getActivity()));
                        LatLng latLng = new LatLng(lati, lng);
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                    }
                }
                break;

            case R.id.laySateliteClick:
                // Map types are saved as 1 normal, 2 hybrid, 3 satellite and 4 terrain. viewmap
                // applies the saved value, then setMapType sets the same type directly, and the
                // icon row is highlighted to match.
                Credentials.SaveHomeMap(3, getActivity());
                viewmap(3);
                map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                BaseClass.ChangeHomeMapIcon(getActivity(), imgNormalMap, imgMapHybrid, imgMapSatelite, imgMapTerrian, layNormalCLick, layHybirdClick, laySateliteClick, layTerrainClick, txtNormalName, txtNameHybrid, txtNameSatelite,
                        txtNameTerrian, 3);
                break;

            case R.id.layHybirdClick:
                Credentials.SaveHomeMap(2, getActivity());
                viewmap(2);
                map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                BaseClass.ChangeHomeMapIcon(getActivity(), imgNormalMap, imgMapHybrid, imgMapSatelite, imgMapTerrian, layNormalCLick, layHybirdClick, laySateliteClick, layTerrainClick, txtNormalName, txtNameHybrid, txtNameSatelite,
                        txtNameTerrian, 2);
                break;

            case R.id.layNormalCLick:
                Credentials.SaveHomeMap(1, getActivity());
                viewmap(1);
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                BaseClass.ChangeHomeMapIcon(getActivity(), imgNormalMap, imgMapHybrid, imgMapSatelite, imgMapTerrian, layNormalCLick, layHybirdClick, laySateliteClick, layTerrainClick, txtNormalName, txtNameHybrid, txtNameSatelite,
                        txtNameTerrian, 1);
                break;

            case R.id.layTerrainClick:
                Credentials.SaveHomeMap(4, getActivity());
                viewmap(4);
                map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                BaseClass.ChangeHomeMapIcon(getActivity(), imgNormalMap, imgMapHybrid, imgMapSatelite, imgMapTerrian, layNormalCLick, layHybirdClick, laySateliteClick, layTerrainClick, txtNormalName, txtNameHybrid, txtNameSatelite,
                        txtNameTerrian, 4);
                break;

            case R.id.layLocation:
                // The first tap clears every marker and hides the zoom buttons. The next tap shows
                // the buttons again and refetches so vehicles are redrawn.
                if (isLocation) {
                    isLocation = false;
                    map.clear();
                    layZoomIn.setVisibility(View.GONE);
                    layZoomOut.setVisibility(View.GONE);
                } else {
                    isLocation = true;
                    layZoomIn.setVisibility(View.VISIBLE);
                    layZoomOut.setVisibility(View.VISIBLE);
                    gpsdeviceData();
                }
                break;

        }
    }

    //Toggle between markers of the searched vehicles and the clustered view
    public void showMapLabel() {
        // Window 0 makes allVehicleNew, reached from searchHandleResponse while valueMap is 1, add
        // labels instead of removing them.
        Credentials.SaveWindow(0, getActivity());
        if (isCluster) {
            isCluster = false;
            valueMap = 1;
            // Each keystroke searches again, so the markers of the last search go first.
            map.clear();
            // The fetch is asynchronous. The plain pins below are drawn now from the current
            // search list, and searchHandleResponse later adds label markers for the same matches
            // and moves the camera to each one in turn, ending at the last.
            searchGpsdeviceData();
            for (StringClusterItem cluster : clusterItem) {
                mClusterManager.removeItem(cluster);
                mClusterManager.cluster();
            }
            for (int i = 0; i <= searchallPointerItems.size() - 1; i++) {
                double lat = searchallPointerItems.get(i).getLat();
                double mLng = searchallPointerItems.get(i).getLng();
                int mStatusCheck = searchallPointerItems.get(i).getStatus();
                mAngle = searchallPointerItems.get(i).getAngle();
                String name = searchallPointerItems.get(i).getName();
                LatLng Location = new LatLng(lat, mLng);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(Location);
                locationMarker = map.addMarker(markerOptions);
                // The snippet holds the imei for the live-track bundle, and the title holds the
                // name for the info window.
                locationMarker.setSnippet(searchallPointerItems.get(i).getImei());
                locationMarker.setTitle(name);
                Log.d("vehiclelog", searchallPointerItems.get(i).getName());
                if (mStatusCheck == 2) {
                    if (Credentials.getIcon(getActivity()) == 0) {
                        locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.green_icon));
                    } else {
                        locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.green_pin));
                    }
                } else if (mStatusCheck == 0) {
                    if (Credentials.getIcon(getActivity()) == 0) {
                        locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.red_icon));
                        locationMarker.setTitle(searchallPointerItems.get(i).getName());
                    } else {
                        locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.red_pin));
                    }
                } else if (mStatusCheck == 3) {
                    if (Credentials.getIcon(getActivity()) == 0) {
                        locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.grey_icon));
                        locationMarker.setTitle(searchallPointerItems.get(i).getName());
                    } else {
                        locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.grey_pin));
                    }
                } else if (mStatusCheck == 4) {
                    if (Credentials.getIcon(getActivity()) == 0) {
                        locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.yellow_icon));
                        locationMarker.setTitle(searchallPointerItems.get(i).getName());
                    } else {
                        locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.yellow_pin));
                    }
                } else {
                    if (Credentials.getIcon(getActivity()) == 0) {
                        locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.blue_icon));
                        locationMarker.setTitle(searchallPointerItems.get(i).getName());
                    } else {
                        locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.blue_pin));
                    }
                }
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(new LatLng(searchallPointerItems.get(i).lat, searchallPointerItems.get(i).lng));
            }
            // Same middle-element centring as the cluster button; for example, 3 matches give
            // middle 1, at zoom 6.5.
            if (searchallPointerItems.size() > 0) {
                int num = searchallPointerItems.size();
                int middle = num / 2;
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(searchallPointerItems.get(middle).lat, searchallPointerItems.get(middle).lng), 6.5f));
            }
        } else {
            // Restores the clustered view. With valueMap 0, the fetch in refreshApi rebuilds
            // cluster items through setUpCluster when its answer arrives, and that answer clears
            // and replaces the items added below.
            isCluster = true;
            valueMap = 0;
            // A marker is added at latI, lngI and removed a few steps later; nothing reads it in
            // between.
            LatLng cameraLatLng = new LatLng(latI, lngI);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(cameraLatLng);
            locationMarker = map.addMarker(markerOptions);
            refreshApi(valueMap);
            locationMarker.remove();
            mClusterManager.clearItems();
            mClusterManager.cluster();
            map.clear();
            for (StringClusterItem item : clusterItem) {
                mClusterManager.addItem(item);
                mClusterManager.cluster();
            }
            float zoom = map.getCameraPosition().zoom;
            // The clustered view always returns to zoom 5, whatever the current zoom is.
            map.animateCamera(CameraUpdateFactory.zoomTo(5.0f));
        }

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.d("", "onMapReady()");
        if (googleMap != null) {
            // Starts zoomed far out at level 2 until a mode or search moves the camera.
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(2));
            googleMap.getUiSettings().setCompassEnabled(true);
            //Change Maps Compass..................
            changecompass();
            googleMap.getUiSettings().setRotateGesturesEnabled(true);
            mapHelper = new MapHelper(googleMap);
            // Every click handler that touches map depends on this assignment. None of them work
            // before this callback runs.
            map = googleMap;

            // Applies the saved map type. A value outside 1 to 4 leaves the map's default type.
            if (Credentials.getHomeMap(getActivity()) == 1) {
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            } else if (Credentials.getHomeMap(getActivity()) == 2) {
                map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            } else if (Credentials.getHomeMap(getActivity()) == 3) {
                map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            } else if (Credentials.getHomeMap(getActivity()) == 4) {
                map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            }
            // Resets the window setting to 0, so label markers are added rather than removed until
            // a button changes it.
            Credentials.SaveWindow(0, getActivity());
            // The manager and its custom renderer exist only from here on. Camera idle, marker
            // clicks and info-window clicks on googleMap go to the manager, so it reclusters after
            // camera moves and sends taps to the four listeners below.
            mClusterManager = new ClusterManager<StringClusterItem>(getActivity(), googleMap);
            mClusterManager.setRenderer(new CustomClusterRenderer(getActivity(), googleMap, mClusterManager));
            googleMap.setOnCameraIdleListener(mClusterManager);
            googleMap.setOnMarkerClickListener(mClusterManager);
            googleMap.setOnInfoWindowClickListener(mClusterManager);
            mClusterManager.setOnClusterClickListener(this);
            mClusterManager.setOnClusterInfoWindowClickListener(this);
            mClusterManager.setOnClusterItemClickListener(this);
            mClusterManager.setOnClusterItemInfoWindowClickListener(this);
            // Items that setUpCluster stored while the manager was still null are added now and
            // clustered once.
            for (StringClusterItem cached : clusterItem) {
                mClusterManager.addItem(cached);
            }
            mClusterManager.cluster();
            // GoogleMap keeps a single marker click listener, so this one replaces the manager set
            // a few lines above. It forwards to the manager at the end.
            map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // A tap on the most recently added marker is consumed and does nothing. Other
                    // taps open live track in label mode, or install the title info-window adapter
                    // in cluster mode.
                    if (marker == locationMarker) {
                        return true;
                    } else {
                        //Base point to pass the data of single Vehicle on Live Track Page...................
                        if (valueMap == 1) {
                            // In label mode the snippet holds the imei, which was set when the pin
                            // or label marker was added.
                            String iMei = marker.getSnippet();
                            double latI = marker.getPosition().latitude;
                            double lngI = marker.getPosition().longitude;
                            VehicleTrackFragment newFragment = new VehicleTrackFragment();
                            // onClusterItemClick and onMarkerClick build the same argument set, so
                            // VehicleTrackFragment receives one bundle layout from all three tap
                            // paths.
                            Bundle args = new Bundle();
                            args.putString("imei_id", iMei);
                            args.putDouble("lat", latI);
                            args.putDouble("lng", lngI);
                            args.putString("date_time", "");
                            args.putString("event", "");
                            args.putString("speed", "");
                            args.putString("angle", "");
                            args.putString("altitude", "");
                            args.putString("name", "");
                            args.putInt("type_value", 1);
                            newFragment.setArguments(args);
                            BaseClass baseClass = new BaseClass(getActivity());
                            baseClass.callFragment(newFragment, newFragment.getClass().getName(), getFragmentManager());
                        } else {
                            setTitleValue();
                        }
                    }
                    // Whatever the manager returns decides whether the map's default tap handling,
                    // such as showing the info window, still runs.
                    return mClusterManager.onMarkerClick(marker);
                }
            });
        }
    }

    //Change Position of compass in Map:--------------
    private void changecompass() {
        // Finds the compass by its tag inside the map's view tree and pins it to the top end
        // corner. Passing 0 for ALIGN_PARENT_START removes that rule. The margins are raw pixels,
        // not dp, so the offset varies with screen density.
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) binding.getRoot().findViewWithTag("GoogleMapCompass").getLayoutParams();
        rlp.addRule(RelativeLayout.ALIGN_PARENT_END);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_START, 0);
        rlp.topMargin = 112;
        rlp.rightMargin = 18;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        Log.d("", "onMapClick(" + latLng + ")");
    }

    //View Map types-----Normal/------Terrain/---------Hybrid/---------Satellite
    private void viewmap(int m) {
        // Reads the saved map type rather than the argument, so callers save the new type before
        // calling this.
        if (map != null) {
            if (Credentials.getHomeMap(getActivity()) == 1) {
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            } else if (Credentials.getHomeMap(getActivity()) == 2) {
                map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            } else if (Credentials.getHomeMap(getActivity()) == 3) {
                map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            } else if (Credentials.getHomeMap(getActivity()) == 4) {
                map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing pending fetches and unregistering from EventBus, which registered in
        // onCreateOptionsMenu, stops callbacks from reaching a destroyed fragment.
        disposable.clear();
        apiService = null;
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onLowMemory() {
        // Passes the low-memory signal to the map fragment so it can release its cache.
        mapFragment.onLowMemory();
        super.onLowMemory();
    }


    //Override menuItems that Called when Activity Create.........
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.main, menu);
        SearchManager searchManager = (SearchManager)
                getActivity().getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView =
                (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getActivity().getComponentName()));
        // Keeps the menu search field expanded instead of collapsing it to an icon.
        searchView.setIconifiedByDefault(false);
        super.onCreateOptionsMenu(menu, inflater);
        final MenuItem item = menu.findItem(R.id.action_notification);
        final MenuItem item1 = menu.findItem(R.id.action_setting);
        View actionView = MenuItemCompat.getActionView(item);
        View actionView1 = MenuItemCompat.getActionView(item1);
        // The badge, notification and settings views come from the menu items' action layouts.
        // setupBadge wires them, so it must run after these lookups.
        textCartItemCount = (TextView) actionView.findViewById(R.id.cart_badge);
        layNotify = (FrameLayout) actionView.findViewById(R.id.layNotify);
        laySetting = (FrameLayout) actionView1.findViewById(R.id.laySetting);
        setupBadge();
        // EventBus throws if the same subscriber registers twice, and the menu can be created
        // again. Because onEvent is sticky, registering delivers the last posted count right away.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    //Called when Item Select accroding to there postion and set there action.........
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_notification:
                // Opens the alert list. alert_imei is whatever onMarkerClick last stored, or null
                // before any such tap.
                AlertFragment stopFragment = new AlertFragment();
                Bundle arg = new Bundle();
                arg.putString("imei_number", "");
                arg.putInt("pass_value", 2);
                arg.putInt("type_value", 0);
                arg.putString("alert_imei", mImei);
                stopFragment.setArguments(arg);
                BaseClass baseClass = new BaseClass(getActivity());
                baseClass.callFragment(stopFragment, stopFragment.getClass().getName(), getFragmentManager());
                return super.onOptionsItemSelected(item);

            case R.id.action_setting:
                passIntent = new Intent(getActivity(), SettingActivity.class);
                startActivity(passIntent);
                return super.onOptionsItemSelected(item);

        }
        return super.onOptionsItemSelected(item);
    }


    //Get Response of All Vehicles from API....................
    public void gpsdeviceData() {
        // Subscribes on the io scheduler and observes on the main thread, so handleResponse and
        // handleError update views and the map on the UI thread.
        disposable.add(apiService.getLocation("1.0", Credentials.getApiKey(getActivity()), Credentials.getLanguage(getActivity()), "OBJECT_GET_LOCATIONS,*")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> handleResponse(result), error -> handleError(error)));
    }

    private void handleResponse(DataItem dataItem) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        String jsonCar = gson.toJson(dataItem.result);
        // The alert count is saved before the status check, so even a non-200 answer updates it.
        Credentials.SaveCount(dataItem.alert_count, getActivity());
        // On status 200 the lists and the manager are emptied and rebuilt from scratch. Any other
        // status keeps the previous vehicles on screen and toasts the server's message.
        if (dataItem.status == 200) {
            allPointerItems.clear();
            clusterItem.clear();
            if (mClusterManager != null) {
                mClusterManager.clearItems();
            }
            mCartItemCount = dataItem.alert_count;
            Credentials.SaveCount(dataItem.alert_count, getActivity());
            EventBus.getDefault().postSticky(new MessageEventCount(dataItem.alert_count));
            for (int i = 0; i < dataItem.result.size(); i++) {
                // Only the exact string "true" passes; for example, "True" or "false" skips the
                // vehicle entirely.
                if (dataItem.result.get(i).active.equals("true")) {
                    AllPointerItem allPointerItem = new AllPointerItem();
                    allPointerItem.setImei(dataItem.result.get(i).imei);
                    allPointerItem.setLat(dataItem.result.get(i).lat);
                    allPointerItem.setLng(dataItem.result.get(i).lng);
                    allPointerItem.setStatus(dataItem.result.get(i).status);
                    allPointerItem.setName(dataItem.result.get(i).name);
                    allPointerItem.setAngle(dataItem.result.get(i).angle);
                    allPointerItems.add(allPointerItem);
                    // The same serialized result list is saved again for each active vehicle.
                    Credentials.SaveTrackerInfo(jsonCar, getActivity());
                    if (valueMap == 1) {
                        allVehicle(dataItem.result.get(i).lat, dataItem.result.get(i).lng, dataItem.result.get(i).speed, dataItem.result.get(i).name, dataItem.result.get(i).imei, dataItem.result.get(i).status);
                    } else {
                        // The arguments go in as imei then name, so inside setUpCluster the item
                        // title holds the imei and its imei field holds the name.
                        // onClusterItemClick relies on this by sending title as imei_id.
                        setUpCluster(map, dataItem.result.get(i).status, dataItem.result.get(i).imei, dataItem.result.get(i).name, dataItem.result.get(i).angle, dataItem.result.get(i).lat,
                                dataItem.result.get(i).lng);
                    }
                    // Only the side effect on the static mAngle is used here; the returned
                    // direction is discarded.
                    headingToString2(getActivity(), dataItem.result.get(i).angle);
                }
            }
        } else {
            Toast.makeText(getActivity(), dataItem.message, Toast.LENGTH_SHORT).show();
        }
    }

    public void searchGpsdeviceData() {
        // Same request as gpsdeviceData, but the answer goes to searchHandleResponse, which draws
        // only the current search matches.
        disposable.add(apiService.getLocation("1.0", Credentials.getApiKey(getActivity()), Credentials.getLanguage(getActivity()), "OBJECT_GET_LOCATIONS,*")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> searchHandleResponse(result), error -> handleError(error)));
    }

    private void searchHandleResponse(DataItem dataItem) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        String jsonCar = gson.toJson(dataItem.result);
        Credentials.SaveCount(dataItem.alert_count, getActivity());
        if (dataItem.status == 200) {
            allPointerItems.clear();
            clusterItem.clear();
            if (mClusterManager != null) {
                mClusterManager.clearItems();
            }
            mCartItemCount = dataItem.alert_count;
            Credentials.SaveCount(dataItem.alert_count, getActivity());
            EventBus.getDefault().postSticky(new MessageEventCount(dataItem.alert_count));
            for (int i = 0; i < dataItem.result.size(); i++) {
                // Rebuilds allPointerItems like handleResponse but draws nothing for it. Unlike
                // handleResponse, headingToString2 runs for inactive vehicles too.
                if (dataItem.result.get(i).active.equals("true")) {
                    AllPointerItem allPointerItem = new AllPointerItem();
                    allPointerItem.setImei(dataItem.result.get(i).imei);
                    allPointerItem.setLat(dataItem.result.get(i).lat);
                    allPointerItem.setLng(dataItem.result.get(i).lng);
                    allPointerItem.setStatus(dataItem.result.get(i).status);
                    allPointerItem.setName(dataItem.result.get(i).name);
                    allPointerItem.setAngle(dataItem.result.get(i).angle);
                    allPointerItems.add(allPointerItem);
                }
                headingToString2(getActivity(), dataItem.result.get(i).angle);
            }
        } else {
            Toast.makeText(getActivity(), dataItem.message, Toast.LENGTH_SHORT).show();
        }

        // Only search matches are drawn, whatever the response status. An earlier keystroke's
        // answer may have drawn them already, so its labels go first.
        if (searchallPointerItems.size() > 0) {
            for (Marker marker : markers) {
                marker.remove();
            }
            markers.clear();
            for (int i = 0; i < searchallPointerItems.size(); i++) {
                Credentials.SaveTrackerInfo(jsonCar, getActivity());
                // Search labels always show speed 0; for example, a match named "Van" is labelled
                // "Van(0Km/h)".
                if (valueMap == 1) {
                    allVehicleNew(searchallPointerItems.get(i).lat, searchallPointerItems.get(i).lng, 0, searchallPointerItems.get(i).name, searchallPointerItems.get(i).imei, searchallPointerItems.get(i).status);
                } else {
                    // Same argument order as handleResponse, so the search matches become cluster
                    // items whose title holds the imei.
                    setUpCluster(map, searchallPointerItems.get(i).status, searchallPointerItems.get(i).imei, searchallPointerItems.get(i).name, searchallPointerItems.get(i).angle, searchallPointerItems.get(i).lat,
                            searchallPointerItems.get(i).lng);
                }
            }
        }
    }

    /**
     * Always appends to clusterItem and adds to the manager only once it exists. cluster() runs
     * after every single add, so N vehicles recluster N times.
     */
    private void setUpCluster(GoogleMap map, int mStatus, String name, String imei, int angle, double lat, double mLng) {
        Log.i("", "setUpCluster: " + lat + "  " + mLng);
        LatLng latLng = new LatLng(lat, mLng);
        points.add(latLng);
        StringClusterItem item = new StringClusterItem();
        item.setAngle(angle);
        item.setTitle(name);
        item.setImei(imei);
        item.setStatus(mStatus);
        item.setLat(lat);
        item.setLatLng(latLng);
        item.setLng(mLng);
        clusterItem.add(item);
        if (mClusterManager != null) {
            mClusterManager.addItem(item);
            mClusterManager.cluster();
        }
    }

    /**
     * Errors are only logged. The markers and lists from the last successful response stay as they
     * were.
     */
    private void handleError(Throwable error) {
        Log.e("onError", "onError : " + error);
    }

    // Wire the notification and setting action views and show the alert badge..
    private void setupBadge() {
        // The action-view taps repeat what onOptionsItemSelected does for the same items, because
        // a custom action view does not route its clicks through that method.
        layNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertFragment stopFragment = new AlertFragment();
                Bundle arg = new Bundle();
                arg.putString("imei_number", "");
                arg.putInt("pass_value", 2);
                arg.putString("alert_imei", mImei);
                arg.putInt("type_value", 0);
                stopFragment.setArguments(arg);
                BaseClass baseClass = new BaseClass(getActivity());
                baseClass.callFragment(stopFragment, stopFragment.getClass().getName(), getFragmentManager());
            }
        });
        laySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passIntent = new Intent(getActivity(), SettingActivity.class);
                startActivity(passIntent);
            }
        });

        // Zero hides the badge. Any other count, including a negative one, is shown as text; for
        // example, 3 shows "3".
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

    /**
     * Delivered on the main thread, including the last sticky count when the fragment registers in
     * onCreateOptionsMenu.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEventCount eventBus) {
        if (eventBus != null) {
            mCartItemCount = eventBus.getEventCount();
            // textCartItemCount is looked up before registration, so it is set here. Unlike
            // setupBadge, this path never changes the badge's visibility.
            textCartItemCount.setText(String.valueOf(mCartItemCount));
        }
    }

    // Interface to call function
    public void passData(int fragment) {
        // Forwards the selected tab to the host: 1 from the map tab and onCreateView, 0 from the
        // vehicle tab.
        dataPasser.onDataPass(fragment);
    }


    //On selecting a vehicle from map open its live track page:--------------------
    @Override
    public boolean onClusterItemClick(StringClusterItem item) {
        // item.title holds the imei because of the argument order used when calling setUpCluster,
        // so name here carries the imei into imei_id.
        String name = item.title;
        double latI = item.lat;
        double lngI = item.Lng;
        VehicleTrackFragment newFragment = new VehicleTrackFragment();
        Bundle args = new Bundle();
        args.putString("imei_id", name);
        args.putDouble("lat", latI);
        args.putDouble("lng", lngI);
        args.putString("date_time", "");
        args.putString("event", "");
        args.putString("speed", "");
        args.putString("angle", "");
        args.putString("altitude", "");
        args.putString("name", "");
        args.putInt("type_value", 1);
        newFragment.setArguments(args);
        BaseClass baseClass = new BaseClass(getActivity());
        baseClass.callFragment(newFragment, newFragment.getClass().getName(), getFragmentManager());
        // isMapCheck starts false, so the first tap hides relOffline, the second shows it, and so
        // on alternately.
        if (isMapCheck) {
            isMapCheck = false;
            relOffline.setVisibility(View.VISIBLE);
        } else {
            isMapCheck = true;
            relOffline.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public void onClusterItemInfoWindowClick(StringClusterItem item) {

    }

    @Override
    public boolean onClusterClick(Cluster<StringClusterItem> cluster) {
        String title = cluster.getItems().iterator().next().title;
        double latI = cluster.getItems().iterator().next().lat;
        double lngI = cluster.getItems().iterator().next().getLng();
        // Collects every item in the cluster so the camera can zoom until all of them fit.
        final LatLngBounds.Builder builder = LatLngBounds.builder();
        for (ClusterItem item : cluster.getItems()) {
            builder.include(item.getPosition());
        }
        Credentials.SaveWindow(0, getActivity());
        final LatLngBounds bounds = builder.build();
        try {
            // 100 is padding in pixels. newLatLngBounds throws if the map view has not been laid
            // out yet, so the exception is caught and only printed.
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true consumes the tap, so the default cluster behaviour does not move the
        // camera a second time.
        return true;
    }

    /**
     * Shared by every instance. headingToString2 and the pin-drawing loops overwrite it.
     */
    static int mAngle;

    /**
     * Divides the heading by 45 and rounds to pick one of eight points. The trailing "N" covers
     * headings that round up to 8; for example, 100 gives 2.22, rounded to 2, "E", and 350 gives
     * 7.78, rounded to 8, "N".
     */
    public static String headingToString2(Context context, double x) {
        String[] directions = {"N", "NE", "E", "SE", "S", "SW", "W", "NW", "N"};
        mAngle = (int) x;
        return directions[(int) Math.round(((x % 360) / 45))];
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<StringClusterItem> cluster) {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The title is sent as imei_id and also kept in mImei for the alert screen. Returning true
        // consumes the tap.
        mImei = marker.getTitle();
        lat = marker.getPosition().latitude;
        lng = marker.getPosition().longitude;
        VehicleTrackFragment newFragment = new VehicleTrackFragment();
        Bundle args = new Bundle();
        args.putString("imei_id", marker.getTitle());
        args.putDouble("lat", lat);
        args.putDouble("lng", lng);
        args.putString("date_time", "");
        args.putString("event", "");
        args.putString("speed", "");
        args.putString("angle", "");
        args.putString("altitude", "");
        args.putString("name", "");
        args.putInt("type_value", 1);
        newFragment.setArguments(args);
        BaseClass baseClass = new BaseClass(getActivity());
        baseClass.callFragment(newFragment, newFragment.getClass().getName(), getFragmentManager());
        return true;
    }

    private void setTitleValue() {
        // Returning null from getInfoWindow keeps the default window frame, which then wraps the
        // view returned by getInfoContents, here a TextView holding the marker title.
        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                LinearLayout info = new LinearLayout(getActivity());
                info.setOrientation(LinearLayout.VERTICAL);
                info.setGravity(Gravity.CENTER);
                TextView title = new TextView(getActivity());
                title.setTextColor(Color.BLACK);
                title.setGravity(Gravity.CENTER);
                title.setTypeface(null, Typeface.BOLD);
                title.setText(marker.getTitle());
                title.setTextSize(14);
                TextView txtDate = new TextView(getActivity());
                txtDate.setText(marker.getTitle());
                info.addView(txtDate);
                return info;
            }
        });
    }
    //Lat,Lng of current User.............................................

    private void createGoogleApi() {
        Log.d("", "createGoogleApi()");
        // Builds the client only once. onStart connects it and onStop disconnects it.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    private boolean checkPermission() {
        Log.d("", "checkPermission()");
        // Only fine location is checked. Without it, getLastKnownLocation asks for permission and
        // startLocationUpdates skips the request.
        return (
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED);
    }

    private void askPermission() {
        Log.d("", "askPermission()");
        // Fine location and GET_ACCOUNTS are requested together under REQ_PERMISSION.
        ActivityCompat.requestPermissions(
                getActivity(),
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.GET_ACCOUNTS},
                REQ_PERMISSION
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        Log.d("", "onRequestPermissionsResult()");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQ_PERMISSION: {
                // Only the first result, fine location, decides the outcome. An empty result array
                // counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getLastKnownLocation();
                } else {
                    permissionsDenied();
                }
                break;
            }
        }
    }

    private void permissionsDenied() {
        Log.w("", "permissionsDenied()");
    }

    private void startLocationUpdates() {
        Log.i("", "startLocationUpdates()");
        // High accuracy with a 1000 ms interval, accepting updates as often as every 900 ms.
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL)
                .setFastestInterval(FASTEST_INTERVAL);
        // Updates go to onLocationChanged. Without permission nothing is requested, and the saved
        // position stays as it was.
        if (checkPermission())
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);

    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d("", "onLocationChanged [" + location + "]");
        lastLocation = location;
        // Each fix overwrites the saved coordinates that the location button reads.
        writeActualLocation(location);

    }

    @Override
    public void onConnected(Bundle bundle) {
        Log.i("", "onConnected()");
        // Runs after googleApiClient.connect() succeeds and asks for permission if it is missing.
        getLastKnownLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.w("", "onConnectionSuspended()");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.w("", "onConnectionFailed()");
    }

    private void getLastKnownLocation() {
        Log.d("", "getLastKnownLocation()");
        if (checkPermission()) {
            // getLastLocation can return null when no fix is cached. Both branches still start
            // continuous updates.
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (lastLocation != null) {
                Log.i("", "LasKnown location. " +
                        "Long: " + lastLocation.getLongitude() +
                        " | Lat: " + lastLocation.getLatitude());
                writeLastLocation();
                startLocationUpdates();
            } else {
                Log.w("", "No location retrieved yet");
                startLocationUpdates();
            }
        } else askPermission();
    }

    private void writeActualLocation(Location location) {
        double lati = location.getLatitude();
        double lng = location.getLongitude();
        // Coordinates are saved as text by string concatenation; for example, 24.5 becomes "24.5",
        // which the location button parses back.
        Credentials.SaveCurrentLati(lati + "", getActivity());
        Credentials.SaveCurrentLng(lng + "", getActivity());
    }

    private void writeLastLocation() {
        writeActualLocation(lastLocation);
    }

    private void markerLocation(LatLng latLng) {
        Log.i("", "markerLocation(" + latLng + ")");
        double lati = latLng.latitude;
        double lng = latLng.longitude;
        String title = "Your Location!";
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .title(title);
        // Replaces the previous locationMarker with a dot marker titled "Your Location!", but only
        // once the map exists.
        if (map != null) {
            if (locationMarker != null)
                locationMarker.remove();
            locationMarker = map.addMarker(markerOptions);

            locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_dot));
        }
    }

    @Override
    public void onResult(@NonNull Status status) {
        Log.i("", "onResult: " + status);
        status.isSuccess();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with disconnect in onStop. The client was built in onCreateView, which runs before
        // onStart.
        googleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        googleApiClient.disconnect();
    }

    public void showGPSDisabledAlertToUser(final Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // setCancelable(false) means the dialog closes only through one of its two buttons.
        alertDialogBuilder.setMessage("GPS is disabled in your device. Would you like to enable it?")
                .setCancelable(false)
                .setPositiveButton("Goto Settings Page To Enable GPS",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent callGPSSettingIntent = new Intent(
                                        android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // Request code 1. onActivityResult reloads the page whatever code
                                // or result comes back.
                                startActivityForResult(callGPSSettingIntent, 1);
                            }
                        });
        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        String checkGPSEnable = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
                        if (!checkGPSEnable.equals("network,gps")) {
                            if (checkGPSEnable.equals("gps")) {
                            }
                        }
                        // Whatever the provider string holds, the Cancel button only closes the
                        // dialog.
                        dialog.cancel();
                    }
                });
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result, whatever its code, replaces this fragment with a fresh
        // HomeFragment, so a change such as enabling GPS is picked up by a full rebuild.
        HomeFragment addVehicle = new HomeFragment();
        BaseClass baseClas = new BaseClass(getActivity());
        baseClas.callFragment(addVehicle, addVehicle.getClass().getName(), getFragmentManager());
    }

    private void allVehicle(double mLati, double mLng, int speed, String name, String imei, int mStatusCheck) {
        // Window 1 removes every stored label marker, and any other value adds one label marker
        // for this vehicle. For example, name "Van" at speed 40 becomes a marker labelled
        // "Van(40Km/h)".
        if (Credentials.getWindow(getActivity()) == 1) {
            for (int i = 0; i < markers.size(); i++) {
                markers.get(i).remove();
            }
        } else {
            BitmapDescriptor markerIcon = getMarkerIconFromDrawable(name, speed, mStatusCheck);
            locationMarker = map.addMarker(new MarkerOptions()
                    .position(new LatLng(mLati, mLng)).snippet(imei)
                    .icon(markerIcon));
            // Stored so that a later call with window 1 can remove it.
            markers.add(locationMarker);
        }
    }
    private void allVehicleNew(double mLati, double mLng, int speed, String name, String imei, int mStatusCheck) {
        if (Credentials.getWindow(getActivity()) == 1) {
            for (int i = 0; i < markers.size(); i++) {
                markers.get(i).remove();
            }
        } else {
            // Same as allVehicle, except the camera moves to each added marker at zoom 17, so with
            // several matches the last one called ends up framed.
            BitmapDescriptor markerIcon = getMarkerIconFromDrawable(name, speed, mStatusCheck);
            locationMarker = map.addMarker(new MarkerOptions()
                    .position(new LatLng(mLati, mLng)).snippet(imei)
                    .icon(markerIcon));
            markers.add(locationMarker);
            float zoom = 17;
            LatLng latLng1 = new LatLng(mLati, mLng);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng1, zoom);
            map.moveCamera(cameraUpdate);
        }
    }

    //...Render the vehicle label view with its status colour into a marker icon
    private BitmapDescriptor getMarkerIconFromDrawable(String name, int speed, int mStatusCheck) {
        LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the view is never attached. It is only measured and
        // drawn into a bitmap.
        View convertView = mInflater.inflate(R.layout.allvehcile_window_info, null);
        LinearLayout all_vehicle_show = convertView.findViewById(R.id.layAllVehicle);
        CustomTextMedium txt_name = convertView.findViewById(R.id.txt_event);
        // Overwrites the markerIcon field with the icon view of this freshly inflated label.
        markerIcon = convertView.findViewById(R.id.mapIcon);
        changeWindowColor(mStatusCheck, all_vehicle_show, markerIcon);
        // The label text is the name followed by the speed in brackets; for example, "Bus" and 0
        // give "Bus(0Km/h)".
        txt_name.setText(name + "(" + speed + "Km/h)");
        return BitmapDescriptorFactory.fromBitmap(loadBitmapFromView(convertView));
    }

    //Change window background colour and icon according to the vehicle status-----------
    private void changeWindowColor(int mStatusCheck, LinearLayout all_vehicle_show, ImageView markerIcon) {
        // Same status-to-colour mapping as the pins: 2 green, 0 red, 3 grey, 4 yellow, any other
        // value blue.
        if (mStatusCheck == 2) {
            all_vehicle_show.setBackgroundColor(getResources().getColor(R.color.label_color));
            markerIcon.setImageResource(R.mipmap.green_icon);
        } else if (mStatusCheck == 0) {
            all_vehicle_show.setBackgroundColor(getResources().getColor(R.color.red_desc));
            markerIcon.setImageResource(R.mipmap.red_icon);
        } else if (mStatusCheck == 3) {
            all_vehicle_show.setBackgroundColor(getResources().getColor(R.color.c80_opacity));
            markerIcon.setImageResource(R.mipmap.grey_icon);
        } else if (mStatusCheck == 4) {
            all_vehicle_show.setBackgroundColor(getResources().getColor(R.color.yellow_des));
            markerIcon.setImageResource(R.mipmap.yellow_icon);
        } else {
            all_vehicle_show.setBackgroundColor(getResources().getColor(R.color.darkblue));
            markerIcon.setImageResource(R.mipmap.blue_icon);
        }
    }


    public static Bitmap loadBitmapFromView(View v) {
        // Only an unmeasured view is drawn. A freshly inflated view has a measured height of 0, so
        // it takes this path, and a view that was already measured returns null.
        if (v.getMeasuredHeight() <= 0) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The bitmap matches the measured size in ARGB_8888. createBitmap throws if either
            // dimension is 0.
            Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            // Laying the view out at the origin with its measured size is what lets draw paint its
            // children into the canvas.
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
            return b;
        }
        return null;
    }
}
