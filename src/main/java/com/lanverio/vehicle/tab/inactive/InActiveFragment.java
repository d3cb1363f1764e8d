/*
 * Shows the inactive-vehicles tab: vehicles with status 3 that are marked active, parsed from a
 * JSON payload delivered by a sticky EventBus message. The tab offers a toggleable name search and
 * a per-row address lookup. onCreateView picks localized resources and an API client. onEvent
 * parses the payload, rebuilds the adapter while keeping the scroll position and publishes the
 * count of kept vehicles as another sticky event. The fragment is the adapter's AddressValue, so
 * rows call address(), which requests an address for the coordinates and writes the answer into
 * that row's view.
 */
package com.lanverio.vehicle.tab.inactive;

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
import com.lanverio.utils.MessageInActiveCount;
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

public class InActiveFragment extends Fragment implements View.OnClickListener, AddressValue {

    RecyclerView recycle_all;
    FloatingActionButton fab;
    SearchView searchView;
    View convertView;
    LinearLayout laySearchView;
    Resources resources;
    private InActiveAdapter inActiveAdapter;
    private ArrayList<AllPointerItem> allPointerItems = new ArrayList<>();
    private ArrayList<ServerItem> serverItems;
    private ApiInterface apiService;
    /**
     * isSearch true means the search bar is hidden, so the first fab tap shows it.
     */
    boolean isCheck = true, isSearch = true;
    /**
     * Holds the in-flight address requests so they can be cancelled together when the view is
     * destroyed.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Scroll position captured before the adapter is replaced and restored after.
     */
    private Parcelable recyclerViewState;
    FragmentManager fragmentManager;
    FragmentAllBinding binding;
    /**
     * View that the next address response writes into; address() sets it, and each response
     * restores its own view here before writing.
     */
    CustomTextMedium address;


    /**
     * This manager is handed to the adapter for opening the alert and map fragments; the
     * no-argument constructor leaves it null.
     */
    public InActiveFragment(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public InActiveFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAllBinding.inflate(inflater, container, false);
        searchView = binding.searchView;
        fab = binding.fab;
        recycle_all = binding.recycleAll;
        laySearchView = binding.laySearchView;

        // Stored language "english" selects en and "arabic" selects ar; any other value falls
        // through to fr. The localized Resources are used for the row labels.
        if (Credentials.getLanguage(getActivity()).equals("english")) {
            Context context = LocaleHelper.setLocale(getActivity(), "en");
            resources = context.getResources();
        } else if (Credentials.getLanguage(getActivity()).equals("arabic")) {
            Context context = LocaleHelper.setLocale(getActivity(), "ar");
            resources = context.getResources();
        } else {
            Context context = LocaleHelper.setLocale(getActivity(), "fr");
            resources = context.getResources();
        }

        setListeners();

        return binding.getRoot();
    }

    /**
     * Chooses the API client by stored server id 1, 2 or 3, then sets up the list and search
     * listeners. Must run after onCreateView has assigned the bound views.
     */
    private void setListeners() {
        // Injecting ApiService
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

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the collapsed search view expands it for typing.
                searchView.setIconified(false);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only clears focus and the query and tries to close the keyboard; the
                // filtering itself happens as the text changes.
                searchView.clearFocus();
                searchView.setQuery("", false);

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                View view = new View(getActivity());
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (inActiveAdapter != null) {
                    // Every keystroke reruns the adapter's filter. Before the first payload
                    // arrives there is no adapter, and typing does nothing.
                    inActiveAdapter.getFilter().filter(newText);
                }
                // Returning false leaves SearchView's default handling in place.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The floating button toggles the search bar and keeps isSearch matching its visibility.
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
     * Keeps only objects with status 3 whose "active" reads "true" through optString, which
     * matches both a JSON boolean true and the string "true". Missing numeric fields become 0
     * through optInt and NaN through optDouble.
     */
    private void getAllType(String mResponse) {
        allPointerItems = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(mResponse);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AllPointerItem allPointerItem = new AllPointerItem();
                if (jsonObject.optInt("status") == 3) {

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
            // Sticky, so subscribers that register later still receive the latest count. For
            // example, 10 objects of which 4 qualify post a count of 4.
            EventBus.getDefault().postSticky(new MessageInActiveCount(allPointerItems.size()));
            // Saving the scroll state before swapping in the new adapter and restoring it
            // afterwards keeps a re-delivered payload from jumping the list back to the top.
            recyclerViewState = recycle_all.getLayoutManager().onSaveInstanceState();
            inActiveAdapter = new InActiveAdapter(getActivity(), allPointerItems, fragmentManager, resources,this);
            recycle_all.setAdapter(inActiveAdapter);
            recycle_all.getLayoutManager().onRestoreInstanceState(recyclerViewState);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sticky delivery on the main thread: each registration in onStart delivers the last
     * MessageVehicleInfo at once, so the list is filled on every start, and the handler may touch
     * views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageVehicleInfo eventBus) {

        String eventAllHistory = eventBus.getEventAllHistory();
        Log.i("", "onEvent: " + eventAllHistory);
        getAllType(eventAllHistory);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregistering in onStop, so no events are handled while the
        // fragment is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Cancels pending address requests so their callbacks cannot write into views after this
        // view is gone.
        disposable.clear();
        super.onDestroyView();
    }


    @Override
    public void address(double lat, double lng, CustomTextMedium addressValue) {
        // Each request remembers its own view, and its response writes into that view.
        this.address = addressValue;
        getAddress(lat,lng);
    }

    /*
     *  get Address from the latitude and longitude
     * */
    private void getAddress(double lat,double lng) {
        // The local copy survives later address() calls that overwrite the field; the success
        // callback puts it back into the field just before handleResponse reads it.
        final CustomTextMedium target = address;
        // The command string joins the coordinates, so lat 12.5 and lng 7.25 give
        // "GET_ADDRESS,12.5,7.25". The request runs on the io scheduler and the result is handled
        // on the main thread, where setText is allowed.
        disposable.add(apiService.getAddress("1.0", Credentials.getApiKey(getActivity()), Credentials.getLanguage(getActivity()), "GET_ADDRESS," + lat + "," + lng)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(item -> {
                    address = target;
                    handleResponse(item);
                }, this::handleError));
    }

    private void handleResponse(AddressItem addressItem) {
        // A null or empty name shows "NA" instead of blank text.
        if (addressItem.name == null || addressItem.name.equals("")) {
            address.setText("NA");
        } else {
            address.setText(addressItem.name);
        }
    }

    private void handleError(Throwable error) {
        // Failures are only logged; the view keeps whatever text it already had, which is empty
        // right after binding.
        Log.e("onError", "onError : " + error);
    }

}
