/*
 * Shows a daily report list for one vehicle: onCreate reads the report parameters from the intent
 * extras, picks a locale and an API client, and then waits. The vehicle id arrives as a sticky
 * EventBus event, and that event starts the request. The RxJava call runs on the io scheduler and
 * delivers its result to the main thread. There handleResponse turns the payload into ServerItem
 * rows, which DailyReportAdapter shows. The adapter shares the serverItems list, so clearing or
 * filling it here changes what the adapter holds, and the toolbar search filters the rows by name
 * through the adapter's Filter.
 */
package com.lanverio.report.dailyreport;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selraro.versatileprogressbar.ProgBar;
import com.google.gson.GsonBuilder;
import com.lanverio.R;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.customItem.DailyReportItem;
import com.lanverio.databinding.ActivityOverspeedBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.model.ServerItem;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.LocaleHelper;
import com.lanverio.utils.MessageEventPetId;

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

public class DailyReportActivity extends AppCompatActivity implements View.OnClickListener {

    ProgressDialog dialog;
    Toolbar toolbar;
    int count;
    Resources resources;
    LinearLayout backLinearLayout;
    CustomTextMedium txtTitle;
    private ApiInterface apiService;
    RecyclerView recycle_overspeed;
    private RecyclerView.LayoutManager layoutManager;
    private DailyReportAdapter dailyReportAdapter;
    /**
     * Handed to the adapter by reference, so the adapter's full and visible lists are this same
     * object until a filter publishes a new list.
     */
    private ArrayList<ServerItem> serverItems = new ArrayList<>();
    /**
     * Holds the report request so onDestroy can dispose it.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Report parameters come from the intent extras, and mVehicle comes from the event; all are
     * sent as they are with each request.
     */
    String mPageNumber = "1",min,speed,mIMEI,mVehicle,time_from,time_to;
    ProgBar progressBar;
    ActivityOverspeedBinding binding;
    Handler handler;
    Runnable runnable;
    boolean isCheck = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOverspeedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.layToolbarAlert.toolbar;
        progressBar = binding.myProgBar;
        recycle_overspeed = binding.recycleOverspeed;


        // Any language other than english or arabic falls back to the fr locale; resources must be
        // set here because setListener reads the title string from it.
        if (Credentials.getLanguage(this).equals("english")) {
            resources = LocaleHelper.setLocale(this, "en").getResources();
        } else if (Credentials.getLanguage(this).equals("arabic")) {
            resources = LocaleHelper.setLocale(this, "ar").getResources();
        } else {
            resources = LocaleHelper.setLocale(this, "fr").getResources();
        }
        // Runs before the extras are read, since it needs only resources and the toolbar and none
        // of the report parameters.
        setListener();

