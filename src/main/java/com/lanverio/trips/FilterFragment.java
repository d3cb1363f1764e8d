/*
 * Android fragment where the user picks a tracked object, a time range, a stop-duration threshold
 * and two yes/no flags, then fetches that object's history from the server and opens TripActivity
 * with it. onCreateView binds the views and picks localized Resources. It then calls setListeners,
 * which chooses the API client, sets labels and defaults and wires clicks and switches. Next,
 * createspinner attaches spinner listeners and option lists, and getobjectname fills the object
 * spinner from stored tracker JSON. Tapping show checks the date fields and calls getAllHistory,
 * whose RxJava subscription lives in a CompositeDisposable that onDestroyView clears.
 */
package com.lanverio.trips;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selraro.versatileprogressbar.ProgBar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanverio.R;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.customItem.AllPointerItem;
import com.lanverio.customItem.HistoryItem;
import com.lanverio.databinding.FragmentFilterBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.home.fragment.HomeFragment;
import com.lanverio.trips.trip.TripActivity;
import com.lanverio.utils.BaseClass;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.DummyData;
import com.lanverio.utils.LocaleHelper;
import com.lanverio.utils.MessageHistoryInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterFragment extends Fragment implements View.OnClickListener {
    FragmentFilterBinding binding;
    Spinner spinner_object;
    Spinner spinner_filter;
    Spinner stop_spinner;
    Switch switch_stop;
    Switch event_spinner;
    RelativeLayout layDateFrom;
    RelativeLayout layDateTo;
    CustomTextMedium txtDateFrom;
    CustomTextMedium txtDateTo;
    CustomTextMedium txtDateFromNew;
    CustomTextMedium txtDateToNew;
    CustomTextMedium txt_Stop;
    Dialog mBuilder;
    LinearLayout backLinearLayout;
    /**
     * Both flags mirror their switches as 1 (yes) or 0 (no) and are passed to TripActivity as
     * extras; setListeners starts both at 1.
     */
    int switch_id = 0;
    int event_id = 0;
    RelativeLayout relShow;
    Intent passIntent;
    View convertView;
    ArrayAdapter<String> cardAdapter;
    ArrayList<String> objectsStrings = new ArrayList<>();
    ArrayList<AllPointerItem> allPointerItems = new ArrayList<>();
    /**
     * Holds the selected item's imei, not its display name; it is the object key sent to the
     * server and passed as "imei_number".
     */
    String mObjectName;
    /**
     * Only the labels handled in the filter listener (today, yesterday, this week) change the date
     * fields; any other selection leaves them as they were.
     */
    String mFilterValue = "Last hour";
    /**
     * Stop threshold in minutes as a string, e.g. "60" for the "1 h" option; it is sent to the
     * server and passed as the "min" extra.
     */
    String min = "1";
    Resources resources;
    CustomTextMedium txtTitle;
    CustomTextMedium txtFilter;
    CustomTextMedium txtTimeForm;
    CustomTextMedium txtTimeTo;
    CustomTextMedium txtStop;
    CustomTextMedium txtObject;
    CustomTextMedium txtEvents;
    CustomTextMedium txtShow;
    CustomTextMedium eventTextMedium;
    CustomTextMedium stopsTextMedium;
    ProgBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentFilterBinding.inflate(inflater, container, false);
        backLinearLayout = binding.layBack;
        spinner_object = binding.spinnerObject;
        spinner_filter = binding.spinenrFilter;
        stop_spinner = binding.stopSpinner;
        layDateFrom = binding.layDateFrom;
        layDateTo = binding.layDateTo;
        txtDateFrom = binding.txtDateFrom;
        txtDateTo = binding.txtDateTo;
        relShow = binding.relShow;
        switch_stop = binding.switchStop;
        txtTitle = binding.txtTitle;
        txtFilter = binding.txtFilter;
        txtTimeForm = binding.txtTimeForm;
        txtTimeTo = binding.txtTimeTo;
        txtDateToNew = binding.txtDateToNew;
        txtDateFromNew = binding.txtDateFromNew;
        txtStop = binding.txtStop;
        txt_Stop = binding.txtStop1;
        txtObject = binding.txtObject;
        txtShow = binding.txtShow;
        eventTextMedium = binding.txtEvent;
        stopsTextMedium = binding.txtStops;
        event_spinner = binding.eventSpinner;
        txtEvents = binding.txtEvents;
        progressBar = binding.myProgBar;

        // Any stored language other than english or arabic falls back to French, so every label
        // read from resources below is localized.
        if (Credentials.getLanguage(getActivity()).equals("english")) {
            Context con = LocaleHelper.setLocale(getActivity(), "en");
            resources = con.getResources();
        } else if (Credentials.getLanguage(getActivity()).equals("arabic")) {
            Context con = LocaleHelper.setLocale(getActivity(), "ar");
            resources = con.getResources();
        } else {
            Context con = LocaleHelper.setLocale(getActivity(), "fr");
            resources = con.getResources();
        }
        // resources must be assigned before setListeners, which reads strings from it;
        // getobjectname assigns cardAdapter, which the spinner listeners call notifyDataSetChanged
        // on.
        setListeners();
        createspinner();
        getobjectname();

        return binding.getRoot();
    }

    private void createspinner() {
        spinner_object.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // The position indexes allPointerItems directly because getobjectname adds each
                // name to the adapter in the same order as its item, e.g. picking the second name
                // gives the second item's imei.
                mObjectName = (allPointerItems.get(position).getImei());
                Log.i("mObjectName:", "mObjectName: " + mObjectName);
                cardAdapter.notifyDataSetChanged();

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });
        stop_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // Turns the spinner label into a minute count: "5 min" becomes "5", "2 h" becomes
                // "120", "5 h" becomes "300"; a label not listed here is kept as-is.
                min = stop_spinner.getItemAtPosition(position).toString();
                Log.i("min:", "min: " + min);
                if (min.equals("1 min")) {
                    min = "1";
                } else if (min.equals("2 min")) {
                    min = "2";
                } else if (min.equals("5 min")) {
                    min = "5";
                } else if (min.equals("10 min")) {
                    min = "10";
                } else if (min.equals("20 min")) {
                    min = "20";
                } else if (min.equals("30 min")) {
                    min = "30";
                } else if (min.equals("1 h")) {
                    min = "60";
                } else if (min.equals("2 h")) {
                    min = "120";
                } else if (min.equals("5 h")) {
                    min = "300";
                }
                cardAdapter.notifyDataSetChanged();

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });

        spinner_filter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                mFilterValue = spinner_filter.getItemAtPosition(position).toString();
                Log.i("mFilterValue:", "mFilterValue: " + mFilterValue);

                // Uses the device's default time zone and locale; the plain date fields show just
                // the day, while the "New" fields carry the midnight timestamps that are sent to
                // the server.
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                String today = sdf.format(calendar.getTime()); // Today

                if (mFilterValue.equalsIgnoreCase("Today") || mFilterValue.equalsIgnoreCase("Aujourd'hui")) {
                    // Today spans from today's midnight to tomorrow's midnight, so the range
                    // covers exactly one day.
                    calendar.add(Calendar.DAY_OF_YEAR, +1);
                    String tomorrow = sdf.format(calendar.getTime());
                    txtDateFrom.setText(today);
                    txtDateTo.setText(tomorrow);

                    txtDateFromNew.setText(today + " 00:00:00");
                    txtDateToNew.setText(tomorrow + " 00:00:00");

                } else if (mFilterValue.equalsIgnoreCase("Yesterday") || mFilterValue.equalsIgnoreCase("Hier")) {
                    // Yesterday spans from yesterday's midnight up to today's midnight.
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                    String yesterday = sdf.format(calendar.getTime());
                    txtDateFrom.setText(yesterday);
                    txtDateTo.setText(today);
                    txtDateFromNew.setText(yesterday + " 00:00:00");
                    txtDateToNew.setText(today + " 00:00:00");
                } else if (mFilterValue.equalsIgnoreCase("This week") || mFilterValue.equalsIgnoreCase("Cette semaine")) {
                    // Steps back three days, then moves to Monday (DAY_OF_WEEK 2) within the
                    // calendar week it lands in; the range then runs from that Monday's midnight
                    // up to today's midnight.
                    calendar.add(Calendar.DAY_OF_YEAR, -3);// three days before
                    calendar.set(Calendar.DAY_OF_WEEK, 2);// set to Monday of that week

                    String beginOfTheWeek = sdf.format(calendar.getTime());

                    calendar.add(Calendar.DATE, 6);// add 6 days to get the end of that week
                    String endOfTheWeek = sdf.format(calendar.getTime());
                    System.out.println("Start Date = " + beginOfTheWeek);


                    txtDateFrom.setText(beginOfTheWeek);
                    txtDateTo.setText(today);
                    txtDateFromNew.setText(beginOfTheWeek + " 00:00:00");
                    txtDateToNew.setText(today + " 00:00:00");
                }
                cardAdapter.notifyDataSetChanged();

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });

        // English users get the English filter list and every other language gets the French list;
        // the listener above matches both English and French labels.
        ArrayAdapter<String> filter = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_item_row);
        filter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if (Credentials.getLanguage(getActivity()).equals("english")) {
            filter.addAll(DummyData.mFilter);

        } else {
            filter.addAll(DummyData.mFilterfrance);
        }

        spinner_filter.setAdapter(filter);

        ArrayAdapter<String> stop = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_item_row);
        stop.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The minute labels come from DummyData.mMin and must match the strings the stop listener
        // compares against.
        stop.addAll(DummyData.mMin);
        stop_spinner.setAdapter(stop);

    }

    private void getobjectname() {

        // The stored tracker info is a JSON array of objects with imei, lat, lng, status and name;
        // optString and optDouble give defaults instead of throwing when a key is absent.
        String localInfo = Credentials.getTrackerInfo(getActivity());
        Log.i("", "getobjectname::" + localInfo);
        // Both lists are cleared together so item i in allPointerItems always matches name i in
        // the spinner.
        allPointerItems.clear();
        objectsStrings.clear();
        cardAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_row);

        try {

            //Parse the String
            JSONArray jsonArray = new JSONArray(localInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AllPointerItem item = new AllPointerItem();
                item.setImei(jsonObject.optString("imei"));
                item.setLat(jsonObject.optDouble("lat"));
                item.setLng(jsonObject.optDouble("lng"));
                item.setStatus(jsonObject.optInt("status"));
                item.setName(jsonObject.optString("name"));
                allPointerItems.add(item);
                objectsStrings.add(jsonObject.optString("name"));
                // The adapter is rebuilt on every pass; the one from the last pass holds every
                // name. An empty array or invalid JSON leaves cardAdapter empty and the spinner's
                // adapter unset.
                cardAdapter = new ArrayAdapter<String>(getActivity(),
                        R.layout.spinner_item_row);
                cardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                cardAdapter.addAll(objectsStrings);
                spinner_object.setAdapter(cardAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void setListeners() {
        // The stored server id (1, 2 or 3) selects which base client the API interface is built
        // on; any other id leaves apiService unassigned.
        if (Credentials.getServerId(getActivity()) == 1) {
            apiService = new ApiClient().getClient().create(ApiInterface.class);
        } else if (Credentials.getServerId(getActivity()) == 2) {
            apiService = new ApiClient().getClientServerTwo().create(ApiInterface.class);
        } else if (Credentials.getServerId(getActivity()) == 3) {
            apiService = new ApiClient().getClientServerThree().create(ApiInterface.class);
        }
        // Both flags start at 1 with a "yes" label, and the switch listeners keep the flags and
        // labels in step afterwards.
        stopsTextMedium.setText(resources.getString(R.string.yes));
        eventTextMedium.setText(resources.getString(R.string.yes));
        switch_id = 1;
        event_id = 1;

        // The fragment handles its own clicks; onClick tells the four views apart by id.
        backLinearLayout.setOnClickListener(this);
        layDateTo.setOnClickListener(this);
        layDateFrom.setOnClickListener(this);
        relShow.setOnClickListener(this);

        txtTitle.setText(resources.getString(R.string.filter));
        txtFilter.setText(resources.getString(R.string.filter));
        txtTimeForm.setText(resources.getString(R.string.time_from));
        txtTimeTo.setText(resources.getString(R.string.time_to));
        txtStop.setText(resources.getString(R.string.stop));
        txtObject.setText(resources.getString(R.string.object));
        txtShow.setText(resources.getString(R.string.show));
        txt_Stop.setText(resources.getString(R.string.stop_value));
        txtEvents.setText(resources.getString(R.string.events));


        switch_stop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // switch_id follows the switch, with 1 for checked and 0 for unchecked, and the
                // label shows yes or no to match.
                if (isChecked) {
                    switch_stop.setChecked(true);
                    switch_id = 1;
                    stopsTextMedium.setText(resources.getString(R.string.yes));
                } else {
                    switch_stop.setChecked(false);
                    stopsTextMedium.setText(resources.getString(R.string.no));
                    switch_id = 0;
                }

            }
        });
        event_spinner.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // event_id follows the event switch the same way, with 1 for checked and 0 for
                // unchecked.
                if (isChecked) {
                    event_spinner.setChecked(true);
                    event_id = 1;
                    eventTextMedium.setText(resources.getString(R.string.yes));
                } else {
                    event_spinner.setChecked(false);
                    eventTextMedium.setText(resources.getString(R.string.no));
                    event_id = 0;
                }

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.layBack:
                HomeFragment mainFragment = new HomeFragment();
                // Back swaps a new HomeFragment in through BaseClass instead of popping the back
                // stack.
                new BaseClass(getActivity()).callFragment(mainFragment, mainFragment.getClass().getName(), getFragmentManager());

                break;
            case R.id.layDateFrom:
                // BaseClass.getdatepicker gets both the display field and its timestamp twin, so a
                // manual date can feed the request as well.
                BaseClass.getdatepicker(txtDateFrom, txtDateFromNew, getActivity(), resources);

                break;
            case R.id.layDateTo:
                BaseClass.getdatepicker(txtDateTo, txtDateToNew, getActivity(), resources);
                break;
            case R.id.relShow:
                // Only the display fields are checked; they are filled either by a filter choice
                // or by a date picker.
                if (txtDateFrom.length() == 0) {
                    Toast.makeText(getActivity(), resources.getString(R.string.select_time_from), Toast.LENGTH_SHORT).show();
                } else if (txtDateTo.length() == 0) {
                    Toast.makeText(getActivity(), resources.getString(R.string.select_time_to), Toast.LENGTH_SHORT).show();
                } else {
                    getAllHistory();
                }

                break;

        }

    }

    @Override
    public void onDestroyView() {
        // Clearing disposes any pending request so its handlers cannot touch this fragment's views
        // once they are destroyed.
        disposable.clear();
        super.onDestroyView();
    }

    private void getAllHistory() {
        // The progress bar stays visible until handleResponse or handleError hides it.
        progressBar.setVisibility(View.VISIBLE);
        // Sends the imei, the two timestamp strings, the stop minutes, a fixed Europe/Paris time
        // zone, version "1.0", the stored API key and language, and the GET_OBJECT_HISTORY
        // command; work runs on the io scheduler and results come back on the main thread so the
        // handlers can update views.
        disposable.add(apiService.getFilterVehicle(mObjectName, txtDateFromNew.getText().toString(), txtDateToNew.getText().toString(), min, "Europe/Paris",
                "1.0", Credentials.getApiKey(getActivity()), Credentials.getLanguage(getActivity()), "GET_OBJECT_HISTORY")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));
    }

    private void handleResponse(HistoryItem resp) {
        progressBar.setVisibility(View.GONE);
        // A status of 200 counts as success; any other status shows the server's message and opens
        // nothing.
        if (resp.status == 200) {
            Gson gson = new GsonBuilder().create();
            // The result is turned back into a JSON string so it can travel in a
            // MessageHistoryInfo event instead of an Intent extra.
            String historyObjects = gson.toJson(resp.result);
            Log.i("", "handleResponse: " + historyObjects);
            passIntent = new Intent(getActivity(), TripActivity.class);
            passIntent.putExtra("imei_number", mObjectName);
            // time_form and time_to are stored as the CharSequence from getText, not as String.
            passIntent.putExtra("time_form", txtDateFromNew.getText());
            passIntent.putExtra("time_to", txtDateToNew.getText());
            passIntent.putExtra("min", min);
            passIntent.putExtra("check_value", "1");
            passIntent.putExtra("switch_id", switch_id);
            passIntent.putExtra("event_id", event_id);
            // The query settings travel as Intent extras, while the history data itself follows as
            // an event.
            getActivity().startActivity(passIntent);
            // Posted sticky, so a subscriber in TripActivity that registers after startActivity
            // still receives the latest history.
            EventBus.getDefault().postSticky(new MessageHistoryInfo(historyObjects));

        } else {
            Toast.makeText(getActivity(), resp.message, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Failures only hide the progress bar and log the throwable; the user sees no message.
     */
    private void handleError(Throwable t) {
        progressBar.setVisibility(View.GONE);
        Log.i("", "handleError: " + t);
    }

    /**
     * Assigned in setListeners according to the stored server id and used by getAllHistory.
     */
    private ApiInterface apiService;
    /**
     * Lives as long as the fragment instance; getAllHistory adds each request and onDestroyView
     * clears them.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
}
