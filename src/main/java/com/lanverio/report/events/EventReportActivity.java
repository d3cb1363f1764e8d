/*
 * Displays a list of tracker events for one vehicle, fetched from a report API. onCreate reads the
 * time window, speed and minutes filters from the intent extras and picks the localized resources
 * and API client. Nothing is requested until a sticky MessageEventPetId arrives on the EventBus
 * after onStart registers, and that event supplies the vehicle id. The request runs on an IO
 * thread and its result comes back on the main thread, where handleResponse flattens each named
 * group's entries into serverItems and binds them through EventReportAdapter. The search box then
 * narrows that adapter by name prefix.
 */
package com.lanverio.report.events;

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
import com.lanverio.R;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.customItem.EventsItem;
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

public class EventReportActivity extends AppCompatActivity implements View.OnClickListener {
    CustomTextMedium txtTitle;
    LinearLayout backLinearLayout;
    Toolbar toolbar;
    Resources resources;
    private ApiInterface apiService;
    ProgBar progressBar;
    /**
     * Flattened rows from the latest successful response; the adapter receives this same list
     * object, so clearing it here also changes what the adapter holds until a filter swaps the
     * adapter's list.
     */
    private ArrayList<ServerItem> serverItems = new ArrayList<>();
    /**
     * Holds every in-flight request so onDestroy can cancel them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    RecyclerView recycle_overspeed;
    private EventReportAdapter eventReportAdapter;
    ActivityOverspeedBinding binding;
    private RecyclerView.LayoutManager layoutManager;

    Handler handler;
    Runnable runnable;
    ProgressDialog dialog;
    int count;
    /**
     * Never reassigned in this class; every load passes "1".
     */
    String mPageNumber = "1";
    String mIMEI;
    /**
     * mVehicle comes from the EventBus event; min, time_from, time_to and speed are request
     * filters copied from the launching intent's extras.
     */
    String mVehicle, min, time_from, time_to, speed;
    boolean isCheck = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOverspeedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.layToolbarAlert.toolbar;
        progressBar = binding.myProgBar;
        recycle_overspeed = binding.recycleOverspeed;

        // The stored language is compared to fixed values: "english" selects en, "arabic" selects
        // ar, and any other value falls back to fr. resources must be set before setListener runs,
        // because it reads the toolbar title from it.
        if (Credentials.getLanguage(this).equals("english")) {
            resources = LocaleHelper.setLocale(EventReportActivity.this, "en").getResources();
        } else if (Credentials.getLanguage(this).equals("arabic")) {
            resources = LocaleHelper.setLocale(EventReportActivity.this, "ar").getResources();
        } else {
            resources = LocaleHelper.setLocale(EventReportActivity.this, "fr").getResources();
        }

        setListener();

