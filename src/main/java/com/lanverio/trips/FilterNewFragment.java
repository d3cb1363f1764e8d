/*
 * Presents a bottom-sheet filter where the user picks a tracked vehicle, a date range and a
 * minimum stop duration, then requests that vehicle's history and opens TripActivity with it.
 * onCreateView binds the views, picks a Resources object from the stored language for every label,
 * wires listeners, seeds the Today range and loads active trackers from stored JSON. A Show click
 * checks that a vehicle and both dates are filled before getAllHistory sends the request, whose
 * result comes back on the main thread to handleResponse or handleError. The fields min, switch_id
 * and event_id carry the user's choices from the listeners into the request and the launched
 * intent.
 */
package com.lanverio.trips;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selraro.versatileprogressbar.ProgBar;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanverio.R;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.customItem.AllPointerItem;
import com.lanverio.customItem.HistoryItem;
import com.lanverio.databinding.FragmentFilterNewBinding;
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
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterNewFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Public tag constant; this class does not read it itself.
     */
    public static final String TAG = "ActionBottomDialog";
    LinearLayout backLinearLayout;


    CustomTextMedium todayTV, yesterdatTV, weekTV, txtDateFrom, txtDateTo;
    ImageView selectcar, crossIV;
    TextView setdataselect;
    RelativeLayout relShow;
    Spinner stop_spinner;
    Switch event_spinner, switch_stop;
    String[] fruits = {"Apple", "Banana", "Cherry", "Date", "Grape", "Kiwi", "Mango", "Pear"};
    RelativeLayout layDateFrom;
    RelativeLayout layDateTo;
    CustomTextMedium txtVehcile, txtTitle, txtDateFromNew, txtDateToNew, txtEvents;
    LinearLayout layOpen;
    LinearLayout layGetPet;
    /**
     * Created in setListeners from the client that matches the stored server id; getAllHistory
     * sends its request through it.
     */
    private ApiInterface apiService;
    CustomTextMedium stopsTextMedium,eventTextMedium,txtStop,txtShow;
    AutoCompleteTextView autoCompleteTextView;
    Intent passIntent;
    /**
     * Flags passed to TripActivity as 1 for yes and 0 for no; setListeners sets both to 1 to match
     * the Yes labels it shows, and the two switch listeners update them afterwards.
     */
    int switch_id = 0, event_id = 0;
    Resources resources;
    /**
     * Holds the history request subscription so onDestroyView can clear it and no response handler
     * runs against a destroyed view.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    ArrayList<String> objectsStrings = new ArrayList<>();
    ArrayList<AllPointerItem> allPointerItems = new ArrayList<>();
    FragmentFilterNewBinding binding;
    ProgBar progressBar;

    String mObjectName,mFilterValue = "Last hour";

    /**
     * Adapter of active tracker names, rebuilt inside getobjectname's loop; it stays null when the
     * stored tracker array is empty or cannot be parsed.
     */
    ArrayAdapter<String> cardAdapter;
    /**
     * Minimum stop duration in minutes as a string, sent in the history request and passed to
     * TripActivity; the spinner listener replaces it, and it holds "1" until then.
     */
    String min = "1";
    Dialog mBuilder;
    View convertView;

    public FilterNewFragment() {
    }

    /**
     * Gives the dialog the app's bottom-sheet style instead of the default dialog theme.
     */
    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    /**
     * Order matters here: views must be bound and resources chosen before setListeners, which
     * reads both, and getobjectname must fill objectsStrings before the adapter below wraps that
     * list.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFilterNewBinding.inflate(getLayoutInflater());
        backLinearLayout=binding.layBack;
        setdataselect = binding.setdataselect;
        selectcar = binding.selectcar;
        crossIV = binding.crossIV;
        stop_spinner = binding.stopSpinner;
        layDateFrom = binding.layDateFrom;
        layDateTo = binding.layDateTo;
        txtDateFrom = binding.txtDateFrom;
        txtDateTo = binding.txtDateTo;
        todayTV = binding.todayTV;
        yesterdatTV = binding.yesterdatTV;
        txtVehcile = binding.txtVehcile;
        weekTV = binding.weekTV;
        relShow = binding.relShow;
        switch_stop = binding.switchStop;
        txtTitle = binding.txtTitle;
        layOpen = binding.layOpen;
        layGetPet = binding.layGetPet;
        autoCompleteTextView = binding.autoCompleteTextView;
        txtDateToNew = binding.txtDateToNew;
        txtDateFromNew = binding.txtDateFromNew;
        txtStop=binding.txtStop;
        txtShow=binding.txtShow;
        eventTextMedium=binding.txtEvent;
        stopsTextMedium=binding.txtStops;
        event_spinner=binding.eventSpinner;
        txtEvents=binding.txtEvents;
        progressBar=binding.myProgBar;
        // Only "english" and "arabic" map to their own locale; any other stored value falls back
        // to French. Every label string in this class comes from this resources object rather than
        // the fragment's own.
        if (Credentials.getLanguage(getActivity()).equals("english")) {
            resources = LocaleHelper.setLocale(getActivity(), "en").getResources();
        } else if (Credentials.getLanguage(getActivity()).equals("arabic")) {
            resources = LocaleHelper.setLocale(getActivity(), "ar").getResources();
        } else {
            resources = LocaleHelper.setLocale(getActivity(), "fr").getResources();
        }
        setListeners();
        createspinner();
        getobjectname();

        // The adapter wraps the same objectsStrings list that getobjectname just filled, so its
        // suggestions are the active tracker names loaded at this point.
        ArrayAdapter adapter= new ArrayAdapter<>(getContext(), R.layout.spinner_item,objectsStrings);
        // A threshold of 1 shows suggestions after the first typed character.
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setAdapter(adapter);//setting the adapter data into the AutoCompleteTextView

        autoCompleteTextView.setTextColor(Color.BLACK);
        return binding.getRoot();
    }

    /**
     * Clearing before super disposes a pending history call so handleResponse cannot touch views
     * after they are gone.
     */
    @Override
    public void onDestroyView() {
        disposable.clear();
        super.onDestroyView();
    }

    public static FilterNewFragment newInstance() {


        return new FilterNewFragment();
    }

    /**
     * Wires the stop-duration spinner and fills it from DummyData.mMin, so the listener below
     * receives those labels.
     */
    private void createspinner() {
        stop_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Maps the spinner label to minutes: minute labels keep their number and hour
                // labels are multiplied by 60, so "2 h" becomes "120" and "5 h" becomes "300". A
                // label outside this list is left exactly as shown, unit text included.
                min = stop_spinner.getItemAtPosition(i).toString();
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
                // cardAdapter is only created when the tracker list has entries
                if (cardAdapter != null) {
                    cardAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Only the english setting gets DummyData.mFilter; arabic and every other language get the
        // French list.
        ArrayAdapter mFilter = new ArrayAdapter(getActivity(), R.layout.spinner_item_row);
        mFilter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if (Credentials.getLanguage(getActivity()).equals("english")) {
            mFilter.addAll(DummyData.mFilter);
        } else {
            mFilter.addAll(DummyData.mFilterfrance);
        }

        ArrayAdapter mMin = new ArrayAdapter(getActivity(), R.layout.spinner_item_row);
        mMin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mMin.addAll(DummyData.mMin);

        stop_spinner.setAdapter(mMin);

    }

    /**
     * Reads the tracker JSON array saved in Credentials and keeps only entries whose active field
     * reads "true", filling allPointerItems and objectsStrings side by side so one index names the
     * same vehicle in both lists.
     */
    private void getobjectname() {

        String speedvalue = Credentials.getTrackerInfo(getActivity());


        Log.i("", "getobjectname::" + speedvalue);
        // Both lists are cleared first so a repeat call does not duplicate names.
        allPointerItems.clear();
        objectsStrings.clear();
        try {
            JSONArray jsonObject = new JSONArray(speedvalue);

            for (int i = 0; i < jsonObject.length(); i++) {
                JSONObject object = jsonObject.getJSONObject(i);
                AllPointerItem pointerItem = new AllPointerItem();
                // optString turns a JSON boolean true into "true", so the text and the boolean
                // both count as active; a missing lat or lng becomes NaN through optDouble.
                if (object.optString("active").equals("true")) {
                    pointerItem.setImei(object.optString("imei"));
                    pointerItem.setLat(object.optDouble("lat"));
                    pointerItem.setLng(object.optDouble("lng"));
                    pointerItem.setStatus(object.optInt("status"));
                    pointerItem.setName(object.optString("name"));
                    allPointerItems.add(pointerItem);

                    objectsStrings.add(object.optString("name"));

                }
                // The adapter is recreated on every pass and ends up holding all active names once
                // the loop finishes; if parsing fails midway, it and the lists keep what was read
                // up to that entry.
                cardAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item_row);
                cardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                cardAdapter.addAll(objectsStrings);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Picks the API client by server id, seeds the Today range and the Yes defaults, sets the
     * localized labels and registers this fragment as click handler for every tappable area.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setListeners() {

        // Server ids 1, 2 and 3 each select their own base client for the same ApiInterface.
        if (Credentials.getServerId(getActivity()) == 1) {
            ApiClient apiClient = new ApiClient();
            apiService = ApiClient.getClient().create(ApiInterface.class);
        } else if (Credentials.getServerId(getActivity()) == 2) {
            ApiClient apiClient = new ApiClient();
            apiService = ApiClient.getClientServerTwo().create(ApiInterface.class);
        } else if (Credentials.getServerId(getActivity()) == 3) {
            ApiClient apiClient = new ApiClient();
            apiService = ApiClient.getClientServerThree().create(ApiInterface.class);
        }

        setTodayDefault();
        stopsTextMedium.setText(resources.getString(R.string.yes));
        eventTextMedium.setText(resources.getString(R.string.yes));
        autoCompleteTextView.setText(resources.getString(R.string.select_vehicle));
        todayTV.setText(resources.getString(R.string.today));
        yesterdatTV.setText(resources.getString(R.string.yesterday));
        weekTV.setText(resources.getString(R.string.weekly));
        switch_id=1;
        event_id=1;
        backLinearLayout.setOnClickListener(this);
        layDateTo.setOnClickListener(this);
        layDateFrom.setOnClickListener(this);
        layGetPet.setOnClickListener(this);
        layOpen.setOnClickListener(this);
        relShow.setOnClickListener(this);
        todayTV.setOnClickListener(this);
        yesterdatTV.setOnClickListener(this);
        weekTV.setOnClickListener(this);
        crossIV.setOnClickListener(this);
        txtTitle.setText(resources.getString(R.string.filter));
        txtStop.setText(resources.getString(R.string.stop));
        txtShow.setText(resources.getString(R.string.show));
        txtEvents.setText(resources.getString(R.string.events));

        // Checked means stops are shown: the label reads Yes and switch_id becomes 1, while
        // unchecked sets No and 0. Calling setChecked with the state the switch already has does
        // not fire this listener again, so the call inside does not loop.
        switch_stop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
                if (selected) {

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
        // Same pattern for events, driving event_id and its Yes or No label.
        event_spinner.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
                if (selected) {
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

    /**
     * Dispatches every click registered in setListeners by view id.
     */
    @Override
    public void onClick(View view) {
        HomeFragment fragment;
        switch (view.getId()) {

            case R.id.crossIV:
                this.dismiss();
                break;

            // Replaces the current screen with a new HomeFragment through BaseClass.
            case R.id.layBack:
                fragment = new HomeFragment();
                BaseClass baseClass = new BaseClass(getActivity());
                baseClass.callFragment(fragment, fragment.getClass().getName(), getFragmentManager());
                break;

            // Each date row hands BaseClass the visible date view together with its New companion,
            // the view whose text getAllHistory later sends as the request time.
            case R.id.layDateFrom:
                BaseClass.getdatepicker(txtDateFrom, txtDateFromNew, getActivity(), resources);
                break;
            case R.id.layDateTo:
                BaseClass.getdatepicker(txtDateTo, txtDateToNew, getActivity(), resources);
                break;
            // Hides the placeholder text and car icon, then opens the vehicle picker with the name
            // and item lists and txtVehcile, the field the Show check reads.
            case R.id.layGetPet:
                setdataselect.setVisibility(View.INVISIBLE);
                selectcar.setVisibility(View.INVISIBLE);
                BaseClass.showFilterVehcilesPop(getActivity(), 0, objectsStrings, allPointerItems, resources, txtVehcile);
                break;
            case R.id.layOpen:
                BaseClass.showFilterVehcilesPop(getActivity(), 0, objectsStrings, allPointerItems, resources, txtVehcile);
                break;
            case R.id.relShow:
                // Checks run in the order vehicle, start date, end date, and only the first empty
                // one is reported; the request is sent only when all three hold text.
                if (txtVehcile.length() == 0) {
                    Toast.makeText(getActivity(), resources.getString(R.string.select_object), Toast.LENGTH_SHORT).show();
                } else if (txtDateFrom.length() == 0) {
                    Toast.makeText(getActivity(), resources.getString(R.string.select_time_from), Toast.LENGTH_SHORT).show();
                } else if (txtDateTo.length() == 0) {
                    Toast.makeText(getActivity(), resources.getString(R.string.select_time_to), Toast.LENGTH_SHORT).show();
                } else {
                    getAllHistory();
                }
                break;

            case R.id.todayTV:

                setTodayDefault();

                break;

            // The weekly range runs from the Monday found below up to today at 00:00:00.
            case R.id.weekTV:
                resetFilter();
                weekTV.setBackground(getResources().getDrawable(R.drawable.trip_filter_day_gradian));
                weekTV.setTextColor(getResources().getColor(R.color.white));

                // An English locale keeps the yyyy-MM-dd digits in ASCII even when the app runs in
                // Arabic, since these strings are sent to the server.
                final Locale myLocale = new Locale("en");
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd", myLocale);
                String dateinString = df.format(Calendar.getInstance().getTime());
                Calendar c = Calendar.getInstance();

                // Steps back three days, then moves to Monday within that calendar week as set by
                // the default locale's first weekday. With Monday-first weeks, on a Wednesday the
                // step lands on Sunday and the range starts nine days back; on a Thursday it lands
                // on Monday, three days back.
                c.add(Calendar.DATE, -3);
                c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                String startDate = df.format(c.getTime());

                c.add(Calendar.DATE, 6);

                String endDate = df.format(c.getTime());

                System.out.println("Start Date = " + startDate);
                // The visible fields get the plain date; the New fields append midnight and are
                // the ones getAllHistory sends.
                txtDateFrom.setText(startDate);
                txtDateTo.setText(dateinString);
                txtDateFromNew.setText(startDate + " 00:00:00");
                txtDateToNew.setText(dateinString + " 00:00:00");


                break;
            // The yesterday range spans yesterday 00:00:00 to today 00:00:00, one full day.
            case R.id.yesterdatTV:
                resetFilter();
                final Locale myloc = new Locale("en");
                df = new SimpleDateFormat("yyyy-MM-dd", myloc);
                dateinString = df.format(Calendar.getInstance().getTime());
                c = Calendar.getInstance();
                yesterdatTV.setBackground(getResources().getDrawable(R.drawable.trip_filter_day_gradian));
                yesterdatTV.setTextColor(getResources().getColor(R.color.white));
                c.add(Calendar.DATE, -1);
                startDate = df.format(c.getTime());

                txtDateFrom.setText(startDate);
                txtDateTo.setText(dateinString);
                txtDateFromNew.setText(startDate + " 00:00:00");
                txtDateToNew.setText(dateinString + " 00:00:00");

                break;

        }
    }

    /**
     * Used as the default and for the Today chip: today 00:00:00 to tomorrow 00:00:00, covering
     * the whole current day; resetFilter first clears the other chips' highlight.
     */
    private void setTodayDefault() {
        resetFilter();
        todayTV.setBackground(getResources().getDrawable(R.drawable.trip_filter_day_gradian));
        todayTV.setTextColor(getResources().getColor(R.color.white));
        final Locale myLocale = new Locale("en");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", myLocale);
        String dateinString = df.format(Calendar.getInstance().getTime());
        Calendar c = Calendar.getInstance();
        // Calendar rolls month and year ends over, so on the last day of a month this still yields
        // a valid next date.
        c.add(Calendar.DATE, 1);
        String tomorrowDate = df.format(c.getTime());
        txtDateFrom.setText(dateinString);
        txtDateTo.setText(tomorrowDate);
        txtDateFromNew.setText(dateinString + " 00:00:00");
        txtDateToNew.setText(tomorrowDate + " 00:00:00");
    }

    /**
     * Shows the progress bar and requests history for the vehicle stored in Credentials, the
     * midnight-suffixed range, min and a fixed Europe/Paris zone; the call runs on the io
     * scheduler and its result returns on the main thread.
     */
    private void getAllHistory() {
        progressBar.setVisibility(View.VISIBLE);
        disposable.add(apiService.getFilterVehicle(Credentials.getFilterObject(getActivity()), txtDateFromNew.getText().toString(), txtDateToNew.getText().toString(), min, "Europe/Paris", "1.0", Credentials.getApiKey(getActivity()), Credentials.getLanguage(getActivity()), "GET_OBJECT_HISTORY")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> handleResponse(result), error -> handleError(error)));
    }

    /**
     * On status 200 the result list is turned back into JSON and handed over by a sticky EventBus
     * post, while the filter choices travel as intent extras; any other status shows the no-record
     * dialog.
     */
    private void handleResponse(HistoryItem detailsItems) {
        progressBar.setVisibility(View.GONE);
        if (detailsItems.status == 200) {
            Gson gson = new GsonBuilder().create();
            String mFilterArray = gson.toJson(detailsItems.result);
            Log.i("", "handleResponse: " + mFilterArray);
            passIntent = new Intent(getActivity(), TripActivity.class);
            passIntent.putExtra("imei_number", Credentials.getFilterObject(getActivity()));
            // getText returns a CharSequence, so time_form and time_to go in through the
            // CharSequence overload of putExtra.
            passIntent.putExtra("time_form", txtDateFromNew.getText());
            passIntent.putExtra("time_to", txtDateToNew.getText());
            passIntent.putExtra("min", min);
            passIntent.putExtra("check_value", "1");
            passIntent.putExtra("switch_id", switch_id);
            passIntent.putExtra("event_id", event_id);

            getActivity().startActivity(passIntent);
            // A sticky post keeps the event after the activity starts, so a subscriber that
            // registers later still receives the history JSON.
            EventBus.getDefault().postSticky(new MessageHistoryInfo(mFilterArray));
        } else {

            // Built fresh for each non-200 response; its OK button only dismisses it.
            final Dialog dialog = new Dialog(getActivity());
            dialog.setContentView(R.layout.no_record_layout);
            dialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.dilogue_no_record_bg));
            CustomTextMedium okDialog = (CustomTextMedium) dialog.findViewById(R.id.okDialog);
            okDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();

        }
    }

    /**
     * A failed request hides the progress bar, logs the error and shows it to the user.
     */
    private void handleError(Throwable error) {
        progressBar.setVisibility(View.GONE);
        Log.i("", "handleError: " + error);
        Toast.makeText(getActivity(), String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
    }

    /**
     * Resets all three range chips to the unselected background and text colour so only the chip
     * chosen afterwards stays highlighted.
     */
    private void resetFilter() {
        todayTV.setBackground(getResources().getDrawable(R.drawable.over_speed_gradian_new));
        yesterdatTV.setBackground(getResources().getDrawable(R.drawable.over_speed_gradian_new));
        weekTV.setBackground(getResources().getDrawable(R.drawable.over_speed_gradian_new));
        todayTV.setTextColor(getResources().getColor(R.color.normal_text_color));
        yesterdatTV.setTextColor(getResources().getColor(R.color.normal_text_color));
        weekTV.setTextColor(getResources().getColor(R.color.normal_text_color));
    }

    /**
     * Resolves the drawable from the fragment's own resources, not the locale-specific resources
     * field.
     */
    private Drawable getDrawable(int drawableId) {
        return getResources().getDrawable(drawableId);
    }


}
