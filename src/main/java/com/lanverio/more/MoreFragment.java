/*
 * Shows a "more" menu screen: collapsible settings and vehicle sections, rows that open the
 * command, alert, zone and password screens, and dialogs for support, icon, logout, language, home
 * page and time zone. onCreateView binds the views, picks localized Resources from the stored
 * language, picks the API client by the stored server id, then requests the user's objects, whose
 * handler fills the searchable vehicle list. The notification switch and the time-zone choice both
 * call setTimeZone with UPDATE_USER_SETTINGS and show the server message in a toast. Requests run
 * on the io scheduler, report on the main thread and are held in one CompositeDisposable that is
 * cleared with the view. An EventBus subscription, live between onStart and onStop, relabels the
 * screen after a language change.
 */
package com.lanverio.more;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selraro.versatileprogressbar.ProgBar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanverio.R;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.customItem.AllPointerItem;
import com.lanverio.customItem.DataItem;
import com.lanverio.customItem.OnDataPass;
import com.lanverio.databinding.FragmentMoreNewBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.model.CustomResponse;
import com.lanverio.model.TimeZoneItem;
import com.lanverio.more.command.CommandActivity;
import com.lanverio.more.command.managealert.ManageAlertActivity;
import com.lanverio.more.command.managezone.ManageZoneActivity;
import com.lanverio.more.command.setting.ChangePasswordActivity;
import com.lanverio.utils.BaseClass;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.LanguageClickListener;
import com.lanverio.utils.LocaleHelper;
import com.lanverio.utils.MessageSettingValue;
import com.lanverio.utils.TimePopClick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the menu rows and as the callback target for the language,
 * home-page and time-zone dialogs opened through BaseClass, which receive this instance.
 */
public class MoreFragment extends Fragment implements View.OnClickListener, LanguageClickListener, TimePopClick {

    Switch switch_notify;
    LinearLayout logout, layVehicles;
    LinearLayout layCommand, layManageAlert, layManageZone, laySetting;
    NestedScrollView scroll_view, scroll_setting;
    private ApiInterface apiService;
    /**
     * Collects every request subscription so onDestroyView can cancel them together; clear rather
     * than dispose keeps the container usable if the view is created again.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    View convertView;
    CustomTextMedium txtCommand, txtManageAlert, txtManageZone, txtManagePoi, txtService, txtSetting, txtCallSupport, txtLogout;
    CustomTextMedium txtVehcles, txtTask, txtExpanse, txtAbout;
    LinearLayout view_setting, layContactSupport, view_vehcile, layAbout;
    CustomTextMedium txtNotify, change_vehcile, change_pwd, change_zone, txtChangelang;
    CustomTextMedium dashTV;
    RelativeLayout relDashboard, relLanguage, relChangePwd, relTimeZone, layIocn;
    /**
     * Mirrors the notification switch as 1 for on and 0 for off; the value is persisted before the
     * server call.
     */
    int check_value;
    /**
     * Localized Resources chosen from the stored language; every label is read from here rather
     * than from the fragment's own context, so this must be set before any setText call.
     */
    Resources resources;
    /**
     * Both flags start true, meaning the section is collapsed and the next tap expands it.
     */
    boolean isViewSetting = true, isVehicle = true;
    Toolbar toolbar;
    CustomTextMedium txtTitle;
    Intent passIntent;

    Dialog mDialog;

    RecyclerView recycle_all;
    /**
     * Backing list for the vehicle adapter; each new adapter is built over this same list
     * instance.
     */
    private ArrayList<AllPointerItem> allPointerItems = new ArrayList<>();
    private VehiclesAdapter allAdapter;
    SearchView searchView;
    ProgBar progressBar;
    FragmentManager fragmentManager;
    private RecyclerView.LayoutManager layoutManager;

    ImageView imgSetting, imgVehcile;


    public OnDataPass dataPasser;
    FragmentMoreNewBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement OnDataPass,
        // so the fragment can only be attached to such an activity.
        dataPasser = (OnDataPass) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        convertView = inflater.inflate(R.layout.fragment_more_new, container, false);
        // Only the binding's root is returned below, so every view reference is taken from the
        // binding.
        binding = FragmentMoreNewBinding.inflate(inflater, container, false);

