/*
 * Fetches a service report for one vehicle and lists it in a searchable RecyclerView. onCreate
 * sets up language-specific resources, picks the API client and reads the report parameters from
 * the intent. The request only starts when a sticky MessageEventPetId reaches onEvent, which needs
 * the EventBus registration made in onStart. handleResponse flattens the response into serverItems
 * and builds a ServiceReportAdapter on that list, whose filter the toolbar SearchView then drives.
 * The request subscription is kept in a CompositeDisposable that onDestroy disposes.
 */
package com.lanverio.report.services;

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
import com.lanverio.customItem.ServiceReportItem;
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

public class ServicesReportActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityOverspeedBinding binding;
    RecyclerView recycle_overspeed;
    Handler handler;
    Runnable runnable;
    int count;
    /**
     * Report parameters read from the intent extras in onCreate and sent unchanged with the
     * request.
     */
    String speed,min,time_from,time_to;
    private RecyclerView.LayoutManager layoutManager;
    private ApiInterface apiService;
    private CompositeDisposable disposable = new CompositeDisposable();
    private ServiceReportAdapter serviceReportAdapter;
    /**
     * Flattened rows of the last successful response; the adapter is built on this same list
     * object, so it is cleared and refilled in place.
     */
    private ArrayList<ServerItem> serverItems=new ArrayList<>();
    ProgBar progressBar;
    Toolbar toolbar;
    /**
     * Resources from the context returned by LocaleHelper, used for the toolbar title so it
     * follows the language stored in Credentials.
     */
    Resources resources;
    String mVehicle;
    String mPageNumber="1";
    boolean isCheck=true;
    ProgressDialog dialog;
    String mIMEI;
    LinearLayout backLinearLayout;
    CustomTextMedium txtTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityOverspeedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar=binding.layToolbarAlert.toolbar;
        progressBar = binding.myProgBar;
        recycle_overspeed = binding.recycleOverspeed;
        // Any stored language other than english or arabic falls back to French.
        if (Credentials.getLanguage(this).equals("english")) {
            Context context = LocaleHelper.setLocale(this, "en");
            resources = context.getResources();
        } else if (Credentials.getLanguage(this).equals("arabic")) {
            Context context = LocaleHelper.setLocale(this, "ar");
            resources = context.getResources();
        } else {
            Context context = LocaleHelper.setLocale(this, "fr");
            resources = context.getResources();
        }
        // Must run after resources is set, because it reads the title string from it.
        setListener();

        // Extras are read here, before onStart registers with EventBus, so these values are in
        // place when the sticky event starts the request.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mIMEI = extras.getString("imei");
            min = extras.getString("min");
            time_from = extras.getString("form_time");
            time_to = extras.getString("to_time");
            speed = extras.getString("speed");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.reports_main, menu);
        final SearchView searchView;
        // Initialize search view
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                // Resetting the text also fires onQueryTextChange with an empty string, which
                // restores the full list; returning true keeps SearchView from launching a search
                // of its own.
                searchView.setQuery("", false);
                InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(new View(ServicesReportActivity.this).getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // No adapter exists until the report has been loaded
                if (serviceReportAdapter != null) {
                    // Each text change starts a new filter pass; the adapter's Filter delivers its
                    // result on the main thread.
                    serviceReportAdapter.getFilter().filter(s);
                }
                // Returning false leaves SearchView's own handling of the change in place.
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // No menu item is handled here; the back action goes through layBack, wired in
        // setListener.
        return super.onOptionsItemSelected(item);
    }

    private void getoverSpeedData(String pageNumber, String mVehicle) {
        progressBar.setVisibility(View.VISIBLE);

        // The call runs on the io scheduler and its result or error arrives on the main thread,
        // where handleResponse and handleError touch views; adding it to disposable lets onDestroy
        // cancel it.
        disposable.add(apiService.getReportService("1.0",Credentials.getApiKey(this),"services",Credentials.getLanguage(ServicesReportActivity.this),
                "GET_REPORTS",mVehicle,time_from,time_to,speed,min) .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(this::handleResponse, this::handleError));
    }



    private void handleResponse(ServiceReportItem serviceReportItem) {
        progressBar.setVisibility(View.GONE);
        // Only status 200 counts as success; any other status closes the screen and shows the
        // server's message.
        if (serviceReportItem.status ==200) {
            // Clears the list the current adapter shows and notifies it at once, so the
            // RecyclerView holds no positions for rows that no longer exist.
            serverItems.clear();
            if (serviceReportAdapter != null) {
                serviceReportAdapter.notifyDataSetChanged();
            }
                // Each result group gives one row per entry in its data list, with the group's
                // name copied into every row: groups with 3 and 1 entries give 4 rows, the first
                // three carrying the first group's name.
                for (int j = 0; j < serviceReportItem.result.size(); j++) {

                    for (int i = 0; i < serviceReportItem.result.get(j).data.size(); i++) {
                        ServerItem serverItem = new ServerItem();
                        serverItem.setServiceName(serviceReportItem.result.get(j).data.get(i).name);
                        serverItem.setServicehour(serviceReportItem.result.get(j).data.get(i).last_service_hour);
                        serverItem.setServiceKm(serviceReportItem.result.get(j).data.get(i).last_service_km);
                        serverItem.setServiceDayLast(serviceReportItem.result.get(j).data.get(i).days_last);
                        serverItem.setServiceStatus(serviceReportItem.result.get(j).data.get(i).status);
                        serverItem.setName(serviceReportItem.result.get(j).name);
                        serverItem.setStatus_value(serviceReportItem.result.get(j).data.get(i).status_status);
                        serverItems.add(serverItem);

                        // The adapter wraps serverItems itself, so its unfiltered list is the
                        // whole flattened report; when no group has any entry no new adapter is
                        // set and the list stays empty.
                        serviceReportAdapter = new ServiceReportAdapter(ServicesReportActivity.this, serverItems);
                        layoutManager = new LinearLayoutManager(ServicesReportActivity.this);
                        recycle_overspeed.setLayoutManager(layoutManager);
                        recycle_overspeed.setItemAnimator(new DefaultItemAnimator());
                        recycle_overspeed.setAdapter(serviceReportAdapter);
                }
            }
        }
        else {
            progressBar.setVisibility(View.GONE);
            finish();
            Toast.makeText(ServicesReportActivity.this, serviceReportItem.message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Errors are logged and shown; the screen stays open with whatever list it already had.
     */
    private void handleError(Throwable t) {

        progressBar.setVisibility(View.GONE);
        Log.i("", "handleError: "+t);
        // String.valueOf keeps a null message from reaching makeText; the toast then shows the
        // text null.
        Toast.makeText(this, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();


    }

    private void setListener() {
        // Server id 1, 2 or 3 chooses which base client the API interface is created from.
        if (Credentials.getServerId(ServicesReportActivity.this) == 1) {
            apiService = new ApiClient().getClient().create(ApiInterface.class);
        } else if (Credentials.getServerId(ServicesReportActivity.this) == 2) {
            apiService = new ApiClient().getClientServerTwo().create(ApiInterface.class);
        } else if (Credentials.getServerId(ServicesReportActivity.this) == 3) {
            apiService = new ApiClient().getClientServerThree().create(ApiInterface.class);
        }
        txtTitle = (CustomTextMedium) toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText(resources.getString(R.string.service));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        backLinearLayout = (LinearLayout) toolbar.findViewById(R.id.layBack);
        backLinearLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layBack) {
            finish();
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Registering delivers the latest sticky MessageEventPetId straight away, so each restart
        // of the activity sends the request again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so no events are delivered while the screen is
        // stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels a pending request so its callbacks do not touch the views of a
        // destroyed activity.
        disposable.dispose();
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEventPetId event) {

        // An empty id is ignored; any other id becomes mVehicle and starts the request, on the
        // main thread as ThreadMode.MAIN sets.
        if (!event.getEventId().equals("")) {
                mVehicle = event.getEventId();
                Log.i("", "onEvent: " + mVehicle);
                getoverSpeedData(mPageNumber, mVehicle);
        }
    }
}
