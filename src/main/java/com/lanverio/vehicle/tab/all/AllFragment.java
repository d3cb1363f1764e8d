/*
 * Shows the tab of all vehicles. Vehicle data arrives as JSON text in a sticky MessageVehicleInfo
 * event; it is parsed into AllPointerItem objects for the active vehicles and handed to a new
 * AllAdapter each time. A search view filters that adapter by name, and the floating button shows
 * or hides the search bar. The fragment also serves as the adapter's AddressValue: it sends a
 * GET_ADDRESS request through the API service chosen for the saved server id and writes the answer
 * into the row's address view. The event bus registration lasts from onStart to onStop, and
 * pending address requests are dropped with the view.
 */
package com.lanverio.vehicle.tab.all;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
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
import com.lanverio.utils.MessageAllCount;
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

public class AllFragment extends Fragment implements View.OnClickListener,AddressValue {

    FragmentAllBinding binding;
    View convertView;
    private int lastPosition;
    RecyclerView recycle_all;
    /**
     * Address view of the row that asked last; getAddress sets it back to the view of the request
     * being answered before the reply is written.
     */
    CustomTextMedium address;
    SearchView searchView;
    private Parcelable recyclerViewState;
    FloatingActionButton fab;
    FragmentManager fragmentManager;
    LinearLayout laySearchView;
    Resources resources;
    private ApiInterface apiService;
    /**
     * Holds every pending address request so that onDestroyView can cancel them all at once.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    private AllAdapter allAdapter;
    boolean isCheck = true;
    /**
     * True while the search bar is hidden; each tap on the fab flips it.
     */
    boolean isSearch = true;

    private ArrayList<ServerItem> serverItems;

    private ArrayList<AllPointerItem> allPointerItems = new ArrayList<>();

    private RecyclerView.LayoutManager layoutManager;

    public AllFragment() {
    }

    /**
     * Keeps the manager the adapter later uses to show the alert and map fragments; the
     * no-argument constructor leaves it null.
     */
    public AllFragment(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.d("tracker_debug", "onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("tracker_debug", "onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAllBinding.inflate(inflater, container, false);

        searchView = binding.searchView;
        fab = binding.fab;
        recycle_all = binding.recycleAll;
        laySearchView = binding.laySearchView;

        // Picks localized Resources from the saved language: english uses en, arabic uses ar, and
        // any other value uses fr. The adapter reads its row labels from these.
        if (Credentials.getLanguage(getActivity()).equals("english")){
            resources = LocaleHelper.setLocale(getActivity(),"en").getResources();
        } else  if (Credentials.getLanguage(getActivity()).equals("arabic")){
            resources = LocaleHelper.setLocale(getActivity(),"ar").getResources();
        } else {
            resources = LocaleHelper.setLocale(getActivity(),"fr").getResources();
        }

        // Runs after the binding fields are assigned, since it attaches listeners and the layout
        // manager to those views.
        setListeners();
        return binding.getRoot();
    }

    /**
     * Rebuilds allPointerItems from the JSON array text and swaps in a new adapter. A new list
     * object is filled each time, so the current adapter keeps its own until it is replaced.
     */
    private void getAllType(String mResponse) {
        allPointerItems = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(mResponse);
            Log.i("", "getAllType: "+ mResponse);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AllPointerItem allPointerItem = new AllPointerItem();
                // Only objects whose active field is the text "true" become rows; optString gives
                // an empty string for a missing key, so such objects are skipped as well.
                if (jsonObject.optString("active").equals("true")) {
                    allPointerItem.setImei(jsonObject.optString("imei"));
                    // The opt getters give defaults for missing keys: NaN for doubles, 0 for ints.
                    // A missing status therefore reads as 0, which the adapter shows as stopped.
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
                    Log.d("tracker_debug", allPointerItem.getName());
                }
            }
            // keep the scroll position while the adapter is replaced
            recyclerViewState = recycle_all.getLayoutManager().onSaveInstanceState();

            // Posts the number of active vehicles as a sticky event, so a subscriber that
            // registers later still gets the latest count.
            EventBus.getDefault().postSticky(new MessageAllCount(allPointerItems.size()));

            // The new adapter starts unfiltered on the fresh list, so text already typed in the
            // search view takes effect again only when the query next changes.
            allAdapter = new AllAdapter(getActivity(), allPointerItems, fragmentManager, resources, this);
            recycle_all.setAdapter(allAdapter);
            recycle_all.getLayoutManager().onRestoreInstanceState(recyclerViewState);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sticky main-thread subscription: register in onStart delivers the last posted
     * MessageVehicleInfo at once, so the list fills when the tab starts and is rebuilt on every
     * later post.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageVehicleInfo eventBus) {
        String eventAllHistory = eventBus.getEventAllHistory();
        Log.i("", "onEvent: "+eventAllHistory);
        getAllType(eventAllHistory);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means events are handled only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void setListeners() {
        // Chooses the API client for the saved server id, checked against 1, 2 and 3 in that
        // order.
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
        // The layout manager must be set before data arrives, because getAllType saves and
        // restores its state around each adapter swap.
        layoutManager = new LinearLayoutManager(getActivity());
        recycle_all.setLayoutManager(layoutManager);
        recycle_all.setItemAnimator(new DefaultItemAnimator());

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the collapsed search view expands it for typing.
                searchView.setIconified(false);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only clears the text and focus and hides the keyboard; filtering
                // itself happens on each text change.
                searchView.clearFocus();
                searchView.setQuery("", false);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(new View(getActivity()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // There is no adapter to filter until the first vehicle event has been parsed.
                if (allAdapter != null) {
                    allAdapter.getFilter().filter(newText);
                }
                // Returning false leaves SearchView free to run its own default handling of the
                // change.
                return false;
            }
        });

    }

    @Override
    public void onClick(View view) {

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

    /**
     * Each request keeps the target view it was made for, so its response is written into the
     * view of the row that asked.
     */
    @Override
    public void address(double lat, double lng,CustomTextMedium addressValue) {
        address = addressValue;
        // The view is stored in the shared address field first, because getAddress reads the view
        // to update from there.
        getAddress(lat, lng);
    }

    private void getAddress(double lat, double lng) {
        // address is shared by all requests. Copying it now and restoring it just before
        // handleResponse makes a late reply for row A land in A's view even if row B started a
        // lookup meanwhile.
        final CustomTextMedium target = address;
        // The request runs on an io thread and the reply is handled on the main thread, where the
        // view may be changed; the command string carries the coordinates, e.g.
        // GET_ADDRESS,12.5,7.25.
        disposable.add(
                apiService.getAddress("1.0", Credentials.getApiKey(getActivity()), Credentials.getLanguage(getActivity()),
                        "GET_ADDRESS," + lat + "," + lng)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                addressItem -> {
                                    address = target;
                                    handleResponse(addressItem);
                                },
                                this::handleError
                        )
        );
    }

    private void handleResponse(AddressItem addressItem) {
        // TextUtils.isEmpty is true for both null and empty, so either case shows NA.
        if (TextUtils.isEmpty(addressItem.name)) {
            address.setText("NA");
        }else {
            address.setText(addressItem.name);
        }
    }

    /**
     * Failures are only logged, so the row's address view keeps whatever text it had before.
     */
    private void handleError(Throwable throwable) {
        Log.e("onError", "onError : " + throwable);
    }


    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroyView() {
        // Cancels pending address requests so no reply writes into the views of a destroyed
        // layout; clear, unlike dispose, leaves the container usable when the view is created
        // again.
        disposable.clear();
        super.onDestroyView();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
