/*
 * Fills the offline tab from vehicle data that arrives as a sticky EventBus message carrying a
 * JSON array. Only entries with status 0 or 4 and active "true" are kept. Their count is posted as
 * a sticky event and shown through a new OfflineAdapter, with the scroll position kept across the
 * swap. A floating button shows or hides a SearchView whose text drives the adapter's name filter.
 * As the adapter's AddressValue callback, the fragment fetches addresses on an IO thread through
 * the API client picked by server id, and writes each result into the view that asked for it.
 */
package com.lanverio.vehicle.tab.offline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanverio.R;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.customItem.AddressItem;
import com.lanverio.customItem.AllPointerItem;
import com.lanverio.databinding.FragmentAllBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.intrfce.AddressValue;
import com.lanverio.model.ServerItem;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.LocaleHelper;
import com.lanverio.utils.MessageOfflineCount;
import com.lanverio.utils.MessageVehicleInfo;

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

@SuppressLint("NewApi")
public class OfflineFragment extends Fragment implements View.OnClickListener, AddressValue {

    View convertView;
    private ArrayList<AllPointerItem> allPointerItems = new ArrayList<>();
    private OfflineAdapter offlineAdapter;
    LinearLayout laySearchView;
    SearchView searchView;
    boolean isCheck = true;
    FloatingActionButton fab;
    /**
     * True while the search bar is hidden; each fab tap flips it and the bar's visibility
     * together.
     */
    boolean isSearch = true;
    /**
     * View that handleResponse writes into. Several address requests can share it, so getAddress
     * restores the right view before each response is handled.
     */
    CustomTextMedium address;
    RecyclerView recycle_all;
    /**
     * Holds the pending address requests so they can be disposed together when the view is
     * destroyed.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private ArrayList<ServerItem> serverItems;
    private ApiInterface apiService;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Layout manager state saved just before the adapter is replaced and restored right after, so
     * a data refresh keeps the scroll position.
     */
    private Parcelable recyclerViewState;
    Resources resources;
    FragmentManager fragmentManager;
    FragmentAllBinding binding;

    /**
     * Public no-argument constructor, which Android requires in order to re-create a fragment.
     */
    public OfflineFragment() {
    }

    /**
     * Keeps the manager that the adapter later uses to open the alert and map fragments.
     */
    public OfflineFragment(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Nullable
    @SuppressLint("NewApi")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAllBinding.inflate(inflater, container, false);
        searchView = binding.searchView;
        fab = binding.fab;
        recycle_all = binding.recycleAll;
        laySearchView = binding.laySearchView;
        // "english" maps to en and "arabic" to ar; any other stored language falls back to fr. The
        // resulting resources are handed to each adapter for row labels.
        if (Credentials.getLanguage(getActivity()).equals("english")) {
            resources = LocaleHelper.setLocale(getActivity(), "en").getResources();
        } else if (Credentials.getLanguage(getActivity()).equals("arabic")) {
            resources = LocaleHelper.setLocale(getActivity(), "ar").getResources();
        } else {
            resources = LocaleHelper.setLocale(getActivity(), "fr").getResources();
        }
        setListeners();
        return binding.getRoot();
    }