        // Without extras the four filters stay null and are passed as null to getReportEvents.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            mIMEI = bundle.getString("imei");
            min = bundle.getString("min");
            // The key read here is "form_time"; a sender using any other spelling leaves time_from
            // null.
            time_from = bundle.getString("form_time");
            time_to = bundle.getString("to_time");
            speed = bundle.getString("speed");
        }
    }

    /**
     * Starts one report request for the given vehicle and shows the progress bar, which
     * handleResponse or handleError hides again. The arguments are a fixed version, the stored API
     * key, a fixed report type and action, the current language, then the vehicle id and the four
     * intent filters.
     */
    private void getoverSpeedData(String mPageNumber, String mVehicleId) {

        progressBar.setVisibility(View.VISIBLE);
        // subscribeOn moves the network call to the IO scheduler and observeOn brings both
        // callbacks back to the main thread, which they need because they touch views; apiService
        // must already have been set by setListener.
        disposable.add(apiService.getReportEvents("1.0", Credentials.getApiKey(EventReportActivity.this),
                        "events", Credentials.getLanguage(EventReportActivity.this),
                        "GET_REPORTS", mVehicleId, time_from, time_to, speed, min).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(this::handleResponse, this::handleError));

    }

    /**
     * On status 200 the list is rebuilt from scratch; any other status hides the progress bar,
     * closes the screen and toasts the server's message.
     */
    private void handleResponse(EventsItem eventsItem) {
        progressBar.setVisibility(View.GONE);
        if (eventsItem.status == 200) {
            // Clearing and then notifying keeps the attached adapter in step with the emptied list
            // before rows are added again. If the result has no groups, no adapter is created and
            // the previous one, if any, stays attached.
            serverItems.clear();
            if (recycle_overspeed.getAdapter() != null) {
                recycle_overspeed.getAdapter().notifyDataSetChanged();
            }
            // Each group has a name and a data list, and every entry becomes one ServerItem
            // carrying that group's name; for example, group A with two entries and group B with
            // one give three rows: A, A, B.
            for (int i = 0; i < eventsItem.result.size(); i++) {

                for (int j = 0; j < eventsItem.result.get(i).data.size(); j++) {

                    ServerItem approveDisapproveReqItem = new ServerItem();

                    approveDisapproveReqItem.setEventTime(eventsItem.result.get(i).data.get(j).dt_tracker);
                    approveDisapproveReqItem.setEventMove(eventsItem.result.get(i).data.get(j).event_desc);
                    approveDisapproveReqItem.setEventDriver(eventsItem.result.get(i).data.get(j).driver_name);
                    approveDisapproveReqItem.setName(eventsItem.result.get(i).name);
                    approveDisapproveReqItem.setEventLat(eventsItem.result.get(i).data.get(j).event_position.lat);
                    approveDisapproveReqItem.setEventLng(eventsItem.result.get(i).data.get(j).event_position.lng);
                    approveDisapproveReqItem.setEventsAddress(eventsItem.result.get(i).data.get(j).event_position.address);


                    serverItems.add(approveDisapproveReqItem);


                }
                // This sits inside the group loop, so a fresh adapter and layout manager are
                // attached after each group. The one attached last wraps the complete serverItems
                // list, and attaching a new adapter drops any search filter applied to the old
                // one.
                eventReportAdapter = new EventReportAdapter(EventReportActivity.this, serverItems);
                layoutManager = new LinearLayoutManager(EventReportActivity.this);
                recycle_overspeed.setLayoutManager(layoutManager);
                recycle_overspeed.setItemAnimator(new DefaultItemAnimator());
                recycle_overspeed.setAdapter(eventReportAdapter);
            }


        } else {
            progressBar.setVisibility(View.GONE);
            finish();
            Toast.makeText(this, eventsItem.message, Toast.LENGTH_SHORT).show();

        }


    }


    private void handleError(Throwable throwable) {
        // The list keeps whatever the last successful load showed.
        progressBar.setVisibility(View.GONE);
        Log.i("", "handleError: " + throwable);
        // String.valueOf turns a null message into the text "null" instead of passing null to the
        // toast.
        Toast.makeText(this, String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();

    }

    /**
     * Registering delivers the sticky vehicle event at once if one was posted, so each return to
     * the foreground reloads the report through onEvent.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Pairs with onStart, so no event reaches the activity while it is stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Disposing cancels pending requests so their callbacks do not run against a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Receives the vehicle id on the main thread; an empty id starts no request. Earlier
     * deliveries are not tracked, so every non-empty delivery starts a new request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEventPetId eventBus) {
        if (!eventBus.getEventId().equals("")) {
            mVehicle = eventBus.getEventId();
            Log.i("", "onEvent: " + mVehicle);
            getoverSpeedData(mPageNumber, mVehicle);


        }
    }

    /**
     * Selects the API client by stored server id, where 1, 2 and 3 map to three client builders
     * and any other id leaves apiService unset, then wires the toolbar title and back button.
     */
    private void setListener() {

        if (Credentials.getServerId(EventReportActivity.this) == 1) {
            ApiClient apiClient = new ApiClient();
            apiService = apiClient.getClient().create(ApiInterface.class);
        } else if (Credentials.getServerId(EventReportActivity.this) == 2) {
            ApiClient apiClient = new ApiClient();
            apiService = apiClient.getClientServerTwo().create(ApiInterface.class);
        } else if (Credentials.getServerId(EventReportActivity.this) == 3) {
            ApiClient apiClient = new ApiClient();
            apiService = apiClient.getClientServerThree().create(ApiInterface.class);
        }


        txtTitle = toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText(resources.getString(R.string.event));
        // The toolbar becomes the action bar so onCreateOptionsMenu can place the search item in
        // it; its built-in title is hidden because txtTitle shows the localized one.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        backLinearLayout = toolbar.findViewById(R.id.layBack);
        backLinearLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back area is handled; clicks from other views do nothing.
        switch (view.getId()) {
            case R.id.layBack:
                finish();
                break;
        }
    }

    /**
     * Sets up the search box that filters the event list by name as the user types.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.reports_main, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only dismisses the search: clearing the query changes the text, which
                // reaches onQueryTextChange with an empty string and restores the unfiltered list.
                searchView.clearFocus();
                searchView.setQuery("", false);
                InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
                imm.hideSoftInputFromWindow((new View(EventReportActivity.this)).getWindowToken(), 2);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // the adapter exists only after the first report has been loaded
                if (eventReportAdapter != null) {
                    eventReportAdapter.getFilter().filter(newText);
                }
                // Returning false leaves the SearchView free to do its default handling, such as
                // showing suggestions.
                return false;
            }
        });


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every item goes to the superclass handling; the search item works through its listener
        // instead.
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }


}