        toolbar = binding.layToolbarReport.toolbarReport;
        layCommand = binding.layCommand;
        layManageAlert = binding.layManageAlert;
        layManageZone = binding.layManageZone;
        laySetting = binding.laySetting;
        layVehicles = binding.layVehicles;
        logout = binding.layLogout;
        txtCommand = binding.txtCommand;
        txtManageAlert = binding.txtManageAlert;
        txtManageZone = binding.txtManageZone;
        txtManagePoi = binding.txtManagePoi;
        txtSetting = binding.txtSetting;
        txtCallSupport = binding.txtCallSupport;
        dashTV = binding.layViewSetting.dashTV;
        txtAbout = binding.txtAbout;
        scroll_view = binding.scrollView;
        scroll_setting = binding.scrollSetting;
        txtLogout = binding.txtLogout;
        layContactSupport = binding.layContactSupport;
        relChangePwd = binding.layViewSetting.relChangePwd;
        view_vehcile = binding.viewVehcile;
        layIocn = binding.layViewSetting.layIocn;
        relLanguage = binding.layViewSetting.relLanguage;
        recycle_all = binding.layViewVehicle.recycleAll;
        searchView = binding.layViewVehicle.searchView;
        relDashboard = binding.layViewSetting.relDashboard;
        txtNotify = binding.layViewSetting.txtNotify;
        txtChangelang = binding.layViewSetting.txtChangelang;
        change_vehcile = binding.layViewSetting.changeVehcile;
        txtVehcles = binding.txtVehcles;
        change_pwd = binding.layViewSetting.changePwd;
        change_zone = binding.layViewSetting.changeZone;
        txtExpanse = binding.txtExpanse;
        txtTask = binding.txtTask;
        txtService = binding.txtService;
        relTimeZone = binding.layViewSetting.relTimeZone;
        switch_notify = binding.layViewSetting.switchNotify;
        view_setting = binding.viewSetting;
        layAbout = binding.layAbout;
        imgSetting = binding.imgSetting;
        imgVehcile = binding.imgVehcile;
        progressBar = binding.myProgBar;


        // Order matters: checkLanuage sets resources, which setListeners reads for labels, and
        // setListeners also creates apiService, which getpointerdatas needs.
        checkLanuage();
        setListeners();

        getpointerdatas();

        // Sends 3 to the host through OnDataPass once the view is built; dataPasser is already set
        // because onAttach runs before onCreateView.
        passData(3);