    private void setListeners() {
        // Server id 1, 2 or 3 chooses which of ApiClient's three clients builds the API service
        // used for address lookups.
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
        fab.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(getActivity());
        recycle_all.setLayoutManager(layoutManager);
        recycle_all.setItemAnimator(new DefaultItemAnimator());

        // Tapping anywhere on the search view expands it, not just its icon.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setIconified(false);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting clears the query, drops focus and hides the keyboard. Returning true
                // marks the submit as handled.
                searchView.clearFocus();
                searchView.setQuery("", false);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(new View(getActivity()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // No adapter exists until the first data event arrives, so text typed before then
                // filters nothing.
                if (offlineAdapter != null) {
                    offlineAdapter.getFilter().filter(text);
                }
                // Returning false leaves SearchView's default handling of the text change in
                // place.
                return false;
            }
        });

    }

    @Override
    public void onClick(View view) {
        // The fab is the only view registered with this listener.
        switch (view.getId()) {
            case R.id.fab:
                if (isSearch) {
                    isSearch = false;
                    laySearchView.setVisibility(View.VISIBLE);
                } else {
                    isSearch = true;
                    laySearchView.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void getAllType(String mResponse) {
        // The current adapter keeps its own list object as its source, so a fresh list is filled
        // here, and a new adapter replaces the old one right after.
        allPointerItems = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(mResponse);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AllPointerItem allPointerItem = new AllPointerItem();
                // Kept only if status is 0 or 4 and active reads as "true". optString turns a JSON
                // boolean true into "true", so both true and "true" pass, while an entry with
                // status 1 is skipped.
                if (jsonObject.optInt("status") == 0 || jsonObject.optInt("status") == 4) {
                    if (jsonObject.optString("active").equals("true")) {
                        allPointerItem.setImei(jsonObject.optString("imei"));
                        allPointerItem.setLat(jsonObject.optDouble("lat"));
                        allPointerItem.setLng(jsonObject.optDouble("lng"));
                        allPointerItem.setName(jsonObject.optString("name"));
                        allPointerItem.setStatus(jsonObject.optInt("status"));
                        allPointerItem.setSpeed(jsonObject.optString("speed"));
                        allPointerItem.setStstr(jsonObject.optString("ststr"));
                        allPointerItem.setOdometer(jsonObject.optString("odometer"));
                        allPointerItem.setDt_tracker(jsonObject.optString("dt_tracker"));
                        allPointerItem.setAlert_count(jsonObject.optInt("alert_count"));
                        allPointerItems.add(allPointerItem);
                    }
                }
            }
            // Sticky, so a subscriber that registers later still receives the most recent offline
            // count.
            EventBus.getDefault().postSticky(new MessageOfflineCount(allPointerItems.size()));
            // getLayoutManager() returns the manager set in setListeners, which must run before
            // any data event is handled.
            recyclerViewState = recycle_all.getLayoutManager().onSaveInstanceState();
            offlineAdapter = new OfflineAdapter(getActivity(), allPointerItems, fragmentManager, resources, this);
            recycle_all.setAdapter(offlineAdapter);
            recycle_all.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageVehicleInfo messageMap) {
        getAllType(messageMap.getEventAllHistory());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events are only handled while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Disposes any address requests still in flight so their responses do not write into views
        // of a destroyed layout.
        disposable.clear();
        super.onDestroyView();
    }

    @Override
    public void address(double lat, double lng, CustomTextMedium addressValue) {
        // Each request remembers its own view, and its response writes into that view.
        address=addressValue;
        getAddress(lat, lng);
    }

    private void getAddress(double lat, double lng) {
        // Captures the view that is current for this request. If another row asks for its address
        // before this response arrives, the shared field will already point elsewhere.
        final CustomTextMedium target = address;
        disposable.add(
                apiService.getAddress("1.0", Credentials.getApiKey(getActivity()), Credentials.getLanguage(getActivity()), "GET_ADDRESS," + lat + "," + lng)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(item -> {
                            // Points the shared field back at this request's view, so
                            // handleResponse writes into the row that asked for it.
                            address = target;
                            handleResponse(item);
                        }, this::handleError));
    }

    private void handleResponse(AddressItem addressItem) {
        // A missing or empty name shows "NA", so a row never keeps an empty address after a
        // successful lookup.
        if (addressItem.name == null || addressItem.name.isEmpty()) {
            address.setText("NA");
        } else {
            address.setText(addressItem.name);
        }
    }

    private void handleError(Throwable error) {
        // Errors are only logged; the address view keeps the empty text set when the row was
        // bound.
        Log.e("onError", "onError : " + error);
    }
}
