/*
 * Shows one vehicle's trip history on a Google map and can replay it step by step. onCreateView
 * binds the views, picks locale resources and an API client, reads the trip window from the
 * arguments, starts a history request and asks for the map asynchronously. The history payload
 * arrives from that request or from a sticky EventBus MessageHistoryInfo. getvehicleData parses it
 * into route points, per-point speeds, a selected sub-range, stops and events, and it parks the
 * string in mResponse when the map is not ready so that onMapReady can draw it later. Playback
 * uses a Handler whose Runnable advances the shared index value along points, replacing a moving
 * marker and updating a speedometer, with the delay chosen in a spinner.
 */
package com.lanverio.trips.trip.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.selraro.versatileprogressbar.ProgBar;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanverio.R;
import com.lanverio.alert.AlertFragment;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.customItem.AddressItem;
import com.lanverio.customItem.AllPointerItem;
import com.lanverio.customItem.HistoryItem;
import com.lanverio.customItem.OnDataPass;
import com.lanverio.databinding.FragmentMapBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.helper.MapHelper;
import com.lanverio.home.HomeActivity;
import com.lanverio.home.fragment.CustomInfoWindowGoogleMap;
import com.lanverio.home.fragment.InfoWindowData;
import com.lanverio.model.ServerItem;
import com.lanverio.model.SpeedItem;
import com.lanverio.model.SpeedValue;
import com.lanverio.model.StopItem;
import com.lanverio.more.command.setting.SettingActivity;
import com.lanverio.utils.BaseClass;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.LocaleHelper;
import com.lanverio.utils.MessageEventValue;
import com.lanverio.utils.MessageHistoryInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapFragment extends Fragment implements View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMapClickListener {
     /**
      * Child SupportMapFragment found by R.id.map in initGMaps; onLowMemory forwards to it, so it
      * must be set before that callback can arrive.
      */
     SupportMapFragment mapFragment;
     LinearLayout laySetting, layVehicle, layMap, layNotifcation, laySpeedView, layNormalCLick, layHybirdClick, layTerrainClick,
            laySateliteClick, layViewSpeed, layZoomIn, layZoomOut, layBack;
     ImageView imgNormalMap, imgMapHybrid, imgMapSatelite, imgMapTerrian, imgPlay, imgPause, imgResume;
     CustomTextMedium txtTitle,txtNormalName, txtNameHybrid, txtNameSatelite, txtNameTerrian, txtSpeed,
             nameTextMedium, distanceTextMedium, startTextMedium, endTextMedium, moveTextMedium, stopTextMedium;
     ProgBar progressBar;
     Runnable runnable;
     /**
      * Uptime in milliseconds when animateMarker last started; each playback step subtracts it to
      * get the elapsed time.
      */
     long start;
     /**
      * Elapsed fraction of a ten-minute window, from a linear interpolator; playback keeps
      * rescheduling itself only while this stays below 1.0.
      */
     float t;
     long elapsed;
     Spinner spinner_speed;
     Resources resources;
     /**
      * Always the marker added most recently by any of the detail methods, because each one
      * overwrites it; setIcon and animateMarker act on whatever it holds at that moment.
      */
     Marker locationMarker;
     /**
      * The marker for the current playback step; each step removes it and stores the new one, so
      * only one moving marker is on the map at a time.
      */
     Marker movingMarker;
     /**
      * Stop and event markers are kept here so that the marker click listener can remove them and
      * draw them again with their windows open.
      */
     ArrayList<Marker> stopMarkers = new ArrayList<>();
     ArrayList<Marker> eventMarkers = new ArrayList<>();
     /**
      * Text values read from the history JSON; mResponse keeps a payload that arrived before the
      * map was ready, and onMapReady draws it.
      */
     String mEndpointMove, mStartMove, response, mStopDuration, mDrivesDuration, mName, mDistance, route_start, route_end,
             mStartDate, mEndDate, mEndPointSDate, mEndPointEDate, mParkStart, mParkEnd, mParkDuration, mParkAltitude, mParkAngle,
             event_dt_tracker, event_speed, event_altitude, event_angle, event_desc, mDateFrom, mDateTo, mVehicleAddress, mIMEI,
             mMins, mCheckValue, mResponse;
     Toolbar alertToolbar, toolbar;
     LinearLayout layInfo;
     /**
      * Host activity cast in onAttach; passData forwards an int tab value to it, so the host must
      * implement OnDataPass or the cast throws ClassCastException.
      */
     public OnDataPass dataPasser;
     FragmentMapBinding binding;
     /**
      * Created in setListeners on the thread that runs onCreateView; posted Runnables carry
      * message code 0, so removeMessages(0) drops any pending playback step.
      */
     Handler handler;
     /**
      * True means the next marker click redraws markers with open windows; false means it only
      * hides the window.
      */
     boolean isCheck = true;
     @Override
     public void onAttach(Context context) {
          super.onAttach(context);
          dataPasser = (OnDataPass) context;
     }
     /**
      * Every route position in server order; speedItems holds the matching speed and date at the
      * same index, and playback indexes both with value.
      */
     ArrayList<LatLng> points = new ArrayList<>();
     /**
      * Route positions from id_start_s to id_end inclusive, drawn as the red selected segment.
      */
     ArrayList<LatLng> drawLineLnds = new ArrayList<>();
     /**
      * origin and originEnd are the first and last route points; Play and Resume use the bearing
      * between them as the target rotation.
      */
     LatLng position, speed, drawLineLnd, origin, originEnd, middleOrigin;
     ArrayAdapter<String> cardAdapter;
     ArrayList<SpeedItem> speedItems = new ArrayList<>();
     /**
      * Holds the API subscriptions so that onDestroyView can cancel any that are still pending.
      */
     private CompositeDisposable disposable = new CompositeDisposable();
     private ApiInterface apiService;
     private GoogleMap map;
     ArrayList<AllPointerItem> driveritems = new ArrayList<>();
     private ArrayList<ServerItem> serverItems;
     ArrayList<StopItem> stopItems = new ArrayList<>();
     ArrayList<StopItem> eventItems = new ArrayList<>();
     ArrayList<StopItem> startItems = new ArrayList<>();
     double mStartLati, mStartLng, mParklat, mParklng;
     /**
      * value is the playback index into points and only ever increases, so Play and Resume
      * continue from the current step; id_start_s and id_end come from the arguments.
      */
     int mSpeedValue = 20000, value = 0, mapType = 0, mSpeed = 0, id_start_s = 0, id_end = 0;
     MapHelper mapHelper;
     /**
      * Delay in milliseconds between playback steps; the spinner replaces it with the chosen
      * speed_time, and being static it is shared by every instance.
      */
     private static int time_to_wait = 500;
     boolean isMarkerRotating = false;
     ArrayList<String> objectsStrings = new ArrayList<>();
     ArrayList<SpeedValue> speedValues = new ArrayList<>();
     /**
      * click_value 1 (set by Play) gives playback markers the blue pin; select_value 1 makes newly
      * drawn stop, event and flag markers open their windows.
      */
     int click_value = 0, select_value = 0;


     @Override
     public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
          // Without this the options menu callbacks below would not be invoked for this fragment.
          setHasOptionsMenu(true);
          binding = FragmentMapBinding.inflate(inflater, container, false);
          toolbar = binding.layToolbar.toolbar;
          alertToolbar = binding.alertToolbar.toolbar;
          layInfo = binding.layInfo;
          nameTextMedium = binding.txtVehicleName;
          distanceTextMedium = binding.txtDistance;
          startTextMedium = binding.txtStartRoute;
          endTextMedium = binding.txtEndRoute;
          moveTextMedium = binding.txtMove;
          stopTextMedium = binding.txtStop;
          progressBar = binding.myProgBar;
          laySpeedView = binding.laySpeedView;
          txtSpeed = binding.txtSpeed;
          layNormalCLick = binding.layNormalCLick;
          layHybirdClick = binding.layHybirdClick;
          layTerrainClick = binding.layTerrainClick;
          laySateliteClick = binding.laySateliteClick;
          imgNormalMap = binding.imgNormalMap;
          txtNormalName = binding.txtNormalName;
          imgMapHybrid = binding.imgMapHybrid;
          txtNameHybrid = binding.txtNameHybrid;
          imgMapSatelite = binding.imgMapSatelite;
          txtNameSatelite = binding.txtNameSatelite;
          imgMapTerrian = binding.imgMapTerrian;
          txtNameTerrian = binding.txtNameTerrian;
          spinner_speed = binding.spinnerSpeed;
          imgPlay = binding.imgPlay;
          imgPause = binding.imgPause;
          imgResume = binding.imgResume;
          layViewSpeed = binding.layViewSpeed;
          layZoomOut = binding.layZoomOut;
          layZoomIn = binding.layZoomIn;

          // The saved language chooses a localized Context whose resources supply all strings
          // here; any value other than english or arabic falls back to French.
          if (Credentials.getLanguage(getActivity()).equals("english")) {
               Context context = LocaleHelper.setLocale(getActivity(), "en");
               resources = context.getResources();
          } else if (Credentials.getLanguage(getActivity()).equals("arabic")) {
               Context context = LocaleHelper.setLocale(getActivity(), "ar");
               resources = context.getResources();
          } else {
               Context context = LocaleHelper.setLocale(getActivity(), "fr");
               resources = context.getResources();
          }

          // Must run after resources is set, because it reads the trips string, and after the
          // binding fields are assigned, because it attaches listeners to them.
          setListeners();

          // The new Bundle is replaced at once by getArguments(); with no arguments the trip
          // fields keep their defaults, and Bundle.getInt gives 0 for a missing key.
          Bundle bundle = new Bundle();
          bundle = this.getArguments();
          if (bundle != null) {
               id_start_s = bundle.getInt("id_start_s");
               id_end = bundle.getInt("id_end");
               mDateFrom = bundle.getString("time_form");
               mDateTo = bundle.getString("time_to");
               mIMEI = bundle.getString("imei_number");
               mMins = bundle.getString("min");
               mCheckValue = bundle.getString("check_value");
          }

          // History is requested only when arguments exist; otherwise the data can only come from
          // the sticky MessageHistoryInfo event.
          if (bundle != null) {
               getAllHistory();
          }

          // onMapReady arrives later, so getvehicleData may run first, in which case it stores the
          // payload instead of drawing it.
          initGMaps();
          passData(0);

          // Highlights the map-type button that matches the saved map type code.
          BaseClass.ChangeMapIcon(getActivity(),imgNormalMap,imgMapHybrid,imgMapSatelite,imgMapTerrian,layNormalCLick,
                  layHybirdClick,laySateliteClick,layTerrainClick,txtNormalName,txtNameHybrid,txtNameSatelite,
                  txtNameTerrian, Credentials.getMap(getActivity()));

          // Fills the playback speed spinner from the speed.json asset.
          bottomSheet();

          return binding.getRoot();
     }

     /**
      * Picks the Retrofit client by server id 1, 2 or 3, then wires the toolbar and control views
      * and creates the Handler used by playback.
      */
     private void setListeners() {
          if (Credentials.getServerId(getActivity()) == 1) {
               ApiClient apiClient = new ApiClient();
               apiService = ApiClient.getClient().create(ApiInterface.class);
          } else if (Credentials.getServerId(getActivity()) == 2) {
               ApiClient apiClient = new ApiClient();
               apiService = ApiClient.getClientServerTwo().create(ApiInterface.class);
          } else if (Credentials.getServerId(getActivity()) == 3) {
               ApiClient apiClient = new ApiClient();
               apiService = ApiClient.getClientServerThree().create(ApiInterface.class);
          }

          handler = new Handler();
          // These toolbar views are looked up inside the two included toolbars rather than taken
          // from the binding.
          txtTitle = alertToolbar.findViewById(R.id.txtTitle);
          layBack = alertToolbar.findViewById(R.id.layBack);
          layMap = toolbar.findViewById(R.id.layMap);
          layVehicle = toolbar.findViewById(R.id.layVehicle);
          laySetting = toolbar.findViewById(R.id.laySetting);
          layNotifcation = toolbar.findViewById(R.id.layNotification);
          layHybirdClick.setOnClickListener(this);
          laySateliteClick.setOnClickListener(this);
          layNormalCLick.setOnClickListener(this);
          layTerrainClick.setOnClickListener(this);
          imgPlay.setOnClickListener(this);
          imgPause.setOnClickListener(this);
          imgResume.setOnClickListener(this);
          layZoomIn.setOnClickListener(this);
          layZoomOut.setOnClickListener(this);
          txtTitle.setText(resources.getString(R.string.trips));
          layBack.setOnClickListener(this);
          layMap.setOnClickListener(this);
          layVehicle.setOnClickListener(this);
          laySetting.setOnClickListener(this);
          layNotifcation.setOnClickListener(this);
          ((AppCompatActivity) getActivity()).setSupportActionBar(alertToolbar);
          ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
     }

     private void initGMaps() {
          // Requires a SupportMapFragment with id map in the inflated layout; getMapAsync later
          // calls onMapReady on the main thread.
          mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
          mapFragment.getMapAsync(this);
     }

     @Override
     public void onClick(View v) {
          switch (v.getId()) {
               // Each map-type case saves its code (1 normal, 2 hybrid, 3 satellite, 4 terrain),
               // applies it through viewmapType and directly, and refreshes the button icons; map
               // must already be ready.
               case R.id.layHybirdClick:
                    Credentials.SaveMap(2, getActivity());
                    viewmapType(2);
                    map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                    BaseClass.ChangeMapIcon(getActivity(),imgNormalMap,imgMapHybrid,imgMapSatelite,imgMapTerrian,layNormalCLick,
                            layHybirdClick,laySateliteClick,layTerrainClick,txtNormalName,txtNameHybrid,txtNameSatelite,
                            txtNameTerrian, 2);
                    break;

               case R.id.laySateliteClick:
                    Credentials.SaveMap(3, getActivity());
                    viewmapType(3);
                    map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    BaseClass.ChangeMapIcon(getActivity(),imgNormalMap,imgMapHybrid,imgMapSatelite,imgMapTerrian,layNormalCLick,
                            layHybirdClick,laySateliteClick,layTerrainClick,txtNormalName,txtNameHybrid,txtNameSatelite,
                            txtNameTerrian, 3);
                    break;

               case R.id.layNormalCLick:
                    Credentials.SaveMap(1, getActivity());
                    viewmapType(1);
                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    BaseClass.ChangeMapIcon(getActivity(),imgNormalMap,imgMapHybrid,imgMapSatelite,imgMapTerrian,layNormalCLick,
                            layHybirdClick,laySateliteClick,layTerrainClick,txtNormalName,txtNameHybrid,txtNameSatelite,
                            txtNameTerrian, 1);
                    break;

               case R.id.layTerrainClick:
                    Credentials.SaveMap(4, getActivity());
                    viewmapType(4);
                    map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                    BaseClass.ChangeMapIcon(getActivity(),imgNormalMap,imgMapHybrid,imgMapSatelite,imgMapTerrian,layNormalCLick,
                            layHybirdClick,laySateliteClick,layTerrainClick,txtNormalName,txtNameHybrid,txtNameSatelite,
                            txtNameTerrian, 4);
                    break;

               case R.id.imgPlay:
                    // Play sets click_value first, so every playback marker from now on uses the
                    // blue pin, even if the early break below is taken.
                    click_value = 1;
                    // locationMarker and origin exist only after a route has been drawn, so Play
                    // does nothing before data arrives.
                    if (locationMarker == null || origin == null) {
                         break;
                    }
                    // Recolors whichever marker was added last, which after drawing a route is
                    // usually the last stop or event marker or the end flag.
                    setIcon(click_value);
                    // The bearing from the first to the last route point becomes the rotation the
                    // marker turns toward during playback.
                    double angle = bearingBetweenLocations(origin, originEnd);
                    float ratio = (float) angle;
                    animateMarker(points, value, speedItems, ratio, locationMarker);
                    laySpeedView.setVisibility(View.VISIBLE);
                    break;

               case R.id.imgPause:
                    // Only the pending step is dropped; value is kept, so Resume continues from
                    // the same point.
                    handler.removeMessages(0);
                    break;

               case R.id.imgResume:
                    // Cancels any running loop before restarting, so two Runnables never advance
                    // value at the same time; the restart also resets the ten-minute timer.
                    handler.removeMessages(0);
                    if (locationMarker != null && origin != null) {
                         animateMarker(points, value, speedItems, (float) bearingBetweenLocations(origin, originEnd), locationMarker);
                    }
                    break;

               case R.id.layZoomIn:
                    map.animateCamera(CameraUpdateFactory.zoomIn());
                    break;

               case R.id.layZoomOut:
                    map.animateCamera(CameraUpdateFactory.zoomOut());
                    break;

               case R.id.layBack:
                    getActivity().finish();
                    break;

               case R.id.layVehicle:
                    // Tells the host tab 0, then opens HomeActivity and closes this one.
                    passData(0);
                    Intent intent1 = new Intent(getActivity(), HomeActivity.class);
                    getActivity().startActivity(intent1);
                    getActivity().finish();
                    break;

               case R.id.layMap:
                    // Same as the vehicle button but passes 1 and asks HomeActivity to open tab 1
                    // through the hometab extra.
                    passData(1);
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    intent.putExtra("hometab", 1);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                    break;

               case R.id.laySetting:
                    Intent settingIntent = new Intent(getActivity(), SettingActivity.class);
                    getActivity().startActivity(settingIntent);
                    break;


               case R.id.layNotification:
                    // Opens the alert list with empty identifiers and zero coordinates in its
                    // arguments, through BaseClass.callFragment.
                    AlertFragment alertFragment = new AlertFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("imei_number", "");
                    bundle.putInt("pass_value", 0);
                    bundle.putString("alert_imei", "");
                    bundle.putDouble("alert_lat", 0.0);
                    bundle.putInt("type_value", 0);
                    bundle.putDouble("alert_lng", 0.0);
                    alertFragment.setArguments(bundle);
                    BaseClass baseClass = new BaseClass(getActivity());
                    baseClass.callFragment(alertFragment, alertFragment.getClass().getName(),
                            getFragmentManager());
                    break;
          }
     }

     public void passData(int data) {
          dataPasser.onDataPass(data);
     }

     @Override
     public void onMapReady(GoogleMap googleMap) {
          Log.d("", "onMapReady()");
          Log.d("", "onMapReady()");

          // The callback supplies the map, so the speed panel becomes visible here; every later
          // map call depends on this field.
          this.map = googleMap;

         if (map==null){
              layViewSpeed.setVisibility(View.GONE);
         }
         else{
              layViewSpeed.setVisibility(View.VISIBLE);
         }


          map.getUiSettings().setCompassEnabled(true);
          map.getUiSettings().setRotateGesturesEnabled(true);
          map.getUiSettings().setMapToolbarEnabled(false);
          // MapHelper wraps the same map instance.
          mapHelper = new MapHelper(map);

          // Applies the saved map type code; any value other than 1 to 4 leaves the default type.
          if (Credentials.getMap(getActivity()) == 1) {
               map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
          } else if (Credentials.getMap(getActivity()) == 2) {
               map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
          } else if (Credentials.getMap(getActivity()) == 3) {
               map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
          } else if (Credentials.getMap(getActivity()) == 4) {
               map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
          }

          // Installs the snippet-only window adapter; the first stop, event, flag or playback
          // marker drawn later replaces it map-wide.
          setTitleValue();
          // Every marker here carries an InfoWindowData, so a tap on its window navigates to it.
          map.setOnInfoWindowClickListener(new CustomInfoWindowGoogleMap(getActivity()));
          // Draws a payload that arrived before the map was ready and was parked in mResponse by
          // getvehicleData.
          if (mResponse != null) {
               getvehicleData(mResponse);
               layInfo.setVisibility(View.VISIBLE);
          }
          // Clicks alternate between two behaviours through isCheck. The first click redraws the
          // event markers, or the stop markers if events are off, with select_value set to 1 so
          // their info windows open. The next click only hides the window. Events take precedence
          // over stops. Returning false keeps the map's default click handling.
          map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
               @Override
               public boolean onMarkerClick(Marker marker) {
                    if (isCheck) {
                         isCheck = false;
                         marker.hideInfoWindow();
                         if (Credentials.getEventId(getActivity()) == 1) {
                              select_value = 1;
                              removeMarkers(eventMarkers);
                              for (int i = 0; i < eventItems.size(); i++) {
                                   eventDetail(eventItems.get(i).getEventlat(),eventItems.get(i).getEventlng(),
                                           eventItems.get(i).getEvent_desc(),eventItems.get(i).getEvent_altitude(),
                                           eventItems.get(i).getEvent_angle(),eventItems.get(i).getEvent_speed(),
                                           eventItems.get(i).getEvent_dt_tracker());
                              }
                         } else if (Credentials.getStopId(getActivity()) == 1) {
                              select_value = 1;
                              removeMarkers(stopMarkers);
                              for (int i = 0; i < stopItems.size(); i++) {
                                   stopDetail(stopItems.get(i).getStoplat(),stopItems.get(i).getStoplng(),stopItems.get(i).getParkAltitude(),
                                           stopItems.get(i).getParkAngle(),"",stopItems.get(i).getParkStart(),stopItems.get(i).getParkEnd(),
                                           stopItems.get(i).getParkDuration());
                              }
                         } else {
                              // With both events and stops turned off, the click only reinstalls
                              // the snippet-only window adapter.
                              setTitleValue();
                         }
                    } else {
                         isCheck = true;
                         marker.hideInfoWindow();
                    }
                    return false;
               }
          });
     }

     @Override
     public void onMapClick(LatLng latLng) {
          Log.d("", "onMapClick(" + latLng + ")");
     }

     @Override
     public void onDestroy() {
          super.onDestroy();
     }

     @Override
     public void onLowMemory() {
          // Forwards the low-memory signal to the child map fragment before the default handling.
          mapFragment.onLowMemory();
          super.onLowMemory();
     }

     @Override
     public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
          inflater.inflate(R.menu.main_alter, menu);
          super.onCreateOptionsMenu(menu, inflater);
     }

     @Override
     public boolean onOptionsItemSelected(MenuItem item) {
          int id = item.getItemId();
          return super.onOptionsItemSelected(item);
     }

     /**
      * Sticky and on the main thread, so a payload posted before onStart registers this fragment
      * is still delivered on registration, and again after every restart.
      */
     @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
     public void onEvent(MessageHistoryInfo eventBus) {
          Log.i("", "onEvent: " + mResponse);
          if (eventBus != null) {
               // Stored first so that getvehicleData can keep it when the map is not ready yet.
               mResponse = eventBus.getEventAllHistory();
               getvehicleData(mResponse);
               layInfo.setVisibility(View.VISIBLE);
          }
     }

     /**
      * Parses a history result into route, segment, stops and events, then draws them. The keys
      * drives, route, stops and events are required arrays, and a missing one throws
      * JSONException, which is only printed. drives and route must each be non-empty.
      */
     private void getvehicleData(String response) {
          Log.i("", "getvehicleData: " + response);
          // Before the map exists nothing can be drawn, so the payload is kept and onMapReady
          // calls this again.
          if (map == null) {
               mResponse = response;
               return;
          }
          // Lists are cleared so that a second payload replaces the first instead of being
          // appended to it.
          stopItems.clear();
          eventItems.clear();
          points.clear();
          drawLineLnds.clear();
          speedItems.clear();
          try {
               // map.clear removes every marker and polyline, so the marker lists are emptied too
               // and must not keep references to removed markers.
               map.clear();
               stopMarkers.clear();
               eventMarkers.clear();
               JSONObject jsonObject = new JSONObject(response);
               JSONArray jsonArray = jsonObject.getJSONArray("drives");
               mStopDuration = jsonObject.optString("stops_duration");
               mDrivesDuration = jsonObject.optString("drives_duration");
               mName = jsonObject.optString("name");
               // optDouble gives NaN for a missing key, which then shows as NaN here and in the
               // distance label.
               mDistance = String.valueOf(jsonObject.optDouble("route_length"));
               // Start details come from the first drive and end details from the last; with a
               // single drive both describe the same drive.
               route_start = jsonArray.getJSONObject(0).optString("dt_start");
               route_end = jsonArray.getJSONObject(0).optString("dt_end");
               nameTextMedium.setText(jsonObject.optString("name"));
               distanceTextMedium.setText(jsonObject.optDouble("route_length") + "km");
               moveTextMedium.setText(mDrivesDuration);
               stopTextMedium.setText(mStopDuration);
               mStartDate = jsonArray.getJSONObject(0).optString("dt_start");
               mEndDate = jsonArray.getJSONObject(0).optString("dt_end");
               mStartMove = jsonArray.getJSONObject(0).optString("moving_duration");
               mEndPointSDate = jsonArray.getJSONObject(jsonArray.length() - 1).optString("dt_start");
               mEndPointEDate = jsonArray.getJSONObject(jsonArray.length() - 1).optString("dt_end");
               mEndpointMove = jsonArray.getJSONObject(jsonArray.length() - 1).optString("moving_duration");

               //get all points
               JSONArray jsonArray1 = jsonObject.getJSONArray("route");
               startTextMedium.setText(jsonArray1.getJSONObject(0).optString("dt_tracker"));
               endTextMedium.setText(jsonArray1.getJSONObject(jsonArray1.length() - 1).optString("dt_tracker"));
               // Every route entry adds one point and one SpeedItem, keeping the two lists the
               // same length; a missing speed reads as 0.
               for (int i = 0; i < jsonArray1.length(); i++) {
                    JSONObject jsonObject2 = jsonArray1.getJSONObject(i);
                    double latitude = jsonObject2.optDouble("lat");
                    double longitude = jsonObject2.optDouble("lng");
                    String dates = jsonObject2.optString("dt_tracker");
                    int speed = jsonObject2.optInt("speed");
                    position = new LatLng(latitude, longitude);
                    points.add(position);
                    SpeedItem speedItem = new SpeedItem();
                    speedItem.setDate(dates);
                    speedItem.setSpeed(speed);
                    speedItems.add(speedItem);
               }

               //get selected points
               int start = id_start_s;
               int end = id_end;
               for (int i = 0; i <= end - start; i++) {
                    JSONObject jsonObject2 = jsonArray1.getJSONObject(start+i);
                    double lat_d = jsonObject2.optDouble("lat");
                    double lng_D = jsonObject2.optDouble("lng");
                    drawLineLnd = new LatLng(lat_d,lng_D);
                    drawLineLnds.add(drawLineLnd);
               }

               //get stops

               JSONArray stopArray = jsonObject.getJSONArray("stops");
               Log.d("", "getvehicleData: " + stopArray.toString());
               // Each stop becomes a StopItem; the single park fields are overwritten each time,
               // so they end up describing the last stop, and with no stops they keep their
               // earlier values.
               for (int i = 0; i < stopArray.length(); i++) {
                    JSONObject json = stopArray.getJSONObject(i);
                    StopItem stopItem = new StopItem();
                    stopItem.setStoplat(json.optDouble("stop_lat"));
                    stopItem.setStoplng(json.optDouble("stop_lng"));
                    stopItem.setParkAltitude(json.optString("stop_altitude"));
                    stopItem.setParkAngle(json.optString("stop_angle"));
                    stopItem.setParkStart(json.optString("stop_start"));
                    stopItem.setParkEnd(json.optString("stop_end"));
                    stopItem.setParkDuration(json.optString("stop_duration"));
                    stopItems.add(stopItem);
                    mStartLati = json.optDouble("stop_lat");
                    mStartLng = json.optDouble("stop_lng");
                    mParklat = json.optDouble("stop_lat");
                    mParklng = json.optDouble("stop_lng");
                    mParkAltitude = json.optString("stop_altitude");
                    mParkAngle = json.optString("stop_angle");
                    mParkStart = json.optString("stop_start");
                    mParkEnd = json.optString("stop_end");
                    mParkDuration = json.optString("stop_duration");
               }

               //get event
               JSONArray eventsArray = jsonObject.getJSONArray("events");
               Log.d("", "eventsArray: " + eventsArray.toString());
               // Events reuse StopItem through its separate event fields and are collected in
               // eventItems.
               for (int i = 0; i < eventsArray.length(); i++) {
                    JSONObject json = eventsArray.getJSONObject(i);
                    StopItem stopItem = new StopItem();
                    stopItem.setEventlat(json.optDouble("lat"));
                    stopItem.setEventlng(json.optDouble("lng"));
                    stopItem.setEvent_desc(json.optString("event_desc"));
                    stopItem.setEvent_altitude(json.optString("altitude"));
                    stopItem.setEvent_angle(json.optString("angle"));
                    stopItem.setEvent_speed(json.optString("speed"));
                    stopItem.setEvent_dt_tracker(json.optString("dt_tracker"));
                    eventItems.add(stopItem);
               }

               // The last route point becomes the end flag position.
               double lat = jsonArray1.getJSONObject(jsonArray1.length() - 1).optDouble("lat");
               double lng = jsonArray1.getJSONObject(jsonArray1.length() - 1).optDouble("lng");
               // Arguments are the first route point as origin, the last as the end, and entry 3
               // (or the last entry on shorter routes) as middleOrigin.
               viewmap(jsonArray1.getJSONObject(0).optDouble("lat"), jsonArray1.getJSONObject(0).optDouble("lng"), lat, lng,
                       jsonArray1.getJSONObject(Math.min(3, jsonArray1.length() - 1)).optDouble("lat"),
                       jsonArray1.getJSONObject(Math.min(3, jsonArray1.length() - 1)).optDouble("lng"), mStartLati, mStartLng);
          } catch (JSONException e) {
               e.printStackTrace();
          }
     }

     /**
      * Draws the whole trip: reapplies the saved map type, records the key positions, draws the
      * route and selected segment, adds start and end flags, centers the camera and adds stop and
      * event markers when they are enabled.
      */
     public void viewmap(double lat, double lng, double last_lat, double last_lng, double middle_lat, double middle_lng,
                         double mStartLati, double mStartLng) {
          if (Credentials.getMap(getActivity()) == 1) {
               map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
          } else if (Credentials.getMap(getActivity()) == 2) {
               map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
          } else if (Credentials.getMap(getActivity()) == 3) {
               map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
          } else if (Credentials.getMap(getActivity()) == 4) {
               map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
          }

          // origin and originEnd are read later by Play and Resume to compute the playback
          // rotation.
          origin = new LatLng(lat, lng);
          originEnd = new LatLng(last_lat, last_lng);
          middleOrigin = new LatLng(middle_lat, middle_lng);
          // The full route is drawn as a 6 pixel blue line through points in order.
          PolylineOptions line = new PolylineOptions();
          for (LatLng point : points) {
               line.add(point);
          }
          line.width(6);
          line.color(Color.rgb(0, 178, 255));
          map.addPolyline(line);

          // The selected segment is drawn as a separate 6 pixel red line through drawLineLnds.
          PolylineOptions selectedLine = new PolylineOptions();
          for (LatLng point : drawLineLnds) {
               selectedLine.add(point);
          }
          selectedLine.width(6);
          selectedLine.color(Color.rgb(255, 0, 0));
          map.addPolyline(selectedLine);

          // The green start flag and red end flag share the trip distance, each with its own drive
          // dates and moving duration.
          updateStartDetail(origin, mDistance, mStartDate, mEndDate, mStartMove);
          updateEndDetail(originEnd, mDistance, mEndPointSDate, mEndPointEDate, mEndpointMove);
          // The camera centers on the middle route point at zoom 10.5; for 7 points mid is 7 / 2 =
          // 3, and an empty route would make points.get throw.
          int mid = (points.size() / 2);
          LatLng middle = new LatLng(points.get(mid).latitude, points.get(mid).longitude);
          map.animateCamera(CameraUpdateFactory.newLatLngZoom(middle, 10.5f));

          //show stop marker
          if (Credentials.getStopId(getActivity()) == 1) {
               for (int i = 0; i < stopItems.size(); i++) {
                    stopDetail(stopItems.get(i).getStoplat(), stopItems.get(i).getStoplng(), stopItems.get(i).getParkAltitude(),
                            stopItems.get(i).getParkAngle(), "", stopItems.get(i).getParkStart(), stopItems.get(i).getParkEnd(),
                            stopItems.get(i).getParkDuration());
               }
          }

          //show event marker
          if (Credentials.getEventId(getActivity()) == 1) {
               for (int i = 0; i < eventItems.size(); i++) {
                    eventDetail(eventItems.get(i).getEventlat(),eventItems.get(i).getEventlng(),eventItems.get(i).getEvent_desc()
                            ,eventItems.get(i).getEvent_altitude(),eventItems.get(i).getEvent_angle()
                            ,eventItems.get(i).getEvent_speed(),eventItems.get(i).getEvent_dt_tracker());
               }
          }
     }

     /** Takes the markers off the map and forgets them, so that they can be added again without doubles. */
     private void removeMarkers(ArrayList<Marker> markers) {
          for (Marker marker : markers) {
               marker.remove();
          }
          markers.clear();
     }

     /**
      * Adds a stop marker, records it in stopMarkers and tags it with an InfoWindowData holding
      * altitude, angle, start, end and duration; position is formatted to two decimals, so 48.8566
      * becomes 48.86.
      */
     private void stopDetail(double stoplat, double stoplng, String parkAltitude, String parkAngle, String s, String parkStart, String parkEnd, String parkDuration) {
          LatLng positions = new LatLng(stoplat, stoplng);
          MarkerOptions markerOptions = new MarkerOptions()
                  .position(positions);
          // Also overwritten into locationMarker, so the last stop drawn can become the marker
          // that Play recolors.
          locationMarker = map.addMarker(markerOptions);
          stopMarkers.add(locationMarker);
          locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_stop));
          InfoWindowData info = new InfoWindowData();
          info.setObject(resources.getString(R.string.object) + ":       " + mName);
          info.setEventname("");
          info.setPosition(String.format("%.2f", stoplat) + "," + String.format("%.2f", stoplng));
          info.setAltitude(parkAltitude + "m");
          info.setAngle(parkAngle);
          info.setStart(parkStart);
          info.setSpeed("");
          info.setEndDate(parkEnd);
          info.setDuration(parkDuration);
          info.setOdometer("");
          info.setLat(stoplat);
          info.setLng(stoplng);
          info.setMove("");
          info.setValue(0);
          info.setTime("");
          info.setDistance("");
          CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(getActivity());
          // setInfoWindowAdapter is map-wide, so every call installs a new adapter that then
          // serves all markers.
          map.setInfoWindowAdapter(customInfoWindow);
          locationMarker.setTag(info);
          // Maps shows one info window at a time, so when several markers are redrawn with
          // select_value 1 the last one drawn keeps its window open.
          if (select_value == 1) {
               locationMarker.showInfoWindow();
          }
     }

     /**
      * Adds one playback marker whose window text is values, tagged with value 1, and always opens
      * its window; the new marker is left in locationMarker for animateMarker to take.
      */
     private void updateDetail(double lat, double lng, String values, int click_value) {
          LatLng location = new LatLng(lat, lng);
          MarkerOptions marker = new MarkerOptions()
                  .position(location);
          locationMarker = map.addMarker(marker);
          // click_value 1, set by Play, gives the blue pin; otherwise the default marker icon is
          // used.
          if (click_value == 1) {
               locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.blue_pin));
          } else {
               locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker));
          }
          InfoWindowData info = new InfoWindowData();
          info.setObject(values);
          info.setEventname("");
          info.setPosition("0.0,0.0");
          info.setAltitude("");
          info.setAngle("");
          info.setStart("");
          info.setSpeed("");
          info.setEndDate("");
          info.setDuration("");
          info.setOdometer("");
          info.setLat(0.0);
          info.setLng(0.0);
          info.setMove("");
          info.setTime("");
          info.setValue(1);
          info.setDistance("");
          CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(getActivity());
          map.setInfoWindowAdapter(customInfoWindow);
          locationMarker.setTag(info);
          locationMarker.showInfoWindow();
     }

     /**
      * Adds the green start flag with the trip distance, first drive dates and its moving
      * duration, tagged with value 1.
      */
     private void updateStartDetail(LatLng originStart, String distance, String startDate, String endDate, String startValue) {
          MarkerOptions markerOptions = new MarkerOptions()
                  .position(originStart);
          locationMarker = map.addMarker(markerOptions);
          locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.green_flag));
          InfoWindowData info = new InfoWindowData();
          info.setObject(resources.getString(R.string.object) + ":       " + mName);
          info.setEventname("");
          info.setPosition("0.0,0.0");
          info.setAltitude("");
          info.setDistance(distance);
          info.setAngle("");
          info.setStart(startDate);
          info.setSpeed("");
          info.setEndDate(endDate);
          info.setMove(startValue);
          info.setDuration("");
          info.setOdometer("");
          info.setLat(0.0);
          info.setLng(0.0);
          info.setValue(1);
          info.setTime("");
          CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(getActivity());
          map.setInfoWindowAdapter(customInfoWindow);
          locationMarker.setTag(info);
          if (select_value == 1) {
               locationMarker.showInfoWindow();
          }
     }

     /**
      * Adds the red end flag with the trip distance, last drive dates and its moving duration,
      * tagged with value 1.
      */
     private void updateEndDetail(LatLng originEnd, String distance, String startDate, String endDate, String startValue) {
          MarkerOptions markerOptions = new MarkerOptions()
                  .position(originEnd);
          locationMarker = map.addMarker(markerOptions);
          locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.red_flag));
          InfoWindowData info = new InfoWindowData();
          info.setObject(resources.getString(R.string.object) + ":       " + mName);
          info.setEventname("");
          info.setPosition("0.0,0.0");
          info.setAltitude("");
          info.setDistance(distance);
          info.setAngle("");
          info.setStart(startDate);
          info.setSpeed("");
          info.setEndDate(endDate);
          info.setMove(startValue);
          info.setDuration("");
          info.setOdometer("");
          info.setLat(0.0);
          info.setLng(0.0);
          info.setValue(1);
          info.setTime("");
          CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(getActivity());
          map.setInfoWindowAdapter(customInfoWindow);
          locationMarker.setTag(info);
          if (select_value == 1) {
               locationMarker.showInfoWindow();
          }
     }

     /**
      * Adds an event marker with the warning icon, records it in eventMarkers, and tags it with
      * the description, altitude in metres, angle, speed in Km/h and tracker time.
      */
     private void eventDetail(double latitude, double longitude, String event_desc,String event_altitude, String angle, String speed, String time) {
          LatLng positions = new LatLng(latitude, longitude);
          MarkerOptions markerOptions = new MarkerOptions()
                  .position(positions);
          locationMarker = map.addMarker(markerOptions);
          eventMarkers.add(locationMarker);
          locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.warning));
          InfoWindowData info = new InfoWindowData();
          info.setObject(resources.getString(R.string.object) + ":       " + mName);
          info.setEventname(event_desc);
          info.setPosition(String.format("%.2f", latitude) + "," + String.format("%.2f", longitude));
          info.setAltitude(event_altitude + "m");
          info.setAngle(angle);
          info.setSpeed(speed+" Km/h");
          info.setTime(time);
          info.setStart("");
          info.setEndDate("");
          info.setDuration("");
          info.setMove("");
          info.setOdometer("");
          info.setLat(latitude);
          info.setValue(0);
          info.setDistance("");
          info.setLng(longitude);
          CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(getActivity());
          map.setInfoWindowAdapter(customInfoWindow);
          locationMarker.setTag(info);
          if (select_value == 1) {
               locationMarker.showInfoWindow();
          }
     }


     /**
      * Changes the icon of whatever locationMarker holds now: blue pin for 1, default marker
      * otherwise.
      */
     private void setIcon(int click_value) {
          if (click_value == 1) {
               locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.blue_pin));
          } else {
               locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker));
          }
     }

     /**
      * Starts a playback loop on handler that moves a marker one route point per step, turning it
      * toward angle over a ten-minute window.
      */
     public void animateMarker(final ArrayList<LatLng> points, final int mValue, final ArrayList<SpeedItem> speedItems,
                               float angle, final Marker locationMarker) {
          // Cancels any earlier loop so only one Runnable advances value at a time.
          handler.removeMessages(0);
          start = SystemClock.uptimeMillis();
          // Reads the field, not the parameter of the same name; the rotation is interpolated from
          // this value toward angle.
          final float startRotation = this.locationMarker.getRotation();
          final Interpolator interpolator = new LinearInterpolator();
          handler.post(new Runnable() {
               @Override
               public void run() {
                    isMarkerRotating = true;
                    elapsed = SystemClock.uptimeMillis() - start;
                    // Elapsed time is divided by 600000 ms; for example after 30000 ms t is 0.05.
                    t = interpolator.getInterpolation((float) elapsed / (float) (1000 * 60 * 10));
                    // Linear blend from startRotation to angle; with start 0, angle 90 and t 0.05,
                    // rot is 4.5 degrees.
                    float rot = t * angle + (1 - t) * startRotation;
                    // Rotations below -180 are halved, for example -200 becomes -100.
                    if (-rot > 180) {
                         rot = rot / 2;
                    }
                    // Steps read and advance the field value, so the loop stops without
                    // rescheduling once every point has been shown.
                    if (value < points.size()) {
                         // the moving marker is replaced by a new one at the next route point
                         if (movingMarker != null) {
                              movingMarker.remove();
                         }
                         // The label joins speed and date, for example speed 45 gives "45 kph "
                         // followed by the tracker date.
                         updateDetail(points.get(value).latitude, points.get(value).longitude,
                                 String.valueOf(speedItems.get(value).getSpeed() + " kph " + speedItems.get(value).getDate()), click_value);
                         // updateDetail left its new marker in locationMarker; copying it here
                         // lets the next step remove it.
                         movingMarker = MapFragment.this.locationMarker;
                         // The camera follows each step at zoom 14.
                         map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(points.get(value).latitude,
                                 points.get(value).longitude), 14f));
                         movingMarker.setRotation(rot);
                         // Any exception from the speed lookup or speedometer update is swallowed
                         // so playback carries on.
                         try {
                              int set_value = speedItems.get(value).getSpeed();
                              updatespeedometer(set_value);
                         } catch (Exception e) {

                         }
                         value++;

                         // Reschedules after time_to_wait while under ten minutes; with the
                         // default 500 ms that allows about 1200 steps before t reaches 1.
                         if (t < 1.0) {
                              handler.postDelayed(this, time_to_wait);
                         } else {
                              isMarkerRotating = false;
                         }
                    }
               }
          });
     }

     /**
      * Chooses a speedometer background by speed band and shows the number; does nothing when the
      * fragment has no activity.
      */
     private void updatespeedometer(int speed) {
          if (getActivity() != null) {
               // Bands: 0 and 1 have their own images, up to 16 (negative values included) is low,
               // 17 to 38 small, 39 to 70 half, 71 to 99 middle and 100 or more full; for example
               // 45 gives half.
               if (speed == 0) {
                    laySpeedView.setBackground(getResources().getDrawable(R.mipmap.ic_zero));
               } else if (speed == 1) {
                    laySpeedView.setBackground(getResources().getDrawable(R.mipmap.icon_onep));
               } else if (speed != 2 && speed > 16) {
                    if (speed != 17 && speed > 38) {
                         if (speed != 38 && speed > 70) {
                              if (speed != 71 && speed > 99) {
                                   if (speed >= 100) {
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
               // The number is shown for every speed, including bands that only change the
               // background.
               txtSpeed.setText("" + speed);
          }
     }

     /**
      * Applies the map type stored in Credentials, 1 normal to 4 terrain; other stored values
      * leave the map as it is, and map must be ready.
      */
     private void viewmapType(int i) {
          if (Credentials.getMap(getActivity()) == 1) {
               map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
          } else if (Credentials.getMap(getActivity()) == 2) {
               map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
          } else if (Credentials.getMap(getActivity()) == 3) {
               map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
          } else if (Credentials.getMap(getActivity()) == 4) {
               map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
          }
     }


     @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
     public void onEvent(MessageEventValue eventBus) {
          mapType = eventBus.getEventValue();
          if (map != null) {
               viewmapType(Credentials.getMap(getActivity()));
          }
     }


     @Override
     public void onStart() {
          super.onStart();
          // Registration here delivers both sticky events again, so the trip is redrawn each time
          // the fragment starts.
          EventBus.getDefault().register(this);
     }

     @Override
     public void onStop() {
          super.onStop();
          // Unregistering while stopped keeps events from reaching a fragment that is not visible.
          EventBus.getDefault().unregister(this);
     }

     /**
      * Loads the speed array from speed.json; each entry gives a label (speed_value) and a step
      * delay in milliseconds (speed_time), kept in speedValues in the same order as the spinner
      * labels.
      */
     public void bottomSheet() {
          try {
               JSONArray jsonArray = new JSONObject(loadJSONFromAsset(getActivity())).getJSONArray("speed");
               for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(j);
                    String speed_value = jsonObject.getString("speed_value");
                    int speed_time = jsonObject.getInt("speed_time");

                    SpeedValue speedValue = new SpeedValue();
                    speedValue.setSpeedName(speed_value);
                    speedValue.setValue(speed_time);
                    speedValues.add(speedValue);

                    objectsStrings.add(jsonObject.optString("speed_value"));
                    // The adapter is rebuilt from all labels gathered so far on each pass, so
                    // after the loop it holds every label and the saved label is selected again.
                    cardAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_row);
                    cardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    cardAdapter.addAll(objectsStrings);
                    spinner_speed.setAdapter(cardAdapter);
                    String myString = Credentials.getTripSpeedValue(getActivity());
                    if (myString != null) {
                         // Restores the label saved by a previous selection; getPosition gives -1
                         // when that label is not in the list.
                         int spinnerPosition = cardAdapter.getPosition(myString);
                         spinner_speed.setSelection(spinnerPosition);
                    }
               }
          } catch (JSONException e) {
               e.printStackTrace();
          }
          // Spinner reports its first selection after layout too, so the saved speed is applied to
          // time_to_wait at startup.
          spinner_speed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
               @Override
               public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Spinner position indexes speedValues because both were filled from the same
                    // array in the same order.
                    time_to_wait = speedValues.get(i).getValue();
                    Credentials.SaveTripSpeedValue(speedValues.get(i).getSpeedName(), getActivity());
                    cardAdapter.notifyDataSetChanged();
                    // Changing speed stops any running playback; Resume restarts it with the new
                    // delay from the current step.
                    handler.removeMessages(0);
               }

               @Override
               public void onNothingSelected(AdapterView<?> adapterView) {

               }
          });
     }

     /**
      * Installs a window adapter whose contents show only the marker's snippet in black; returning
      * null from getInfoWindow keeps the default window frame.
      */
     private void setTitleValue() {
          map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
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
                    TextView snippet = new TextView(getActivity());
                    snippet.setTextColor(Color.BLACK);
                    snippet.setText(marker.getSnippet());
                    info.addView(snippet);
                    return info;
               }

               @Override
               public View getInfoWindow(Marker marker) {
                    return null;
               }
          });
     }

     /**
      * Initial great-circle bearing in degrees from the first point to the second, normalized to 0
      * up to but not including 360.
      */
     private double bearingBetweenLocations(LatLng latLng1, LatLng latLng2) {
          double PI = 3.14159;
          double lat1 = latLng1.latitude * PI / 180;
          double long1 = latLng1.longitude * PI / 180;
          double lat2 = latLng2.latitude * PI / 180;
          double long2 = latLng2.longitude * PI / 180;

          // Example: from (0,0) to (0,1) y is about 0.01745 and x is 0, so atan2 gives 90 (due
          // east); from (0,0) to (1,0) y is 0 and x positive, giving 0 (north).
          double dLon = (long2 - long1);

          double y = Math.sin(dLon) * Math.cos(lat2);
          double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                  * Math.cos(lat2) * Math.cos(dLon);

          double brng = Math.atan2(y, x);

          brng = Math.toDegrees(brng);
          // Adding 360 before the remainder turns negative atan2 results into positive bearings,
          // for example -90 becomes 270.
          brng = (brng + 360) % 360;

          return brng;
     }

     /**
      * Reads the whole speed.json asset into a UTF-8 string, sizing the buffer from available();
      * returns null when the asset cannot be opened or read.
      */
     public static String loadJSONFromAsset(Context context) {
          String json = null;
          try {
               InputStream is = context.getAssets().open("speed.json");
               int size = is.available();
               byte[] buffer = new byte[size];
               is.read(buffer);
               is.close();
               json = new String(buffer, "UTF-8");
          } catch (IOException ex) {
               ex.printStackTrace();
               return null;
          }
          return json;
     }

     /**
      * Requests the address for a coordinate pair, sending the command GET_ADDRESS followed by the
      * latitude and longitude; the work runs on the io scheduler and the result is handled on the
      * main thread.
      */
     private void getAddress(double stop_lat, double stop_Lng) {
          disposable.add(apiService.getAddress("1.0", Credentials.getApiKey(getActivity()),
                  Credentials.getLanguage(getActivity()), "GET_ADDRESS,"+stop_lat+","+stop_Lng)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(Schedulers.io())
                  .subscribe(addressItem -> handleResponse(addressItem), e -> handleError(e)));
     }

     private void handleResponse(AddressItem addressItem) {
          // Only stores the address name; nothing in this class displays it.
          mVehicleAddress = addressItem.name;
     }

     /**
      * Shared error path for both API calls: hides the progress bar and shows the error message as
      * a toast.
      */
     private void handleError(Throwable error) {
          Log.i("", "handleError: " + error);
          progressBar.setVisibility(View.GONE);
          Toast.makeText(getActivity(), error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
     }

     @Override
     public void onDestroyView() {
          // Stops playback and cancels pending requests, so no step or response touches views that
          // no longer exist.
          super.onDestroyView();
          handler.removeMessages(0);
          disposable.clear();
     }

     /**
      * Requests the object history for the IMEI between the two dates with the min value and a
      * fixed Europe/Paris time zone, using the GET_OBJECT_HISTORY command.
      */
     private void getAllHistory() {
          progressBar.setVisibility(View.VISIBLE);
          disposable.add(apiService.getFilterVehicle(mIMEI,mDateFrom,mDateTo,mMins, "Europe/Paris","1.0",
                  Credentials.getApiKey(getActivity()), Credentials.getLanguage(getActivity()),"GET_OBJECT_HISTORY")
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(Schedulers.io())
                  .subscribe(historyItem -> handleResponse(historyItem), e -> handleError(e)));
     }

     private void handleResponse(HistoryItem historyItem) {
          progressBar.setVisibility(View.GONE);
          // The result object is serialized back to JSON so it goes through the same string parser
          // as the EventBus payload.
          Gson gson = new GsonBuilder().create();
          String response = gson.toJson(historyItem.result);
          // Only status 200 draws the trip; any other status shows the server message and leaves
          // the map as it was.
          if (historyItem.status == 200) {
               getvehicleData(response);
               layInfo.setVisibility(View.VISIBLE);
          } else {
               Toast.makeText(getActivity(), historyItem.message, Toast.LENGTH_SHORT).show();
          }
     }
}
