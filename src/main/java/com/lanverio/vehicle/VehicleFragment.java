/*
 * Shows a four-tab vehicle list (all, driving, stop, inactive) in a ViewPager whose tab badges
 * carry vehicle counts, and polls a location API to keep those counts current. onCreateView picks
 * localized resources from the stored language, picks an API client by stored server id, builds
 * the tabs, fetches once, then refetches every 10 seconds through a Handler. Each status-200
 * response is saved through Credentials, posted as a sticky MessageVehicleInfo on EventBus, and
 * counted by status into the stop and inactive badges. Sticky count events received between
 * onStart and onStop also set badges. Toolbar and menu clicks open the dashboard, map, home
 * activity, alerts or settings, and passData tells the host activity which mode is active.
 */
package com.lanverio.vehicle;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selraro.versatileprogressbar.ProgBar;
import com.example.uidemoapp.DashBoardFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanverio.R;
import com.lanverio.alert.AlertFragment;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.customItem.AllPointerItem;
import com.lanverio.customItem.DataItem;
import com.lanverio.customItem.OnDataPass;
import com.lanverio.databinding.FragmentVehiclesBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.home.HomeActivity;
import com.lanverio.home.fragment.HomeFragment;
import com.lanverio.more.command.setting.SettingActivity;
import com.lanverio.utils.BaseClass;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.LocaleHelper;
import com.lanverio.utils.MessageAllCount;
import com.lanverio.utils.MessageEventCount;
import com.lanverio.utils.MessageInActiveCount;
import com.lanverio.utils.MessageOfflineCount;
import com.lanverio.utils.MessageOnlineCount;
import com.lanverio.utils.MessageVehicleInfo;
import com.lanverio.vehicle.tab.all.AllAdapter;
import com.lanverio.vehicle.tab.all.AllFragment;
import com.lanverio.vehicle.tab.inactive.InActiveFragment;
import com.lanverio.vehicle.tab.offline.OfflineFragment;
import com.lanverio.vehicle.tab.online.OnlineFragment;
import com.rahimlis.badgedtablayout.BadgedTabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VehicleFragment extends Fragment implements View.OnClickListener  {
    Toolbar toolbarAlert;
    LinearLayout layBack;
    /**
     * Holds every location request subscription so onDestroyView can cancel them in one call and
     * stop responses from reaching views that no longer exist.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Starts true and is set false in onResume, so only a fetch made before the first resume (the
     * one from onCreateView) shows the progress bar; the 10-second polls after that refresh
     * silently.
     */
    boolean isCheckValue = true;
    ProgressDialog dialog;
    private ApiInterface apiService;
    /**
     * Static, so it holds the search widget of the most recently created view, shared across all
     * instances of this fragment.
     */
    public static SearchView searchView;
    Toolbar vehicleToolbar;
    LinearLayout laySearch, layMap, layVehicleList, dashboardLL;
    CustomTextMedium txtTitle, txtList, txtMap;
    TextView textCartItemCount;
    SectionsPagerAdapter mSectionsPagerAdapter;
    ViewPager mViewPager;
    FrameLayout layNotify, laySetting;
    FragmentVehiclesBinding binding;
    View convertView;
    Runnable runnable;
    Handler handler;
    /**
     * The host activity, cast in onAttach; passData forwards a mode value to it.
     */
    public OnDataPass dataPasser;
    /**
     * Read from the "value" argument when arguments exist; stays 0 otherwise.
     */
    int mValue;
    /**
     * Notification badge count, seeded from Credentials in onCreateView and replaced by
     * MessageEventCount events.
     */
    int mCartItemCount;
    LinearLayout layheading, layVehicle;

    LinearLayout toolbarLayVehicle, toolbarLayNotifcation, toolbarLayMap, toolbarLaySetting;
    ProgBar progressBar;
    /**
     * Last counts received from sticky events; onCreateOptionsMenu reapplies them to the tab
     * badges.
     */
    int all, online, offline, inActive, mAllValue;

    BadgedTabLayout badgedTabLayout;
    private AllAdapter allAdapter;
    /**
     * Rebuilt on every successful response; only the list sizes are used, as the stop and inactive
     * badge numbers.
     */
    private ArrayList<AllPointerItem> allOfffline = new ArrayList<>();
    private ArrayList<AllPointerItem> allInactive = new ArrayList<>();
    CustomTextMedium txtHeading;
    Resources resources;
    /**
     * 0 for english, 1 for arabic, 2 for any other stored language; selects the heading text in
     * setListeners.
     */
    int languageType = 0;
    Toolbar toolbar;
    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement OnDataPass, so this
        // fragment can only be attached to such activities.
        dataPasser = (OnDataPass) activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentVehiclesBinding.inflate(inflater, container, false);

        mViewPager = binding.container;
        badgedTabLayout = binding.tabs;
        vehicleToolbar = binding.layVehicleToolbar.vehicleToolbar;
        progressBar = binding.myProgBar;
        txtList = binding.layVehicleToolbar.txtList;
        txtMap = binding.layVehicleToolbar.txtMap;
        searchView = binding.layVehicleToolbar.searchView;
        layheading = binding.layVehicleToolbar.layheading;

        toolbar = binding.toolBar.toolbar;
        layVehicle = binding.toolBar.layVehicle;

        toolbarLayVehicle = binding.toolBar.layVehicle;
        toolbarLayNotifcation = binding.toolBar.layNotification;
        toolbarLayMap = binding.toolBar.layMap;
        toolbarLaySetting = binding.toolBar.laySetting;
        textCartItemCount = binding.toolBar.cartBadge;

        toolbarAlert = binding.layToolbarAlert.toolbar;
        txtHeading = binding.layToolbarAlert.txtTitle;
        layBack = binding.layToolbarAlert.layBack;

        // Any stored language other than "english" or "arabic" falls through to French. resources
        // must be set here because setListeners and createviewpager read strings from it.
        if (Credentials.getLanguage(getActivity()).equals("english")) {
            Context context = LocaleHelper.setLocale(getActivity(), "en");
            resources = context.getResources();
            languageType = 0;
        }
        else if(Credentials.getLanguage(getActivity()).equals("arabic")){
            Context context = LocaleHelper.setLocale(getActivity(), "ar");
            resources = context.getResources();
            languageType = 1;
        }
        else {
            Context context = LocaleHelper.setLocale(getActivity(), "fr");
            resources = context.getResources();
            languageType = 2;
        }

        Bundle bundle = new Bundle();
        Bundle args = getArguments();
        if (args != null) {
            mValue = args.getInt("value");
        }

        // Order matters: setListeners assigns apiService and looks up toolbar views before
        // getpointerdata sends its first request through apiService.
        setListeners();
        createviewpager();
        getpointerdata();
        runGpsDeviceData();
        // Reports mode 0 (list) to the host activity; the map click reports 1.
        passData(0);

        // Read before returning the view so that setupBadge, which runs later when the options
        // menu is built, shows the saved count.
        mCartItemCount = Credentials.getCount(getActivity());
        return binding.getRoot();
    }

    private void runGpsDeviceData() {
        // The Handler is created on the main thread, so the runnable and every fetch it starts are
        // posted from the UI thread.
        handler = new Handler();
        runnable = new Runnable() {
            public void run() {
                // refresh vehicle locations every 10 seconds
                getpointerdata();

                // Reposting itself keeps the poll going until onDestroyView or onDestroy removes
                // the callback. The first run is 10 seconds after creation, not immediate, because
                // onCreateView already fetched once.
                handler.postDelayed(this, 10000);
            }
        };
        handler.postDelayed(runnable, 10000);
    }

    private void getpointerdata() {

        if (isCheckValue) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // subscribeOn(io) runs the network call off the main thread and observeOn(mainThread)
        // delivers to handleResponse or handleError on the UI thread, where they change views.
        disposable.add(apiService.getLocation("1.0", Credentials.getApiKey(getActivity()), Credentials.getLanguage(getActivity()), "OBJECT_GET_LOCATIONS,*")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));
    }


    private void createviewpager() {
        // Uses the child fragment manager so the tab pages belong to this fragment. Insertion
        // order fixes the tab indices 0 to 3 that every setBadgeText call relies on.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
        mSectionsPagerAdapter.addFragment(new AllFragment(getFragmentManager()), resources.getString(R.string.all));
        mSectionsPagerAdapter.addFragment(new OnlineFragment(getFragmentManager()),  resources.getString(R.string.driving));
        mSectionsPagerAdapter.addFragment(new OfflineFragment(getFragmentManager()), resources.getString(R.string.stop));
        mSectionsPagerAdapter.addFragment(new InActiveFragment(getFragmentManager()), resources.getString(R.string.inactive));
        mViewPager.setAdapter(mSectionsPagerAdapter);
        badgedTabLayout.setupWithViewPager(mViewPager);

    }

    private void setListeners() {

        // Server ids 1, 2 and 3 each select a different base client for the same ApiInterface.
        if (Credentials.getServerId(getActivity()) == 1) {
            new ApiClient();
            apiService = ApiClient.getClient().create(ApiInterface.class);
        }
        else if(Credentials.getServerId(getActivity()) == 2){
            new ApiClient();
            apiService = ApiClient.getClientServerTwo().create(ApiInterface.class);
        }
        else if(Credentials.getServerId(getActivity()) == 3){
            new ApiClient();
            apiService = ApiClient.getClientServerThree().create(ApiInterface.class);
        }
        txtTitle = vehicleToolbar.findViewById(R.id.txtTitle);
        laySearch = vehicleToolbar.findViewById(R.id.laySearch);
        layMap = vehicleToolbar.findViewById(R.id.layMap);
        layVehicleList = vehicleToolbar.findViewById(R.id.layVehicle);
        layheading.setVisibility(View.VISIBLE);
        dashboardLL = vehicleToolbar.findViewById(R.id.dashboardLL);
        dashboardLL.setOnClickListener(this);
        layMap.setOnClickListener(this);
        // layVehicle is the main toolbar's vehicle layout (the same view as toolbarLayVehicle),
        // not the hidden layVehicleList from the vehicle toolbar.
        layVehicle.setOnClickListener(this);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbarAlert);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        setHasOptionsMenu(true);

        dashboardLL.setVisibility(View.GONE);
        layVehicleList.setVisibility(View.GONE);
        laySearch.setVisibility(View.GONE);

        layBack.setVisibility(View.GONE);
        txtList.setText(resources.getString(R.string.list));
        txtMap.setText(resources.getString(R.string.maps));

        // The heading uses literal strings per language rather than the localized resources used
        // for the tab titles.
        if (languageType == 0) {
            txtHeading.setText("Vehicles");
        }
        else if(languageType ==1){
            txtHeading.setText("مركبات");
        }
        else if(languageType ==2){
            txtHeading.setText("Véhicules");
        }

        toolbarLaySetting.setOnClickListener(this);
        toolbarLayNotifcation.setOnClickListener(this);
        toolbarLayMap.setOnClickListener(this);
        toolbarLayVehicle.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Cases dispatch on view id, so any registered view with a matching id, from either
        // toolbar, runs the same case.
        switch (view.getId()) {

            case R.id.dashboardLL:
                DashBoardFragment dashBoardFragment = new DashBoardFragment();
                BaseClass baseClass1 = new BaseClass(getActivity());
                baseClass1.callFragment(dashBoardFragment, dashBoardFragment.getClass().getName(), getFragmentManager());
                break;

            case R.id.layMap:
                // Signals map mode to the host before replacing this screen with HomeFragment.
                passData(1);
                HomeFragment homeFragment = new HomeFragment();
                BaseClass baseClass = new BaseClass(getActivity());
                baseClass.callFragment(homeFragment, homeFragment.getClass().getName(), getFragmentManager());
                break;

            case R.id.layVehicle:
                // Signals list mode, then restarts HomeActivity and finishes the current activity
                // instead of swapping fragments.
                passData(0);
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                getActivity().startActivity(intent);
                getActivity().finish();
                break;

            case R.id.laySetting:
                Intent intent1 = new Intent(getActivity(), SettingActivity.class);
                getActivity().startActivity(intent1);
                break;

            case R.id.layNotification:
                // Opens alerts with blank identifiers and zero coordinates and type. The menu
                // action and the notify badge pass the same arguments.
                AlertFragment alertFragment = new AlertFragment();
                Bundle bundle = new Bundle();
                bundle.putString("imei_number", "");
                bundle.putInt("pass_value", 0);
                bundle.putString("alert_imei", "");
                bundle.putDouble("alert_lat", 0.0);
                bundle.putInt("type_value", 0);
                bundle.putDouble("alert_lng", 0.0);
                alertFragment.setArguments(bundle);
                BaseClass baseClass12 = new BaseClass(getActivity());
                baseClass12.callFragment(alertFragment, alertFragment.getClass().getName(), getFragmentManager());
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.main, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        // This local SearchView shadows the static field; only the menu's widget gets searchable
        // info and the hint.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search.....");

        // Badges may have been set by sticky events before the menu existed, so the stored counts
        // are reapplied here.
        badgedTabLayout.setBadgeText(0, String.valueOf(all));
        badgedTabLayout.setBadgeText(1, String.valueOf(online));
        badgedTabLayout.setBadgeText(2, String.valueOf(offline));
        badgedTabLayout.setBadgeText(3, String.valueOf(inActive));


        View notifyLayout = MenuItemCompat.getActionView(menu.findItem(R.id.action_notification));
        View settingLayout = MenuItemCompat.getActionView(menu.findItem(R.id.action_setting));
        // Replaces the binding's cart badge reference with the badge inside the menu's
        // notification view, so later count updates go to the menu badge. layNotify and laySetting
        // must be assigned before setupBadge attaches listeners to them.
        textCartItemCount = (TextView) notifyLayout.findViewById(R.id.cart_badge);
        layNotify = (FrameLayout) notifyLayout.findViewById(R.id.layNotify);
        laySetting = (FrameLayout) settingLayout.findViewById(R.id.laySetting);
        setupBadge();
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_notification:
                AlertFragment alertFragment = new AlertFragment();
                Bundle bundle = new Bundle();
                bundle.putString("imei_number", "");
                bundle.putInt("pass_value", 0);
                bundle.putString("alert_imei", "");
                bundle.putDouble("alert_lat", 0.0);
                bundle.putInt("type_value", 0);
                bundle.putDouble("alert_lng", 0.0);
                alertFragment.setArguments(bundle);
                BaseClass baseClass12 = new BaseClass(getActivity());
                baseClass12.callFragment(alertFragment, alertFragment.getClass().getName(), getFragmentManager());
                break;
            case R.id.action_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
        // Returns the superclass result even for handled items, so this method never itself
        // reports consumption.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Because the subscription is sticky, registering in onStart immediately delivers the last
     * posted event, so counts posted while this fragment was stopped still reach the badge. The
     * value is also kept in a field for onCreateOptionsMenu.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageAllCount event) {
        if (event != null) {
            all = event.getEventAllValue();
            badgedTabLayout.setBadgeText(0, String.valueOf(event.getEventAllValue()));
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageOnlineCount event) {
        if (event != null) {
            online = event.getEventAllValue();
            badgedTabLayout.setBadgeText(1, String.valueOf(event.getEventAllValue()));
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageOfflineCount event) {
        if (event != null) {
            offline = event.getEventAllValue();
            badgedTabLayout.setBadgeText(2, String.valueOf(event.getEventAllValue()));
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageInActiveCount event) {
        if (event != null) {
            inActive = event.getEventAllValue();
            badgedTabLayout.setBadgeText(3, String.valueOf(event.getEventAllValue()));
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so events posted while stopped arrive
        // only as the latest sticky copy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also removes the poll here, in case the fragment is destroyed through a path where
        // onDestroyView's removal has not run.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        isCheckValue = false;
    }


    private void handleResponse(DataItem dataItem) {
        progressBar.setVisibility(View.GONE);
        // The alert count is saved before the status check, so it is stored even when status is
        // not 200.
        Credentials.SaveCount(dataItem.alert_count, getActivity());
        if (dataItem.status == 200) {
            Gson gson = new GsonBuilder().create();
            Object result = dataItem.result;
            // Gson turns the parsed result back into a JSON string, which is saved and posted
            // sticky so any later subscriber gets the latest vehicle data.
            String json = gson.toJson(result);
            Credentials.SaveTrackerInfo(json, getActivity());

            EventBus.getDefault().postSticky(new MessageVehicleInfo(json));

            // Cleared on each poll so counts reflect only the current response and do not
            // accumulate.
            allOfffline.clear();
            allInactive.clear();

            try {
                JSONArray jsonarray = new JSONArray(json);
                for (int i = 0; i < jsonarray.length(); i++) {
                    JSONObject jsonobject = jsonarray.getJSONObject(i);
                    // Example: statuses [0, 1, 3, 4] give a stop count of 2 (0 and 4) and an
                    // inactive count of 1 (3); status 1 lands in neither list. optInt returns 0
                    // when "status" is missing, so such entries count as stop.
                    if (jsonobject.optInt("status") == 0 || jsonobject.optInt("status") == 4) {

                        AllPointerItem item = new AllPointerItem();
                        item.setStatus(jsonobject.optInt("status"));
                        allOfffline.add(item);
                    } else if (jsonobject.optInt("status") == 3) {
                        AllPointerItem item = new AllPointerItem();
                        item.setStatus(jsonobject.optInt("status"));
                        allInactive.add(item);
                    }
                }

                // These writes overwrite whatever the offline and inactive sticky events last set
                // on tabs 2 and 3.
                badgedTabLayout.setBadgeText(2, String.valueOf(allOfffline.size()));
                badgedTabLayout.setBadgeText(3, String.valueOf(allInactive.size()));


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Attaches listeners to the menu's action views and shows the alert count. The badge is hidden
     * at zero and shown with the number otherwise; the visibility checks skip redundant calls.
     */
    private void setupBadge() {

        layNotify.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertFragment alertFragment = new AlertFragment();
                Bundle bundle = new Bundle();
                bundle.putString("imei_number", "");
                bundle.putInt("pass_value", 0);
                bundle.putString("alert_imei", "");
                bundle.putDouble("alert_lat", 0.0);
                bundle.putDouble("alert_lng", 0.0);
                bundle.putInt("type_value", 0);
                alertFragment.setArguments(bundle);
                BaseClass baseClass12 = new BaseClass(getActivity());
                baseClass12.callFragment(alertFragment, alertFragment.getClass().getName(), getFragmentManager());
            }
        });

        laySetting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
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

    private void handleError(Throwable error) {
        // Only hides the spinner; the next scheduled poll is the only retry.
        progressBar.setVisibility(View.GONE);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEventCount event) {
        if (event != null) {
            mCartItemCount = event.getEventCount();
            // Updates the text but not the visibility, so a badge hidden at zero stays hidden
            // until setupBadge runs again. Before the menu exists, this writes to the binding's
            // badge.
            textCartItemCount.setText("" + mCartItemCount);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels in-flight requests and then removes the poll, so no response or new fetch
        // reaches views from the destroyed layout.
        disposable.clear();
        apiService = null;
        handler.removeCallbacks(runnable);
    }

    public void passData(int status) {
        // Forwards the mode to the activity captured in onAttach; used with 0 for list and 1 for
        // map.
        dataPasser.onDataPass(status);
    }
}
