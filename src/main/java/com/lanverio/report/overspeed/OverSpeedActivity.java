/*
 * Lists a vehicle's overspeed periods fetched from the reports API, with a search box that filters
 * them by name. onCreate localizes resources, and setListener then chooses the API service for the
 * saved server id and sets up the toolbar. The intent extras provide the time window and the speed
 * and min parameters. On start, the sticky vehicle event triggers getoverSpeedData, which runs its
 * request on an IO thread and hands the result back on the main thread to handleResponse or
 * handleError. handleResponse fills serverItems, the list the adapter shares, and typing in the
 * search view filters through that adapter.
 */
package com.lanverio.report.overspeed;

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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanverio.R;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.customItem.OverSpeedItem;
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

public class OverSpeedActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityOverspeedBinding binding;

    /**
     * Held per instance, so the reference is released together with this activity.
     */
    private OverSpeedAdapter overSpeedAdapter;
    /**
     * Backing list handed to the adapter. The adapter shows this same list object until a search
     * swaps in a result list, so clearing or adding here changes the display after
     * notifyDataSetChanged.
     */
    private ArrayList<ServerItem> serverItems = new ArrayList<>();
    /**
     * Holds the report request subscriptions. onStop clears it so that a response arriving after
     * the activity stops is not delivered.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private ApiInterface apiService;
    private RecyclerView.LayoutManager layoutManager;

    LinearLayout backLinearLayout;
    ProgBar progressBar;

    RecyclerView recycle_overspeed;

    String mPageNumber = "1";

    String mIMEI,mVehicle,min,time_from,time_to,speed;

    Toolbar toolbar;

    Resources resources;
    CustomTextMedium txtTitle;

    int count;

    Handler handler;

    Runnable runnable;

    boolean isCheck = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOverspeedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        toolbar = binding.layToolbarAlert.toolbar;
        progressBar=binding.myProgBar;
        recycle_overspeed=binding.recycleOverspeed;


        // Only "english" and "arabic" are matched, and anything else selects French. resources
        // must be ready before setListener reads the title string.
        if (Credentials.getLanguage(OverSpeedActivity.this).equals("english")) {
            Context context =
                    LocaleHelper.setLocale(OverSpeedActivity.this, "en");
            resources = context.getResources();
        } else if(Credentials.getLanguage(OverSpeedActivity.this).equals("arabic")){
            Context context =
                    LocaleHelper.setLocale(OverSpeedActivity.this, "ar");
            resources = context.getResources();
        }
        else{
            Context context =
                    LocaleHelper.setLocale(OverSpeedActivity.this, "fr");
            resources = context.getResources();
        }


        setListener();
        // The extras hold the report window and filter values. They are read in onCreate, before
        // onStart can deliver the event that sends a request using them.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            mIMEI = arguments.getString("imei");
            min = arguments.getString("min");
            time_from = arguments.getString("form_time");
            time_to = arguments.getString("to_time");
            speed = arguments.getString("speed");
        }

    }


    /**
     * Requests the overspeed report with version "1.0", the API key, the saved language,
     * GET_REPORTS, the vehicle IMEI, the from/to times, speed and min. The work is subscribed on
     * an IO thread and observed on the main thread, so both handlers can touch views. Requires
     * apiService to have been set in setListener.
     */
    private void getoverSpeedData(String mPageNumber,String mVehicleIMEI) {

        progressBar.setVisibility(View.VISIBLE);

        disposable.add(
                apiService.getOverSpeed("1.0",Credentials.getApiKey(OverSpeedActivity.this),Credentials.getLanguage(OverSpeedActivity.this),"GET_REPORTS",mVehicleIMEI,time_from,time_to,speed,min)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                overspeedviewresponse -> OverSpeedActivity.this.handleResponse(overspeedviewresponse),
                                throwable -> OverSpeedActivity.this.handleError(throwable)
                        )
        );
    }

    /**
     * A status of 200 replaces the list with the rows in result. Any other status closes the
     * screen and shows the server's message.
     */
    private void handleResponse(OverSpeedItem overSpeedItem) {
        progressBar.setVisibility(View.GONE);
        if (overSpeedItem.status==200) {
            // The list is cleared and the change announced first, so an adapter from an earlier
            // load does not bind rows that no longer exist.
            serverItems.clear();
            if (overSpeedAdapter != null) {
                overSpeedAdapter.notifyDataSetChanged();
            }

            // result is serialized back to JSON text with Gson and reparsed as a JSONArray so each
            // row can be read by key. A result that is not an array makes the JSONArray
            // constructor throw, and the catch leaves the list empty.
            Gson gson = new GsonBuilder().create();
            String jsonString = gson.toJson(overSpeedItem.result);

            try {
                JSONArray array = new JSONArray(jsonString);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    ServerItem item = new ServerItem();
                    // optString returns an empty string for a missing key, so rows with absent
                    // fields still appear with blank text. For example, a row with avg "64" is
                    // later shown as "64km/h".
                    item.setName(object.optString("name"));
                    item.setOverspeed_duration(object.optString("overspeed_duration"));
                    item.setSpeed_start(object.optString("overspeed_start"));
                    item.setSpeed_end(object.optString("overspeed_end"));
                    item.setSpeed_top(object.optString("top_speed"));
                    item.setSpeed_avg(object.optString("avg"));
                    serverItems.add(item);

                    // These are set again for each row. With an empty result the loop never runs,
                    // and only the earlier clear and notify affect the screen.
                    overSpeedAdapter = new OverSpeedAdapter(OverSpeedActivity.this, serverItems);

                    layoutManager = new LinearLayoutManager(OverSpeedActivity.this);
                    recycle_overspeed.setLayoutManager(layoutManager);
                    recycle_overspeed.setItemAnimator(new DefaultItemAnimator());
                    recycle_overspeed.setAdapter(overSpeedAdapter);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        else {
            // The screen closes and the server's message is shown as a toast.
            progressBar.setVisibility(View.GONE);
            finish();
            Toast.makeText(OverSpeedActivity.this, overSpeedItem.message, Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Failures are logged and shown to the user. The progress bar is hidden and any list already
     * shown stays as it was.
     */
    private void handleError(Throwable error) {
        Log.i("", "handleError:: "+error);
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
    }

    /**
     * Picks the API service from the saved server id, where 1, 2 and 3 each use their own
     * ApiClient method, then wires up the toolbar. onCreate calls this before onStart can deliver
     * the event that sends a request.
     */
    private void setListener() {

        if(Credentials.getServerId(OverSpeedActivity.this)==1)
        {
            // for base url
            ApiClient apiClient = new ApiClient();
            apiService = apiClient.getClient().create(ApiInterface.class);
        }
        else if(Credentials.getServerId(OverSpeedActivity.this)==2)
        {
            ApiClient apiService2 = new ApiClient();
            apiService = apiService2.getClientServerTwo().create(ApiInterface.class);
        }
        else if(Credentials.getServerId(OverSpeedActivity.this)==3)
        {
            ApiClient apiService3 = new ApiClient();
            apiService = apiService3.getClientServerThree().create(ApiInterface.class);
        }

        txtTitle = toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText(resources.getString(R.string.over_speed));
        setSupportActionBar(toolbar);
        // The custom txtTitle view carries the title, so the action bar's own title is hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        backLinearLayout = toolbar.findViewById(R.id.layBack);
        backLinearLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.layBack:
                finish();
                break;


        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.reports_main, menu);
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // The search view comes from the action_search item of reports_main and is shown expanded
        // rather than as an icon.
        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search)
                .getActionView();
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                searchView.clearFocus();
                searchView.setQuery("", false);
                // Hide the soft keyboard
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(new View(OverSpeedActivity.this).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters on every change to the text. Before the first response there is no
                // adapter, so typing has no effect. Returning false leaves the search view's
                // default handling in place.
                if (overSpeedAdapter != null) {
                    overSpeedAdapter.getFilter().filter(s);
                }
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering delivers any sticky vehicle event at once, which starts the report request.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing drops a request that is still in flight. The sticky event delivered on the next
        // onStart requests the report again.
        disposable.clear();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Main-thread delivery lets getoverSpeedData show the progress bar. An empty id sends no
     * request, and each non-empty id starts a fresh load that replaces the list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEventPetId eventBus) {
        if (!eventBus.getEventId().equals("")) {
            mVehicle = eventBus.getEventId();
            Log.i("", "onEvent: " + mVehicle);
            getoverSpeedData(mPageNumber,mVehicle);
        }
    }

}