        return binding.getRoot();
    }

    /**
     * Requests the user's objects with the USER_GET_OBJECTS command; the handleResponse overload
     * that matches the element type emitted by getAllList runs on the main thread, and failures go
     * to handleError. Requires apiService from setListeners.
     */
    public void getpointerdatas() {
        disposable.add(apiService.getAllList("1.0",
                Credentials.getApiKey(getActivity()), Credentials.getLanguage(getActivity()),

                "USER_GET_OBJECTS")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        this::handleResponse,
                        this::handleError
                ));
    }

    /**
     * Maps the stored language name to a locale: "english" gives en, "arabic" gives ar, and any
     * other value falls back to fr.
     */
    private void checkLanuage() {
        if (Credentials.getLanguage(getActivity()).equals("english")) {
            resources = LocaleHelper.setLocale(getActivity(), "en").getResources();
        } else if (Credentials.getLanguage(getActivity()).equals("arabic")) {
            resources = LocaleHelper.setLocale(getActivity(), "ar").getResources();
        } else {
            resources = LocaleHelper.setLocale(getActivity(), "fr").getResources();

        }
    }

    private void setListeners() {
        // Selects the API client for server id 1, 2 or 3; any other id leaves apiService
        // unassigned.
        if (Credentials.getServerId(getActivity()) == 1) {
            new ApiClient();
            apiService = ApiClient.getClient().create(ApiInterface.class);
        } else if (Credentials.getServerId(getActivity()) == 2) {
            new ApiClient();
            apiService = ApiClient.getClientServerTwo().create(ApiInterface.class);
        } else if (Credentials.getServerId(getActivity()) == 3) {
            new ApiClient();
            apiService = ApiClient.getClientServerThree().create(ApiInterface.class);
        }

        // txtTitle lives inside the included toolbar layout, so it is looked up there rather than
        // taken from the binding.
        txtTitle = toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText(resources.getString(R.string.more));

        layCommand.setOnClickListener(this);
        layManageAlert.setOnClickListener(this);
        layManageZone.setOnClickListener(this);
        laySetting.setOnClickListener(this);
        layVehicles.setOnClickListener(this);
        layContactSupport.setOnClickListener(this);
        logout.setOnClickListener(this);
        layIocn.setOnClickListener(this);
        relLanguage.setOnClickListener(this);
        relDashboard.setOnClickListener(this);
        relChangePwd.setOnClickListener(this);
        relTimeZone.setOnClickListener(this);
        layAbout.setOnClickListener(this);

        txtNotify.setText(resources.getString(R.string.notification));
        txtChangelang.setText(resources.getString(R.string.change_language));
        change_vehcile.setText(resources.getString(R.string.change_iocn));
        change_pwd.setText(resources.getString(R.string.change_pwd));
        change_zone.setText(resources.getString(R.string.change_time));
        dashTV.setText(resources.getString(R.string.home_page));
        txtVehcles.setText(resources.getString(R.string.vehicles));
        txtTask.setText(resources.getString(R.string.tasks));
        txtExpanse.setText(resources.getString(R.string.expanse));
        txtService.setText(resources.getString(R.string.service));
        txtAbout.setText(resources.getString(R.string.about));


        // Sets the remaining menu labels; the same method runs again from onEvent after a language
        // change.
        setLanguage();

        switch_notify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A toggle persists the state locally first, then sends "Y" or "N" to the server;
                // setting the checked state to the value it already has does not fire this
                // listener again.
                if (isChecked == true) {
                    switch_notify.setChecked(true);
                    check_value = 1;
                    saveValue(check_value);
                    enableNotify("Y");
                } else {
                    switch_notify.setChecked(false);
                    check_value = 0;
                    saveValue(check_value);
                    enableNotify("N");
                }
            }
        });

        layoutManager = new LinearLayoutManager(getActivity());
        recycle_all.setLayoutManager(layoutManager);
        recycle_all.setItemAnimator(new DefaultItemAnimator());


        // Tapping anywhere on the collapsed search view expands it for input.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                searchView.setQuery("", false);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(new View(getActivity()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering is skipped until a response has created the adapter; returning false
                // leaves the default handling in place.
                if (allAdapter != null) {
                    allAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });


    }

    private void setLanguage() {
        txtCommand.setText(resources.getString(R.string.commands));
        txtManageAlert.setText(resources.getString(R.string.manage_alert));
        txtManageZone.setText(resources.getString(R.string.manage_zone));
        txtManagePoi.setText(resources.getString(R.string.manage_poi));
        txtSetting.setText(resources.getString(R.string.setting));
        txtCallSupport.setText(resources.getString(R.string.call_support));
        txtLogout.setText(resources.getString(R.string.logout));
    }

    /**
     * Sends the notification flag with an empty time-zone argument, while onTimeClick sends a zone
     * with an empty flag; both use UPDATE_USER_SETTINGS. The progress bar stays visible until one
     * of the handlers hides it.
     */
    private void enableNotify(String mValue) {
        progressBar.setVisibility(View.VISIBLE);

        disposable.add(apiService.setTimeZone("1.0",
                Credentials.getApiKey(getActivity()), Credentials.getLanguage(getActivity()), "", mValue,
                "UPDATE_USER_SETTINGS")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        this::handleResponse,
                        this::handleError
                ));
    }

    /**
     * Stores the switch state through Credentials so it outlives this fragment.
     */
    private void saveValue(int checkValue) {
        Credentials.SaveNotifyValue(checkValue, getActivity());
    }


    @Override
    public void onClick(View view) {
        // Rows that open activities start them directly; dialog rows pass resources so the dialogs
        // show the chosen language.
        switch (view.getId()) {
            case R.id.layAbout:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor-site.example"));
                startActivity(intent);
                break;
            case R.id.layCommand:
                passIntent = new Intent(getActivity(), CommandActivity.class);
                // Opens the command screen with an empty IMEI and command_value 1; what these
                // extras mean is decided by CommandActivity.
                passIntent.putExtra("imei_number", "");
                passIntent.putExtra("command_value", 1);
                startActivity(passIntent);
                break;
            case R.id.layContactSupport:
                BaseClass.showSupportDialog(getActivity(), resources);
                break;
            case R.id.layIocn:
                BaseClass.showIconDialog(getActivity(), resources);
                break;
            case R.id.layLogout:
                BaseClass.showLogoutDialogNew(getActivity(), resources);
                break;
            case R.id.layManageAlert:
                passIntent = new Intent(getActivity(), ManageAlertActivity.class);
                startActivity(passIntent);
                break;
            case R.id.layManageZone:
                passIntent = new Intent(getActivity(), ManageZoneActivity.class);
                startActivity(passIntent);
                break;
            case R.id.laySetting:
                // Scrolls the settings area to the top before toggling. Example: the first tap
                // sees isViewSetting true, sets it false, shows view_setting and the up arrow; the
                // second tap reverses all three.
                scroll_setting.fullScroll(View.FOCUS_UP);
                if (isViewSetting) {
                    isViewSetting = false;
                    view_setting.setVisibility(View.VISIBLE);
                    imgSetting.setImageResource(R.mipmap.up_arrow);
                } else {
                    isViewSetting = true;
                    view_setting.setVisibility(View.GONE);
                    imgSetting.setImageResource(R.mipmap.down_arrow);
                }
                break;
            case R.id.layVehicles:
                // Same toggle as the settings row, for the vehicle section, after scrolling the
                // main view back to its top offset.
                scroll_view.scrollTo(0, scroll_view.getTop());
                if (isVehicle) {
                    isVehicle = false;
                    view_vehcile.setVisibility(View.VISIBLE);
                    imgVehcile.setImageResource(R.mipmap.up_arrow);
                } else {
                    isVehicle = true;
                    view_vehcile.setVisibility(View.GONE);
                    imgVehcile.setImageResource(R.mipmap.down_arrow);
                }
                break;
            case R.id.relChangePwd:
                passIntent = new Intent(getActivity(), ChangePasswordActivity.class);
                startActivity(passIntent);
                break;
            case R.id.relDashboard:
                BaseClass.showDefaultPage(getActivity(), resources, this);
                break;
            case R.id.relLanguage:
                BaseClass.showLanguageDialog(getActivity(), resources, this);
                break;
            case R.id.relTimeZone:
                BaseClass.showTimePop(getActivity(), this, resources);
                break;
        }
    }

    /**
     * Sticky, so a MessageSettingValue posted while this fragment was stopped is delivered on
     * register in onStart. Only value 0 reapplies the locale and relabels the main rows; the
     * settings rows are relabeled by onLanguageClick.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageSettingValue event) {
        if (event.getEventSettingValue() == 0) {
            checkLanuage();
            setLanguage();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps events from reaching the
        // fragment while it is stopped; register needs at least one @Subscribe method, which
        // onEvent provides.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Drops pending request callbacks so none reach the views after they are destroyed.
        disposable.clear();
        super.onDestroyView();
    }


    @Override
    public void onLanguageClick(int value) {
        if (value == 0){
            if (Credentials.getLanguage(getActivity()).equals("english")) {
                resources = LocaleHelper.setLocale(getActivity(), "en").getResources();
            } else if (Credentials.getLanguage(getActivity()).equals("arabic")) {
                resources = LocaleHelper.setLocale(getActivity(), "ar").getResources();
            } else {
                resources = LocaleHelper.setLocale(getActivity(), "fr").getResources();

            }

            txtNotify.setText(resources.getString(R.string.notification));
            txtChangelang.setText(resources.getString(R.string.change_language));
            change_vehcile.setText(resources.getString(R.string.change_iocn));
            change_pwd.setText(resources.getString(R.string.change_pwd));
            change_zone.setText(resources.getString(R.string.change_time));
        }

    }

    @Override
    public void onTimeClick(String mTimeZone, Dialog mBuilder) {
        // Keeps the dialog passed by the time-zone popup; the request sends the chosen zone with
        // an empty notification flag.
        mDialog = mBuilder;
        progressBar.setVisibility(View.VISIBLE);
        disposable.add(apiService.setTimeZone("1.0",
                Credentials.getApiKey(getActivity()), Credentials.getLanguage(getActivity()), mTimeZone, "",
                "UPDATE_USER_SETTINGS")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        this::handleResponse,
                        this::handleError
                ));
    }


    /**
     * Hides the progress bar and shows the error's localized message; String.valueOf turns a null
     * message into the text "null" rather than throwing.
     */
    private void handleError(Throwable error) {
        Log.i("", "handleError: " + error);
        progressBar.setVisibility(View.GONE);
        Toast.makeText(getActivity(), String.valueOf(error.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
    }


    private void handleResponse(TimeZoneItem timeZoneItem) {
        progressBar.setVisibility(View.GONE);
        // Both branches show the server's message, so success and failure differ only in the text
        // returned.
        if (timeZoneItem.status == 200) {
            Toast.makeText(getActivity(), timeZoneItem.message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), timeZoneItem.message, Toast.LENGTH_SHORT).show();
        }
    }

    // All devices call
    private void getpointerdata() {
        // Runs only on Android 7.0 (API 24) and later, where it requests OBJECT_GET_LOCATIONS,*;
        // older devices make no request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            disposable.add(apiService.getLocation("1.0",
                    Credentials.getApiKey(getActivity()), Credentials.getLanguage(getActivity()),
                    "OBJECT_GET_LOCATIONS,*")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            this::handleResponse,
                            this::handleError
                    ));
        }
    }


    /**
     * Converts the result to JSON with Gson and reparses it with org.json to read fields by name;
     * optString yields an empty string for a missing key, so an item may carry blank fields.
     */
    private void handleResponse(CustomResponse commandItem) {
        searchView.setVisibility(View.VISIBLE);
        allPointerItems.clear();
        Gson gson = new GsonBuilder().create();
        String ids = gson.toJson(commandItem.getResult());
        try {
            JSONArray serverArray = new JSONArray(ids);
            // Bounded by the result's size, which matches serverArray's length since the array was
            // serialized from that result.
            for (int i = 0; i < commandItem.getResult().size(); i++) {
                JSONObject data = serverArray.getJSONObject(i);
                AllPointerItem allPointerItem = new AllPointerItem();
                // Only entries whose active field reads "true" are listed. Example: three entries
                // with active true, false, true yield two items.
                if (data.optString("active").equals("true")) {
                    allPointerItem.setImei(data.optString("imei"));
                    allPointerItem.setName(data.optString("name"));
                    allPointerItem.setProtocol(data.optString("protocol"));
                    allPointerItem.setSim_number(data.optString("sim_number"));
                    allPointerItem.setDt_tracker(data.optString("dt_tracker"));
                    allPointerItem.setSpeed(data.optString("speed"));

                    // allPointerItems is cleared before the loop, so only this response's entries
                    // are listed. The sort relies on AllPointerItem's natural
                    // ordering.
                    allPointerItems.add(allPointerItem);
                    Collections.sort(allPointerItems);
                    // The adapter is rebuilt and attached after every added item, so when the loop
                    // ends it shows all active entries in sorted order.
                    allAdapter = new VehiclesAdapter(getActivity(), allPointerItems, fragmentManager, resources);
                    recycle_all.setAdapter(allAdapter);

                }
            }


        } catch (JSONException e) {
            // A malformed array is only logged; items added before the failure stay in the list.
            e.printStackTrace();
        }
    }


    /**
     * Fills items with coordinates, status, odometer and alert count; unlike the CustomResponse
     * handler, it does not clear allPointerItems, skip inactive entries or sort, so entries are
     * appended to the existing list.
     */
    private void handleResponse(DataItem dataItem) {

        searchView.setVisibility(View.VISIBLE);
        // A status other than 200 leaves the list untouched, though the search view is still
        // shown.
        if (dataItem.status == 200) {
            Gson gson = new GsonBuilder().create();
            String ids = gson.toJson(dataItem.result);
            try {
                JSONArray serverArray = new JSONArray(ids);
                for (int i = 0; i < serverArray.length(); i++) {
                    JSONObject data = serverArray.getJSONObject(i);
                    AllPointerItem allPointerItem = new AllPointerItem();
                    allPointerItem.setImei(data.optString("imei"));
                    // optDouble gives NaN and optInt gives 0 when a key is missing.
                    allPointerItem.setLat(data.optDouble("lat"));
                    allPointerItem.setLng(data.optDouble("lng"));
                    allPointerItem.setName(data.optString("name"));
                    allPointerItem.setStatus(data.optInt("status"));
                    allPointerItem.setSpeed(data.optString("speed"));
                    allPointerItem.setStstr(data.optString("ststr"));
                    allPointerItem.setOdometer(data.optString("odometer"));
                    allPointerItem.setDt_tracker(data.optString("dt_tracker"));
                    allPointerItem.setAlert_count(data.optInt("alert_count"));

                    allPointerItems.add(allPointerItem);
                    allAdapter = new VehiclesAdapter(getActivity(), allPointerItems, fragmentManager, resources);
                    recycle_all.setAdapter(allAdapter);


                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * Forwards the value to the host activity; valid only after onAttach has set dataPasser.
     */
    public void passData(int value) {
        dataPasser.onDataPass(value);
    }


}
