/*
 * Shows a distance report for one vehicle. The screen reads the report window and filters from the
 * launching intent, waits for a sticky event that carries the vehicle id, and then requests the
 * report through the API client chosen for the stored server. The response is flattened into one
 * list of rows that backs a filterable RecyclerView adapter, and the toolbar search box narrows
 * that list by name. View work runs on the main thread, while the request runs on the io
 * scheduler. The request is held in a CompositeDisposable that is cleared when the activity stops,
 * and EventBus registration follows onStart and onStop, so every restart triggers the request
 * again.
 */
package com.lanverio.report.dailydistance;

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
import com.lanverio.R;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.customItem.DailyDistanceItem;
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

public class DailyDistanceActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityOverspeedBinding binding;
    Toolbar toolbar;
    ProgBar progressBar;
    RecyclerView recycle_overspeed;
    LinearLayout backLinearLayout;
    CustomTextMedium txtTitle;
    String mVehicle;
    String mIMEI;
    String min;
    String speed;
    /**
     * Bounds of the report window, read from the intent and passed unchanged to the request; they
     * stay null when the activity was started without extras.
     */
    String time_from, time_to;
    int count;
    private DailyDistanceAdapter dailyDistanceAdapter;
    Runnable runnable;
    Handler handler;
    /**
     * Resources for the language chosen in the app settings rather than the device locale; the
     * title, and every label the adapter draws, are read from it.
     */
    Resources resources;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * A single list object shared with the adapter: each successful response clears and refills it
     * rather than replacing it.
     */
    private ArrayList<ServerItem> serverItems = new ArrayList<>();
    private CompositeDisposable disposable = new CompositeDisposable();
    private ApiInterface apiService;
    String mPageNumber = "1";
    boolean isCheck = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOverspeedBinding.inflate(getLayoutInflater());
        View mView = binding.getRoot();
        setContentView(mView);
        toolbar = binding.layToolbarAlert.toolbar;
        progressBar = binding.myProgBar;
        recycle_overspeed = binding.recycleOverspeed;
        // Maps the stored language name to a locale code: "english" to en, "arabic" to ar, and any
        // other value to fr.
        if (Credentials.getLanguage(this).equals("english")) {
            resources = LocaleHelper.setLocale(this, "en").getResources();
        } else if (Credentials.getLanguage(this).equals("arabic")) {
            resources = LocaleHelper.setLocale(this, "ar").getResources();
        } else {
            resources = LocaleHelper.setLocale(this, "fr").getResources();
        }
        // Must run after resources is set, because it reads the title string from it, and after
        // toolbar is bound from the layout.
        setListener();

        Bundle bundle = getIntent().getExtras();
        // get data from intent
        if (bundle != null) {
            // Keys must match the ones the launching screen puts, e.g. "form_time" for the start
            // of the window; an absent key leaves its field null.
            mIMEI = bundle.getString("imei");
            min = bundle.getString("min");
            time_from = bundle.getString("form_time");
            time_to = bundle.getString("to_time");
            speed = bundle.getString("speed");
        }
    }

    /**
     * Requests the distance report for one vehicle over the intent's time window, speed and min
     * filters; the outcome arrives in handleResponse or handleError.
     */
    private void getoverSpeedData(final String pageNumber, String vehicleId) {
        progressBar.setVisibility(View.VISIBLE);
        // Both handlers touch views, so results are observed on the main thread; adding the
        // request to disposable lets onStop drop it while it is still in flight.
        disposable.add(apiService.getDailyDistance("1.0", Credentials.getApiKey(DailyDistanceActivity.this),
                        "distance_report", Credentials.getLanguage(DailyDistanceActivity.this), "GET_REPORTS",
                        vehicleId, time_from, time_to, speed, min)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError)
        );
    }

    private void handleResponse(DailyDistanceItem dailyDistanceItem) {
        progressBar.setVisibility(View.GONE);
        // Only status 200 counts as success; any other status closes the screen and shows the
        // message from the response body.
        if (dailyDistanceItem.status == 200) {
            // The adapter holds this same list object, so it must be notified right after the
            // clear, before the RecyclerView asks for positions that no longer exist.
            serverItems.clear();
            if (dailyDistanceAdapter != null) {
                dailyDistanceAdapter.notifyDataSetChanged();
            }
            // Flattens groups into rows: each data entry becomes one row carrying its group's
            // period name. Example: groups with 3 and 1 entries give 4 rows, and the first three
            // share the first group's name.
            for (int i = 0; i < dailyDistanceItem.result.size(); i++) {
                for (int j = 0; j < dailyDistanceItem.result.get(i).data.size(); j++) {
                    ServerItem item = new ServerItem();
                    item.setName(dailyDistanceItem.result.get(i).periods.name);
                    item.setDailyTime(dailyDistanceItem.result.get(i).data.get(j).time);
                    item.setDailyend(dailyDistanceItem.result.get(i).data.get(j).end);
                    item.setDailyStart(dailyDistanceItem.result.get(i).data.get(j).start);
                    item.setDailyroute_length(dailyDistanceItem.result.get(i).data.get(j).route_length);
                    item.setDailyfuel_consumption(dailyDistanceItem.result.get(i).data.get(j).fule_consumption);
                    item.setDailyfuel_cost(dailyDistanceItem.result.get(i).data.get(j).fuel_cost);
                    serverItems.add(item);
                }

                // This runs once per group, so the adapter is rebuilt after each group; every
                // adapter wraps the same growing list, so the last one shows all rows. With no
                // groups, no new adapter is made.
                dailyDistanceAdapter = new DailyDistanceAdapter(this, serverItems, resources);
                layoutManager = new LinearLayoutManager(this);
                recycle_overspeed.setLayoutManager(layoutManager);
                recycle_overspeed.setItemAnimator(new DefaultItemAnimator());
                recycle_overspeed.setAdapter(dailyDistanceAdapter);
            }

        } else {
            progressBar.setVisibility(View.GONE);
            finish();
            Toast.makeText(this, dailyDistanceItem.message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Failures are logged and shown to the user. The list keeps whatever it showed before.
     */
    private void handleError(Throwable t) {
        progressBar.setVisibility(View.GONE);
        Log.i("", "handleError: " + t);
        Toast.makeText(this, t.toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Picks the API client by the stored server id (1, 2 or 3), then sets up the toolbar;
     * apiService is ready before any request, since onCreate runs before onStart registers for the
     * event.
     */
    private void setListener() {
        if (Credentials.getServerId(this) == 1) {
            apiService = new ApiClient().getClient().create(ApiInterface.class);
        } else if (Credentials.getServerId(this) == 2) {
            apiService = new ApiClient().getClientServerTwo().create(ApiInterface.class);
        } else if (Credentials.getServerId(this) == 3) {
            apiService = new ApiClient().getClientServerThree().create(ApiInterface.class);
        }
        txtTitle = toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText(resources.getString(R.string.distance_report));
        setSupportActionBar(toolbar);
        // The built-in title is hidden because the toolbar's own text view shows the localized
        // title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        backLinearLayout = toolbar.findViewById(R.id.layBack);
        backLinearLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back area is registered with this listener, so any other id does nothing.
        switch (v.getId()) {
            case R.id.layBack:
                finish();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.reports_main, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = null;
        MenuItem searchItem = menu.findItem(R.id.action_search);
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setIconifiedByDefault(false);
        }
        // An effectively final copy, so the anonymous listener below can reference the view.
        SearchView finalSearchView = searchView;
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Clearing the query changes the text, which fires onQueryTextChange with an empty
            // string and so restores the full list; returning true marks the submit as handled.
            public boolean onQueryTextSubmit(String query) {
                finalSearchView.clearFocus();
                finalSearchView.setQuery("", false);
                InputMethodManager in = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                in.hideSoftInputFromWindow(new View(DailyDistanceActivity.this).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }

            public boolean onQueryTextChange(String newText) {
                // the adapter exists only once report data has arrived
                if (dailyDistanceAdapter != null) {
                    dailyDistanceAdapter.getFilter().filter(newText);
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
        // Registering delivers the last sticky MessageEventPetId at once, and that delivery starts
        // the request.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // The sticky event is delivered again on the next start, which requests the report anew.
        disposable.clear();
    }

    /**
     * Sticky delivery lets an id posted before this screen opened still reach it, and MAIN mode
     * starts the request from the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEventPetId eventBus) {
        // An empty id is ignored; otherwise the id is remembered and page "1" of the report is
        // requested.
        if (!eventBus.getEventId().equals("")) {
            mVehicle = eventBus.getEventId();
            Log.i("", "onEvent: " + mVehicle);
            getoverSpeedData(mPageNumber, mVehicle);
        }
    }
}
