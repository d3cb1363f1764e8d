/*
 * Shows a menu of report types: over-speed, daily, distance, service, events, and speed, fuel and
 * temperature graphs. A tap on any of them opens a vehicle picker through
 * BaseClass.showVehcilePop, with a fixed index from 0 to 7 and the active trackers parsed from
 * stored JSON. onCreateView binds the views, chooses localized Resources, reports position 4 to
 * the host, loads the trackers and then wires listeners and labels. That order matters, because
 * the labels read from resources and the clicks read the tracker lists. The host activity has to
 * implement OnDataPass, since onAttach casts its context to it.
 */
package com.lanverio.report;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lanverio.R;
import com.lanverio.customItem.AllPointerItem;
import com.lanverio.customItem.OnDataPass;
import com.lanverio.databinding.FragmentReportNewBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.more.command.setting.SettingActivity;
import com.lanverio.utils.BaseClass;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.LocaleHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportFragment extends Fragment implements View.OnClickListener{

    Intent passIntent;
    Resources resources;
    FragmentReportNewBinding binding;
    LinearLayout layOverSpeed, layDailyReport, layDistanceReport, layService, layEvents,
            laySpeedGraph, layTempGraph, layFuelGraph;
    /**
     * Kept in step with allPointerItems: index i in both lists belongs to the same active tracker,
     * and getobjectname fills both together.
     */
    ArrayList<String> objectsStrings = new ArrayList<>();
    ArrayList<AllPointerItem> allPointerItems = new ArrayList<>();
    ImageView imgNotification;
    View convertView;
    Toolbar toolbar;
    CustomTextMedium txtTitle, txtDailyReport, txtDistanceReport, txtOverSpeedReport, txtEventReport,
            txtServiceReport,txtTask,txtExpanse, txtSpeedReport, txtFuelReport, txtTempReport;
    /**
     * Set in onAttach, which runs before onCreateView, so passData can use it there.
     */
    public OnDataPass dataPasser;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the hosting activity does not implement OnDataPass.
        dataPasser = (OnDataPass) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Asks for options-menu callbacks for this fragment.
        setHasOptionsMenu(true);
        binding = FragmentReportNewBinding.inflate(inflater, container, false);

        toolbar = binding.layToolbarReport.toolbarReport;
        layOverSpeed = binding.layOverSpeed;
        layDailyReport = binding.layDailyReport;
        layDistanceReport = binding.layDistanceReport;
        layService = binding.layService;
        layEvents = binding.layEvents;
        laySpeedGraph = binding.laySpeedGraph;
        layTempGraph = binding.layTempGraph;
        layFuelGraph = binding.layFuelGraph;

        txtDailyReport = binding.txtDailyReport;
        txtDistanceReport = binding.txtDistanceReport;
        txtOverSpeedReport = binding.txtOverSpeedReport;
        txtEventReport = binding.txtEventReport;
        txtServiceReport = binding.txtServiceReport;
        txtSpeedReport = binding.txtSpeedReport;
        txtFuelReport = binding.txtFuelReport;
        txtTempReport = binding.txtTempReport;
        txtTask = binding.txtTask;
        txtExpanse = binding.txtExpanse;
        // Uses the same mapping as elsewhere: "english" gives "en", "arabic" gives "ar", and
        // anything else gives "fr". It has to run before setListeners, which reads every label
        // from resources.
        if (Credentials.getLanguage(getActivity()).equals("english")) {
            resources = LocaleHelper.setLocale(getActivity(), "en").getResources();
        } else if (Credentials.getLanguage(getActivity()).equals("arabic")) {
            resources = LocaleHelper.setLocale(getActivity(), "ar").getResources();
        } else {
            resources = LocaleHelper.setLocale(getActivity(), "fr").getResources();

        }

        // Tells the host activity position 4 each time the view is created.
        passData(4);

        // Fills the tracker lists before the click listeners are attached, so a tap never sees a
        // stale list.
        getobjectname();
        setListeners();

        return binding.getRoot();
    }

    private void setListeners() {
        // Both views are looked up inside the included toolbar layout, not in the fragment root.
        txtTitle = toolbar.findViewById(R.id.txtTitle);
        imgNotification = toolbar.findViewById(R.id.imgNotification);

        imgNotification.setVisibility(View.VISIBLE);
        layOverSpeed.setOnClickListener(this);
        layDailyReport.setOnClickListener(this);
        layDistanceReport.setOnClickListener(this);
        layService.setOnClickListener(this);
        layEvents.setOnClickListener(this);
        laySpeedGraph.setOnClickListener(this);
        layTempGraph.setOnClickListener(this);
        layFuelGraph.setOnClickListener(this);
        imgNotification.setOnClickListener(this);



        // Labels come from the locale-specific resources rather than getString, so they follow the
        // stored language setting, not the device locale.
        txtTitle.setText(resources.getString(R.string.reports));
        txtDailyReport.setText(resources.getString(R.string.daily_report));
        txtDistanceReport.setText(resources.getString(R.string.distance));
        txtOverSpeedReport.setText(resources.getString(R.string.over_speed));
        txtEventReport.setText(resources.getString(R.string.event));
        txtServiceReport.setText(resources.getString(R.string.service));
        txtTask.setText(resources.getString(R.string.tasks));
        txtExpanse.setText(resources.getString(R.string.expanse));



        txtSpeedReport.setText(resources.getString(R.string.speed_graph));
        txtFuelReport.setText(resources.getString(R.string.fuel));
        txtTempReport.setText(resources.getString(R.string.temperature));

    }

    @Override
    public void onClick(View view) {
        // Each report row passes its own fixed index to the shared popup, for example layFuelGraph
        // passes 6 and layTempGraph passes 7. All rows share the same two tracker lists and the
        // same localized resources.
        int id = view.getId();
        if (id == R.id.layOverSpeed) {
            BaseClass.showVehcilePop(getActivity(),0, objectsStrings,allPointerItems,resources);

        } else if (id == R.id.layDailyReport) {
            BaseClass.showVehcilePop(getActivity(),1, objectsStrings,allPointerItems,resources);

        }  else if (id == R.id.layDistanceReport) {
            BaseClass.showVehcilePop(getActivity(),2, objectsStrings,allPointerItems,resources);

        } else if (id == R.id.layService) {
            BaseClass.showVehcilePop(getActivity(),3, objectsStrings,allPointerItems,resources);

        } else if (id == R.id.layEvents) {
            BaseClass.showVehcilePop(getActivity(),4, objectsStrings,allPointerItems,resources);

        } else if (id == R.id.laySpeedGraph) {
            BaseClass.showVehcilePop(getActivity(),5, objectsStrings,allPointerItems,resources);

        } else if (id == R.id.layFuelGraph) {
            BaseClass.showVehcilePop(getActivity(),6, objectsStrings,allPointerItems,resources);

        } else if (id == R.id.layTempGraph) {
            BaseClass.showVehcilePop(getActivity(),7, objectsStrings,allPointerItems,resources);

        } else if (id == R.id.imgNotification) {
            // The notification icon in the toolbar opens SettingActivity and does not open a
            // report.
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            startActivity(intent);

        }
    }

    /**
     * Parses the stored tracker JSON array and keeps only entries whose "active" value reads as
     * "true"; a JSON boolean true also qualifies. A missing "active" gives an empty string, so
     * that entry is skipped. Missing lat or lng become NaN, a missing status becomes 0, and a
     * missing name becomes an empty string. For example, entries A(active true) and B(active
     * false) leave both lists holding only A.
     */
    private void getobjectname() {
        String trackerObject = Credentials.getTrackerInfo(getActivity());
        Log.i("", "getobjectname::" + trackerObject);
        // Clears both lists first, so that recreating the view does not duplicate trackers.
        allPointerItems.clear();
        objectsStrings.clear();
        try {
            // Malformed JSON, or an element that is not an object, throws JSONException and is
            // caught below. Items parsed before the bad element stay in the lists.
            JSONArray jsonArry = new JSONArray(trackerObject);
            for (int i = 0; i < jsonArry.length(); i++) {
                JSONObject jsonObject = jsonArry.getJSONObject(i);
                AllPointerItem allPointerItem = new AllPointerItem();
                if (jsonObject.optString("active").equals("true")){
                    allPointerItem.setImei(jsonObject.optString("imei"));
                    allPointerItem.setLat(jsonObject.optDouble("lat"));
                    allPointerItem.setLng(jsonObject.optDouble("lng"));
                    allPointerItem.setStatus(jsonObject.optInt("status"));
                    allPointerItem.setName(jsonObject.optString("name"));
                    allPointerItems.add(allPointerItem);
                    objectsStrings.add(jsonObject.optString("name"));
                }

            }
        } catch (JSONException je) {
            je.printStackTrace();
        }

    }
    /**
     * Forwards the position to the host activity through the OnDataPass callback.
     */
    public void passData(int position)
    {
        dataPasser.onDataPass(position);

    }
}