        // Without extras, the time range, speed and min stay null and are still passed to the
        // request.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            mIMEI = b.getString("imei");
            min = b.getString("min");
            time_from = b.getString("form_time");
            time_to = b.getString("to_time");
            speed = b.getString("speed");
        }
    }

    /**
     * Sends the daily report request for one vehicle with the time range, speed and min from the
     * extras. It needs apiService from setListener, so it can only work after onCreate has run.
     */
    private void getoverSpeedData(String PageNo, String mVehicleId) {
        progressBar.setVisibility(View.VISIBLE);
        // subscribeOn puts the network call on the io scheduler whatever its position in the
        // chain, and observeOn hands both callbacks to the main thread so they can touch views.
        disposable.add(
                apiService.getDailyReport("1.0", Credentials.getApiKey(this), "daily_reports", Credentials.getLanguage(this), "GET_REPORTS",mVehicleId,time_from,time_to,speed,min)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                dailyReportItem -> handleResponse(dailyReportItem),
                                throwable -> handleError(throwable)
                        ));
    }

    /**
     * Rebuilds the row list from a status 200 response; any other status closes the screen.
     */
    private void handleResponse(DailyReportItem dailyReportItem) {

        progressBar.setVisibility(View.GONE);
        if (dailyReportItem.status == 200) {
            // Clearing also empties the adapter's list, since both hold the same object; notifying
            // right away keeps the RecyclerView from binding rows that are gone.
            serverItems.clear();
            if (dailyReportAdapter != null) {
                dailyReportAdapter.notifyDataSetChanged();
            }
            // Gson writes result.data back to JSON text so org.json can walk it as an array of
            // objects.
            String jsonString = new GsonBuilder().create().toJson(dailyReportItem.result.data);
            JSONArray jArray;
            try {
                jArray = new JSONArray(jsonString);
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jsonObject = jArray.getJSONObject(i);
                    ServerItem item = new ServerItem();
                    // optString gives an empty string for a missing key and optDouble gives NaN,
                    // so absent fields never throw.
                    item.setName(jsonObject.optString("name"));
                    item.setRoute_start(jsonObject.optString("route_start"));
                    item.setRoute_end(jsonObject.optString("route_end"));
                    item.setSpeed(jsonObject.optString("speed"));
                    item.setSpeed_top(jsonObject.optString("top_speed"));
                    item.setSpeed_avg(jsonObject.optString("avg_speed"));
                    item.setDate(jsonObject.optString("dt_tracker"));
                    item.setRoute_length(jsonObject.optString("route_length"));
                    item.setStop_count(jsonObject.optString("stop_count"));
                    item.setMove_duration(jsonObject.optString("move_duration"));
                    item.setStop_duration(jsonObject.optString("stop_duration"));
                    item.setOverspeed_count(jsonObject.optString("overspeed_count"));
                    item.setFuel_consumption(jsonObject.optDouble("fuel_consumption"));
                    item.setFuel_cost(jsonObject.optDouble("fuel_cost"));
                    item.setOdometer(jsonObject.optString("odometer"));

                    // Each pass also installs a fresh adapter over the same list, so after n rows
                    // the RecyclerView holds the adapter made on the last pass; with an empty
                    // array no adapter is made, and any earlier one keeps the now-empty list.
                    serverItems.add(item);

                    // create an Object for Adapter
                    dailyReportAdapter = new DailyReportAdapter(this, serverItems);
                    // set the LayoutManager to RecyclerView
                    layoutManager = new LinearLayoutManager(this);
                    recycle_overspeed.setLayoutManager(layoutManager);
                    recycle_overspeed.setItemAnimator(new DefaultItemAnimator());
                    recycle_overspeed.setAdapter(dailyReportAdapter);

                }

            } catch (JSONException e) {
                // A parse failure keeps the rows added before it.
                e.printStackTrace();
            }

        } else {
            // Any status other than 200 closes the screen and shows the server's message.
            progressBar.setVisibility(View.GONE);
            finish();
            Toast.makeText(this, dailyReportItem.message, Toast.LENGTH_SHORT).show();
        }
    }

    private void handleError(Throwable error) {
        progressBar.setVisibility(View.GONE);
        // Network and parse errors hide the progress bar, log and tell the user; the screen stays
        // open.
        Log.i("", "handleError: " + error);
        Toast.makeText(this, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
    }


    private void setListener() {
        // Server ids 1, 2 and 3 each select their own base client; every later request goes
        // through the apiService chosen here.
        if (Credentials.getServerId(this) == 1) {
            apiService = ApiClient.getClient().create(ApiInterface.class);
        } else if (Credentials.getServerId(this) == 2) {
            apiService = ApiClient.getClientServerTwo().create(ApiInterface.class);
        } else if (Credentials.getServerId(this) == 3) {
            apiService = ApiClient.getClientServerThree().create(ApiInterface.class);
        }

        // The title comes from the locale-specific resources chosen in onCreate.
        txtTitle = (CustomTextMedium) toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText(resources.getString(R.string.daily_report));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        backLinearLayout = (LinearLayout) toolbar.findViewById(R.id.layBack);
        backLinearLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back area is registered with this listener.
        if (v.getId() == R.id.layBack) {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.reports_main, menu);
        // Wires the toolbar search view so that typed text filters the adapter's rows by name.
        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        searchView.setSearchableInfo(searchManager.
                getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);
        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // clear the query and hide the keyboard
                searchView.clearFocus();
                // Emptying the query also fires onQueryTextChange with an empty string, which
                // restores the full list in the adapter.
                searchView.setQuery("", false);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(new View(DailyReportActivity.this).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;

            }

            @Override
            public boolean onQueryTextChange(String query) {
                // The adapter exists only after a successful response with at least one row;
                // typing before that filters nothing.
                if (dailyReportAdapter != null) {
                    dailyReportAdapter.getFilter().filter(query);
                }
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Because onEvent is sticky, registering here delivers the last posted vehicle id at once,
        // so each return to the foreground reloads the report.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Disposes a pending request so its callbacks don't reach a destroyed activity.
        disposable.clear();
        super.onDestroy();
    }


    /**
     * Receives the selected vehicle id on the main thread and starts a report request for it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEventPetId eventBus) {
        // Only a non-empty id starts a request.
        if (!eventBus.getEventId().equals("")) {
            mVehicle = eventBus.getEventId();
            Log.i("", "onEvent: " + mVehicle);
            getoverSpeedData(mPageNumber,mVehicle);
        }
    }
}
