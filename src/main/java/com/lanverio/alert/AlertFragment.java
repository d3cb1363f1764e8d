/*
 * Shows one device's alerts as a paged, searchable list and marks an alert as read when the list
 * reports a tap. onCreateView sets the localized resources first, because setListener reads the
 * toolbar title from them. setListener then builds the API service that every request needs. After
 * that it reads the arguments and fetches page "1". Each GET_ALERTS response replaces the shared
 * serverItems list. Each UPDATE_ALERTS response stores the unread count and posts it as a sticky
 * EventBus event. The back control posts that count again and then goes to a screen chosen by
 * pass_value.
 */
package com.lanverio.alert;

import android.app.SearchManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanverio.R;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.customItem.AlertItem;
import com.lanverio.customItem.AlertReadItem;
import com.lanverio.databinding.ActivityAlertBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.home.fragment.HomeFragment;
import com.lanverio.home.fragment.VehicleTrackFragment;
import com.lanverio.model.ServerItem;
import com.lanverio.utils.BaseClass;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.LocaleHelper;
import com.lanverio.utils.MessageEventCount;
import com.lanverio.vehicle.VehicleFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlertFragment extends Fragment implements View.OnClickListener, AlertAdapter.OnItemClick
{

    ActivityAlertBinding binding;
    Toolbar toolbar;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place on each successful
     * page response rather than replaced.
     */
    private ArrayList<ServerItem> serverItems = new ArrayList<>();
    CustomTextMedium txtTitle;
    LinearLayout backLinearLayout;
    /**
     * Held per instance of the fragment.
     */
    private AlertAdapter alertAdapter;
    private ApiInterface apiService;
    /**
     * Collects every request subscription so that onDestroy can cancel all of them at once.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    Resources resources;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Page sent with both request kinds, as a string. It starts at "1" and changes only when a
     * spinner entry is picked.
     */
    String mPageNumber = "1";
    String mIMEI, alert_imei;
    ArrayAdapter<String> smsAdapter;
    ArrayList<String> spinnerStrings = new ArrayList<>();
    boolean isCheck = true;
    /**
     * mPassValue picks the back target: 0 opens the vehicle list, 1 opens vehicle tracking, and
     * any other value opens home. mTypevalue is handed back to the vehicle list as "value".
     */
    int mPassValue, mTypevalue;
    Handler handler;
    Runnable runnable;
    double alert_lat, alert_lng;
    /**
     * Set to 1 after a non-200 alert response and to 0 after a 200 one. While it is 1, search text
     * is not passed to the adapter's filter.
     */
    int checkData = 0;
    /**
     * -1 means no read update has succeeded yet, so the back control skips posting a count.
     */
    int count = -1;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        binding = ActivityAlertBinding.inflate(inflater, container, false);
        toolbar = binding.layToolbarAlert.toolbar;
        // "english" maps to en and "arabic" to ar. Any other stored language, including an unknown
        // one, falls through to fr.
        if (Credentials.getLanguage(getActivity()).equals("english")) {
            resources = LocaleHelper.setLocale(getActivity(), "en").getResources();
        } else if (Credentials.getLanguage(getActivity()).equals("arabic")) {
            resources = LocaleHelper.setLocale(getActivity(), "ar").getResources();
        } else {
            resources = LocaleHelper.setLocale(getActivity(), "fr").getResources();
        }
        setListener();
        // Builds the page list from the total saved by an earlier alert response, because the
        // first fetch below has not returned yet.
        setCount();
        Bundle bundle = new Bundle();
        // The new Bundle is replaced straight away. If there are no arguments, every field keeps
        // its default: mIMEI stays null and mPassValue stays 0, so back opens the vehicle list.
        bundle = this.getArguments();
        if (bundle != null) {
            mIMEI = bundle.getString("imei_number");
            alert_imei = bundle.getString("alert_imei");
            // Missing doubles read as 0.0 and missing ints as 0.
            alert_lat = bundle.getDouble("alert_lat");
            alert_lng = bundle.getDouble("alert_lng");
            mPassValue = bundle.getInt("pass_value");
            mTypevalue = bundle.getInt("type_value");

        }
        getAlert(mPageNumber);
        return binding.getRoot();
    }

    // Reloads the current alert page every 30 seconds.
    private void runGpsDeviceData() {
        // Each run reads mPageNumber afresh, so a page picked in the spinner is the one reloaded
        // next. The runnable posts itself again after each fetch.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                getAlert(mPageNumber);
                handler.postDelayed(this, 30000);
            }
        };
        handler.postDelayed(runnable, 30000);
    }

    private void setCount() {
        spinnerStrings.clear();
        // A saved total of 3 gives "1", "2", "3". A total of 0 or less leaves the list empty, so
        // the spinner offers no pages.
        for (int i = 1; i <= Credentials.getTotalPage(getActivity()); i++) {
            String abc = String.valueOf(i);
            spinnerStrings.add(abc);

        }

    }

    private void getAlert(String page) {
        // Sends a fixed version "1.0" and a page size of "25". The call runs on an io thread and
        // its result comes back on the main thread, so handleResponse can touch views.
        disposable.add(apiService.getAlert("1.0", Credentials.getApiKey(getActivity()), page, "25",
                mIMEI,Credentials.getLanguage(getActivity()),"GET_ALERTS")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));
    }

    private void handleResponse(AlertItem tripItem) {
        // The total is saved before the status check, so a non-200 response also overwrites the
        // page count that setCount reads later.
        Credentials.SaveTotalPage(tripItem.total, getActivity());
        if (tripItem.status == 200) {
            checkData = 0;
            binding.layNoData.setVisibility(View.GONE);
            binding.recycleAlert.setVisibility(View.VISIBLE);
            // The list is cleared and the adapter told before parsing, so old rows do not stay on
            // screen under new ones.
            serverItems.clear();
            if (alertAdapter != null) {
                alertAdapter.notifyDataSetChanged();
            }
            Gson gson = new GsonBuilder().create();
            // The result is turned back into JSON text so it can be read with org.json opt
            // methods. Missing keys then give 0, "" or NaN (for lat/lng) instead of throwing.
            String jsonString = gson.toJson(tripItem.result);
            try {
                JSONArray jsonArray = new JSONArray(jsonString);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jSONObject = jsonArray.getJSONObject(i);
                    ServerItem item = new ServerItem();
                    item.setAlerId(jSONObject.optInt("id"));
                    item.setImei(jSONObject.optString("imei"));
                    item.setName(jSONObject.optString("name"));
                    item.setDate(jSONObject.optString("dt_tracker"));
                    item.setEvent_desc(jSONObject.optString("event_desc"));
                    item.setSpeed(jSONObject.optString("speed"));
                    item.setAlertlat(jSONObject.optDouble("lat"));
                    item.setAlertlng(jSONObject.optDouble("lng"));
                    item.setType(jSONObject.optString("type"));
                    item.setAngle(jSONObject.optString("angle"));
                    item.setAltitude(jSONObject.optString("altitude"));
                    serverItems.add(item);
                    // A new adapter and layout manager are attached for every item, but all of
                    // them share serverItems, so the last one shows the full page. With an empty
                    // result no adapter is made here; an existing one stays attached and shows the
                    // cleared list.
                    alertAdapter = new AlertAdapter(getActivity(), serverItems, AlertFragment.this::sendAlert, getFragmentManager());
                    layoutManager = new LinearLayoutManager(getActivity());
                    binding.recycleAlert.setLayoutManager(layoutManager);
                    binding.recycleAlert.setItemAnimator(new DefaultItemAnimator());
                    binding.recycleAlert.setAdapter(alertAdapter);
                }


            } catch (JSONException e) {
                // Items parsed before the bad entry stay in the list.
                e.printStackTrace();
            }

        } else {
            // The previous rows are not cleared here; only the list is hidden and the server
            // message is shown.
            checkData = 1;
            binding.layNoData.setVisibility(View.VISIBLE);
            binding.recycleAlert.setVisibility(View.GONE);
            binding.txtNoData.setText(tripItem.message);
        }
    }

    private void handleError(Throwable error) {
        // Only logs the error and hides the progress bar; the list and the no-data view keep their
        // current state.
        Log.i("", "handleError: " + error);
        binding.myProgBar.setVisibility(View.GONE);
    }

    private void setListener() {

        // Stored server id 1, 2 or 3 chooses which client the ApiInterface is built from.
        if (Credentials.getServerId(getActivity()) == 1) {
            apiService = ApiClient.getClient().create(ApiInterface.class);

        } else if (Credentials.getServerId(getActivity()) == 2) {
            apiService = ApiClient.getClientServerTwo().create(ApiInterface.class);
        } else if (Credentials.getServerId(getActivity()) == 3) {
            apiService = ApiClient.getClientServerThree().create(ApiInterface.class);
        }
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        setHasOptionsMenu(true);
        txtTitle = toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText(resources.getString(R.string.events));
        backLinearLayout = toolbar.findViewById(R.id.layBack);
        backLinearLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layBack) {
            // Sticky, so a receiver registered after this navigation still gets the count; it is
            // only posted once a read update has succeeded.
            if (count >= 0) {
                // postSticky replaces the previous sticky MessageEventCount, so a later subscriber
                // sees only this latest count.
                EventBus.getDefault().postSticky(new MessageEventCount(count));
            }
            if (mPassValue == 0) {
                VehicleFragment vehicleFragment = new VehicleFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("value", mTypevalue);
                vehicleFragment.setArguments(bundle);
                new BaseClass(getActivity()).callFragment(vehicleFragment,
                        vehicleFragment.getClass().getName(), getFragmentManager());
            } else if (mPassValue == 1) {
                VehicleTrackFragment vehicleTrackFragment = new VehicleTrackFragment();
                Bundle bundle = new Bundle();
                // Sends the tracking screen back to the alert's device and position, with empty
                // detail fields and type_value 1.
                bundle.putString("imei_id", alert_imei);
                bundle.putDouble("lat", alert_lat);
                bundle.putDouble("lng", alert_lng);
                bundle.putString("date_time", "");
                bundle.putString("event", "");
                bundle.putString("speed", "");
                bundle.putString("angle", "");
                bundle.putString("altitude", "");
                bundle.putString("name", "");
                bundle.putInt("type_value", 1);
                vehicleTrackFragment.setArguments(bundle);
                new BaseClass(getActivity()).callFragment(vehicleTrackFragment,
                        vehicleTrackFragment.getClass().getName(), getFragmentManager());
            } else {
                HomeFragment homeFragment = new HomeFragment();
                new BaseClass(getActivity()).callFragment(homeFragment,
                        homeFragment.getClass().getName(), getFragmentManager());
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.alert_main, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(getActivity().SEARCH_SERVICE);
        SearchView searchView = null;
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchManager searchManager1 = (SearchManager) getActivity().getSystemService(getActivity().SEARCH_SERVICE);

        if (searchItem != null)
        {
            searchView = (SearchView) searchItem.getActionView();
        }
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager1.getSearchableInfo(getActivity().getComponentName()));
            searchView.setIconifiedByDefault(false);
        }

        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            searchView.setIconifiedByDefault(false);
        }

        // Copied into an effectively final local so the listener below can use it.
        SearchView finalSearchView = searchView;
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Clears focus and text and asks to hide the keyboard. setQuery passes false, so
                // no second submit fires, though onQueryTextChange still gets the empty text.
                finalSearchView.clearFocus();
                finalSearchView.setQuery("", false);
                InputMethodManager inputManager =
                        (InputMethodManager) getActivity().getSystemService(
                                getActivity().INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(
                        new View(getActivity()).getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filtering uses the adapter from the latest successful page, so search covers
                // only the 25 rows loaded.
                if (checkData != 1 && alertAdapter != null) {
                    alertAdapter.getFilter().filter(s);
                }
                // Returning false leaves the SearchView's default handling of text changes in
                // place.
                return false;
            }
        });

        MenuItem menuItem = menu.findItem(R.id.spinner);
        Spinner mSpinner = (Spinner) menuItem.getActionView();
        mSpinner.getBackground().setColorFilter(getResources().getColor(R.color.color_white), PorterDuff.Mode.SRC_ATOP);
        smsAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_tools);
        smsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The spinner gets a copy of the page list as it is at menu creation; later setCount calls
        // do not reach it.
        smsAdapter.addAll(spinnerStrings);
        mSpinner.setAdapter(smsAdapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String item = parentView.getItemAtPosition(position).toString();
                mPageNumber = item;
                getAlert(mPageNumber);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here, so every selection goes to the superclass.
        switch (item.getItemId()) {
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void sendAlert(int id) {
        Log.i(" ","alertId: "+id);
        Log.i(" ","alertId: "+id);
        // Sends the alert id along with the current page, size and IMEI under "UPDATE_ALERTS".
        // Because this observable emits AlertReadItem, the matching handleResponse overload is the
        // one used.
        disposable.add(apiService.getReadAlert("1.0", Credentials.getApiKey(getActivity()),
                mPageNumber, "25", mIMEI, String.valueOf(id), Credentials.getLanguage(getActivity()), "UPDATE_ALERTS")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));
    }

    private void handleResponse(AlertReadItem item) {
        // This response uses the field stats, not status. On any other value the count and the
        // stored count are left as they are.
        if (item.stats == 200) {
            count = item.alert_count;
            Credentials.SaveCount(item.alert_count, getActivity());
            EventBus.getDefault().postSticky(new MessageEventCount(item.alert_count));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            // clear() disposes pending requests, so no response reaches binding after destroy, and
            // it keeps the container usable.
            disposable.clear();

        }
        apiService = null;
    }



}
