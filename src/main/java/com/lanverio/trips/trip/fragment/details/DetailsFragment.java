/*
 * Lists the drives found in a history JSON string, with the first drive's start time and date in a
 * header and a toolbar title taken from localized resources. onCreateView binds the views and
 * picks English, Arabic or French Resources before setListeners uses them for the title. The
 * fragment is registered with EventBus between onStart and onStop; because onStart follows
 * onCreateView, the views exist when the sticky event arrives. Each event clears detailItems,
 * refills it from "drives" and attaches a new DetailAdapter that also gets the full string, which
 * it posts again when a row is tapped.
 */
package com.lanverio.trips.trip.fragment.details;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.R;
import com.lanverio.databinding.FragmentDetailsBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.model.DetailItem;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.LocaleHelper;
import com.lanverio.utils.MessageHistoryInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailsFragment extends Fragment implements View.OnClickListener {

    FragmentDetailsBinding binding;

    Toolbar toolbar;
    CustomTextMedium txtTitle,timeTextMedium,dateTextMedium;
    LinearLayout layBack;
    /**
     * Passed by reference to each new DetailAdapter; it is cleared and refilled on every event.
     */
    private ArrayList<DetailItem> detailItems = new ArrayList<>();
    private DetailAdapter detailAdapter;
    private RecyclerView.LayoutManager layoutManager;
    RecyclerView recycle_details;
    View convertView;
    Resources resources;

    public DetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentDetailsBinding.inflate(inflater, container, false);
        toolbar=binding.layToolbarAlert.toolbar;
        timeTextMedium=binding.txtTime;
        dateTextMedium=binding.txtDate;
        recycle_details=binding.recycleDetails;



        // Any stored language other than "english" or "arabic" falls through to French.
        if (Credentials.getLanguage(getActivity()).equals("english")) {
            resources = LocaleHelper.setLocale(getActivity(), "en").getResources();

        } else if (Credentials.getLanguage(getActivity()).equals("arabic")) {
            resources = LocaleHelper.setLocale(getActivity(), "ar").getResources();
        } else {
            resources = LocaleHelper.setLocale(getActivity(), "fr").getResources();


        }
        // Must run after the branch above, since setListeners reads resources for the title.
        setListeners();


        return binding.getRoot();
    }

    private void setListeners() {


        txtTitle=toolbar.findViewById(R.id.txtTitle);
        layBack=toolbar.findViewById(R.id.layBack);
        txtTitle.setText(resources.getString(R.string.trips));
        layBack.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId())
        {

            case R.id.layBack:
                // finish closes the whole host activity, not just this fragment.
                getActivity().finish();



                break;

        }


    }

    /**
     * Sticky delivery means the last posted MessageHistoryInfo arrives on the UI thread as soon as
     * onStart registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageHistoryInfo eventBus) {

        String eventAllHistory= eventBus.getEventAllHistory();
        Log.i("", "onEvent: "+eventAllHistory);

        getAllDeatils(eventAllHistory);
    }

    private void getAllDeatils(String eventAllHistory) {

        try {
            // Cleared before parsing, so a malformed string or a missing "drives" array leaves the
            // list empty and sets no new adapter.
            detailItems.clear();
            JSONObject jsonObject=new JSONObject(eventAllHistory);


                JSONArray jsonObject2 = jsonObject.getJSONArray("drives");
                for (int i = 0; i < jsonObject2.length(); i++) {

                    JSONObject jsonObject3 = jsonObject2.getJSONObject(i);

                    DetailItem detailItem = new DetailItem();

                    // optString and optInt return "" and 0 for missing keys, so a drive without
                    // these fields still makes a row.
                    detailItem.setStart(jsonObject3.optString("dt_start"));
                    detailItem.setEnd(jsonObject3.optString("dt_end"));
                    detailItem.setDistance(jsonObject3.optString("route_length"));
                    detailItem.setMove(jsonObject3.optString("moving_duration"));
                    detailItem.setId_start_s(jsonObject3.optInt("id_start_s"));
                    detailItem.setId_end(jsonObject3.optInt("id_end"));
                    // The name is read from the top-level object, not from the drive, so every row
                    // shows the same name.
                    detailItem.setName(jsonObject.optString("name"));

                    // A drive without "diff" or one of its keys is skipped, so the adapter is
                    // still attached with the remaining rows.
                    JSONObject jsonObjectstart = jsonObject3.optJSONObject("diff");
                    if (jsonObjectstart == null || !jsonObjectstart.has("hours") || !jsonObjectstart.has("minutes") || !jsonObjectstart.has("seconds")) {
                        continue;
                    }

                    // get returns each value as stored, and concatenation uses its string form;
                    // hours 1, minutes 5 and seconds 30 give "1 h 5 min 30 s".
                    detailItem.setStop(jsonObjectstart.get("hours")+" h "+jsonObjectstart.get("minutes")+" min " + jsonObjectstart.get("seconds")+" s");

                    // The header always uses drive 0 and is set again for every kept drive; it
                    // stays unset if no drive has a complete diff.
                    String firstStart = jsonObject2.getJSONObject(0).optString("dt_start");
                    timeTextMedium.setText(firstStart.length() >= 11 ? firstStart.substring(11) : "");
                    // substring(0) returns the whole string, so the date view shows the full
                    // dt_start value.
                    dateTextMedium.setText((jsonObject2.getJSONObject(0).optString("dt_start")).substring(0));




                    // Only drives with a complete diff are added, so row and drive indexes can
                    // differ; if drive 1 is skipped, drives 0 and 2 become rows 0 and 1.
                    detailItems.add(detailItem);
                }
                // A new adapter is built on every event and given eventAllHistory, the string it
                // posts again on a row click.
                detailAdapter= new DetailAdapter(getActivity(), detailItems, getFragmentManager(),eventAllHistory);
                recycle_details.setAdapter(detailAdapter);
                // A new vertical LinearLayoutManager replaces the previous one on each event.
                layoutManager = new LinearLayoutManager(getActivity());
                recycle_details.setLayoutManager(layoutManager);
                recycle_details.setItemAnimator(new DefaultItemAnimator());



        } catch (JSONException e) {

            // A parse failure is only logged; the header keeps whatever text it had before.
            e.printStackTrace();
        }





    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering the same subscriber twice makes EventBus throw, so this stays paired with
        // the unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
