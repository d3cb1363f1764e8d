/*
 * Lists active, moving vehicles received as a JSON string over EventBus and fetches row addresses
 * from the API. onCreateView picks localized Resources from the stored language, and setListeners
 * builds the API service for the stored server id and sets up the RecyclerView and search box.
 * Each MessageVehicleInfo delivered while the fragment is started goes to getAllType, which keeps
 * only status 2 entries marked active, posts their count as a sticky MessageOnlineCount and
 * installs a fresh OnlineAdapter. Checking a row's info box calls address, whose requests run on
 * an io thread and are cleared with the view.
 */
package com.lanverio.vehicle.tab.online;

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
import com.lanverio.utils.MessageOnlineCount;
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

public class OnlineFragment extends Fragment implements View.OnClickListener, AddressValue {

    FragmentAllBinding binding;
    View convertView;
    private ArrayList<AllPointerItem> allPointerItems = new ArrayList<>();
    FragmentManager fragmentManager;
    RecyclerView recycle_all;
    FloatingActionButton fab;
    private OnlineAdapter onlineAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * isSearch starts true, so the first fab tap shows the search layout and the next hides it.
     */
    boolean isCheck = true;
    boolean isSearch = true;
    Resources resources;
    private ApiInterface apiService;
    private CompositeDisposable disposable = new CompositeDisposable();
    private ArrayList<ServerItem> serverItems;
    SearchView searchView;
    LinearLayout laySearchView;
    CustomTextMedium address;
    /**
     * Holds the layout manager's saved state only while the adapter is swapped in getAllType.
     */
    private Parcelable recyclerViewState;

    public OnlineFragment() {
    }

    /**
     * Stores the manager that the adapter later uses to open the alert and map fragments.
     */
    public OnlineFragment(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAllBinding.inflate(inflater, container, false);

        searchView = binding.searchView;
        fab = binding.fab;
        recycle_all = binding.recycleAll;
        laySearchView = binding.laySearchView;

        // "english" maps to en and "arabic" to ar; any other stored value falls through to fr.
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

        // Server ids 1, 2 and 3 each select a different ApiClient builder for the same
        // ApiInterface.
        if (Credentials.getServerId(getActivity()) == 1) {
            ApiClient apiClient = new ApiClient();
            apiService = apiClient.getClient().create(ApiInterface.class);
        } else if (Credentials.getServerId(getActivity()) == 2) {
            ApiClient apiClient = new ApiClient();
            apiService = apiClient.getClientServerTwo().create(ApiInterface.class);
        } else if (Credentials.getServerId(getActivity()) == 3) {
            ApiClient apiClient = new ApiClient();
            apiService = apiClient.getClientServerThree().create(ApiInterface.class);
        }

        fab.setOnClickListener(this);

        layoutManager = new LinearLayoutManager(getActivity());
        recycle_all.setLayoutManager(layoutManager);
        recycle_all.setItemAnimator(new DefaultItemAnimator());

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
                View view = new View(getActivity());
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                recycle_all.setAdapter(onlineAdapter);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (onlineAdapter != null) {
                    onlineAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab) {
            if (isSearch) {
                isSearch = false;
                laySearchView.setVisibility(View.VISIBLE);
            } else {
                isSearch = true;
                laySearchView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills a new allPointerItems list. The current adapter keeps its own list until it is
     * replaced.
     */
    private void getAllType(String mResponse) {
        allPointerItems = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(mResponse);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AllPointerItem allPointerItem = new AllPointerItem();

                if (jsonObject.optInt("status") == 2 && jsonObject.optString("active").equals("true")) {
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

            // This posts the total count once the loop ends. An empty array posts zero and
            // builds an empty adapter.
            EventBus.getDefault().postSticky(new MessageOnlineCount(allPointerItems.size()));


            // Swapping the adapter would reset scrolling, so the layout manager state is saved
            // before the new adapter is set and restored after, keeping the user's scroll position
            // across updates.
            recyclerViewState = recycle_all.getLayoutManager().onSaveInstanceState();
            onlineAdapter = new OnlineAdapter(getActivity(), allPointerItems, fragmentManager, resources, this);
            recycle_all.setAdapter(onlineAdapter);
            recycle_all.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sticky and on the main thread: registering in onStart delivers the last posted message at
     * once, and parsing and setting the adapter touch views on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageVehicleInfo eventBus) {
        String mMessage = eventBus.getEventAllHistory();
        Log.i("", "onEvent: " + mMessage);
        getAllType(mMessage);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so messages posted while the fragment is
        // stopped are not handled until the sticky one is redelivered on the next start.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing disposes pending address requests so no response writes into views of a
        // destroyed layout.
        disposable.clear();
    }

    /**
     * Each request keeps the view it was made for, and its response writes into that view.
     */
    @Override
    public void address(double lat, double lng, CustomTextMedium addressValue) {
        // The target view goes into the shared field, and getAddress reads it at once.
        address = addressValue;
        getAddress(lat, lng);
    }

    private void getAddress(double lat, double lng) {
        final CustomTextMedium target = address;
        // The query string is "GET_ADDRESS," followed by latitude and longitude, so 12.5 and 45.25
        // send "GET_ADDRESS,12.5,45.25".
        disposable.add(apiService.getAddress("1.0", Credentials.getApiKey(getActivity()),
                Credentials.getLanguage(getActivity()), "GET_ADDRESS," + lat + "," + lng)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        addressItem -> {
                            // handleResponse writes through the shared field, which a later
                            // request may have pointed at another row, so it is set back to this
                            // request's view first.
                            address = target;
                            handleResponse(addressItem);
                        },
                        this::handleError
                ));
    }

    private void handleResponse(AddressItem addressItem) {
        // A missing or empty name shows "NA" instead of leaving the row blank.
        if (addressItem.name == null || addressItem.name.equals("")) {
            address.setText("NA");
        } else {
            address.setText(addressItem.name);
        }
    }

    private void handleError(Throwable error) {
        // Failures are only logged, so the address view keeps whatever it showed before.
        Log.e("onError", "onError : " + error);
    }
}
