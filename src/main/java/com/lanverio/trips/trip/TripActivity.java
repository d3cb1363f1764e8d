/*
 * Shows one vehicle's trip history in three tabs (map, details and graph), each a fragment swapped
 * into tabContainer_home. onCreate reads the time range, IMEI, min, check value and switch and
 * event ids from the launching Intent and saves them through Credentials. It also chooses locale
 * resources from the saved language and builds the API service for the saved server id. The first
 * load and each tab click call getAllHistory, which runs the GET_OBJECT_HISTORY request on an io
 * thread. Back on the main thread it posts the serialized result as a sticky MessageHistoryInfo on
 * EventBus. onDataPass lets a caller restore the map-tab styling.
 */
package com.lanverio.trips.trip;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selraro.versatileprogressbar.ProgBar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanverio.R;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.customItem.HistoryItem;
import com.lanverio.customItem.OnDataPass;
import com.lanverio.databinding.ActivityTripsBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.trips.trip.fragment.GraphFragment;
import com.lanverio.trips.trip.fragment.MapFragment;
import com.lanverio.trips.trip.fragment.details.DetailsFragment;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.LocaleHelper;
import com.lanverio.utils.MessageHistoryInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class TripActivity extends AppCompatActivity implements View.OnClickListener, OnDataPass {
    LinearLayout layMap, layDetails, layGraph;
    ImageView imgGraph, imgMap, imgDetails;
    FragmentManager fragmentManager;
    /**
     * Trip query parameters taken from the Intent; mResponse holds the last serialized history
     * result.
     */
    String mDateFrom, mDateTo, mIMEI, mMin, mResponse, mCheckValue;
    CustomTextMedium txtMap, txtDetail, txtGraph;
    Resources resources;
    private ApiInterface apiService;
    ProgressDialog dialog;
    ProgBar progressBar;
    /**
     * Makes sure only the first request shows the progress bar; later reloads run without showing
     * it.
     */
    boolean isCheck = true;
    /**
     * Holds every history subscription so onDestroy can drop them all with one clear().
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    int switch_id, event_id;
    Intent passIntent;
    ActivityTripsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTripsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        layMap = binding.layMap;
        layDetails = binding.layDetails;
        layGraph = binding.layGraph;
        imgGraph = binding.imgGraph;
        imgMap = binding.imgMap;
        imgDetails = binding.imgDetails;
        txtMap = binding.txtMap;
        txtDetail = binding.txtDetail;
        txtGraph = binding.txtGraph;
        progressBar = binding.myProgBar;


        // Any saved language other than "english" or "arabic" falls back to French. The chosen
        // resources are used for localized labels such as R.string.details.
        if (Credentials.getLanguage(this).equals("english")) {
            resources = LocaleHelper.setLocale(this, "en").getResources();
        } else if (Credentials.getLanguage(this).equals("arabic")) {
            resources = LocaleHelper.setLocale(this, "ar").getResources();
        } else {
            resources = LocaleHelper.setLocale(this, "fr").getResources();
        }

        // Must run before getHistoryData, because it creates the apiService that getAllHistory
        // calls. If the saved server id is not 1, 2 or 3, apiService stays null.
        setListener();

        Bundle bundle = getIntent().getExtras();
        // Without extras these fields stay null, yet the request below is still sent with them.
        if (bundle != null) {
            mDateFrom = bundle.getString("time_form");
            mDateTo = bundle.getString("time_to");
            mIMEI = bundle.getString("imei_number");
            mMin = bundle.getString("min");
            mCheckValue = bundle.getString("check_value");
            switch_id = bundle.getInt("switch_id");
            event_id = bundle.getInt("event_id");

            // Saves the launch parameters through Credentials before the first request is made.
            Credentials.SaveStopId(switch_id, this);
            Credentials.SaveEventId(event_id, this);


            Credentials.SaveHistoryFormDate(mDateFrom, this);
            Credentials.SaveHistoryToDate(mDateTo, this);
            Credentials.SaveHistoryMin(mMin, this);
            Credentials.SaveHistoryValue(mCheckValue, this);
            Credentials.SaveHistoryIMEI(mIMEI, this);

            Log.i("", "onCreate: " + switch_id);
        }

        // Initial load; the first MapFragment is added without arguments, unlike the one built
        // when the map tab is clicked.
        getHistoryData(mCheckValue);
        setmappage();
    }

    /**
     * The progress bar is shown only on the first call; handleResponse and handleError hide it
     * again.
     */
    private void getAllHistory() {
        if (isCheck) {
            isCheck = false;
            progressBar.setVisibility(View.VISIBLE);
        }
        // The arguments go in this order: IMEI, from date, to date, min, a fixed "Europe/Paris"
        // time zone, a fixed "1.0", the saved API key and language, and the command name.
        disposable.add(apiService.getFilterVehicle(
                mIMEI,
                mDateFrom,
                mDateTo,
                mMin,
                "Europe/Paris",
                "1.0",
                Credentials.getApiKey(this), Credentials.getLanguage(this)
                , "GET_OBJECT_HISTORY")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                        productList -> handleResponse(productList),
                        error -> handleError(error)
                ));
    }


    /**
     * Converts the result field back to JSON with Gson. On status 200 it posts that JSON; on any
     * other status it shows the server message and finishes the activity. In both cases mResponse
     * is updated and posted as a sticky MessageHistoryInfo, so EventBus keeps the latest one of
     * that type.
     */
    private void handleResponse(HistoryItem historyItem) {
        progressBar.setVisibility(View.GONE);

        Gson gson = new GsonBuilder().create();
        String array = gson.toJson(historyItem.result);

        if (historyItem.status == 200) {
            EventBus.getDefault().postSticky(new MessageHistoryInfo(array));
        } else {
            Toast.makeText(this, historyItem.message, Toast.LENGTH_SHORT).show();
            finish();
        }


        mResponse = array;
        EventBus.getDefault().postSticky(new MessageHistoryInfo(mResponse));

    }

    /**
     * Hides the progress bar and shows the throwable's message; String.valueOf turns a null
     * message into the text "null" instead of throwing.
     */
    private void handleError(Throwable error) {
        progressBar.setVisibility(View.GONE);
        Log.i("", "handleError: " + error);
        Toast.makeText(this, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
    }


    /**
     * Chooses one of three ApiClient builders from the saved server id, then registers the three
     * tabs with this activity's onClick.
     */
    private void setListener() {
        if (Credentials.getServerId(this) == 1) {
            ApiClient myClient = new ApiClient();
            apiService = myClient.getClient().create(ApiInterface.class);
        } else if (Credentials.getServerId(this) == 2) {
            ApiClient myClient = new ApiClient();
            apiService = myClient.getClientServerTwo().create(ApiInterface.class);
        } else if (Credentials.getServerId(this) == 3) {
            ApiClient myClient = new ApiClient();
            apiService = myClient.getClientServerThree().create(ApiInterface.class);
        }


        layMap.setOnClickListener(this);
        layDetails.setOnClickListener(this);
        layGraph.setOnClickListener(this);
    }

    /**
     * Sets the tab labels and shows the starting MapFragment; the map label is a literal, while
     * the details label comes from the locale resources.
     */
    private void setmappage() {
        txtMap.setText("Map");
        txtDetail.setText(resources.getString(R.string.details));
        fragmentManager = getSupportFragmentManager();
        Fragment fragmment = new MapFragment();
        inflateFragment(fragmment);

    }

    /**
     * Each tab case recolors the three tabs to mark the chosen one, reloads the history, then
     * replaces the shown fragment.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layBack:
                finish();
                break;
            case R.id.layMap:
                layMap.setBackgroundResource(R.drawable.map_blue_background);
                layDetails.setBackgroundResource(R.drawable.map_green_background);
                layGraph.setBackgroundResource(R.drawable.map_green_background);
                imgMap.setColorFilter(getResources().getColor(R.color.color_white));
                imgDetails.setColorFilter(getResources().getColor(R.color.new_bottom_color));
                imgGraph.setColorFilter(getResources().getColor(R.color.new_bottom_color));

                getHistoryData(mCheckValue);
                txtMap.setTextColor(getResources().getColor(R.color.color_white));
                txtDetail.setTextColor(getResources().getColor(R.color.new_bottom_color));
                txtGraph.setTextColor(getResources().getColor(R.color.new_bottom_color));
                // The map fragment receives the trip parameters, with id_start_s and id_end both
                // set to 0.
                MapFragment tBookingFragment = new MapFragment();
                Bundle bund = new Bundle();
                bund.putInt("id_start_s", 0);
                bund.putInt("id_end", 0);
                bund.putString("time_form", mDateFrom);
                bund.putString("time_to", mDateTo);
                bund.putString("imei_number", mIMEI);
                bund.putString("min", mMin);
                bund.putString("check_value", mCheckValue);

                tBookingFragment.setArguments(bund);
                inflateFragment(tBookingFragment);
                break;

            case R.id.layDetails:
                layMap.setBackgroundResource(R.drawable.map_map_green_bg);
                layDetails.setBackgroundResource(R.drawable.map_detail_blue_select);
                layGraph.setBackgroundResource(R.drawable.map_map_green_bg);
                imgMap.setColorFilter(getResources().getColor(R.color.new_bottom_color));
                imgDetails.setColorFilter(getResources().getColor(R.color.color_white));
                imgGraph.setColorFilter(getResources().getColor(R.color.new_bottom_color));


                getHistoryData(mCheckValue);

                txtMap.setTextColor(getResources().getColor(R.color.new_bottom_color));
                txtDetail.setTextColor(getResources().getColor(R.color.color_white));
                txtGraph.setTextColor(getResources().getColor(R.color.new_bottom_color));
                Fragment fragmment = new DetailsFragment();
                inflateFragment(fragmment);

                break;

            // Unlike the other two tabs, this case changes only icon and text colors and leaves
            // the tab backgrounds as they were.
            case R.id.layGraph:
                imgMap.setColorFilter(getResources().getColor(R.color.detail_icon_black_color));
                imgDetails.setColorFilter(getResources().getColor(R.color.detail_icon_black_color));
                imgGraph.setColorFilter(getResources().getColor(R.color.color_white));

                txtMap.setTextColor(getResources().getColor(R.color.light_black_color));
                txtDetail.setTextColor(getResources().getColor(R.color.light_black_color));
                txtGraph.setTextColor(getResources().getColor(R.color.color_white));

                getHistoryData(mCheckValue);

                Fragment fGraph = new GraphFragment();
                inflateFragment(fGraph);

                break;


        }
    }

    /**
     * Replaces whatever is in tabContainer_home and pushes the swap onto the back stack.
     */
    public void inflateFragment(Fragment newFragment) {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.tabContainer_home, newFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * After the default back handling, the activity is finished, so Back leaves the screen instead
     * of stepping back through the tab swaps on the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending history subscriptions so no callback touches the views after the
        // activity is destroyed.
        disposable.clear();
        super.onDestroy();
    }

    private void getHistoryData(String mCheckValue) {
        getAllHistory();
    }

    /**
     * Called through OnDataPass; 0 restores the map-tab colors without swapping the fragment or
     * reloading, and any other value does nothing.
     */
    @Override
    public void onDataPass(int data) {
        if (data == 0) {
            layMap.setBackgroundResource(R.drawable.map_blue_background);
            layDetails.setBackgroundResource(R.drawable.map_green_background);
            layGraph.setBackgroundResource(R.drawable.map_green_background);
            imgMap.setColorFilter(getResources().getColor(R.color.color_white));
            imgDetails.setColorFilter(getResources().getColor(R.color.new_bottom_color));
            imgGraph.setColorFilter(getResources().getColor(R.color.new_bottom_color));

            txtMap.setTextColor(getResources().getColor(R.color.color_white));
            txtDetail.setTextColor(getResources().getColor(R.color.new_bottom_color));
            txtGraph.setTextColor(getResources().getColor(R.color.new_bottom_color));
        }
    }
}
